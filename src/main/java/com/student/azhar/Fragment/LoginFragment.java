/*
 * Reads the two text fields and sends form-encoded POST requests through the shared Volley queue:
 * one to log in, and one to look up the value handed to ForgetPasswordFragment. Both requests use
 * onError for transport errors, and both parse a JSON reply whose integer flag of 1 means success.
 * A successful login stores the login state and the student number in preferences, which the other
 * screens read, then replaces this screen with HomeActivity. Recovery instead swaps in
 * ForgetPasswordFragment with a back stack entry.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.R;
import com.student.azhar.Utils.APIs;
import com.student.azhar.Utils.VolleySingleton;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.student.azhar.Utils.FamousFunction.checkVolleyError;
import static com.student.azhar.Utils.FamousFunction.hideProgressDialog;
import static com.student.azhar.Utils.FamousFunction.showProgressDialog;
import static com.student.azhar.Utils.FamousFunction.showSnackbar;
import static com.student.azhar.Utils.FragmentUtil.replaceFragmentWithBackStack;

/**
 * Login screen: the student number and password are checked by std_login; a forgotten password
 * goes on to ForgetPasswordFragment with the phone prefix from get_std_jawwal; skip opens the
 * news without a login.
 */
public class LoginFragment extends Fragment {
    @BindView(R.id.ed_std_num) TextInputEditText edStdNum;
    @BindView(R.id.ed_password) TextInputEditText edPassword;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.tv_forget_password) TextView tvForgetPassword;
    @BindView(R.id.tv_skip) TextView tvSkip;
    /**
     * Host activity from onAttach, used for snackbars, toasts, intents and the request queue.
     */
    private Activity activity;
    private mSharedPrefrences sharedPrefrences;
    /**
     * Each getParams call writes a new map here, whichever of the two requests is being sent.
     */
    private Map<String, String> params;
    /**
     * Holds the most recently built request; each click builds a new one that replaces it.
     */
    private StringRequest stringRequest;

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {
        sharedPrefrences = new mSharedPrefrences();
    }

    private void setUpAction() {
        btnLogin.setOnClickListener(view -> {
            String stdNum = edStdNum.getText().toString();
            String password = edPassword.getText().toString();
            // Empty fields show a snackbar on the activity's content view and send nothing. Input
            // made only of spaces is not empty and is sent as it is.
            if (stdNum.isEmpty() || password.isEmpty())
                showSnackbar(activity, "الرجاء تعبئة الخانات الناقصة", activity.findViewById(android.R.id.content));
            else login(stdNum, password);
        });
        tvForgetPassword.setOnClickListener(view -> {
            String stdNum = edStdNum.getText().toString();
            // Only the student number is needed to start recovery, so the password field is
            // ignored here.
            if (stdNum.isEmpty())
                showSnackbar(activity, "الرجاء تعبئة الخانات الناقصة", activity.findViewById(android.R.id.content));
            else getStdMobile(stdNum);
        });
        tvSkip.setOnClickListener(view -> {
            Intent intent = new Intent(activity, HomeActivity.class);
            // The intent carries skip = 1, and no preferences are written. Unlike a successful
            // login, this does not finish the activity, so the login screen stays on the back
            // stack.
            intent.putExtra("skip", 1);
            startActivity(intent);
        });
    }

    private void login(String stdNum, String password) {
        showProgressDialog(activity);
        // Volley calls getParams below when it sends the POST, so the anonymous subclass captures
        // stdNum and password and sends them as the form fields username and password.
        stringRequest = new StringRequest(Request.Method.POST, APIs.LOGIN_URL,
                response -> {
                    try {
                        Log.d("login", "login: " + response);
                        // new JSONObject throws JSONException if the reply is not a JSON object,
                        // and getInt throws if flag is missing; both cases land in the catch,
                        // which hides the dialog and prints the stack trace.
                        JSONObject jsonObject = new JSONObject(response);
                        // The dialog is hidden before the flag is read, so it closes on either
                        // outcome.
                        hideProgressDialog();
                        if (jsonObject.getInt("flag") == 1) {
                            // The login state and the student number are stored before
                            // HomeActivity starts, so screens opened from it can read the number.
                            sharedPrefrences.setIsLogin(activity, true);
                            sharedPrefrences.setStdNum(activity, stdNum);
                            startActivity(new Intent(activity, HomeActivity.class));
                            // Finishing the activity removes the login screen from the back stack.
                            activity.finish();
                        } else {
                            showSnackbar(activity, "رقم الطالب أو كلمة المرور غير صحيحة", activity.findViewById(android.R.id.content));
                        }
                    } catch (JSONException e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                },
                this::onError) {
            @Override
            protected Map<String, String> getParams() {
                params = new HashMap<>();
                params.put("username", stdNum);
                params.put("password", password);
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }

    private void getStdMobile(String stdNum) {
        showProgressDialog(activity);
        stringRequest = new StringRequest(Request.Method.POST, APIs.STUDENT_MOBILE,
                response -> {
                    try {
                        Log.d("getStdMobile", "getStdMobile: " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        hideProgressDialog();
                        if (jsonObject.getInt("flag") == 1) {
                            // The next fragment gets both the jaw_num string from the reply and
                            // the typed student number. It replaces the content of R.id.login with
                            // a back stack entry, so Back returns here.
                            replaceFragmentWithBackStack(activity,
                                    ForgetPasswordFragment.newInstance(jsonObject.getString("jaw_num"), stdNum),
                                    R.id.login, "ForgetPasswordFragment");
                        } else {
                            showSnackbar(activity, " خطأ في اسم المستخدم ", activity.findViewById(android.R.id.content));
                        }
                    } catch (JSONException e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                },
                this::onError) {
            @Override
            protected Map<String, String> getParams() {
                params = new HashMap<>();
                params.put("username", stdNum);
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }

    private void onError(VolleyError error) {
        hideProgressDialog();
        // checkVolleyError maps the error to a string; only the value "INTERNET" shows a toast,
        // and any other value is just logged.
        String errorString = checkVolleyError(error);
        Log.d("LoginFragment", errorString);
        if (errorString.equals("INTERNET")) {
            Toast.makeText(activity, "تحقق من اتصالك بالإنترنت", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
