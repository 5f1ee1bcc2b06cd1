/*
 * Data contract for full-width picture posts: an int id, a type, two cover URLs and a search key,
 * on top of DataSet.Data and BaseFeedItemVO.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import feed.BaseFeedItemVO;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * 模板：通栏图片
 */
public interface MainPicCardVO extends DataSet.Data, BaseFeedItemVO {
    int getId();

    String getType();

    String getCoverUrl();

    String getCover600Url();

    String getSearchKey();
}
