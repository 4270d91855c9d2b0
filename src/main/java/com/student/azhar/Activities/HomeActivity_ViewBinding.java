package com.student.azhar.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.azhar.R;

/**
 * Fills HomeActivity's toolbar, tvMainTile and image_notify fields from the view tree by id, and
 * nulls them on unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Looks up views from the window's decor view, so the content view must be set first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // A missing view or a view of another class throws; the quoted name identifies the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMainTile = Utils.findRequiredViewAsType(source, R.id.tv_mainTile, "field 'tvMainTile'", TextView.class);
    target.image_notify = Utils.findRequiredViewAsType(source, R.id.image_notify, "field 'image_notify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMainTile = null;
    target.image_notify = null;
  }
}
