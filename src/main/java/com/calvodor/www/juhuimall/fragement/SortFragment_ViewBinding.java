/*
 * Binds SortFragment's tab strip and pager to their layout views by id. The constructor fails if
 * either view is missing, and unbind, allowed only once, nulls both fields before the base binding
 * cleans up.
 */
package com.calvodor.www.juhuimall.fragement;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseFragment_ViewBinding;

public class SortFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager_sort = Utils.findRequiredViewAsType(source, R.id.pager_sort, "field 'pager_sort'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call throws.
    SortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager_sort = null;

    super.unbind();
  }
}
