/*
 * Binds StudentDegreesFragment's list and semester spinner fields to the views with ids
 * recycle_degrees and semister_spinner under the given root, and clears both on unbind. Each
 * lookup throws if the view is missing or has another type. Because the fragment reference is
 * nulled on the first unbind, a second call throws.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class StudentDegreesFragment_ViewBinding implements Unbinder {
  private StudentDegreesFragment target;

  public StudentDegreesFragment_ViewBinding(StudentDegreesFragment target, View source) {
    this.target = target;

    // The quoted field text only names the field in the error raised when the lookup fails.
    target.recycle_degrees = Utils.findRequiredViewAsType(source, R.id.recycle_degrees, "field 'recycle_degrees'", RecyclerView.class);
    target.semisterSpinner = Utils.findRequiredViewAsType(source, R.id.semister_spinner, "field 'semisterSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    StudentDegreesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes any repeated unbind call fail at the
    // check above.
    this.target = null;

    target.recycle_degrees = null;
    target.semisterSpinner = null;
  }
}
