/*
 * Holds one row's id, icon, title, sender, recipient and body, all fixed by the constructor; only
 * title, from and to can be read back through getters.
 */
package com.student.azhar.Modle;

public class Notification {
    private int id;
    private String icon;
    private String title;
    private String from;
    private String to;
    private String body;

    public Notification(int id, String icon, String title, String from, String to, String body) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
