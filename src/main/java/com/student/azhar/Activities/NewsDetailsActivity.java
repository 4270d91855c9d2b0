/*
 * Reads a parcelable News from the launching intent and copies its title, date and body text into
 * three views. Glide then loads its image, showing the app logo until the image arrives.
 */
package com.student.azhar.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.student.azhar.Modle.News;
import com.student.azhar.R;

/**
 * Shows the News item handed in the "news" extra: its title, date, text and image.
 */
public class NewsDetailsActivity extends AppCompatActivity {
    @BindView(R.id.img_news)
    ImageView imgNews;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);

        // The "news" extra is required; without it news is null and the next line throws.
        News news = getIntent().getParcelableExtra("news");
        tvTitle.setText(news.getTITLE());
        tvDate.setText(news.getDD());
        tvSub.setText(news.getSUB());
        Glide.with(this).load(news.getIMAGE()).placeholder(R.drawable.ic_logo).into(imgNews);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this screen after the default back handling.
        finish();
    }
}
