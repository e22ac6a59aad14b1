/*
 * Fills a ListView with one row per ShareMoneyEntity.RowsBean, showing its remark, reward and
 * creation time. getView inflates lock_money_lv_item only when no recycled row is passed in. It
 * caches the three TextViews in a viewHolder stored as the row's tag, and it rebinds all three
 * texts on every call.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.ShareMoneyEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LockMoneyAdapter extends SimpleBaseAdapter<ShareMoneyEntity.RowsBean> {

    private Context mContext;

    public LockMoneyAdapter(Context context, List<ShareMoneyEntity.RowsBean> datas) {
        super(context, datas);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;

        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row layout params from the item XML
            // without adding it to the list twice.
            convertView = layoutInflater.inflate(R.layout.lock_money_lv_item, parent, false);

            holder = new viewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        holder.tv_title.setText(datas.get(position).getRemark());
        // Prefixes the reward with the label 金额, so a reward of 50 shows as 金额50.
        holder.tv_money.setText("金额"+datas.get(position).getReward());
        holder.tv_time.setText(datas.get(position).getCreateTime());


        return convertView;
    }

    class viewHolder {
        TextView tv_title, tv_money, tv_time;
    }
}
