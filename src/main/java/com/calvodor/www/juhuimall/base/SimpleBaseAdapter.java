/*
 * Holds the context, the caller's list and an inflater for list adapters; count, items and ids
 * come from the list, and subclasses supply getView.
 */
package com.calvodor.www.juhuimall.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter over a list; subclasses inflate their rows with layoutInflater in getView.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected Context c;
    protected List<T> datas;
    protected LayoutInflater layoutInflater;

    public SimpleBaseAdapter(Context c, List<T> datas) {
        this.c = c;
        // The list is kept by reference, so the caller's changes show after notifyDataSetChanged.
        this.datas = datas;
        this.layoutInflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when rows move.
        return position;
    }
}
