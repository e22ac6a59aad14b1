/*
 * Builds a bottom purchase popup for one product. It shows one radio button per spec, the price
 * and stock of the chosen spec (or of the product when it has no specs), and a count from 1 up to
 * that stock. The constructor wires every button and fills the labels; popup() shows the window.
 * Confirming dismisses it and hands the count and spec to the listener set with
 * setPopWindowClikcListener.
 */
package com.calvodor.www.juhuimall.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.entity.ShopEntity;

import java.util.List;

/**
 * 立即购买：选择规格和数量的弹窗，确定后把数量和所选规格交给监听者
 */
public class PopWindow {

    public interface PopWindowClikcListener {
        void popWindowClickListener(int selectNum, ShopEntity.RowsBean.GoodSpec goodSpec);
    }

    private final PopupWindow popupWindow;
    private final View parent;
    private final ShopEntity.RowsBean rowsBean;
    private final TextView pop_price;
    private final TextView pop_stock;
    private final TextView pop_num;
    private PopWindowClikcListener listener;
    /**
     * The chosen spec; null when the product has no specs, in which case stock and price come from
     * the product.
     */
    private ShopEntity.RowsBean.GoodSpec goodSpec;
    /**
     * Count to buy: it never drops below 1, and the plus button stops at the current stock.
     */
    private int selectNum = 1;

    public PopWindow(Activity activity, View parent, int layout, ShopEntity.RowsBean rowsBean) {
        this.parent = parent;
        this.rowsBean = rowsBean;
        View view = View.inflate(activity, layout, null);
        // Focusable, so the popup takes input and Back dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        pop_price = view.findViewById(R.id.pop_price);
        pop_stock = view.findViewById(R.id.pop_stock);
        pop_num = view.findViewById(R.id.pop_num);
        Glide.with(activity).load(rowsBean.getImageUrl_ShowValue())
                .apply(new RequestOptions().error(R.drawable.card_bg))
                .into((ImageView) view.findViewById(R.id.pop_img));

        RadioGroup pop_specs = view.findViewById(R.id.pop_specs);
        List<ShopEntity.RowsBean.GoodSpec> specs = rowsBean.getGoodsSpecList();
        if (specs != null) {
            for (int i = 0; i < specs.size(); i++) {
                RadioButton button = new RadioButton(activity);
                // Each button needs its own id for the RadioGroup to track which one is checked;
                // the tag keeps the spec so the change listener can read it back.
                button.setId(View.generateViewId());
                button.setText(specs.get(i).getGoodsSpecName());
                button.setTag(specs.get(i));
                pop_specs.addView(button);
                // The first spec is checked before the change listener is attached, so goodSpec is
                // set here by hand.
                if (i == 0) {
                    button.setChecked(true);
                    goodSpec = specs.get(0);
                }
            }
        }
        pop_specs.setOnCheckedChangeListener((group, checkedId) -> {
            goodSpec = (ShopEntity.RowsBean.GoodSpec) group.findViewById(checkedId).getTag();
            // Clamps the count to the new spec's stock but never below 1: a count of 5 becomes 3
            // with stock 3 and 1 with stock 0.
            selectNum = Math.min(selectNum, Math.max(1, stock()));
            show();
        });
        view.findViewById(R.id.pop_minus).setOnClickListener(v -> {
            if (selectNum > 1) {
                selectNum--;
                show();
            }
        });
        view.findViewById(R.id.pop_plus).setOnClickListener(v -> {
            // Plus stops at the stock and does nothing when the stock is 0 or less.
            if (selectNum < stock()) {
                selectNum++;
                show();
            }
        });
        view.findViewById(R.id.pop_close).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.pop_sure).setOnClickListener(v -> {
            // Dismisses first, then reports; goodSpec is null for a product with no specs.
            popupWindow.dismiss();
            if (listener != null) {
                listener.popWindowClickListener(selectNum, goodSpec);
            }
        });
        // Fills the labels once for the initial spec and count.
        show();
    }

    private int stock() {
        return goodSpec != null ? goodSpec.getStockNum() : rowsBean.getStockNum();
    }

    private void show() {
        // Price and stock come from the chosen spec when there is one, otherwise from the product.
        pop_price.setText("￥" + (goodSpec != null ? goodSpec.getPrice() : rowsBean.getPrice()));
        pop_stock.setText("库存：" + stock());
        pop_num.setText(String.valueOf(selectNum));
    }

    public void popup() {
        // Shown full width at the bottom of the window that holds parent.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setPopWindowClikcListener(PopWindowClikcListener listener) {
        this.listener = listener;
    }
}
