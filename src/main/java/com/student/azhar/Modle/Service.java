package com.student.azhar.Modle;

/**
 * One card of the home screen's service carousel: its title and a drawable resource id.
 */
public class Service {
    private String title;
    private int image;

    public Service(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
