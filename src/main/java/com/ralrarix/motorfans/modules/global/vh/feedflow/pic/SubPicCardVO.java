package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import osp.leobert.android.pandora.rv.DataSet;

import wg.FeedItemData;

/**
 * An empty getAdType() or getCoverUrl() makes SubPicCardVH2 hide the ad label or the whole cover.
 */
public interface SubPicCardVO extends DataSet.Data, FeedItemData {

    String getCoverUrl();

    String getCover600Url();

    /**
     * 搜索关键词 - 字符串
     *
     * @return 搜索关键词
     */
    String getSearchKey();

    /**
     * 是否显示下划线
     * @return true 显示
     */
    boolean isUnderLineShow();
	
	/**
     * 广告前缀文字
     * @return 广告前缀文字
     */
    String getAdType();

}
