/*
 * Declares the callbacks the small-video detail screen must provide: inserting one danmaku entry
 * with its payload, type and time, and receiving a refreshed video URL bean.
 */
package com.ralrarix.motorfans.modules.detail.video;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.detail.video.bean.NewVideoUrlBean;

import org.jetbrains.annotations.NotNull;

public interface SmallVideoDetailContract{

    interface View extends ICommonView {

        /**
         * 弹幕
         */
        void insertDanmaku(@NotNull String payload, @NotNull String type, long time);

        void getNewUrl(@NotNull NewVideoUrlBean urlBean);

    }


}
