/*
 * Holds one profile as received for a like listing: id, image, name, gender, date of birth,
 * details and the like status, all as strings set once in the constructor and only read
 * afterwards.
 */
package com.velderia.namdevsamajrishtey.models;

public class LikeProfileModel {
    /**
     * The three status strings a like can carry; the constructor stores likeStatus as given and
     * does not compare it with these.
     */
    public static final String PENDING = "Pending";
    public static final String ACCEPTED = "Accepted";
    public static final String DECLINED = "Declined";
    String profileId, profileImage, name, gender, dob, details, likeStatus;

    public LikeProfileModel(String profileId, String profileImage, String name, String gender, String dob, String details, String likeStatus) {
        this.profileId = profileId;
        this.profileImage = profileImage;
        this.name = name;
        this.gender = gender;
        this.dob = dob;
        this.details = details;
        this.likeStatus = likeStatus;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getDetails() {
        return details;
    }

    public String getLikeStatus() {
        return likeStatus;
    }
}
