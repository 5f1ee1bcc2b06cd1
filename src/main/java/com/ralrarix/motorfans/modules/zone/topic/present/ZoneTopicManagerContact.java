/*
 * Contract between a zone's topic manager screen and its presenter. The presenter loads every
 * topic of a zone by uid, deletes one topic or toggles one topic's pin state. The view receives
 * the list data set, the topic entities and zone topic change events.
 */
package com.ralrarix.motorfans.modules.zone.topic.present;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.zone.ZoneTopicChangedEvent;
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity;
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface ZoneTopicManagerContact {
    interface View extends ICommonView {
        void mountFollowDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> pandoraRealRvDataSet);

        void displayTopics(@NotNull List<ShortTopicEntity> vos);

        void onZoneTopicChangedEvent(@NotNull ZoneTopicChangedEvent event);
    }

    interface Present extends IBasePresenter<ZoneTopicManagerContact.View> {
        /**
         * The retry listener lets the view offer a retry when loading fails.
         */
        void fetchAllTopicsOfZone(@NotNull String uid, @NotNull OnRetryClickListener listener);

        /**
         * @deprecated 批量操作已经移除了
         */
        @kotlin.Deprecated(message = "批量操作已经移除了")
        void pinAllSelected(@NotNull String uid);

        /**
         * @deprecated 批量操作已经移除了
         */
        @kotlin.Deprecated(message = "批量操作已经移除了")
        void deleteAllSelected(@NotNull String uid);

        /**
         * Removes one topic, given as a string, from the zone identified by uid.
         */
        void deleteTarget(@NotNull String uid, @NotNull String topic);

        /**
         * Flips the pinned state of the given row's topic within the zone identified by uid.
         */
        void togglePinState(@NotNull String uid, @NotNull TopicManagerAddVO2 topic);
    }
}
