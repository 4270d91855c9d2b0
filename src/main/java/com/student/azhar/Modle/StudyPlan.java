/*
 * Holds one study-plan row parsed from JSON with Gson. Each @SerializedName gives the exact
 * upper-case key that fills the field of the same name, and the constructor sets all six values
 * for rows built in code. The getters and setters read and write the fields with no checks.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class StudyPlan {
    @SerializedName("COU_CODE")
    private String COU_CODE;
    @SerializedName("COU_NAME")
    private String COU_NAME;
    @SerializedName("COU_HOUR")
    private int COU_HOUR;
    @SerializedName("CTYPES")
    private String CTYPES;
    @SerializedName("STLEVEL")
    private String STLEVEL;
    @SerializedName("SMT_TYPE")
    private String SMT_TYPE;

    public StudyPlan(String COU_CODE, String COU_NAME, int COU_HOUR, String CTYPES, String STLEVEL, String SMT_TYPE) {
        this.COU_CODE = COU_CODE;
        this.COU_NAME = COU_NAME;
        this.COU_HOUR = COU_HOUR;
        this.CTYPES = CTYPES;
        this.STLEVEL = STLEVEL;
        this.SMT_TYPE = SMT_TYPE;
    }

    public String getCOU_CODE() {
        return COU_CODE;
    }

    public void setCOU_CODE(String COU_CODE) {
        this.COU_CODE = COU_CODE;
    }

    public String getCOU_NAME() {
        return COU_NAME;
    }

    public void setCOU_NAME(String COU_NAME) {
        this.COU_NAME = COU_NAME;
    }

    public int getCOU_HOUR() {
        return COU_HOUR;
    }

    public void setCOU_HOUR(int COU_HOUR) {
        this.COU_HOUR = COU_HOUR;
    }

    public String getCTYPES() {
        return CTYPES;
    }

    public void setCTYPES(String CTYPES) {
        this.CTYPES = CTYPES;
    }

    public String getSTLEVEL() {
        return STLEVEL;
    }

    public void setSTLEVEL(String STLEVEL) {
        this.STLEVEL = STLEVEL;
    }

    public String getSMT_TYPE() {
        return SMT_TYPE;
    }

    public void setSMT_TYPE(String SMT_TYPE) {
        this.SMT_TYPE = SMT_TYPE;
    }
}
