/*
 * Shows one product's detail page. initView reads the goodsId extra, initData fetches the product,
 * and setViewValue fills the banner, HTML intro, title, price, stock, attribute rows and favorite
 * icon from the stored shopDetailsEntity. All clicks route through onClick: the buy button opens a
 * PopWindow whose choice comes back through popWindowClickListener and starts SubmitOrderActivity,
 * the phone button calls once CALL_PHONE is granted, and the favorite button toggles the favorite
 * on the server. The isfavorite flag, kept in step with the icon by setfavorite, decides whether
 * the next favorite click adds or deletes. Actions that need product data return early until the
 * fetch has succeeded.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.login.LoginActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.ShopDetailsEntity;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.PhoneUtil;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.PopWindow;
import com.calvodor.www.juhuimall.view.img.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class ProductDetailsActivity extends BaseActivity implements PopWindow.PopWindowClikcListener {
    @BindView(R.id.txt_add_cart)
    TextView txt_add_cart;
    @BindView(R.id.rel_main)
    RelativeLayout rel_main;
    @BindView(R.id.txt_pay_go)
    TextView txt_pay_go;
    @BindView(R.id.txt_product_title)
    TextView txt_product_title;
    @BindView(R.id.txt_self)
    TextView txt_self;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_origin_price)
    TextView txt_origin_price;
    @BindView(R.id.txt_stock)
    TextView txt_stock;
    @BindView(R.id.lay_spec)
    LinearLayout lay_spec;
    @BindView(R.id.web_detail)
    WebView web_detail;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_favorite)
    TextView tv_favorite;
    /**
     * Null until the detail request succeeds; every click path that needs product data checks it
     * first, and popWindowClickListener writes the chosen quantity and price into it before
     * handing it on.
     */
    private ShopDetailsEntity shopDetailsEntity;
    /**
     * Read from the launching Intent in initView and used as the id for the detail, add-favorite
     * and delete-favorite requests.
     */
    private String goodsId;
    /**
     * Holds the single product passed to SubmitOrderActivity; it is cleared before each use, so
     * repeated purchases never send more than one entry.
     */
    private List<ShopEntity.RowsBean> selectBeans = new ArrayList<>();

    /**
     * Mirrors the server's favorite state; only setfavorite writes it, so it always changes
     * together with the icon.
     */
    private boolean isfavorite=false;



    @Override
    protected int layoutRes() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("商品详情");
        // initData sends this id in the detail request, so initView has to run first; a missing
        // extra leaves it null.
        goodsId = getIntent().getStringExtra("goodsId");
    }


    /**
     * Fills the image carousel from the product's image list; it is called only from setViewValue,
     * after shopDetailsEntity has been set.
     */
    private void setBanner() {
        //设置样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(shopDetailsEntity.getData().getImageUrl_List());
        //是否自动播放
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(Constant.VIEW_PAGER_BANNER_STILL_TIME);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //开始轮播
        banner.start();
        // The listener body is empty, so tapping an image does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }


    /**
     * The buy, phone and favorite views are all bound to this handler, and each case checks its
     * own preconditions.
     */
    @Override
    @OnClick({R.id.txt_pay_go, R.id.txt_tel, R.id.tv_favorite})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txt_pay_go:
                // Before the detail fetch succeeds there is no data for the spec popup, so the tap
                // is ignored.
                if (shopDetailsEntity == null) {
                    break;
                }
                PopWindow popWindow = new PopWindow(this, rel_main, R.layout.activity_product_details_pop, shopDetailsEntity.getData());
                popWindow.popup();
                // The chosen quantity and spec come back to this activity through
                // popWindowClickListener.
                popWindow.setPopWindowClikcListener(this);
                break;
            case R.id.txt_tel:
                // Without CALL_PHONE the call is deferred: request code 1 is used, and
                // onRequestPermissionsResult places the call if the user grants it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    PhoneUtil.callPhone(this, "000-00000000");
                }
                break;
            case R.id.tv_favorite:


                // Favorites need a signed-in account, so a guest is sent to login and nothing is
                // toggled.
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (shopDetailsEntity == null || shopDetailsEntity.getData().getGoodsID() == null) {
                    return;
                }
                // The current flag picks the request, delete when favorited and add otherwise; the
                // flag flips only after the server reports success.
                if (isfavorite) {
                    deleteFavorite();
                } else {
                    addFavorite();
                }


                break;
        }

    }

    /**
     * Handles code 1 from the phone button; an empty grantResults, as when the dialog is
     * dismissed, counts as denied and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtil.callPhone(this, "000-00000000");
                } else {
                    ToastUtil.showToast("请授权拨打电话权限！");
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        // The wait dialog stays up until one of the two callbacks dismisses it.
        showWaitDialog("", false, null);
        // The request runs on the io scheduler and results arrive on the main thread so views can
        // be updated; the code decides between success, a token result that sends the user to
        // login, or showing the server's message.
        Network.getInstance().shopApi().getshopDetail(goodsId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        shopDetailsEntity = bean;
                        if (shopDetailsEntity != null) {
                            setViewValue();
                        }
                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }


    /**
     * Runs after a successful fetch and expects getData() and getAttributeFieldList() to be
     * non-null, since both are dereferenced without checks.
     */
    private void setViewValue() {
        setBanner();
        WebSettings settings = web_detail.getSettings();
        // A wide viewport with overview mode fits the intro HTML to the screen width, and zoom
        // lets the user enlarge it.
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        web_detail.loadDataWithBaseURL(null, shopDetailsEntity.getData().getIntro(), "text/html", "UTF-8", null);

        // When isSelf is 1 the self badge is shown and the title is prefixed with three full-width
        // spaces, leaving room at its start while the badge is visible.
        if (shopDetailsEntity.getData().getIsSelf() == 1) {
            txt_self.setVisibility(View.VISIBLE);
            txt_product_title.setText("　　　" + shopDetailsEntity.getData().getName());
        } else {
            txt_self.setVisibility(View.GONE);
            txt_product_title.setText(shopDetailsEntity.getData().getName());
        }
        txt_price.setText("￥" + shopDetailsEntity.getData().getPrice());
        txt_stock.setText("库存：" + shopDetailsEntity.getData().getStockNum());

        //動態添加屬性
        for (int i = 0; i < shopDetailsEntity.getAttributeFieldList().size(); i++) {
            TextView textView = new TextView(this);
            textView.setHeight(120);
            ShopDetailsEntity.ShopDetailsAttribute shopDetailsAttribute = shopDetailsEntity.getAttributeFieldList().get(i);
            textView.setText(shopDetailsAttribute.getFieldTitle() + "    :    " + shopDetailsAttribute.getValue());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            lay_spec.addView(textView);
        }

        // Any isFavorite value other than 1 is treated as not favorited.
        if (shopDetailsEntity.getData().getIsFavorite() == 1) {
           setfavorite(true,R.drawable.collect);
        } else {
            setfavorite(false,R.drawable.ic_collection_gray);
        }
    }

    /**
     * The only writer of isfavorite; the drawable is drawn above the text at its intrinsic size.
     */
    private void setfavorite(boolean isLike,int drawable) {
        isfavorite = isLike;

        tv_favorite.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawable), null, null);
    }

    /**
     * 取消收藏
     */
    @SuppressLint("CheckResult")
    private void deleteFavorite() {
        showWaitDialog("", false, null);
        Network.getInstance().favoriteApi()
                .getDetitleFavorite(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        setfavorite(false,R.drawable.ic_collection_gray);
                        // Posts the string event collectDelete on the default EventBus so
                        // subscribers elsewhere can react to the removal.
                        EventBus.getDefault().post("collectDelete");
                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });

    }

    /**
     * 添加收藏
     */
    @SuppressLint("CheckResult")
    private void addFavorite() {
        showWaitDialog("", false, null);
        Network.getInstance().favoriteApi()
                .getaddFavorite(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        // Posts collectAdd on the default EventBus before the icon is switched to
                        // the favorited drawable.
                        EventBus.getDefault().post("collectAdd");
                        setfavorite(true,R.drawable.collect);
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }


    /**
     * Called by the PopWindow after the user chooses a quantity and spec; a guest is sent to login
     * instead.
     */
    @Override
    public void popWindowClickListener(int selectNum, ShopEntity.RowsBean.GoodSpec goodSpec) {
        if (!SPUtils.getIsLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        selectBeans.clear();
        // The quantity, and the spec's price when a spec was picked, are written into the shared
        // product bean itself, so the entity held by this activity now carries the selection.
        shopDetailsEntity.getData().setSelectNum(selectNum);

        if (goodSpec != null) {
            shopDetailsEntity.getData().setPrice(goodSpec.getPrice());
        }
        selectBeans.add(shopDetailsEntity.getData());

        Intent intent = new Intent(ProductDetailsActivity.this, SubmitOrderActivity.class);
        // The one-item ArrayList goes under selectBean and the chosen spec, which may be null,
        // goes under intent_key_01.
        intent.putExtra("selectBean", (Serializable) selectBeans);
        intent.putExtra("intent_key_01", goodSpec);
        startActivity(intent);

    }


}
