/*
 * Shows the user's locked amounts as a paged list of ten rows per request. initData loads page 1,
 * and the load-more listener asks for page + 1. page changes only when the server reports success,
 * so a failed request is retried with the same number. Rows are appended to one list that the
 * adapter shares, and an empty page turns load-more off.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.LockMoneyAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.ShareMoneyEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LockMoneyActivity extends BaseActivity {
    @BindView(R.id.lv_lock_money)
    ListViewFinal lv_lock_money;

    /**
     * The last page that loaded with a success code; it starts at 1 and is assigned only in
     * getdata's success branch.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so rows are added in place and notifyDataSetChanged shows
     * them.
     */
    private List<ShareMoneyEntity.RowsBean> moneyEntitlyList = new ArrayList<>();
    private LockMoneyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("锁定金额");
        lv_lock_money.setNoLoadMoreHideView(false);
        lv_lock_money.setHasLoadMore(true);
        adapter = new LockMoneyAdapter(context, moneyEntitlyList);
        lv_lock_money.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        lv_lock_money.setOnLoadMoreListener(() -> {
            // The page moves on only when the next one loads.
            getdata(page + 1);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getdata(page);
    }


    @SuppressLint("CheckResult")
    private void getdata(int page_num) {
        // A blocking dialog covers each page request and closes in both the result handler and the
        // error handler.
        showWaitDialog("", false, null);
        Network.getInstance().moneyApi().getShareMoney(page_num, "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareMoneyEntity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(shareMoneyEntity.getCode()))) {
                        // Example: after page 2 succeeds, the next load-more asks for 3. An error,
                        // a token code or any other code leaves page at 2, so 3 is asked for
                        // again.
                        page = page_num;
                        // A null or empty rows list means no more data; page still advances here.
                        if (shareMoneyEntity.getRows() != null&&shareMoneyEntity.getRows().size()>0) {
                            moneyEntitlyList.addAll(shareMoneyEntity.getRows());
                            adapter.notifyDataSetChanged();
                            lv_lock_money.setHasLoadMore(true);
                        }else {
                            // Turns load-more off, so no further page requests are made from
                            // scrolling.
                            lv_lock_money.setHasLoadMore(false);
                        }
                    } else if (Network.isToken(String.valueOf(shareMoneyEntity.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(shareMoneyEntity.getMsg());
                    }
                }, (Throwable throwable) -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_lock_money;
    }
}
