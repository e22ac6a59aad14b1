/*
 * Connects a ProductAttibuteHolder to its row view. The constructor finds the txt_key TextView in
 * the source by id and stores it in the holder. unbind clears that field and drops the target, so
 * a second unbind call throws instead of passing silently.
 */
package com.calvodor.www.juhuimall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class ProdustAttributeAdapter$ProductAttibuteHolder_ViewBinding implements Unbinder {
  private ProdustAttributeAdapter.ProductAttibuteHolder target;

  @UiThread
  public ProdustAttributeAdapter$ProductAttibuteHolder_ViewBinding(ProdustAttributeAdapter.ProductAttibuteHolder target,
      View source) {
    this.target = target;

    target.txt_key = Utils.findRequiredViewAsType(source, R.id.txt_key, "field 'txt_key'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdustAttributeAdapter.ProductAttibuteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_key = null;
  }
}
