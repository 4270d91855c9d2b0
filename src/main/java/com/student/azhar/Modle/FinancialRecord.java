/*
 * Holds one semester's financial summary for a student, filled by Gson from JSON whose keys match
 * each SerializedName, or filled through the constructor in code.
 */
package com.student.azhar.Modle;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson builds instances without calling one, and a key
 * missing from the JSON leaves its field at 0, 0.0 or null.
 */
public class FinancialRecord {
    @SerializedName("STD_NO")
    private int STD_NO;
    @SerializedName("SEM_NO")
    private int SEM_NO;
    @SerializedName("DEB_SUM")
    private double DEB_SUM;
    @SerializedName("CRE_SUM")
    private double CRE_SUM;
    /**
     * Stored as received: nothing here derives it from DEB_SUM and CRE_SUM, or keeps it in step
     * when either setter runs.
     */
    @SerializedName("TOTAL_SUM")
    private double TOTAL_SUM;
    @SerializedName("SEM_NAME")
    private String SEM_NAME;

    public FinancialRecord(int STD_NO, int SEM_NO, double DEB_SUM, double CRE_SUM, double TOTAL_SUM, String SEM_NAME) {
        this.STD_NO = STD_NO;
        this.SEM_NO = SEM_NO;
        this.DEB_SUM = DEB_SUM;
        this.CRE_SUM = CRE_SUM;
        this.TOTAL_SUM = TOTAL_SUM;
        this.SEM_NAME = SEM_NAME;
    }

    public int getSTD_NO() {
        return STD_NO;
    }

    public void setSTD_NO(int STD_NO) {
        this.STD_NO = STD_NO;
    }

    public int getSEM_NO() {
        return SEM_NO;
    }

    public void setSEM_NO(int SEM_NO) {
        this.SEM_NO = SEM_NO;
    }

    public double getDEB_SUM() {
        return DEB_SUM;
    }

    public void setDEB_SUM(double DEB_SUM) {
        this.DEB_SUM = DEB_SUM;
    }

    public double getCRE_SUM() {
        return CRE_SUM;
    }

    public void setCRE_SUM(double CRE_SUM) {
        this.CRE_SUM = CRE_SUM;
    }

    public double getTOTAL_SUM() {
        return TOTAL_SUM;
    }

    public void setTOTAL_SUM(double TOTAL_SUM) {
        this.TOTAL_SUM = TOTAL_SUM;
    }

    public String getSEM_NAME() {
        return SEM_NAME;
    }

    public void setSEM_NAME(String SEM_NAME) {
        this.SEM_NAME = SEM_NAME;
    }
}
