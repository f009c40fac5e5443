/*
 * Adapts a list to an AdapterView: counts and items come straight from the list the caller passed
 * in, and each row is built by the subclass in initConvertView, which getView calls unchanged.
 */
package com.android.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over the caller's own list (changes to it show after notifyDataSetChanged); the
 * subclass builds each row.
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> mData;

    public BaseBaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands as the id, so ids follow row order, not the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initConvertView(position, convertView, parent);
    }

    public abstract View initConvertView(int position, View convertView, ViewGroup parent);
}
