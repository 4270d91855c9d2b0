/*
 * Declares the HTTP endpoints of the student service for Retrofit, which turns each method into a
 * Call that is run once with execute or enqueue and parsed into the model type named in its
 * generic parameter. Form-encoded POSTs send the student number and other keys as form fields, and
 * GET methods send nothing. Paths are relative and are resolved against the base URL of the
 * Retrofit instance that builds the interface.
 */
package com.student.azhar.Utils;

import com.student.azhar.Modle.AddRequest;
import com.student.azhar.Modle.FinancialRecord;
import com.student.azhar.Modle.Message;
import com.student.azhar.Modle.Nationality;
import com.student.azhar.Modle.News;
import com.student.azhar.Modle.PaidSemester;
import com.student.azhar.Modle.Provinces;
import com.student.azhar.Modle.Request;
import com.student.azhar.Modle.StdCourses;
import com.student.azhar.Modle.StdDegrees;
import com.student.azhar.Modle.Student;
import com.student.azhar.Modle.StudyPlan;
import com.student.azhar.Modle.StudyTable;
import com.student.azhar.Modle.UpdateStudent;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GetDataService {

    @FormUrlEncoded
    @POST("check_services_mobile")
    Call<Message> checkServiceMobile(@Field("vstdno") String vStdno);


    @GET("get_all_news_mobile")
    Call<List<News>> getAllNews();

    @GET("get_provinces")
    Call<List<Provinces>> getProvinces();

    @GET("get_nationalities")
    Call<List<Nationality>> getNationalities();

    @FormUrlEncoded
    @POST("get_std_degrees")
    Call<List<StdDegrees>> getStdDegrees(@Field("vstdno") String vstdno);

    @FormUrlEncoded
    @POST("wget_table_study")
    Call<List<StudyTable>> getTableStudy(@Field("stdno") String stdno, @Field("semno") String semno);

    @FormUrlEncoded
    @POST("Get_paid_semesters")
    Call<List<PaidSemester>> getPaidSemesters(@Field("vstdno") String vstdno);

    @FormUrlEncoded
    @POST("wgetplan_std_mobile")
    Call<List<StudyPlan>> getStudyPlan(@Field("vstdno") String vstdno);

    @FormUrlEncoded
    @POST("get_courses_mobileApp")
    Call<List<StdCourses>> getStdCourses(@Field("vstdno") String vstdno);

    @FormUrlEncoded
    @POST("wGetFinRecord")
    Call<List<FinancialRecord>> getFinancialRecord(@Field("vstdno") String vstdno);

    @FormUrlEncoded
    @POST("get_std_info")
    Call<List<Student>> getStudentInfo(@Field("std_no") String std_no);

    /**
     * The int arguments are sent as decimal text, so stdcol1 = 3 becomes stdcol1=3 in the body.
     */
    @POST("AddRequest")
    @FormUrlEncoded
    Call<AddRequest> addRequest(@Field("vstdno") String vstdno, @Field("stdcol1") int stdcol1, @Field("stdsec1") int stdsec1, @Field("req1") int req1, @Field("semno") int semno);

    @GET("GetRequests")
    Call<List<Request>> getRequests();

    /**
     * This call is not form-encoded: the whole UpdateStudent object is the body, written by the
     * instance's converter, and Void means the response body is not parsed.
     */
    @POST("update_std_info")
    Call<Void> updateStdInfo(@Body UpdateStudent updateStudent);

    @POST("std_logout")
    @FormUrlEncoded
    Call<Void> logout(@Field("std_no") String std_no);

    /**
     * This uses the same path as getStudentInfo and differs only by sending std_login instead of
     * std_no.
     */
    @POST("get_std_info")
    @FormUrlEncoded
    Call<List<Student>> loginStudent(@Field("std_login") String stdlogin);
}
