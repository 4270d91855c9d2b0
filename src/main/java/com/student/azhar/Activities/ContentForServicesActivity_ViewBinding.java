package com.student.azhar.Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

/**
 * Connects ContentForServicesActivity's toolbar and imageNotify fields to their views by id, and
 * clears them again on unbind.
 */
public class ContentForServicesActivity_ViewBinding implements Unbinder {
  private ContentForServicesActivity target;

  @UiThread
  public ContentForServicesActivity_ViewBinding(ContentForServicesActivity target) {
    // Searches the whole window from the decor view down, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentForServicesActivity_ViewBinding(ContentForServicesActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view has another type; the string names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageNotify = Utils.findRequiredViewAsType(source, R.id.image_notify, "field 'imageNotify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentForServicesActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageNotify = null;
  }
}
