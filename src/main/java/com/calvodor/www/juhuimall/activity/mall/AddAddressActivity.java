/*
 * A form screen that either creates a delivery address or edits an existing one, chosen by the
 * integer extra "intent_key_01". initData reads that mode and, in edit mode, fills the form from
 * intent extras. The region picker writes province, city and area into fields that later requests
 * read. The toolbar's right button validates the inputs and sends an add or an edit request. On
 * success it returns RESULT_OK and finishes, which the opening screen uses to reload its list.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.location.LocationSelecter;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_tel)
    EditText edt_tel;
    @BindView(R.id.edt_city)
    TextView tv_city;
    @BindView(R.id.edt_address_details)
    EditText edt_address_details;
    @BindView(R.id.rl_select_address)
    RelativeLayout rl_select_address;

    /**
     * 0 means create and 1 means edit; any other value sets no title, and saving then does nothing
     * after validation passes.
     */
    private int start;

    /**
     * These are the values sent to the server. province, city and area come only from the picker
     * or the edit extras, never from the displayed label; addres is read from the label only to
     * check that a region was chosen.
     */
    private String userId, addressId, name, phone, addres, province, city, area, detailAddress;

    @Override
    protected void initView() {
        super.initView();

        setToolBarTitleByRight("保存");

    }


    @Override
    protected void initListener() {
        super.initListener();
        rl_select_address.setOnClickListener(view -> {
            // The picker's callback replaces all three region fields together.
            new LocationSelecter(context).show((province, city, area) -> {
                AddAddressActivity.this.province = province;
                AddAddressActivity.this.city = city;
                AddAddressActivity.this.area = area;
                // If province and city are equal, the province is left out: with both "A" and area
                // "B", the label reads "A-B" instead of "A-A-B".
                if (TextUtils.equals(province, city)) {
                    tv_city.setText(city + "-" + area);
                } else {
                    tv_city.setText(province + "-" + city + "-" + area);
                }
            });
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to 0, so a caller that passes no extra gets create mode.
        start = getIntent().getIntExtra("intent_key_01", 0);
        if (start == 0) {
            setToolBarTitle("新建地址");
        } else if (start == 1) {
            setToolBarTitle("编辑地址");
            // Edit mode fills the form only once, here; the region fields keep these values unless
            // the user picks a new region.
            setEditData();
        }
    }


    @Override
    public void clickRight() {
        super.clickRight();
        // Every field is re-read at save time, so changes typed after setEditData are the ones
        // sent.
        name = edt_name.getText().toString().trim();
        phone = edt_tel.getText().toString().trim();
        addres = tv_city.getText().toString().trim();
        detailAddress = edt_address_details.getText().toString().trim();
        // The checks run in order and stop at the first failure, showing one message; no request
        // is sent until all of them pass.
        if (StringUtils.isBlank(name)) {
            ToastUtil.showToast("收货人不能为空");
        } else if (StringUtils.isBlank(phone)) {
            ToastUtil.showToast("手机号不能为空");
        } else if (!phone.matches("^1[3-9]\\d{9}$")) {
            ToastUtil.showToast("手机号码格式有误");
        } else if (StringUtils.isBlank(addres)) {
            ToastUtil.showToast("请选择地址");
        } else if (StringUtils.isBlank(detailAddress)) {
            ToastUtil.showToast("请输入详细地址");
        } else {
            if (start == 0) {
                addAddress();
            } else if (start == 1) {
                editAddress();
            }
        }
    }


    @Override
    protected int layoutRes() {
        return R.layout.activity_add_address;
    }


    @Override
    @OnClick({R.id.img_mail})
    public void onClick(View view) {
        // The base handler runs first for every click routed here by the binding.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_mail:

                break;
            default:
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void addAddress() {
        // Shows a wait dialog; both result paths dismiss it before doing anything else.
        showWaitDialog("", false, null);
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // views can be touched. The subscription isn't kept, hence the CheckResult suppression.
        Network.getInstance().addressApi().getAddAddress(name, phone, province, city, area, detailAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    // The numeric code is turned into a string for Network's checks. Success
                    // returns RESULT_OK so the caller reloads, a token code opens login, and any
                    // other code shows the server's message.
                    if (Network.isSuccess(String.valueOf(response.getCode()))) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        ToastUtil.showToast("保存成功");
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
     * Reads the address to edit from extras set by the list screen; a missing extra leaves its
     * field null.
     */
    private void setEditData() {
        userId = getIntent().getStringExtra("userId");
        addressId = getIntent().getStringExtra("addressId");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        detailAddress = getIntent().getStringExtra("detailAddress");
        edt_name.setText(name);
        edt_tel.setText(phone);
        // Uses the same label rule as the picker callback.
        if (TextUtils.equals(province, city)) {
            tv_city.setText(city + "-" + area);
        } else {
            tv_city.setText(province + "-" + city + "-" + area);
        }
        edt_address_details.setText(detailAddress);
    }


    @SuppressLint("CheckResult")
    private void editAddress() {
        showWaitDialog("", false, null);
        // Sends the same fields as the add request, plus addressId and userId from the edit extras
        // to identify the record.
        Network.getInstance().addressApi().getEditAddress(name, phone, province, city, area, detailAddress, addressId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(response.getCode()))) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        ToastUtil.showToast("修改成功");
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
