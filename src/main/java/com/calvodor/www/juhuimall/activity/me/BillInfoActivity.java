/*
 * Shows the user's money detail records page by page in a list that loads more on demand. initData
 * requests page 1, and each load-more callback increments page and requests the next one. Every
 * non-empty successful page is appended to billEntities, the list BillAdapter displays directly.
 * An empty page turns load-more off, a token code sends the user to login, other codes show the
 * server message, and a network error shows a no-network toast.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.BillAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.BillEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.loadmore.ListViewFinal;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BillInfoActivity extends BaseActivity {

    @BindView(R.id.lv_bill)
    ListViewFinal lv_bill;

    /**
     * BillAdapter is built on this same list object, so appending here and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private List<BillEntity.RowsBean> billEntities =new ArrayList<>();

    private BillAdapter adapter;

    /**
     * The last page loaded, starting at 1; a page that loads moves it on.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("账单信息");

        lv_bill.setNoLoadMoreHideView(false);
        lv_bill.setHasLoadMore(true);
        adapter=new BillAdapter(context, billEntities);
        lv_bill.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        lv_bill.setOnLoadMoreListener(() -> {
            //加载数据
           getdata(page + 1);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getdata(page);
    }

    @SuppressLint("CheckResult")
    private void getdata(int page){
        showWaitDialog("",false,null);
        // Asks for 10 rows per page. The call runs on the io scheduler and the result is handled
        // on the main thread, where the adapter and list may be touched.
        Network.getInstance().moneyApi().getMoneyDetailsList(page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity->{
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        this.page = page;
                        // A null or empty row list counts as the end of the data: nothing is
                        // appended and load-more is switched off.
                        if (entity.getRows()!=null&&entity.getRows().size()>0){
                            billEntities.addAll(entity.getRows());
                            adapter.notifyDataSetChanged();
                            lv_bill.setHasLoadMore(true);
                        }else {
                            lv_bill.setHasLoadMore(false);
                        }
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                },e->{
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_bill_info;
    }
}
