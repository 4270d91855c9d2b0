/*
 * Holds a student's profile as read from JSON: identity, college and section names, personal
 * fields held as numbers, contact details, guardian data and academic totals. Gson fills each
 * field through its SerializedName key. Serializable lets a whole profile be written into an
 * Intent extra or a Bundle. The class holds no logic: each getter or setter reads or writes a
 * single field, and nothing checks the fields or links them to one another.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, and all fields here are String, int or
 * double, so the object serializes with no extra code.
 */
public class Student implements Serializable{
    /**
     * Kept as a String, so leading zeros in an ID survive where an int would drop them.
     */
    @SerializedName("STD_IDNO")
    private String STD_IDNO;
    @SerializedName("SNAME")
    private String SNAME;
    @SerializedName("COL_NAME")
    private String COL_NAME;
    @SerializedName("SEC_NAME")
    private String SEC_NAME;
    /**
     * This field and the next four hold numbers, not names, and this class has nothing that turns
     * them into text.
     */
    @SerializedName("STD_SEX")
    private int STD_SEX;
    @SerializedName("STD_RELIGION")
    private int STD_RELIGION;
    @SerializedName("STD_NATIONALITY")
    private int STD_NATIONALITY;
    @SerializedName("PROVINCE")
    private int PROVINCE;
    /**
     * An int, while STD_ADDRESSD is a String; they are separate values, and setting one leaves the
     * other unchanged.
     */
    @SerializedName("STD_ADDRESS")
    private int STD_ADDRESS;
    @SerializedName("STD_ADDRESSD")
    private String STD_ADDRESSD;
    @SerializedName("JAWWAL")
    private String JAWWAL;
    @SerializedName("EMAIL")
    private String EMAIL;
    @SerializedName("FATHER_ID")
    private String FATHER_ID;
    @SerializedName("STD_RJOB")
    private String STD_RJOB;
    @SerializedName("STD_RADDRESS")
    private String STD_RADDRESS;
    @SerializedName("JAW_FATH")
    private String JAW_FATH;
    /**
     * Read as a double, so a JSON value such as 3.25 keeps its fraction; an absent key leaves 0.0.
     */
    @SerializedName("CGPA")
    private double CGPA;
    /**
     * Read with Gson's int parser: 132 or "132" parse, but 132.5 makes the whole parse fail.
     */
    @SerializedName("TOT_HOURS")
    private int TOT_HOURS;
    /**
     * Stored apart from COL_NAME and SEC_NAME, so changing one of these through its setter leaves
     * the others untouched.
     */
    @SerializedName("STD_COL")
    private int STD_COL;
    @SerializedName("STD_SEC")
    private int STD_SEC;

    /**
     * Takes twenty positional arguments in field order, many sharing a type, so a swapped pair
     * such as STD_SEX and STD_RELIGION still compiles. Gson does not call this constructor when
     * parsing JSON, so only objects built in code pass through it.
     */
    public Student(String STD_IDNO, String SNAME, String COL_NAME, String SEC_NAME, int STD_SEX, int STD_RELIGION, int STD_NATIONALITY, int PROVINCE, int STD_ADDRESS, String STD_ADDRESSD, String JAWWAL, String EMAIL, String FATHER_ID, String STD_RJOB, String STD_RADDRESS, String JAW_FATH, double CGPA, int TOT_HOURS, int STD_COL, int STD_SEC) {
        this.STD_IDNO = STD_IDNO;
        this.SNAME = SNAME;
        this.COL_NAME = COL_NAME;
        this.SEC_NAME = SEC_NAME;
        this.STD_SEX = STD_SEX;
        this.STD_RELIGION = STD_RELIGION;
        this.STD_NATIONALITY = STD_NATIONALITY;
        this.PROVINCE = PROVINCE;
        this.STD_ADDRESS = STD_ADDRESS;
        this.STD_ADDRESSD = STD_ADDRESSD;
        this.JAWWAL = JAWWAL;
        this.EMAIL = EMAIL;
        this.FATHER_ID = FATHER_ID;
        this.STD_RJOB = STD_RJOB;
        this.STD_RADDRESS = STD_RADDRESS;
        this.JAW_FATH = JAW_FATH;
        this.CGPA = CGPA;
        this.TOT_HOURS = TOT_HOURS;
        this.STD_COL = STD_COL;
        this.STD_SEC = STD_SEC;
    }

    public String getSTD_IDNO() {
        return STD_IDNO;
    }

    public void setSTD_IDNO(String STD_IDNO) {
        this.STD_IDNO = STD_IDNO;
    }

    public String getSNAME() {
        return SNAME;
    }

    public void setSNAME(String SNAME) {
        this.SNAME = SNAME;
    }

    public String getCOL_NAME() {
        return COL_NAME;
    }

    public void setCOL_NAME(String COL_NAME) {
        this.COL_NAME = COL_NAME;
    }

    public String getSEC_NAME() {
        return SEC_NAME;
    }

    public void setSEC_NAME(String SEC_NAME) {
        this.SEC_NAME = SEC_NAME;
    }

    public int getSTD_SEX() {
        return STD_SEX;
    }

    public void setSTD_SEX(int STD_SEX) {
        this.STD_SEX = STD_SEX;
    }

    public int getSTD_RELIGION() {
        return STD_RELIGION;
    }

    public void setSTD_RELIGION(int STD_RELIGION) {
        this.STD_RELIGION = STD_RELIGION;
    }

    public int getSTD_NATIONALITY() {
        return STD_NATIONALITY;
    }

    public void setSTD_NATIONALITY(int STD_NATIONALITY) {
        this.STD_NATIONALITY = STD_NATIONALITY;
    }

    public int getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(int PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public int getSTD_ADDRESS() {
        return STD_ADDRESS;
    }

    public void setSTD_ADDRESS(int STD_ADDRESS) {
        this.STD_ADDRESS = STD_ADDRESS;
    }

    public String getSTD_ADDRESSD() {
        return STD_ADDRESSD;
    }

    public void setSTD_ADDRESSD(String STD_ADDRESSD) {
        this.STD_ADDRESSD = STD_ADDRESSD;
    }

    public String getJAWWAL() {
        return JAWWAL;
    }

    public void setJAWWAL(String JAWWAL) {
        this.JAWWAL = JAWWAL;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getFATHER_ID() {
        return FATHER_ID;
    }

    public void setFATHER_ID(String FATHER_ID) {
        this.FATHER_ID = FATHER_ID;
    }

    public String getSTD_RJOB() {
        return STD_RJOB;
    }

    public void setSTD_RJOB(String STD_RJOB) {
        this.STD_RJOB = STD_RJOB;
    }

    public String getSTD_RADDRESS() {
        return STD_RADDRESS;
    }

    public void setSTD_RADDRESS(String STD_RADDRESS) {
        this.STD_RADDRESS = STD_RADDRESS;
    }

    public String getJAW_FATH() {
        return JAW_FATH;
    }

    public void setJAW_FATH(String JAW_FATH) {
        this.JAW_FATH = JAW_FATH;
    }

    public double getCGPA() {
        return CGPA;
    }

    public void setCGPA(double CGPA) {
        this.CGPA = CGPA;
    }

    public int getTOT_HOURS() {
        return TOT_HOURS;
    }

    public void setTOT_HOURS(int TOT_HOURS) {
        this.TOT_HOURS = TOT_HOURS;
    }

    public int getSTD_COL() {
        return STD_COL;
    }

    public void setSTD_COL(int STD_COL) {
        this.STD_COL = STD_COL;
    }

    public int getSTD_SEC() {
        return STD_SEC;
    }

    public void setSTD_SEC(int STD_SEC) {
        this.STD_SEC = STD_SEC;
    }
}
