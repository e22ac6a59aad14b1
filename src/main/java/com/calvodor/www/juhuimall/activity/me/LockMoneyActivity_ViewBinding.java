/*
 * Binds LockMoneyActivity's list field to the ListViewFinal under a root view, which by default is
 * the window's decor view. unbind nulls that field and throws if it is called twice. No click
 * handlers are bound, so there is no listener to detach.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;

public class LockMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockMoneyActivity target;

  @UiThread
  public LockMoneyActivity_ViewBinding(LockMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockMoneyActivity_ViewBinding(LockMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lv_lock_money = Utils.findRequiredViewAsType(source, R.id.lv_lock_money, "field 'lv_lock_money'", ListViewFinal.class);
  }

  @Override
  public void unbind() {
    LockMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_lock_money = null;

    super.unbind();
  }
}
