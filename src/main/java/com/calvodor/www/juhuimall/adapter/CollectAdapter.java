/*
 * Shows favourited products in a ListView, with an optional checkbox on each row for bulk
 * selection. refresh replaces the data, sets whether checkboxes show, and resets a static
 * position-to-Boolean map to false for every row. getView binds name, price and image through
 * ViewHodler and sets each checkbox from its item's own choosed flag. A checkbox tap writes the
 * new state to the item and then calls CheckInterface.checkGroup, and a row tap calls
 * ListViewItemClikcListener with the position, so both listeners must be set before rows can be
 * tapped.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.SimpleBaseAdapter;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 收藏适配器
 */

public class CollectAdapter extends SimpleBaseAdapter<ShopEntity.RowsBean> {
    private CheckInterface checkInterface;
    /**
     * Static, so one map is shared by every CollectAdapter; it is null until refresh or
     * setIsSelected assigns one.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private Context mContext;

    /**
     * Set by refresh: true shows every row's checkbox, false uses GONE so it takes no space.
     */
    private boolean state;

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        CollectAdapter.isSelected = isSelected;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public CollectAdapter(Context mContext, List list) {
        super(mContext, list);
        this.mContext = mContext;
    }

    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param position  元素位置
         * @param isChecked 元素选中与否
         */
        void checkGroup(int position, boolean isChecked);


    }


    // 初始化 0
    private void initDate() {
        // Keys are positions 0..size-1, each set to false; getView takes checkbox state from the
        // items, not from this map.
        for (int i = 0; i < datas.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public interface ListViewItemClikcListener {
        void inItemClickListener(int position);
    }

    private ListViewItemClikcListener listViewItemClikcListener;

    public void setListViewItemClikcListener(ListViewItemClikcListener listViewItemClikcListener) {
        this.listViewItemClikcListener = listViewItemClikcListener;
    }

    /**
     * The list reference replaces the old one without copying; a new map is assigned before
     * initDate, which writes into it.
     */
    public void refresh(List<ShopEntity.RowsBean> rows, boolean show) {
        this.datas = rows;
        this.state = show;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHodler hodler = null;
        if (null == view) {
            view = layoutInflater.inflate(R.layout.collect_lv_item, viewGroup, false);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
            AutoUtils.autoSize(view);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // The holder gets the current item before bindView because bindView reads rowsBean.
        hodler.setCollectEntity(datas.get(position));
        hodler.bindView();

        if (state) {
            hodler.cb_check.setVisibility(View.VISIBLE);
        } else {
            hodler.cb_check.setVisibility(View.GONE);
        }

        // The checked state is set on every bind, so a recycled view doesn't show the previous
        // row's check.
        if (datas.get(position).isChoosed()) {
            hodler.cb_check.setChecked(true);
        } else {
            hodler.cb_check.setChecked(false);
        }

        //选择框
        hodler.cb_check.setOnClickListener(v -> {
            //改变状态
            datas.get(position).setChoosed(((CheckBox) v).isChecked());
            // The item's flag is updated before the callback, so the listener already sees the new
            // state in the data; each bind replaces the listener, so the captured position matches
            // the row shown.
            checkInterface.checkGroup(position, ((CheckBox) v).isChecked());// 暴露组选接口
        });

        // Tapping anywhere on the row background reports this bind's position.
        hodler.ll_bg.setOnClickListener(v -> listViewItemClikcListener.inItemClickListener(position));

        return view;
    }

    class ViewHodler {
        private ShopEntity.RowsBean rowsBean;
        CheckBox cb_check;
        ImageView iv_img;
        TextView tv_title;
        TextView tv_price;
        LinearLayout ll_bg;

        public ViewHodler(View view) {
            ll_bg = view.findViewById(R.id.ll_bg);
            cb_check = view.findViewById(R.id.cb_check);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
        }

        public void setCollectEntity(ShopEntity.RowsBean rowsBean) {
            this.rowsBean = rowsBean;

        }

        public void bindView() {
            // getName() must not be null; the price gets a "￥" prefix, so 9.9 shows as "￥9.9".
            tv_title.setText(rowsBean.getName().toString());//名称
            tv_price.setText("￥" + String.valueOf(rowsBean.getPrice()));//价格
            // The image fades in, and card_bg is shown if the load fails.
            Glide.with(mContext).
                    load(rowsBean.getImageUrl_ShowValue()).
                    transition(new DrawableTransitionOptions()
                            .crossFade()).
                    apply(new RequestOptions()
                            .error(R.drawable.card_bg)).
                    into(iv_img);
        }
    }

}
