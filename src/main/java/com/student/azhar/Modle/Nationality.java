/*
 * Pairs a nationality number with its name, which Gson reads through the NAT_NO and NAT_NAME keys.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class Nationality {
    @SerializedName("NAT_NO")
    private int NAT_NO;
    @SerializedName("NAT_NAME")
    private String NAT_NAME;

    public Nationality(int NAT_NO, String NAT_NAME) {
        this.NAT_NO = NAT_NO;
        this.NAT_NAME = NAT_NAME;
    }

    public int getNAT_NO() {
        return NAT_NO;
    }

    public void setNAT_NO(int NAT_NO) {
        this.NAT_NO = NAT_NO;
    }

    public String getNAT_NAME() {
        return NAT_NAME;
    }

    public void setNAT_NAME(String NAT_NAME) {
        this.NAT_NAME = NAT_NAME;
    }

    /**
     * Returns the name alone, so anything that renders the object as text, such as an
     * ArrayAdapter, shows only the name; a null name yields null.
     */
    @Override
    public String toString() {

        return NAT_NAME ;
    }
}
