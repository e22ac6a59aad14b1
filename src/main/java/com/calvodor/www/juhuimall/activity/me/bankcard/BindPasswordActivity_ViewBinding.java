/*
 * Binds the two password EditText fields of BindPasswordActivity from a view tree on top of the
 * base activity bindings, and clears them again in unbind. The one-argument constructor binds
 * against the window's decor view, and unbind may run only once.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class BindPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindPasswordActivity target;

  @UiThread
  public BindPasswordActivity_ViewBinding(BindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPasswordActivity_ViewBinding(BindPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is missing or is not an EditText, so the layout must contain
    // et_pwd and et_qpwd.
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_qpwd = Utils.findRequiredViewAsType(source, R.id.et_qpwd, "field 'et_qpwd'", EditText.class);
  }

  @Override
  public void unbind() {
    BindPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.et_qpwd = null;

    super.unbind();
  }
}
