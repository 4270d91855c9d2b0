/*
 * Drives the login screen of ContentForLoginActivity through its fragments by typing into fields
 * by id, tapping through click, and waiting with idleUntil on the fragment in R.id.login, a
 * started intent or a recorded snackbar text. openLogin runs before every test, so each test
 * starts with LoginFragment shown and a listener copying each snackbar's text into snackbars. The
 * tests check the session that mSharedPrefrences holds after login, the intent to HomeActivity,
 * and the forgotten-password fragment with its four digit boxes and its limit on wrong tries.
 */
package com.student.azhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.student.azhar.Activities.ContentForLoginActivity;
import com.student.azhar.Activities.HomeActivity;
import com.student.azhar.Fragment.ForgetPasswordFragment;
import com.student.azhar.Fragment.LoginFragment;
import com.student.azhar.Utils.VolleySingleton;
import com.student.azhar.Utils.mSharedPrefrences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Log in, skip and the forgotten password through ContentForLoginActivity against the stand-in. */
public class LoginTest extends AppTest {
    /**
     * The snackbar text expected whenever a required field is empty, whether from the login
     * button, the forget-password link or the verify button.
     */
    private static final String FILL = "الرجاء تعبئة الخانات الناقصة";
    /**
     * Reads preferences with the activity passed as Context, so the tests see what the screen
     * wrote.
     */
    private final mSharedPrefrences prefs = new mSharedPrefrences();
    private ContentForLoginActivity activity;
    /** The text of each snackbar as it is put on screen. */
    private final List<String> snackbars = new ArrayList<>();

    @Before
    public void openLogin() {
        // setupActivity takes the activity up to resumed, but the login fragment may only land
        // later, so nothing is typed until R.id.login holds a LoginFragment.
        activity = Robolectric.setupActivity(ContentForLoginActivity.class);
        idleUntil(() -> shown() instanceof LoginFragment);
        ((ViewGroup) activity.findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // A snackbar is added as a child of the content frame, so only children
                        // that contain snackbar_text count. The text is copied when the child is
                        // added, so the message stays in the list even after the bar is dismissed.
                        TextView bar = child.findViewById(com.google.android.material.R.id.snackbar_text);
                        if (bar != null) snackbars.add(bar.getText().toString());
                    }

                    // Removals are ignored, so snackbars keeps every message the test has shown,
                    // in order.
                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
    }

    /**
     * Returns whichever fragment currently occupies R.id.login, or null if none is there.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only messages added after this tap count, because the search starts at the size taken before
     * clicking. For example, in emptyFieldsAndWrongPasswordStayOnLogin the first FILL sits at
     * index 0, and the third tap starts at index 2, so that older FILL cannot end the wait.
     */
    private void tapUntilSnackbar(int id, String message) {
        int before = snackbars.size();
        click(activity, id);
        idleUntil(() -> snackbars.subList(before, snackbars.size()).contains(message));
    }

    /**
     * The student number is typed first because the link answers with FILL and stays on login when
     * the number is empty.
     */
    private void openForgetPassword(String stdNum) {
        type(R.id.ed_std_num, stdNum);
        click(activity, R.id.tv_forget_password);
        idleUntil(() -> shown() instanceof ForgetPasswordFragment);
    }

    /**
     * Boxes are filled in the order ed4, ed3, ed2, ed1, one character each, and any box past the
     * string's end is cleared. For "0009" that gives ed4=0, ed3=0, ed2=0, ed1=9, and "000" leaves
     * ed1 empty.
     */
    private void enterDigits(String digits) {
        int[] boxes = {R.id.ed4, R.id.ed3, R.id.ed2, R.id.ed1};
        for (int i = 0; i < boxes.length; i++) {
            type(boxes[i], i < digits.length() ? digits.substring(i, i + 1) : "");
        }
    }

    @Test
    public void loginStoresSessionAndOpensHome() {
        type(R.id.ed_std_num, "20161001");
        type(R.id.ed_password, "pass1001");
        click(activity, R.id.btn_login);
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A successful login must both finish the login screen and leave isLogin and the student
        // number stored.
        assertTrue(activity.isFinishing());
        assertTrue(prefs.getIsLogin(activity));
        assertEquals("20161001", prefs.getStdNum(activity));
    }

    /**
     * Two taps are sent before any answer arrives. The reflection reaches the live in-flight
     * request set inside the Volley singleton's queue, and the test ends only when that set is
     * empty and no progress dialog is still showing.
     */
    @Test
    public void secondTapBeforeTheAnswerLeavesNoDialogBehind() {
        type(R.id.ed_std_num, "20161001");
        type(R.id.ed_password, "pass1002");
        click(activity, R.id.btn_login);
        click(activity, R.id.btn_login);
        Set<?> inFlight = ReflectionHelpers.getField(ReflectionHelpers.getField(
                VolleySingleton.getInstance(activity), "requestQueue"), "mCurrentRequests");
        idleUntil(() -> inFlight.isEmpty() && !progressShowing());
    }

    @Test
    public void recreatedScreenKeepsOneLoginForm() {
        // After recreation, R.id.login must hold exactly one fragment.
        assertEquals(1, fragmentsAfterRecreate(Robolectric.buildActivity(ContentForLoginActivity.class).setup(), R.id.login));
    }

    /**
     * Only a number gives FILL, then a wrong password gives the error snackbar, then an empty
     * number on the forget link gives FILL again. After all three, the screen, activity, started
     * intents and stored login must be unchanged.
     */
    @Test
    public void emptyFieldsAndWrongPasswordStayOnLogin() {
        type(R.id.ed_std_num, "20161001");
        tapUntilSnackbar(R.id.btn_login, FILL);
        type(R.id.ed_password, "pass1002");
        tapUntilSnackbar(R.id.btn_login, "رقم الطالب أو كلمة المرور غير صحيحة");
        type(R.id.ed_std_num, "");
        tapUntilSnackbar(R.id.tv_forget_password, FILL);
        assertTrue(shown() instanceof LoginFragment);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs.getIsLogin(activity));
    }

    @Test
    public void forgottenPasswordRestoredReturnsToLogin() {
        openForgetPassword("20161001");
        // The fragment shows the masked mobile number and the student number it was opened with.
        assertEquals("+97059111XXXX", text(R.id.tv_mobile));
        assertEquals("20161001", text(R.id.tv_stu_id));
        enterDigits("0001");
        click(activity, R.id.btn_verify);
        idleUntil(() -> shown() instanceof LoginFragment);
        // The success toast uses a custom layout, so its text is read from the txtvw view rather
        // than as plain toast text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw);
        assertEquals("تم استعادة كلمة المرور بنجاح", toast.getText().toString());
    }

    @Test
    public void missingOrWrongDigitsAreTold() {
        openForgetPassword("20161002");
        enterDigits("000");
        tapUntilSnackbar(R.id.btn_verify, FILL);
        enterDigits("0009");
        tapUntilSnackbar(R.id.btn_verify, "الرقم المدخل خاطئ");
        assertTrue(shown() instanceof ForgetPasswordFragment);
    }

    @Test
    public void thirdWrongTryEndsTheTries() {
        openForgetPassword("20161004");
        enterDigits("1111");
        // Each wrong try waits until the latest dialog closes, so the next click counts as a
        // separate try. The third try must show the end-of-tries snackbar.
        for (int i = 0; i < 2; i++) {
            click(activity, R.id.btn_verify);
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        tapUntilSnackbar(R.id.btn_verify, "انتهت محاولاتك في استرجاع كلمة المرور");
        assertTrue(shown() instanceof ForgetPasswordFragment);
    }

    @Test
    public void skipOpensHomeWithSkipExtra() {
        click(activity, R.id.tv_skip);
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default 0 makes a missing "skip" extra fail the check.
        assertEquals(1, home.getIntExtra("skip", 0));
    }
}
