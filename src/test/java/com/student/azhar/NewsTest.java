/*
 * Logs a student in with storeLogin, opens HomeActivity and clicks the fourth child of nav_view to
 * reach the news tab, then reads the titles in the news and announcement lists. A tap on a row
 * must start NewsDetailsActivity with that item parceled under "news", and that details screen
 * must show the item's title, date and body.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Activities.NewsDetailsActivity;
import com.student.azhar.Modle.News;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The news tab: news cards and announcements from the web service, a tap opens the item. */
public class NewsTest extends AppTest {

    private static final String LAB = "افتتاح مختبر الحاسوب الجديد";
    private static final String CONTEST = "انطلاق مسابقة البرمجة السنوية";
    private static final String REGISTRATION = "إعلان موعد التسجيل للفصل الثاني";

    @Test
    public void newsTabListsNewsAndAnnouncementsAndATapOpensTheItem() {
        storeLogin("20161001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(3).performClick();
        // The wait covers both the announcements view existing and its adapter being set. The news
        // list is asserted right after the wait.
        idleUntil(() -> home.findViewById(R.id.recycle_advertises) != null
                && ((RecyclerView) home.findViewById(R.id.recycle_advertises)).getAdapter() != null);
        RecyclerView news = home.findViewById(R.id.recycle_news);
        RecyclerView ads = home.findViewById(R.id.recycle_advertises);
        assertEquals(List.of(LAB, CONTEST), rows(news, R.id.tv_title));
        assertEquals(List.of(REGISTRATION), rows(ads, R.id.tv_title));

        // Row index 1 is the second news card, so the parcel must carry CONTEST.
        ServicesTest.row(news, 1).performClick();
        Intent opened = nextStarted(home);
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(CONTEST, opened.<News>getParcelableExtra("news").getTITLE());

        ServicesTest.row(ads, 0).performClick();
        opened = nextStarted(home);
        assertEquals(REGISTRATION, opened.<News>getParcelableExtra("news").getTITLE());
        // The details activity is built from the very intent that was captured, so it reads the
        // same parceled item.
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, opened).setup().get();
        assertEquals(REGISTRATION, text(details, R.id.tv_title));
        assertEquals("2026-11-15", text(details, R.id.tv_date));
        assertEquals("يبدأ التسجيل للفصل الثاني يوم الأحد القادم عبر بوابة الطالب.", text(details, R.id.tv_sub));
    }

    private static String text(NewsDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
