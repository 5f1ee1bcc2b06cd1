/*
 * Generic list adapter that holds a list of items and inflates one layout resource per row,
 * handing each row and its item to a subclass's bindView. getView reuses the convertView it is
 * given, or else inflates the layout, then binds the item at that position. Child views are looked
 * up by id once and cached in a SparseArray stored as the row view's tag, so later binds of a
 * recycled row skip findViewById. One lookup variant also resizes the child's layout params, but
 * only on that first lookup.
 */
package com.zenderen.android.framework;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private List<T> mData;

    private int mLayoutRes;


    public BaseAdapter(@LayoutRes int layoutRes) {
        this(null, layoutRes);
    }

    public BaseAdapter(@Nullable List<T> data, @LayoutRes int layoutRes) {
        // A null list becomes an empty ArrayList, so getCount and getItem work before setData is
        // called.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutRes = layoutRes;
    }

    public void setData(@NonNull List<T> data) {
        // Stores the caller's list reference itself; notifyDataSetChanged then makes the attached
        // view rebuild its rows.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, null);
        }

        bindView(position, convertView, getItem(position));
        return convertView;
    }

    public List<T> getData() {
        return mData;
    }

    public abstract void bindView(int position, View convertView, T itemData);


    public <K extends View> K getViewFromHolder(View root, @IdRes int id) {
        return getView(root, id);
    }

    public <K extends View> K getViewFromHolder(View root, @IdRes int id, int width, int height) {
        return getView(root, id, width, height);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(View convertView, @IdRes int id) {
        // The row's tag must be null or a SparseArray set here; any other tag object makes this
        // cast throw ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A missing id stores null, so the lookup is repeated on each call and keeps returning
        // null.
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T getView(View convertView, @IdRes int id, int width, int height) {
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            // Width is always applied and height only when nonzero; a cached view returns
            // unchanged even if later calls pass other sizes.
            if (childView != null) {
                ViewGroup.LayoutParams lp = childView.getLayoutParams();
                if (lp != null) {
                    lp.width = (width);
                    if (height != 0) {
                        lp.height = (height);
                    }
                }
            }
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
