/*
 * Binds FragmentOrderContent's lv_sort to the ListViewFinal with id R.id.lv_sort in the source
 * view once the base bindings are made, and undoes this in unbind.
 */
package com.calvodor.www.juhuimall.fragement;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseFragment_ViewBinding;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;

public class FragmentOrderContent_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentOrderContent target;

  @UiThread
  public FragmentOrderContent_ViewBinding(FragmentOrderContent target, View source) {
    super(target, source);

    this.target = target;

    // Throws during binding if the layout has no such view or the view is not a ListViewFinal.
    target.lv_sort = Utils.findRequiredViewAsType(source, R.id.lv_sort, "field 'lv_sort'", ListViewFinal.class);
  }

  @Override
  public void unbind() {
    FragmentOrderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_sort = null;

    super.unbind();
  }
}
