package com.velderia.namdevsamajrishtey.models;

/**
 * Read-only holder for one profile card. Values are kept as the strings given, with no parsing or
 * null checks, so dob and both statuses keep the caller's format.
 */
public class DashProfileModel {
    /**
     * Package-private, so code in this package can still change them even though there are no
     * setters.
     */
    String profileId, profileImage, name, gender, dob, details, likeStatus, shortlistStatus;

    // Constructor
    public DashProfileModel(String profileId, String profileImage, String name, String gender, String dob, String details, String likeStatus, String shortlistStatus) {
        this.profileId = profileId;
        this.profileImage = profileImage;
        this.name = name;
        this.gender = gender;
        this.dob = dob;
        this.details = details;
        this.likeStatus = likeStatus;
        this.shortlistStatus = shortlistStatus;
    }

    // Getter for profile ID
    public String getProfileId() {
        return profileId;
    }

    // Getter for profile image
    public String getProfileImage() {
        return profileImage;
    }

    // Getter for name
    public String getName() {
        return name;
    }

    // Getter for gender
    public String getGender() {
        return gender;
    }

    // Getter for date of birth (dob)
    public String getDob() {
        return dob;
    }

    // Getter for details
    public String getDetails() {
        return details;
    }

    // Getter for like status
    public String getLikeStatus() {
        return likeStatus;
    }

    // Getter for shortlist status
    public String getShortlistStatus() {
        return shortlistStatus;
    }
}
