/*
 * Wraps the king area entries of one page as a single list item, which a view holder draws as one
 * grid. The entries are kept as given, in grid order.
 */
package com.ralrarix.motorfans.modules.home.vo;

import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.modules.home.vh.TopicKingVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The king area entries of one page, in grid order.
 */
public class IndexTopicKingVoImpl implements TopicKingVO2 {
    /**
     * The list given to the constructor is kept as it is, not copied, so changes made by the
     * caller show through getList.
     */
    private final List<HomeTopItem> list;

    public IndexTopicKingVoImpl(List<HomeTopItem> list) {
        this.list = list;
    }

    @Override
    public List<HomeTopItem> getList() {
        return list;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is ignored, so binding does nothing rather than failing.
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
