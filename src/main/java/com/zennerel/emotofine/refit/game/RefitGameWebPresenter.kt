/*
 * Drives the network flow and task list of a challenge game screen. starGame asks the server to
 * start a challenge and keeps the returned session id. endGame later reports the finished
 * challenge with that id plus the located province and city, so the report carries a session only
 * after starGame has succeeded. The task list lives in one Pandora data set: initTaskRv binds it
 * to a RecyclerView, setTaskData refills it and taskUpdate edits it in place. Every request runs
 * through the RxSchedulers IO transform, and its disposable is registered with the base presenter.
 */
package com.zennerel.emotofine.refit.game

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.RefitGameReportBean
import com.zennerel.emotofine.refit.bean.TaskDayInfo
import com.zennerel.emotofine.refit.bean.UserTaskHomeBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

@SuppressLint("CheckResult")
class RefitGameWebPresenter(
    view:RefitGameWebContract.View
) :BasePresenter<RefitGameWebContract.View>(view) {

    /**
     * Session id from the last successful challenge start. It stays empty until then and is sent
     * as-is in the end report.
     */
    var sessionId: String = ""

    /**
     * Only ever set to true in this class, once an end report comes back successfully.
     */
    var isLoadGame = false

    /**
     * Single backing store for the task list, shared by initTaskRv, setTaskData and taskUpdate.
     */
    private val rvDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    //挑战结束上报数据
    fun endGame(data: GameDetailChallengeBean.BackData?) {
        // A null payload sends no report at all.
        if (data == null) {
            return
        }

        // The report is built only inside the location callback, so it goes out asynchronously;
        // null payload fields are sent as empty strings rather than dropped.
        localLocation { province, city ->
            val map = mutableMapOf(
                "uid" to IUserInfoHolder.userInfo.uid.toString(),
                "modifyId" to (data.modifyId ?: ""),
                "distance" to (data.distance ?: ""), //挑战距离
                "driveDuration" to (data.driveDuration ?: ""),//挑战时长
                "province" to province,
                "city" to city,
                "startTime" to (data.startTime ?: ""),
                "endTime" to (data.endTime ?: ""),
                "sessionId" to sessionId,
            )

            RefitApi.Factory
                .getApi()
                .challengeReport(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitGameReportBean?>() {
                    override fun onSuccess(details: RefitGameReportBean?) {
                        super.onSuccess(details)
                        // The result is shown only for a non-null body, but isLoadGame is set on
                        // every successful response, even an empty one.
                        details?.let {
                            view.showResult(it)

                        }
                        isLoadGame = true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }).also {
                    // Handed to addDisposable so this request is tracked with the presenter's
                    // other requests.
                    it?.let { disposable -> addDisposable(disposable) }
                }
        }
    }

    fun initTaskRv(rv: RecyclerView) {
        // Maps RefitGameTaskVO2.Impl items, the type setTaskData inserts, to the task view holder
        // creator.
        rvDataSet.registerDVRelation(
            RefitGameTaskVO2.Impl::class.java,
            RefitGameTaskVHCreator(object : RefitGameTaskItemInteract {
                override fun onItemClick(vo: RefitGameTaskVO2) {
                    MotorLogManager.track("A_40002000014")
                    // The share detail dialog opens only for an unfinished task of recordType "1";
                    // every other click is only tracked.
                    if (!vo.taskDayInfo.isCompareFlag()
                        && vo.taskDayInfo.recordType == "1"
                    ) {
                        RefitGameShareDetailDialog.newInstance().show(
                            view.supportFragmentManagerStr(),
                            "RefitGameShareDetailDialog"
                        )
                    }


                }
            })
        )
        val adapter = RvAdapter2(rvDataSet)
        // Binding the data set to the adapter lets later changes, such as notifyChanged in
        // taskUpdate, reach the list.
        Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, adapter)
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
    }

    //开始挑战
    fun starGame(){
        // The start request is sent with an empty parameter map.
        val map = mutableMapOf<String, String>()

        RefitApi.Factory
            .getApi()
            .challengeStart(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(details: String?) {
                    super.onSuccess(details)
                    // A null or empty id counts as no result, so the view is not told and
                    // sessionId keeps its old value.
                    details?.ifEmpty { null }?.let {
                        view.startGameSuccess(it)
                        sessionId = details ?: ""
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    (view.attachedContext as? Activity)?.finish()
                    SkipFinishToast.toast("网络不稳定，请重新开始挑战")
                }
            }).also {
                it?.let { disposable -> addDisposable(disposable) }
            }
    }

    //有到期提示时只提示，否则回调
    fun taskHome(refitId: String, listener: () -> Unit) {
        val map = hashMapOf("modifyId" to refitId)
        RefitApi.Factory
            .getApi()
            .userTaskHome(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserTaskHomeBean?>() {
                override fun onSuccess(details: UserTaskHomeBean?) {
                    super.onSuccess(details)
                    details?.let {
                        // A blank or missing expiry tip runs the listener; otherwise only the tip
                        // is toasted. A null body or a failure does neither.
                        if (it.monthExpireTips.isNullOrBlank()) {
                            listener.invoke()
                        } else {
                            CenterToast.showToast(it.monthExpireTips)
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            }).also {
                it?.let { disposable -> addDisposable(disposable) }
            }
    }

    /**
     * Counts one completion locally for every unfinished task of this recordType, with no server
     * round trip.
     */
    fun taskUpdate(type: String) {
        //本地刷新数据
        rvDataSet.dataSet.forEach {
            // Only unfinished tasks of the matching recordType advance. For example, times 3 with
            // compareTimes 2 becomes 3 and is flagged complete, so later calls skip it.
            if (it is RefitGameTaskVO2.Impl) {
                if (it.taskDayInfo.recordType == type && !it.taskDayInfo.isCompareFlag()) {
                    it.taskDayInfo.compareTimes = it.taskDayInfo.compareTimes + 1
                    it.taskDayInfo.setCompareFlag(it.taskDayInfo.compareTimes == it.taskDayInfo.times)
                }
            }
        }
        // One notify after the loop refreshes the whole bound list.
        rvDataSet.notifyChanged()
    }

    /**
     * Passes province, then city, from a one-off location lookup; on failure it passes a fixed
     * province and city pair instead, so endGame always gets a report.
     */
    fun localLocation(listener: (String, String) -> Unit) {
        LocationManager.getInstance()
            .getLocationOnceUseCache(object : MotorFanLocationListener() {
                override fun onFailed(errCode: Int) {
                    super.onFailed(errCode)
                    listener.invoke("北京市","北京市")
                }

                override fun onLocationResult(mapLocation: LocationCache) {
                    listener.invoke(mapLocation.province, mapLocation.cityName)
                }
            })
    }

    fun setTaskData(taskDayInfoList: List<TaskDayInfo>?) {
        // Clearing first means a null or empty list leaves the task list empty rather than stale.
        rvDataSet.clearAllData()
        if (taskDayInfoList.isNullOrEmpty()) {
            return
        }
        // Each TaskDayInfo is wrapped in the item type registered in initTaskRv.
        rvDataSet.addAll(taskDayInfoList.map {
            RefitGameTaskVO2.Impl(it)
        })
    }


}
