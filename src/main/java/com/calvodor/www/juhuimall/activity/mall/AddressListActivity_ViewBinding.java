/*
 * Looks up the address list and its empty-state text in the layout and assigns them to
 * AddressListActivity's fields. There are no click bindings, so unbind only nulls those two fields
 * before the base binding's cleanup. A second call to unbind throws IllegalStateException.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.calvodor.www.juhuimall.view.SlideView.CarRemoveRecycleView;

public class AddressListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txt_data_null = Utils.findRequiredViewAsType(source, R.id.txt_data_null, "field 'txt_data_null'", TextView.class);
    // findRequiredViewAsType fails with an error naming the field if the id is absent or has
    // another type, so the layout must hold a CarRemoveRecycleView under lv_address.
    target.lv_address = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lv_address'", CarRemoveRecycleView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_data_null = null;
    target.lv_address = null;

    super.unbind();
  }
}
