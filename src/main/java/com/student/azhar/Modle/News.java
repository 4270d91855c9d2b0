/*
 * Carries one news item read from JSON by Gson, plus a bookmark flag, and implements Parcelable so
 * an item can be put into a Bundle or Intent. writeToParcel and the Parcel constructor must handle
 * the eight fields in the same order and with the same types, because a Parcel is read back by
 * position. CREATOR is the hook through which Android reaches that constructor.
 */
package com.student.azhar.Modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class News implements Parcelable {
    @SerializedName("ID_NO")
    private int ID_NO;
    @SerializedName("TITLE")
    private String TITLE;
    @SerializedName("IMAGE")
    private String IMAGE;
    @SerializedName("SUB")
    private String SUB;
    @SerializedName("DD")
    private String DD;
    @SerializedName("CLASS")
    private int CLASS;
    @SerializedName("HREF")
    private String HREF;
    /**
     * Has no SerializedName, so Gson matches it only by its field name; when the JSON lacks that
     * key, the flag stays false.
     */
    private boolean isBookmark;
    public News(int id_NO, String title, String image, String sub, String DD, int CLASS, String HREF, boolean isBookmark) {
        ID_NO = id_NO;
        TITLE = title;
        IMAGE = image;
        SUB = sub;
        this.DD = DD;
        this.CLASS = CLASS;
        this.HREF = HREF;
        this.isBookmark = isBookmark;
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, four strings, an int, a string,
     * then the flag. Adding or moving a field on one side only shifts every later read.
     */
    public News(Parcel in) {
        ID_NO = in.readInt();
        TITLE = in.readString();
        IMAGE = in.readString();
        SUB = in.readString();
        DD = in.readString();
        CLASS = in.readInt();
        HREF = in.readString();
        // The boolean travels as an int on every API level, matching the write.
        isBookmark = in.readInt() != 0;
    }

    public int getID_NO() {
        return ID_NO;
    }

    public void setID_NO(int ID_NO) {
        this.ID_NO = ID_NO;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getSUB() {
        return SUB;
    }

    public void setSUB(String SUB) {
        this.SUB = SUB;
    }

    public String getDD() {
        return DD;
    }

    public void setDD(String DD) {
        this.DD = DD;
    }

    public int getCLASS() {
        return CLASS;
    }

    public void setCLASS(int CLASS) {
        this.CLASS = CLASS;
    }

    public String getHREF() {
        return HREF;
    }

    public void setHREF(String HREF) {
        this.HREF = HREF;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling; newArray builds a News
     * array of the requested size.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String fields may be null; writeString records that, and readString gives null back.
        dest.writeInt(ID_NO);
        dest.writeString(TITLE);
        dest.writeString(IMAGE);
        dest.writeString(SUB);
        dest.writeString(DD);
        dest.writeInt(CLASS);
        dest.writeString(HREF);
        // Written as an int (what writeBoolean writes on API 29 and later), which every API level
        // can write; the Parcel constructor reads it back the same way.
        dest.writeInt(isBookmark ? 1 : 0);
    }

    @Override
    public String toString() {
        // Meant for logging: string values are quoted, so a null TITLE prints as TITLE='null'.
        return "News{" +
                "ID_NO=" + ID_NO +
                ", TITLE='" + TITLE + '\'' +
                ", IMAGE='" + IMAGE + '\'' +
                ", SUB='" + SUB + '\'' +
                ", DD='" + DD + '\'' +
                ", CLASS=" + CLASS +
                ", HREF='" + HREF + '\'' +
                ", isBookmark=" + isBookmark +
                '}';
    }
}
