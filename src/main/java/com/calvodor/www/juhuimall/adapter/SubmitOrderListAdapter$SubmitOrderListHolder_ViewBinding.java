/*
 * Connects a SubmitOrderListHolder to its row view. The constructor looks up each of the holder's
 * six view fields in the source by id and stores them. A missing view, or one of the wrong type,
 * is reported through Utils with the name of that field. unbind nulls the same fields and drops
 * the target. Because the target is cleared first, calling unbind twice throws
 * IllegalStateException.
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

public class SubmitOrderListAdapter$SubmitOrderListHolder_ViewBinding implements Unbinder {
  private SubmitOrderListAdapter.SubmitOrderListHolder target;

  @UiThread
  public SubmitOrderListAdapter$SubmitOrderListHolder_ViewBinding(SubmitOrderListAdapter.SubmitOrderListHolder target,
      View source) {
    this.target = target;

    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_origin_price = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'txt_origin_price'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_self = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'txt_self'", TextView.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderListAdapter.SubmitOrderListHolder target = this.target;
    // Stops a repeated unbind. Without it, the second call would quietly clear fields that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pic = null;
    target.txt_price = null;
    target.txt_origin_price = null;
    target.txt_title = null;
    target.txt_self = null;
    target.txt_num = null;
  }
}
