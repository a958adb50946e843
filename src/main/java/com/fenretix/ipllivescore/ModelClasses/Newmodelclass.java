package com.fenretix.ipllivescore.ModelClasses;

/**
 * One entry of the news list, filled by Gson from the data file. An entry without image is an ad
 * slot.
 */
public class Newmodelclass {
    private String _id;
    private String image;
    private String title;
    private String description;

    public String get_id() {
        return _id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
