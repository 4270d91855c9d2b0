/*
 * Shows the student's home screen: a header filled from the server with the student's details,
 * five cards that lead to other screens, and a horizontal, searchable strip of seven service
 * entries. Once the view exists it binds views, builds the service strip, wires clicks and search,
 * and then loads the student record, whose college and section numbers are kept in fields for
 * later requests. A tap on a service is debounced and dispatched by its index in the full list.
 * Only the first entry goes further: it checks with the server and, if allowed, opens a dialog
 * whose two spinners are filled by two chained network calls and whose order button submits the
 * chosen values. The dialog builders share one pattern: build, make the background transparent,
 * dismiss on the back key, show. Several view fields are reused between dialogs, so they hold
 * whichever dialog was built last.
 */
package com.student.azhar.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.student.azhar.Activities.ContentForServicesActivity;
import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Adapter.PendingRequestAdapter;
import com.student.azhar.Adapter.RequestApologyAdapter;
import com.student.azhar.Adapter.ServicesAdapter;
import com.student.azhar.Adapter.WithdrawalAdapter;
import com.student.azhar.Modle.AddRequest;
import com.student.azhar.Modle.Message;
import com.student.azhar.Modle.ModelForWithdrawal;
import com.student.azhar.Modle.Notification;
import com.student.azhar.Modle.PaidSemester;
import com.student.azhar.Modle.Request;
import com.student.azhar.Modle.Service;
import com.student.azhar.Modle.Student;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.FragmentUtil;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click target for the service strip through ServicesAdapter.onClick, and also
 * implements PendingRequestAdapter.onClick and View.OnClickListener, whose methods here do
 * nothing. The host activity must be attached before onViewCreated, because setup reads views from
 * the activity's own layout through the stored activity field.
 */
public class HomeFragment extends Fragment implements PendingRequestAdapter.onClick, View.OnClickListener,ServicesAdapter.onClick {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;

    View mView;
    private AlertDialog.Builder builder;
    private AlertDialog identifyDialog;
    private AlertDialog specialtyDialog;
    private AlertDialog withdrawalDialog;
    private AlertDialog delayRequestDialog;
    private AlertDialog graduationRequestDialog;
    private AlertDialog apologyRequestDialog;

    private Spinner choose_semister_spinner, choose_service_spinner;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_college)
    TextView tvCollege;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.cumulative_average)
    TextView cumulativeAverage;
    @BindView(R.id.card_degrees)
    CardView card_degrees;
    @BindView(R.id.card_courses)
    CardView cardCourses;
    @BindView(R.id.card_finance)
    CardView cardFinance;
    @BindView(R.id.card_plan)
    CardView cardPlan;
    @BindView(R.id.card_attend)
    CardView cardAttend;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.main_recycle)
    RecyclerView main_recycle;

    private String mParam1;
    private String mParam2;
    ArrayList<Notification> pendingList;
    ArrayList<ModelForWithdrawal> requestApologyArrayList;
    RecyclerView withdrawal_courses_recycle, pendingRecycle, remain_courses_recycle, apology_courses_recycle;
    PendingRequestAdapter pendingRequestAdapter;
    WithdrawalAdapter withdrawalAdapter;
    RequestApologyAdapter requestApologyAdapter;
    ArrayList<ModelForWithdrawal> remainCoursesArrayList;
    ArrayList<ModelForWithdrawal> modelForWithdrawalArrayList;
    TextView mainTile, tv_course_num, tv_withdraw_course, tv_signed_houres;
    Button btn_order;
    LinearLayout linear_block, linear_success, linear_tab;
    Button first, second, third;
    private Intent intent;
    private AppBarLayout appBar;

    private OnFragmentInteractionListener mListener;
    /**
     * Shared by every network call in this class; each call shows it and dismisses it in both its
     * response and failure paths.
     */
    private CustomProgressDialog progressDialog;
    private Activity activity;
    private Gson gson;
    private Student student;
    private mSharedPrefrences sharedPrefrences;
    private GetDataService service;
    private List<PaidSemester> paidSemesters;
    private ArrayAdapter<PaidSemester> arrayAdapter;
    private List<Request> requestList;
    private ArrayAdapter<Request> requestsAdapter;
    /**
     * College and section come from getStudentInfo, the request type from the service spinner and
     * the semester from the semester spinner. All four are sent by addRequest, and each stays at
     * Java's default 0 until its source has delivered a value.
     */
    private int stdcol1,stdsec1,req1,semno;
    /**
     * Student number read from shared preferences in setUpFragment and passed to the semester,
     * eligibility, student and add-request calls; it is set before getStudentInfo runs because
     * onViewCreated calls setUpFragment first.
     */
    private String STD_NUM;
    ArrayList<Service>serviceArrayList;
    ArrayList<Service>filteredServiceArrayList;
    ServicesAdapter servicesAdapter;
    CustomProgressDialog customProgressDialog;
    /**
     * Time of the last accepted service tap on the elapsed-realtime clock, used by onClickService
     * to drop taps that come within one second of it.
     */
    private long mLastClickTime = 0;
    /**
     * Last message returned by checkServiceMobile; an empty string there means the identification
     * dialog may open.
     */
    private String msg = "";

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the two strings in the arguments bundle rather than in fields, so they are still there
     * when the system recreates the fragment and onCreate reads them back.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Only inflates; view lookups and setup wait for onViewCreated, when the inflated view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: setUpFragment fills main_recycle and setUpAction attaches
        // listeners to the bound cards and fields, which are null before ButterKnife.bind.
        ButterKnife.bind(this, view);
        setUpFragment();
        setUpAction();
        // The student load goes last because it needs STD_NUM, which is read in setUpFragment.
        getStudentInfo();
    }

    /**
     * Reads from the activity field set in onAttach. tv_mainTile and appBar are looked up in the
     * host activity's layout rather than in this fragment's view, so the host must contain those
     * ids.
     */
    private void setUpFragment() {
        mainTile = activity.findViewById(R.id.tv_mainTile);
        mainTile.setText("الرئيسية");
        gson = new Gson();
        appBar = activity.findViewById(R.id.appBar);
        appBar.setVisibility(View.VISIBLE);
        progressDialog = new CustomProgressDialog(activity);
        customProgressDialog = new CustomProgressDialog(activity);
        paidSemesters = new ArrayList<>();
        requestList = new ArrayList<>();
        serviceArrayList = new ArrayList<>();
        filteredServiceArrayList = new ArrayList<>();
        // One Retrofit service object built here serves every call in the fragment.
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        prepareMainRecycle();
        pendingList = new ArrayList<>();
        pendingList.add(new Notification(1, "", "شهادة قيد (ع)", "20/12/2019", "", ""));
        pendingList.add(new Notification(2, "", "شهادة قيد (E)", "22/12/2019", "", ""));
        pendingList.add(new Notification(3, "", "شهادة قيد (ع)", "19/12/2019", "", ""));
        sharedPrefrences = new mSharedPrefrences();
        STD_NUM=sharedPrefrences.getStdNum(activity);
    }


    /**
     * The seven entries are added in the order that onClickService's switch expects, index 0
     * through 6. The strip scrolls horizontally, and the LinearSnapHelper settles it on one item
     * after each fling instead of stopping between items.
     */
    private void prepareMainRecycle() {
        serviceArrayList.add(new Service("طلب أوراق ثبوتية",R.drawable.request_for_identify));
        serviceArrayList.add(new Service("طلب تخصص",R.drawable.specialty_request));
        serviceArrayList.add(new Service("طلب اعادة قيد",R.drawable.request_for_re_registration));
        serviceArrayList.add(new Service("طلب تأجيل فصل",R.drawable.request_to_postpone_a_semester));
        serviceArrayList.add(new Service("طلب اعتذار عن امتحان",R.drawable.apology_for_the_subject_exam));
        serviceArrayList.add(new Service("طلب انسحاب",R.drawable.request_a_withdrawal));
        serviceArrayList.add(new Service("طلب تخرج",R.drawable.graduation_request));
        servicesAdapter=new ServicesAdapter(activity,serviceArrayList,this);
        main_recycle.setAdapter(servicesAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        main_recycle.setLayoutManager(layoutManager);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(main_recycle);

    }

    /**
     * Position of the strip as last advanced by the Next button; autoScroll keeps its own separate
     * counter.
     */
    int count=0;
    /**
     * Advances the strip by one item every two seconds by rescheduling itself from inside run, on
     * a Handler bound to the calling thread's looper.
     */
    public void autoScroll(){
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            // position tracked by this runnable, separate from the fragment's count
            int count = 0;

            @Override
            public void run() {

                // Trace with seven services: the targets run 1, 2, and so on up to the item count.
                // The counter is then reset to 0, and the next target is 1 again. With an empty
                // adapter the counter resets to 0, the next check fails, and the loop stops
                // without reposting.
                if (count==servicesAdapter.getItemCount()) {
                    count=0;
                }
                if (count < servicesAdapter.getItemCount()) {
                    main_recycle.smoothScrollToPosition(++count);
                    handler.postDelayed(this, 2000);
                }
            }
        };
        // The first step also waits two seconds, so the strip stays still right after this is
        // called.
        handler.postDelayed(Update, 2000);
    }

    /**
     * The four content cards open the same activity and differ only in the "service" extra it
     * receives; the attendance card instead replaces the content of the home container with a
     * calendar fragment.
     */
    private void setUpAction() {
        card_degrees.setOnClickListener(view -> {
            intent = new Intent(activity, ContentForServicesActivity.class);
            intent.putExtra("service", "Degrees");
            startActivity(intent);
        });
        cardCourses.setOnClickListener(view -> {
            intent = new Intent(activity, ContentForServicesActivity.class);
            intent.putExtra("service", "Courses");
            startActivity(intent);
        });
        cardFinance.setOnClickListener(view -> {
            intent = new Intent(activity, ContentForServicesActivity.class);
            intent.putExtra("service", "Finance");
            startActivity(intent);
        });
        cardPlan.setOnClickListener(view -> {
            intent = new Intent(activity, ContentForServicesActivity.class);
            intent.putExtra("service", "Plan");
            startActivity(intent);
        });
        cardAttend.setOnClickListener(view -> {
            HomeActivity.changeFocus();
            FragmentUtil.replaceFragment(activity,new CalenderFragment(), R.id.home);
        });
    // Manual counterpart of autoScroll that uses the shared field count: each tap targets the next
    // position, and once count equals the item count it restarts from 1. The item count comes from
    // whichever adapter is current, so after a search it is the number of matches.
    tvNext.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (count==servicesAdapter.getItemCount()) {
                count=0;
            }
            if (count < servicesAdapter.getItemCount()) {
                main_recycle.smoothScrollToPosition(++count);
            }
        }
    });

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Returning true consumes it; any
                // other action is left to default handling by returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field brings back the full list. Typing alone never filters, so the
                // results change only on the search action or when the text becomes empty.
                if (s.length()==0){
                    restoreDefault();
                }
            }
        });

    }

    /**
     * Filters by substring match of each title against the current text, which is case-sensitive
     * and treats an empty query as matching every entry.
     */
    private void performSearch() {
        // Cleared first so earlier results don't carry into this search.
        filteredServiceArrayList.clear();
        for(int i=0;i<serviceArrayList.size();i++){
            if (serviceArrayList.get(i).getTitle().contains(edSearch.getText().toString())){
                filteredServiceArrayList.add(serviceArrayList.get(i));
            }
            // A tap on a found service is handed on as its position in the full list.
            servicesAdapter=new ServicesAdapter(activity,filteredServiceArrayList, position -> {
                // Worked example: if only the entry at full index 5 matches, the tapped position 0
                // maps through indexOf to 5, so onClickService runs the branch for the sixth
                // service rather than the first.
                if (position >= 0) onClickService(serviceArrayList.indexOf(filteredServiceArrayList.get(position)));
            });
            // The adapter is rebuilt and attached on each pass of the loop, so the one left after
            // the last pass shows every match. With no matches the strip is emptied; an empty full
            // list leaves the previous adapter in place.
            main_recycle.setAdapter(servicesAdapter);
        }
    }

    /**
     * Passes this fragment as the click target again, so positions once more equal full-list
     * indexes.
     */
    private void restoreDefault() {
            servicesAdapter=new ServicesAdapter(activity,serviceArrayList,this);
            main_recycle.setAdapter(servicesAdapter);
    }


    /**
     * Same building pattern as the other dialogs: a layout inflated without a parent, a
     * transparent window so the layout's own background is what shows, cancelable by an outside
     * touch, and the back key routed through onBackPressed.
     */
    private void showSpecialtyDialog() {
        builder = new AlertDialog.Builder(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.specialty_request_dialog, null);
        builder.setView(mView);
        specialtyDialog = builder.create();
        specialtyDialog.setCancelable(true);
        // The dialog has not been shown yet; requireNonNull makes a missing window fail right here
        // with a NullPointerException.
        Objects.requireNonNull(specialtyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBackPressed(mView, specialtyDialog);
        specialtyDialog.show();
    }

    /**
     * The views fetched here are kept in fields because getRequites, getPaidSemister and
     * addRequest reach them later from their network callbacks. Opening the dialog again replaces
     * those references with the new dialog's views.
     */
    private void showIdentificationDialog() {
        builder = new AlertDialog.Builder(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.identification_papers_dialog, null);
        btn_order = mView.findViewById(R.id.btn_order);
        choose_semister_spinner = mView.findViewById(R.id.choose_semister_spinner);
        choose_service_spinner = mView.findViewById(R.id.choose_service_spinner);
        linear_block = mView.findViewById(R.id.linear_block);
        linear_success = mView.findViewById(R.id.linear_success);
        // The order button submits whatever request type and semester the spinners last reported.
        btn_order.setOnClickListener(view -> {
            addRequest();
        });
        builder.setView(mView);
        identifyDialog = builder.create();
        identifyDialog.setCancelable(true);
        Objects.requireNonNull(identifyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBackPressed(mView, identifyDialog);
        identifyDialog.show();
        // Loading starts only after show, so the dialog first appears with empty spinners that
        // fill when the two chained calls return.
        getRequites();

    }
    /**
     * First of two chained loads for the identification dialog: the request types fill the service
     * spinner, and only a successful answer goes on to load the paid semesters. An error response
     * or a failure leaves the semester spinner unloaded.
     */
    private void getRequites() {
        progressDialog.show();
        service.getRequests()
                .enqueue(new Callback<List<Request>>() {
                    @Override
                    public void onResponse(Call<List<Request>> call, Response<List<Request>> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            requestList = response.body();
                            // ArrayAdapter labels each row with its item's toString, so Request's
                            // text form is what the student sees.
                            requestsAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, requestList);
                            choose_service_spinner.setAdapter(requestsAdapter);

                            // A Spinner also reports its initial selection once it has an adapter,
                            // so req1 normally takes the first request's number without any user
                            // action; each later choice overwrites it.
                            choose_service_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    Request clickedItem = (Request) parent.getSelectedItem();
                                    Toast.makeText(activity, ""+clickedItem.getREQ_NO(),
                                            Toast.LENGTH_SHORT).show();
                                    req1=clickedItem.getREQ_NO();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Started from inside the success path, so the progress dialog just
                            // dismissed above is shown again for the second call.
                            getPaidSemister(choose_semister_spinner);

                        } else {
                            Log.d("error message", "" + response.errorBody().toString());
                        }

                    }

                    @Override
                    public void onFailure(Call<List<Request>> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("onFailure", "" + t.getMessage());
                    }
                });
    }

    /**
     * Loads the semesters the student has paid for into the given spinner and keeps the chosen
     * semester number in semno for addRequest.
     */
    private void getPaidSemister(Spinner spinner) {
        progressDialog.show();
        service.getPaidSemesters(STD_NUM)
                .enqueue(new Callback<List<PaidSemester>>() {
                    @Override
                    public void onResponse(Call<List<PaidSemester>> call, Response<List<PaidSemester>> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            paidSemesters = response.body();
                            arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, paidSemesters);
                            spinner.setAdapter(arrayAdapter);

                            // As with the request spinner, the initial selection already sets
                            // semno, and a toast shows each number chosen.
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    PaidSemester clickedItem = (PaidSemester) parent.getSelectedItem();
                                    Toast.makeText(activity, ""+clickedItem.getSEM_NO(),
                                            Toast.LENGTH_SHORT).show();
                                    semno=clickedItem.getSEM_NO();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } else {
                            Log.d("error message", "" + response.errorBody().toString());
                        }

                    }

                    @Override
                    public void onFailure(Call<List<PaidSemester>> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("onFailure", "" + t.getMessage());
                    }
                });
    }

    /**
     * Lists shown in the withdrawal dialog.
     */
    private void showWithdrawalDialog() {
        builder = new AlertDialog.Builder(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.withdrawal_request_dialog, null);
        tv_course_num = mView.findViewById(R.id.tv_course_num);
        tv_withdraw_course = mView.findViewById(R.id.tv_withdraw_course);
        tv_signed_houres = mView.findViewById(R.id.tv_signed_houres);
        remain_courses_recycle = mView.findViewById(R.id.remain_courses_recycle);
        withdrawal_courses_recycle = mView.findViewById(R.id.withdrawal_courses_recycle);

        // Both lists hold two blank entries built in place rather than loaded from the server. The
        // last argument given to WithdrawalAdapter differs between the two lists, and the
        // withdrawalAdapter field ends up holding the second adapter.
        modelForWithdrawalArrayList = new ArrayList<>();
        modelForWithdrawalArrayList.add(new ModelForWithdrawal());
        modelForWithdrawalArrayList.add(new ModelForWithdrawal());
        withdrawalAdapter = new WithdrawalAdapter(activity, modelForWithdrawalArrayList, 1);
        withdrawal_courses_recycle.setAdapter(withdrawalAdapter);
        withdrawal_courses_recycle.setLayoutManager(new LinearLayoutManager(activity));
        remainCoursesArrayList = new ArrayList<>();
        remainCoursesArrayList.add(new ModelForWithdrawal());
        remainCoursesArrayList.add(new ModelForWithdrawal());
        withdrawalAdapter = new WithdrawalAdapter(activity, remainCoursesArrayList, 2);
        remain_courses_recycle.setAdapter(withdrawalAdapter);
        remain_courses_recycle.setLayoutManager(new LinearLayoutManager(activity));


        builder.setView(mView);
        withdrawalDialog = builder.create();
        withdrawalDialog.setCancelable(true);
        Objects.requireNonNull(withdrawalDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBackPressed(mView, withdrawalDialog);
        withdrawalDialog.show();

    }

    /**
     * Shows the delay layout with the shared dialog pattern and no further wiring.
     */
    private void showDelayRequestDialog() {
        builder = new AlertDialog.Builder(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.delay_request_dialog, null);
        builder.setView(mView);
        delayRequestDialog = builder.create();
        delayRequestDialog.setCancelable(true);
        Objects.requireNonNull(delayRequestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBackPressed(mView, delayRequestDialog);
        delayRequestDialog.show();
    }

    /**
     * Shows the graduation layout; the order button only toggles panels.
     */
    private void showGraduationRequestDialog() {
        builder = new AlertDialog.Builder(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.graduation_request_dialog, null);
        Button btn_graduation = mView.findViewById(R.id.btn_graduation);
        // Local views shadow the identification-dialog fields of the same names, so this dialog
        // doesn't replace the panels that addRequest's callback switches.
        LinearLayout linear_block = mView.findViewById(R.id.linear_block);
        LinearLayout linear_success = mView.findViewById(R.id.linear_success);
        // A tap swaps the form for the success panel and brings the form back two seconds later;
        // no request is sent from here.
        btn_graduation.setOnClickListener(view -> {
            linear_block.setVisibility(View.GONE);
            linear_success.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                linear_success.setVisibility(View.GONE);
                linear_tab.setVisibility(View.VISIBLE);
                linear_block.setVisibility(View.VISIBLE);
            }, 2000);
        });
        builder.setView(mView);
        graduationRequestDialog = builder.create();
        graduationRequestDialog.setCancelable(true);
        Objects.requireNonNull(graduationRequestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBackPressed(mView, graduationRequestDialog);
        graduationRequestDialog.show();
    }

    /**
     * Shows the apology layout with two lists, each holding blank entries.
     */
    private void showApologyRequestDialog() {
        builder = new AlertDialog.Builder(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.apology_request_dialog, null);
        apology_courses_recycle = mView.findViewById(R.id.apology_courses_recycle);
        // Points the withdrawal_courses_recycle field at this layout's remain_courses_recycle
        // view, replacing any reference left by the withdrawal dialog.
        withdrawal_courses_recycle = mView.findViewById(R.id.remain_courses_recycle);

        // One blank entry in each list, built in place.
        modelForWithdrawalArrayList = new ArrayList<>();
        modelForWithdrawalArrayList.add(new ModelForWithdrawal());
        withdrawalAdapter = new WithdrawalAdapter(activity, modelForWithdrawalArrayList, 2);
        withdrawal_courses_recycle.setAdapter(withdrawalAdapter);
        withdrawal_courses_recycle.setLayoutManager(new LinearLayoutManager(activity));

        requestApologyArrayList = new ArrayList<>();
        requestApologyArrayList.add(new ModelForWithdrawal());
        requestApologyAdapter = new RequestApologyAdapter(activity, requestApologyArrayList);
        apology_courses_recycle.setAdapter(requestApologyAdapter);
        apology_courses_recycle.setLayoutManager(new LinearLayoutManager(activity));

        builder.setView(mView);
        apologyRequestDialog = builder.create();
        apologyRequestDialog.setCancelable(true);
        Objects.requireNonNull(apologyRequestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        onBackPressed(mView, apologyRequestDialog);
        apologyRequestDialog.show();


    }

    /**
     * Makes three buttons behave as tabs where at most one shows the orange background, as long as
     * only these listeners change their backgrounds.
     */
    private void setButtonTabClick(Button btn1, Button btn2, Button btn3, Button btn_submit,
                                   LinearLayout linear_tab1, LinearLayout linear_tab2, LinearLayout linear_blocked) {
        btn1.setOnClickListener(view -> {
            // The current state is read from the background itself: drawables loaded from the same
            // resource share one ConstantState, so equal states mean the button was last given the
            // orange drawable.
            if (btn1.getBackground().getConstantState() == getResources().getDrawable(R.drawable.text_tags_orange).getConstantState()) {
                btn1.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn1.setTextColor(getResources().getColor(R.color.colorButtonTab));
                // The second tab area is hidden and at once shown again, so it ends visible either
                // way.
                linear_tab2.setVisibility(View.GONE);
                linear_tab2.setVisibility(View.VISIBLE);
            } else {
                // Selecting this button resets the other two to the selector background and tab
                // text color.
                btn1.setBackground(getResources().getDrawable(R.drawable.text_tags_orange));
                btn1.setTextColor(getResources().getColor(R.color.colorWhite));
                btn2.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn2.setTextColor(getResources().getColor(R.color.colorButtonTab));
                btn3.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn3.setTextColor(getResources().getColor(R.color.colorButtonTab));
            }


        });

        // Same toggle as the first button, with the roles rotated.
        btn2.setOnClickListener(v -> {
            if (btn2.getBackground().getConstantState() == getResources().getDrawable(R.drawable.text_tags_orange).getConstantState()) {
                btn2.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn2.setTextColor(getResources().getColor(R.color.colorButtonTab));
                linear_tab2.setVisibility(View.GONE);
                linear_tab2.setVisibility(View.VISIBLE);
            } else {
                btn2.setBackground(getResources().getDrawable(R.drawable.text_tags_orange));
                btn2.setTextColor(getResources().getColor(R.color.colorWhite));
                btn1.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn1.setTextColor(getResources().getColor(R.color.colorButtonTab));
                btn3.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn3.setTextColor(getResources().getColor(R.color.colorButtonTab));
            }


        });
        // Same toggle again, for the third button.
        btn3.setOnClickListener(v -> {
            if (btn3.getBackground().getConstantState() == getResources().getDrawable(R.drawable.text_tags_orange).getConstantState()) {
                btn3.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn3.setTextColor(getResources().getColor(R.color.colorButtonTab));
                linear_tab2.setVisibility(View.GONE);
                linear_tab2.setVisibility(View.VISIBLE);

            } else {
                btn3.setBackground(getResources().getDrawable(R.drawable.text_tags_orange));
                btn3.setTextColor(getResources().getColor(R.color.colorWhite));
                btn2.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn2.setTextColor(getResources().getColor(R.color.colorButtonTab));
                btn1.setBackground(getResources().getDrawable(R.drawable.btn_tab_selector));
                btn1.setTextColor(getResources().getColor(R.color.colorButtonTab));
            }


        });

        // Submit hides both tab areas behind the blocked panel for two seconds and then restores
        // them; nothing is sent from here.
        btn_submit.setOnClickListener(v -> {
            linear_tab1.setVisibility(View.GONE);
            linear_tab2.setVisibility(View.GONE);
            linear_blocked.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                linear_blocked.setVisibility(View.GONE);
                linear_tab1.setVisibility(View.VISIBLE);
                linear_tab2.setVisibility(View.VISIBLE);
            }, 2000);
        });
    }


    /**
     * Required by View.OnClickListener. No view in this class is given the fragment as its
     * listener, so there is nothing to handle.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Required by PendingRequestAdapter.onClick and left without action.
     */
    @Override
    public void onClickItem(int position) {

    }

    /**
     * Asks the server whether the student may use the identification service. An empty message
     * opens the identification dialog, any other text is shown as a toast, and error responses or
     * failures are only logged.
     */
    private void checkServiceMobile(){
        progressDialog.show();
        service.checkServiceMobile(STD_NUM)
                .enqueue(new Callback<Message>() {
                    @Override
                    public void onResponse(Call<Message> call, Response<Message> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            // Stored in the msg field, overwriting the previous answer.
                            msg=response.body().getMsg();
                            Log.e("onResponse: ",msg+"mmm");
                            if (msg.isEmpty()){
                                showIdentificationDialog();
                            }else{
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Log.d("error message", "" + response.errorBody().toString());
                        }

                    }

                    @Override
                    public void onFailure(Call<Message> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("onFailure", "" + t.getMessage());
                    }
                });

    }

    /**
     * Takes the first student in the returned list as this student and fills the header with its
     * fields.
     */
    private void getStudentInfo() {
        progressDialog.show();
        service.getStudentInfo(STD_NUM)
                .enqueue(new Callback<List<Student>>() {
                    @Override
                    public void onResponse(Call<List<Student>> call, Response<List<Student>> response) {
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            student = response.body().get(0);
                            // Kept for addRequest, which sends them with each request; until this
                            // answer arrives both stay 0.
                            stdcol1=student.getSTD_COL();
                            stdsec1=student.getSTD_SEC();
                            Log.e("getStudentInfo", response.body().get(0).getSNAME());
                            tvName.setText(student.getSNAME());
                            tvStudentNum.setText(student.getSTD_IDNO());
                            tvSpecial.setText(student.getSEC_NAME());
                            tvCollege.setText(student.getCOL_NAME());
                            // Hours and average are shown as returned, each followed by a fixed
                            // suffix; for example, an average of 85 reads "85%".
                            tvHours.setText(student.getTOT_HOURS() + "ساعة");
                            cumulativeAverage.setText(student.getCGPA() + "%");

                        } else {
                            Log.d("error message", "" + response.errorBody().toString());
                            progressDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<List<Student>> call, Throwable t) {
                        Log.d("onFailure", "" + t.getMessage());
                        progressDialog.dismiss();

                    }
                });

    }

    /**
     * Sends the five values gathered from the student record and the two spinners. Only a flag of
     * 1 shows the success panel for two seconds; other flags, error responses and failures change
     * nothing on screen.
     */
    private void addRequest(){
        progressDialog.show();
        service.addRequest(STD_NUM,stdcol1,stdsec1,req1, semno)
                .enqueue(new Callback<AddRequest>() {
                    @Override
                    public void onResponse(Call<AddRequest> call, Response<AddRequest> response) {
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            if (response.body().getFlag()==1){
                                linear_block.setVisibility(View.GONE);
                                linear_success.setVisibility(View.VISIBLE);
                                // Uses the linear_block and linear_success views from the most
                                // recently built identification dialog.
                                new Handler().postDelayed(() -> {
                                    linear_success.setVisibility(View.GONE);
                                    linear_block.setVisibility(View.VISIBLE);
                                }, 2000);
                            }

                        } else {
                            Log.d("error message", "" + response.errorBody().toString());
                            progressDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<AddRequest> call, Throwable t) {
                        Log.d("onFailure", "" + t.getMessage());
                        progressDialog.dismiss();

                    }
                });

    }

    /**
     * Lets a dialog's content view handle the back key itself. It is made focusable in touch mode
     * and given focus because a view's OnKeyListener receives key events only while it holds
     * focus.
     */
    private void onBackPressed(View view, final AlertDialog dialog) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            Log.i("bffdb", "keyCode: " + keyCode);
            // The back key arrives as both a down and an up event, so this runs twice per press;
            // the isShowing check makes the second run a no-op.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Log.i("dfkjs", "onKey Back listener is working!!!");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Returning true consumes both back events, so nothing else acts on them.
                return true;
            }
            // Other keys are passed on unhandled.
            return false;
        });
    }

    /**
     * Forwards a URI to the host only when the host implements OnFragmentInteractionListener;
     * otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Runs before onViewCreated in the fragment lifecycle, so activity is set by the time
     * setUpFragment uses it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken only when the host implements the interface; otherwise it stays
        // null and onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        // A context that is not an Activity leaves the activity field null.
        if (context instanceof Activity){
            this.activity =(Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the listener is cleared; the activity reference stays as set in onAttach.
        mListener = null;
    }

    /**
     * Optional callback for the hosting activity to receive interactions
     * from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The position is an index into the full service list (a search result is handed on as its
     * position there). It follows the insertion order in prepareMainRecycle, so reordering the
     * services there changes which branch below runs.
     */
    @Override
    public void onClickService(int position) {
        // Debounce on the monotonic elapsed-realtime clock: after an accepted tap at 5000 ms, a
        // tap at 5600 ms returns here. Ignored taps don't move mLastClickTime, so a tap at 6100 ms
        // is accepted, because it comes 1100 ms after 5000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Recorded before dispatch, so even a position with no case below starts a new one-second
        // window.
        mLastClickTime = SystemClock.elapsedRealtime();

        // Only index 0 does real work. Indexes 1 and 3 to 6 show the same fixed short message, and
        // 2 has no case, so that tap only updates the time above.
        switch (position) {
            // The identification dialog opens only after the server check in checkServiceMobile
            // allows it.
            case 0: {
                checkServiceMobile();

                break;
            }
            case 1: {
                Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show();

                break;
            }
            case 3: {
                Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show();

                break;
            }
            case 4: {
                Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show();

                break;
            }
            case 5: {
                Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show();

                break;
            }
            case 6: {
                Toast.makeText(activity, "قريبا !!", Toast.LENGTH_SHORT).show();

                break;
            }

        }
    }

}
