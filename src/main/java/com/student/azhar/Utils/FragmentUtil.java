/*
 * Wraps FragmentManager transactions on the activity behind a Context, which each method casts to
 * FragmentActivity. Any other Context throws ClassCastException. The add variants stack a fragment
 * on the container, and the replace variants swap out what it holds. Bundle arguments are attached
 * before the transaction, and the BackStack variants record it so Back reverses it.
 */
package com.student.azhar.Utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.student.azhar.R;

public class FragmentUtil {


    public static void addFragment(Context context, Fragment fragment, int containerId) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // Only this overload and replaceFragment with args set the fade_in and fade_out
        // animations. The others change the container with no animation.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.add(containerId, fragment);
        // commitAllowingStateLoss lets the commit go through after the activity has saved its
        // state. The cost is that this change is lost if the activity is recreated from that
        // state.
        transaction.commitAllowingStateLoss();
    }

    public static void addFragment(Context context, Fragment fragment, int containerId, Bundle args) {
        fragment.setArguments(args);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragment(Context context, Fragment fragment, int containerId, Bundle args, String tag) {
        fragment.setArguments(args);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // The tag is what findFragmentByTag later looks up. The other add overloads give the
        // fragment no tag.
        transaction.add(containerId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentWithBackStack(Context context, Fragment fragment, int containerId, String fragmentTag) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment);
        // fragmentTag names the back-stack entry, as used by popBackStack(name, flags). It is not
        // a fragment tag, so findFragmentByTag will not find the fragment by it.
        transaction.addToBackStack(fragmentTag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentWithBackStack(Context context, Fragment fragment, int containerId, String fragmentTag, Bundle args) {
        fragment.setArguments(args);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment);
        transaction.addToBackStack(fragmentTag);
        // Unlike the other add overloads, this one uses commit. commit throws
        // IllegalStateException if called after the activity has saved its state.
        transaction.commit();
    }

    public static void replaceFragment(Context context, Fragment fragment, int containerId) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public static void replaceFragment(Context context, Fragment fragment, int containerId, Bundle args) {
        fragment.setArguments(args);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(containerId, fragment).commit();
    }

    public static void replaceFragmentWithBackStack(Context context, Fragment fragment, int containerId, String fragmentTag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(fragmentTag).commit();
    }

    public static void replaceFragmentWithBackStack(Context context, Fragment fragment, int containerId, String fragmentTag, Bundle args) {
        fragment.setArguments(args);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(fragmentTag).commit();
    }

}
