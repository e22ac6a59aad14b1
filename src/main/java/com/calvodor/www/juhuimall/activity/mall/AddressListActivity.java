/*
 * Shows the user's saved addresses, loaded from the server, and lets each row be deleted or
 * edited. When the screen is opened for order submission, a row can also be picked. The list in
 * data is handed to the adapter and read by position for every row action. Adding and editing both
 * open AddAddressActivity with REQUEST_CODE, and a RESULT_OK from it triggers a full reload. When
 * the "start" extra is "SubmitOrderActivity", tapping a row returns that address as the "data"
 * extra and closes the screen.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.AddressListAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.AddressEntity;
import com.calvodor.www.juhuimall.entity.ViewHolderEnum;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.SlideView.AudioDecoration;
import com.calvodor.www.juhuimall.view.SlideView.CarRemoveRecycleView;
import com.calvodor.www.juhuimall.view.SlideView.OnItemClickListener;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddressListActivity extends BaseActivity {

    /**
     * The add and edit launches share this code, so one result check covers both.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.lv_address)
    CarRemoveRecycleView lv_address;
    @BindView(R.id.txt_data_null)
    TextView txt_data_null;

    private AddressListAdapter adapter;
    /**
     * Names the screen that opened this one; only "SubmitOrderActivity" changes what a row tap
     * does.
     */
    private String start;
    /**
     * Given to the adapter at creation and updated in place by setAdapter; row actions look up
     * entries here by position.
     */
    private ArrayList<AddressEntity.DataBean> data = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle(getString(R.string.my_address));
        setToolBarTitleByRight("添加");
        start = getIntent().getStringExtra("start");
        lv_address.setAnEnum(ViewHolderEnum.ADDRESSLISTADAPTER);
        lv_address.setLayoutManager(new LinearLayoutManager(context));
        lv_address.addItemDecoration(new AudioDecoration(context));
        lv_address.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressListAdapter(context, data);
        lv_address.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        setAdapter();

    }

    @Override
    protected void initListener() {
        super.initListener();
        lv_address.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The blank check avoids calling equals on a missing extra; in every other case a
                // tap does nothing here.
                if (StringUtils.notBlank(start) && start.equals("SubmitOrderActivity")) {
                    Intent intent = new Intent();
                    // The whole address object goes back to the caller under "data".
                    intent.putExtra("data", data.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // The delete runs on the server first; the row leaves the list only after a
                // success code.
                deleteAddress(position);
            }

            @Override
            public void onEditClick(int position) {
                // Opens the form in edit mode 1, passing each address field as a separate extra
                // under the keys that AddAddressActivity.setEditData reads.
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                intent.putExtra("intent_key_01", 1);
                intent.putExtra("addressId", data.get(position).getAddressID());
                intent.putExtra("name", data.get(position).getConsignee());
                intent.putExtra("phone", data.get(position).getMobile());
                intent.putExtra("province", data.get(position).getProvince());
                intent.putExtra("city", data.get(position).getCity());
                intent.putExtra("area", data.get(position).getDistrict());
                intent.putExtra("detailAddress", data.get(position).getAddress());
                intent.putExtra("userId", data.get(position).getUserID());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save that ended in RESULT_OK reloads the list; backing out of the form returns a
        // different code and leaves the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setAdapter();
        }
    }

    @Override
    public void clickRight() {
        super.clickRight();
        Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
        intent.putExtra("intent_key_01", 0);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_address_list;
    }


    @SuppressLint("CheckResult")
    private void setAdapter() {
        // Fetches the full list. On success it replaces data's contents, refreshes the adapter and
        // updates the empty tip. A token code opens login, any other code toasts the server
        // message, and any error shows the no-network toast.
        showWaitDialog("", false, null);
        Network.getInstance().addressApi().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(response.getCode()))) {
                        data.clear();
                        data.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                        updateTip();
                    } else if (Network.isToken(String.valueOf(response.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(response.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }


    /**
     * Shows the empty-state text in place of the list when data has no entries, and shows the list
     * otherwise.
     */
    private void updateTip() {
        if (data.size() == 0) {
            txt_data_null.setVisibility(View.VISIBLE);
            lv_address.setVisibility(View.GONE);
        } else {
            txt_data_null.setVisibility(View.GONE);
            lv_address.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint("CheckResult")
    private void deleteAddress(int position) {
        showWaitDialog("", false, null);
        // The address id is read when the request is built; the position captured by the lambda is
        // used again on success to remove the row.
        Network.getInstance().addressApi().getDeleteAddress(data.get(position).getAddressID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(response.getCode()))) {
                        adapter.removeItem(position);
                        updateTip();
                    } else if (Network.isToken(String.valueOf(response.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(response.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }
}
