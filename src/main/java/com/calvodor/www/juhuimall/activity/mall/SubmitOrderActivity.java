/*
 * Builds and submits an order for the goods passed in by Intent, then routes payment by goods
 * type. initData sums the order total, reads the member's balances from DataManger, and switches
 * the screen between self-coupon-only mode and the combined-balance mode based on the first item's
 * isSelf flag. The checkbox and radio listeners record the coupon choice and payment type. onClick
 * checks these along with the address chosen via AddressListActivity, then calls submit. On
 * success, submit either finishes the order or chains into a WeChat or Alipay payment request.
 */
package com.calvodor.www.juhuimall.activity.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.SubmitOrderListAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.AddressEntity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.entity.SubmitOrderEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.MathUtil;
import com.calvodor.www.juhuimall.utils.PayUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.xgr.easypay.wechatpay.wxpay.WXPayInfoImpli;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderActivity extends BaseActivity {
    @BindView(R.id.lv_order_product)
    ListView lv_order_product;
    @BindView(R.id.txt_submit_order)
    TextView txt_submit_order;
    @BindView(R.id.rel_address)
    RelativeLayout rel_address;
    @BindView(R.id.tv_total)
    TextView txt_total;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.txt_self_discount)
    TextView txt_self_discount;
    @BindView(R.id.txt_all_discount)
    TextView txt_all_discount;
    @BindView(R.id.txt_pay_discount_tip)
    TextView txt_pay_discount_tip;
    @BindView(R.id.cb_juan_one)
    CheckBox cb_juan_one;
    @BindView(R.id.cb_juan_two)
    CheckBox cb_juan_two;
    @BindView(R.id.cb_juan_account)
    CheckBox cb_juan_account;
    @BindView(R.id.cb_juan_travel)
    CheckBox cb_juan_travel;
    @BindView(R.id.txt_account)
    TextView txt_account;
    @BindView(R.id.txt_travel)
    TextView txt_travel;
    @BindView(R.id.txt_pay_tip)
    TextView txt_pay_tip;

    @BindView(R.id.rg_type_coupon)
    RadioGroup rg_type_coupon;
    @BindView(R.id.rel_self)
    RelativeLayout rel_self;
    @BindView(R.id.lay_all_coupon_view)
    LinearLayout lay_all_coupon_view;
    @BindView(R.id.lay_pay)
    LinearLayout lay_pay;

    /**
     * Stays 0 until a radio button is picked, then holds 1 for WeChat or 2 for Alipay. It is read
     * both in onClick and in submit's success callback to choose the follow-up payment request.
     */
    private int isSelectPayType;
    /**
     * Mirrors the checked state of cb_juan_one; onClick will not submit a self-operated order
     * until this is true.
     */
    private boolean isSelectSelfCoupon;
    /**
     * Stays null until onActivityResult receives an address, so onClick uses it as the "address
     * chosen" guard.
     */
    private AddressEntity.DataBean dataBean;
    private String addressId;
    private SubmitOrderListAdapter adapter;
    /**
     * One entry per selected item, built in initData and sent as a JSON array by submit.
     */
    private List<SubmitOrderEntity> submitOrderEntities = new ArrayList<>();
    /**
     * Sum of quantity times price over all selected items; it is only added to in initData.
     */
    private double total;
    private double chargeMoney;
    private double backMoney;
    private double selfCoupon;
    private double goodCoupon;
    /**
     * Sum of goodCoupon, chargeMoney and backMoney: the amount the combined-balance mode can cover
     * without a third-party payment.
     */
    private double totalMoney;
    /**
     * Set by the self-coupon checkbox: -1 marks an insufficient coupon, 0 a fully covered order,
     * total when unchecked. It stays 0 otherwise and is sent as a string by submit.
     */
    private double submitPrice;
    private ShopEntity.RowsBean.GoodSpec goodSpec;
    private List<ShopEntity.RowsBean> selectBeans = new ArrayList<>();
    /**
     * Taken from the first selected item; 1 selects the self-coupon path in initData, onClick and
     * submit.
     */
    private int goodType;


    @Override
    protected void initListener() {
        super.initListener();
        lv_order_product.setFocusable(false);

    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle(getString(R.string.submit_order));
        // Runs on every toggle. Example: selfCoupon 20 and total 25, when checked, compare as
        // less, so submitPrice becomes -1 and the tip text is set, but updateSubmitInfo is not
        // called. With selfCoupon 30 the else branch sets submitPrice to 0.
        cb_juan_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelectSelfCoupon = isChecked;
                if (MathUtil.doubleCompare(selfCoupon, total) == -1 && isChecked) {
                    submitPrice = -1;
                    txt_pay_discount_tip.setText("自营券（" + selfCoupon + "元）不足抵扣");
                } else {
                    if (isChecked) {
                        submitPrice = 0;
                        updateSubmitInfo(submitPrice);
                        txt_pay_discount_tip.setText("自营券（" + selfCoupon + "元）抵扣" + total + "元");
                    } else {
                        submitPrice = total;
                        updateSubmitInfo(total);
                        txt_pay_discount_tip.setText("");
                    }

                }
            }
        });
        // Only radio_wx and radio_alipay change isSelectPayType. The tip shows total minus
        // totalMoney, for example 25 - 18 = 7, as the amount left for the third-party payment.
        rg_type_coupon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_wx:
                        isSelectPayType = 1;
                        txt_pay_discount_tip.setText("账户金额、差旅费和优惠券抵扣该商品 微信支付"+MathUtil.sub(total, totalMoney));
                        break;
                    case R.id.radio_alipay:
                        isSelectPayType = 2;
                        txt_pay_discount_tip.setText("账户金额、差旅费和优惠券抵扣该商品 支付宝支付"+MathUtil.sub(total, totalMoney));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The "selectBean" extra must hold a list; if it is absent, the cast yields null and
        // ArrayList.addAll throws a NullPointerException.
        selectBeans.addAll((List<ShopEntity.RowsBean>) getIntent().getSerializableExtra("selectBean"));
        // Optional: when present, its price and spec ID replace each item's own price and an empty
        // spec ID.
        goodSpec = (ShopEntity.RowsBean.GoodSpec) getIntent().getSerializableExtra("intent_key_01");
        // The adapter shares the selectBeans list, so it must be filled before this call, as it is
        // just above.
        setAdapter();
        for (int i = 0; i < selectBeans.size(); i++) {
            ShopEntity.RowsBean bean = selectBeans.get(i);
            // Example without a spec: items (2 × 10.0) and (1 × 5.0) give total 25.0 and two
            // entries with quantities "2" and "1".
            if (goodSpec == null) {
                total += bean.getSelectNum() * bean.getPrice();
                submitOrderEntities.add(new SubmitOrderEntity(bean.getGoodsID(), String.valueOf(bean.getSelectNum()), ""));
            } else {
                total += bean.getSelectNum() * goodSpec.getPrice();
                submitOrderEntities.add(new SubmitOrderEntity(bean.getGoodsID(), String.valueOf(bean.getSelectNum()), goodSpec.getGoodsSpecID()));
            }

        }
        // memberBean must already be loaded into DataManger before this screen opens, or these
        // calls fail.
        selfCoupon = DataManger.getInstance().memberBean.getSelfGoodMoney();
        goodCoupon = DataManger.getInstance().memberBean.getGoodsMoney();
        chargeMoney = DataManger.getInstance().memberBean.getMoney();
        backMoney = DataManger.getInstance().memberBean.getBackMoney();
        totalMoney = MathUtil.add(MathUtil.add(goodCoupon, chargeMoney), backMoney);

        // Requires at least one selected item, since get(0) throws on an empty list; the first
        // item alone decides the mode for the whole order.
        goodType = selectBeans.get(0).getIsSelf();
        if (goodType == 1) {
            rel_self.setVisibility(View.VISIBLE);
            lay_all_coupon_view.setVisibility(View.GONE);
            txt_self_discount.setText(selfCoupon + "元");
            txt_pay_tip.setText("注：该商品仅支持自营券支付！");
            updateSubmitInfo(total);
        } else {
            rel_self.setVisibility(View.GONE);
            lay_all_coupon_view.setVisibility(View.VISIBLE);
            txt_all_discount.setText(goodCoupon + "元");
            txt_account.setText(chargeMoney + "元");
            txt_travel.setText(backMoney + "元");
            txt_pay_tip.setText("注：该商品默认券、余额、差旅费支付，不足时，使用第三方支付！");
            // Example: totalMoney 18 against total 25 falls short, so the shortfall of 7 goes to
            // updateSubmitInfo and the payment-type section is shown.
            if (MathUtil.doubleCompare(totalMoney, total) == -1) {
                txt_pay_discount_tip.setText("账户金额、差旅费和优惠券不足抵扣该商品");
                updateSubmitInfo(MathUtil.sub(total, totalMoney));
                lay_pay.setVisibility(View.VISIBLE);
            } else {
                // Balances cover the total, so no third-party payment section is shown.
                updateSubmitInfo(0);
                txt_pay_discount_tip.setText("账户金额、差旅费和优惠券抵扣该商品");
                lay_pay.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Ties the address picker launch in onClick to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    @OnClick({R.id.txt_submit_order, R.id.rel_address})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_submit_order:
                // An address must be chosen first, because addressId is sent with the order.
                if (dataBean == null) {
                    ToastUtil.showToast("请选择地址");
                    return;
                }
                if (goodType == 1) {
                    if (isSelectSelfCoupon) {
                        // The -1 value set by the checkbox listener blocks submission when the
                        // self coupon is smaller than the total.
                        if (submitPrice == -1) {
                            ToastUtil.showToast("自营券不足抵扣");
                            return;
                        }
                        // Self-coupon path: couponType 1 and none of the account, travel or coupon
                        // flags.
                        submit("Balance", 1, 0, 0, 0);
                    } else {
                        ToastUtil.showToast("请选择自营券");
                    }
                } else {

                    // Repeats the comparison from initData; when balances fall short, a payment
                    // type must have been picked in the radio group.
                    if (MathUtil.doubleCompare(totalMoney, total) == -1) {
                        if (isSelectPayType == 1) {
                            submit("WeiXin", 0, 1, 1, 1);
                        } else if (isSelectPayType == 2) {
                            submit("AliPay", 0, 1, 1, 1);
                        } else {
                            ToastUtil.showToast("请选择支付方式");
                            return;
                        }
                    } else {
                        // Balances cover the total, so the order goes through as "Balance" with
                        // the account, travel and coupon flags all set to 1.
                        submit("Balance", 0, 1, 1, 1);
                    }


                }

                break;
            case R.id.rel_address:
                // The "start" extra tells AddressListActivity which screen launched it; the result
                // comes back through onActivityResult.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("start", "SubmitOrderActivity");
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    private void updateSubmitInfo(double money) {
        // Shows the amount to pay, formatted by string concatenation of a double, for example
        // "25.0".
        txt_total.setText("总价" + money + "元");
    }

    private void setAdapter() {
        adapter = new SubmitOrderListAdapter(context, selectBeans);
        lv_order_product.setAdapter(adapter);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored; on RESULT_OK, data must carry a serialized
        // AddressEntity.DataBean under "data".
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            dataBean = (AddressEntity.DataBean) data.getSerializableExtra("data");
            addressId = dataBean.getAddressID();
            tv_name.setText("收货人：" + dataBean.getConsignee());
            tv_phone.setText(dataBean.getMobile());
            // Province, city, district and street are joined with no separator.
            tv_address.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + dataBean.getAddress());
        }
    }


    @SuppressLint("CheckResult")
    private void submit(final String payType, int couponType, int useAccount, int useTravel, int useCoupon) {
        showWaitDialog("", false, null);
        Network.getInstance().orderApi().getSubmit(JSONArray.toJSONString(submitOrderEntities), "Goods", String.valueOf(total), String.valueOf(submitPrice),
                payType, addressId, 2, couponType, useAccount, useTravel, useCoupon).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            dismissDialog();
            // Response codes are compared as strings. A failed check falls through to the token
            // check, and after that to the server message.
            if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                // Self-coupon orders are settled by the server call alone, so the app refreshes
                // user info and opens the order list.
                if (goodType == 1) {
                    getUserInfo();
                    ToastUtil.showToast("支付成功！");
                    startActivity(new Intent(this, MyOrderActivity.class));
                    finish();

                } else {
                    // For combined-balance orders, a chosen payment type triggers a second request
                    // with the new order ID. With type 0 the balances paid, so the flow ends like
                    // the self-coupon case.
                    if (isSelectPayType == 1) {
                        getWXpay(entity.getData().getOrderID());
                    } else if (isSelectPayType == 2) {
                        getAliPay(entity.getData().getOrderID());
                    } else {
                        getUserInfo();
                        ToastUtil.showToast("支付成功！");
                        startActivity(new Intent(this, MyOrderActivity.class));
                        finish();
                    }
                }

            } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                // A token-related code sends the user to log in instead of showing an error.
                Network.startLogin(this);
            } else {
                ToastUtil.showToast(entity.getMsg());
            }
        }, e -> {
            // Any stream error, network or otherwise, is reported with the generic no-network
            // toast.
            dismissDialog();
            ToastUtils.noNet();
        });
    }

    @SuppressLint("CheckResult")
    private void getWXpay(final String orderId) {
        showWaitDialog("", false, null);
        Network.getInstance().orderApi().getPayWX(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissDialog();
            if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                WXPayInfoImpli impli = new WXPayInfoImpli();
                // getData() is a JSON string and is parsed again for each field. The keys must
                // match the server's names exactly, including camelCase.
                impli.setAppid(JSON.parseObject(bean.getData()).getString("appId"));
                impli.setNonceStr(JSON.parseObject(bean.getData()).getString("nonceStr"));
                impli.setPackageValue(JSON.parseObject(bean.getData()).getString("packageValue"));
                impli.setPartnerid(JSON.parseObject(bean.getData()).getString("partnerId"));
                impli.setPrepayId(JSON.parseObject(bean.getData()).getString("prepayId"));
                impli.setSign(JSON.parseObject(bean.getData()).getString("sign"));
                impli.setTimestamp(JSON.parseObject(bean.getData()).getString("timeStamp"));
                PayUtils.INSTANCE.wxpay(this, impli, orderId);
                finish();
            } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                Network.startLogin(this);
            } else {
                ToastUtil.showToast(bean.getMsg());
            }
        }, e -> {
            dismissDialog();
            ToastUtils.noNet();
        });
    }


    @SuppressLint("CheckResult")
    private void getAliPay(final String orderId) {
        showWaitDialog("", false, null);
        Network.getInstance().orderApi().getPay(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissDialog();
            if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                PayUtils.INSTANCE.alipay(this, bean.getData(), orderId);
            } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                Network.startLogin(this);
            } else {
                ToastUtil.showToast(bean.getMsg());
            }
        }, e -> {
            dismissDialog();
            ToastUtils.noNet();
        });
    }
}
