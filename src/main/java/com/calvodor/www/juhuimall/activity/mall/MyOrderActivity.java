/*
 * An order screen with four tabs (all, awaiting payment, awaiting shipment and awaiting receipt),
 * each backed by a page from TabPagerAdapter. initView builds the pages and links the tab strip to
 * the pager, then applies the strip's styling. The "intent_key_01" extra picks the starting tab.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.TabPagerAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.BaseTitle;
import com.calvodor.www.juhuimall.entity.TabPageTypeEnum;
import com.calvodor.www.juhuimall.global.Constant;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager_sort)
    ViewPager pager_sort;


    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle(getString(R.string.my_order));
        setTabData();
        setTabStyle();
    }


    @Override
    protected int layoutRes() {
        return R.layout.activity_my_order;
    }


    private void setTabStyle() {
        tabs.setShouldExpand(true);
        tabs.setDividerColor(getResources().getColor(R.color.cor_white));
        tabs.setDividerPaddingTopBottom(12);
        tabs.setUnderlineHeight(2);
        tabs.setUnderlineColor(getResources().getColor(R.color.cor_white));
        tabs.setIndicatorHeight(2);
        tabs.setIndicatorColor(getResources().getColor(R.color.cor_theme));
        tabs.setTextSize(16);
        tabs.setSelectedTextColor(getResources().getColor(R.color.cor_theme));
        tabs.setTextColor(getResources().getColor(R.color.cor_333333));
        tabs.setTabPaddingLeftRight(10);
        tabs.setTabBackground(getResources().getColor(R.color.cor_transparent));
        tabs.setFadeEnabled(true);
        tabs.setZoomMax(0);
        tabs.setSmoothScrollWhenClickTab(true);
    }

    private void setTabData() {
        ArrayList<BaseTitle> data = new ArrayList<>();
        // The second argument differs per tab and is empty for the all tab; the whole list goes to
        // TabPagerAdapter together with MYORDERACTIVITY.
        data.add(new BaseTitle("全部", "", ""));
        data.add(new BaseTitle("待付款", "Pay", ""));
        data.add(new BaseTitle("待发货", "Delivery", ""));
        data.add(new BaseTitle("待收货", "Receive", ""));
        pager_sort.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), data, TabPageTypeEnum.MYORDERACTIVITY));
        // The pager gets its adapter before the strip is linked to it.
        tabs.setViewPager(pager_sort);
        //跳转到指定页面
        switch (getIntent().getIntExtra("intent_key_01", 0)) {
            case Constant.ORDER_ALL:
                pager_sort.setCurrentItem(0);
                break;
            case Constant.ORDER_PAYMENT:
                pager_sort.setCurrentItem(1);
                break;
            case Constant.ORDER_DELIVER:
                pager_sort.setCurrentItem(2);
                break;
            case Constant.ORDER_TAKE_DELIVERY:
                pager_sort.setCurrentItem(3);
                break;
        }
    }
}
