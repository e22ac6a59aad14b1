/*
 * Renders the goods inside one order as ListView rows: image, name, price, struck-through original
 * price and quantity. The isSelf flag is fixed per adapter and decides whether every row shows the
 * txt_self tag. Tapping a row opens ProductDetailsActivity for that row's goods. ButterKnife finds
 * the views in ViewHolder, and the holder is reused through the row's tag.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.mall.ProductDetailsActivity;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyOrderGoodAdapter extends SimpleBaseAdapter<OrderEntity.RowsBean.OrderGoodsListBean> {
    /**
     * getView compares this with 1; any other value hides the self tag on all rows.
     */
    private int isSelf;

    public MyOrderGoodAdapter(Context context, List<OrderEntity.RowsBean.OrderGoodsListBean> datas, int isSelf) {
        super(context, datas);
        this.isSelf = isSelf;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.order_good_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide cross-fades the loaded image into img_pic and shows card_bg if loading fails.
        Glide.with(c)
                .load(datas.get(position).getImageUrl_ShowValue())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().error(R.drawable.card_bg))
                .into(holder.img_pic);
        // OR-ing in the strike-through flag keeps the view's other paint flags, and repeating it
        // on a recycled row changes nothing.
        holder.txt_origin_price.setPaintFlags(holder.txt_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set both the visibility and the title, so a recycled row never keeps the
        // previous item's state; the self branch puts three full-width spaces before the name.
        if (isSelf == 1) {
            holder.txt_self.setVisibility(View.VISIBLE);
            holder.txt_title.setText("　　　"+datas.get(position).getGoodsName());
        } else {
            holder.txt_self.setVisibility(View.GONE);
            holder.txt_title.setText(datas.get(position).getGoodsName());
        }
        // Prices and the count are built by string concatenation; for example, price 19.9 and num
        // 2 give ￥19.9 and x2.
        holder.txt_price.setText("￥" + String.valueOf(datas.get(position).getPrice()));
        holder.txt_origin_price.setText("￥" + String.valueOf(datas.get(position).getOriginalPrice()));
        holder.txt_num.setText("x" + String.valueOf(datas.get(position).getNum()));

        // A new listener is set on every bind, so the captured position matches the row's current
        // item; the goodsId extra carries that item's getGoodsID().
        holder.rel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, ProductDetailsActivity.class);
                intent.putExtra("goodsId", datas.get(position).getGoodsID());
                c.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_self)
        TextView txt_self;
        @BindView(R.id.txt_num)
        TextView txt_num;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_origin_price)
        TextView txt_origin_price;
        @BindView(R.id.rel_order)
        RelativeLayout rel_order;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
