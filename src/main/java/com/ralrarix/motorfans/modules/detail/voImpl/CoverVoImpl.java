/*
 * Holds a post's cover image url as a list row; the public imgUrl field is what getImgUrl returns
 * to the holder.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CoverVO2;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The cover picture of a post, shown at its top.
 */
public class CoverVoImpl implements CoverVO2, Serializable {
    private static final long serialVersionUID = 1L;

    public String imgUrl;

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Passes this object itself as the holder's data.
        holder.setData(this);
    }
}
