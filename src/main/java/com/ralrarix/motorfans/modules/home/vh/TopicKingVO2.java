package com.ralrarix.motorfans.modules.home.vh;

import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The king area of the home feed: its entries in grid order.
 */
public interface TopicKingVO2 extends DataSet.Data {
    List<HomeTopItem> getList();
}
