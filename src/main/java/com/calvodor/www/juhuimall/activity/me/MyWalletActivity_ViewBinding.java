/*
 * Binds the MyWalletActivity layout to the activity's fields through ButterKnife. The constructor
 * looks up every view by id and casts it into the matching field. For the six clickable rows it
 * also installs a debouncing listener that forwards to target.onClick. The View fields keep those
 * rows so unbind can remove their listeners later. The base BaseActivity_ViewBinding is built
 * first and torn down last, and unbind may run only once per binding, since a second call throws.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class MyWalletActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how unbind detects a repeated call.
   */
  private MyWalletActivity target;

  /**
   * Each of these six View fields keeps one clickable view from the constructor, in the order
   * rl_money, rl_bank_card, rl_bill, rl_transfer, rl_top_up, ll_lock_money, so unbind can detach
   * its listener without another lookup.
   */
  private View view2131296633;

  private View view2131296625;

  private View view2131296626;

  private View view2131296643;

  private View view2131296642;

  private View view2131296508;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set or every required lookup fails.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    // The base binding fills its own fields from the same root before this class fills the wallet
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException naming the field when the id is absent or
    // the view has the wrong type, so a layout missing any of these ids fails at bind time instead
    // of later with a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refrsh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rl_money' and method 'onClick'");
    target.rl_money = Utils.castView(view, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    view2131296633 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a fast double tap on a row reaches onClick once. All six rows share the single
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'rl_bank_card' and method 'onClick'");
    target.rl_bank_card = Utils.castView(view, R.id.rl_bank_card, "field 'rl_bank_card'", RelativeLayout.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rl_bill' and method 'onClick'");
    target.rl_bill = Utils.castView(view, R.id.rl_bill, "field 'rl_bill'", RelativeLayout.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transfer, "field 'rl_transfer' and method 'onClick'");
    target.rl_transfer = Utils.castView(view, R.id.rl_transfer, "field 'rl_transfer'", RelativeLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_up, "field 'rl_top_up' and method 'onClick'");
    target.rl_top_up = Utils.castView(view, R.id.rl_top_up, "field 'rl_top_up'", RelativeLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lock_money, "field 'll_lock_money' and method 'onClick'");
    target.ll_lock_money = Utils.castView(view, R.id.ll_lock_money, "field 'll_lock_money'", LinearLayout.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven fields are display-only and get no listener, so unbind only has to null them.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_usermoney = Utils.findRequiredViewAsType(source, R.id.tv_usermoney, "field 'tv_usermoney'", TextView.class);
    target.tv_lockmoney = Utils.findRequiredViewAsType(source, R.id.tv_lockmoney, "field 'tv_lockmoney'", TextView.class);
    target.tv_travelmoney = Utils.findRequiredViewAsType(source, R.id.tv_travelmoney, "field 'tv_travelmoney'", TextView.class);
    target.tv_ziying = Utils.findRequiredViewAsType(source, R.id.tv_ziying, "field 'tv_ziying'", TextView.class);
    target.tv_goodmoney = Utils.findRequiredViewAsType(source, R.id.tv_goodmoney, "field 'tv_goodmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // target was nulled by the first unbind, so a repeat call throws here instead of clearing the
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl_money = null;
    target.rl_bank_card = null;
    target.rl_bill = null;
    target.rl_transfer = null;
    target.rl_top_up = null;
    target.ll_lock_money = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_usermoney = null;
    target.tv_lockmoney = null;
    target.tv_travelmoney = null;
    target.tv_ziying = null;
    target.tv_goodmoney = null;

    // Detaching the listeners stops later clicks on these views from calling onClick on an unbound
    // activity whose view fields are now null.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;

    // The base binding is cleared last, after this class's fields, which is the constructor's
    // order in reverse.
    super.unbind();
  }
}
