/*
 * Pairs a topic search presenter with its view. The presenter searches by a query string and
 * reports clicks through a ManagerTopicCompleteListener. bindTopic2Zone acts on one selected row.
 * The view receives the data set that backs the results list.
 */
package com.ralrarix.motorfans.modules.zone.topic.present;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface TopicSearchContract {
    interface Presenter extends IBasePresenter<TopicSearchContract.View> {
        void searchTopics(@NotNull String searchStr);
        void setListener(@NotNull ManagerTopicCompleteListener listener);
        void bindTopic2Zone(@NotNull TopicForSelectVO2 data);
    }

    interface View extends ICommonView {
        /**
         * Hands the view the data set for the results list.
         */
        void onDataResourceMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> data);

    }
}
