/*
 * Loads, merges, deletes and manages the user's drafts for the drafts screen. getDraftList zips
 * the server page with locally stored drafts, sorts the merged list newest first and rebuilds the
 * Pandora data set through handleDraftList; refresh resets page to 1 before reloading. Deletion
 * goes to the server when a server id is given, removes local drafts by id, then prunes checked
 * rows via deleteNotify. onSelect is shared state: new rows take it, and setManageMode pushes it
 * to existing rows. Activity checks lead to publishFinal, either directly or through a
 * confirmation dialog.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.text.TextUtils
import android.util.Pair

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.api.PublishApiManager
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean
import com.ralrarix.motorfans.modules.mine.record.widget.DraftsItemsVO2

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber


import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DraftsPresenter(view: DraftsContract.IView):BasePresenter<DraftsContract.IView>(view),DraftsContract.IPresenter {
    /**
     * Sent as the server page parameter; handleDraftList rebuilds the list only when it is 1.
     */
    private var page=1
    /**
     * Selection mode copied into each new draft row and, through setManageMode, into existing
     * rows, so set it before calling setManageMode.
     */
    var onSelect = false
    private var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    override fun getMDataSet(): PandoraRealRvDataSet<DataSet.Data> {
        return dataSet
    }

    override fun setMDataSet(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet =dataSet
    }


    override fun getDraftList() {
        view.showLoadingView()
        //网络请求是耗时操作 所以放在Network/io调度器里
        val disposable = Flowable.zip(getNetDraftList(), getDBDraftList(), {
            t1: List<DraftsBean>, t2: List<DraftsBean> ->
            return@zip Pair(t1, t2)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Pair<List<DraftsBean>, List<DraftsBean>>>() {
                override fun onNext(t: Pair<List<DraftsBean>, List<DraftsBean>>?) {
                    val draftList = t?.first
                    val dbDraftList = t?.second

                    val combineList = mutableListOf<DraftsBean>()
                    if (!draftList.isNullOrEmpty()) {
                        combineList.addAll(draftList)
                    }
                    if (!dbDraftList.isNullOrEmpty()) {
                        combineList.addAll(dbDraftList)
                    }
                    /**
                     * 按创建时间降序排序
                     */
                    val sortedList = combineList.sortedByDescending { maxOf(it.dUpdateTime ?: 0L, it.dDateline ?: 0L) }
                    handleDraftList(sortedList)
                }

                override fun onError(t: Throwable?) {
                    view?.showErrorView {
                        getDraftList()
                    }
                }
                override fun onComplete() {

                }
            })
        addDisposable(disposable)

    }

    /**
     * Runs on the main thread after the zip. All changes happen inside one transaction followed by
     * a single notifyChanged, and nothing is changed when page is not 1.
     */
    private fun handleDraftList(data: List<DraftsBean>) {
        view.dismissStateView()
        dataSet.startTransaction()
        if (page == 1) {
            view.refreshFinish()
            dataSet.clearAllData()
            // An empty result shows the empty view, resets load-more and ends it with no further
            // pages.
            if (data.isNullOrEmpty()) {
                view.showEmptyView()
                view.onDataEmpty()
                page = 1
                view.resetLoadMore()
                view.onLoadMoreEnd(false, false)

            } else {
                for (draft in data) run {
                    // Each bean becomes a row carrying the current onSelect value.
                    dataSet.add(DraftsItemsVO2.Impl(onSelect,draft))
                }
                view.onLoadMoreEnd(true, false)

            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun refresh() {
        page = 1
        getDraftList()
    }

    override fun deleteDraft(draftId: String, nId: String) {
        // With a server id, the server delete runs first and local cleanup happens only on
        // success. Without one, only local drafts are removed, and nothing happens when both ids
        // are empty.
        if(!TextUtils.isEmpty(nId)){
            val map = HashMap<String, String>()
            map["draftId"] = nId
            map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
            var disposable = PublishApiManager.getApi().DeleteDraft(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        if (view != null) {
                            // Even with no local ids, the checked rows are still pruned from the
                            // list.
                            if (draftId.isNotEmpty()){
                                deleteDraftsByIds(draftId)
                            }else{
                                deleteNotify()
                            }
                        }
                    }
                })
            disposable?.apply { addDisposable(this) }
        }else{
            if(!TextUtils.isEmpty(draftId)){
                deleteDraftsByIds(draftId)
            }

        }
    }

    /**
     * Splits on commas, so "3,7" deletes local drafts 3 and 7, then prunes the list.
     */
    fun deleteDraftsByIds(draftId: String) {
        val ids = draftId.split(",")
        for (id in ids){
            DraftUtil.deleteDraft(id)
        }
        deleteNotify()

    }

    /**
     * Removes rows whose bean is checked, not rows matching the deleted ids. After a removal, i is
     * decremented so the row that shifted into slot i is examined next. For checked A, checked B
     * and unchecked C: A goes at i=0, B then sits at 0 and goes, C stays at 0, and the loop ends
     * at i=1. The success toast shows every time, and an emptied list shows the empty view.
     */
    fun deleteNotify() {
        dataSet.startTransaction()
        var i = 0
        while (i < dataSet.dataSet.dataCount) {
            var data = dataSet.dataSet.getDataByIndex(i)
            if (data is DraftsItemsVO2) {

                if (data.bean.isChecked == true) {
                    dataSet.dataSet.removeAtPos(i)
                    i--
                }
            }
            i++
        }

        dataSet.endTransaction()
        dataSet.notifyChanged()
        if (dataSet.dataSet.dataCount == 0){
            view.showEmptyView()
            view.onDataEmpty()
        }
        CenterToast.showToast("删除成功")
    }

    /**
     * Success and failure both dismiss the loading dialog; only a non-null result reaches the
     * view.
     */
    override fun checkUgcIsFinish(actId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["activityId"] = actId
        val disposable = ForumApi.Factory.getApi().getPublishHoopList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean?>() {
                override fun onSuccess(data: UgcActRelationsBean?, ext: JsonElement?) {
                    super.onSuccess(data)
                    view.dismissLoadingDialog()
                    if (data != null) {
                        view.disPlayCheckUgcIsFinish(data)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()

                }
            })
        disposable?.apply { addDisposable(this) }

    }

    /**
     * Sends the current page with the current user's uid and a fixed queryListType of "2".
     */
    fun getNetDraftList() : Flowable<List<DraftsBean>>{
        val map = HashMap<String, String>()
        map["page"] = page.toString() + ""
        map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        map["queryListType"] = "2"

        // Server drafts come as they are (nId set). Any error yields an empty list, so zip still
        // emits.
        return PublishApiManager.getApi().DraftsList(map).flatMap {
            // A null value also becomes an empty list.
            Flowable.just<List<DraftsBean>>(it.value ?: mutableListOf())
        }.onErrorResumeNext(Flowable.just(mutableListOf()))
    }

    fun getDBDraftList() : Flowable<List<DraftsBean>>{
        // Local drafts of the current user (draftId set), as the draft count reads them.
        return DraftCountManager.getDbDraftList()
    }

    override fun processCheckACTEditTimesAction(publishParams: PublishParams) {
        // Only a draft with a non-empty id and a nonzero actId is checked on the server; any other
        // draft publishes right away.
        if (!TextUtils.isEmpty(publishParams.id) && (publishParams.actId!=0)) {
            view.showLoadingDialog()
            val disposable = EssayApi.Factory.getApi()
                .checkACTEditTimes(publishParams.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onFailure(e: RetrofitException) {
                        if (view != null) {
                            view.dismissLoadingDialog()
                            // Error code 101122 is the one case that asks the user to confirm,
                            // using the server message or a default prompt. Confirming calls
                            // publishFinal, and cancelling only closes the dialog. Other failures
                            // fall back to the subscriber's default handling.
                            if (e.code == 101122) {
                                MotorLogManager.track("A_YJ0046004377", Pair.create<String, String>("reality_id", publishParams.id))
                                val content = if (TextUtils.isEmpty(e.msg)) "活动内容仅前三次编辑会进入评级，是否确认发布" else e.msg
                                CommonDialog.newBuilder(view.getAttachedContext())
                                    .title("提示")
                                    .content(content)
                                    .negative("取消") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .positive("继续发布") { dialog, _ ->
                                        dialog.dismiss()
                                        view?.publishFinal()
                                    }
                                    .build()
                                    .showDialog()
                            } else {
                                super.onFailure(e)
                            }
                        } else {
                            super.onFailure(e)
                        }
                    }

                    // A passed check closes the loading dialog and publishes directly.
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        if (view != null) {
                            view.dismissLoadingDialog()
                        }
                        view?.publishFinal()
                    }
                })
            addDisposable(disposable)
        } else {
            view?.publishFinal()
        }

    }

    override fun checkCanChoose(actId: String) {
        // Always reports that the activity can be chosen; actId is not consulted.
        view.canChooseActivity(true)
    }

    /**
     * Only DraftsItemsVO2.Impl rows are updated, and a single notifyChanged redraws them after the
     * transaction.
     */
    fun setManageMode(){
        dataSet.startTransaction()
        dataSet.dataSet.forEach {
            if (it is DraftsItemsVO2.Impl){
                it.onSelect=onSelect
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }
}
