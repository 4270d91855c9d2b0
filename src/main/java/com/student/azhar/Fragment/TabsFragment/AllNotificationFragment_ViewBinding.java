/*
 * Binds AllNotificationFragment's one view field to its layout with Butterknife and clears it in
 * unbind, which can run only once.
 */
package com.student.azhar.Fragment.TabsFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public class AllNotificationFragment_ViewBinding implements Unbinder {
  private AllNotificationFragment target;

  public AllNotificationFragment_ViewBinding(AllNotificationFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not a ShimmerRecyclerView; the quoted
    // text names the field in that error.
    target.allNotificationRecycle = Utils.findRequiredViewAsType(source, R.id.all_notification_recycle, "field 'allNotificationRecycle'", ShimmerRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllNotificationFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allNotificationRecycle = null;
  }
}
