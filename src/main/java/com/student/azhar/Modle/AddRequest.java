package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

/**
 * AddRequest's answer: flag 1 means the request was stored.
 */
public class AddRequest {
    @SerializedName("flag")
    private int flag;

    public int getFlag() {
        return flag;
    }
}
