/*
 * Fills the seven public view fields of AddressListAdapter.AddressListHolder from a row view and
 * sets them back to null on unbind. The holder's constructor triggers this through
 * ButterKnife.bind.
 */
package com.calvodor.www.juhuimall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class AddressListAdapter$AddressListHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.AddressListHolder target;

  @UiThread
  public AddressListAdapter$AddressListHolder_ViewBinding(
      AddressListAdapter.AddressListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or the view has another type, so the
    // row layout must contain all seven ids with matching view classes.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", TextView.class);
    target.txt_details = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txt_details'", TextView.class);
    target.lay_main = Utils.findRequiredViewAsType(source, R.id.lay_main, "field 'lay_main'", LinearLayout.class);
    target.lay_right = Utils.findRequiredViewAsType(source, R.id.lay_right, "field 'lay_right'", LinearLayout.class);
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    target.txt_del = Utils.findRequiredViewAsType(source, R.id.txt_del, "field 'txt_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.AddressListHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; no listeners were set here, so nothing else needs releasing.
    target.txt_name = null;
    target.txt_tel = null;
    target.txt_details = null;
    target.lay_main = null;
    target.lay_right = null;
    target.txt_edit = null;
    target.txt_del = null;
  }
}
