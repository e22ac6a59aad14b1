/*
 * Binds CustomerActivity's phone, email and message inputs and its submit button to views found
 * under a root view. Submit clicks go to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every bound
 * field, detaches the listener, and may run only once.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class CustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerActivity target;

  /**
   * Keeps the submit view so that unbind can remove the click listener set in the constructor.
   */
  private View view2131296793;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_leave = Utils.findRequiredViewAsType(source, R.id.et_leave, "field 'et_leave'", EditText.class);
    // The view is looked up once and used for both the field and the listener; ButterKnife's
    // findRequiredView throws if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_email = null;
    target.et_leave = null;
    target.tv_submit = null;

    view2131296793.setOnClickListener(null);
    view2131296793 = null;

    super.unbind();
  }
}
