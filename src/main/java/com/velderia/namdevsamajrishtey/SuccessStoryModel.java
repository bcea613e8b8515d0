/*
 * A mutable holder for one success story, filled field by field through setters rather than a
 * constructor. Each String stays null until its setter runs, and id has a setter but no getter.
 */
package com.velderia.namdevsamajrishtey;

/**
 * One success story; marriage_date holds what SuccessStoryFragment puts there (the year).
 */
public class SuccessStoryModel {
    int id;
    String title, description, image_name, marriage_date;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getMarriage_date() {
        return marriage_date;
    }

    public void setMarriage_date(String marriage_date) {
        this.marriage_date = marriage_date;
    }
}
