/*
 * Fills a list with one text row per attribute string. getView reuses the row it is given, or else
 * inflates the attribute row layout, binds a ProductAttibuteHolder to it, keeps that holder in the
 * view tag and scales the row with AutoUtils. It then writes the string at that position into
 * txt_key.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvodor.www.juhuimall.MyApplication;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ProdustAttributeAdapter extends SimpleBaseAdapter<String> {

    public ProdustAttributeAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductAttibuteHolder holder;
        if (convertView == null) {
            // The row is inflated from the application instance, not the adapter's context, and
            // with a null parent, so its root gets no layout params from a parent.
            // AutoUtils.autoSize scales each new row once and is not run again when the row is
            // reused.
            convertView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.activity_product_details_attribute_lv_item, null);
            holder = new ProductAttibuteHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            // A reused row carries the holder set in the branch above, so this cast holds only
            // while this adapter alone supplies the rows.
            holder = (ProductAttibuteHolder) convertView.getTag();
        }

        holder.txt_key.setText(datas.get(position));

        return convertView;
    }

    class ProductAttibuteHolder {
        @BindView(R.id.txt_key)
        TextView txt_key;

        ProductAttibuteHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
