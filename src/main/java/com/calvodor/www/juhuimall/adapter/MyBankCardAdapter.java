/*
 * Lists the user's bank cards in a RecyclerView, showing bank name, card type and only the last
 * four characters of the card number. The adapter stores the caller's list reference rather than a
 * copy, so removeItem and getItemCount work on the same list the caller passed in.
 */
package com.calvodor.www.juhuimall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.constants.RecylerViewItemClikcListener;
import com.calvodor.www.juhuimall.entity.BankCardEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyBankCardAdapter extends RecyclerView.Adapter<MyBankCardAdapter.MyMyBankCardViewHolder> {

    private RecylerViewItemClikcListener mListener;
    private Context mContext;
    private List<BankCardEntity.DataBean> datas;

    public MyBankCardAdapter(Context context, List<BankCardEntity.DataBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    /**
     * Removes the card at position from the shared list and redraws every row; a position outside
     * 0 to size-1 throws IndexOutOfBoundsException from the list.
     */
    public void removeItem(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyMyBankCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new row is inflated against parent without attaching, then scaled by AutoUtils
        // before the holder caches its views.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bank_card_item, parent, false);
        AutoUtils.autoSize(view);
        return new MyMyBankCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMyBankCardViewHolder holder, int position) {
        holder.tv_card_name.setText(datas.get(position).getBlankName());
        holder.tv_card_type.setText(datas.get(position).getCardType());
        String s = datas.get(position).getCardNo().toString();
        // Shows only the tail of the number: a card number of 12345678 shows as 5678, while a
        // value of four characters or fewer, such as 123, is shown whole.
        if (s.length()>4){
            holder.tv_card_number.setText(s.substring(s.length()-4));
        }else{
            holder.tv_card_number.setText(s);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClikcListener(RecylerViewItemClikcListener listener) {
        this.mListener = listener;
    }

    public class MyMyBankCardViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout mLl_layout;
        public final TextView tv_card_name, tv_card_type, tv_card_number;

        public MyMyBankCardViewHolder(View itemView) {
            super(itemView);
            mLl_layout = itemView.findViewById(R.id.ll_layout);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            tv_card_type = itemView.findViewById(R.id.tv_card_type);
            tv_card_number = itemView.findViewById(R.id.tv_card_number);

        }
    }
}
