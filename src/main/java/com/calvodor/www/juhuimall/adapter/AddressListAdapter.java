/*
 * Shows delivery addresses in a RecyclerView, one activity_address_list_lv_item row per entry,
 * scaled by AutoUtils and bound to name, phone and a joined address line. The adapter holds the
 * caller's list itself, so removeItem changes that list, and changes made elsewhere show up on the
 * next refresh, since getItemCount reads its size each time.
 */
package com.calvodor.www.juhuimall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.constants.RecylerViewItemClikcListener;
import com.calvodor.www.juhuimall.entity.AddressEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressListHolder> {
    /**
     * The same list instance the constructor received; removals here also change the caller's
     * list.
     */
    private List<AddressEntity.DataBean> datas;//提供数据
    private Context mContext;

    public AddressListAdapter(Context context, List<AddressEntity.DataBean> list) {
        this.mContext = context;
        this.datas = list;
    }
    //RecyclerView本身不包括我们需要的点击事件，所以我们需要自己创建一个监听接口来实现。
    private RecylerViewItemClikcListener mListener;


    //1 创建一个公开的方法
    public void removeItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException; notifyDataSetChanged
        // redraws every row instead of animating one removal.
        datas.remove(position);
        this.notifyDataSetChanged();
    }


    //创建ViewHolder模板类
    @Override
    @NonNull
    public AddressListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets RecyclerView layout params
        // while the RecyclerView does the attaching.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.activity_address_list_lv_item, parent, false);
        AutoUtils.autoSize(rowView);
        return new AddressListHolder(rowView);
    }


    //给ViewHolder中的控件赋值,进行item中控件的事件处理，会在每个item子项完成显示前被调用
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AddressListHolder holder, int position) {
        holder.txt_name.setText(datas.get(position).getConsignee());
        // getMobile() must not return null, because toString is called on it.
        holder.txt_tel.setText(datas.get(position).getMobile().toString());
        // When province equals city (TextUtils.equals also matches two nulls), the province is
        // left out to avoid repeating it: province "P", city "P", district "D", address "A" gives
        // "PDA", while a different province "Q" gives "QPDA".
        if (TextUtils.equals(datas.get(position).getProvince(),datas.get(position).getCity())){
            holder.txt_details.setText(datas.get(position).getCity() + datas.get(position).getDistrict() + datas.get(position).getAddress());
        }else {
            holder.txt_details.setText(datas.get(position).getProvince() + datas.get(position).getCity() + datas.get(position).getDistrict() + datas.get(position).getAddress());
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class AddressListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txt_name;
        @BindView(R.id.txt_tel)
        public TextView txt_tel;
        @BindView(R.id.txt_details)
        public TextView txt_details;
        @BindView(R.id.lay_main)
        public LinearLayout lay_main;
        @BindView(R.id.lay_right)
        public LinearLayout lay_right;
        @BindView(R.id.txt_edit)
        public TextView txt_edit;
        @BindView(R.id.txt_del)
        public TextView txt_del;

        public AddressListHolder(View rowView) {
            super(rowView);
            // Binding in the constructor fills all seven fields once per holder, and recycled
            // holders keep them.
            ButterKnife.bind(this, rowView);
        }
    }

}
