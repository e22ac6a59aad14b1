/*
 * Shows the products of an order being submitted. getView reuses or inflates a row, keeps its
 * SubmitOrderListHolder in the view tag and fills it from the ShopEntity.RowsBean at that
 * position. Each row gets the name, the price and a struck-through market price, both with a ￥
 * sign in front. It also gets the selected count after an "x" and a picture loaded by Glide. Rows
 * whose isSelf is 1 also show the txt_self label.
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
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SubmitOrderListAdapter extends SimpleBaseAdapter<ShopEntity.RowsBean> {
    public SubmitOrderListAdapter(Context context, List<ShopEntity.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SubmitOrderListHolder holder;
        if (convertView == null) {
            // A newly inflated row is scaled by AutoUtils once, and reused rows skip this step.
            convertView = LayoutInflater.from(c).inflate(R.layout.activity_submit_order_list_lv_item, null);
            holder = new SubmitOrderListHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (SubmitOrderListHolder) convertView.getTag();
        }

        // Strike-through is added to the paint flags on every bind, so recycled rows stay struck.
        holder.txt_origin_price.setPaintFlags(holder.txt_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The title and the label's visibility are set in both branches, so a reused row never
        // keeps the label of the row it showed before. When the label is shown, the name starts
        // with three wide spaces.
        if (datas.get(position).getIsSelf() == 1) {
            holder.txt_title.setText("　　　" + datas.get(position).getName());
            holder.txt_self.setVisibility(View.VISIBLE);
        } else {
            holder.txt_title.setText(datas.get(position).getName());
            holder.txt_self.setVisibility(View.GONE);
        }


        holder.txt_price.setText("￥" + datas.get(position).getPrice());
        holder.txt_origin_price.setText("￥" + datas.get(position).getMarketPrice());
        // For example, a select count of 3 shows as x3.
        holder.txt_num.setText("x" + datas.get(position).getSelectNum());

        // Glide loads into img_pic from the adapter's context c and replaces any earlier request
        // still attached to a reused row.
        Glide.with(c).load(datas.get(position).getImageUrl_ShowValue()).into(holder.img_pic);

        return convertView;
    }

    class SubmitOrderListHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_origin_price)
        TextView txt_origin_price;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_self)
        TextView txt_self;
        @BindView(R.id.txt_num)
        TextView txt_num;

        SubmitOrderListHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
