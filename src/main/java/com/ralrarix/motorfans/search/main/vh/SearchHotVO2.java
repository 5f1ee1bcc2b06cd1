package com.ralrarix.motorfans.search.main.vh;

import com.ralrarix.motorfans.search.entity.SearchHotItemDTO;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The hot search block of the search home: its words.
 */
public interface SearchHotVO2 extends DataSet.Data {
    List<SearchHotItemDTO> getList();
}
