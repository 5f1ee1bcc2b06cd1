/*
 * Drives the list on the "mine" screen. It builds two fixed sets of rows, one for logged-in users
 * and one for logged-out users, and shows one of them under the shared dataSet each time the
 * screen resumes. Row click handlers open other screens, and some of them first pass a login check
 * job and a certification check. When the user is logged in, queryUserInfo zips a user-info fetch
 * with an officer-info fetch and copies the officer statuses into the user entity. On success it
 * starts the sign, energy, notify, riding-trace and new-fan requests, and each one writes into the
 * row VOs. Subscriptions go through addDisposable, and the sign and energy requests also keep
 * their own disposable field so a call is skipped while one is still in flight.
 */
package com.ralrarix.motorfans.modules.mine.index.mine

import android.app.Activity
import android.util.Pair
import android.view.View
import com.zenderen.android.constant.C
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.TimeUtil
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.uic.bean.NewFanCounts
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.energy.EnergyCountEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.nav.utils.NAVUtils
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity
import com.ralrarix.motorfans.medal.MedalListActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.OfficerInfoEntity
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.UserInfoFetcher
import com.ralrarix.motorfans.modules.canApplyCert
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.modules.mine.index.MySignCache
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean
import com.ralrarix.motorfans.modules.mine.index.bean.UserNotifyOpsBean
import com.ralrarix.motorfans.modules.mine.index.mine.utils.MineJumpUtils
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccess1VHCreator
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccess1VO
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccess2VHCreator
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccess2VO
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataItemInteract
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVHCreator
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVO2
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVHCreator
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO
import com.ralrarix.motorfans.modules.mine.index.widget.MineRefitInfoItemInteract
import com.ralrarix.motorfans.modules.mine.index.widget.MineRefitInfoVHCreator
import com.ralrarix.motorfans.modules.mine.index.widget.MineRefitInfoVO2
import com.ralrarix.motorfans.modules.mine.index.widget.MineRidingInfoItemInteract
import com.ralrarix.motorfans.modules.mine.index.widget.MineRidingInfoVHCreator
import com.ralrarix.motorfans.modules.mine.index.widget.MineRidingInfoVO2
import com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoItemInteract
import com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVHCreator
import com.ralrarix.motorfans.modules.mine.index.widget.MineSignInfoVO2
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity
import com.ralrarix.motorfans.transform.UserInfoTrans
import com.ralrarix.motorfans.util.KtRxSchedulers
import com.sankuai.waimai.router.common.DefaultUriRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.WrapperDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import org.reactivestreams.Publisher

/**
 * contractView is kept as a property so the click handlers built in init read attachedContext when
 * the click happens, not at construction. Several handlers do nothing when attachedContext is
 * null.
 */
class EMMinePresenter constructor(private val contractView: EMMineContract.View)
    : BasePresenter<EMMineContract.View>(contractView), EMMineContract.Presenter {

    private val logTag = "EMMinePresenter"

    /**
     * Set to true in queryUserInfo's onStart and cleared on complete, on error and on the "1004"
     * and "1003" branches. queryUserInfo and queryNewFanCount go ahead when the user is logged in
     * or when this flag is true.
     */
    var loadingUserInfo = false
    /**
     * Holds the last user entity applied from a query. While it is null, onStart shows the loading
     * view. ifSupportCertification passes it to canApplyCert, and logout resets it to null.
     */
    var lastUserInfo: UserInfoEntity? = null


    /**
     * This one instance is added to both the logged-in and the logged-out dataset, so setting its
     * bean or signBean changes whichever set is currently shown.
     */
    private val userInfoVO = EMMineUserInfoVO.Impl()
    private val userInfoInteract = object : EMMineUserInfoInteract {

        // The destination key is chosen by the login state at click time: "userInfo" when logged
        // in, "login" otherwise.
        override fun onUserClicked(vo: EMMineUserInfoVO) {
            if (isLoggedIn()) {
                MineJumpUtils.jump(contractView.attachedContext, "userInfo")
            } else {
                MineJumpUtils.jump(contractView.attachedContext, "login")
            }
        }

        // Nothing happens when there is no context. Otherwise a tracking event is sent with a tag
        // chosen by vo.hasSigned, and then the energy exchange screen opens.
        override fun onSignClicked(vo: EMMineUserInfoVO) {
            contractView.attachedContext?.let {
                MotorLogManager.track("A_501100305", Pair.create("tag", if (vo.hasSigned) "已签到" else "未签到"))
                EnergyExchangeActivity.newInstance(it)
            }
        }

        override fun onPraiseClicked(vo: EMMineUserInfoVO) {
            MineJumpUtils.jump(contractView.attachedContext, "praise")
        }

        override fun onFollowingClicked(vo: EMMineUserInfoVO) {
            MineJumpUtils.jump(contractView.attachedContext, "following")
        }

        override fun onFollowerClicked(vo: EMMineUserInfoVO) {
            MineJumpUtils.jump(contractView.attachedContext, "follower")
        }
    }

    /**
     * Only the logged-in dataset holds this instance. The logged-out set gets its own fresh
     * Impl(null), so the bean updates in queryUserInfo never reach the logged-out certify row.
     * onDestroy unbinds this instance's reactive view holder.
     */
    private val motorCertifyVO = MotorCertify2VO2.Impl(null)

    private val quickAccess1VO = EMMineQuickAccess1VO.Impl()

    private val quickAccess2VO = EMMineQuickAccess2VO.Impl()
    /**
     * Both quick-access view holder creators share this handler. Zone report, appreciation and the
     * "auth" item each run a HasLoginCheckJob first, and their action runs only inside
     * onAllCheckLegal.
     */
    private val quickAccessInteract = object : EMMineQuickAccessInteract {
        override fun onZoneReportClick() {
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(contractView.attachedContext))
                    .onAllCheckLegal {
                        openZoneReport(this@EMMinePresenter, contractView)
                    }.start()
        }

        override fun onAppreciationClick() {
            MotorLogManager.track("A_50110004715")
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(contractView.attachedContext))
                    .onAllCheckLegal {
                        openAppreciate(contractView)
                    }.start()
        }

        // Only the "auth" type gets the login and certification checks. Every other type string
        // goes straight to MineJumpUtils.jump unchanged.
        override fun onItemClick(type: String) {
            if (type == "auth") {
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(contractView.attachedContext))
                        .onAllCheckLegal {
                            openVerifyAuthor(this@EMMinePresenter, contractView)
                        }.start()
            } else {
                MineJumpUtils.jump(contractView.attachedContext, type)
            }
        }

        // ifSupportCertification(2) shows canApplyCert's message as a toast and returns false when
        // it refuses, so the web page opens only when that check allows it.
        private fun openZoneReport(presenter: EMMinePresenter, contractView: EMMineContract.View) {
            if (presenter.ifSupportCertification(2)) {
                WebActivityStarter.startZoneMonthReportDetail(contractView.attachedContext)
            }
        }

        private fun openAppreciate(contractView: EMMineContract.View) {
            WebActivityStarter.startAppreciate(contractView.attachedContext)
        }

        // Applies the same certification check with clickType 2 as the zone report before it opens
        // the verify-author page.
        private fun openVerifyAuthor(presenter: EMMinePresenter, contractView: EMMineContract.View) {
            if (presenter.ifSupportCertification(2)) {
                WebActivityStarter.startVerifyAuthor(contractView.attachedContext)
            }
        }

    }

    /**
     * The sign row is seeded from MySignCache so it has data before checkSignStatus returns. Later
     * results replace signBean on this instance only.
     */
    private val signInfoVO = MineSignInfoVO2.Impl()
            .also { it.signBean = MySignCache.signBean }

    /**
     * This is the root dataset mounted into the view. init adds no children to it, and onResume
     * clears its children and adds exactly one of the two wrappers.
     */
    internal val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val userActionVO = EMMineUserActionDataVO2.Impl()

    /**
     * The wrapper carries the alias ALIAS_LOGIN_SPALL and wraps loggedInDataSet. Together they
     * hold the rows for a logged-in user, in the order they are added in init.
     */
    private val loggedInWrapper: WrapperDataSet<DataSet.Data> = Pandora.wrapper()
    private val loggedInDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    private val unloggedWrapper: WrapperDataSet<DataSet.Data> = Pandora.wrapper()
    private val unloggedDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * This sign VO belongs only to the logged-out set. No code here assigns to it, so the
     * logged-out sign row keeps its default state.
     */
    private val unloggedSignInfoVO = MineSignInfoVO2.Impl()
    private val ridingInfoVO = MineRidingInfoVO2.Impl()
    private val refitInfoVO = MineRefitInfoVO2.Impl()

    /**
     * Both row sets are filled first, then the root dataset is mounted, and then a view holder
     * creator is registered for each Impl class that appears in the rows.
     */
    init {
        loggedInWrapper.setAlias(ALIAS_LOGIN_SPALL)
        loggedInWrapper.addChild(loggedInDataSet)
        loggedInDataSet.add(userInfoVO)
        loggedInDataSet.add(userActionVO)
        loggedInDataSet.add(quickAccess1VO)
        loggedInDataSet.add(signInfoVO)
        // Young mode is read once, at construction. If it changes later, the refit row appears or
        // disappears only in a presenter created afterwards.
        if (!GlobalSetting.getInstance().hitYoungMode()){
            loggedInDataSet.add(refitInfoVO)
        }
        loggedInDataSet.add(ridingInfoVO)
        loggedInDataSet.add(motorCertifyVO)
        loggedInDataSet.add(quickAccess2VO)

        unloggedWrapper.setAlias(ALIAS_UNLOGIN_SPALL)
        unloggedWrapper.addChild(unloggedDataSet)
        unloggedDataSet.add(userInfoVO)
        unloggedDataSet.add(quickAccess1VO)
        unloggedDataSet.add(unloggedSignInfoVO)
        if (!GlobalSetting.getInstance().hitYoungMode()) {
            unloggedDataSet.add(refitInfoVO)
        }
        unloggedDataSet.add(ridingInfoVO)
        // This is a separate instance from motorCertifyVO, so certification data set after login
        // is not shown in the logged-out set.
        unloggedDataSet.add(MotorCertify2VO2.Impl(null))
        unloggedDataSet.add(quickAccess2VO)

        // The view receives the root dataset here. It has no children until the first onResume
        // adds one wrapper.
        contractView.mountDataSource(dataSet)

        dataSet.registerDVRelation(
                EMMineUserInfoVO.Impl::class.java,
                EMMineUserInfoVHCreator(userInfoInteract))

        // These handlers back the user action row. The praise, following and follower handlers use
        // the same jump keys as the header handlers. The medal handler reads the holder's uid at
        // click time.
        val userActionItemInteract = object : EMMineUserActionDataItemInteract {
            override fun onPraiseClicked(vo: EMMineUserActionDataVO2) {
                MineJumpUtils.jump(contractView.attachedContext, "praise")

            }

            override fun onFollowingClicked(vo: EMMineUserActionDataVO2) {
                MineJumpUtils.jump(contractView.attachedContext, "following")
            }

            override fun onFollowerClicked(vo: EMMineUserActionDataVO2) {
                MineJumpUtils.jump(contractView.attachedContext, "follower")
            }

            override fun onMedalClicked(vo: EMMineUserActionDataVO2) {
                MedalListActivity.newInstance(contractView.attachedContext,IUserInfoHolder.userInfo.uid)
            }

        }
        dataSet.registerDVRelation(
                EMMineUserActionDataVO2.Impl::class.java,
                EMMineUserActionDataVHCreator(userActionItemInteract))

        dataSet.registerDVRelation(
                EMMineQuickAccess1VO.Impl::class.java,
                EMMineQuickAccess1VHCreator(quickAccessInteract))

        dataSet.registerDVRelation(
                EMMineQuickAccess2VO.Impl::class.java,
                EMMineQuickAccess2VHCreator(quickAccessInteract))

        // Both sign handlers need a non-null context. navigate2EnergySign sends the same tracking
        // event and tag as the header's sign click before it opens the energy exchange screen.
        val signInteract = object : MineSignInfoItemInteract {
            override fun navigateSelfList(vo: MineSignInfoVO2) {
                contractView.attachedContext?.let {
                    SelfMallListActivity.newInstance(it)
                }
            }

            override fun navigate2EnergySign(vo: MineSignInfoVO2) {
                contractView.attachedContext?.let {
                    MotorLogManager.track("A_501100305", Pair.create("tag", if (vo.hasSigned) "已签到" else "未签到"))
                    EnergyExchangeActivity.newInstance(it)
                }
            }
        }
        // Two separate default tracking wrappers are created, one given to the sign row creator
        // and one to the riding row creator.
        val signBuryPointContextWrapper = BuryPointContextWrapper.createDefault()
        val riddingBuryPointContextWrapper = BuryPointContextWrapper.createDefault()
        dataSet.registerDVRelation(
                MineSignInfoVO2.Impl::class.java,
                MineSignInfoVHCreator(signInteract, signBuryPointContextWrapper))

        // This object overrides nothing, so every MineRefitInfoItemInteract method keeps its
        // interface default.
        val refitInteract = object : MineRefitInfoItemInteract {}

        dataSet.registerDVRelation(
                MineRefitInfoVO2.Impl::class.java,
                MineRefitInfoVHCreator(refitInteract))

        // Both navigation handlers send their tracking event, then check login on the holder at
        // click time. A logged-out user gets the login screen instead of the rank route or the
        // trace screen.
        val ridingInteract = object : MineRidingInfoItemInteract {
            override fun navigate2RindingRank() {
                MotorLogManager.track("A_50110002856")
                contractView.attachedContext?.let {
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(it)
                    } else {
                        DefaultUriRequest(it, "/ride/mine").start()
                    }
                }
            }

            override fun navigate2MineRiding() {
                MotorLogManager.track("A_50110001011")
                contractView.attachedContext?.let {
                    val userInfo = IUserInfoHolder.userInfo
                    if (!userInfo.hasLogin()) {
                        Utility.startLogin(it)
                    } else {
                        TracesNewActivity.newInstance(it, targetUser = userInfo.uid)
                    }
                }
            }

            // NAVUtils needs an Activity, so when attachedContext is not an Activity (or is null)
            // the click does nothing. The riding value is passed through unchanged.
            override fun onRidingClicked(layoutGo: View, riding: Int) {
                val context = contractView.attachedContext
                val activity = (context as? Activity)
                if (activity != null) {
                    NAVUtils.startRidingOrNAV(
                            activity,
                            riding)
                }
            }
        }
        dataSet.registerDVRelation(
                MineRidingInfoVO2.Impl::class.java,
                MineRidingInfoVHCreator(ridingInteract, riddingBuryPointContextWrapper))
    }

    /**
     * A non-null value that is not yet disposed means a sign status request is in flight. Every
     * subscriber callback sets it back to null.
     */
    private var checkSignDisposable: Disposable? = null

    /**
     * Returns early while a request is in flight. The result is written into signInfoVO and
     * userInfoVO inside one startTransaction/endTransaction pair, so both rows take the same bean,
     * even when it is null.
     */
    private fun checkSignStatus() {
        if (checkSignDisposable != null && checkSignDisposable?.isDisposed == false) {
            return
        }
        checkSignDisposable = getIndexApi()
                .querySignStatus(currentUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CheckSignResBean>() {

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(checkSignBean: CheckSignResBean?) {
                        checkSignDisposable = null
                        dataSet.startTransaction()
                        signInfoVO.signBean = checkSignBean
                        userInfoVO.signBean = checkSignBean
                        dataSet.endTransaction()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        checkSignDisposable = null
                        super.onFailure(e)
                    }

                    override fun onComplete() {
                        checkSignDisposable = null
                        super.onComplete()
                    }

                })

        // The subscription is also registered with the base presenter through addDisposable.
        addDisposable(checkSignDisposable)
    }

    private fun currentUid(): Int {
        return IUserInfoHolder.userInfo.uid
    }

    /**
     * Same in-flight guard as checkSignDisposable. It is cleared on success, failure and complete.
     */
    private var energyCountDisposable: Disposable? = null

    /**
     * The uid is read when this flow is built. A user switch after subscription does not change
     * which uid is fetched.
     */
    private fun fetchUserInfoFlow(): Flowable<Pair<String, UserInfoEntity>> {
        // Any error becomes the pair ("", empty UserInfoEntity). The empty code matches no case in
        // queryUserInfo's onNext. A fetched user goes on as (success code, user).
        return UserInfoFetcher.SingleHolder
                .getInstance()
                .fetchUserInfo(currentUid().toString())
                .flatMap { publisherFetchUserInfo(Pair.create(C.http.HTTP_SUCCESS_STR, it)) }
                .onErrorResumeNext(Flowable.just(Pair.create("", UserInfoEntity())))
    }

    /**
     * Skips while a count request is in flight. On failure a toast shows the prefix text plus
     * e?.msg, so a null exception shows "null" after the prefix.
     */
    private fun requestEnergyCount() {

        if (energyCountDisposable != null && energyCountDisposable?.isDisposed == false) {
            return
        }
        energyCountDisposable = CoinApi.Factory.getApi()
                .getEnergyCount(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<EnergyCountEntity>() {
                    override fun onSuccess(data: EnergyCountEntity?) {
                        dataSet.startTransaction()
                        signInfoVO.energyCountEntity = data
                        // The transaction is closed with endTransactionSilently, and the explicit
                        // notifyChanged below then refreshes the whole dataset once.
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        energyCountDisposable = null
                    }

                    override fun onFailure(e: RetrofitException?) {
                        CenterToast.showToast("获取能量总数失败：" + e?.msg)
                        energyCountDisposable = null
                    }

                    override fun onComplete() {
                        energyCountDisposable = null
                        super.onComplete()
                    }

                })

        addDisposable(energyCountDisposable)
    }


    /**
     * A null value becomes an empty OfficerInfoEntity, and an error also resumes with an empty
     * entity. The zip in queryUserInfo therefore gets an officer item even when this call fails.
     */
    private fun fetchOfficerInfo(): Flowable<OfficerInfoEntity> {
        return AccountApi.Manager.getApi().officerInfo(currentUid())
                .flatMap { publisherOfficerInfo(it.value ?: OfficerInfoEntity()) }
                .onErrorResumeNext(Flowable.just(OfficerInfoEntity()))
    }

    /**
     * Has the same guard as queryUserInfo. A null response is ignored, and a null newFansCnt is
     * stored as 0, so the badge then reads zero.
     */
    fun queryNewFanCount() {
        if (!isLoggedIn() && !this.loadingUserInfo) {
            return
        }
        addDisposable(
                AccountApi.Manager.getApi()
                        .getNewFan(currentUid().toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<NewFanCounts>(){
                            override fun onSuccess(data: NewFanCounts?) {
                                if (data != null) {
                                    dataSet.startTransaction()
                                    userActionVO.newFanCount = data.newFansCnt ?: 0
                                    dataSet.endTransactionSilently()
                                    dataSet.notifyChanged()
                                }
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                            }
                        }))
    }

    /**
     * Returns at once when logged out. Otherwise emitUserNotifyOps runs on an io thread, its
     * single item is delivered on the main thread, and the subscription is added to the
     * presenter's disposables.
     */
    fun refreshUserNotify() {
        if (!isLoggedIn()) {
            return
        }
        addDisposable(Observable
                .create<UserNotifyOpsBean> { emitUserNotifyOps(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<UserNotifyOpsBean>() {

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onNext(userNotifyBean: UserNotifyOpsBean) {
                    }
                })
        )
    }

    /**
     * Each call asks MineIndexApi.Factory for its instance; checkSignStatus uses this getter.
     */
    fun getIndexApi(): MineIndexApi {
        return MineIndexApi.Factory.getInstance()
    }

    fun notifyDataChanged() {
        dataSet.notifyChanged()
    }

    fun isLoggedIn(): Boolean {
        return (IUserInfoHolder.userInfo.hasLogin())
    }

    /**
     * canApplyCert returns a pair of allowed and message. The message is toasted only on refusal.
     * Example: with lastUserInfo null after logout, the result depends entirely on how
     * canApplyCert treats null.
     */
    fun ifSupportCertification(clickType: Int): Boolean {
        val pair = canApplyCert(lastUserInfo, clickType)
        if (!pair.first) {
            CenterToast.showToast(pair.second)
        }
        return pair.first
    }

    /**
     * The certify VO's reactive view holder is unbound before the base presenter is destroyed.
     */
    override fun onDestroy() {
        motorCertifyVO.unbindReactiveVh()
        super.onDestroy()
    }

    /**
     * Each resume refreshes the riding flag from RidingMemoryCache. The logged-in branch starts
     * queryUserInfo and a clearNotification call, then shows the logged-in wrapper. The logged-out
     * branch blanks the header beans and shows the logged-out wrapper.
     */
    override fun onResume() {
        ridingInfoVO.onRiding = RidingMemoryCache.getInstance().isRiding
        if (isLoggedIn()) {
            queryUserInfo()
            val imUserInfo = IUserInfoHolder.userInfo
            if (imUserInfo.hasLogin()) {
                // The result of this call is ignored apart from needInterceptFailureMsg returning
                // true for every code, and the subscription is not passed to addDisposable.
                AccountApi.Manager.getApi()
                        .clearNotification(imUserInfo.uid)
                        .compose(KtRxSchedulers.applyFlowableIo())
                        .subscribe(object : CommonRetrofitSubscriber<String>() {
                            override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                                return true
                            }
                        })

            }

            //已登录
            L.d(logTag, "===== onResume")
            // Clearing before adding keeps exactly one wrapper under dataSet, so repeated resumes
            // do not stack duplicate rows.
            dataSet.clearAllChildren()
            dataSet.addSub(loggedInWrapper)
            dataSet.notifyChanged()
        } else {
            //未登录
            userInfoVO.bean = null
            userInfoVO.signBean = null
            notifyDataChanged()
            dataSet.clearAllChildren()
            dataSet.addSub(unloggedWrapper)
            dataSet.notifyChanged()
        }
    }

    /**
     * Login only starts queryUserInfo. Logout resets the user, sign, riding and quick-access VOs,
     * disposes the base class's disposableHelper and clears home messages. Neither branch swaps
     * wrappers; that happens in onResume.
     */
    override fun processLoginOrOutAction(login: Boolean) {
        if (login) {
            L.d(logTag, "processLoginOrOutAction = true")
            queryUserInfo()
        } else {
            L.d(logTag, "processLoginOrOutAction = false")
            lastUserInfo = null
            userInfoVO.bean = null
            userInfoVO.signBean = null

            signInfoVO.setSignBean(null)
            signInfoVO.bean = null
            ridingInfoVO.info = null

            quickAccess2VO.showZoneOwner = false
            quickAccess2VO.showAppreciate = false
            disposableHelper?.dispose()
            //登出时直接清除消息消息
            HomeMessageManager.getInstance().clearMessage()
        }
    }

    /**
     * needRefreshHeader is computed before lastUserInfo is overwritten. checkHeader runs only when
     * the new entity equals the previous one according to UserInfoEntity's equals.
     */
    override fun processRefreshUserInfoAction(data: UserInfoEntity) {
        val needRefreshHeader = data == lastUserInfo
        lastUserInfo = data

        userInfoVO.bean = data
        signInfoVO.bean = data

        if (needRefreshHeader) {
            viewInterface()?.checkHeader()
        }
    }

    /**
     * Runs when logged in or already loading. zipWith pairs the first user item with the first
     * officer item. The work subscribes on io and callbacks arrive on the main thread.
     */
    override fun queryUserInfo() {
        if (!isLoggedIn() && !this.loadingUserInfo) {
            return
        }
        fetchUserInfoFlow()
                .zipWith(fetchOfficerInfo(), queryUserInfoCombiner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<Pair<String, UserInfoEntity>, OfficerInfoEntity>>() {
                    // The loading view appears only on a first load, when no user data has been
                    // applied yet. Later refreshes update silently.
                    override fun onStart() {
                        super.onStart()
                        loadingUserInfo = true
                        if (lastUserInfo == null) {
                            viewInterface()?.showLoadingView()
                        }
                    }

                    // The five officer statuses are copied into the user entity before the code is
                    // checked. Example: if the user fetch fails, fetchUserInfoFlow yields ("",
                    // empty entity). That code hits the empty else branch, so the VOs keep their
                    // old values and only notifyDataChanged runs.
                    override fun onNext(response: Pair<Pair<String, UserInfoEntity>, OfficerInfoEntity>?) {
                        response?.let {
                            it.first.second.let { userInfoEntity ->
                                userInfoEntity.increaseOfficeStatus = it.second.increaseOfficeStatus
                                userInfoEntity.policeOfficerStatus = it.second.policeOfficerStatus
                                userInfoEntity.commentOfficerStatus = it.second.commentOfficerStatus
                                userInfoEntity.hoopMasterStatus = it.second.hoopMasterStatus
                                userInfoEntity.tunerCultureExpertStatus = it.second.tunerCultureExpertStatus

                                when (it.first.first) {
                                    C.http.HTTP_SUCCESS_STR -> onSuccess(it.first.second)
                                    "1004" -> {
                                        loadingUserInfo = false
                                        it.first.second?.let { userInfoEntityExtra -> onSuccess(userInfoEntityExtra) } ?: onSuccess(IUserInfoHolder.userInfo)
                                    }
                                    "1003" -> {
                                        handleError()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        notifyDataChanged()
                    }

                    // Assigns lastUserInfo even when data is null. Only non-null data updates the
                    // VOs, the holder's entity and customer service, and starts the follow-up
                    // requests. Each follow-up has its own login or in-flight guard.
                    private fun onSuccess(data: UserInfoEntity?) {
                        L.d(logTag, "queryUserInfo = onSuccess")
                        lastUserInfo = data

                        data?.let {
                            // The phone number is saved only when it is non-null and non-empty, so
                            // an empty mobile never overwrites a stored one.
                            if (it.mobile != null && it.mobile != "") {
                                SharePrefrenceUtil.getInstance().keep("key_last_login_phone", it.mobile)
                            }
                            val localData = IUserInfoHolder.userInfo
                            UserInfoEntity.copyUserInfo(it, localData, true)
                            userInfoVO.bean = it
                            signInfoVO.bean = it
                            userActionVO.userInfo = it
                            CusServiceManager.setUserInfo(UserInfoTrans.transToCus(localData), null)
                            // The certify bean is derived from the new user and onBeanUpdated is
                            // called right away, so the certify row follows each successful query.
                            motorCertifyVO.bean = UserInfoEntity.getMotorCertifyBean(it)
                            motorCertifyVO.onBeanUpdated()
                            L.d(logTag, "queryUserInfo = zone = ${it.showHoopMasterStatus()}")
                            quickAccess2VO.showZoneOwner = it.showHoopMasterStatus()
                            quickAccess2VO.showAppreciate = it.showTunerCultureExpertStatus()
                            dataSet.notifyChanged()

                            viewInterface()?.dismissLoadingDialog()
                            viewInterface()?.dismissStateView()

                            // These five requests start only after the VOs are filled and the
                            // dataset has been notified. Each one updates its own row later and
                            // asynchronously.
                            checkSignStatus()
                            requestEnergyCount()
                            refreshUserNotify()

                            queryRidingTrace()
                            queryNewFanCount()
                        }
                    }

                    // The holder's user is cleared first, so isLoggedIn is false when
                    // processLoginOrOutAction(false) resets the VOs.
                    private fun handleError() {
                        IUserInfoHolder.userInfo.clear()
                        loadingUserInfo = false
                        L.d(logTag, "queryUserInfo = handleError")
                        processLoginOrOutAction(false)
                        viewInterface()?.dismissLoadingDialog()
                        viewInterface()?.dismissStateView()
                    }

                    // On a stream error the holder's cached user is applied through onSuccess. The
                    // screen then shows local data, and the follow-up requests still start.
                    override fun onError(t: Throwable?) {
                        L.e(logTag, "request Info error = " + t?.stackTrace)
                        loadingUserInfo = false

                        onSuccess(IUserInfoHolder.userInfo)
                        notifyDataChanged()
                    }

                    // Completion clears the loading flag and removes both the loading dialog and
                    // the state view.
                    override fun onComplete() {
                        loadingUserInfo = false
                        viewInterface()?.dismissLoadingDialog()
                        viewInterface()?.dismissStateView()
                    }
                }).also {
                    addDisposable(it)
                }
    }

    /**
     * When logged out, only the riding flag and a null info are set. When logged in, the trace is
     * fetched, and a null body becomes an entity whose sumDistance is "0.00", so the row shows
     * zero distance rather than nothing.
     */
    private fun queryRidingTrace() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            ridingInfoVO.onRiding = RidingMemoryCache.getInstance().isRiding
            ridingInfoVO.info = null
            return
        }
        val disposable = MineIndexApi
                .Factory
                .getInstance()
                .fetchUserTraceInfo(userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RidingDetailEntity>() {

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(t: RidingDetailEntity?) {
                        super.onSuccess(t)
                        val info = t ?: RidingDetailEntity().apply { sumDistance = "0.00" }
                        ridingInfoVO.info = info
                    }
                }
                )
        addDisposable(disposable)
    }

    /**
     * The two aliases name the logged-in and logged-out wrappers set in init.
     */
    companion object {
        const val ALIAS_LOGIN_SPALL = "loginedSpalls"
        const val ALIAS_UNLOGIN_SPALL = "unLoginedSpalls"

        /**
         * Each lambda wraps its argument in Flowable.just, so the flatMaps that use them pass
         * every item through unchanged.
         */
        private val publisherFetchUserInfo: (Pair<String, UserInfoEntity>) -> Publisher<Pair<String, UserInfoEntity>> = { upInfoEntityPair: Pair<String, UserInfoEntity> -> Flowable.just(upInfoEntityPair) }
        private val publisherOfficerInfo: (OfficerInfoEntity) -> Publisher<OfficerInfoEntity> = { officerInfoEntity: OfficerInfoEntity -> Flowable.just(officerInfoEntity) }

        /**
         * The zip result is nested as ((code, user), officer), and the onNext in queryUserInfo
         * unpacks it in that shape.
         */
        private val queryUserInfoCombiner: (Pair<String, UserInfoEntity>, OfficerInfoEntity) -> Pair<Pair<String, UserInfoEntity>, OfficerInfoEntity> = { t1, t2 -> Pair.create(t1, t2) }

        /**
         * Emits exactly one item and never calls onComplete. A logged-in user gets the stored bean
         * for their uid from today's beginning, or a new default bean when none is found. A
         * logged-out user always gets a default bean.
         */
        @JvmStatic
        private fun emitUserNotifyOps(emitter: ObservableEmitter<UserNotifyOpsBean>) {
            if (Utility.checkHasLogin()) {
                val bean = UserNotifyOpsBean.findByUser(
                        IUserInfoHolder.userInfo.uid,
                        TimeUtil.getTodayBeginning())

                emitter.onNext(if (null == bean) UserNotifyOpsBean() else bean)
            } else {
                emitter.onNext(UserNotifyOpsBean())
            }
        }
    }
}
