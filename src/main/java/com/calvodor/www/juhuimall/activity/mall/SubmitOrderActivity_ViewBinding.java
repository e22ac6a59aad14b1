/*
 * Connects SubmitOrderActivity's annotated fields to views in its layout and sends clicks on the
 * submit button and address row to its onClick. unbind reverses this. The one-argument constructor
 * searches the activity's decor view. The two-argument constructor takes any root view; it fills
 * every field in a fixed order and keeps the two clickable views so their listeners can be removed
 * later.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class SubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private SubmitOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from the submit button.
   */
  private View txtSubmitOrderView;

  private View relAddressView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its ID is missing from source. The description string names the field or
   * method for that error.
   */
  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lv_order_product = Utils.findRequiredViewAsType(source, R.id.lv_order_product, "field 'lv_order_product'", ListView.class);
    View view;
    // The submit button serves both as a field and as a click target, so it is looked up once,
    // cast, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.txt_submit_order, "field 'txt_submit_order' and method 'onClick'");
    target.txt_submit_order = Utils.castView(view, R.id.txt_submit_order, "field 'txt_submit_order'", TextView.class);
    txtSubmitOrderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick, which limits
    // duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'rel_address' and method 'onClick'");
    target.rel_address = Utils.castView(view, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
    relAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names need not match IDs: txt_total is bound to R.id.tv_total.
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'txt_total'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.txt_self_discount = Utils.findRequiredViewAsType(source, R.id.txt_self_discount, "field 'txt_self_discount'", TextView.class);
    target.txt_all_discount = Utils.findRequiredViewAsType(source, R.id.txt_all_discount, "field 'txt_all_discount'", TextView.class);
    target.txt_pay_discount_tip = Utils.findRequiredViewAsType(source, R.id.txt_pay_discount_tip, "field 'txt_pay_discount_tip'", TextView.class);
    target.cb_juan_one = Utils.findRequiredViewAsType(source, R.id.cb_juan_one, "field 'cb_juan_one'", CheckBox.class);
    target.cb_juan_two = Utils.findRequiredViewAsType(source, R.id.cb_juan_two, "field 'cb_juan_two'", CheckBox.class);
    target.cb_juan_account = Utils.findRequiredViewAsType(source, R.id.cb_juan_account, "field 'cb_juan_account'", CheckBox.class);
    target.cb_juan_travel = Utils.findRequiredViewAsType(source, R.id.cb_juan_travel, "field 'cb_juan_travel'", CheckBox.class);
    target.txt_account = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txt_account'", TextView.class);
    target.txt_travel = Utils.findRequiredViewAsType(source, R.id.txt_travel, "field 'txt_travel'", TextView.class);
    target.txt_pay_tip = Utils.findRequiredViewAsType(source, R.id.txt_pay_tip, "field 'txt_pay_tip'", TextView.class);
    target.rg_type_coupon = Utils.findRequiredViewAsType(source, R.id.rg_type_coupon, "field 'rg_type_coupon'", RadioGroup.class);
    target.rel_self = Utils.findRequiredViewAsType(source, R.id.rel_self, "field 'rel_self'", RelativeLayout.class);
    target.lay_all_coupon_view = Utils.findRequiredViewAsType(source, R.id.lay_all_coupon_view, "field 'lay_all_coupon_view'", LinearLayout.class);
    target.lay_pay = Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'lay_pay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind call fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the guard above.
    this.target = null;

    target.lv_order_product = null;
    target.txt_submit_order = null;
    target.rel_address = null;
    target.txt_total = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.txt_self_discount = null;
    target.txt_all_discount = null;
    target.txt_pay_discount_tip = null;
    target.cb_juan_one = null;
    target.cb_juan_two = null;
    target.cb_juan_account = null;
    target.cb_juan_travel = null;
    target.txt_account = null;
    target.txt_travel = null;
    target.txt_pay_tip = null;
    target.rg_type_coupon = null;
    target.rel_self = null;
    target.lay_all_coupon_view = null;
    target.lay_pay = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // these anonymous classes.
    txtSubmitOrderView.setOnClickListener(null);
    txtSubmitOrderView = null;
    relAddressView.setOnClickListener(null);
    relAddressView = null;

    // The base class releases its own bindings last, after this class's fields are cleared.
    super.unbind();
  }
}
