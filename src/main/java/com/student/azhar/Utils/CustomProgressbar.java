/*
 * Provides a loading dialog with a blinking logo. The private constructor inflates
 * dialog_progressbar with no title and a transparent background, then starts the fade on
 * image_progress. showProgressBar and hideProgressBar share the static mCustomProgressbar, so one
 * instance is tracked at a time, and each show builds a fresh dialog from the given context.
 */
package com.student.azhar.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.student.azhar.R;

public class CustomProgressbar extends Dialog {
    private static CustomProgressbar mCustomProgressbar;
    private ImageView imageView;
    private CustomProgressbar mProgressbar;
    private DialogInterface.OnDismissListener mOnDissmissListener;

    private CustomProgressbar(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progressbar);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imageView = findViewById(R.id.image_progress);
        ImageViewAnimatedChange(context, imageView, R.drawable.ic_logo);
    }

    public CustomProgressbar(Context context, Boolean aBoolean) {
        super(context);
        mProgressbar = new CustomProgressbar(context);

    }

    public static void showProgressBar(Context context, boolean iscancel) {
        // A dialog still on screen is cancelled before the slot is overwritten. Otherwise it would
        // stay visible with no reference left to dismiss it.
        if (mCustomProgressbar != null && mCustomProgressbar.isShowing()) {
            mCustomProgressbar.cancel();
        }
        mCustomProgressbar = new CustomProgressbar(context);
        // With iscancel true the user can close it with Back. With false, only a dismiss call
        // closes it.
        mCustomProgressbar.setCancelable(iscancel);
        mCustomProgressbar.show();
    }

    public static void ImageViewAnimatedChange(Context c, final ImageView v, final int new_image) {

        final Animation anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out);
        final Animation anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in);
        // Both fades last 1000 ms and repeat without end in the default restart mode. The image
        // therefore drops from opaque to invisible every second and then snaps back.
        anim_in.setRepeatCount(Animation.INFINITE);
        anim_in.setDuration(1000);
        anim_out.setDuration(1000);
        anim_out.setRepeatCount(Animation.INFINITE);
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setImageResource(new_image);
                anim_in.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                v.startAnimation(anim_in);
            }
        });
        v.startAnimation(anim_out);
    }

    public static void hideProgressBar() {
        // The static reference is kept after dismiss, and the next showProgressBar replaces it.
        if (mCustomProgressbar != null) {
            mCustomProgressbar.dismiss();
        }
    }
}
