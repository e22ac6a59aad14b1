/*
 * Connects MyOrderGoodAdapter.ViewHolder to its row layout. The constructor looks up the seven
 * views by id in source and assigns them to the holder's fields, and unbind later sets those
 * fields back to null. The holder reference is kept between the two calls, so unbind can succeed
 * only once per binding.
 */
package com.calvodor.www.juhuimall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class MyOrderGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderGoodAdapter.ViewHolder target;

  @UiThread
  public MyOrderGoodAdapter$ViewHolder_ViewBinding(MyOrderGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType fails with the quoted field name if
    // the id is missing or the view has another type.
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_self = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'txt_self'", TextView.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_origin_price = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'txt_origin_price'", TextView.class);
    target.rel_order = Utils.findRequiredViewAsType(source, R.id.rel_order, "field 'rel_order'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderGoodAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pic = null;
    target.txt_title = null;
    target.txt_self = null;
    target.txt_num = null;
    target.txt_price = null;
    target.txt_origin_price = null;
    target.rel_order = null;
  }
}
