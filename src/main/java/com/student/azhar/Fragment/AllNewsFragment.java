/*
 * Loads every news item in one Retrofit call once the view exists, splits the items by their CLASS
 * value into two lists, and shows them in a horizontal RecyclerView and a vertical one. The
 * fragment relies on the host activity captured in onAttach for the title bar, the app bar, the
 * progress dialog and the intents it starts, so onAttach must run before onViewCreated, which the
 * fragment lifecycle ensures. Each click handler reads from the same list its adapter was built
 * on, so a position maps back to the tapped item.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.student.azhar.Activities.NewsDetailsActivity;
import com.student.azhar.Adapter.AdvertisesAdapter;
import com.student.azhar.Adapter.NewsAdapter;
import com.student.azhar.Modle.News;
import com.student.azhar.R;
import com.student.azhar.Utils.CustomProgressDialog;
import com.student.azhar.Utils.GetDataService;
import com.student.azhar.Utils.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The university's news (CLASS 1) as cards and its announcements (the other items) as a list; a
 * tap opens NewsDetailsActivity with the tapped item.
 */
public class AllNewsFragment extends Fragment {
    @BindView(R.id.recycle_news)
    RecyclerView recycleNews;
    @BindView(R.id.recycle_advertises)
    RecyclerView recycleAdvertises;

    /**
     * Set in onAttach only when the context is an Activity; every later step dereferences it.
     */
    private Activity activity;
    private TextView mainTile;
    private AppBarLayout appBar;
    private CustomProgressDialog progressDialog;
    private GetDataService service;
    private List<News> newsList;
    private List<News> advertisesList;

    public AllNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setUpFragment uses the RecyclerView fields it fills.
        ButterKnife.bind(this, view);
        setUpFragment();
        getAllNews();
    }

    private void setUpFragment() {
        // The title TextView and the app bar belong to the host activity's layout, not to this
        // fragment's, so they are looked up on the activity.
        mainTile = activity.findViewById(R.id.tv_mainTile);
        mainTile.setText("الأخبار");
        appBar = activity.findViewById(R.id.appBar);
        appBar.setVisibility(View.VISIBLE);
        progressDialog = new CustomProgressDialog(activity);
        service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        newsList = new ArrayList<>();
        advertisesList = new ArrayList<>();
        // News items scroll sideways as cards, while the other items use the default vertical
        // layout.
        recycleNews.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycleAdvertises.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void getAllNews() {
        // The dialog is dismissed in both callbacks, so it closes whether the call succeeds,
        // returns an error code or fails outright.
        progressDialog.show();
        service.getAllNews().enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // An item whose CLASS is 1 goes to newsList, and any other value, such as 0 or
                    // 2, goes to advertisesList.
                    for (News news : response.body()) {
                        if (news.getCLASS() == 1) {
                            newsList.add(news);
                        } else {
                            advertisesList.add(news);
                        }
                    }
                    // The adapters are created only after the loop, so each starts with its list
                    // already filled.
                    recycleNews.setAdapter(new NewsAdapter(activity, newsList, pos -> openNews(newsList.get(pos))));
                    recycleAdvertises.setAdapter(new AdvertisesAdapter(activity, advertisesList, pos -> openNews(advertisesList.get(pos))));
                } else {
                    Log.d("error message", "" + response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("onFailure", "" + t.getMessage());
            }
        });
    }

    private void openNews(News news) {
        Intent intent = new Intent(activity, NewsDetailsActivity.class);
        // putExtra has no overload for a plain object, so News has to be Serializable or
        // Parcelable for this call to compile.
        intent.putExtra("news", news);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
