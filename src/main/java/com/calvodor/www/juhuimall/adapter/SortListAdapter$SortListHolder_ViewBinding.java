/*
 * Connects a SortListHolder to its row view. The constructor looks up each of the holder's six
 * view fields in the source by id and stores them. A missing view, or one of the wrong type, is
 * reported through Utils with the name of that field. unbind nulls those fields and drops the
 * target. Because the target is cleared first, a second unbind call throws IllegalStateException.
 */
package com.calvodor.www.juhuimall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class SortListAdapter$SortListHolder_ViewBinding implements Unbinder {
  private SortListAdapter.SortListHolder target;

  @UiThread
  public SortListAdapter$SortListHolder_ViewBinding(SortListAdapter.SortListHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_pay_num = Utils.findRequiredViewAsType(source, R.id.txt_pay_num, "field 'txt_pay_num'", TextView.class);
    target.txt_origin_price = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'txt_origin_price'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_self = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'txt_self'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortListAdapter.SortListHolder target = this.target;
    // Guards against unbinding twice; without it, the second call would silently clear fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.txt_price = null;
    target.txt_pay_num = null;
    target.txt_origin_price = null;
    target.txt_title = null;
    target.txt_self = null;
  }
}
