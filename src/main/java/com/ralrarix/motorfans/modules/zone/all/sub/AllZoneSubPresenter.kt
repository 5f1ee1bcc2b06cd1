package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import java.util.TreeMap

/**
 * Base presenter of the all-zones tabs (as PublishAllZoneSubPresenter is for the publish picker):
 * the shared data set, paging, the letter index of the side bar, and joining a zone from a row.
 */
abstract class AllZoneSubPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    @JvmField
    var page = 1

    /**
     * Side bar letter -> first position of its section. A TreeMap keeps the letters in order.
     */
    val alphaSectionMap: MutableMap<String, Int> = TreeMap()

    private val wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    fun setPage(page: Int) {
        this.page = page
    }

    /** The side bar letter of the hot section at the top. */
    open fun getFirstLetter(): String = "热"

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = wrapperDataSet

    override fun fetchRecommendList() {
    }

    override fun sendZoneJoinRequest(reason: String, zone: ZoneIndexRecommItemVO2, action: Int) {
        requestJoin(reason, zone.hoopId, zone.name, zone.verifyStatus, action) { zone.updateStatus(it) }
    }

    override fun sendZoneJoinRequest(reason: String, zone: ZoneIndexRecommMineItemVO2, action: Int) {
        requestJoin(reason, zone.hoopId, zone.name, zone.verifyStatus, action) { zone.updateStatus(it) }
    }

    /**
     * Joins the zone as user [uid]. A zone that admits at once (verifyStatus 0) turns the row to
     * joined, tells the other pages and welcomes the user; joining to apply for ownership then opens
     * the owner explanation. Other zones only mark the row as applied.
     */
    private fun requestJoin(uid: String, hoopId: String, name: String?, verifyStatus: Int, action: Int,
                            updateStatus: (Int) -> Unit) {
        addDisposable(
                ZoneApi.Factory.getApi()
                        .requestJoinZone(uid, hoopId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingDialog("")
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                view?.dismissLoadingDialog()
                            }

                            override fun onTokenInvalid() {
                                super.onTokenInvalid()
                                view?.dismissLoadingDialog()
                            }

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                view?.dismissLoadingDialog()
                                view?.joinRequestSuccess(hoopId)
                                MotorLogManager.track("S_00000000000101", Pair.create("id", hoopId))
                                if (verifyStatus == 0) {
                                    updateStatus(1)
                                    EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(hoopId, 1, null))
                                    CenterToast.showToast("欢迎您加入${name ?: ""}")
                                    if (action == ContentListContract.JOIN_FOR_APPLY_OWNER) {
                                        view?.attachedContext?.let {
                                            WebActivityStarter.startLeaderExplain(it, hoopId, name)
                                        }
                                    }
                                } else {
                                    updateStatus(0)
                                }
                            }
                        })
        )
    }
}
