/*
 * Shows product rows for a sort list. getView reuses or inflates a row, keeps its SortListHolder
 * in the view tag, and then writes the name, price, market price and picture of the
 * ShopEntity.RowsBean at that position. Rows whose isSelf is 1 show the extra txt_self label and
 * get a padded title. Glide loads each row's picture into the row's image view.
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

public class SortListAdapter extends SimpleBaseAdapter<ShopEntity.RowsBean> {

    /**
     * Holds the same list reference passed to the superclass constructor, and getView reads every
     * row from it.
     */
    private List<ShopEntity.RowsBean> rowsBeans;

    public SortListAdapter(Context context, List<ShopEntity.RowsBean> rows) {
        super(context, rows);
        rowsBeans = rows;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SortListHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.sort_list_lv_item, null);
            holder = new SortListHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (SortListHolder) convertView.getTag();
        }

        // Any isSelf value other than 1, such as 0, hides the label. Both branches set the
        // visibility and the title, because a reused row may still show the state of the row it
        // held before.
        if (rowsBeans.get(position).getIsSelf() == 1) {
            holder.txt_self.setVisibility(View.VISIBLE);
            // The name starts with three wide spaces only while txt_self is visible.
            holder.txt_title.setText("　　　" + rowsBeans.get(position).getName());
        } else {
            holder.txt_self.setVisibility(View.GONE);
            holder.txt_title.setText(rowsBeans.get(position).getName());
        }
        // Strike-through is added to the paint flags on every bind.
        holder.txt_origin_price.setPaintFlags(holder.txt_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txt_price.setText("￥" + rowsBeans.get(position).getPrice());
        // Joining with an empty string turns the market price into text, and no currency sign is
        // added here.
        holder.txt_origin_price.setText("" + rowsBeans.get(position).getMarketPrice());
        // Glide ties the load to the adapter's context c and replaces any image that a reused row
        // was still showing or loading.
        Glide.with(c).load(rowsBeans.get(position).getImageUrl_ShowValue()).into(holder.iv_img);

        return convertView;
    }

    class SortListHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_pay_num)
        TextView txt_pay_num;
        @BindView(R.id.txt_origin_price)
        TextView txt_origin_price;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_self)
        TextView txt_self;


        SortListHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
