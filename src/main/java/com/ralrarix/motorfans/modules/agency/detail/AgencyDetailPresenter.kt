/*
 * Drives the agency detail screen: it loads the agency, its photos and the user's follow state,
 * toggles following, and adds or removes blacklist entries. Each request runs through
 * RxSchedulers.applyFlowableIo, reports to Contract.View from a CommonRetrofitSubscriber, and is
 * registered with addDisposable. Two pieces of state tie the calls together. agency is set only by
 * a successful fetchAgencyDetail, and queryBlacklistStatus and the blacklist callbacks depend on
 * it. followed is written by getUserFavorite and the add and remove callbacks, and
 * updateFollowStatus reads it to choose which request to send.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.entity.car.FavoriteResultEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus

class AgencyDetailPresenter(val agencyId: String, view: Contract.View) : BasePresenter<Contract.View>(view),
        Contract.Presenter {
    /**
     * Null until fetchAgencyDetail succeeds with a non-null body. While it is null,
     * queryBlacklistStatus returns at once and the blacklist callbacks skip their isBlocked
     * update.
     */
    var agency: Agency? = null
    /**
     * Local copy of the favorite state, starting as false. Until getUserFavorite answers,
     * updateFollowStatus takes the add path.
     */
    var followed: Boolean = false
    /**
     * Set up in init with page 1 and no lastPartId. No method of this class reads it.
     */
    val queryDTO:QueryCommentsDto
    private var adListPresenter: AdListPresenter? = null

    init {
        queryDTO = QueryCommentsDto(agencyId)
        queryDTO.page=1
        queryDTO.lastPartId = null

        // The user is read once, at construction. Logging in afterwards does not set autherid on
        // queryDTO.
        val currentUser = IUserInfoHolder.userInfo
        if (currentUser.hasLogin()){
            queryDTO.autherid = currentUser.uid
        }
    }

    /**
     * The request is built only after the login check job passes. The uid is therefore read at
     * that moment, not when this method is called.
     */
    override fun actionAddFavorite() {
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(view.getAttachedContext(), true, "A_40071003367"))
                .onAllCheckLegal {
                    val params = linkedMapOf<String, String>()
                    params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
                    params["businessId"] = agencyId
                    params["type"] = "shop_detail"
                    val disposable = CarportApi.Factory.getApi().addFavorite(params)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(object : CommonRetrofitSubscriber<Void>() {
                                // Returns true for every code. The onFailureCode below reacts only
                                // to 2001 and does nothing for other codes.
                                override fun needInterceptFailureMsg(code: Int): Boolean {
                                    return true
                                }

                                override fun onFailureCode(code: Int, result: Result<Void>?) {
                                    // 2001: already followed
                                    if (2001 == code) {
                                        followed = true
                                        // Sets followed as on success, but passes false as the
                                        // second argument where the success path passes true, and
                                        // shows no toast.
                                        view.notifyFollowStatus(followed, false)
                                    }
                                }

                                override fun onSuccess(sensationList: Void?) {
                                    super.onSuccess(sensationList)
                                    CenterToast.showToastPicHook("关注成功")
                                    followed = true
                                    view.notifyFollowStatus(followed, true)
                                }
                            })
                    disposable?.let { addDisposable(it) }
                }.start()
    }

    /**
     * Sends the same three parameters as actionAddFavorite. With no onFailureCode override, a
     * failed removal leaves followed true.
     */
    override  fun actionDeleteFavorite() {
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(view.getAttachedContext(), true, "A_40071003367"))
                .onAllCheckLegal {
                    val params = linkedMapOf<String, String>()
                    params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
                    params["businessId"] = agencyId
                    params["type"] = "shop_detail"
                    val disposable = CarportApi.Factory.getApi().removeFavorite(params)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(object : CommonRetrofitSubscriber<Void>() {
                                override fun needInterceptFailureMsg(code: Int): Boolean {
                                    return true
                                }

                                override fun onSuccess(sensationList: Void?) {
                                    super.onSuccess(sensationList)
                                    CenterToast.showToastPicHook("取消关注成功")
                                    followed = false
                                    view.notifyFollowStatus(followed, true)
                                }
                            })
                    disposable?.let { addDisposable(disposable) }
                }.start()
    }

    override fun fetchAgencyActivity(index: Int) {
    }

    /**
     * Sends the uid and the cached location with the agency id. On failure the error view gets a
     * retry that calls this method again, which starts a fresh request and shows the loading view
     * again. On success the state view is dismissed before the null check, so a null body leaves
     * the screen blank and agency unchanged.
     */
    override fun fetchAgencyDetail() {
        view.showLoadingView()
        val parmas = linkedMapOf<String, String>()
        parmas["autherid"] = "${IUserInfoHolder.userInfo.uid}"
        parmas["lon"] = java.lang.String.valueOf(LocationManager.getInstance().locationCache.longitude)
        parmas["lat"] = java.lang.String.valueOf(LocationManager.getInstance().locationCache.latitude)
        val disposable = AgencyApi.Factory.getApi()
                .getStoreDetailInfo(agencyId,parmas)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Agency>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView {
                            fetchAgencyDetail()
                        }
                    }

                    override fun onSuccess(sensationList: Agency?) {
                        super.onSuccess(sensationList)
                        view.dismissStateView()
                        if (null != sensationList) {
                            agency = sensationList
                            view?.displayAgencyInfo(sensationList)
                            view?.displayActivity(sensationList.onGoingActivityList)
                        }
                    }
                })
        disposable?.let { addDisposable(disposable) }
    }

    /**
     * index is passed straight to the API. The failure override only calls super, so a failed load
     * changes nothing on the view.
     */
    override fun fetchAgencyPic(index: Int) {
        val disposable = CarportApiManager.getApi().getSingleAgencyPhotos(index)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<ImageList>>() {
                    override fun onSuccess(sensationList: ArrayList<ImageList>?) {
                        super.onSuccess(sensationList)
                        if (null != sensationList) {
                            view.displayPic(sensationList)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        disposable?.let { addDisposable(disposable) }
    }

    /**
     * Does nothing for logged-out users, so followed keeps its current value. A null result also
     * leaves followed untouched and sends no notification.
     */
    override fun getUserFavorite() {
        val userInfo = IUserInfoHolder.userInfo
        if(!userInfo.hasLogin()) return
        val params = linkedMapOf<String, String>()
        params["autherid"] = "${userInfo.uid}"
        params["businessId"] = agencyId
        params["type"] = "shop_detail"
        val disposable = CarportApi.Factory.getApi().getUserFavorite(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<FavoriteResultEntity?>() {
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(result: FavoriteResultEntity?) {
                        super.onSuccess(result)
                        result?.let {
                            followed = it.favorite()
                            view.notifyFollowStatus(followed)
                        }
                    }
                })
        disposable?.let { addDisposable(disposable) }
    }

    /**
     * type goes out as its decimal string. On success the loaded agency, if any, is marked with
     * isBlocked "1" and a BlackUserChangedEvent with 1 is posted. No failure override exists, so
     * local state stays the same on error.
     */
    override fun processAddBlacklistAction(type: Int, targetUserId: String) {
        val params = HashMap<String, String>()
        params["uid"] = "${IUserInfoHolder.userInfo.uid}"
        params["blackUid"] = targetUserId
        params["type"] = "$type"

        val disposable = MineIndexApi.Factory.getInstance().updateBlackUser(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {

                    override fun onSuccess(result: Int?) {
                        super.onSuccess(result)
                        CenterToast.showToast("加入黑名单成功")
                        agency?.isBlocked = "1"
                        EventBus.getDefault().post(BlackUserChangedEvent(1, targetUserId))
                    }
                })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * Mirrors processAddBlacklistAction with the unblock endpoint, setting isBlocked to "0" and
     * posting the event with 0.
     */
    override fun processRemoveBlacklistAction(type: Int, targetUserId: String) {
        val params = HashMap<String, String>()
        params["uid"] = "${IUserInfoHolder.userInfo.uid}"
        params["blackUid"] = targetUserId
        params["type"] = "$type"

        val disposable = MineIndexApi.Factory.getInstance().updateUnBlackUser(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {

                    override fun onSuccess(result: Int?) {
                        super.onSuccess(result)
                        CenterToast.showToast("移出黑名单成功")
                        agency?.isBlocked = "0"
                        EventBus.getDefault().post(BlackUserChangedEvent(0, targetUserId))
                    }
                })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * Calls the same detail endpoint as fetchAgencyDetail, but only copies isBlocked and shopMan
     * into the agency already held. The reference stays the same and no display method is called.
     */
    override fun queryBlacklistStatus() {
        val currentAgency = agency?:return
        val parmas = linkedMapOf<String, String>()
        parmas["autherid"] = "${IUserInfoHolder.userInfo.uid}"
        parmas["lon"] = java.lang.String.valueOf(LocationManager.getInstance().locationCache.longitude)
        parmas["lat"] = java.lang.String.valueOf(LocationManager.getInstance().locationCache.latitude)
        val disposable = AgencyApi.Factory.getApi()
                .getStoreDetailInfo(agencyId,parmas)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Agency>() {

                    override fun onSuccess(sensationList: Agency?) {
                        super.onSuccess(sensationList)
                        // Dismisses the state view on success, even though this call never showed
                        // one.
                        view.dismissStateView()
                        if (null != sensationList) {
                            currentAgency.run {
                                isBlocked=sensationList.isBlocked
                                shopMan= sensationList.shopMan
                            }
                        }
                    }
                })
        disposable?.let { addDisposable(disposable) }
    }

    /**
     * The tracking event is logged before the login check inside the chosen action, so it is
     * recorded even when that check fails. Example: with followed true, the event carries the 取消关注
     * label and actionDeleteFavorite runs.
     */
    override fun updateFollowStatus() {
        MotorLogManager.track("A_40071003367", Pair.create("shop_id", agencyId),
                Pair.create("type", if (followed) "取消关注" else "关注"))
        if (followed) {
            actionDeleteFavorite()
        }else{
            actionAddFavorite()
        }
    }
}
