/*
 * Shows the student's grade records and lets the user narrow them to one semester. After binding,
 * it titles the host, wires the host's back image, installs an empty adapter, and requests the
 * records for the stored student number. On success, the full list is shown and prepareSpinner
 * fills the spinner with the all-semesters label first, followed by each distinct semester name.
 * Each spinner selection calls filterSimesters, which shows either the full list or a rebuilt list
 * of matching records. stdDegreesList, semArrayList and filterSemesterList are the shared state
 * that ties the request, the spinner and the filter together.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.azhar.Activities.ContentForServicesActivity;
import com.student.azhar.Adapter.StudentDegreeAdapter;
import com.student.azhar.Modle.StdDegrees;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StudentDegreesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StudentDegreesFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Activity activity;
    private CustomProgressDialog progressDialog;

    @BindView(R.id.recycle_degrees)
    RecyclerView recycle_degrees;

    /**
     * Not bound by ButterKnife; it is looked up in the host activity's layout in setUpFragment.
     */
    ImageView img_back;
    private GetDataService service;
    /**
     * Holds the full record list. Filtering reads it but never changes it, so the full list can
     * always be restored.
     */
    private List<StdDegrees> stdDegreesList;
    StudentDegreeAdapter studentDegreeAdapter;

    @BindView(R.id.semister_spinner)
    Spinner semisterSpinner;
    /**
     * Index 0 holds the all-semesters label and the rest hold distinct names, so spinner positions
     * map directly onto this list.
     */
    ArrayList<String> semArrayList;
    ArrayAdapter arrayAdapter;
    /**
     * Removes duplicate names. HashSet iteration order is unspecified, so names may appear in the
     * spinner in a different order than in the records.
     */
    HashSet<String> semesterNameSet;
    /**
     * A reused buffer that holds the current filter result; it is cleared before every rebuild.
     */
    ArrayList<StdDegrees> filterSemesterList;

    public StudentDegreesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StudentDegreesFragment.
     */
    public static StudentDegreesFragment newInstance(String param1, String param2) {
        StudentDegreesFragment fragment = new StudentDegreesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_student_degrees, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setUpFragment();
        setUpAction();

        // Fetches only after setup, because the callback uses the service, the dialog and the
        // adapters created there.
        getStdDegrees();

    }

    private void setUpFragment() {

        ContentForServicesActivity.setMainTitle("كشف درجات");

        progressDialog = new CustomProgressDialog(activity);

        img_back = activity.findViewById(R.id.img_back);

        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);

        stdDegreesList = new ArrayList<>();
        filterSemesterList = new ArrayList<>();
        semesterNameSet = new HashSet<>();
        studentDegreeAdapter = new StudentDegreeAdapter(activity,stdDegreesList);
        recycle_degrees.setAdapter(studentDegreeAdapter);
        recycle_degrees.setLayoutManager(new LinearLayoutManager(activity));


    }

    private void setUpAction(){

        img_back.setOnClickListener((v)->{

            activity.finish();
        });

        semisterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Until a successful reply has run prepareSpinner, semArrayList is null, so any
                // selection is ignored.
                if (semArrayList == null || semArrayList.size() == 0){
                    return;
                }

                // The selected position indexes semArrayList directly, because that list is the
                // spinner adapter's data.
                filterSimesters(semArrayList.get(parent.getSelectedItemPosition()));


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void filterSimesters(String semesterName) {

        // "All semesters" shows the full list
        if (semesterName.equalsIgnoreCase("كل الفصول")){

            // A new adapter over the unfiltered list replaces whatever the last filter showed.
            studentDegreeAdapter = new StudentDegreeAdapter(activity,stdDegreesList);
            recycle_degrees.setAdapter(studentDegreeAdapter);

        }else {

            // Cleared first so results from earlier selections do not pile up.
            filterSemesterList.clear();
            for (int i = 0; i < stdDegreesList.size(); i++) {


                // String.equalsIgnoreCase returns false for null, so a record with no semester
                // name never matches. For example, records A(First), B(Second), C(First) filtered
                // by First give [A, C].
                if (semesterName.equalsIgnoreCase(stdDegreesList.get(i).getSEM_NAME())) {

                    filterSemesterList.add(stdDegreesList.get(i));

                }
            }

            // A fresh adapter is attached on each selection instead of notifying the old one.
            studentDegreeAdapter = new StudentDegreeAdapter(activity,filterSemesterList);
            recycle_degrees.setAdapter(studentDegreeAdapter);

        }

    }

    private void getStdDegrees() {

        progressDialog.show();
        service.getStdDegrees(new mSharedPrefrences().getStdNum(activity)).enqueue(new Callback<List<StdDegrees>>() {
            @Override
            public void onResponse(Call<List<StdDegrees>> call, Response<List<StdDegrees>> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()){

                    // Replacing the field means later filters read the reply's list, not the empty
                    // initial one.
                    stdDegreesList = response.body();
                    studentDegreeAdapter = new StudentDegreeAdapter(activity,stdDegreesList);
                    recycle_degrees.setAdapter(studentDegreeAdapter);
                    // The spinner is built only on success; after an error or failure it stays
                    // empty and the filter never runs.
                    prepareSpinner(stdDegreesList);


                }else {

                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<StdDegrees>> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("onFailure", ""+t.getMessage());
            }
        });
    }

    private void prepareSpinner(List<StdDegrees> stdDegrees) {

        // For example, names First, Second, First become the set {First, Second}, which gives a
        // spinner list of the all label followed by those two names in the set's order.
        for (int i = 0; i < stdDegrees.size(); i++) {

            semesterNameSet.add(stdDegrees.get(i).getSEM_NAME());

        }

        // Copying into a new list lets the label be inserted at index 0 without touching the set.
        semArrayList = new ArrayList<>(semesterNameSet);
        semArrayList.add(0,"كل الفصول");
        // The built-in simple_spinner_item layout draws each row; the adapter reads semArrayList
        // directly.
        arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, semArrayList);
        semisterSpinner.setAdapter(arrayAdapter);


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept; every later step dereferences activity.
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }
}
