package com.ralrarix.motorfans.modules.video.list2;

import android.view.ViewGroup;

import com.zenderen.android.http.DownloadState;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniVideoVO;

/**
 * The single small-video list and its presenter, which downloads a video on request and reports
 * the progress back.
 */
public interface Contract {

    interface View extends ICommonView {
        NotifyManager notifyManager();

        /** Where the download notices are shown. */
        ViewGroup getRootView();

        void onDownloading(DownloadState downloadState);

        void onDownloadSuccess();

        void onDownloadFailure();
    }

    interface Presenter extends IBasePresenter<View> {
        void download(DyMiniVideoVO vo);
    }
}
