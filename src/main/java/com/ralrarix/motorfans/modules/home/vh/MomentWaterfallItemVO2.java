package com.ralrarix.motorfans.modules.home.vh;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A video moment in a waterfall list: its video, place, author, time and praise state.
 */
public interface MomentWaterfallItemVO2 extends DataSet.Data {
    int getId();

    VodInfoEntity getVodInfo();

    String getLocation();

    AuthorEntity getUserInfo();

    long getDateLine();

    /** 1 when the user praised it. */
    int getPraise();

    int getPraiseCnt();
}
