/*
 * Fills each home_recommend_lv_item row with product image, title, price and struck-through market
 * price, and shows the txt_self label for items whose getIsSelf returns 1. Rows are recycled
 * through a holder kept in the view tag, so every field is set again on each call.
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
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 首页精品推荐适配器
 */

public class HomeRecommendAdapter extends SimpleBaseAdapter<ShopEntity.RowsBean> {
    public HomeRecommendAdapter(Context c, List<ShopEntity.RowsBean> rowsBeans) {
        super(c, rowsBeans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HomeRecommendHolder holder = null;


        if (convertView == null) {
            // Inflates with the application context and a null parent, so layout params on the XML
            // root are not applied.
            convertView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.home_recommend_lv_item, null);
            holder = new HomeRecommendHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (HomeRecommendHolder) convertView.getTag();
        }

        //自营 还是 推荐
        if (datas.get(position).getIsSelf() == 1) {
            holder.txt_self.setVisibility(View.VISIBLE);
            holder.txt_title.setText("　　　" + datas.get(position).getName());
        } else {
            holder.txt_self.setVisibility(View.GONE);
            holder.txt_title.setText(datas.get(position).getName());
        }


        //添加中划线
        holder.txt_origin_price.setPaintFlags(holder.txt_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // No placeholder or error image is set, so a failed load leaves iv_img without an image.
        Glide.with(c).load(datas.get(position).getImageUrl_ShowValue()).into(holder.iv_img);
        // Only the current price gets the "￥" prefix; the market price below is shown as a bare
        // number.
        holder.txt_price.setText("￥" + String.valueOf(datas.get(position).getPrice()));
        holder.txt_origin_price.setText(String.valueOf(datas.get(position).getMarketPrice()));
        return convertView;
    }


    class HomeRecommendHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_origin_price)
        TextView txt_origin_price;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_self)
        TextView txt_self;

        /**
         * Binding fills all five fields once, when the row is first inflated.
         */
        HomeRecommendHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
