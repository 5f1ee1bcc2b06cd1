/*
 * Base for holders that are both a BaseRecyclerViewHolder and a pandora IViewHolder, returning
 * themselves as the RecyclerView holder. The constructor calls bindViews right after super, so
 * subclasses look up their views there; subclass field initializers have not run yet at that
 * point.
 */
package com.ralrarix.motorfans.common.base.adapter.vh2;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.base.BaseRecyclerViewHolder;

import osp.leobert.android.pandora.rv.IViewHolder;

public abstract class AbsViewHolder2<T> extends BaseRecyclerViewHolder implements IViewHolder<T> {

    @Override
    public void accept(@NonNull Visitor visitor) {

    }

    @Override
    public RecyclerView.ViewHolder asViewHolder() {
        return this;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public AbsViewHolder2(View itemView) {
        super(itemView);
        bindViews();
    }

    public void bindViews() {

    }

    /**
     * Empty here; CallSuper makes lint require overriding subclasses to call super.
     */
    @CallSuper
    @Override
    public void onViewDetachedFromWindow() {
        //需要必须禁止子类的onviewDettached,如果有需求，需要覆写时必须调用super
    }

    @Override
    public void onViewAttachedToWindow() {

    }
}
