/*
 * Binds BaseActivity's six optional toolbar views by id and clears them again on unbind.
 */
package com.calvodor.www.juhuimall.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Without an explicit source, the views are looked up in the window's decor view, which covers
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves a field null when the id is absent, matching the @Nullable
    // fields in BaseActivity.
    target.rel_back = Utils.findOptionalViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
    target.rel_bg = Utils.findOptionalViewAsType(source, R.id.rel_bg, "field 'rel_bg'", RelativeLayout.class);
    target.iv_back = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.txt_title = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rel_right = Utils.findOptionalViewAsType(source, R.id.rel_right, "field 'rel_right'", RelativeLayout.class);
    target.txt_right = Utils.findOptionalViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_back = null;
    target.rel_bg = null;
    target.iv_back = null;
    target.txt_title = null;
    target.rel_right = null;
    target.txt_right = null;
  }
}
