/*
 * Binds the address form's four inputs and the region-picker row into AddAddressActivity's fields.
 * Clicks on img_mail are forwarded to the activity's onClick through a debouncing listener. unbind
 * nulls those fields, detaches the listener and then defers to the base binding. It can run only
 * once; a second call throws.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View view2131296454;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_tel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edt_tel'", EditText.class);
    // The view with id edt_city is stored in the field tv_city, typed as TextView; the description
    // string names the field, not the id.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'tv_city'", TextView.class);
    target.edt_address_details = Utils.findRequiredViewAsType(source, R.id.edt_address_details, "field 'edt_address_details'", EditText.class);
    target.rl_select_address = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rl_select_address'", RelativeLayout.class);
    // Only the click handler uses this view, so it is held in view2131296454 rather than in a
    // field of the activity.
    view = Utils.findRequiredView(source, R.id.img_mail, "method 'onClick'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call stops here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_tel = null;
    target.tv_city = null;
    target.edt_address_details = null;
    target.rl_select_address = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296454.setOnClickListener(null);
    view2131296454 = null;

    super.unbind();
  }
}
