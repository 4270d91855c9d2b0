/*
 * Holds one course row for a student, filled by Gson from the keys named in each SerializedName.
 * The fields are independent, and nothing is computed from them.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class StdCourses {
    @SerializedName("EMP_NAME")
    private String EMP_NAME;
    /**
     * The key is CHOURS here but CHOUR in StdDegrees, so JSON written for one class does not fill
     * this field in the other.
     */
    @SerializedName("CHOURS")
    private int CHOURS;
    @SerializedName("BRANCH")
    private int BRANCH;
    @SerializedName("COU_NAME")
    private String COU_NAME;
    @SerializedName("COU_CODE")
    private String COU_CODE;
    @SerializedName("TC_NO")
    private int TC_NO;

    /**
     * Takes the fields in declaration order. Several arguments share a type, such as CHOURS,
     * BRANCH and TC_NO, so a swapped pair still compiles.
     */
    public StdCourses(String EMP_NAME, int CHOURS, int BRANCH, String COU_NAME, String COU_CODE, int TC_NO) {
        this.EMP_NAME = EMP_NAME;
        this.CHOURS = CHOURS;
        this.BRANCH = BRANCH;
        this.COU_NAME = COU_NAME;
        this.COU_CODE = COU_CODE;
        this.TC_NO = TC_NO;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public void setEMP_NAME(String EMP_NAME) {
        this.EMP_NAME = EMP_NAME;
    }

    public int getCHOURS() {
        return CHOURS;
    }

    public void setCHOURS(int CHOURS) {
        this.CHOURS = CHOURS;
    }

    public int getBRANCH() {
        return BRANCH;
    }

    public void setBRANCH(int BRANCH) {
        this.BRANCH = BRANCH;
    }

    public String getCOU_NAME() {
        return COU_NAME;
    }

    public void setCOU_NAME(String COU_NAME) {
        this.COU_NAME = COU_NAME;
    }

    public String getCOU_CODE() {
        return COU_CODE;
    }

    public void setCOU_CODE(String COU_CODE) {
        this.COU_CODE = COU_CODE;
    }

    public int getTC_NO() {
        return TC_NO;
    }

    public void setTC_NO(int TC_NO) {
        this.TC_NO = TC_NO;
    }
}
