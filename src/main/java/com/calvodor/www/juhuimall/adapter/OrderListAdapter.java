/*
 * Lists plain strings as order rows: each string becomes a title led by the label 自营, and every
 * row gets the same fixed remote image. txt_price and txt_num are bound in the holder but never
 * written here, so they keep the layout's text.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvodor.www.juhuimall.MyApplication;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.utils.CustomTextview;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderListAdapter extends SimpleBaseAdapter<String> {
    public OrderListAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            OrderListHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(c).inflate(R.layout.acticity_submit_order_list_lv_item, null);
                holder = new OrderListHolder(convertView);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (OrderListHolder) convertView.getTag();
            }
            // Strike-through is OR-ed into the existing flags, so applying it on every bind leaves
            // the result unchanged.
            holder.txt_origin_price.setPaintFlags(holder.txt_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // CustomTextview.getSpannableString combines the 自营 label with the row's string; the
            // styling is defined there.
            holder.txt_title.setText( CustomTextview.getSpannableString(c, "自营", datas.get(position)));
        // Glide is given the application instance here, so the request follows the app's lifecycle
        // instead of the hosting screen's.
        Glide.with(MyApplication.getInstance())
                .load("https://aecpm.alicdn.com/simba/img/TB1Z7AuuQUmBKNjSZFOSuub2XXa.jpg")
                .into(holder.img_pic);
            return convertView;


    }

    class OrderListHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_num)
        TextView txt_num;
        @BindView(R.id.txt_origin_price)
        TextView txt_origin_price;
        OrderListHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
