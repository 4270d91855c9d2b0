/*
 * Shows and edits the logged-in student's profile inside the host activity. Once the view exists,
 * ButterKnife binds the widgets, setUpFragment builds shared state from the activity (title text,
 * hidden app bar, Retrofit service, progress dialog, stored student number), and three requests
 * run: the student record, the nationality list and, once nationalities succeed, the province
 * list. All form controls start disabled. The edit button enables them, cancel disables them
 * again, and save builds an UpdateStudent from the current widget values and posts it. The spinner
 * selections need both a list and the student record, so each response re-selects when the other
 * data is already present.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.student.azhar.Modle.Nationality;
import com.student.azhar.Modle.Provinces;
import com.student.azhar.Modle.Student;
import com.student.azhar.Modle.UpdateStudent;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    TextView mainTile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sp_gender)
    Spinner spGender;
    @BindView(R.id.sp_religon)
    Spinner spReligon;
    @BindView(R.id.sp_nationality)
    Spinner spNationality;
    @BindView(R.id.ed_id_num)
    EditText edIdNum;
    @BindView(R.id.sp_address)
    Spinner spAddress;
    @BindView(R.id.ed_phone_num)
    EditText edPhoneNum;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_id_fatherNum)
    EditText edIdFatherNum;
    @BindView(R.id.ed_id_fatherJob)
    EditText edIdFatherJob;
    @BindView(R.id.ed_fatherAddress)
    EditText edFatherAddress;
    @BindView(R.id.ed_id_fatherMobile)
    EditText edIdFatherMobile;
    @BindView(R.id.ed_id_homeMobile)
    EditText edIdHomeMobile;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.image_notify)
    ImageView imageNotify;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.linear_std)
    LinearLayout linearStd;
    @BindView(R.id.img_close2)
    ImageView imgClose2;
    @BindView(R.id.linear_parent)
    LinearLayout linearParent;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.img_save)
    ImageView imgSave;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;

    /**
     * Backing lists for the nationality and province spinners; each is filled from its server
     * response and wrapped in a new ArrayAdapter there.
     */
    private ArrayList<Nationality> nationalityArrayList;
    private ArrayList<Provinces> provincesArrayList;
    private ArrayAdapter<Nationality> nationAdapter;
    private ArrayAdapter<Provinces> provinceAdapter;
    private HashMap<Integer,Integer> hashMap;
    private  HashMap<Integer,Integer> hashMap1;
    private  HashMap<Integer,Integer> hashMapServer;
    private  HashMap<Integer,Integer> hashMapServer1;
    /**
     * Last student record fetched; null until getStudentInfo succeeds, which the list callbacks
     * check before selecting an entry.
     */
    private Student student;
    CustomProgressDialog progressDialog;
     GetDataService service;
    private OnFragmentInteractionListener mListener;
    /**
     * Set in onAttach and used for the title view, the app bar, toasts, adapters and shared
     * preferences, so setUpFragment needs it non-null.
     */
    private Activity activity;
    private AppBarLayout appBar;
    private mSharedPrefrences sharedPrefrences;
    /**
     * Student number read from shared preferences; used as the lookup key for getStudentInfo and
     * parsed to an int for the save request, so it must hold digits only.
     */
    private String STD_NUM;


    public ProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the given student as a Serializable argument under ARG_PARAM1.
     */
    public static ProfileFragment newInstance(Student std) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, std);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: every later step touches the @BindView fields, which stay null
        // until ButterKnife fills them from this view.
        ButterKnife.bind(this,view);
        setUpFragment();
        setUpAction();
        // Nationalities and student info are requested together. Whichever response arrives last
        // selects the student's nationality and province in the spinners.
        getNationalities();
        getStudentInfo();
        // Both sections start read-only; only the edit button turns them back on.
        disableEnableControls(false,linearStd);
        disableEnableControls(false,linearParent);

    }
    /**
     * Runs before any request, since the callbacks add to the lists created here and use the
     * service and progress dialog; it also replaces the activity's title text and hides its app
     * bar.
     */
    private void setUpFragment() {
        mainTile = activity.findViewById(R.id.tv_mainTile);
        mainTile.setText("الصفحة الشخصية");
        nationalityArrayList = new ArrayList();
        provincesArrayList = new ArrayList();
        hashMap=new HashMap<>();
        hashMap1 = new HashMap<>();
        hashMapServer = new HashMap();
        hashMapServer1 = new HashMap();
        progressDialog = new CustomProgressDialog(activity);
        // One Retrofit service object serves all four requests of this fragment.
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        appBar = activity.findViewById(R.id.appBar);
        appBar.setVisibility(View.GONE);
        sharedPrefrences = new mSharedPrefrences();
        STD_NUM = sharedPrefrences.getStdNum(activity);


    }
    /**
     * Edit and cancel are mirror images: edit hides the edit button and notification icon, shows
     * save and cancel, and enables every control in both sections; cancel reverses all of it.
     * Cancel does not reload field values, so text typed before cancelling stays on screen.
     */
    private void setUpAction() {
        tvEdit.setOnClickListener(v->{
            tvEdit.setVisibility(View.GONE);
            imageNotify.setVisibility(View.GONE);
            imgSave.setVisibility(View.VISIBLE);
            imgCancel.setVisibility(View.VISIBLE);
            disableEnableControls(true,linearStd);
            disableEnableControls(true,linearParent);
        });  imgCancel.setOnClickListener(v->{
            imgSave.setVisibility(View.GONE);
            imgCancel.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            imageNotify.setVisibility(View.VISIBLE);
            disableEnableControls(false,linearStd);
            disableEnableControls(false,linearParent);
        }); imgSave.setOnClickListener(v->{
            // The casts rely on the spinners holding Nationality and Provinces adapters; before a
            // list arrives its spinner has no adapter and getSelectedItem returns null.
            Nationality nationality = (Nationality) spNationality.getSelectedItem();
            Provinces provinces = (Provinces) spAddress.getSelectedItem();
            UpdateStudent student ;
            // Without the lists (their request failed) there is no nationality or province to send.
            if (nationality == null || provinces == null) {
                Toast.makeText(activity, "الرجاء تعبئة الخانات الناقصة", Toast.LENGTH_SHORT).show();
                return;
            }

            // Gender and religion codes are the spinner position plus one, the reverse of the
            // minus one in getStudentInfo; position 0 sends code 1. s_no is the stored student
            // number; the ID field goes as text in s_idno.
            student =new UpdateStudent(Integer.parseInt(STD_NUM),spGender.getSelectedItemPosition()+1,
                    (spReligon.getSelectedItemPosition()+1),nationality.getNAT_NO(),edIdNum.getText().toString(),provinces.getADDRESS_NO(),
                    1,ed_address.getText().toString(),edPhoneNum.getText().toString(),edEmail.getText().toString(),edIdFatherNum.getText().toString(),
                    edIdFatherJob.getText().toString(),edFatherAddress.getText().toString(),edIdFatherMobile.getText().toString());
            // Controls stay enabled until the server confirms; updateStdInfo switches back to
            // read-only only on success.
            updateStdInfo(student);
        });

        // Toggles the student section: collapsed shows a left arrow, expanded a down arrow. The
        // imgClose2 listener below does the same for the parent section.
        imgClose.setOnClickListener(v->{
            if (linearStd.getVisibility() == View.VISIBLE ){
                linearStd.setVisibility(View.GONE);
                imgClose.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left_24);
            }else {
                linearStd.setVisibility(View.VISIBLE);
                imgClose.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
            }
        });imgClose2.setOnClickListener(v->{
            if (linearParent.getVisibility() == View.VISIBLE ){
                linearParent.setVisibility(View.GONE);
                imgClose2.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left_24);
            }else {
                linearParent.setVisibility(View.VISIBLE);
                imgClose2.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
            }
        });
    }
    /**
     * Walks the view tree depth first, setting enabled on every descendant of vg but not on vg
     * itself. Example: a row layout holding an EditText gets both the row and the EditText
     * changed.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg){
        for (int i = 0; i < vg.getChildCount(); i++){
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup){
                disableEnableControls(enable, (ViewGroup)child);
            }
        }
    }

    /**
     * Forwards to the host only when it implements OnFragmentInteractionListener; otherwise
     * nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
    /**
     * Shows the dialog for the call's duration, and each callback path dismisses it. On a non-2xx
     * response the error is only logged and the form stays in edit mode, so the user can press
     * save again.
     */
    private void updateStdInfo(UpdateStudent student){
        progressDialog.show();
        service.updateStdInfo(student).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    Toast.makeText(activity, "تم التعديل بنجاح", Toast.LENGTH_SHORT).show();
                    imgSave.setVisibility(View.GONE);
                    imgCancel.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.VISIBLE);
                    imageNotify.setVisibility(View.VISIBLE);
                    disableEnableControls(false,linearStd);
                    disableEnableControls(false,linearParent);
                }else {
                    Log.e("onResponse: ", "" + response.errorBody());
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());
                progressDialog.dismiss();
            }
        });

    }
    /**
     * The dialog shown here is not dismissed in this method; the dismiss happens in the
     * getProvinces response, or where the nationality or province request fails.
     */
    private void getStudentInfo(){
        progressDialog.show();
        service.getStudentInfo(STD_NUM).enqueue(new Callback<List<Student>>() {
            @Override
            public void onResponse(Call<List<Student>> call, Response<List<Student>> response) {
                if (response.isSuccessful()){
                    // Only the first record of the returned list is used.
                    student=response.body().get(0);
                    Log.e("getStudentInfo", response.body().get(0).getSNAME());
                    tvName.setText(student.getSNAME());
                    // Server codes start at 1 and spinner positions at 0, so a STD_SEX of 2
                    // selects position 1; religion uses the same shift.
                    spGender.setSelection(student.getSTD_SEX()-1);
                    spReligon.setSelection(student.getSTD_RELIGION()-1);
                    // If the nationality list has not arrived yet the spinner is empty, the lookup
                    // returns 0, and getNationalities makes the real selection later; provinces
                    // work the same way through getProvinces.
                    spNationality.setSelection(getIndexForNation(spNationality,student.getSTD_NATIONALITY()));
                    spAddress.setSelection(getIndexForProviance(spAddress,student.getPROVINCE()));
                    edIdNum.setText(student.getSTD_IDNO());
                    ed_address.setText(student.getSTD_ADDRESSD());
                    edEmail.setText(student.getEMAIL());
                    edPhoneNum.setText(student.getJAWWAL());
                    edIdFatherNum.setText(student.getFATHER_ID());
                    edIdFatherJob.setText(student.getSTD_RJOB());
                    edFatherAddress.setText(student.getSTD_RADDRESS());
                    edIdFatherMobile.setText(student.getJAW_FATH());


                }else {
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<Student>> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());
            }
        });


    }
    /**
     * Loads the nationality list and, only on success, starts the province request, so provinces
     * are never fetched when this call fails.
     */
    private void getNationalities() {
        service.getNationalities().enqueue(new Callback<List<Nationality>>() {
            @Override
            public void onResponse(Call<List<Nationality>> call, Response<List<Nationality>> response) {
                if (response.isSuccessful()){
                    nationalityArrayList.addAll(response.body());
                    Log.e("getNationalities", response.body().get(0).getNAT_NAME());
                    nationAdapter = new ArrayAdapter<Nationality>(activity, android.R.layout.simple_spinner_item, nationalityArrayList);
                    spNationality.setAdapter(nationAdapter);
                    // Covers the case where the student record arrived first: its earlier
                    // selection ran against an empty spinner and landed on 0.
                    if (student != null)
                        spNationality.setSelection(getIndexForNation(spNationality,student.getSTD_NATIONALITY()));
                    getProvinces();
                }else {
                    Log.d("error message", "" + response.errorBody().toString());
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<Nationality>> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Last step of the loading chain: the dialog is dismissed as soon as any response arrives,
     * successful or not.
     */
    private void getProvinces() {
        service.getProvinces().enqueue(new Callback<List<Provinces>>() {
            @Override
            public void onResponse(Call<List<Provinces>> call, Response<List<Provinces>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    provincesArrayList.addAll(response.body());
                    Log.e("getProvinces", response.body().get(0).getADDRESS_NAME());
                    provinceAdapter = new ArrayAdapter<Provinces>(activity, android.R.layout.simple_spinner_item, provincesArrayList);
                    spAddress.setAdapter(provinceAdapter);
                    if (student != null)
                        spAddress.setSelection(getIndexForProviance(spAddress,student.getPROVINCE()));
                }else {
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<Provinces>> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());
                progressDialog.dismiss();
            }
        });

    }
    /**
     * Linear search for the first spinner item whose NAT_NO equals nnationNo. It returns 0 both
     * for a match at the top and for no match, so an unknown code or an empty spinner selects the
     * first entry. Example: items with NAT_NO 5, 7, 9 and nnationNo 7 give 1; nnationNo 4 gives 0.
     */
    private int getIndexForNation(Spinner spinner, int nnationNo) // for nation number
    {
        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Nationality) spinner.getItemAtPosition(i)).getNAT_NO() == nnationNo) {
                index = i;
                break;
            }
        }
        return index;
    }
    /**
     * Same search as getIndexForNation, matched on ADDRESS_NO; an unknown province number or an
     * empty spinner also falls back to position 0.
     */
    private int getIndexForProviance(Spinner spinner, int provinceNo) // for province number
    {
        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Provinces) spinner.getItemAtPosition(i)).getADDRESS_NO() == provinceNo) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Keeps the context as activity when it is one; the listener is kept only if the host
     * implements the interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Without this, onButtonPressed could still call into a detached host.
        mListener = null;
    }

    /**
     * Optional callback for a hosting activity that wants to receive
     * interactions from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
