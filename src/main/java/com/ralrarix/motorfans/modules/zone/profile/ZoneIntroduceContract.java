/*
 * Pairs a presenter that loads and commits a zone's introduction with the view it drives. The
 * presenter fetches data for a given scene type and submits edits. The view shows the ZoneEntity,
 * commit success, text counts, button state messages, and an exit when permission is missing.
 */
package com.ralrarix.motorfans.modules.zone.profile;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZoneIntroduceContract {
    interface Present {
        /**
         * @param scenesType  0：圈内 1：圈管理
         */
        void fetchZoneIntroduce(@NotNull String param, int scenesType);

        /**
         * 圈内子圈修改信息：0、名称 1、logo  2.简介  3.标签
         * 圈管理修改信息：0、名称
         */
        void commit(@NotNull String oper, @NotNull String name, @NotNull String intro, @Nullable String uuid, @Nullable String tags);
    }


    interface View extends ICommonView {
        void setViewData(@Nullable ZoneEntity zone);

        void commitSuccess();

        void setTextCount(@NotNull String title, boolean hideCount);

        void setCommitBtnState(@NotNull String toast);

        /**
         * 没有权限 返回上一页
         */
        void onNoPermissions();
    }
}
