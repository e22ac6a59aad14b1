/*
 * Fills the five view fields of HomeRecommendAdapter.HomeRecommendHolder from a row view and
 * clears them on unbind; the holder's constructor starts the binding through ButterKnife.bind.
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

public class HomeRecommendAdapter$HomeRecommendHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.HomeRecommendHolder target;

  @UiThread
  public HomeRecommendAdapter$HomeRecommendHolder_ViewBinding(
      HomeRecommendAdapter.HomeRecommendHolder target, View source) {
    this.target = target;

    // Each lookup throws if the home_recommend_lv_item row lacks the id or the view has another
    // type, so all five ids must exist with these view classes.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_origin_price = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'txt_origin_price'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_self = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'txt_self'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.HomeRecommendHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.txt_price = null;
    target.txt_origin_price = null;
    target.txt_title = null;
    target.txt_self = null;
  }
}
