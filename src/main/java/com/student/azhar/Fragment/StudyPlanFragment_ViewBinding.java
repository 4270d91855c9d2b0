/*
 * Connects StudyPlanFragment's recyclePlan field to the recycle_plan view under the given root
 * when constructed, and unbind nulls that field again; target is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.student.azhar.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class StudyPlanFragment_ViewBinding implements Unbinder {
  private StudyPlanFragment target;

  public StudyPlanFragment_ViewBinding(StudyPlanFragment target, View source) {
    this.target = target;

    target.recyclePlan = Utils.findRequiredViewAsType(source, R.id.recycle_plan, "field 'recyclePlan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclePlan = null;
  }
}
