/*
 * Shows the splash layout, asks for Bluetooth, Wi-Fi and location permissions through Dexter, and
 * once that request has been answered waits one second before opening HomeActivity or
 * ContentForLoginActivity, chosen by the stored login flag. It then finishes itself. onCreate also
 * creates the shared-preferences helper, the two list fields and the Retrofit service, and
 * switches the resources and default locale to Arabic. The navigation Runnable is queued from the
 * permission callback, so it always runs after onCreate has assigned sharedPrefrences, even though
 * the permission request is started first.
 */
package com.student.azhar.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.student.azhar.Modle.Nationality;
import com.student.azhar.Modle.Provinces;
import com.student.azhar.R;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds between the permission result and leaving the splash screen, so 1000
     * is one second.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    Intent intent;
    mSharedPrefrences sharedPrefrences;
    private Context context;
    private StringRequest stringRequest;
    ArrayList<Nationality> nationalityArrayList;
    ArrayList<Provinces> provincesArrayList;
    GetDataService service;

    public SplashActivity() {
        // Holds the activity itself so the anonymous listener and Runnable below can pass it as
        // the Context for Intents and the login lookup.
        this.context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Called before sharedPrefrences is assigned; this still works because the Runnable that
        // reads it runs later from the message queue, after onCreate has returned.
        requestAllPermissions();
        sharedPrefrences = new mSharedPrefrences();
        nationalityArrayList = new ArrayList<>();
        provincesArrayList = new ArrayList<>();
        // Retrofit proxy for GetDataService, built once per activity from the shared Retrofit
        // instance.
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        // Runs after setContentView, so the splash layout has already been inflated under the
        // previous locale.
        setLocale("ar");
    }

    private void requestAllPermissions() {
        // Dexter reports the results for all six permissions together in one callback instead of
        // one callback per permission.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The report is not inspected, so the app moves on whether each permission was
                // granted or denied; it only waits SPLASH_DISPLAY_LENGTH first.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // A true login flag leads to HomeActivity and false leads to
                        // ContentForLoginActivity.
                        if (sharedPrefrences.getIsLogin(context)) {
                            intent = new Intent(context, HomeActivity.class);
                        } else {
                            intent = new Intent(context, ContentForLoginActivity.class);
                        }
                        startActivity(intent);
                        // Removes the splash screen from the back stack, so pressing Back on the
                        // next screen does not return here.
                        finish();
                    }
                }, SPLASH_DISPLAY_LENGTH);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();
    }

    private void getNationalities() {
        service.getNationalities().enqueue(new Callback<List<Nationality>>() {
            @Override
            public void onResponse(Call<List<Nationality>> call, Response<List<Nationality>> response) {

                if (response.isSuccessful()) {
                    nationalityArrayList.addAll(response.body());
                    Log.e("getNationalities", response.body().get(0).getNAT_NAME());
                    sharedPrefrences.saveNationality(SplashActivity.this, nationalityArrayList);
                    getProvinces();
                } else {
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<Nationality>> call, Throwable t) {

                Log.d("onFailure", "" + t.getMessage());
            }
        });
    }

    private void getProvinces() {
        service.getProvinces().enqueue(new Callback<List<Provinces>>() {
            @Override
            public void onResponse(Call<List<Provinces>> call, Response<List<Provinces>> response) {
                if (response.isSuccessful()) {
                    provincesArrayList.addAll(response.body());
                    Log.e("getProvinces", response.body().get(0).getADDRESS_NAME());
                    sharedPrefrences.saveProvinces(SplashActivity.this, provincesArrayList);
                    new Handler().postDelayed(() -> {


                                if (sharedPrefrences.getIsLogin(context)) {
                                    startActivity(new Intent(context, HomeActivity.class));
                                } else {
                                    startActivity(new Intent(context, HomeActivity.class));
                                }


                            },
                            SPLASH_DISPLAY_LENGTH);
                } else {
                    Log.d("error message", "" + response.errorBody().toString());
                }

            }

            @Override
            public void onFailure(Call<List<Provinces>> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());

            }
        });
    }


    /**
     * Applies a language code, called here with "ar", to both the JVM default locale and this
     * activity's resources.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        // The JVM default is process-wide, so formatters such as SimpleDateFormat that are created
        // without an explicit locale use it afterwards.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Only resources resolved after this call see the new locale; views that were inflated
        // earlier keep the text they already have.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
