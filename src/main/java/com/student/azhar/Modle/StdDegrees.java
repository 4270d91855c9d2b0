/*
 * Holds one mark row: a student, a semester and a course with its hours and total mark, each read
 * by Gson from the matching SerializedName key.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class StdDegrees {

    @SerializedName("STD_NO")
    private int STD_NO;
    @SerializedName("SNAME")
    private String SNAME;
    @SerializedName("SEM_NAME")
    private String SEM_NAME;
    @SerializedName("COU_CODE")
    private String COU_CODE;
    @SerializedName("COU_NAME")
    private String COU_NAME;
    /**
     * Gson reads this field with an int parser, so a JSON value of 3 or "3" works, but 3.5 makes
     * the whole parse fail.
     */
    @SerializedName("CHOUR")
    private int CHOUR;
    /**
     * A double, so a mark such as 87.5 keeps its fraction. A missing key leaves 0.0, which cannot
     * be told apart from a real mark of zero.
     */
    @SerializedName("TOTAL_MARK")
    private double TOTAL_MARK;

    /**
     * Gson bypasses this constructor when parsing, so it runs only for objects built in code.
     */
    public StdDegrees(int STD_NO, String SNAME, String SEM_NAME, String COU_CODE, String COU_NAME, int CHOUR, double TOTAL_MARK) {
        this.STD_NO = STD_NO;
        this.SNAME = SNAME;
        this.SEM_NAME = SEM_NAME;
        this.COU_CODE = COU_CODE;
        this.COU_NAME = COU_NAME;
        this.CHOUR = CHOUR;
        this.TOTAL_MARK = TOTAL_MARK;
    }

    public int getSTD_NO() {
        return STD_NO;
    }

    public void setSTD_NO(int STD_NO) {
        this.STD_NO = STD_NO;
    }

    public String getSNAME() {
        return SNAME;
    }

    public void setSNAME(String SNAME) {
        this.SNAME = SNAME;
    }

    public String getSEM_NAME() {
        return SEM_NAME;
    }

    public void setSEM_NAME(String SEM_NAME) {
        this.SEM_NAME = SEM_NAME;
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

    public int getCHOUR() {
        return CHOUR;
    }

    public void setCHOUR(int CHOUR) {
        this.CHOUR = CHOUR;
    }

    public double getTOTAL_MARK() {
        return TOTAL_MARK;
    }

    public void setTOTAL_MARK(double TOTAL_MARK) {
        this.TOTAL_MARK = TOTAL_MARK;
    }
}
