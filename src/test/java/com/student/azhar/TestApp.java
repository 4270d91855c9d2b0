package com.student.azhar;

import webservice.UniversityWebService;

/**
 * The app's Application under Robolectric. Before the app loads, it starts the university web
 * service stand-in on 127.0.0.1 and points APIs.BASE_URL at it (system property base_url), and it
 * makes Retrofit post its callbacks to the main looper as on a device (Retrofit picks its Android
 * platform only when java.vm.name is "Dalvik").
 */
public class TestApp extends NotifyLecture {
    public static final UniversityWebService SERVER;

    static {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
            SERVER = new UniversityWebService(0, "stubs/webservice/university.json");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        System.setProperty("base_url", SERVER.baseUrl());
    }
}
