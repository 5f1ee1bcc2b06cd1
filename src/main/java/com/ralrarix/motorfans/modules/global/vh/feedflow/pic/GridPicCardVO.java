/*
 * Data contract for grid-picture posts: a list of ImageInfo and a search key, in addition to
 * DataSet.Data and BaseFeedItemVO.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import feed.BaseFeedItemVO;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * 帖子类型：格子布局图片
 */
public interface GridPicCardVO extends DataSet.Data,BaseFeedItemVO {
    List<ImageInfo> getImg();

    String getSearchKey();
}
