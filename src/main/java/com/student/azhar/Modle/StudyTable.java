/*
 * Holds one timetable slot parsed with Gson. Eleven fields come from upper-case JSON keys through
 * @SerializedName, and two booleans, isAvailable and isAttend, carry extra state beside them. The
 * thirteen-argument constructor takes the values in field order, ending with the two flags, and
 * the accessors expose each field unchanged.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class StudyTable {
    @SerializedName("DAY_NUM")
    private int DAY_NUM;
    @SerializedName("RESERVE_DAY")
    private String RESERVE_DAY;
    @SerializedName("TIME")
    private String TIME;
    @SerializedName("COURSE")
    private String COURSE;
    @SerializedName("COU_CODE")
    private String COU_CODE;
    @SerializedName("COU_NAME")
    private String COU_NAME;
    @SerializedName("EMP_NAME")
    private String EMP_NAME;
    @SerializedName("ROOM_NO")
    private String ROOM_NO;
    @SerializedName("RB_NAME")
    private String RB_NAME;
    @SerializedName("REG_NO")
    private double REG_NO;
    @SerializedName("RT_BRANCH")
    private int RT_BRANCH;
    private boolean isAvailable;
    private boolean isAttend;

    /**
     * Arguments must follow the declared field order. REG_NO is the only double, so an int passed
     * there widens silently.
     */
    public StudyTable(int DAY_NUM, String RESERVE_DAY, String TIME, String COURSE, String COU_CODE, String COU_NAME, String EMP_NAME, String ROOM_NO, String RB_NAME, double REG_NO, int RT_BRANCH, boolean isAvailable, boolean isAttend) {
        this.DAY_NUM = DAY_NUM;
        this.RESERVE_DAY = RESERVE_DAY;
        this.TIME = TIME;
        this.COURSE = COURSE;
        this.COU_CODE = COU_CODE;
        this.COU_NAME = COU_NAME;
        this.EMP_NAME = EMP_NAME;
        this.ROOM_NO = ROOM_NO;
        this.RB_NAME = RB_NAME;
        this.REG_NO = REG_NO;
        this.RT_BRANCH = RT_BRANCH;
        this.isAvailable = isAvailable;
        this.isAttend = isAttend;
    }

    public int getDAY_NUM() {
        return DAY_NUM;
    }

    public void setDAY_NUM(int DAY_NUM) {
        this.DAY_NUM = DAY_NUM;
    }

    public String getRESERVE_DAY() {
        return RESERVE_DAY;
    }

    public void setRESERVE_DAY(String RESERVE_DAY) {
        this.RESERVE_DAY = RESERVE_DAY;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getCOURSE() {
        return COURSE;
    }

    public void setCOURSE(String COURSE) {
        this.COURSE = COURSE;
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

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public void setEMP_NAME(String EMP_NAME) {
        this.EMP_NAME = EMP_NAME;
    }

    public String getROOM_NO() {
        return ROOM_NO;
    }

    public void setROOM_NO(String ROOM_NO) {
        this.ROOM_NO = ROOM_NO;
    }

    public String getRB_NAME() {
        return RB_NAME;
    }

    public void setRB_NAME(String RB_NAME) {
        this.RB_NAME = RB_NAME;
    }

    public double getREG_NO() {
        return REG_NO;
    }

    public void setREG_NO(double REG_NO) {
        this.REG_NO = REG_NO;
    }

    public int getRT_BRANCH() {
        return RT_BRANCH;
    }

    public void setRT_BRANCH(int RT_BRANCH) {
        this.RT_BRANCH = RT_BRANCH;
    }

    /**
     * The boolean accessors follow bean style: the getter keeps the is prefix and the setter drops
     * it, so setAvailable writes this flag.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isAttend() {
        return isAttend;
    }

    public void setAttend(boolean attend) {
        isAttend = attend;
    }
}
