/*
 * Shows a user's orders as ListView rows. Each row has a creation time, a status text, the item
 * count with the total fee, and a nested ListView of that order's goods. Every bind gives the
 * nested list a fresh MyOrderGoodAdapter built from the order's goods list and isSelf value, so no
 * goods adapter is shared between rows. Tapping a row whose status is Pay opens TopUpActivity for
 * that order; other rows ignore taps.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.me.TopUpActivity;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyOrderListAdapter extends SimpleBaseAdapter<OrderEntity.RowsBean> {

    public MyOrderListAdapter(Context context, List<OrderEntity.RowsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortListHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.activity_my_order_lv_item, null);
            holder = new SortListHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (SortListHolder) convertView.getTag();
        }

        holder.tv_time.setText(datas.get(position).getCreateTime());
        holder.tv_start.setText(datas.get(position).getProcessStatus_ShowValue());
        // Joins the goods count and the fee; for example, 3 goods and a fee of 45.5 give 共3件商品
        // 合计：45.5元（含运费）, and an order with an empty goods list shows 0.
        holder.tv_count.setText("共" + String.valueOf(datas.get(position).getOrderGoodsList().size()) + "件商品" + " " + "合计：" + datas.get(position).getPayFee() + "元（含运费）");
        // Rebuilt on each call rather than reused, since a recycled row would otherwise list a
        // different order's goods.
        MyOrderGoodAdapter adapter = new MyOrderGoodAdapter(c, datas.get(position).getOrderGoodsList(), datas.get(position).getIsSelf());
        holder.lv_good.setAdapter(adapter);
        // Throws if the status is null; other statuses clear the background a recycled row may
        // still hold.
        if (datas.get(position).getProcessStatus().equals("Pay")) {
            holder.tv_start.setBackgroundResource(R.drawable.search_bg_line);
        } else {
            holder.tv_start.setBackgroundResource(0);
        }
        // The listener is replaced on each bind, so the position it captures is the row's current
        // item; the start extra is the fixed text MyOrderActivity and orderId is the order's
        // getOrderID().
        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getProcessStatus().equals("Pay")) {
                    Intent intent = new Intent(c, TopUpActivity.class);
                    intent.putExtra("start", "MyOrderActivity");
                    intent.putExtra("orderId", datas.get(position).getOrderID());
                    c.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    class SortListHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_start)
        TextView tv_start;
        @BindView(R.id.lv_good)
        ListView lv_good;
        @BindView(R.id.lay_item)
        LinearLayout lay_item;

        SortListHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
