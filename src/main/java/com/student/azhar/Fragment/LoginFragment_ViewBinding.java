/*
 * Assigns the five login views of a LoginFragment from the given root: the two text inputs, the
 * login button and the two clickable texts. Each lookup throws an exception naming the field if
 * the id is missing or the view is of another type. unbind nulls all five fields and the target,
 * so it can run only once; a second call throws IllegalStateException.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.student.azhar.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.edStdNum = Utils.findRequiredViewAsType(source, R.id.ed_std_num, "field 'edStdNum'", TextInputEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", TextInputEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edStdNum = null;
    target.edPassword = null;
    target.btnLogin = null;
    target.tvForgetPassword = null;
    target.tvSkip = null;
  }
}
