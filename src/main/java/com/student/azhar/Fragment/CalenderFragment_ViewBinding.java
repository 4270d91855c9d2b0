/*
 * Looks up the CalendarView and the lectures RecyclerView of a CalenderFragment under the given
 * root and stores them in its fields. unbind nulls both fields and drops the target reference, so
 * calling it twice throws IllegalStateException.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class CalenderFragment_ViewBinding implements Unbinder {
  private CalenderFragment target;

  public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.recycleLectures = Utils.findRequiredViewAsType(source, R.id.recycle_lectures, "field 'recycleLectures'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.recycleLectures = null;
  }
}
