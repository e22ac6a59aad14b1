/*
 * Builds the home screen: an image banner, a grid of product categories and a list of recommended
 * products, with pull-to-refresh. initData starts three independent requests, and each is handled
 * on the main thread. A success fills a field shared with a view (images, homeTypeVos or
 * rowsBeans), a login code opens the login screen, and other codes show the server's message. Taps
 * on a list row or grid cell read the same lists by position to open the detail or category
 * screen, and the top bar opens search. Pull-to-refresh reloads only the banner.
 */
package com.calvodor.www.juhuimall.fragement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.home.ProductTypeActivity;
import com.calvodor.www.juhuimall.activity.home.SearchActivity;
import com.calvodor.www.juhuimall.activity.mall.ProductDetailsActivity;
import com.calvodor.www.juhuimall.adapter.HomeRecommendAdapter;
import com.calvodor.www.juhuimall.adapter.HomeTypeAdapter;
import com.calvodor.www.juhuimall.base.BaseFragment;
import com.calvodor.www.juhuimall.entity.HomeTypeVo;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.img.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.gv_type)
    GridView gv_type;
    @BindView(R.id.lv_recommend)
    ListView lv_recommend;
    private HomeRecommendAdapter adapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refrsh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Recommended rows; the adapter made in initView holds this list, so it is replaced in place
     * and row taps index it directly.
     */
    private List<ShopEntity.RowsBean> rowsBeans = new ArrayList<>();

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        super.initData();
        // The three requests run in parallel and can finish in any order; each touches only its
        // own list and view.
        setBanner();
        getTypeData();
        setRecommendData();
    }

    @Override
    public void initListener() {
        super.initListener();
        lv_recommend.setFocusable(false);
        lv_recommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("goodsId", rowsBeans.get(position).getGoodsID());
                startActivity(intent);
            }
        });

        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductTypeActivity.class);
                // Sends the tapped HomeTypeVo itself as the extra; this putExtra call compiles
                // only because HomeTypeVo is Serializable or Parcelable.
                intent.putExtra("intent_key_01", homeTypeVos.get(position));
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh finishes 300 ms later on a Timer thread, not when the banner request
                // returns; the one task cancels its Timer.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        setBanner();
                        refreshLayout.finishRefresh();
                        timer.cancel();
                    }
                }, 300);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        // Created before any data arrives, so setRecommendData can notify it; it starts empty.
        adapter = new HomeRecommendAdapter(context, rowsBeans);
        lv_recommend.setAdapter(adapter);
    }

    @OnClick({R.id.lay_top_bar})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lay_top_bar) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    // 设置Banner数据
    private List<String> images = new ArrayList<>();

    @SuppressLint("CheckResult")
    private void setBanner() {
        Network.getInstance()
                .homeApi()
                .getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The response code is turned into a string before it is checked against the
                    // success and login-required tests.
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        // Cleared on the main thread, where the banner reads it, so repeated
                        // refreshes do not stack duplicate images.
                        images.clear();
                        // Each data entry adds its getImageUrl_ShowValue; empty data leaves images
                        // empty, and the banner is still configured and started.
                        if (bean.getData().size() != 0) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                images.add(bean.getData().get(i).getImageUrl_ShowValue());
                            }
                        }

                        // The banner is fully configured and restarted on every successful load,
                        // including each pull-to-refresh.
                        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(images);
                        banner.isAutoPlay(true);
                        banner.setDelayTime(Constant.VIEW_PAGER_BANNER_STILL_TIME);
                        banner.setIndicatorGravity(BannerConfig.RIGHT);
                        banner.start();
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {

                            }
                        });

                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, throwable -> ToastUtils.noNet());
    }

    /**
     * Categories shown in the grid, read by position when a cell is tapped.
     */
    private List<HomeTypeVo> homeTypeVos = new ArrayList<>();

    private void setTypeData() {
        // A new adapter is set on every successful load instead of notifying the old one.
        gv_type.setAdapter(new HomeTypeAdapter(homeTypeVos, getActivity()));
    }

    // 获取分类数据
    @SuppressLint("CheckResult")
    private void getTypeData() {
        // Shares the wait dialog with setRecommendData; each response or error dismisses it.
        showWaitDialog("", false, null);
        {
            Network.getInstance()
                    .homeApi()
                    .getHomeType()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                            // Null data keeps the previous categories and grid; non-null data,
                            // even an empty list, replaces them.
                            if (bean.getData() != null) {
                                homeTypeVos.clear();
                                homeTypeVos.addAll(bean.getData());
                                setTypeData();
                            }
                        } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                            Network.startLogin(context);
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }, throwable -> {
                        dismissDialog();
                        ToastUtils.noNet();
                    });

        }
    }

    // 获取推荐控件的数据
    @SuppressLint("CheckResult")
    private void setRecommendData() {
        showWaitDialog("", false, null);
        {
            // Always asks with the fixed argument "1"; the home list does no paging.
            Network.getInstance().shopApi()
                    .gethomeRecommendList("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                            // An empty or null row list leaves the old recommendations on screen
                            // instead of clearing them.
                            if (bean.getRows() != null && bean.getRows().size() > 0) {
                                rowsBeans.clear();
                                rowsBeans.addAll(bean.getRows());
                                adapter.notifyDataSetChanged();
                            }
                        } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                            Network.startLogin(context);
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }, throwable -> {
                        // A network failure keeps the existing data; it only dismisses the dialog
                        // and shows the no-network toast.
                        dismissDialog();
                        ToastUtils.noNet();
                    });

        }
    }

}
