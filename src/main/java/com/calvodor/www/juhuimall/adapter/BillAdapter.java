/*
 * Shows bill records in a ListView: each row gets the charge description, an amount signed by
 * charge type, and the charge time, and rows are recycled through a holder kept in the view tag.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.BillEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BillAdapter extends SimpleBaseAdapter<BillEntity.RowsBean> {

	private Context mContext;

	public BillAdapter(Context mContext, List<BillEntity.RowsBean> list) {
		super(mContext, list);
		this.mContext = mContext;

	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		viewHolder holder = null;
		// New rows are inflated, tagged with their holder and scaled by AutoUtils once; recycled
		// rows reuse the tagged holder, so findViewById runs only at creation.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.bill_lv_item, viewGroup, false);
			holder = new viewHolder();
			holder.tv_title = view.findViewById(R.id.tv_title);
			holder.tv_money = view.findViewById(R.id.tv_money);
			holder.tv_time = view.findViewById(R.id.tv_time);
			view.setTag(holder);
			AutoUtils.autoSize(view);
		} else {
			holder = (viewHolder) view.getTag();
		}

		holder.tv_title.setText(datas.get(position).getChargeDesc());

		// Type 1 adds a "+" and type 2 a "-" before the amount, so type 2 with amount 50 shows
		// "-50".
		if (datas.get(position).getChargeType()==1){
			holder.tv_money.setText("+"+datas.get(position).getChargeMoney());
		}else if (datas.get(position).getChargeType()==2){
			holder.tv_money.setText("-"+datas.get(position).getChargeMoney());
		}

		// The charge time is shown as the entity returns it, with no formatting here.
		holder.tv_time.setText(datas.get(position).getChargeTime());

		return view;
	}

	class viewHolder {
		TextView tv_title;
		TextView tv_money;
		TextView tv_time;


	}

}
