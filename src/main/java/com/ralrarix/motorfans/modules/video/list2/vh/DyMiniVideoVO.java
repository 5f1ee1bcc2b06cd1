package com.ralrarix.motorfans.modules.video.list2.vh;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean;

/**
 * One item of the vertical mini video list: its video, the floating info drawn over it, and the
 * play state the list keeps on it between binds.
 */
public interface DyMiniVideoVO {

    int getEssayId();

    String getType();

    String getVideoId();

    String getVideoUrl();

    String getCoverUrl();

    /** The video's length as the server gives it; 0 when unknown. */
    int getRawDuration();

    @VideoPriority
    int getPriority();

    void setPriority(@VideoPriority int priority);

    boolean isPlayTarget();

    void setPlayTarget(boolean playTarget);

    /** The playback position kept for this item. */
    int getPlaybackTimes();

    void setPlaybackTimes(int playbackTimes);

    boolean isDismissFloatView();

    boolean isDetailDisplay();

    void setDetailDisplay(boolean detailDisplay);

    InteractiveFloatBean createFloatingViewBean();

    boolean displayCautionTips();

    @Nullable
    ArticleBriefBean getArticleBriefBean();

    /** The holder now showing this item; it gets the item's change notices until unbound. */
    void bindReactiveVh(DyMiniVideoVH vh);

    void notifyUnbindVh();

    /** Tells the bound holder that the video changed, so it rebinds it. */
    void notifyVideoPropChanged();
}
