/*
 * Finds the financial record RecyclerView of a FinancialRecordFragment under the given root and
 * assigns it. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.student.azhar.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class FinancialRecordFragment_ViewBinding implements Unbinder {
  private FinancialRecordFragment target;

  public FinancialRecordFragment_ViewBinding(FinancialRecordFragment target, View source) {
    this.target = target;

    target.recycleFinance = Utils.findRequiredViewAsType(source, R.id.recycle_finance, "field 'recycleFinance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinancialRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleFinance = null;
  }
}
