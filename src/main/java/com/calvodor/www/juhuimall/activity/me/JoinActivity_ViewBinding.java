/*
 * Binds JoinActivity's submit button and its four inputs (name, phone, city and product) to views
 * under a root view. The one-argument constructor uses the window's decor view as that root.
 * Submit clicks reach the activity's onClick through a debouncing listener. unbind nulls every
 * field and removes that listener; it throws on a second call.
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

public class JoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JoinActivity target;

  /**
   * Holds the submit view so that unbind can detach the listener it was given.
   */
  private View view2131296793;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if tv_submit is missing, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_shop = Utils.findRequiredViewAsType(source, R.id.et_shop, "field 'et_shop'", EditText.class);
  }

  @Override
  public void unbind() {
    JoinActivity target = this.target;
    // target becomes null on the first unbind, so repeating the call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.et_name = null;
    target.et_tel = null;
    target.et_city = null;
    target.et_shop = null;

    view2131296793.setOnClickListener(null);
    view2131296793 = null;

    super.unbind();
  }
}
