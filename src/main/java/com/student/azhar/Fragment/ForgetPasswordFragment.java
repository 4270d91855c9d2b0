/*
 * Lets a student finish password recovery by typing a four-character code into four
 * single-character boxes and posting it, with the student id and a phone prefix, to the password
 * endpoint. The phone prefix and id arrive as fragment arguments, are read in onCreate, and are
 * shown once ButterKnife has bound the views in onViewCreated. Text watchers move focus across the
 * boxes, and the verify button joins their text, checks its length and calls sendCode. Both
 * network methods share the params and stringRequest fields, show a progress dialog before
 * queueing on the shared Volley queue, and hide it on every response, JSON parse failure or
 * network error.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.student.azhar.R;
import com.student.azhar.Utils.APIs;
import com.student.azhar.Utils.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.student.azhar.Utils.FamousFunction.checkVolleyError;
import static com.student.azhar.Utils.FamousFunction.hideProgressDialog;
import static com.student.azhar.Utils.FamousFunction.showProgressDialog;
import static com.student.azhar.Utils.FamousFunction.showSnackbar;
import static com.student.azhar.Utils.FamousFunction.showToast;
import static com.student.azhar.Utils.FragmentUtil.replaceFragment;

public class ForgetPasswordFragment extends Fragment  {
    /**
     * Bundle keys for the phone prefix (param1) and the student id (param2), written by
     * newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_stu_id)TextView tvStuId;
    @BindView(R.id.tv_mobile)TextView tvMobile;
    @BindView(R.id.card)CardView card;
    @BindView(R.id.ed1)TextInputEditText ed1;
    @BindView(R.id.ed2)TextInputEditText ed2;
    @BindView(R.id.ed3)TextInputEditText ed3;
    @BindView(R.id.ed4)TextInputEditText ed4;
    @BindView(R.id.btn_verify)Button btnVerify;
    /**
     * std_phone and std_id come from the arguments; mobile_num is set only by getStdMobile's
     * success branch.
     */
    private String std_phone,std_id,mobile_num;
    /**
     * Set in onAttach and used as the context for dialogs, toasts, snackbars, the request queue
     * and fragment replacement.
     */
    private Activity activity;

    /**
     * Both are rebuilt by each request, so they always hold whatever the most recent request
     * created.
     */
    private Map<String, String> params;
    private StringRequest stringRequest;

    private OnFragmentInteractionListener mListener;

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment ForgetPasswordFragment.
     */
    public static ForgetPasswordFragment newInstance(String std_phone, String std_id) {
        // Values go in a Bundle rather than constructor parameters so the framework can recreate
        // the fragment through its empty constructor and still restore them.
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, std_phone);
        args.putString(ARG_PARAM2, std_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so setUpFragment shows "+nullXXXX" for the
        // mobile and an empty id.
        if (getArguments() != null) {
            std_phone = getArguments().getString(ARG_PARAM1);
            std_id = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the annotated view fields through ForgetPasswordFragment_ViewBinding; this must
        // run before setUpFragment and setUpAction touch any of them.
        ButterKnife.bind(this,view);
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {
        // Shows the prefix with a masked tail, for example "12345" becomes "+12345XXXX".
        tvMobile.setText("+"+std_phone +"XXXX");
        tvStuId.setText(std_id);
        // Entry starts in ed4 because ed4 supplies the first character of the joined code.
        ed4.requestFocus();


    }

    private void setUpAction() {
        // Focus moves from ed4 to ed3 to ed2 to ed1, the same order the verify handler joins their
        // text; ed1 has no watcher, so focus stays there.
        ed4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after any change to the box, deletions included, so even erasing a
                // character moves focus on to the next box.
                ed4.clearFocus();
                ed3.requestFocus();

            }
        });
        ed3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ed3.clearFocus();
                ed2.requestFocus();
            }
        });
        ed2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ed2.clearFocus();
                ed1.requestFocus();
            }
        });
        btnVerify.setOnClickListener(view -> {
            // Boxes ed4, ed3, ed2 and ed1 holding "1", "2", "3" and "4" give the code "1234".
            String code = ed4.getText().toString()+ed3.getText().toString()+ed2.getText().toString()+ed1.getText().toString();
            Log.e("setUpAction: ",code );
            // Only a four-character result is sent; any other length shows a snackbar on the
            // activity's content view instead.
            if (checkInput(code))
                sendCode(std_id,code);
            else showSnackbar(activity,"الرجاء تعبئة الخانات الناقصة",activity.findViewById(android.R.id.content));
        });
    }

    /**
     * Posts the username to STUDENT_MOBILE and, when flag is 1, replaces the masked number with
     * "+" plus jaw_num plus "xxxx"; any other flag shows an error snackbar, and a network error
     * shows a toast only when checkVolleyError returns "INTERNET".
     */
    private void getStdMobile(String std_num){
        showProgressDialog(activity);
        stringRequest = new StringRequest(Request.Method.POST, APIs.STUDENT_MOBILE,
                response -> {
                    try {
                        Log.d("getStdMobile", "getStdMobile: "+response);
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("flag") == 1) {
                            hideProgressDialog();
                            mobile_num = jsonObject.getString("jaw_num");
                            tvMobile.setText("+"+mobile_num+"xxxx");
                        } else {
                            hideProgressDialog();
                            showSnackbar(activity," خطأ في اسم المستخدم ",activity.findViewById(android.R.id.content));
                        }
                    } catch (JSONException e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                },
                error -> {
                    hideProgressDialog();
                    String errorString = checkVolleyError(error);
                    Log.d("getAllItemForSub", errorString);
                    if (errorString.equals("INTERNET")) {
                        Toast.makeText(activity, "تحقق من اتصالك بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so the form is filled at
                // send time from the captured std_num.
                params = new HashMap<>();
                params.put("username", std_num);
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);

    }

    /**
     * Posts username and msg to SEND_PASSWORD; flag 1 shows a success toast and swaps R.id.login
     * to a new LoginFragment, flags 2 and 0 each show their own snackbar, and any other flag
     * leaves the screen as it is once the dialog closes.
     */
    private void sendCode(String std_num,String code){
        showProgressDialog(activity);
        stringRequest = new StringRequest(Request.Method.POST, APIs.SEND_PASSWORD,
                response -> {
                    try {
                        Log.e("sendCode", "sendCode: "+response+ code);
                        JSONObject jsonObject = new JSONObject(response);
                        // The dialog closes before flag is read, so a response missing flag still
                        // ends with it hidden; the catch block hides it again.
                        hideProgressDialog();
                        if (jsonObject.getInt("flag") == 1) {
                            showToast(activity,"تم استعادة كلمة المرور بنجاح");
                            replaceFragment(activity,new LoginFragment(),R.id.login);
                        } else if(jsonObject.getInt("flag") == 2)
                            showSnackbar(activity,"الرقم المدخل خاطئ",activity.findViewById(android.R.id.content));
                        else if(jsonObject.getInt("flag") == 0)
                            showSnackbar(activity,"انتهت محاولاتك في استرجاع كلمة المرور",activity.findViewById(android.R.id.content));
                    } catch (JSONException e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                },
                error -> {
                    hideProgressDialog();
                    String errorString = checkVolleyError(error);
                    Log.d("getAllItemForSub", errorString);
                    if (errorString.equals("INTERNET")) {
                        Toast.makeText(activity, "تحقق من اتصالك بالإنترنت", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                params = new HashMap<>();
                params.put("username", std_num);
                // msg is the phone prefix followed by the code, so "12345" and "6789" give
                // "123456789".
                params.put("msg", std_phone + code);
                return params;
            }    };
        VolleySingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }

    /**
     * Checks only the joined length, not which box each character came from or whether the
     * characters are digits.
     */
    private boolean checkInput(String code){
        return code.length() == 4;
    }




    /**
     * Forwards the Uri only when the host implements OnFragmentInteractionListener; otherwise it
     * does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional, so a host that does not implement it leaves mListener null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        // activity has to be set here, before any view callback, because every request and message
        // helper in this class uses it.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so a detached fragment no longer calls into its host.
        mListener = null;
    }

    /**
     * Optionally implemented by the hosting activity to receive
     * interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
