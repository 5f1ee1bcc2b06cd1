/*
 * Serves the zone's topic management page. It mounts a data set on the view, fetches the zone's
 * topics and passes them to the view, and sends remove and pin requests together with the
 * logged-in user's uid. Both kinds of change go through ChangedSubscriber, which shows the
 * server's message in a toast when a failure code comes back.
 */
package com.ralrarix.motorfans.modules.zone.topic.present

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.ZoneTopicChangedEvent
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The topics bound to one zone, for its managers: loads them, and removes or pins them. Each
 * change posts [ZoneTopicChangedEvent], on which the page loads the list again.
 */
class ZoneTopicManagerPresenter(v: ZoneTopicManagerContact.View) : BasePresenter<ZoneTopicManagerContact.View>(v),
        ZoneTopicManagerContact.Present {

    /**
     * The fetch passes its results to displayTopics and does not add them here; selectedIds reads
     * the selection from the rows in this set.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        // If view is null at this point, the data set is never mounted.
        view?.mountFollowDataResource(dataSet)
    }

    override fun fetchAllTopicsOfZone(uid: String, listener: OnRetryClickListener) {
        ForumApi.Factory.getApi().fetchTopicManagerList(uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ShortTopicEntity>>() {
                    override fun onSuccess(data: List<ShortTopicEntity>?) {
                        super.onSuccess(data)
                        // A null or empty list shows the empty state, and displayTopics still
                        // receives an empty list in that case.
                        if (data.isNullOrEmpty()) {
                            view?.showEmptyView()
                        } else {
                            view?.dismissStateView()
                        }
                        view?.displayTopics(data ?: emptyList())
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Wraps the caller's listener in the state view's own listener type, so a
                        // tap on the error view calls onRetryClick.
                        view?.showErrorView(StateView.OnRetryClickListener { listener.onRetryClick() })
                    }
                })?.let { addDisposable(it) }
    }

    @Deprecated("批量操作已经移除了")
    override fun pinAllSelected(uid: String) {
        // Does nothing when no row is selected, because selectedIds then returns null.
        selectedIds()?.let { pin(uid, it) }
    }

    @Deprecated("批量操作已经移除了")
    override fun deleteAllSelected(uid: String) {
        selectedIds()?.let { deleteTarget(uid, it) }
    }

    override fun deleteTarget(uid: String, topic: String) {
        // topic is a topic id string, or a comma-joined list when it comes from deleteAllSelected;
        // the acting user is the logged-in uid at the time of the call.
        ZoneApi.Factory.getApi().removeTopicOfZone(uid, topic, IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(ChangedSubscriber(uid))
                ?.let { addDisposable(it) }
    }

    override fun togglePinState(uid: String, topic: TopicManagerAddVO2) {
        // Sends the pin request for this one topic id, so id 12 goes as "12"; the request does not
        // carry the topic's current pin state.
        pin(uid, topic.id.toString())
    }

    private fun pin(uid: String, topicIds: String) {
        ZoneApi.Factory.getApi().pinTopicsOfZone(uid, topicIds, IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(ChangedSubscriber(uid))
                ?.let { addDisposable(it) }
    }

    /** The ids of the selected rows, comma separated; null when none is selected. */
    private fun selectedIds(): String? {
        // Only TopicManagerAddVO2 rows count, and other row types are skipped; selected ids 3 and
        // 7 give "3,7".
        val ids = (0 until dataSet.dataCount)
                .mapNotNull { dataSet.getDataByIndex(it) as? TopicManagerAddVO2 }
                .filter { it.isSelected }
                .map { it.id }
        return if (ids.isEmpty()) null else ids.joinToString(",")
    }

    /**
     * Keeps the zone uid so the posted event names the zone that changed.
     */
    private class ChangedSubscriber(private val uid: String) : CommonRetrofitSubscriber<String>() {
        override fun onSuccess(data: String?) {
            super.onSuccess(data)
            EventBus.getDefault().post(ZoneTopicChangedEvent(uid))
        }

        override fun onFailureCode(resultCode: Int, result: Result<String>?) {
            super.onFailureCode(resultCode, result)
            // If result is null, the toast is given a null message.
            CenterToast.showToast(result?.msg)
        }
    }
}
