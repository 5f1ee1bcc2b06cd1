/*
 * Wraps the hot car cards of the search home as one list row that binds itself to a non-null
 * holder; adTrack is a public flag that callers set and adTrack() reports.
 */
package com.ralrarix.motorfans.search.entity;

import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.search.main.vh.SearchHotCarVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The hot cars shown on the search home. adTrack is set once their exposure may be tracked.
 */
public class SearchHotCarDTO implements SearchHotCarVO2 {
    /**
     * Held as given, with no copy or null check, so getList returns the caller's own list.
     */
    private final List<MotorCardVO> list;
    /**
     * Starts false and is changed only from outside this class.
     */
    public boolean adTrack;

    public SearchHotCarDTO(List<MotorCardVO> list) {
        this.list = list;
    }

    @Override
    public List<MotorCardVO> getList() {
        return list;
    }

    @Override
    public boolean adTrack() {
        return adTrack;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
