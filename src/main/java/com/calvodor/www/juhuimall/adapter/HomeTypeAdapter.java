/*
 * Fills one grid cell per home category: a recycled or newly inflated cell gets the group name as
 * text and the group image, which Glide loads from the item's image URL.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.HomeTypeVo;

import java.util.List;

/**
 * 主页分类：每个分组的图片和名称
 */
public class HomeTypeAdapter extends SimpleBaseAdapter<HomeTypeVo> {

    public HomeTypeAdapter(List<HomeTypeVo> datas, Context context) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when no recycled one is passed; attachToRoot is false
            // because the grid attaches the cell itself.
            convertView = layoutInflater.inflate(R.layout.home_type_gv_item, parent, false);
        }
        // Views are looked up on every call, recycled cells too, since no holder is kept.
        ImageView img_type = convertView.findViewById(R.id.img_type);
        TextView txt_type_name = convertView.findViewById(R.id.txt_type_name);
        txt_type_name.setText(datas.get(position).getGroupName());
        Glide.with(c)
                .load(datas.get(position).getImageUrl_ShowValue())
                .apply(new RequestOptions().error(R.drawable.card_bg))
                .into(img_type);
        return convertView;
    }
}
