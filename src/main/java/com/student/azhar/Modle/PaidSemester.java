/*
 * Holds a semester number and name that Gson reads from the SEM_NO and SEM_NAME keys.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class PaidSemester {
    @SerializedName("SEM_NO")
    private int SEM_NO;
    @SerializedName("SEM_NAME")
    private String SEM_NAME;

    public PaidSemester(int SEM_NO, String SEM_NAME) {
        this.SEM_NO = SEM_NO;
        this.SEM_NAME = SEM_NAME;
    }

    public int getSEM_NO() {
        return SEM_NO;
    }

    public void setSEM_NO(int SEM_NO) {
        this.SEM_NO = SEM_NO;
    }

    public String getSEM_NAME() {
        return SEM_NAME;
    }

    public void setSEM_NAME(String SEM_NAME) {
        this.SEM_NAME = SEM_NAME;
    }

    /**
     * Returns only the name, so an adapter that renders items as text shows names, not SEM_NO.
     */
    @Override
    public String toString() {
        return SEM_NAME;
    }
}
