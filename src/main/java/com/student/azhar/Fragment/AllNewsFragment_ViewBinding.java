/*
 * Fills the two RecyclerView fields of an AllNewsFragment from the given root view and clears them
 * on unbind. unbind may run once per binding; a second call throws IllegalStateException, because
 * the target reference is already null by then.
 */
package com.student.azhar.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class AllNewsFragment_ViewBinding implements Unbinder {
  private AllNewsFragment target;

  public AllNewsFragment_ViewBinding(AllNewsFragment target, View source) {
    this.target = target;

    target.recycleNews = Utils.findRequiredViewAsType(source, R.id.recycle_news, "field 'recycleNews'", RecyclerView.class);
    target.recycleAdvertises = Utils.findRequiredViewAsType(source, R.id.recycle_advertises, "field 'recycleAdvertises'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleNews = null;
    target.recycleAdvertises = null;
  }
}
