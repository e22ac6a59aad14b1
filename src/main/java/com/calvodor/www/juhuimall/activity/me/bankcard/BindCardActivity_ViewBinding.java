/*
 * Connects BindCardActivity to its layout. The constructor assigns the next-step button, both
 * input fields and the card-type text from the given view tree. Next-step clicks pass through a
 * debouncing listener into the activity's onClick, and unbind clears it all once.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class BindCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindCardActivity target;

  private View tvNextStepView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Lookups start from the window's decor view, so this constructor needs the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
    target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    // The raw view is kept so unbind can remove its listener.
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each lookup fails with its field description if the id is missing or the view has another
    // type.
    target.et_cardNo = Utils.findRequiredViewAsType(source, R.id.et_cardNo, "field 'et_cardNo'", EditText.class);
    target.et_cardaddress = Utils.findRequiredViewAsType(source, R.id.et_cardaddress, "field 'et_cardaddress'", EditText.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next_step = null;
    target.et_cardNo = null;
    target.et_cardaddress = null;
    target.tv_card_type = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;

    super.unbind();
  }
}
