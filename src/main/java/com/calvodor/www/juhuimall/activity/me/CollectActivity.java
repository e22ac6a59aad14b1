/*
 * Lists the user's favourite goods and offers an edit mode for selecting and deleting several at
 * once. initData loads the whole list into entityList, which CollectAdapter shares. Each row keeps
 * its own choosed flag, set by row clicks, the adapter's check callback or the select-all box, and
 * ck_all is kept in step through isAllCheck. del sends the chosen goods ids to the server and
 * removes those rows on success. Outside edit mode a row click opens product details and remembers
 * the row, so that later EventBus strings can remove or re-add it.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.mall.ProductDetailsActivity;
import com.calvodor.www.juhuimall.adapter.CollectAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.LogUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's check and row-click callbacks, so CollectAdapter reports taps back to
 * this activity.
 */
public class CollectActivity extends BaseActivity implements CollectAdapter.CheckInterface, CollectAdapter.ListViewItemClikcListener {


    @BindView(R.id.ck_all)
    CheckBox ck_all;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.lv_collect)
    ListView lv_collect;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * Toggled by the toolbar's right button; decides whether a row click selects the row or opens
     * its details.
     */
    private boolean isEdit = false;
    private CollectAdapter collectAdapter;
    private List<ShopEntity.RowsBean> entityList = new ArrayList<>();

    /**
     * 暂存对象
     */
    private ShopEntity.RowsBean tempRowsBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; in between, onEvent receives posted
        // strings.
        EventBus.getDefault().register(this);
        setToolBarTitle("我的收藏");
        setToolBarTitleByRight("编辑");

        collectAdapter = new CollectAdapter(context, entityList);
        collectAdapter.setCheckInterface(this);
        collectAdapter.setListViewItemClikcListener(this);
        lv_collect.setAdapter(collectAdapter);

    }


    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        showWaitDialog("", false, null);
        Network.getInstance().favoriteApi().getFavoriteList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        // Clearing before addAll makes a reload replace the list rather than
                        // duplicate it.
                        entityList.clear();
                        entityList.addAll(entity.getRows());
                        collectAdapter.notifyDataSetChanged();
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

    @Override
    public void clickRight() {
        super.clickRight();
        // Each toggle flips the right-button text and the bottom bar, then hands the same list to
        // the adapter together with the new mode.
        isEdit = !isEdit;
        if (isEdit) {
            setToolBarTitleByRight("完成");
            rl_bottom.setVisibility(View.VISIBLE);
            if (collectAdapter != null) {
                collectAdapter.refresh(entityList, true);
            }
        } else {
            setToolBarTitleByRight("编辑");
            rl_bottom.setVisibility(View.GONE);
            if (collectAdapter != null) {
                collectAdapter.refresh(entityList, false);
            }
        }
    }


    @OnClick({R.id.ck_all, R.id.tv_del})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ck_all:
                // With no rows, a tap on the box changes nothing.
                if (entityList.size() == 0) {
                    return;
                }
                // isChecked already holds the state after the tap, and every row copies it.
                boolean isCheck = ck_all.isChecked();

                if (isCheck) {
                    for (int j = 0; j < entityList.size(); j++) {
                        entityList.get(j).setChoosed(true);
                    }
                } else {
                    for (int j = 0; j < entityList.size(); j++) {
                        entityList.get(j).setChoosed(false);
                    }
                }
                collectAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:
                del();
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void del(){
        // Collects the chosen ids joined by commas with a trailing comma, e.g. chosen ids 12 and
        // 40 give "12,40,".
        StringBuffer code=new StringBuffer();

        List<ShopEntity.RowsBean> delList=new ArrayList<>();
        for (int i = 0; i <entityList.size() ; i++) {
            LogUtils.e(entityList.get(i).isChoosed()+"=="+entityList.get(i).getGoodsID());
            if (entityList.get(i).isChoosed()){
                code.append(entityList.get(i).getGoodsID()+",");
                delList.add(entityList.get(i));
            }
        }
        // With nothing chosen the string stays empty, so no dialog is shown and no request is
        // sent.
        if (code.toString().equals("")){
            return;
        }
        showWaitDialog("", false, null);
        Network.getInstance().favoriteApi().getDetitleFavorite(code.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        // removeAll uses the same objects gathered in delList, so exactly the rows
                        // chosen when del ran are removed.
                        entityList.removeAll(delList);
                        delList.clear();
                        // On success the screen also leaves edit mode and unticks select-all,
                        // matching the exit branch of clickRight.
                        isEdit = false;
                        setToolBarTitleByRight("编辑");
                        rl_bottom.setVisibility(View.GONE);
                        ck_all.setChecked(false);
                        if (collectAdapter!=null){
                            collectAdapter.refresh(entityList,false);
                        }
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

    @Override
    public void checkGroup(int position, final boolean isChecked) {
        entityList.get(position).setChoosed(isChecked);
        if (isAllCheck()) {
            ck_all.setChecked(true);
        } else {
            ck_all.setChecked(false);
        }

        collectAdapter.notifyDataSetChanged();
    }

    /**
     * True only when every row is chosen; an empty list gives true.
     */
    private boolean isAllCheck() {
        for (ShopEntity.RowsBean group : entityList) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void inItemClickListener(int position) {
        if (isEdit) {
            // In edit mode a row click only ever selects, never deselects; checkGroup sets the
            // flag again and syncs ck_all.
            entityList.get(position).setChoosed(true);
            checkGroup(position, true);
        } else {
            // Remembered so onEvent knows which row a later collectDelete or collectAdd refers to.
            tempRowsBean = entityList.get(position);
            Intent intent = new Intent(CollectActivity.this, ProductDetailsActivity.class);
            intent.putExtra("goodsId", entityList.get(position).getGoodsID());
            startActivity(intent);
        }
    }

    /**
     * Removal finds tempRowsBean by equality, and adding appends it at the end. Any other string
     * changes nothing but still refreshes the adapter in non-edit mode.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equals("collectDelete")) {
            entityList.remove(tempRowsBean);
        } else if (event.equals("collectAdd")) {
            entityList.add(tempRowsBean);
        }
        if (collectAdapter!=null){
            collectAdapter.refresh(entityList,false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery that began in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_collect;
    }
}
