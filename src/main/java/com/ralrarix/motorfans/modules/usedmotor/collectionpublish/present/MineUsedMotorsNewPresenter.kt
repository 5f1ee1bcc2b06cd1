/*
 * Presenter for the user's own published used-motor listings. It loads them page by page into a
 * shared list and runs per-item actions: refresh, delete, take off or put on shelf, mark sold,
 * change price, complete info and reveal a phone number. Each action sends a request through
 * UsedMotorApi or CarportApi on the IO scheduler, and its subscriber shows or dismisses the
 * loading dialog and calls back into the view. Every subscription goes through addDisposable, so
 * the BasePresenter owns its lifetime. State shared across calls is dataSet, the per-second
 * tickTokObserver and the params map. requestOnShelve, getRealMobile and their phone-appeal
 * callbacks fill that map and clear it once a shelve succeeds.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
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
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.USED_MOTOR_OFF_SALE_COUNT
import com.ralrarix.motorfans.common.utils.USED_MOTOR_ON_SALE_COUNT
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPhoneAppealHelper
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.checker.LimitChecker
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Connects PublishNewContact.View to the network layer. It keeps the list data and the timer, and
 * passes every result back as view calls.
 */
internal class MineUsedMotorsNewPresenter(view: PublishNewContact.View):BasePresenter<PublishNewContact.View>(view),PublishNewContact.Presenter{

    /**
     * Receives a change notification once per second from the timer started in init.
     * fetchPublishedUsedMotorList swaps in a fresh instance whenever it loads the first page, so
     * anything still attached to the old instance stops getting ticks.
     */
    override var tickTokObserver: BaseObservable=BaseObservable()

    /**
     * Both holders join their values with ",". Only provideServiceNum is read in this class:
     * replenishUsedCar sends its string form as the provideService field.
     */
    override var provideService: ApiParam.MultiValue= ApiParam.MultiValue(",")
    override var provideServiceNum: ApiParam.MultiValue= ApiParam.MultiValue(",")

    /**
     * The single list instance shared with the view. It is mounted into the view in init, cleared
     * on a first-page load, and iterated in place by refreshAllUsedMotors.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())
    /**
     * 上架请求时附带的参数
     */
    val params: MutableMap<String, String> = mutableMapOf()
    /**
     * The data set is mounted before any request can run, so the view's list and every later clear
     * or notify act on the same object.
     */
    init{
        view.onDateSetMounted(dataSet)
        // Interval values are delivered on the main thread, so the notification runs where bound
        // views can read it. Registering the subscription with addDisposable stops the timer
        // together with the presenter.
        addDisposable(
                Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Long>(){
                    // The tick value is ignored. Each emission only triggers a notification on
                    // whatever tickTokObserver currently refers to, so a replaced instance gets
                    // the ticks from then on.
                    override fun onNext(l: Long) {
                        tickTokObserver.notifyPropertyChanged(1)
                    }

                    // An interval source does not complete by itself, so this branch only disposes
                    // the observer if completion ever arrives.
                    override fun onComplete() {
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        )
    }
    /**
     * The page size is fixed at 20 in both the request and the onLoadSuccess call below. status is
     * also passed to the pagination subscriber, and type filters the listing on the server.
     */
    override fun fetchPublishedUsedMotorList(page: Int, status: Int, retryClickListener: OnRetryClickListener,type:String) {
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .getPublishedUsedMotorList(page, status, 20,type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<UsedMotorDetailEntity>>(status, true, retryClickListener) {
                    // Stops the pull-to-refresh spinner. A failed first page replaces the content
                    // with an error view, while a failed later page only reports a load-more
                    // failure, so rows already shown stay visible.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        view.ptrView?.isRefreshing = false
                        if (isFirstPage()) {
                            view?.showErrorView(retryClickListener)
                        } else {
                            view?.onLoadingFailure(retryClickListener)
                        }
                    }

                    // Called when the listing has no rows; the empty view is shown and any loading
                    // dialog is closed.
                    override fun onAlwaysEmpty() {
                        view.displayEmptyView()
                        view?.dismissLoadingDialog()
                    }

                    // The full loading view appears only for the first page, so loading more does
                    // not cover rows already shown.
                    override fun onStart() {
                        super.onStart()
                        if (isFirstPage) {
                            view?.showLoadingView()
                        }
                    }

                    // The nested let blocks only bind names; the work runs whenever the view is
                    // present.
                    override fun onSuccess(result: List<UsedMotorDetailEntity>?, ext: JsonElement) {
                        view?.let {us->
                            status.let {
                                type.let {
                                    // A first page starts a fresh list. Without the clear, a
                                    // pull-to-refresh would add the same rows again below the old
                                    // ones.
                                    if (isFirstPage) {
                                        dataSet.clearAllData()
                                        tickTokObserver= BaseObservable()
                                    }
                                    // Reports how many rows arrived against the page size of 20; a
                                    // null result counts as 0.
                                    us.onLoadSuccess(status, 20, result?.size ?: 0)

                                    result?.let {
                                        us.displayPublishDetailInfo(status, it, ext)
                                    }

                                    us.finishLoading()
                                    us.dismissStateView()
                                    us.ptrView?.isRefreshing = false
                                    // When ext says there are no more pages, the view gets the
                                    // call to show its closing section below the list.
                                    if (!PagingResultData.parseHasMore(ext)) {
                                        us.displayMyUsedMotorView()
                                    }
                                    // Stores the off-shelf total from ext. A missing or
                                    // non-numeric value is stored as 0.
                                    us.attachedContext.dataStoreEdit(
                                            USED_MOTOR_OFF_SALE_COUNT,
                                            PagingResultData.usedMotorOffShelfCount(ext).toIntOrNull() ?: 0
                                    )
                                    // Reads the raw saleCount element from ext. If ext has no such
                                    // key, an empty string is used instead, and then no sale count
                                    // is stored or shown.
                                    val saleCount = ext.asJsonObject?.get("saleCount") ?: ""
                                    val saleCountStr = saleCount.toString()
                                    // Builds the tab suffix from the sale count. For example, 5
                                    // gives "·5", 150 gives "·99+", and 0 or an unparsable value
                                    // gives an empty suffix.
                                    val offSaleCountUpdate = if ((PagingResultData.usedMotorSaleCount(ext).toIntOrNull() ?: 0) > 99) {
                                        "·99+"
                                    } else {
                                        if ((PagingResultData.usedMotorSaleCount(ext).toIntOrNull() ?: 0) == 0) {
                                            ""
                                        }else {
                                            "·" + PagingResultData.usedMotorSaleCount(ext)
                                        }
                                    }
                                    val offCountUpdate = if ((PagingResultData.usedMotorOffShelfCount(ext).toIntOrNull() ?: 0) > 99) {
                                        "·99+"
                                    }else {
                                        if ((PagingResultData.usedMotorOffShelfCount(ext).toIntOrNull() ?: 0) != 0) {
                                            PagingResultData.usedMotorOffShelfCount(ext)
                                        } else
                                            ""
                                    }
                                    // Runs only when saleCount was present. It saves the count,
                                    // updates the header count, and refreshes the tab label only
                                    // for type "1".
                                    if (saleCountStr != "") {
                                        us.attachedContext.dataStoreEdit(
                                                USED_MOTOR_ON_SALE_COUNT,
                                                saleCountStr.toInt()
                                        )
                                        us.updateCount(saleCountStr)
                                        if (type == "1") {
                                            us.updateTabCount(offSaleCountUpdate)
                                        }
                                    }}}}
                        // The base pagination handler runs last, after the data set and view have
                        // been updated for this page.
                        super.onSuccess(result, ext)
                    }
                }
                )
        )
    }

    /**
     * Asks for the authentication list with fixed arguments 100 and 1. A null result is ignored,
     * and any list, even an empty one, goes to the view.
     */
    override fun fetchUserMotorAuthentication() {
        addDisposable(
                CarportApi.Factory.getApi().getUserMotorAuthenticationList(100, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object: CommonRetrofitSubscriber<List<UserMotorAuthenticationBean>>(){
                    override fun onSuccess(result: List<UserMotorAuthenticationBean>?) {
                        super.onSuccess(result)
                        result?.let {list->
                            view.displayUserMotorAuthenticationInfo(list)

                        }
                    }
                }))

    }

    /**
     * 擦亮
     */
    override fun userPublishRefresh(id: Int, availableCount: Int, isFreeTime: Boolean) {
        // When isFreeTime is true, a confirmation dialog comes first. Cancelling does nothing, and
        // confirming calls refreshUsedMotor. Otherwise the refresh starts at once.
        if (isFreeTime) {
            val dialog = CommonDialog(view.attachedContext, "", "每日首次刷新免费\n本次需消耗100能量",
                    "取消", "继续刷新", { }, { refreshUsedMotor(id, availableCount, isFreeTime) })
            dialog.showDialog()
            dialog.setContentGravity(Gravity.CENTER)
        } else {
            refreshUsedMotor(id, availableCount, isFreeTime)
        }
    }

    /**
     * Sends the item id as a string, the current user id, and isFreeTime as 1 or 0.
     */
    fun refreshUsedMotor(id: Int, availableCount: Int, isFreeTime: Boolean) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .refreshUsedMotorInfo(id.toString(), availableCount, IUserInfoHolder.userInfo.uid,if (isFreeTime)1 else 0)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    // Shows the server's message, or a default text when it is null, and then asks
                    // the view to reload.
                    override fun onReqSuccess(result: Result<String>?) {
                        super.onReqSuccess(result)
                        CenterToast.showToast(result?.msg ?: "刷新成功")
                        view?.dismissLoadingDialog()
                        view.onRefreshSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Only code 1000 gets an extra toast with the server message; other codes
                        // are left to the base subscriber.
                        if (e?.code == 1000) {
                            CenterToast.showToast(e.msg)
                        }
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Refreshes every listing of the current user in a single request.
     */
    override fun refreshAllUsedMotors() {
        addDisposable(UsedMotorApi.Factory.getApi()
                .refreshAllUsedMotors(IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onReqSuccess(result: Result<String>?) {
                        super.onReqSuccess(result)
                        view?.dismissLoadingDialog()
                        result?.msg?.let { CenterToast.showToast(it) }
                        // Marks each UserOldCarPublishItemVO2 in the shared list as refreshed in
                        // place, skipping rows of other types. A single notifyChanged afterwards
                        // redraws the list once instead of once per row.
                        var data: Iterable<DataSet.Data> = dataSet.realDataSet
                        data.forEach {
                            (it as? UserOldCarPublishItemVO2)?.setRefreshed()
                        }
                        dataSet.notifyChanged()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }
                }))
    }
    /**
     * Deletes with num and title and then asks the view for a full reload, unlike
     * deleteMineUserMotor, which removes one item by id.
     */
    override fun deleteUsedMotor(id: Int, num: Int, title: String?) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .deleteUsedMotor(id.toString(), num, IUserInfoHolder.userInfo.uid, title)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(result: Any?) {
                        super.onSuccess(result)
                        view?.let {
                            it.dismissLoadingDialog()
                            CenterToast.showToast("删除成功")
                            it.onRefreshSuccess()
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Only a result of true reaches deleteSuccess; false or null changes nothing. This request
     * opens no loading dialog at start but still dismisses one on failure.
     */
    override fun deleteMineUserMotor(id: Int) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .deleteMineUserMotor(id.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        if (result == true) {
                            view.deleteSuccess(id)
                        }
                        super.onSuccess(result)
                    }
                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }
                }))
    }

    /**
     * 获取真实电话
     */
    override fun decryptMobile(vid: Int) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .getMobile(vid.toString(),IUserInfoHolder.userInfo.uid, IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        view?.dismissLoadingDialog()
                        result?.let {
                           view?.returnDecryptMobile(it, vid)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    // Any failure code shows a generic failure toast after the base handling.
                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        CenterToast.showToast("获取失败")
                    }

                    // After a token failure the loading dialog is closed, so it does not stay on
                    // screen.
                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }
                    // Returns true only for code 49; every other code keeps the base behaviour.
                    override fun needInterceptFailureMsg(code: Int): Boolean {

                       return if (code == 49) {
                            true
                        } else {
                            false
                        }
                    }
                }))
    }
    /**
     * Only success is handled. The price string goes to the view together with the item it was
     * requested for.
     */
    override fun getReferencePrice(publishItemVO2: UserOldCarPublishItemVO2) {
        addDisposable(
            CarportApi.Factory.getApi().getReferencePrice(publishItemVO2.id())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String) {

                        view.doNext(publishItemVO2, data)
                    }
                }))
    }

    /**
     * The result is passed to the view even when it is null; a failed request shows a toast.
     */
    override fun queryUsedMotorDetailInfo(usedMotorId: String) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .queryUsedMotorDetail(IUserInfoHolder.userInfo.uid,usedMotorId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorDetailEntity>() {
                        override fun onSuccess(result: UsedMotorDetailEntity?) {
                            super.onSuccess(result)
                            view.displayUserMotorInfo(result)
                        }
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        CenterToast.showToast("请求失败")
                    }}))
    }
    /**
     * On success the view receives 0, "2" and the item's data. The success toast needs the view,
     * but updateUserMotorInfo is called either way.
     */
    override fun requestOffShelve(vo: UserOldCarPublishItemVO2, reason: String?) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .offShelveManual(vo.id(),IUserInfoHolder.userInfo.uid, reason)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(result: Any?) {
                        super.onSuccess(result)
                        view?.let {
                            it.dismissLoadingDialog()
                            CenterToast.showToast("下架成功")
                        }
                        view?.updateUserMotorInfo(0,"2",vo.usedMotoData)
                    }
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    @SuppressLint("CheckResult")
    override fun requestOnShelve(vo: UserOldCarPublishItemVO2) {
        // Writes id and userId into the shared params map. Anything already there, such as
        // appealMobile or mobileCode set by the phone-appeal callback, goes along with this
        // request.
        params["id"] = vo.id().toString()
        params["userId"] = IUserInfoHolder.userInfo.uid.toString()

        val requestOnShelve = UsedMotorApi.Factory.getApi()
            .onShelveManual(
                params
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                // On success the item's status becomes 1 and the view gets 1, "1" and the item's
                // data. params is cleared so appeal fields do not carry over into the next shelve
                // of another item.
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    view?.let {
                        it.dismissLoadingDialog()
                        CenterToast.showToast("上架成功")
                        vo.status = 1
                    }
                    view.updateUserMotorInfo(1,"1",vo.usedMotoData)
                    params.clear()
                }

                // Every failure code goes to getRealMobile without calling the base handler. That
                // method then decides through the phone-appeal helper whether to retry with appeal
                // fields.
                override fun onFailureCode(code: Int, result: Result<Any>?) {
                    view?.dismissLoadingDialog()
                    getRealMobile(vo, code, result?.msg?:"")
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

            })

        // run only registers the subscription, the same way the other methods pass theirs to
        // addDisposable.
        requestOnShelve.run {
            addDisposable(requestOnShelve)
        }
    }

    /**
     * On success the item is flagged as sold and the view gets its id. updateUserMotorInfo
     * receives positionInDataSet, or -1 when that is null, together with "3".
     */
    override fun markUsedMotorSale(vo: UserOldCarPublishItemVO2, type: Int, sellCarChannel: String?, positionInDataSet: Int?) {
        addDisposable(UsedMotorApi.Factory.getApi().markUsedMotorSale(vo.id().toString(), type, IUserInfoHolder.userInfo.uid, sellCarChannel)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        view?.let {
                            it.dismissLoadingDialog()
                            vo.setsell()
                            it.onSaleSuccess(vo.id())
                        }
                        view.updateUserMotorInfo(positionInDataSet?:-1,"3",vo.usedMotoData)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }))
    }
    /**
     * Type "4" sends the WeChat name. Passing wechatName to replenish makes its success handler
     * return the name to the view.
     */
    override fun replenishWeChat(id: Int, wechatName: String) {
        val map = mutableMapOf<String, String>()
        map ["id"] = id.toString()
        map ["wechatName"] = wechatName
        map ["type"] = "4"
        replenish(map, wechatName, id)
    }

    /**
     * Type "2" sends the joined provideServiceNum values. The empty name stops replenish from
     * calling returnDecryptWechat.
     */
    override fun replenishUsedCar(id: Int) {
        val map = mutableMapOf<String, String>()
        map ["id"] = id.toString()
        map ["provideService"] = provideServiceNum.toString()
        map ["type"] = "2"
        replenish(map, "", id)
    }

    /**
     * Type "3" sends the phone number and code. This type also enables the phone-appeal retry in
     * replenish when the request fails.
     */
    override fun replenishPhone(id: Int, mobile: String,mobileCode:String) {
        val map = mutableMapOf<String, String>()
        map ["id"] = id.toString()
        map ["mobile"] = mobile
        map ["mobileCode"] = mobileCode
        map ["type"] = "3"
        replenish(map, "", id)
    }

    /**
     * needInterceptFailureMsg returns true for every code. A failure code of 52 shows the view's
     * tips for this item, and any other code still opens the editor at originPosition, as success
     * does.
     */
    override fun checkSeemShopEdit(publishItemVO2: UserOldCarPublishItemVO2, originPosition: Int) {
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .checkSeemShop(IUserInfoHolder.userInfo.uid,IUserInfoHolder.userInfo.uid,publishItemVO2.id())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        view?.let {
                            it.dismissLoadingDialog()

                            it.startToEditUm(publishItemVO2,originPosition)

                        }
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        view?.dismissLoadingDialog()
                        if (code == 52) {
                            view?.showSeemTips(publishItemVO2)
                        } else {
                            view.startToEditUm(publishItemVO2,originPosition)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Same check as checkSeemShopEdit, but it always opens the editor with position 1.
     */
    override fun checkSeemShopPublishAgain(publishItemVO2: UserOldCarPublishItemVO2) {
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .checkSeemShop(IUserInfoHolder.userInfo.uid,IUserInfoHolder.userInfo.uid,publishItemVO2.id())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        view?.let {
                            it.dismissLoadingDialog()
                            // Clears four fields on the item's own data object before editing, so
                            // the list row loses them as well. A non-52 failure code opens the
                            // editor without clearing them.
                            publishItemVO2.usedMotoData.apply {
                                placeTime = null
                                drivingLicenseImage = null
                                billNum = null
                                greenStandards = null
                            }
                            it.startToEditUm(publishItemVO2,1)

                        }
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        view?.dismissLoadingDialog()
                        if (code == 52) {
                            view?.showSeemTips(publishItemVO2)
                        } else {
                            view.startToEditUm(publishItemVO2,1)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Runs only when the view's context is an Activity; otherwise nothing happens. Once
     * LimitChecker calls back, requestOnShelve starts.
     */
    fun checkLimit(vo: UserOldCarPublishItemVO2) {
        val originActivity = view?.attachedContext as? Activity
        originActivity?.let {
            LimitChecker().startCheckForShelf(it, {
                requestOnShelve(vo)
            })
        }
    }

    /**
     * The callback, toast, sale-price update and optional left-price update all run only while the
     * view is present. A null newLeftPrice leaves the item's left price unchanged.
     */
    @SuppressLint("CheckResult")
    override fun changePrice(vo: UserOldCarPublishItemVO2, newPrice: Int,newLeftPrice:Int?, callback: () -> Unit) {
        val changeCostPrice = UsedMotorApi.Factory.getApi()
            .changePrice(vo.id().toString(), IUserInfoHolder.userInfo.uid, newPrice,newLeftPrice,IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    view?.dismissLoadingDialog()
                    view?.let {
                        callback()
                        CenterToast.showToast("改价成功")
                        vo.applySalePrice(newPrice)
                        newLeftPrice?.apply { vo.applyLeftPrice(this) }
                    }
                }
            })

        changeCostPrice.run { addDisposable(this) }
    }

    /**
     * 信息补全
     */
    fun replenish(
        params: MutableMap<String, String>,
        wechatName: String,
        id: Int,
    ) {
        // Sends the given map as the replenish request. The same map can be changed and sent again
        // by the appeal callback below.
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .replenishUsedCar(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    // Shows a success toast, returns the WeChat name to the view only when one was
                    // given, and closes the mobile dialog.
                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        CenterToast.showToast("编辑成功")
                        if (wechatName.isNotEmpty()) {
                            view?.returnDecryptWechat(wechatName, id)
                        }
                        view?.closeMobileDialog()
                    }

                    override fun onFailureCode(code: Int, result: Result<String?>?) {
                        view?.dismissLoadingDialog()
                        // Only phone replenishes (type "3") go through UsedMotorPhoneAppealHelper
                        // with the sent mobile; other types just show the server message.
                        if (params["type"] == "3") {
                            UsedMotorPhoneAppealHelper(
                                view.attachedContext as Activity,
                                params["mobile"] ?: "",
                                "3",
                                {
                                    // The retry marks the map with appealMobile "1", replaces
                                    // mobileCode when the helper returns a non-blank code, and
                                    // calls replenish again with the same map.
                                    params["appealMobile"] = "1"
                                    if (it.isNotBlank()) {
                                        params["mobileCode"] = it
                                    }
                                    replenish(params,"", id)
                                },
                                {
                                    CenterToast.showToast(result?.msg)
                                }
                            ).checkPhone(code, result?.msg ?: "")

                        } else {
                          CenterToast.showToast(result?.msg)
                        }

                    }

                })
        )
    }

    @SuppressLint("CheckResult")
    fun getRealMobile(vo: UserOldCarPublishItemVO2, code: Int, msg:String) {

        // Fetches the item's phone number when a shelve request fails with a failure code.
        // UsedMotorPhoneAppealHelper, given "2", then checks that number against the failure code
        // and message.
        val getMobile = UsedMotorApi.Factory.getApi()
            .getMobile(
                vo.id().toString(),
                IUserInfoHolder.userInfo.uid,
                IUserInfoHolder.userInfo.uid
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    UsedMotorPhoneAppealHelper(
                        view.attachedContext as Activity,
                        result ?: "",
                        "2",
                        {
                            // Adds the appeal fields to the shared params and calls
                            // requestOnShelve again, which writes id and userId back into that map
                            // before sending.
                            params["appealMobile"] = "1"
                            if (it.isNotBlank()) {
                                params["mobileCode"] = it
                            }
                            requestOnShelve(vo)
                        },
                        {
                            // This path treats the item as shelved: status 1, the same view update
                            // as a successful shelve, and params cleared.
                            view?.let {
                                CenterToast.showToast("上架成功")
                                vo.status = 1
                            }
                            view.updateUserMotorInfo(1,"1",vo.usedMotoData)
                            params.clear()
                        },
                    ).checkPhone(code, msg)
                }
                // If the number cannot be fetched, a toast is shown and the shelve stays failed;
                // params is not cleared here.
                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast("手机号获取失败")
                    super.onFailure(e)
                }
            })
        addDisposable(
            getMobile
        )

    }
}
