/*
 * Opens ContentForServicesActivity with a "service" extra that chooses the screen, waits until the
 * latest dialog is no longer showing, and compares the screen title and the list rows to expected
 * strings. Each expected row is the texts of the given view ids joined by "|", such as course name
 * then total. The tests also cover failed loads closing the progress dialog, recreation keeping
 * one fragment in R.id.services, and the semester filter on the degrees screen.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.student.azhar.Activities.ContentForServicesActivity;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The service screens that HomeFragment's cards open: the stored student's rows, the filter, back. */
public class ServicesTest extends AppTest {

    private static ContentForServicesActivity open(String service) {
        return Robolectric.buildActivity(ContentForServicesActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ContentForServicesActivity.class).putExtra("service", service)).setup().get();
    }

    /**
     * After checking the title and rows, tapping img_back must finish the screen. The service name
     * is the assertion message, so a failure shows which screen it was.
     */
    private static void check(String service, String title, int listId, int[] ids, String... expected) {
        ContentForServicesActivity screen = open(service);
        RecyclerView list = screen.findViewById(listId);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_mainTile)).getText().toString());
        assertEquals(List.of(expected), rows(list, ids));
        click(screen, R.id.img_back);
        assertTrue(service, screen.isFinishing());
    }

    private static final int[] DEGREE = {R.id.tv_course_name, R.id.tv_totals};
    private static final int[] COURSE = {R.id.tv_course_name, R.id.tv_emp_name};
    /**
     * Finance columns are debit, credit and total. For student 20161002 that is 1100.0 minus
     * 500.0, giving 600.0, and the first student's rows net to 0.0.
     */
    private static final int[] MONEY = {R.id.tv_deb_sum, R.id.tv_cre_sum, R.id.tv_totals};
    private static final int[] PLAN = {R.id.tv_course_name, R.id.tv_type};

    @Test
    public void eachScreenListsTheLoggedInStudentsRowsAndBackCloses() {
        storeLogin("20161001");
        check("Degrees", "كشف درجات", R.id.recycle_degrees, DEGREE, "مقدمة في البرمجة|88.0",
                "تفاضل وتكامل 1|76.5", "البرمجة الكينونية|91.0", "فيزياء عامة|69.0");
        check("Courses", "المواد المطروحة", R.id.recycle_courses, COURSE, "هياكل البيانات|د. خالد يوسف",
                "قواعد البيانات|د. سمير حسن", "اللغة العربية|أ. منى عبد الله");
        check("Finance", "السجل المالي", R.id.recycle_finance, MONEY, "1200.0|1200.0|0.0", "1350.0|1350.0|0.0");
        check("Plan", "الخطة الدراسية", R.id.recycle_plan, PLAN, "مقدمة في البرمجة|متطلب كلية إجباري",
                "هياكل البيانات|متطلب تخصص إجباري", "قواعد البيانات|متطلب تخصص إجباري");

        // Switching the stored student before building new screens shows that each screen reads
        // the student stored when it is created.
        storeLogin("20161002");
        check("Degrees", "كشف درجات", R.id.recycle_degrees, DEGREE, "مبادئ الاقتصاد|81.0");
        check("Courses", "المواد المطروحة", R.id.recycle_courses, COURSE, "مبادئ المحاسبة|د. ليلى ناصر");
        check("Finance", "السجل المالي", R.id.recycle_finance, MONEY, "1100.0|500.0|600.0");
        check("Plan", "الخطة الدراسية", R.id.recycle_plan, PLAN, "مبادئ المحاسبة|متطلب تخصص إجباري");
    }

    @Test
    public void failedLoadClosesTheProgressDialog() throws IOException {
        storeLogin("20161001");
        failRequests();
        // Only Degrees and Courses are opened with failing requests, and each must leave no
        // progress dialog showing.
        for (String service : new String[]{"Degrees", "Courses"}) {
            open(service);
            idleUntil(() -> !progressShowing());
        }
    }

    @Test
    public void recreatedScreenKeepsOneServiceFragment() {
        storeLogin("20161001");
        assertEquals(1, fragmentsAfterRecreate(Robolectric.buildActivity(ContentForServicesActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ContentForServicesActivity.class).putExtra("service", "Plan")).setup(), R.id.services));
    }

    @Test
    public void degreesSemesterFilterShowsOneSemesterOrAll() {
        storeLogin("20161001");
        ContentForServicesActivity screen = open("Degrees");
        RecyclerView list = screen.findViewById(R.id.recycle_degrees);
        Spinner spinner = screen.findViewById(R.id.semister_spinner);
        // Three entries are the all-semesters item plus the two semesters of student 20161001, and
        // the all-semesters item starts out selected.
        idleUntil(() -> spinner.getCount() == 3);
        List<String> all = List.of("مقدمة في البرمجة", "تفاضل وتكامل 1", "البرمجة الكينونية", "فيزياء عامة");
        assertEquals("كل الفصول", spinner.getSelectedItem());
        assertEquals(all, rows(list, R.id.tv_course_name));

        select(spinner, "الفصل الثاني 2025");
        assertEquals(List.of("البرمجة الكينونية", "فيزياء عامة"), rows(list, R.id.tv_course_name));
        select(spinner, "الفصل الأول 2025");
        assertEquals(List.of("مقدمة في البرمجة", "تفاضل وتكامل 1"), rows(list, R.id.tv_course_name));
        select(spinner, "كل الفصول");
        assertEquals(all, rows(list, R.id.tv_course_name));
    }

    /**
     * Selects the entry equal to the given name, then flushes so the spinner's listener refilters
     * the list. A name that is absent leaves the selection unchanged and fails the final check.
     */
    private static void select(Spinner spinner, String semester) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (semester.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(semester, spinner.getSelectedItem());
    }
}
