/*
 * Lists products as a paged list that loads more pages, and opens product details when a row is
 * tapped. getInstance stores the caller's bundle, initView reads the titleId and groupId filters
 * from it, and initData resets to page 1 and starts the first request. Each setSortData call
 * fetches ten rows on an io thread and appends them, on the main thread, to rowsBeans, the list
 * the adapter shows. It records the page number only when the response carries a success code.
 */
package com.calvodor.www.juhuimall.fragement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.mall.ProductDetailsActivity;
import com.calvodor.www.juhuimall.adapter.SortListAdapter;
import com.calvodor.www.juhuimall.base.BaseFragment;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FragmentContent extends BaseFragment {

    @BindView(R.id.lv_sort)
    ListViewFinal lv_sort;

    /**
     * Rows of every page loaded so far, in order; the adapter reads this same list, so it is
     * changed in place and never replaced.
     */
    private List<ShopEntity.RowsBean> rowsBeans = new ArrayList<>();
    private String titleId;
    private String groupId;
    private SortListAdapter sortListAdapter;
    /**
     * Last requested page that came back with a success code; a load-more request asks for page +
     * 1.
     */
    private int page = 1;

    public static Fragment getInstance(Bundle bundle) {

        Fragment fragment = new FragmentContent();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // The arguments must be the bundle given to getInstance, holding String values; a fragment
        // built without arguments has none here, and a non-String value fails the cast.
        titleId = (String) getArguments().get("titleId");
        groupId = (String) getArguments().get("groupId");
        lv_sort.setNoLoadMoreHideView(false);
        lv_sort.setHasLoadMore(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        lv_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("goodsId", rowsBeans.get(position).getGoodsID());
                startActivity(intent);
            }
        });

        // The page moves on only when the next one loads.
        lv_sort.setOnLoadMoreListener(() -> setSortData(page + 1));
    }

    @Override
    public void initData() {
        super.initData();

        page = 1;
        // Cleared before the first page is fetched, so a repeated initData does not add page 1
        // again after the pages already loaded.
        rowsBeans.clear();
        setSortData(page);
    }

    @SuppressLint("CheckResult")
    private void setSortData(int page) {
        showWaitDialog("", false, null);
        {
            requests.add(Network.getInstance().shopApi()
                    .getshopList(titleId, page, 10, groupId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                            // The lambda's page is the requested one, and the field changes only
                            // here. Example: after page 2, a load-more asks for 3; a network error
                            // leaves the field at 2, so the next load-more asks for 3 again.
                            this.page = page;
                            if (bean.getRows() != null && bean.getRows().size() > 0) {
                                rowsBeans.addAll(bean.getRows());
                                lv_sort.setHasLoadMore(true);
                                // The adapter is made on the first non-empty page and set once;
                                // later pages only notify it. If the first page is empty, the list
                                // gets no adapter.
                                if (sortListAdapter == null) {
                                    sortListAdapter = new SortListAdapter(context, rowsBeans);
                                    lv_sort.setAdapter(sortListAdapter);
                                } else {
                                    sortListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A success with no rows ends paging, and the field already holds
                                // this empty page's number.
                                lv_sort.setHasLoadMore(false);
                            }
                        } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                            Network.startLogin(context);
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }, throwable -> {
                        dismissDialog();
                        ToastUtils.noNet();
                    }));

        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragmnet_layout;
    }

    @Override
    public void onClick(View view) {

    }
}
