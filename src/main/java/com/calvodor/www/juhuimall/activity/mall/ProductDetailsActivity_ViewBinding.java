/*
 * Connects ProductDetailsActivity's annotated fields and click handler to its views. The
 * constructor looks each id up under the source view, casts it to the field's type and stores it,
 * and wraps the buy, favorite and phone views in debouncing click listeners that all forward to
 * target.onClick. unbind reverses this by nulling the fields and detaching the listeners, and it
 * can run only once. The one-argument constructor binds against the activity window's decor view.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means unbind has already run.
   */
  private ProductDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View txtPayGoView;
  private View tvFavoriteView;
  private View txtTelView;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.web_detail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'web_detail'", WebView.class);
    target.lay_spec = Utils.findRequiredViewAsType(source, R.id.lay_spec, "field 'lay_spec'", LinearLayout.class);
    target.txt_stock = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'txt_stock'", TextView.class);
    target.txt_origin_price = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'txt_origin_price'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_self = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'txt_self'", TextView.class);
    target.txt_product_title = Utils.findRequiredViewAsType(source, R.id.txt_product_title, "field 'txt_product_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pay_go, "field 'txt_pay_go' and method 'onClick'");
    target.txt_pay_go = Utils.castView(view, R.id.txt_pay_go, "field 'txt_pay_go'", TextView.class);
    txtPayGoView = view;
    // A debouncing listener drops repeated taps in quick succession, so a double tap does not open
    // two popups or send two favorite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rel_main = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'rel_main'", RelativeLayout.class);
    target.txt_add_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txt_add_cart'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tv_favorite' and method 'onClick'");
    target.tv_favorite = Utils.castView(view, R.id.tv_favorite, "field 'tv_favorite'", TextView.class);
    tvFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone view has no field, only a listener, so it is stored here just for unbind.
    view = Utils.findRequiredView(source, R.id.txt_tel, "method 'onClick'");
    txtTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind fails immediately rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_detail = null;
    target.lay_spec = null;
    target.txt_stock = null;
    target.txt_origin_price = null;
    target.txt_price = null;
    target.txt_self = null;
    target.txt_product_title = null;
    target.txt_pay_go = null;
    target.rel_main = null;
    target.txt_add_cart = null;
    target.banner = null;
    target.tv_favorite = null;

    // Removing the listeners drops their references to the activity held through target.
    txtPayGoView.setOnClickListener(null);
    txtPayGoView = null;
    tvFavoriteView.setOnClickListener(null);
    tvFavoriteView = null;
    txtTelView.setOnClickListener(null);
    txtTelView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
