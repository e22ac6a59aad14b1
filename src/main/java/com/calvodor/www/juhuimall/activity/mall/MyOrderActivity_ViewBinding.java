/*
 * Assigns the tab strip and the order pager from the layout to MyOrderActivity's fields. Each
 * lookup fails with an error naming the field if its view is missing or of the wrong type. unbind
 * clears both fields once and then runs the base cleanup; a second call throws.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager_sort = Utils.findRequiredViewAsType(source, R.id.pager_sort, "field 'pager_sort'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.tabs = null;
    target.pager_sort = null;

    super.unbind();
  }
}
