/*
 * Binds EmailsFragment's eight view fields from its layout and sends clicks on its two floating
 * buttons to the fragment's onViewClicked, then undoes all of it in unbind. The constructor
 * assigns each field from source and keeps the two clickable views in their own fields so that
 * unbind can remove their listeners. unbind must follow the constructor and may run only once.
 * After it runs, the fragment holds no views and the buttons no longer call back into it.
 */
package com.student.azhar.Fragment.TabsFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.student.azhar.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public class EmailsFragment_ViewBinding implements Unbinder {
  private EmailsFragment target;

  /**
   * Held only so that unbind can detach the listener set on the create button.
   */
  private View view7f0a0054;

  /**
   * Plays the same role for the send button.
   */
  private View view7f0a005c;

  public EmailsFragment_ViewBinding(final EmailsFragment target, View source) {
    this.target = target;

    target.emailsRecycle = Utils.findRequiredViewAsType(source, R.id.emails_recycle, "field 'emailsRecycle'", ShimmerRecyclerView.class);
    View view;
    // Uses findRequiredView rather than the typed lookup, because the raw view is needed both for
    // the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_create_email, "field 'btnCreateEmail' and method 'onViewClicked'");
    target.btnCreateEmail = Utils.castView(view, R.id.btn_create_email, "field 'btnCreateEmail'", FloatingActionButton.class);
    view7f0a0054 = view;
    // The debouncing listener drops a click that arrives before the main thread has run again, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewEmails = Utils.findRequiredViewAsType(source, R.id.view_emails, "field 'viewEmails'", FrameLayout.class);
    target.recipientNamesSpinner = Utils.findRequiredViewAsType(source, R.id.recipient_names_spinner, "field 'recipientNamesSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'btnSendEmail' and method 'onViewClicked'");
    target.btnSendEmail = Utils.castView(view, R.id.btn_send_email, "field 'btnSendEmail'", FloatingActionButton.class);
    view7f0a005c = view;
    // Both buttons call the same method, so the clicked view passed in is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sendEmails = Utils.findRequiredViewAsType(source, R.id.send_emails, "field 'sendEmails'", ConstraintLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edBody = Utils.findRequiredViewAsType(source, R.id.ed_body, "field 'edBody'", EditText.class);
  }

  @Override
  public void unbind() {
    EmailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailsRecycle = null;
    target.btnCreateEmail = null;
    target.viewEmails = null;
    target.recipientNamesSpinner = null;
    target.btnSendEmail = null;
    target.sendEmails = null;
    target.edTitle = null;
    target.edBody = null;

    // Removing the listeners stops the button views, if they outlive the binding, from calling
    // into the released fragment.
    view7f0a0054.setOnClickListener(null);
    view7f0a0054 = null;
    view7f0a005c.setOnClickListener(null);
    view7f0a005c = null;
  }
}
