/*
 * Connects BankCardActivity to its layout. The constructor assigns the card list, the add-card
 * button and the empty-state image from the given view tree, and routes add-card clicks through a
 * debouncing listener into the activity's onClick. unbind reverses each of these steps and may run
 * only once.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.calvodor.www.juhuimall.view.DrawableCenterTextView;
import com.calvodor.www.juhuimall.view.SlideView.CarRemoveRecycleView;

public class BankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankCardActivity target;

  private View tvAddCardView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Lookups start from the window's decor view, so this constructor needs the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // The list must have the CarRemoveRecycleView type, or the lookup fails with this field
    // description.
    target.rv_bank_card = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rv_bank_card'", CarRemoveRecycleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_addCard, "field 'tv_addCard' and method 'onClick'");
    target.tv_addCard = Utils.castView(view, R.id.tv_addCard, "field 'tv_addCard'", DrawableCenterTextView.class);
    // The raw view is kept so unbind can clear its listener.
    tvAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Looked up last, after the click wiring; it is still a required view.
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bank_card = null;
    target.tv_addCard = null;
    target.img_bg = null;

    // Detaching the listener keeps stray clicks from calling onClick on an unbound activity.
    tvAddCardView.setOnClickListener(null);
    tvAddCardView = null;

    super.unbind();
  }
}
