/*
 * Fills fourteen view fields of HomeFragment from a source view by resource id and expected type,
 * and unbind sets all of them back to null. The binding holds its target only between construction
 * and unbind, and a further unbind throws IllegalStateException. Every lookup is required, so a
 * layout that lacks any of these ids, or holds one with a different view type, stops construction
 * with an exception naming the field.
 */
package com.student.azhar.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field name strings are used only in the exception message when a lookup fails.
    target.main_recycle = Utils.findRequiredViewAsType(source, R.id.main_recycle, "field 'main_recycle'", RecyclerView.class);
    target.card_degrees = Utils.findRequiredViewAsType(source, R.id.card_degrees, "field 'card_degrees'", CardView.class);
    target.cardCourses = Utils.findRequiredViewAsType(source, R.id.card_courses, "field 'cardCourses'", CardView.class);
    target.cardAttend = Utils.findRequiredViewAsType(source, R.id.card_attend, "field 'cardAttend'", CardView.class);
    target.cardFinance = Utils.findRequiredViewAsType(source, R.id.card_finance, "field 'cardFinance'", CardView.class);
    target.cardPlan = Utils.findRequiredViewAsType(source, R.id.card_plan, "field 'cardPlan'", CardView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    target.tvCollege = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tvCollege'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.cumulativeAverage = Utils.findRequiredViewAsType(source, R.id.cumulative_average, "field 'cumulativeAverage'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fields reachable for clearing after this.target is set to null.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the bound views.
    target.main_recycle = null;
    target.card_degrees = null;
    target.cardCourses = null;
    target.cardAttend = null;
    target.cardFinance = null;
    target.cardPlan = null;
    target.tvNext = null;
    target.tvName = null;
    target.tvStudentNum = null;
    target.tvCollege = null;
    target.tvSpecial = null;
    target.tvHours = null;
    target.cumulativeAverage = null;
    target.edSearch = null;
  }
}
