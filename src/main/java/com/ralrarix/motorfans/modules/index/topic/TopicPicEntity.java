package com.ralrarix.motorfans.modules.index.topic;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One of a topic's covers, split from the topic's comma-separated cover string.
 */
public class TopicPicEntity implements IndexTopicPicItemVO2 {
    public final String img;

    public TopicPicEntity(String img) {
        this.img = img;
    }

    @Override
    public String getImg() {
        return img;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
