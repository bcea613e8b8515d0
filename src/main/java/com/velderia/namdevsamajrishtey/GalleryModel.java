package com.velderia.namdevsamajrishtey;

/**
 * One gallery photo; flag is "1" for the current profile picture, else "0".
 */
public class GalleryModel {
    String id, profileId, name, flag;

    public GalleryModel(String id, String profileId, String name, String flag) {
        this.id = id;
        this.profileId = profileId;
        this.name = name;
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }
}
