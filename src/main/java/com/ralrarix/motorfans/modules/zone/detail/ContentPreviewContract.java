/*
 * Declares the MVP contract for the zone content preview screen. The presenter takes a ZoneInfo to
 * display, sends a join request with a verification message, and queries preview snapshots by
 * page, page size and target user id. The view is told when a recycler data set is mounted and
 * when a join request succeeds. It also carries a fixed pager tag that callers can read as a
 * static constant or through a singleton holder.
 */
package com.ralrarix.motorfans.modules.zone.detail;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface ContentPreviewContract {

    interface Presenter extends IBasePresenter<View> {

        /**
         * 处理显示内容
         *
         * @param zoneInfo
         */
        void handleDisplay(@NotNull ZoneInfo zoneInfo);

        /**
         * 发起圈子加入申请
         *
         * @param zoneId 圈子ID
         * @param msg    申请验证
         */
        void sendZoneJoinRequest(@NotNull String zoneId, @NotNull String msg);

        /**
         * 拉取圈子内容预览快照数据
         * @param page
         * @param pageSize
         * @param targetUserId
         */
        void queryZonePreviewSnap(int page, int pageSize, int targetUserId);

    }

    interface View extends ICommonView {
        /** The pager tag, as Kotlin callers read it from the interface itself. */
        String PAGER_TAG = Companion.PAGER_TAG;


        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        void joinRequestSuccess();

        /**
         * Holder for the pager tag. Its constructor is private, so its single INSTANCE serves
         * callers that read the tag through getPAGER_TAG instead of the constant.
         */
        final class Companion {
            private Companion() {
            }

            public static final Companion INSTANCE = new Companion();

            @NotNull
            public static final String PAGER_TAG = "ContentPreview";

            @NotNull
            public final String getPAGER_TAG() {
                return PAGER_TAG;
            }

        }

        /**
         * Instance handle on the view type that points at the same singleton as
         * Companion.INSTANCE.
         */
        @NotNull
        Companion companion = Companion.INSTANCE;

    }
}
