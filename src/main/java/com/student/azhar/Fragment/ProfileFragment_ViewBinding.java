/*
 * Connects ProfileFragment's @BindView fields to views in its inflated layout and later clears
 * them. ButterKnife.bind(this, view) in onViewCreated constructs this class with the fragment and
 * its root view; the constructor looks up each id under that view and assigns it to the matching
 * field. unbind is the reverse and may run only once.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind so a second unbind can be detected.
   */
  private ProfileFragment target;

  /**
   * Each lookup requires the view to exist under source with the declared type; otherwise it
   * throws, and the quoted field name goes into the exception message. mainTile has no binding
   * here because setUpFragment looks it up in the activity instead.
   */
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", Spinner.class);
    target.spReligon = Utils.findRequiredViewAsType(source, R.id.sp_religon, "field 'spReligon'", Spinner.class);
    target.spNationality = Utils.findRequiredViewAsType(source, R.id.sp_nationality, "field 'spNationality'", Spinner.class);
    target.edIdNum = Utils.findRequiredViewAsType(source, R.id.ed_id_num, "field 'edIdNum'", EditText.class);
    target.spAddress = Utils.findRequiredViewAsType(source, R.id.sp_address, "field 'spAddress'", Spinner.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'edPhoneNum'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edIdFatherNum = Utils.findRequiredViewAsType(source, R.id.ed_id_fatherNum, "field 'edIdFatherNum'", EditText.class);
    target.edIdFatherJob = Utils.findRequiredViewAsType(source, R.id.ed_id_fatherJob, "field 'edIdFatherJob'", EditText.class);
    target.edFatherAddress = Utils.findRequiredViewAsType(source, R.id.ed_fatherAddress, "field 'edFatherAddress'", EditText.class);
    target.edIdFatherMobile = Utils.findRequiredViewAsType(source, R.id.ed_id_fatherMobile, "field 'edIdFatherMobile'", EditText.class);
    target.edIdHomeMobile = Utils.findRequiredViewAsType(source, R.id.ed_id_homeMobile, "field 'edIdHomeMobile'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.imageNotify = Utils.findRequiredViewAsType(source, R.id.image_notify, "field 'imageNotify'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.linearStd = Utils.findRequiredViewAsType(source, R.id.linear_std, "field 'linearStd'", LinearLayout.class);
    target.imgClose2 = Utils.findRequiredViewAsType(source, R.id.img_close2, "field 'imgClose2'", ImageView.class);
    target.linearParent = Utils.findRequiredViewAsType(source, R.id.linear_parent, "field 'linearParent'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'imgSave'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so fragment code that touches one of these widgets after
    // unbind would throw a NullPointerException.
    target.tvName = null;
    target.spGender = null;
    target.spReligon = null;
    target.spNationality = null;
    target.edIdNum = null;
    target.spAddress = null;
    target.edPhoneNum = null;
    target.edEmail = null;
    target.edIdFatherNum = null;
    target.edIdFatherJob = null;
    target.edFatherAddress = null;
    target.edIdFatherMobile = null;
    target.edIdHomeMobile = null;
    target.ed_address = null;
    target.imageNotify = null;
    target.imgClose = null;
    target.linearStd = null;
    target.imgClose2 = null;
    target.linearParent = null;
    target.tvEdit = null;
    target.imgSave = null;
    target.imgCancel = null;
  }
}
