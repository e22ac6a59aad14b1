/*
 * Searches products as the user types and lists the results page by page. Every text change resets
 * the page to 1 and empties the result list, and non-empty text then requests the first page of
 * ten. Reaching the end of the list asks for the next page with the same text. Results are
 * appended to rowsBeans, which the adapter shows and the click handler indexes to open a product's
 * details by its goods id.
 */
package com.calvodor.www.juhuimall.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.mall.ProductDetailsActivity;
import com.calvodor.www.juhuimall.adapter.SortListAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.lv_sort)
    ListViewFinal lv_sort;

    private SortListAdapter sortListAdapter;

    /**
     * Holds every loaded page in order. The adapter wraps this same list, so it is changed in
     * place and never replaced.
     */
    private List<ShopEntity.RowsBean> rowsBeans = new ArrayList<>();
    /**
     * Last page loaded successfully; it starts at 1 and is written only in afterTextChanged and
     * after a successful response.
     */
    private int page = 1;
    /**
     * Current search text, reused by load-more so later pages match the first.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        lv_sort.setNoLoadMoreHideView(false);
        lv_sort.setHasLoadMore(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        lv_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SearchActivity.this, ProductDetailsActivity.class);
                // The click position indexes rowsBeans directly to find the goods id.
                intent.putExtra("goodsId", rowsBeans.get(i).getGoodsID());
                startActivity(intent);
            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                name = editable.toString();
                page = 1;
                // The adapter is told at once, so rows for the old text disappear before the new
                // request returns.
                rowsBeans.clear();
                if (sortListAdapter != null){
                    sortListAdapter.notifyDataSetChanged();
                }
                // Empty text turns load-more off instead of sending a request.
                if (StringUtils.isEmpty(name)) {
                    lv_sort.setNoLoadMoreHideView(true);
                    lv_sort.setHasLoadMore(false);
                } else {
                    setSortData(page, name);
                }
            }
        });

        // The page moves on only when the next one loads.
        lv_sort.setOnLoadMoreListener(() -> setSortData(page + 1, name));

    }

    @SuppressLint("CheckResult")
    private void setSortData(int page, String name) {

        // A wait dialog is shown for each request and dismissed on both the success and the error
        // path.
        showWaitDialog("", false,null);

        Network.getInstance().shopApi().getshopSearchList(name, page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))){
                        // The field is set only here, so a failed load-more leaves it unchanged.
                        // Example: after page 2 loads, a failed request for page 3 means the next
                        // scroll asks for page 3 again.
                        this.page = page;
                        // An empty page means there are no more results, so load-more is switched
                        // off; if page 1 is empty the list simply stays empty.
                        if (entity.getRows() != null && entity.getRows().size() > 0) {
                            rowsBeans.addAll(entity.getRows());
                            // The adapter is created on the first non-empty result and reused
                            // afterwards, wrapping the same rowsBeans list.
                            if (sortListAdapter == null) {
                                sortListAdapter = new SortListAdapter(context, rowsBeans);
                                lv_sort.setAdapter(sortListAdapter);
                            } else {
                                sortListAdapter.notifyDataSetChanged();
                            }
                            lv_sort.setHasLoadMore(true);
                        } else {
                            lv_sort.setHasLoadMore(false);
                        }
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                },e -> {
                    // The dialog is dismissed before the toast, so a failed request does not leave
                    // it on screen.
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_search;
    }
}
