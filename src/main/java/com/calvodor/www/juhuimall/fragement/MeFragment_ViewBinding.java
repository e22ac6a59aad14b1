/*
 * Connects MeFragment's annotated fields to the views of its inflated layout and routes their
 * clicks to MeFragment.onClick. The constructor looks up each required id in source, casts it to
 * the field's type and stores it on the target. For each clickable id it also keeps the view in a
 * private field and installs a DebouncingOnClickListener. unbind may run only once: it nulls the
 * target's view fields, detaches every stored listener, then lets the base binding clean up. The
 * ids bound here must match both the layout and the @OnClick list in MeFragment.
 */
package com.calvodor.www.juhuimall.fragement;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseFragment_ViewBinding;

public class MeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment is held only between construction and unbind; a null value marks the binding as
   * already cleared.
   */
  private MeFragment target;

  /**
   * Each of these keeps the exact view that got a listener, so unbind can still detach it after
   * the target's fields have been nulled.
   */
  private View clickPaymentView;
  private View clickDeliverView;
  private View clickTakeDeliveryView;
  private View clickCollectView;
  private View clickRecordView;
  private View clickWalletView;
  private View clickAgencyView;
  private View clickAddressView;
  private View clickStatisticsView;
  private View clickCustomerServiceView;
  private View clickLeagueView;
  private View clickSetView;
  private View clickMoreView;
  private View clickHeadView;
  private View clickLabelView;

  /**
   * Runs on the UI thread, and super binds the base class's views first. The required lookups
   * throw if an id is absent from source, so a layout missing any of these ids fails here rather
   * than later with a null field.
   */
  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Bound only as a field; its refresh listener is attached later by MeFragment.initListener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refrsh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description string names the field and the method, and it appears in the error message
    // if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment' and method 'onClick'");
    target.rl_payment = Utils.castView(view, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    clickPaymentView = view;
    // Debouncing listener: taps that arrive before it re-enables itself are dropped, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, and MeFragment.onClick tells the entries
        // apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deliver, "field 'rl_deliver' and method 'onClick'");
    target.rl_deliver = Utils.castView(view, R.id.rl_deliver, "field 'rl_deliver'", RelativeLayout.class);
    clickDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takeDelivery, "field 'rl_takeDelivery' and method 'onClick'");
    target.rl_takeDelivery = Utils.castView(view, R.id.rl_takeDelivery, "field 'rl_takeDelivery'", RelativeLayout.class);
    clickTakeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rl_collect' and method 'onClick'");
    target.rl_collect = Utils.castView(view, R.id.rl_collect, "field 'rl_collect'", RelativeLayout.class);
    clickCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'onClick'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    clickRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "field 'rl_wallet' and method 'onClick'");
    target.rl_wallet = Utils.castView(view, R.id.rl_wallet, "field 'rl_wallet'", RelativeLayout.class);
    clickWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agency, "field 'rl_agency' and method 'onClick'");
    target.rl_agency = Utils.castView(view, R.id.rl_agency, "field 'rl_agency'", RelativeLayout.class);
    clickAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    clickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistics, "field 'rl_statistics' and method 'onClick'");
    target.rl_statistics = Utils.castView(view, R.id.rl_statistics, "field 'rl_statistics'", RelativeLayout.class);
    clickStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customerService, "field 'rl_customerService' and method 'onClick'");
    target.rl_customerService = Utils.castView(view, R.id.rl_customerService, "field 'rl_customerService'", RelativeLayout.class);
    clickCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_league, "field 'rl_league' and method 'onClick'");
    target.rl_league = Utils.castView(view, R.id.rl_league, "field 'rl_league'", RelativeLayout.class);
    clickLeagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_set, "field 'rel_set' and method 'onClick'");
    target.rel_set = Utils.castView(view, R.id.rel_set, "field 'rel_set'", RelativeLayout.class);
    clickSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    clickMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    clickHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_number has no click handler, so it is bound directly and gets no stored click view.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label' and method 'onClick'");
    target.tv_label = Utils.castView(view, R.id.tv_label, "field 'tv_label'", TextView.class);
    clickLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call finds target null and throws, so callers must unbind at most once.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as used even if a later step
    // throws.
    this.target = null;

    // Nulling these drops the fragment's references to the old view tree; from here on, MeFragment
    // code that uses these fields meets null.
    target.refreshLayout = null;
    target.rl_payment = null;
    target.rl_deliver = null;
    target.rl_takeDelivery = null;
    target.rl_collect = null;
    target.rl_record = null;
    target.rl_wallet = null;
    target.rl_agency = null;
    target.rl_address = null;
    target.rl_statistics = null;
    target.rl_customerService = null;
    target.rl_league = null;
    target.rel_set = null;
    target.tv_more = null;
    target.img_head = null;
    target.tv_number = null;
    target.tv_label = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point; this also drops each listener's reference to the fragment.
    clickPaymentView.setOnClickListener(null);
    clickPaymentView = null;
    clickDeliverView.setOnClickListener(null);
    clickDeliverView = null;
    clickTakeDeliveryView.setOnClickListener(null);
    clickTakeDeliveryView = null;
    clickCollectView.setOnClickListener(null);
    clickCollectView = null;
    clickRecordView.setOnClickListener(null);
    clickRecordView = null;
    clickWalletView.setOnClickListener(null);
    clickWalletView = null;
    clickAgencyView.setOnClickListener(null);
    clickAgencyView = null;
    clickAddressView.setOnClickListener(null);
    clickAddressView = null;
    clickStatisticsView.setOnClickListener(null);
    clickStatisticsView = null;
    clickCustomerServiceView.setOnClickListener(null);
    clickCustomerServiceView = null;
    clickLeagueView.setOnClickListener(null);
    clickLeagueView = null;
    clickSetView.setOnClickListener(null);
    clickSetView = null;
    clickMoreView.setOnClickListener(null);
    clickMoreView = null;
    clickHeadView.setOnClickListener(null);
    clickHeadView = null;
    clickLabelView.setOnClickListener(null);
    clickLabelView = null;

    // Base cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
