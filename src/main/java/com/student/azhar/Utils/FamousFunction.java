/*
 * Gathers static UI and networking helpers: snackbars, a custom toast, a single tracked progress
 * dialog, fixed JSON request headers, and mapping of Volley errors to user-facing text. The
 * progress-dialog pair shares the static dialog field. checkVolleyError writes its result into the
 * static message field before returning it.
 */
package com.student.azhar.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.student.azhar.R;

import java.util.HashMap;
import java.util.Map;

public class FamousFunction {
    /**
     * One static slot. showProgressDialog dismisses the dialog it holds before taking a new one,
     * so hideProgressDialog always reaches the dialog on screen.
     */
    static CustomProgressDialog dialog;
    static String message ;

    public static void showSnackbar(Context context, String message, View mainview) {
        // The CLOSE action has an empty handler. Snackbar itself dismisses the bar when an action
        // is clicked, so the button just closes it early.
        Snackbar mSnackBar = Snackbar.make(mainview, message, Snackbar.LENGTH_SHORT)
                .setAction("CLOSE", view -> {

                })
                .setActionTextColor(context.getResources().getColor(android.R.color.holo_red_light));
        mSnackBar.show();
    }

    public static void showProgressDialog(Context context) {
        hideProgressDialog();
        dialog = new CustomProgressDialog(context);
        dialog.show();
    }

    public static void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showToast(Activity activity, String text) {

        // Inflates custom_toast with the activity's custom_toast_container as parent, then writes
        // the text into the txtvw TextView found under the returned view.
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(activity).
                inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_container));
        ((TextView) layout.findViewById(R.id.txtvw)).setText(text);

        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public static Map<String, String> getHeaders(Context context) {
        // Each call returns a new map with the same two headers, so a caller may add its own
        // entries without affecting other requests.
        Map<String, String> params = new HashMap<>();
        params.put("Content-Type", "application/json; charset=iso-8859-1");
        params.put("Accept", "application/json");
        return params;
    }

    public static String checkVolleyError(VolleyError error) {
        // The checks run in this order. In Volley, NoConnectionError is a subclass of
        // NetworkError, so it also yields INTERNET.
        if (error instanceof NetworkError) {
            message = "INTERNET";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof TimeoutError) {
            message = "Connection TimeOut! Please check your internet connection.";
        } else {
            // String concatenation turns a null message into the text null. An unmatched error
            // with no message therefore returns the string "null" rather than a null reference.
            message = "" + error.getMessage();
        }
        return message;
    }
}
