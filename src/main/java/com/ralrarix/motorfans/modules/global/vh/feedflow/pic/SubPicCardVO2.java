/*
 * Card data: the base picture card contract plus an original flag, a view-and-reply hint, and
 * redeclared id, image count, type and title.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import osp.leobert.android.pandora.rv.DataSet;

import wg.FeedItemData;

public interface SubPicCardVO2 extends SubPicCardVO, DataSet.Data, FeedItemData {

    boolean isOriginal();

    @Override
    int getId();

    @Override
    String getImageCount();

    @Override
    String getType();

    @Override
    CharSequence getTitle();

    CharSequence getViewAndReplyCountHint();

}
