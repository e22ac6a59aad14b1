/*
 * Binds SearchActivity's search field and result list by id after the base binding, looking in the
 * activity's decor view unless a root view is given, and nulls both on unbind.
 */
package com.calvodor.www.juhuimall.activity.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with a message naming the field if its id is absent or the view has
    // another type, so a layout without these ids fails when binding.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.lv_sort = Utils.findRequiredViewAsType(source, R.id.lv_sort, "field 'lv_sort'", ListViewFinal.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws rather than touching the activity again.
    this.target = null;

    target.edt_search = null;
    target.lv_sort = null;

    super.unbind();
  }
}
