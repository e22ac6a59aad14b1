/*
 * Binds TopUpActivity's four clickable views. The constructor finds each required id under the
 * source view, stores it in the activity's field and in a field of its own, and attaches a
 * debouncing listener that calls target.onClick. unbind reverses this once, nulling the activity's
 * fields and detaching each listener. It implements Unbinder directly because the activity has no
 * base binding to chain to.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * One field per clickable view, in the order ll_bg, tv_close, rl_weixin, rl_zhifubao, so unbind
   * can remove their listeners.
   */
  private View view2131296503;

  private View view2131296753;

  private View view2131296646;

  private View view2131296647;

  /**
   * Uses the decor view as the root, so it only works after setContentView, which onCreate calls
   * before binding.
   */
  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // ll_bg gets a listener too, so a tap on the background reaches onClick, where it lands in the
    // default branch.
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'll_bg' and method 'onClick'");
    target.ll_bg = Utils.castView(view, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rl_weixin' and method 'onClick'");
    target.rl_weixin = Utils.castView(view, R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rl_zhifubao' and method 'onClick'");
    target.rl_zhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rl_zhifubao'", RelativeLayout.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.tv_close = null;
    target.rl_weixin = null;
    target.rl_zhifubao = null;

    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
