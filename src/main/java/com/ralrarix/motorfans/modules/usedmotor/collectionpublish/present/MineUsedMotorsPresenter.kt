/*
 * Presenter for the user's own used-motorcycle listings: it loads the paged list, places a banner
 * ad at the top, and runs the per-listing actions (price change, putting on or taking off the
 * shelf, delete, mark sold, refresh, filling in contact details) as network calls. Every request
 * goes through RxSchedulers.applyFlowableIo() and is registered with addDisposable, so the
 * presenter's teardown can cancel it. When a call succeeds, the result is passed to the view or
 * written straight into the item's view object. Several fields are shared between calls. The
 * loaded flag and the bannerAds buffer decide when an arriving ad can enter dataSet. The params
 * map keeps on-shelf appeal data between retries. tickTokObserver is pulsed once per second for
 * bound views.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.databinding.BaseObservable
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDeleteEvent
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPhoneAppealHelper
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.checker.LimitChecker
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.concurrent.TimeUnit

/**
 * The dataSet is handed to the view during construction, so the view holds the same list instance
 * that this presenter later clears, prepends to and notifies.
 */
class MineUsedMotorsPresenter(
    view: PublishContact.View
) : BasePresenter<PublishContact.View>(view), PublishContact.Presenter {
    /**
     * Set to false when page 1 is requested and to true after a page load succeeds. While it is
     * false, arriving banner ads are buffered instead of inserted.
     */
    private var loaded = false
    /**
     * Backing list for the screen. This class clears it on a first-page success, inserts banner
     * items at index 0, and marks listing items as refreshed.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Receives notifyPropertyChanged(1) once per second from the interval set up in init. The
     * field is replaced on every first-page success.
     */
    override var tickTokObserver = BaseObservable()
    /**
     * Holds ads that arrived before the first page finished loading. flushBannerAds moves them
     * into dataSet once loaded is true.
     */
    private val bannerAds = mutableListOf<AdInfoBean>()
    override var provideService = ApiParam.MultiValue(",")
    /**
     * Comma-joined multi-value. replenishUsedCar sends its toString() as the provideService
     * request parameter.
     */
    override var provideServiceNum = ApiParam.MultiValue(",")
    /**
     * Request map for onShelve, kept between calls. This lets an appeal retry for the same listing
     * resend appealMobile and mobileCode.
     */
    val params = mutableMapOf<String, String>()

    init {
        view.onDateSetMounted(dataSet);

        // Emits on the main thread every 1000 ms and never completes by itself. It stops only when
        // the presenter's disposables are disposed.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(t: Long) {
                        // The field is read again on each tick, so after a first-page reload
                        // replaces the instance, the pulses go to the new one.
                        tickTokObserver.notifyPropertyChanged(1);
                    }

                    // Errors are ignored, so any failure ends the ticking silently.
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        dispose()
                    }
                }).let {
                    addDisposable(it);
                }
    }

    /**
     * Inserts one banner item at the top of the list. Each call adds a new banner item. Older
     * banners are only dropped when clearAllData runs on a first-page success.
     */
    private fun addBannerAds(ad: List<AdInfoBean>) {
        dataSet.startTransaction();
        dataSet.add(0, AdBannerListVO2.Impl(ad))
        // The transaction ends without a notification, and the next line notifies the list once
        // for the whole insert.
        dataSet.endTransactionSilently()
        dataSet.notifyChanged();
    }

    /**
     * Sends the listing id, the user id (twice), the new sale price and an optional left price.
     * The item view object is updated only after the server accepts the change.
     */
    override fun changePrice(vo: UserOldCarPublishItemVO2, newSalePrice: Int, newLeftPrice: Int?, callback: () -> Unit) {
        UsedMotorApi.Factory.getApi().changePrice(
                vo.id().toString(),
                IUserInfoHolder.userInfo.getUid(),
                newSalePrice,
                newLeftPrice,
                IUserInfoHolder.userInfo.getUid()
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    // Shows a blocking loading dialog while the request runs. Both onSuccess and
                    // onFailure dismiss it.
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        // The callback, the toast and the price updates run only while a view is
                        // attached. If the screen has gone, nothing local changes.
                        view?.let {
                            callback()
                            CenterToast.showToast("改价成功")
                            vo.applySalePrice(newSalePrice)
                            // A null newLeftPrice leaves the item's left price as it was. Only the
                            // sale price is then applied.
                            newLeftPrice?.let {
                                vo.applyLeftPrice(newLeftPrice)
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }).let {
                    // subscribeWith may produce null here, so only a non-null disposable is
                    // registered.
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Works only when the attached context is an Activity; otherwise nothing happens. LimitChecker
     * decides whether to go on, and it calls onShelve through the lambda when shelving is allowed.
     */
    fun checkLimit(vo: UserOldCarPublishItemVO2) {
        (view.getAttachedContext() as? Activity)?.let {
            LimitChecker().startCheckForShelf(it, {
                onShelve(vo)
            })
        }
    }

    /**
     * 编辑前检查网点
     */
    override fun checkSeemShopEdit(publishItemVO2: UserOldCarPublishItemVO2) {
        // First step of editing: a checkForceUpgrade call with SEE_EDIT_KEY. Only onSuccess
        // continues to editAfterSeemCheck, so any failure there stops the flow and the default
        // subscriber handles it.
        UsedMotorApi.Factory.getApi().checkForceUpgrade(SEE_EDIT_KEY)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        editAfterSeemCheck(publishItemVO2)
                    }
                }).let {
                    addDisposable(it)
                }
    }

    /**
     * Same check as checkSeemShopEdit, but on success it continues to publishAfterSeemCheck, which
     * opens the editor in mode 1 instead of 0.
     */
    override fun checkSeemShopPublishAgain(publishItemVO2: UserOldCarPublishItemVO2) {
        UsedMotorApi.Factory.getApi().checkForceUpgrade(SEE_EDIT_KEY)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        publishAfterSeemCheck(publishItemVO2)
                    }
                }).let {
                    addDisposable(it)
                }
    }

    /**
     * Decides between inserting now and buffering. Buffering matters because a first-page success
     * calls clearAllData, which would remove a banner inserted before the list arrived.
     */
    private fun updateBannerAds(ad: List<AdInfoBean>) {
        if (loaded) addBannerAds(ad)
        else {
            // Replaces rather than appends, so the buffer only ever holds the latest ad list.
            bannerAds.clear()
            bannerAds.addAll(ad)
        }
    }

    override fun decryptMobile(id: Int) {
        // Asks the server for the listing's phone number, passing the listing id and the user id
        // twice. A non-null result goes back to the view together with the same id.
        UsedMotorApi.Factory.getApi().getMobile(
            id.toString(),
            IUserInfoHolder.userInfo.getUid(),
            IUserInfoHolder.userInfo.getUid()
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    // A null result only dismisses the dialog and nothing is sent to the view.
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        t?.let {
                            view?.returnDecryptMobile(it, id)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    // Returns true for result code 49 only. The base subscriber's handling of
                    // intercepted failure messages therefore applies to that code alone.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return resultCode == 49
                    }
                }).let {
                    addDisposable(it)
                }
    }

    /**
     * No loading dialog is shown for this call, but a failure still dismisses one.
     */
    override fun deleteMineUserMotor(id: Int) {
        UsedMotorApi.Factory.getApi()
                .deleteMineUserMotor(id.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
                    override fun onSuccess(t: Boolean?) {
                        // Only an explicit true from the server removes the item through
                        // view.deleteSuccess. A false or null result leaves the list unchanged.
                        if (t == true) {
                            view.deleteSuccess(id)
                        }
                        super.onSuccess(t)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Deletes a listing with a reason code, the user id and optional free text. On success it does
     * not edit dataSet; it only posts an event.
     */
    override fun deleteUsedMotor(id: Int, deleteReason: Int, deleteContent: String?) {
        UsedMotorApi.Factory.getApi()
                .deleteUsedMotor(
                    id.toString(),
                    deleteReason,
                    IUserInfoHolder.userInfo.getUid(),
                    deleteContent
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.let { it ->
                            it.dismissLoadingDialog()
                            CenterToast.showToast("删除成功")
                            // Posts the id as a string through the default EventBus, so any
                            // registered subscriber can react to the deletion.
                            EventBus.getDefault().post(UsedMotorDeleteEvent(id.toString()))
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Requests ads for slot "202" on the IO thread and receives them on the main thread. Clearing
     * the buffer first means that ads from a previous load are never flushed into a reload.
     */
    private fun fetchBannerAd() {
        bannerAds.clear()
        // getAdFlow may return null. In that case nothing is subscribed and no disposable is
        // added.
        AdListPresenter.getAdFlow("202")?.let {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(adInfoBeans: List<AdInfoBean>?) {
                            // A null or empty emission becomes null, so the chain below does
                            // nothing for it.
                            val validList = adInfoBeans.takeIf { it.isNullOrEmpty().not() }

                            // Keeps only ads whose isUseful() is true and orders them by ascending
                            // position. For example, useful ads at positions 3 and 1 plus one
                            // unuseful ad give [position 1, position 3].
                            validList?.filter { ad -> ad.isUseful() }?.sortedBy { ad -> ad.position }
                                    ?.run {
                                        // If filtering removes every ad, the emission is dropped:
                                        // no show cache is saved and the buffer stays empty.
                                        takeIf {
                                            it.isNotEmpty()
                                        }?.run {
                                            // saveAdShowCache runs for each kept ad before the ads
                                            // are inserted or buffered.
                                            forEach {
                                                it.saveAdShowCache()
                                            }

                                            updateBannerAds(this)
                                        }
                                    }
                        }

                        override fun onComplete() {
                        }

                        // Ad errors and completion are ignored, so a failed ad request just leaves
                        // the list without a banner.
                        override fun onError(t: Throwable) {
                        }

                    })
        }?.apply {
            // Registered through disposableHelper, unlike the other requests, which call
            // addDisposable.
            disposableHelper.addDisposable(this)
        }
    }

    /**
     * Called after a first-page success, when loaded is already true. It moves any buffered ads
     * into dataSet at index 0.
     */
    private fun flushBannerAds() {
        if (bannerAds.isNotEmpty()) {
            // The banner item gets its own list, separate from the buffer that is cleared on the
            // next line.
            addBannerAds(ArrayList<AdInfoBean>().also { list -> list.addAll(bannerAds) })
            bannerAds.clear()
        }
    }

    /**
     * 拉取车辆上架信息
     */
    override fun fetchPublishedUsedMotorList(status: Int, page: Int, retryClickListener: OnRetryClickListener) {
        // A request for page 1 resets loaded and starts a new ad fetch. Ads that arrive before
        // this page finishes are therefore buffered, not inserted into the list that is about to
        // be cleared.
        if (page == 1) {
            loaded = false
            fetchBannerAd()
        }
        // Requests pages of 20 listings for the given status. The same 20 is reported to the view
        // in onLoadSuccess, which lets it judge whether a page was full.
        UsedMotorApi.Factory.getApi().getPublishedUsedMotorList(
            status,
            page,
            20,
            "0"
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<UsedMotorDetailEntity>>(
                    page,
                    true,
                    retryClickListener
                ) {
                    // Only the first page shows the full-screen loading view. Later pages rely on
                    // the list's load-more state.
                    override fun onStart() {
                        super.onStart()
                        if (isFirstPage()) {
                            view?.showLoadingView()
                        }
                    }

                    override fun onSuccess(
                        data: List<UsedMotorDetailEntity>?,
                        paginationElement: JsonElement?
                    ) {
                        view?.let {
                            // On a first-page success the old rows are cleared before the view
                            // displays the new ones. A new tick observer is also created, so
                            // bindings to the old one no longer receive ticks.
                            if (isFirstPage()) {
                                dataSet.clearAllData()
                                tickTokObserver = BaseObservable()
                            }
                            // A null data list is reported as 0 items and skips
                            // displayPublishDetailInfo. For example, a page of 13 gives
                            // onLoadSuccess(page, 20, 13).
                            it.onLoadSuccess(page, 20, data?.size ?: 0)
                            if (data != null) {
                                it.displayPublishDetailInfo(page, data)
                            }
                            it.dismissStateView()

                            it.getPtrView()?.setRefreshing(false)
                            // displayMyUsedMotorView runs only when the response has a pagination
                            // element and parseHasMore reads false from it. With no pagination
                            // element it is not called.
                            if (paginationElement != null && !PagingResultData.parseHasMore(paginationElement)) {
                                it.displayMyUsedMotorView()
                            }
                        }
                        // loaded becomes true after the view has filled the list, even when no
                        // view is attached. Ads arriving after this point go straight into
                        // dataSet.
                        super.onSuccess(data, paginationElement)
                        loaded = true
                        // The flush happens after clearAllData, so the buffered banner lands at
                        // the top of the freshly loaded list.
                        if (isFirstPage()) {
                            flushBannerAds()
                        }
                    }

                    // Called by the pagination subscriber when the list is empty; it shows the
                    // empty state and dismisses any loading dialog.
                    public override fun onAlwaysEmpty() {
                        view.displayEmptyView()
                        view?.dismissLoadingDialog()
                    }

                    // Stops the pull-to-refresh spinner. A failure on the first page shows the
                    // full error view, and a failure on later pages shows a load-more failure.
                    // Both use the listener given to fetchPublishedUsedMotorList, not this
                    // method's argument.
                    public override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        view.getPtrView()?.setRefreshing(false)
                        if (isFirstPage()) {
                            view?.showErrorView(retryClickListener)
                        } else {
                            view?.onLoadingFailure(retryClickListener)
                        }
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }


    override fun fetchUserMotorAuthentication() {
        // Requests the user's motorcycle authentication list with the arguments 100 and 1.
        CarportApi.Factory.getApi().getUserMotorAuthenticationList(100, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<UserMotorAuthenticationBean>>() {
                    override fun onSuccess(t: List<UserMotorAuthenticationBean>?) {
                        super.onSuccess(t)
                        // A null or empty list leaves the view untouched.
                        if (t != null && t.isNotEmpty()) {
                            view.displayUserMotorAuthenticationInfo(t)
                        }
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Sends the shelving request with the shared params map. If the server answers with a failure
     * code, a phone-number appeal may start, and it re-enters this method through requestOnShelve.
     */
    private fun onShelve(vo: UserOldCarPublishItemVO2) {
        // When the target listing changes, the appeal fields from the previous listing are removed
        // so they are not sent for the new one. For the same id they are kept, which is how a
        // retry carries them.
        if (params["id"] != vo.id().toString()) {
            params.remove("appealMobile")
            params.remove("mobileCode")
        }
        params["id"] = vo.id().toString()
        params["userId"] = IUserInfoHolder.userInfo.getUid().toString()
        // Sends the whole map, so any appealMobile and mobileCode values left from an earlier
        // appeal on this id go along.
        UsedMotorApi.Factory.getApi().onShelveManual(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    // Hands the failure code and server message to UsedMotorPhoneAppealHelper,
                    // which decides from checkPhone whether to start an appeal for vo.mobile with
                    // mode "2".
                    override fun onFailureCode(resultCode: Int, t: Result<Any?>?) {
                        view?.dismissLoadingDialog()
                        UsedMotorPhoneAppealHelper(
                            view.getAttachedContext() as Activity,
                            vo.mobile,
                            "2",
                            {
                                // After an appeal, appealMobile is set to "1" and a non-blank code
                                // is stored. The retry then goes through requestOnShelve,
                                // checkLimit and onShelve, and onShelve keeps both fields because
                                // the id is unchanged.
                                params["appealMobile"] = "1"
                                if (it.isNotBlank()) params["mobileCode"] = it
                                requestOnShelve(vo)
                            }) {}.let { it.checkPhone(resultCode, t?.msg ?: "") }
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        view?.let {
                            CenterToast.showToast("上架成功")
                            // Status 1 is written to the item only while a view is attached, and
                            // only after the server confirms.
                            vo.status = 1
                        }
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Fetches the reference price for the item's id and passes the returned string and the item to
     * view.doNext.
     */
    override fun getReferencePrice(publishItemVO2: UserOldCarPublishItemVO2) {
        CarportApi.Factory.getApi().getReferencePrice(publishItemVO2.id())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String) {
                        view.doNext(publishItemVO2, data)
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Runs after the checkForceUpgrade step. Both success and failure lead to the editor in mode
     * 0, except for failure code 52, which shows the tips dialog instead.
     */
    private fun editAfterSeemCheck(vo: UserOldCarPublishItemVO2) {
        UsedMotorApi.Factory.getApi().checkSeemShop(
            IUserInfoHolder.userInfo.getUid(),
            IUserInfoHolder.userInfo.getUid(),
            vo.id()
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        // On success the editor opens in mode 0, with the item data unchanged.
                        view?.let { view.startToEditUm(vo, 0) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                        view?.dismissLoadingDialog()
                        // Code 52 is the only failure that stops the edit and shows showSeemTips.
                        // Every other failure still opens the editor.
                        if (e?.code == 52) {
                            view?.showSeemTips(vo)
                        } else {
                            view.startToEditUm(vo, 0)
                        }
                    }

                    // Returns true for every result code, so whatever the base subscriber does for
                    // intercepted failure messages applies to all failures here.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }

    }

    /**
     * Same flow as editAfterSeemCheck, but it opens the editor in mode 1. On the success path it
     * also clears four fields from the item data first.
     */
    private fun publishAfterSeemCheck(vo: UserOldCarPublishItemVO2) {
        UsedMotorApi.Factory.getApi().checkSeemShop(
            IUserInfoHolder.userInfo.getUid(),
            IUserInfoHolder.userInfo.getUid(),
            vo.id()
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        view?.let {
                            // These four fields are nulled only on this success path, before the
                            // editor receives the item.
                            vo.usedMotoData.placeTime = null
                            vo.usedMotoData.drivingLicenseImage = null
                            vo.usedMotoData.billNum = null
                            vo.usedMotoData.greenStandards = null
                            view.startToEditUm(vo, 1)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                        view?.dismissLoadingDialog()
                        if (e?.code == 52) {
                            view?.showSeemTips(vo)
                        } else {
                            // Any failure other than 52 opens the editor in mode 1 with the item
                            // data unchanged.
                            view.startToEditUm(vo, 1)
                        }
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * The boolean status is sent to the server as 1 or 0. userPublishRefresh asks for confirmation
     * first when status is true.
     */
    private fun startRefresh(id: Int, type: Int, status: Boolean) {
        UsedMotorApi.Factory.getApi().refreshUsedMotorInfo(
            id.toString(),
            type,
            IUserInfoHolder.userInfo.getUid(),
            if (status) 1 else 0
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // Uses onReqSuccess to read the whole Result, so the server's message can be
                    // shown.
                    override fun onReqSuccess(responseBody: Result<String>?) {
                        super.onReqSuccess(responseBody)
                        // Falls back to the local success text when the response or its message is
                        // null.
                        val tips = responseBody?.msg ?: "刷新成功"
                        CenterToast.showToast(tips)
                        view?.dismissLoadingDialog()
                        view.onRefreshSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Only failure code 1000 shows the exception's message here; other codes
                        // rely on the base subscriber.
                        if (e != null && e.code == 1000) {
                            CenterToast.showToast(e.msg)
                        }
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * Marks a listing as sold with the sale channel and an optional status string. On success the
     * item is updated locally through setsell() and the view is told the id.
     */
    override fun markUsedMotorSale(vo: UserOldCarPublishItemVO2, soldWay: Int, soldWayStatus: String?) {
        UsedMotorApi.Factory.getApi().markUsedMotorSale(
            vo.id().toString(),
            soldWay,
            IUserInfoHolder.userInfo.getUid(),
            soldWayStatus
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.let {
                            it.dismissLoadingDialog()
                            vo.setsell()
                            it.onSaleSuccess(vo.id())
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * The disposable is registered directly, without a null check.
     */
    override fun queryUsedMotorDetailInfo(usedMotorId: String) {
        addDisposable(
                UsedMotorApi.Factory.getApi().queryUsedMotorDetail(
                    IUserInfoHolder.userInfo.getUid(),
                    usedMotorId
                )
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorDetailEntity?>() {
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                CenterToast.showToast("请求失败")
                            }

                            // The entity may be null and is passed to the view as it is.
                            override fun onSuccess(t: UsedMotorDetailEntity?) {
                                super.onSuccess(t)
                                view.displayUserMotorInfo(t)
                            }

                        })
        )
    }

    /**
     * Refreshes every listing of the user in one request.
     */
    override fun refreshAllUsedMotors() {
        UsedMotorApi.Factory.getApi().refreshAllUsedMotors(IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onReqSuccess(responseBody: Result<String>?) {
                        super.onReqSuccess(responseBody)
                        view?.dismissLoadingDialog()
                        responseBody?.msg?.let {
                            CenterToast.showToast(it)
                        }

                        // Only items of type UserOldCarPublishItemVO2 are marked as refreshed;
                        // banner items are skipped by the safe cast. A single notifyChanged then
                        // redraws the list.
                        dataSet.dataSet.forEach {
                            (it as? UserOldCarPublishItemVO2)?.setRefreshed()
                        }
                        dataSet.notifyChanged()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }
                }).let {
                    it?.let { addDisposable(it) }
                }
    }

    /**
     * Shared sender for the three replenish entry points. The caller's map is sent as it is and
     * changed in place by the appeal retry.
     */
    @SuppressLint("CheckResult")
    fun replenish(params: MutableMap<String, String>, wechatName: String, usedMotorId: Int) {
        UsedMotorApi.Factory.getApi()
                .replenishUsedCar(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {

                    // Only a type "3" (phone) request can start an appeal. For other types a
                    // failure code just dismisses the dialog.
                    override fun onFailureCode(resultCode: Int, t: Result<String?>?) {
                        view?.dismissLoadingDialog()
                        if (params["type"] == "3") {
                            UsedMotorPhoneAppealHelper(
                                view.getAttachedContext() as Activity,
                                params["mobile"] ?: "",
                                "3",
                                {
                                    // The same map is reused for the retry, now carrying
                                    // appealMobile "1" and a non-blank code. The retry passes an
                                    // empty wechatName, so it never returns a WeChat name.
                                    params["appealMobile"] = "1"
                                    if (it.isNotBlank()) params["mobileCode"] = it
                                    replenish(params, "", usedMotorId)
                                }) {}.let { it.checkPhone(resultCode, t?.msg ?: "") }
                        }
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        CenterToast.showToast("编辑成功")
                        // Only the WeChat variant passes a non-empty name, so only it returns the
                        // name to the view.
                        if (wechatName.isNotEmpty()) {
                            view?.returnDecryptWechat(wechatName, usedMotorId)
                        }
                        // Every successful replenish asks the view to close its mobile dialog,
                        // whatever the type.
                        view?.closeMobileDialog()
                    }
                }).let {
                    addDisposable(it)
                }
    }

    /**
     * Builds a type "3" request with the id, mobile and verification code. Type "3" is the only
     * one that can start a phone appeal in replenish.
     */
    override fun replenishPhone(usedMotorId: Int, mobile: String, mobileCode: String) {
        val params = mutableMapOf<String, String>()
        params["id"] = usedMotorId.toString()
        params["mobile"] = mobile
        params["mobileCode"] = mobileCode
        params["type"] = "3"
        replenish(params, "", usedMotorId)
    }

    /**
     * Builds a type "2" request carrying the currently selected services from provideServiceNum.
     */
    override fun replenishUsedCar(usedMotorId: Int) {
        val params = mutableMapOf<String, String>()
        params["id"] = usedMotorId.toString()
        // Sent as one comma-joined string, since provideServiceNum was built with "," as its
        // separator.
        params["provideService"] = provideServiceNum.toString()
        params["type"] = "2"
        replenish(params, "", usedMotorId)
    }

    /**
     * Builds a type "4" request and passes the name through, so that replenish can return it to
     * the view on success.
     */
    override fun replenishWeChat(usedMotorId: Int, wechatName: String) {
        val params = mutableMapOf<String, String>()
        params["id"] = usedMotorId.toString()
        params["wechatName"] = wechatName
        params["type"] = "4"
        replenish(params, wechatName, usedMotorId)
    }

    /**
     * Takes the listing off the shelf with an optional remark. Status 6 is written to the item
     * only after the server confirms and while a view is attached.
     */
    override fun requestOffShelve(vo: UserOldCarPublishItemVO2, remark: String?) {
        UsedMotorApi.Factory.getApi().offShelveManual(vo.id(), IUserInfoHolder.userInfo.getUid(), remark)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        view?.let {
                            CenterToast.showToast("下架成功")
                            vo.status = 6
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }).let {
                    it?.let {
                        addDisposable(it)
                    }
                }
    }

    /**
     * With status true the user must confirm a dialog before startRefresh runs, and the cancel
     * button does nothing. With status false the refresh starts at once.
     */
    override fun userPublishRefresh(motoId: Int, type: Int, status: Boolean) {
        if (status) {
            CommonDialog(
                    view.getAttachedContext(),
                    "",
                    "每日首次刷新免费\n本次需消耗100能量",
                    "取消",
                    "继续刷新",
                    View.OnClickListener { },
                    View.OnClickListener { startRefresh(motoId, type, status) }
            ).apply {
                // The dialog is shown first and its content is then centred.
                showDialog()
                setContentGravity(Gravity.CENTER)
            }
        } else {
            startRefresh(motoId, type, status)
        }
    }

    /**
     * Putting a listing back on the shelf always goes through checkLimit first. onShelve runs only
     * if LimitChecker calls back, and the appeal retry in onShelve comes back through here too.
     */
    override fun requestOnShelve(vo: UserOldCarPublishItemVO2) {
        checkLimit(vo)
    }

    companion object {
        /**
         * Key sent to checkForceUpgrade by both checkSeemShopEdit and checkSeemShopPublishAgain.
         */
        private const val SEE_EDIT_KEY = "1002"
    }


}
