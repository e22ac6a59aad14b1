/*
 * Shows one product group as a row of category tabs over a view pager. The group arrives as a
 * serialized HomeTypeVo in the starting intent and gives the toolbar its title. The category list
 * is fetched from the network, and each row becomes a BaseTitle pairing the category name and id
 * with the group id. These titles are handed to TabPagerAdapter with the SORTFRAGMENT page type. A
 * token error sends the user to login, and other failures show a toast.
 */
package com.calvodor.www.juhuimall.activity.home;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gxz.PagerSlidingTabStrip;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.TabPagerAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.BaseTitle;
import com.calvodor.www.juhuimall.entity.HomeTypeVo;
import com.calvodor.www.juhuimall.entity.TabPageTypeEnum;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductTypeActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager_sort)
    ViewPager pager_sort;

    /**
     * Tab titles backing the adapter, cleared and refilled on each successful load.
     */
    private ArrayList<BaseTitle> list = new ArrayList<>();

    private TabPagerAdapter adapter;
    /**
     * Set in initView before the request and read again inside the response to stamp every tab
     * with its group id.
     */
    private HomeTypeVo homeTypeVo;

    @Override
    protected void initView() {
        super.initView();
        // The caller must put a HomeTypeVo under "intent_key_01", since its group name is read at
        // once.
        homeTypeVo = (HomeTypeVo) getIntent().getSerializableExtra("intent_key_01");
        setToolBarTitle(homeTypeVo.getGroupName());
        setTabData();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @SuppressLint("CheckResult")
    private void setTabData() {

        Network.getInstance().sortTitleApi().getTitle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Network.isSuccess(String.valueOf(entity.getCode()))){
                        // Clearing first keeps titles from an earlier load from piling up.
                        list.clear();
                        // When the category list is empty nothing is built, so the pager gets no
                        // adapter and no tabs appear.
                        if (entity.getRows().size() != 0){
                            for (int i = 0; i < entity.getRows().size(); i++) {
                                // Example: for group id 7, rows with category ids 3 and 5 give the
                                // titles (name, 3, 7) and (name, 5, 7), in row order.
                                list.add(new BaseTitle(entity.getRows().get(i).getCategoryName(), entity.getRows().get(i).getCategoryID(),homeTypeVo.getGroupID()));
                            }
                            adapter = new TabPagerAdapter(getSupportFragmentManager(), list, TabPageTypeEnum.SORTFRAGMENT);

                            pager_sort.setAdapter(adapter);
                            // The strip takes its tabs from the pager's adapter, so the adapter is
                            // set first.
                            tabs.setViewPager(pager_sort);
                            pager_sort.setCurrentItem(0);
                            // All the styling from here on is applied again on every successful
                            // load; setShouldExpand spreads the tabs across the strip's width.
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
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                },e -> ToastUtils.noNet());
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_product_type;
    }
}
