/*
 * Holds the web-service endpoints as interface constants. BASE_URL comes from the base_url system
 * property or a fixed default, and each other URL appends one method name to it.
 */
package com.student.azhar.Utils;

public interface APIs {
    String BASE_URL = System.getProperty("base_url", "https://portal.university.example/MobileApp/WS_Service.asmx/");
    String LOGIN_URL = BASE_URL + "std_login";
    String RESEND_SMS_URL = BASE_URL + "resend_sms_api";
    String GET_NATIONALITIES = BASE_URL + "get_nationalities";
    String GET_PROVINCES = BASE_URL + "get_provinces";
    String ACTIVATE_URL = BASE_URL + "ck_vercode";
    String SEND_PASSWORD = BASE_URL + "send_pass";
    String GET_STUDENT_INFO = BASE_URL + "get_std_info";
    String STUDENT_MOBILE = BASE_URL + "get_std_jawwal";
}
