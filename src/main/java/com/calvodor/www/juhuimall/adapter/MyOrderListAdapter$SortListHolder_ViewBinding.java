/*
 * Connects MyOrderListAdapter.SortListHolder to its row layout by finding five required views by
 * id and assigning them to the holder's fields. unbind sets the same fields to null and drops the
 * holder reference.
 */
package com.calvodor.www.juhuimall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class MyOrderListAdapter$SortListHolder_ViewBinding implements Unbinder {
  private MyOrderListAdapter.SortListHolder target;

  @UiThread
  public MyOrderListAdapter$SortListHolder_ViewBinding(MyOrderListAdapter.SortListHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails, naming the field, when the id is absent from source
    // or the view is not of the given class.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.lv_good = Utils.findRequiredViewAsType(source, R.id.lv_good, "field 'lv_good'", ListView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListAdapter.SortListHolder target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_count = null;
    target.tv_start = null;
    target.lv_good = null;
    target.lay_item = null;
  }
}
