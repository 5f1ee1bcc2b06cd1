/*
 * Holds one video moment of a collection as public fields and serves them to the waterfall row
 * through the MomentWaterfallItemVO2 getters. setToViewHolder hands the object itself to the
 * holder, so the row reads these fields directly. setPraise changes the praise value in place, and
 * the next getPraise returns the new value.
 */
package com.ralrarix.motorfans.modules.home.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.home.vh.MomentWaterfallItemVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A video moment of a collection's video list.
 */
@Keep
public class IndexCollectionItemDto implements MomentWaterfallItemVO2 {
    public int id;
    public String type;
    public String relatedType;
    public String location;
    public long dateline;
    public int praise;
    public int praisecnt;
    public AuthorEntity userInfo;
    public VodInfoEntity vodInfo;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public VodInfoEntity getVodInfo() {
        return vodInfo;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public AuthorEntity getUserInfo() {
        return userInfo;
    }

    @Override
    public long getDateLine() {
        return dateline;
    }

    @Override
    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    @Override
    public int getPraiseCnt() {
        return praisecnt;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is skipped, so binding before a holder exists does nothing.
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
