/*
 * Binds ProductTypeActivity's tab strip and category pager by id after the base binding, from
 * either the activity's decor view or a given root view, and clears both on unbind.
 */
package com.calvodor.www.juhuimall.activity.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class ProductTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductTypeActivity target;

  @UiThread
  public ProductTypeActivity_ViewBinding(ProductTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTypeActivity_ViewBinding(ProductTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with a message naming the field if its id is missing or the view's type
    // differs.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager_sort = Utils.findRequiredViewAsType(source, R.id.pager_sort, "field 'pager_sort'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductTypeActivity target = this.target;
    // The target field marks whether the bindings are live; once it is nulled, a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both views are released before the base unbind clears the inherited fields.
    target.tabs = null;
    target.pager_sort = null;

    super.unbind();
  }
}
