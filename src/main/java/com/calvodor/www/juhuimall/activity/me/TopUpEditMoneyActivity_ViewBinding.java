/*
 * Connects TopUpEditMoneyActivity to its layout. The constructor looks up the amount field and the
 * submit button in the given view tree and assigns them to the activity's fields. Submit clicks
 * pass through a debouncing listener into the activity's onClick, and unbind clears everything
 * again.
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

public class TopUpEditMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopUpEditMoneyActivity target;

  private View tvSubmitView;

  @UiThread
  public TopUpEditMoneyActivity_ViewBinding(TopUpEditMoneyActivity target) {
    // With no view given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpEditMoneyActivity_ViewBinding(final TopUpEditMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpEditMoneyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_money = null;
    target.tv_submit = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
