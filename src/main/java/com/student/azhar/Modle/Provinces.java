/*
 * Pairs an address number with a name. With no SerializedName, Gson matches these fields only by
 * their exact names, ADDRESS_NO and ADDRESS_NAME.
 */
package com.student.azhar.Modle;

public class Provinces {

  private int ADDRESS_NO ;

  private String  ADDRESS_NAME  ;

    public Provinces(int ADDRESS_NO, String ADDRESS_NAME) {
        this.ADDRESS_NO = ADDRESS_NO;
        this.ADDRESS_NAME = ADDRESS_NAME;
    }


    public int getADDRESS_NO() {
        return ADDRESS_NO;
    }

    public void setADDRESS_NO(int ADDRESS_NO) {
        this.ADDRESS_NO = ADDRESS_NO;
    }

    public String getADDRESS_NAME() {
        return ADDRESS_NAME;
    }

    public void setADDRESS_NAME(String ADDRESS_NAME) {
        this.ADDRESS_NAME = ADDRESS_NAME;
    }

    /**
     * Returns the name alone, or null when the name is null.
     */
    @Override
    public String toString() {
        return ADDRESS_NAME;
    }
}
