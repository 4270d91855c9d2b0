/*
 * Holds a request's number and text, which Gson reads from REQ_NO and REQ.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class Request {
    @SerializedName("REQ_NO")
    private int REQ_NO;
    @SerializedName("REQ")
    private String REQ;

    public Request(int REQ_NO, String REQ) {
        this.REQ_NO = REQ_NO;
        this.REQ = REQ;
    }

    public int getREQ_NO() {
        return REQ_NO;
    }

    public void setREQ_NO(int REQ_NO) {
        this.REQ_NO = REQ_NO;
    }

    public String getREQ() {
        return REQ;
    }

    public void setREQ(String REQ) {
        this.REQ = REQ;
    }

    /**
     * Renders as the text only, so REQ_NO does not appear wherever the object is shown as a
     * string.
     */
    @Override
    public String toString() {
        return REQ;
    }
}
