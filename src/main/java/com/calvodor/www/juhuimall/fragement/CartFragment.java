/*
 * Cart screen that gives BaseFragment its title and layout resource and handles no clicks.
 */
package com.calvodor.www.juhuimall.fragement;

import android.view.View;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseFragment;

public class CartFragment extends BaseFragment {

    @Override
    protected String getTitle() {
        return "购物车";
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_cart;
    }

    @Override
    public void onClick(View view) {

    }
}
