package com.ralrarix.motorfans.common.base.adapter.vh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for {@link com.ralrarix.motorfans.common.base.adapter.RvAdapter}. bindView runs from
 * this constructor, before the subclass's fields are set, so views looked up there are ready
 * right after super(itemView).
 */
@Deprecated
public abstract class AbsViewHolder<T> extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
        bindView();
    }

    public void bindView() {

    }

    public Context getContext() {
        return itemView.getContext();
    }

    public abstract void setData(T data);

    public void onViewAttachedToWindow() {

    }

    public void onViewDetachedFromWindow() {

    }
}
