/*
 * Base ListView adapter over one list held by reference: count and item lookups read it, and
 * subclasses build rows in getView. Each mutator edits mData in place, then calls
 * notifyDataSetChanged so the list redraws.
 */
package com.ralrarix.motorfans.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView相关，适用于单类数据。
 *
 * @param <T> 数据的类型
 */
public abstract class SingleDataSetListAdapter<T> extends BaseAdapter {

    public List<T> mData;
    public Context mContext;
    public LayoutInflater mInflater;

    public SingleDataSetListAdapter(List<T> data, Context context) {
        this.mData = data;
        this.mContext = context;
        // The inflater comes from the context here, so context must not be null.
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void clearData() {

        if (mData == null) {
            return;
        }

        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        if (mData == null) {
            return 0;
        }

        return mData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position.
        return i;
    }

    @Override
    public T getItem(int i) {

        if (mData == null) {
            return null;
        }

        return mData.get(i);
    }

    public void loadData(List<T> newData) {

        if (newData == null) {
            return;
        }

        // Appends after the existing rows, e.g. for the next page; a null list is ignored.
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void updateData(List<T> newData) {

        if (newData == null) {
            return;
        }

        // If the caller passes the adapter's own list, clearing first would empty it, so the copy
        // is skipped and only the refresh runs.
        if (newData != mData) {
            mData.clear();
            mData.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据集。
     *
     * @return 数据集
     */
    public List<T> getmData() {
        return mData;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
