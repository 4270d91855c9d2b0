/*
 * Copies eight views from the fragment's inflated view into ForgetPasswordFragment's annotated
 * fields by resource id and expected type, and unbind clears them again. ButterKnife.bind in the
 * fragment's onViewCreated creates it, so the fields are ready before setUpFragment and
 * setUpAction read them.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.student.azhar.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the field
    // name string appears in that message.
    target.tvStuId = Utils.findRequiredViewAsType(source, R.id.tv_stu_id, "field 'tvStuId'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", TextInputEditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", TextInputEditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", TextInputEditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", TextInputEditText.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btnVerify'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // Nulling target before clearing the fields marks the binding as spent, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStuId = null;
    target.tvMobile = null;
    target.card = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.btnVerify = null;
  }
}
