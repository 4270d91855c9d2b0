/*
 * Connects SettingFragment's annotated view fields to widgets in a given view tree, and
 * disconnects them later. The constructor resolves each id under the source view, checks its type,
 * and writes it straight into the fragment's package-private fields. unbind nulls those same
 * fields and the held fragment reference, so one instance serves one bind/unbind cycle.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field text names the field in that error message.
    target.tvMainTile = Utils.findRequiredViewAsType(source, R.id.tv_mainTile, "field 'tvMainTile'", TextView.class);
    target.imageNotify = Utils.findRequiredViewAsType(source, R.id.image_notify, "field 'imageNotify'", ImageView.class);
    target.parentConstraint = Utils.findRequiredViewAsType(source, R.id.parent_constraint, "field 'parentConstraint'", RelativeLayout.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.spLanguage = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'spLanguage'", Spinner.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", ImageButton.class);
    target.btnInstegram = Utils.findRequiredViewAsType(source, R.id.btn_instegram, "field 'btnInstegram'", ImageButton.class);
    target.btnTwitter = Utils.findRequiredViewAsType(source, R.id.btn_twitter, "field 'btnTwitter'", ImageButton.class);
    target.btnYoutube = Utils.findRequiredViewAsType(source, R.id.btn_youtube, "field 'btnYoutube'", ImageButton.class);
    target.linearSocials = Utils.findRequiredViewAsType(source, R.id.linear_socials, "field 'linearSocials'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // The reference is nulled right after this check, so a second unbind call throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the widgets be collected after the view goes away, even if the
    // fragment object lives on.
    target.tvMainTile = null;
    target.imageNotify = null;
    target.parentConstraint = null;
    target.tvAbout = null;
    target.tvPolicy = null;
    target.spLanguage = null;
    target.tvContact = null;
    target.btnFacebook = null;
    target.btnInstegram = null;
    target.btnTwitter = null;
    target.btnYoutube = null;
    target.linearSocials = null;
    target.tvLogout = null;
    target.tvVersionNum = null;
  }
}
