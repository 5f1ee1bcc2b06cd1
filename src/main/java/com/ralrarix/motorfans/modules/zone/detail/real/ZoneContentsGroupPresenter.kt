/*
 * Runs the zone detail content list. It builds one wrapper data set from a header sub-adapter and
 * an ad sub-adapter, and hands it to the view when the presenter is created. Network calls run
 * through Rx subscribers that are registered with addDisposable. Their results are written into
 * the cached ZoneInfo or into the single header item, and then dataSet.notifyChanged() refreshes
 * the list. Call handleDisplayZoneInfo first, because fetchBanner, the join dialog and
 * zoneOwnerProvider read zoneInfoCache, which stays null until then.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import androidx.lifecycle.lifecycleScope

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.ZoneNotifyBean
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.detail.rank.JoinZoneSuccessDialog
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationInfoBean
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneDetailHeaderVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ZoneContentsGroupPresenter(v: ContentListContract.GroupView) :
    BasePresenter<ContentListContract.GroupView>(v),
    ContentListContract.GroupPresenter {

    /**
     * Holds the last ZoneInfo passed to handleDisplayZoneInfo. The join and leave handlers change
     * its status fields in place.
     */
    var zoneInfoCache: ZoneInfo? = null;

    /**
     * Gives the owner id as a string, or an empty string when no zone info is cached or its
     * circleOwnerId is null.
     */
    val zoneOwnerProvider: () -> String = {
        zoneInfoCache?.circleOwnerId?.toString() ?: ""
    }

    /**
     * The list shows the header sub-adapter's items first, then the ad sub-adapter's, because the
     * init block adds them in that order.
     */
    val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    private val headerAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    private val adAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    /**
     * A single header item with a default ZoneInfo, so its fields can be set before real zone info
     * arrives. It is put into headerAdapter only by handleDisplayZoneInfo.
     */
    private var zoneHeader =
        ZoneDetailHeaderVO2.Impl(ZoneInfo(), null, null, null, false)

    init {
        v.onDataSetMounted(dataSet)

        dataSet.addSub(headerAdapter)
        dataSet.addSub(adAdapter)
    }

    /**
     * Rebuilds the ad section inside one transaction. For example, ads at positions 3 and 1 plus
     * one ad whose isUseful is false become a single banner holding positions 1 then 3. A null
     * list, or one with no useful ads, leaves the section empty.
     */
    fun setAdBanner(data: List<AdInfoBean>?) {
        adAdapter.startTransaction()
        adAdapter.clearAllData();

        if (null != data) {
            val usefulAds =
                data.filter { it.isUseful }
                    .sortedBy { it.position }

            if (usefulAds.isNotEmpty()) {
                adAdapter.add(AdBannerListVO2.Impl(usefulAds));
            }
        }

        adAdapter.endTransaction()
    }

    /**
     * The ad list is stored on zoneHeader.adList, not in adAdapter. If zoneInfoCache is null, the
     * string template sends the text "null" as hoopId. A disposable is added only when the
     * callback receives a non-null Flowable, and errors are ignored.
     */
    override fun fetchBanner() {
        AdListPresenter.getAdFlowAsync(pageClient = "232",
            lifeScope = view.motorLifeOwner().lifecycleScope,
            extParams = listOf(
                Pair("hoopId", "${zoneInfoCache?.id}")
            ),
            adFlowCallback = { flowable: Flowable<List<AdInfoBean>>? ->
                flowable
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(t: List<AdInfoBean>?) {
                            adAdapter.endTransaction()

                            // A null list is also stored here, so the header's ad list is replaced
                            // even when no ads come back.
                            zoneHeader.adList = t;
                            dataSet.notifyChanged()

                            // Calls saveAdShowCache on each ad only after the list has been
                            // refreshed.
                            t?.forEach {
                                it.saveAdShowCache()
                            }
                        }

                        override fun onError(t: Throwable?) {}

                        override fun onComplete() {}
                    })?.let { addDisposable(it) }
            })

    }


    /**
     * Makes no request for an empty id. A missing response or a null applyNum counts as 0, which
     * hides the hint dot.
     */
    override fun freshNotify(hoopId: String) {
        if (hoopId.isEmpty()) {
            return
        }
        addDisposable(ZoneApi.Factory.getApi().queryZoneNotifyNumber(hoopId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ZoneNotifyBean>() {

                override fun onSuccess(t: ZoneNotifyBean?) {
                    super.onSuccess(t)
                    val number: Int = t?.applyNum ?: 0
                    if (view != null) {
                        view.displayHintDot(number > 0)
                    }
                }

                // Returns true for every code.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }
            }))
    }

    override fun handleDisplayZoneInfo(zoneInfo: ZoneInfo) {
        this.zoneInfoCache = zoneInfo

        headerAdapter.clearAllData()

        zoneHeader.zoneInfo = zoneInfo;
        headerAdapter.add(zoneHeader)
    }

    override fun isUsedByFragment(markUse: Boolean) {
        if (markUse) {
            zoneHeader.showShare = markUse;
            dataSet.notifyChanged()
        }

    }

    /**
     * The loading dialog opens in onStart and is closed on token-invalid, on success and on
     * failure.
     */
    override fun joinZone(
        uid: String,
        zoneId: String,
        @ContentListContract.ActionForJoin placeAction: Int,
        jumpTo: Boolean?
    ) {

        addDisposable(ZoneApi.Factory.getApi().requestJoinZone(uid, zoneId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    // Posts a join/leave change event with status 1 for this zone.
                    EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(zoneId, 1, null))
                    view?.dismissLoadingDialog()
                    // The success dialog appears only when jumpTo is true and zone info is cached.
                    // A null jumpTo behaves like false.
                    jumpTo?.let { it ->
                        if (it) {
                            zoneInfoCache?.let { it1 ->
                                JoinZoneSuccessDialog.showDialog(
                                    view.attachedContext,
                                    it1
                                )
                            }
                        }
                    }
                    val pair = android.util.Pair.create("id", zoneId)
                    MotorLogManager.track("S_00000000000101", pair);

                    // Updates the cached zone's join fields in place, then refreshes the list so
                    // the new state is shown.
                    zoneInfoCache?.joinStatus = 1
                    zoneInfoCache?.noJoinToJoin = 1
                    zoneInfoCache?.userType = 6;
                    view?.joinRequestSuccess(placeAction)
                    dataSet?.notifyChanged();
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onFailure(ex: RetrofitException?) {
                    super.onFailure(ex)
                    view?.dismissLoadingDialog()
                }
            }))
    }

    /**
     * Leaves as the logged-in user, taken from IUserInfoHolder, and autherid is not used. hoopId
     * must be numeric, because toInt() throws for any other text before the request is built.
     */
    override fun leaveZone(hoopId: String, autherid: String) {
        addDisposable(
            ZoneApi.Factory.getApi().requestLeaveZone(hoopId.toInt(), IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onFailure(ex: RetrofitException?) {
                        super.onFailure(ex)
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        CenterToast.showToast("已经成功退出圈子")
                        // Marks the cached zone as not joined: noJoinToJoin becomes 2 and
                        // joinStatus becomes -1.
                        zoneInfoCache?.let { it ->
                            it.noJoinToJoin = 2
                            it.joinStatus = -1
                        }
                        dataSet.notifyChanged()
                        // Passes the fixed action 3 to the view.
                        view?.joinRequestSuccess(3)

                        MotorLogManager.track(
                            "S_00000000000102",
                            android.util.Pair.create("id", hoopId)
                        )
                        // Posts the change event with status -1, the opposite of the 1 that
                        // joinZone posts.
                        EventBus.getDefault()
                            .post(ZoneJoinOrLeaveChangedEvent(hoopId, -1, null))
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }
                })
        )
    }

    /**
     * 获取这个圈之前的激活信息
     */
    override fun myActivationInfo(hoopId: ZoneInfo) {
        // The "" + prefix turns the id into a string, so a null id is sent as "null". linkedMapOf
        // keeps hoopId before uid.
        val myActivationInfo: Disposable =
            ZoneApi.Factory.getApi().myActivationInfo(
                linkedMapOf(
                    Pair("hoopId", "" + hoopId.id),
                    Pair("uid", "" + IUserInfoHolder.userInfo.uid)
                )
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ActivationInfoBean?>() {
                    override fun onSuccess(t: ActivationInfoBean?) {
                        super.onSuccess(t)
                        // A null response keeps the activation info already on the header.
                        if (t != null) {
                            zoneHeader.activationInfoBean = t;
                            dataSet.notifyChanged()
                        }
                    }

                    override fun onFailure(ex: RetrofitException?) {
                        super.onFailure(ex)
                        view?.dismissLoadingDialog()
                    }
                })
        addDisposable(myActivationInfo)
    }

    /**
     * Stores the result on the header item, even when it is null, and clears the state view on
     * both success and failure.
     */
    override fun userZoneApplynewNumber(userId: Int) {
        addDisposable(
            ForumApi.Factory.getApi().fetchZoneUserListByStatus(
                userId,
                1,
                3, 1
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UserZoneEntity?>() {
                    override fun onSuccess(t: UserZoneEntity?) {
                        super.onSuccess(t)
                        zoneHeader.userZoneEntity = t;
                        dataSet.notifyChanged()

                        view?.dismissStateView()
                        view?.dismissStateView()
                    }

                    override fun onFailure(ex: RetrofitException?) {
                        super.onFailure(ex)
                        view?.dismissStateView()
                    }

                })
        )
    }

    override fun fetchPinedBriefs(hoopId: String) {}
}
