package com.ralrarix.motorfans.modules.global.vh.video;

import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * A block of the post detail / publish pages as its view holder shows it (see MiniVideoVOImpl).
 */
public interface MiniVideoVO extends DataSet.Data {

    int getOrientation();

    int getVideoDuration();

    boolean isWideVideoInPortrait();

    VodInfoEntity createVodInfoEntity();

    String getCoverPath();

    boolean isPlayTarget();

    int getPlaybackSeconds();

    String getVideoFileId();

    void setPlaybackSeconds(int i);

    boolean isNeedResumeWhenAttach();

    void setNeedResumeWhenAttach(boolean needResumeWhenAttach);

    void resetDuration(int i);

    void setPlayTarget(boolean b);
}
