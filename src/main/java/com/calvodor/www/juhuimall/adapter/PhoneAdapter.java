/*
 * Lists account members as rows that read ID： plus the user name, and reports taps back through a
 * ListViewItemClikcListener. getView reuses recycled rows through a viewHolder tag. It sets a
 * fresh click handler on each call, which passes the member's user ID as a string.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.constants.ListViewItemClikcListener;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PhoneAdapter extends SimpleBaseAdapter<LoginUserInfoEntity.MemberBean> {
    private Context mContext;
    private ListViewItemClikcListener mOnItemClickListener;

    public PhoneAdapter(Context context, List<LoginUserInfoEntity.MemberBean> datas) {
        super(context, datas);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.phone_lv_item, parent, false);

            holder = new viewHolder();
            holder.tv_phone = convertView.findViewById(R.id.tv_phone);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        // getUserName() must be non-null, because toString is called on it directly; for example,
        // a name of abc shows as ID：abc.
        holder.tv_phone.setText("ID："+datas.get(position).getUserName().toString());

        // setOnItemClickListener has to be called before any row is tapped, because the lambda
        // calls the listener without checking for null.
        convertView.setOnClickListener(v->mOnItemClickListener.inItemClikcListener(datas.get(position).getUserID().toString()));

        return convertView;
    }

    public void setOnItemClickListener(ListViewItemClikcListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class viewHolder {
        TextView tv_phone;
    }
}
