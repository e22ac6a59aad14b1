/*
 * Binds StatisticsActivity's two link TextViews from a view tree and forwards their clicks to the
 * activity's single onClick, which tells them apart by id. unbind nulls the fields, removes both
 * listeners and then clears the base bindings. The one-argument constructor binds against the
 * window's decor view.
 */
package com.calvodor.www.juhuimall.activity.me.generalizestatistics;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;

public class StatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatisticsActivity target;

  private View tvMyuserView;

  private View tvMyshareView;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if tv_myuser is absent, and castView throws if it is not a TextView,
    // naming the field in the message.
    view = Utils.findRequiredView(source, R.id.tv_myuser, "field 'tv_myuser' and method 'onClick'");
    target.tv_myuser = Utils.castView(view, R.id.tv_myuser, "field 'tv_myuser'", TextView.class);
    tvMyuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myshare, "field 'tv_myshare' and method 'onClick'");
    target.tv_myshare = Utils.castView(view, R.id.tv_myshare, "field 'tv_myshare'", TextView.class);
    tvMyshareView = view;
    // Both listeners debounce taps, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_myuser = null;
    target.tv_myshare = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point.
    tvMyuserView.setOnClickListener(null);
    tvMyuserView = null;
    tvMyshareView.setOnClickListener(null);
    tvMyshareView = null;

    super.unbind();
  }
}
