/*
 * Wraps the hot search words of the search home as one list row; the list is held as given and the
 * row binds itself to its holder.
 */
package com.ralrarix.motorfans.search.entity;

import com.ralrarix.motorfans.search.main.vh.SearchHotVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The hot search words shown on the search home.
 */
public class SearchHotDTO implements SearchHotVO2 {
    private final List<SearchHotItemDTO> list;

    public SearchHotDTO(List<SearchHotItemDTO> list) {
        this.list = list;
    }

    @Override
    public List<SearchHotItemDTO> getList() {
        return list;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // A null holder is skipped, so binding does nothing instead of throwing.
        if (viewHolder != null) {
            viewHolder.setData(this);
        }
    }
}
