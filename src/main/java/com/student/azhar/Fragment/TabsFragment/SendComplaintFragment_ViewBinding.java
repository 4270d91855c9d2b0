/*
 * Binds SendComplaintFragment's five views from its layout and clears them in unbind, which can
 * run only once. Unlike the emails binding, it attaches no click listeners, so this binding never
 * reacts to a press of the send button.
 */
package com.student.azhar.Fragment.TabsFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.student.azhar.R;

public class SendComplaintFragment_ViewBinding implements Unbinder {
  private SendComplaintFragment target;

  public SendComplaintFragment_ViewBinding(SendComplaintFragment target, View source) {
    this.target = target;

    target.recipientNamesSpinner = Utils.findRequiredViewAsType(source, R.id.recipient_names_spinner, "field 'recipientNamesSpinner'", Spinner.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edBody = Utils.findRequiredViewAsType(source, R.id.ed_body, "field 'edBody'", EditText.class);
    // The button is looked up by type alone, and no listener is set on it here.
    target.btnSendEmail = Utils.findRequiredViewAsType(source, R.id.btn_send_email, "field 'btnSendEmail'", FloatingActionButton.class);
    target.sendEmails = Utils.findRequiredViewAsType(source, R.id.send_emails, "field 'sendEmails'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SendComplaintFragment target = this.target;
    // A repeat call finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipientNamesSpinner = null;
    target.edTitle = null;
    target.edBody = null;
    target.btnSendEmail = null;
    target.sendEmails = null;
  }
}
