/*
 * Shows product categories as swipeable tabs. initView starts a request for category titles, and
 * the response, handled on the main thread, becomes a list of BaseTitle entries. That list feeds a
 * TabPagerAdapter, and the tab strip is then tied to the pager and styled. Failure codes either
 * send the user to login or show the server's message, and a thrown error shows a no-network
 * toast.
 */
package com.calvodor.www.juhuimall.fragement;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.TabPagerAdapter;
import com.calvodor.www.juhuimall.base.BaseFragment;
import com.calvodor.www.juhuimall.entity.BaseTitle;
import com.calvodor.www.juhuimall.entity.TabPageTypeEnum;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SortFragment extends BaseFragment {
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager_sort)
    ViewPager pager_sort;

    private TabPagerAdapter adapter;
    /**
     * Backing list for the adapter; each successful response refills it.
     */
    private ArrayList<BaseTitle> list  =new ArrayList<>();
    @Override
    public void onClick(View view) {

    }

    /**
     * The request starts here, so the tabs stay empty until the response arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        setTabData();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * The Disposable returned by subscribe is not stored; CheckResult is suppressed for that.
     */
    @SuppressLint("CheckResult")
    private void setTabData() {
        // The call runs on an IO thread and its result is delivered on the main thread, which the
        // callback needs because it touches views.
        Network.getInstance()
                .sortTitleApi()
                .getTitle()
                .subscribeOn(Schedulers.io())//请求在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(entity -> {
                    // The numeric code is turned into a string for Network's checks: a success
                    // code, a token code and any other code take the three branches below.
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        // Cleared first so a repeated load replaces the titles instead of
                        // appending to them.
                        list.clear();
                        // With zero rows nothing else happens: no adapter is set and the pager
                        // keeps whatever it had before.
                        if (entity.getRows().size() != 0) {
                            for (int i = 0; i < entity.getRows().size(); i++) {
                                // Each row becomes a BaseTitle made of the category name, the
                                // category id and an empty third value.
                                list.add(new BaseTitle(entity.getRows().get(i).getCategoryName(),entity.getRows().get(i).getCategoryID(),""));
                            }
                            // A new adapter is built on each successful load, using the activity's
                            // fragment manager and the SORTFRAGMENT type.
                            adapter=new TabPagerAdapter(getActivity().getSupportFragmentManager(),list, TabPageTypeEnum.SORTFRAGMENT);
                            pager_sort.setAdapter(adapter);
                            // The strip is attached only after the pager has its adapter, so it
                            // has pages to show; the styling calls follow.
                            tabs.setViewPager(pager_sort);
                            pager_sort.setCurrentItem(0);
                            //是否平均分配
                            tabs.setShouldExpand(true);
                            //设置分割线颜色
                            tabs.setDividerColor(getResources().getColor(R.color.cor_white));
                            //设置分割线上下的padding
                            tabs.setDividerPaddingTopBottom(12);
                            //设置Tab底部线的高度
                            tabs.setUnderlineHeight(2);
                            //设置Tab底部线的颜色
                            tabs.setUnderlineColor(getResources().getColor(R.color.cor_white));
                            //设置 Tab Indicator 的高度
                            tabs.setIndicatorHeight(2);
                            //设置 Tab Indicator 的颜色
                            tabs.setIndicatorColor(getResources().getColor(R.color.cor_theme));
                            //设置字体大小
                            tabs.setTextSize(16);
                            //设置选中 Tab 文字的颜色
                            tabs.setSelectedTextColor(getResources().getColor(R.color.cor_theme));
                            //设置正常 Tab 文字的颜色
                            tabs.setTextColor(getResources().getColor(R.color.cor_333333));
                            //设置 Tab 的 paddingLeft 和 paddingRight
                            tabs.setTabPaddingLeftRight(10);
                            //设置 Tab 的背景色
                            tabs.setTabBackground(getResources().getColor(R.color.cor_transparent));
                            //设置渐变
                            tabs.setFadeEnabled(true);
                            //设置点击后的缩放效果
                            tabs.setZoomMax(0F);
                            //点击 Tab 时平滑滚动
                            tabs.setSmoothScrollWhenClickTab(true);
                        }

                    } else if (Network.isToken(String.valueOf(entity.getCode()))){
                        // A token-related code sends the user to the login flow instead of showing
                        // a message.
                        Network.startLogin(context);
                    } else{
                        ToastUtil.showToast(entity.getMsg());
                    }
                }, e -> ToastUtils.noNet());
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_sort;
    }

    @Override
    protected String getTitle() {
        return "分类";
    }
}
