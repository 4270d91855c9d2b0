/*
 * Stores the app's settings and cached lookup lists in one private preferences file named DALENI.
 * Each getter and setter takes a Context and reopens that file before use, so the instance keeps
 * only the settings handle and the last list read between calls. Setters commit with apply, which
 * updates memory at once and writes to disk in the background. The province and nationality lists
 * are kept as Gson JSON strings and rebuilt with TypeTokens.
 */
package com.student.azhar.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.student.azhar.Modle.Nationality;
import com.student.azhar.Modle.Provinces;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class mSharedPrefrences {
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Gson gson = new Gson();
    private ArrayList<Nationality> nationalityList;
    private ArrayList<Provinces> provincesArrayList;



    private static final String PREFS_NAME = "DALENI";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String API_TOKEN = "API_TOKEN";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String STD_NUM = "STD_NUM";
    private static final String PROVINCES = "PROVINCES";
    private static final String NATIONALITIES = "NATIONALITIES";

    /**
     * This uses the settings handle left by an earlier call on the same instance, so another
     * method must have run first. Clearing removes every key, including the login flag and the
     * student number.
     */
    public void deleteSharedPrefrences() {
        settings.edit().clear().apply();
    }

    public void saveNationality(Context context, List<Nationality> nationalityList) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        String json = gson.toJson(nationalityList);
        editor.putString(NATIONALITIES, json);
        editor.apply();
    }

    /**
     * Returns an empty list when nothing was saved, so callers can iterate without a null check;
     * otherwise the JSON array is parsed back into Nationality objects.
     */
    public List<Nationality> getNationality(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = settings.getString(NATIONALITIES, null);
        if (json == null) {
            nationalityList = new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build Nationality objects rather than maps.
            Type type = new TypeToken<List<Nationality>>() {
            }.getType();
            // The parsed list is also kept in nationalityList, which is overwritten on each read.
            nationalityList = gson.fromJson(json, type);
        }
        return nationalityList;
    }

    public void saveProvinces(Context context, List<Provinces> provincesList) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        String json = gson.toJson(provincesList);
        editor.putString(PROVINCES, json);
        editor.apply();
    }

    /**
     * This follows the same pattern as getNationality for the PROVINCES key, with its own
     * empty-list fallback.
     */
    public List<Provinces> getProvinces(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = settings.getString(PROVINCES, null);
        if (json == null) {
            provincesArrayList = new ArrayList<>();
        } else {
            Type type = new TypeToken<List<Provinces>>() {
            }.getType();
            provincesArrayList = gson.fromJson(json, type);
        }
        return provincesArrayList;
    }

    public void setLanguage(Context context, String lang) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(LANGUAGE, lang);
        editor.apply();
    }

    /**
     * Returns an empty string when no language was set.
     */
    public String getLanguage(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(LANGUAGE, "");
    }

    /**
     * The lang argument is saved under API_TOKEN.
     */
    public void setApiToken(Context context, String lang) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(API_TOKEN, lang);
        editor.apply();
    }

    public String getApiToken(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(API_TOKEN, "");
    }

    public void setFcmToken(Context context, String lang) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(FCM_TOKEN, lang);
        editor.apply();
    }

    public String getFcmToken(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(FCM_TOKEN, "");
    }

    public void setIsLogin(Context context, boolean login) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean(IS_LOGIN, login);
        editor.apply();
    }

    /**
     * Returns false until setIsLogin(context, true) is called, and false again after
     * deleteSharedPrefrences.
     */
    public boolean getIsLogin(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(IS_LOGIN, false);
    }

    public void setStdNum(Context context, String stdNum) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(STD_NUM, stdNum);
        editor.apply();
    }

    /**
     * Returns an empty string when no number was saved. NearByConnection sends this value as its
     * payload, so an empty value sends zero bytes.
     */
    public String getStdNum(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(STD_NUM, "");
    }

}
