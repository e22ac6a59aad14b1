/*
 * Binds UserVerifyActivity's name and card inputs and its submit view from the layout into the
 * activity's fields. Clicks on the submit view go to the activity's onClick through a debouncing
 * listener. unbind reverses this: it nulls the fields, detaches the click listener and then lets
 * the base binding clean up its own part. Calling unbind a second time throws.
 */
package com.calvodor.www.juhuimall.activity.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class UserVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserVerifyActivity target;

  private View view2131296793;

  @UiThread
  public UserVerifyActivity_ViewBinding(UserVerifyActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVerifyActivity_ViewBinding(final UserVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error Utils reports if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131296793 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserVerifyActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_card = null;
    target.tv_submit = null;

    view2131296793.setOnClickListener(null);
    view2131296793 = null;

    super.unbind();
  }
}
