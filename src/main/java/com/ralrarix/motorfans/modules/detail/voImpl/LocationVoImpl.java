package com.ralrarix.motorfans.modules.detail.voImpl;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.home.vh.LocationVO2;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The place a post was published from, with its coordinates; associatedTopic is the post's topic
 * when the place names it.
 */
public class LocationVoImpl implements LocationVO2, Serializable {
    private static final long serialVersionUID = 1L;

    public String location;
    public String type;
    public String lat;
    public String lon;
    @Nullable
    public LabelOrCircleEntity associatedTopic;

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
