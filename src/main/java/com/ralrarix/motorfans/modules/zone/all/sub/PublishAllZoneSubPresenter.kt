/*
 * Presenter base for the zone list pages: it sends the join-zone request and keeps the list data
 * set and letter-to-number map that subclasses fill. A join call shows a loading dialog when it
 * starts and closes it on failure, token expiry or success. On success it also updates the item's
 * status, logs a tracking event and, when the zone joins at once, posts a membership event on
 * EventBus and may open a follow-up web page.
 */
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
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import java.util.TreeMap

abstract class PublishAllZoneSubPresenter : BasePresenter<PublishContract.View>, PublishContract.Presenter {

    constructor(view: PublishContract.View) : super(view)

    var page = 1

    var firstLoad = true

    /**
     * Subclasses may override this default first-letter key.
     */
    open val firstLetter: String = "热"


    /**
     * The source value 1 is the only one that opens the follow-up web page after an immediate
     * join.
     */
    override fun sendZoneJoinRequest(uid: String, itemVO: PublishZoneIndexRecommItemVO2,source:Int) {
        // The subscription goes through addDisposable so the presenter holds it alongside its
        // other requests.
        addDisposable(
                ZoneApi.Factory.getApi()
                        .requestJoinZone(uid, itemVO.hoopId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                view?.dismissLoadingDialog()
                            }

                            override fun onStart() {
                                super.onStart()
                                // The matching dismiss runs in onFailure, onTokenInvalid and
                                // onSuccess.
                                view?.showLoadingDialog("")
                            }

                            override fun onTokenInvalid() {
                                super.onTokenInvalid()
                                view?.dismissLoadingDialog()
                            }

                            override fun onSuccess(recommendListBeans: String?) {
                                super.onSuccess(recommendListBeans)
                                view?.dismissLoadingDialog()
                                // The view is told about success before the item status changes,
                                // whatever the verifyStatus value.
                                view?.joinRequestSuccess(itemVO.hoopId)
                                MotorLogManager.track("S_00000000000101", Pair.create("id",itemVO.hoopId))
                                if (itemVO.verifyStatus == 0) { //  馬上通过
                                    // Status 1 here matches the status sent in the event below;
                                    // the entity is null unless itemVO is the Impl class.
                                    itemVO.updateStatus(1)
                                    EventBus.getDefault()
                                            .post(ZoneJoinOrLeaveChangedEvent(itemVO.hoopId,
                                                    1,
                                                    (itemVO as? PublishZoneIndexRecommItemVO2.Impl)?.entity))
                                    CenterToast.showToast("欢迎您加入${itemVO.name}")

                                    // The page opens only if source is 1 and the view still has a
                                    // context; for example, source 2 only shows the toast.
                                    view?.attachedContext?.takeIf { source==1 }?.let {
                                        WebActivityStarter.startLeaderExplain(it, itemVO.hoopId, itemVO.name)
                                    }
                                } else {
                                    // A nonzero verifyStatus means the join is not immediate, so
                                    // the item gets status 0 instead of 1.
                                    itemVO.updateStatus(0)
                                }
                            }
                        })
        )
    }

     /**
      * TreeMap keeps its keys in natural string order, so keys added as "B" then "A" iterate as
      * "A", "B".
      */
     var alphaSectionMap: MutableMap<String, Int> = TreeMap()

     override fun fetchRecommendList() {
    }

    /**
     * One data set per presenter instance; getDataSet returns this same object on every call.
     */
    private val mDataSet: PandoraWrapperRvDataSet<DataSet.Data> =
        PandoraWrapperRvDataSet(Pandora.wrapper())

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = mDataSet

}
