package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

/**
 * check_services_mobile's answer: an empty msg means the student may ask for the service, any
 * other text is the reason why not.
 */
public class Message {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
