package com.ralrarix.motorfans.modules.index.minivideo;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One small video of a small video block: cover, title, play count, author, and the video (or the
 * whole small video bean, when the block was built from one).
 */
public interface IndexMiniVideoSubVO2 extends DataSet.Data {
    int getId();

    int getMomentId();

    String getType();

    String getTitle();

    String getContent();

    String getCover();

    int getViewCnt();

    @Nullable
    String getJumpUrl();

    @Nullable
    AuthorEntity getAuthor();

    @Nullable
    VodInfoEntity getVideoBeanInfo();

    @Nullable
    SmallVideoDetailBean getSmallVideoBean();
}
