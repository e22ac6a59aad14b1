/*
 * Looks up WithdrawEditActivity's tv_close and password views, fills its fields with them, and
 * routes clicks on tv_close to its onClick. unbind reverses this and can run once only.
 */
package com.calvodor.www.juhuimall.activity.me.withdrawdeposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.view.password.PassWordLayout;

public class WithdrawEditActivity_ViewBinding implements Unbinder {
  private WithdrawEditActivity target;

  private View view2131296753;

  @UiThread
  public WithdrawEditActivity_ViewBinding(WithdrawEditActivity target) {
    // With only the activity given, the views are searched for in the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawEditActivity_ViewBinding(final WithdrawEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    view2131296753 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", PassWordLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawEditActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_close = null;
    target.password = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
