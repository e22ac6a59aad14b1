/*
 * Connects HomeFragment to its layout. After the base bindings, the constructor finds the refresh
 * layout, banner, category grid and recommend list by id with their types, and routes top-bar
 * clicks to onClick. unbind reverses this: it nulls the fields and detaches the click listener
 * before it releases the base bindings.
 */
package com.calvodor.www.juhuimall.fragement;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseFragment_ViewBinding;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  /**
   * Holds the top-bar view so that unbind can remove the click listener it was given.
   */
  private View view2131296491;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refrsh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gv_type = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gv_type'", GridView.class);
    target.lv_recommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lv_recommend'", ListView.class);
    view2131296491 = Utils.findRequiredView(source, R.id.lay_top_bar, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before the click it is handling is done,
    // so a fast double tap opens search once.
    view2131296491.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of detaching the listener
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.banner = null;
    target.gv_type = null;
    target.lv_recommend = null;

    view2131296491.setOnClickListener(null);
    view2131296491 = null;

    super.unbind();
  }
}
