/*
 * Binds MainActivity's view pager and bottom bar fields to their views by id, and clears them
 * again on unbind. The one-argument constructor looks in the activity's decor view, and the other
 * takes any root view. Both call the base binding first, so inherited fields are bound too.
 */
package com.calvodor.www.juhuimall;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.calvodor.www.juhuimall.view.viewpager.NonSwipeableViewPager;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomBar = null;

    super.unbind();
  }
}
