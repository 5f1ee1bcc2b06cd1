/*
 * Marks the end of a post's content as a list row that carries no data of its own; binding hands
 * the object itself to its holder.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import com.ralrarix.motorfans.modules.global.vh.detailSet2.EndVO2;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The end mark after the content of a post.
 */
public class EndVoImpl implements EndVO2, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
