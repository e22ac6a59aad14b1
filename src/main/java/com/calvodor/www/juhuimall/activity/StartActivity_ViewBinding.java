/*
 * Binds StartActivity's logo text view by id after the base class binding, from either the
 * activity's decor view or a given root view, and nulls it again on unbind.
 */
package com.calvodor.www.juhuimall.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class StartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws with a message naming txt_logo if the layout lacks that id or the view is
    // not a TextView.
    target.txt_logo = Utils.findRequiredViewAsType(source, R.id.txt_logo, "field 'txt_logo'", TextView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // The target field doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_logo = null;

    super.unbind();
  }
}
