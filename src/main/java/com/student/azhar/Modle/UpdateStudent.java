/*
 * Carries fourteen student fields sent to or read from the service with Gson, each under a
 * lower-case key with the s_ prefix that matches its field name. Six are ints and eight are
 * Strings. The constructor takes them in declaration order, and the accessors read and write them
 * without checks.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

public class UpdateStudent {
    @SerializedName("s_no")
    private int s_no;
    /**
     * The int fields can never be null. Gson with default settings always writes them, so an unset
     * one goes out as 0, for example "s_sex":0.
     */
    @SerializedName("s_sex")
    private int s_sex;
    @SerializedName("s_religion")
    private int s_religion;
    @SerializedName("s_nationality")
    private int s_nationality;
    /**
     * With Gson's default settings, a null String field is left out of the JSON. An object whose
     * s_idno is null therefore produces no s_idno key at all, rather than "s_idno":null.
     */
    @SerializedName("s_idno")
    private String s_idno;
    @SerializedName("s_province")
    private int s_province;
    @SerializedName("s_address")
    private int s_address;
    @SerializedName("s_addressd")
    private String s_addressd;
    /**
     * Kept as a String, so a leading zero or plus sign in the JSON value survives. An int field
     * would drop both.
     */
    @SerializedName("s_jawwal")
    private String s_jawwal;
    @SerializedName("s_email")
    private String s_email;
    @SerializedName("s_fidno")
    private String s_fidno;
    @SerializedName("s_fjob")
    private String s_fjob;
    @SerializedName("s_faddress")
    private String s_faddress;
    @SerializedName("s_fjawwal")
    private String s_fjawwal;

    /**
     * Seven String parameters run in a row from s_addressd to s_fjawwal, so the compiler cannot
     * catch two of them swapped. Only boundaries between an int and a String, such as s_idno next
     * to s_province, are type-checked.
     */
    public UpdateStudent(int s_no, int s_sex, int s_religion, int s_nationality, String s_idno, int s_province, int s_address, String s_addressd, String s_jawwal, String s_email, String s_fidno, String s_fjob, String s_faddress, String s_fjawwal) {
        this.s_no = s_no;
        this.s_sex = s_sex;
        this.s_religion = s_religion;
        this.s_nationality = s_nationality;
        this.s_idno = s_idno;
        this.s_province = s_province;
        this.s_address = s_address;
        this.s_addressd = s_addressd;
        this.s_jawwal = s_jawwal;
        this.s_email = s_email;
        this.s_fidno = s_fidno;
        this.s_fjob = s_fjob;
        this.s_faddress = s_faddress;
        this.s_fjawwal = s_fjawwal;
    }

    public int getS_no() {
        return s_no;
    }

    public void setS_no(int s_no) {
        this.s_no = s_no;
    }

    public int getS_sex() {
        return s_sex;
    }

    public void setS_sex(int s_sex) {
        this.s_sex = s_sex;
    }

    public int getS_religion() {
        return s_religion;
    }

    public void setS_religion(int s_religion) {
        this.s_religion = s_religion;
    }

    public int getS_nationality() {
        return s_nationality;
    }

    public void setS_nationality(int s_nationality) {
        this.s_nationality = s_nationality;
    }

    public String getS_idno() {
        return s_idno;
    }

    public void setS_idno(String s_idno) {
        this.s_idno = s_idno;
    }

    public int getS_province() {
        return s_province;
    }

    public void setS_province(int s_province) {
        this.s_province = s_province;
    }

    public int getS_address() {
        return s_address;
    }

    public void setS_address(int s_address) {
        this.s_address = s_address;
    }

    public String getS_addressd() {
        return s_addressd;
    }

    public void setS_addressd(String s_addressd) {
        this.s_addressd = s_addressd;
    }

    public String getS_jawwal() {
        return s_jawwal;
    }

    public void setS_jawwal(String s_jawwal) {
        this.s_jawwal = s_jawwal;
    }

    public String getS_email() {
        return s_email;
    }

    public void setS_email(String s_email) {
        this.s_email = s_email;
    }

    public String getS_fidno() {
        return s_fidno;
    }

    public void setS_fidno(String s_fidno) {
        this.s_fidno = s_fidno;
    }

    public String getS_fjob() {
        return s_fjob;
    }

    public void setS_fjob(String s_fjob) {
        this.s_fjob = s_fjob;
    }

    public String getS_faddress() {
        return s_faddress;
    }

    public void setS_faddress(String s_faddress) {
        this.s_faddress = s_faddress;
    }

    public String getS_fjawwal() {
        return s_fjawwal;
    }

    public void setS_fjawwal(String s_fjawwal) {
        this.s_fjawwal = s_fjawwal;
    }
}
