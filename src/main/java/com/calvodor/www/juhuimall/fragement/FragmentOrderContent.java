/*
 * Shows one category of orders as a paged list that loads more pages. getInstance stores the
 * bundle, and initView reads titleId from it and binds MyOrderListAdapter to rowsBeans before any
 * data arrives. initData resets to page 1 and requests it. Each setSortData response appends rows
 * to that shared list and notifies the adapter, and it records the page number only on a success
 * code.
 */
package com.calvodor.www.juhuimall.fragement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.MyOrderListAdapter;
import com.calvodor.www.juhuimall.base.BaseFragment;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FragmentOrderContent extends BaseFragment {

    @BindView(R.id.lv_sort)
    ListViewFinal lv_sort;

    /**
     * Orders of every page loaded so far; the adapter holds this list, so it is cleared and
     * appended in place.
     */
    private List<OrderEntity.RowsBean> rowsBeans = new ArrayList<>();

    private String titleId;
    private MyOrderListAdapter listAdapter;
    private int page = 1;

    @Override
    protected void initView() {
        super.initView();
        titleId = (String) getArguments().get("titleId");
        lv_sort.setNoLoadMoreHideView(false);
        lv_sort.setHasLoadMore(true);
        // Made here, before any request, because the success handler notifies it without a null
        // check; initView must have run before a response arrives.
        listAdapter = new MyOrderListAdapter(context, rowsBeans);
        lv_sort.setAdapter(listAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        lv_sort.setOnItemClickListener((parent, view, position, id) -> {

        });

        // The page moves on only when the next one loads.
        lv_sort.setOnLoadMoreListener(() -> setSortData(page + 1));
    }

    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new FragmentOrderContent();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        page = 1;
        rowsBeans.clear();
        setSortData(page);
    }

    @SuppressLint("CheckResult")
    private void setSortData(int page) {
        showWaitDialog("", false, null);
        {
            // Requests ten rows per page, with the size passed as the string "10" and a fixed
            // "Goods" argument.
            requests.add(Network.getInstance()
                    .orderApi()
                    .getOrderList(titleId, page, "10", "Goods")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                            // Set before the empty check, so a page with no rows still becomes the
                            // current page while load-more is switched off. A failed request
                            // leaves page as it was, so the next load-more asks for the same
                            // number again.
                            this.page = page;
                            if (bean.getRows() != null && bean.getRows().size() > 0) {
                                rowsBeans.addAll(bean.getRows());
                                listAdapter.notifyDataSetChanged();
                                lv_sort.setHasLoadMore(true);
                            } else {
                                lv_sort.setHasLoadMore(false);
                            }
                        } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                            Network.startLogin(context);
                        } else {
                            // Any other code shows the server's message and leaves the page and
                            // rows unchanged.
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
