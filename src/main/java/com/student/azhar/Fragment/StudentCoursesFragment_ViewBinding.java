/*
 * Binds StudentCoursesFragment's single list field to the RecyclerView with id recycle_courses and
 * clears it on unbind. A missing or wrongly typed view makes the constructor throw, and a second
 * unbind throws because the fragment reference is already null.
 */
package com.student.azhar.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class StudentCoursesFragment_ViewBinding implements Unbinder {
  private StudentCoursesFragment target;

  public StudentCoursesFragment_ViewBinding(StudentCoursesFragment target, View source) {
    this.target = target;

    target.recycleCourses = Utils.findRequiredViewAsType(source, R.id.recycle_courses, "field 'recycleCourses'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the list view lets it be collected once the fragment's view is gone.
    target.recycleCourses = null;
  }
}
