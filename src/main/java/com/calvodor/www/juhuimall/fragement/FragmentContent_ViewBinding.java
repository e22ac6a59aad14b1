/*
 * Connects FragmentContent's lv_sort field to its view. The constructor binds the base fields
 * first, then finds R.id.lv_sort in the source view as a ListViewFinal, and unbind nulls that
 * field before it releases the base bindings.
 */
package com.calvodor.www.juhuimall.fragement;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseFragment_ViewBinding;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;

public class FragmentContent_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentContent target;

  @UiThread
  public FragmentContent_ViewBinding(FragmentContent target, View source) {
    super(target, source);

    this.target = target;

    target.lv_sort = Utils.findRequiredViewAsType(source, R.id.lv_sort, "field 'lv_sort'", ListViewFinal.class);
  }

  @Override
  public void unbind() {
    FragmentContent target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_sort = null;

    super.unbind();
  }
}
