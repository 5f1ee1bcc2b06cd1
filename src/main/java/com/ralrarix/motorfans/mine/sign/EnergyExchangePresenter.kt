/*
 * Runs the sign-in and energy page by filling one wrapper data set from eight sub-sets (sign
 * header, login prompt, activity, extra, tasks, goods title, exchange goods, more-goods footer),
 * whose addSub order in init is the row order on screen. start() chooses between the logged-in and
 * logged-out load paths. Each network callback clears or fills only its own sub-set and then
 * notifies the wrapper, so sections can arrive in any order. Reward-ad tasks go through
 * RewardAdHelper, and pendingAdParam and pendingEnergyTask carry a sign-in doubling across the
 * request made before its ad. One countdown manager ticks remainSeconds into the activity row,
 * while EventBus events and RewardAdHelper stamps feed login, patch-card and task-refresh changes
 * back in.
 */
package com.ralrarix.motorfans.mine.sign

import android.app.Activity
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.api.coins.dto.ExchangeNewItem
import com.ralrarix.motorfans.business.ad.AdEnergyTablePlaqueManager
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.KEY_NEW_FINISH_TASK_FIRST
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.entity.energy.ActTaskEssayEntity
import com.ralrarix.motorfans.entity.energy.EnergyCountEntity
import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import com.ralrarix.motorfans.entity.energy.ValidActivityInfoEntity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardBean
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardDialog
import com.ralrarix.motorfans.mine.sign.event.SupSuccessEvent
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameItemInteract
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVHCreator
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsItemInteract
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsVHCreator
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayItemInteract
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayVHCreator
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodItemInteract
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodLoginItemInteract
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodLoginVHCreator
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodLoginVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreItemInteract
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreVHCreator
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVHCreator
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodVO2
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskItemInteract
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskVHCreator
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskVO2
import com.ralrarix.motorfans.mine.sign.vh.GoodTitleItemInteract
import com.ralrarix.motorfans.mine.sign.vh.GoodTitleVHCreator
import com.ralrarix.motorfans.mine.sign.vh.GoodTitleVO2
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskItemInteract
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVHCreator
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2
import com.ralrarix.motorfans.mine.sign.vh.SignTopOffsetWatcher
import com.ralrarix.motorfans.mine.sign.vh.SignWeekItemInteract
import com.ralrarix.motorfans.mine.sign.vh.SignWeekVHCreator
import com.ralrarix.motorfans.mine.sign.vh.SignWeekVO2
import com.ralrarix.motorfans.mine.vovh.ListSignEnergyCntData
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import com.ralrarix.motorfans.mine.vovh.SignMonthData
import com.ralrarix.motorfans.mine.vovh.SignSuccessData
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.order.MallOrderActivity
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean
import com.ralrarix.motorfans.util.CountDownManagerInterval
import com.ralrarix.motorfans.view.StaggeredGridLayoutSpanIndexFetcher
import com.zennerel.emotofine.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The constructor uses the view at once (setTimeObserver, iLifecycleOwner, EventBus registration),
 * so the view must already expose its lifecycle owner when the presenter is built, and onDestroy
 * must run to undo the registrations.
 */
class EnergyExchangePresenter(view: IExchangeView) : BasePresenter<IExchangeView>(view) {

    /**
     * Type codes compared with MotorTask.type from the task list; ENERGY_DOUBLE is assigned only
     * locally, to the task that requestEnergyDouble builds, and routes processDefaultTaskAction to
     * the doubling ad.
     */
    companion object {

        const val ENERGY_TASK_TYPE_READ = "readEssay"

        const val ENERGY_TASK_TYPE_READ_AND_AD = "readActEssay"

        const val ENERGY_TASK_TYPE_REWARD_ENERGY = "rewardVideo4energy"

        const val ENERGY_TASK_TYPE_REWARD_SUP_CARD = "rewardVideo4card"

        const val ENERGY_TASK_TYPE_SUP_CARD_MOTOR = "rewardCar4card"

        const val ENERGY_TASK_TYPE_PRAISE = "thumbsUp"

        const val ENERGY_TASK_TYPE_MALL = "mall"

        const val ENERGY_DOUBLE = "energyDouble"
    }

    /**
     * Every tick hands the elapsed amount to onCountDownTick; the same instance is given to the
     * view in init through setTimeObserver, and setRemainTime and onCountDownTick start and stop
     * it.
     */
    private val countDownManager = CountDownManagerInterval { onCountDownTick(it) }
    private val taskTypeList = mutableListOf(
        ENERGY_TASK_TYPE_READ,
        ENERGY_TASK_TYPE_READ_AND_AD,
        ENERGY_TASK_TYPE_PRAISE,
        ENERGY_TASK_TYPE_MALL,
        ENERGY_TASK_TYPE_REWARD_ENERGY,
        ENERGY_TASK_TYPE_REWARD_SUP_CARD
    )
    /**
     * Assigned in initRecyclerView; until then it is null and every load-more call on it is
     * skipped through the safe calls.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Next exchange-list page to request. start() resets it to 1, which makes loadExchangeList
     * drop sortCursor and replace rather than append goods; it is incremented only after a
     * non-empty page.
     */
    var pageIndex = 1
    /**
     * Paging cursor taken from the "sort" value in the previous response's ext and sent with the
     * next page; null for page 1 or when the server returns a blank value.
     */
    var sortCursor: String? = null
    /**
     * Overwritten by setRemainTime and reduced by onCountDownTick, which clamps it at 0;
     * refreshCountDown copies it as a string into the activity rows.
     */
    var remainSeconds = 0L//还剩多少秒开奖
    /**
     * Kept from initRecyclerView so that scrollToGoodTitle can reach its layout manager; null
     * before that, in which case scrolling does nothing.
     */
    var recyclerView: RecyclerView? = null

    // 待执行的广告和任务
    var pendingAdParam: AdParam? = null
    /**
     * Both are set by requestEnergyDouble before it posts the task, and the ENERGY_DOUBLE branch
     * of processDefaultTaskAction reads them; that branch returns silently if either is null. They
     * are cleared only when the doubling ad reports success or a verified reward.
     */
    var pendingEnergyTask: EnergyTasksEntity.MotorTask? = null

    /**
     * Root data set behind the adapter. Positions in the RecyclerView index into its flat list,
     * which is the sub-sets below concatenated in the order they are added in init.
     */
    val wrapperDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Holds signWeek as the page header; initRecyclerView adds it once, and start() clears it and
     * adds it back only for a logged-in user.
     */
    val signSet = Pandora.real<DataSet.Data>()
    val extraSet = Pandora.real<DataSet.Data>()
    val loginSet = Pandora.real<DataSet.Data>()
    val taskSet = Pandora.real<DataSet.Data>()
    val crazyActivitySet = Pandora.real<DataSet.Data>()
    val goodTitleSet = Pandora.real<DataSet.Data>()
    val exchangeGoodSet = Pandora.real<DataSet.Data>()
    val moreGoodSet = Pandora.real<DataSet.Data>()

    /**
     * The single header row object. Requests update its fields in place (totalDays, energyCount,
     * supNum, missDay, week list) instead of replacing the row.
     */
    val signWeek = SignWeekVO2.Impl()

    init {
        view.setTimeObserver(countDownManager)

        //注册eventBus
        EventBus.getDefault().register(this)

        // This addSub order fixes the section order on screen; onRecyclerScrolled reads index 0 as
        // the header, so signSet has to stay first.
        wrapperDataSet.addSub(signSet)
        wrapperDataSet.addSub(loginSet)
        wrapperDataSet.addSub(crazyActivitySet)
        wrapperDataSet.addSub(extraSet)
        wrapperDataSet.addSub(taskSet)
        wrapperDataSet.addSub(goodTitleSet)
        wrapperDataSet.addSub(exchangeGoodSet)
        wrapperDataSet.addSub(moreGoodSet)

        // 只响应注册之后的新标记
        val patchSignCardStamp = RewardAdHelper.patchSignCardTaskStamp.value
        RewardAdHelper.patchSignCardTaskStamp.observe(view.iLifecycleOwner) {
            if (it != patchSignCardStamp) {
                onSupCardGained()
            }
        }

        // Same pattern as the patch-card stamp: a stamp that differs from the one seen at
        // registration reloads the task list.
        val refreshTaskStamp = RewardAdHelper.refreshTaskTaskStamp.value
        RewardAdHelper.refreshTaskTaskStamp.observe(view.iLifecycleOwner) {
            if (it != refreshTaskStamp) {
                requestTaskList()
            }
        }

    }

    /**
     * Created on the first task or patch-card click and shares this presenter and its view; lazy
     * so that construction happens after the view is attached.
     */
    private val taskJumper: TaskJumper by lazy { TaskJumper(view, this) }

    /**
     * 处理默认的任务动作
     * @param item
     */
    internal fun processDefaultTaskAction(item: EnergyTasksEntity.MotorTask) {
        when (item.type) {
            ENERGY_TASK_TYPE_READ_AND_AD -> {
                // A non-numeric singleEnergy falls back to 10, so "25" gives 25 and "abc" gives 10
                // as the ad's reward amount.
                val energy = item.singleEnergy.toIntOrNull() ?: 10
                val userInfo = IUserInfoHolder.userInfo
                val uid = userInfo.uid.toString()
                // Reward payload sent with the ad; taskAction and taskId tie the reward to this
                // task, and rewardSign comes fresh from RewardAdHelper on each click.
                val extra = JSONObject().apply {
                    put("uid", userInfo.uid.toString())
                    put("rewardVideoType", 2)
                    put("version", Utility.getVersionName())
                    put("rewardSign", RewardAdHelper.obtainRewardSign())
                    put("taskAction", ENERGY_TASK_TYPE_READ_AND_AD)
                    put("taskId", item.taskId)
                }
                // The first argument is left empty here, while requestEnergyDouble puts the
                // server's ad code in the same slot.
                val adParam = AdParam("", "能量", energy, uid, extra)
                // If the context is not an AppCompatActivity, the helper gets null in place of an
                // AdEnergyTablePlaqueManager.
                val activity = view.attachedContext as? AppCompatActivity
                RewardAdHelper.try2DefaultTablePlaqueAdTask(
                    view,
                    adParam,
                    item,
                    activity?.let { AdEnergyTablePlaqueManager(it) },
                    { d -> addDisposable(d) },
                    object : RewardLoadCallbackAdapter() {
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            // A verified reward bumps the finished count of the task cached by
                            // renderTaskList and notifies, so the row updates without refetching
                            // the list; the energy total is then fetched again.
                            if (rewardVerify) {
                                RewardAdHelper.adEnergyWithADTask?.let {
                                    it.finished++
                                    wrapperDataSet.notifyChanged()
                                }
                                requestEnergyCount()
                            }
                        }
                    }
                )
                return
            }
            // Both the success callback and a verified reward call onSupCardGained, and each call
            // increments the card task's finished count and may add a card.
            ENERGY_TASK_TYPE_REWARD_SUP_CARD -> {
                val activity = view.attachedContext as? AppCompatActivity
                RewardAdHelper.try2CompletePatchSignCardTablePlaqueTask(
                    view,
                    activity?.let { AdEnergyTablePlaqueManager(it) },
                    { d -> addDisposable(d) },
                    object : MotorADCallback {
                        override fun success(adParam: AdParam) {
                            onSupCardGained()
                        }
                    },
                    object : RewardLoadCallbackAdapter() {
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            if (rewardVerify) {
                                onSupCardGained()
                            }
                        }
                    },
                    false
                )
                return
            }
            // Uses the ad and the task saved by requestEnergyDouble; if requestEnergyDouble has
            // not run since they were last cleared, nothing happens.
            ENERGY_DOUBLE -> {
                val task = pendingEnergyTask ?: return
                val adParam = pendingAdParam ?: return
                val activity = view.attachedContext as? AppCompatActivity
                RewardAdHelper.signEnergyDouble(
                    view,
                    adParam,
                    task,
                    activity?.let { AdEnergyTablePlaqueManager(it) },
                    { d -> addDisposable(d) },
                    object : MotorADCallback {
                        override fun success(adParam: AdParam) {
                            pendingEnergyTask = null
                            pendingAdParam = null
                            requestEnergyCount()
                        }
                    },
                    object : RewardLoadCallbackAdapter() {
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            if (rewardVerify) {
                                pendingEnergyTask = null
                                pendingAdParam = null
                                requestEnergyCount()
                            }
                        }
                    },
                    false
                )
                return
            }
        }
        // Reached for any type that has no branch above, including types the server may add later.
        MTMainActivity.newInstanceEnergyAction(view.attachedContext, ENERGY_TASK_TYPE_READ)
    }

    /**
     * 请求广告位数据
     */
    private fun requestAdBanner() {
        AdListPresenter.getAdFlowAsync(
            "77",
            lifeScope = view.iLifecycleOwner.lifecycleScope
        ) {
            if (null != it) {
                addDisposable(
                    it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                            override fun onNext(adList: List<AdInfoBean>) {
                                onAdBannersLoaded(adList)
                            }

                            override fun onError(t: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        })
                )
            }
        }
    }

    fun onAdBannersLoaded(ad: List<AdInfoBean>) {
        // do nothing
        // 当开窗式的资讯广告添加运营位的时候再做展示之类的逻辑
    }

    /**
     * 请求登录前数据
     */
    fun requestLoginData() {
        val disposable = CoinApi.Factory.getApi()
            .listSignEnergyCnt()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ListSignEnergyCntData?>() {
                override fun onSuccess(data: ListSignEnergyCntData?) {
                    if (data != null) {
                        loginSet.add(EnergyGoodLoginVO2.Impl(data))
                    } else {
                        loginSet.add(EnergyGoodLoginVO2.Impl(ListSignEnergyCntData()))
                    }
                    wrapperDataSet.notifyChanged()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    loginSet.add(EnergyGoodLoginVO2.Impl(ListSignEnergyCntData()))
                    wrapperDataSet.notifyChanged()
                }
            })
        // The subscriber returned by subscribeWith is only added to the disposables when it is
        // non-null.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * 添加更多好物
     */
    fun addMoreGoodsItem() {
        if (GlobalSetting.getInstance().hitYoungMode()) {
            return
        }
        moreGoodSet.clearAllData()
        moreGoodSet.add(EnergyGoodMoreVO2.Impl())
        wrapperDataSet.notifyChanged()
    }

    /**
     * 签到
     */
    fun requestSignDay(day: SignDayVO2Impl) {
        addDisposable(
            CoinApi.Factory.getApi()
                .signOneDay(IUserInfoHolder.userInfo.uid, day.today)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SignSuccessData?>() {
                    override fun onSuccess(data: SignSuccessData?) {
                        requestWeekDays()
                        requestEnergyCount()
                        data?.let { showSignSuccess(it) }
                    }
                })
        )
    }

    /**
     * 请求签到状态
     */
    fun requestSignStatus() {
        val disposable = MineIndexApi.Factory.getInstance()
            .querySignStatus(IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CheckSignResBean?>() {
                override fun onSuccess(data: CheckSignResBean?) {
                    if (data != null) {
                        signWeek.totalDays = "${data.totalSignDays}"
                    }
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean = true
            })

        addDisposable(disposable)
    }

    /**
     * 请求任务列表
     */
    fun requestTaskList() {
        val disposable = CoinApi.Factory.getApi()
            .getEnergyTaskList(IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<EnergyTasksEntity.MotorTask>?>() {
                override fun onSuccess(data: List<EnergyTasksEntity.MotorTask>?) {}
                override fun onSuccess(data: List<EnergyTasksEntity.MotorTask>?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    val actEssayAward = ext?.asJsonObject?.get("actEssayAward")?.asString
                    renderTaskList(data, actEssayAward.orEmpty())
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean = true

                override fun onFailure(e: RetrofitException?) {
                    renderTaskList(null, "")
                }
            })
        addDisposable(disposable)
    }

    /**
     * 请求连续签到天数
     */
    fun requestWeekDays() {
        val singleList = listOf<Flowable<Result<SignMonthData?>>>(
            CoinApi.Factory.getApi()
                .getSignMonth("${IUserInfoHolder.userInfo.uid}", 3),
            CoinApi.Factory.getApi()
                .getSignMonth("${IUserInfoHolder.userInfo.uid}", 2),
            CoinApi.Factory.getApi()
                .getSignMonth("${IUserInfoHolder.userInfo.uid}", 1),
            CoinApi.Factory.getApi()
                .getSignMonth("${IUserInfoHolder.userInfo.uid}", 0)
        )
        addDisposable(
            Flowable.concat(singleList)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : DisposableSubscriber<Result<SignMonthData?>?>() {

                    // A fresh list for each call of requestWeekDays, because each call builds a
                    // new subscriber.
                    private val monthList = ArrayList<SignMonthData?>()

                    // Results whose code is not "0", or whose value is null, are dropped without
                    // error, so monthList can end up shorter than four.
                    override fun onNext(result: Result<SignMonthData?>?) {
                        result
                            ?.takeIf { it.code == "0" }
                            ?.value
                            ?.let { monthList.add(it) }
                    }

                    private fun showDateError(errorMsg: String?) {
                        CenterToast.showToast("获取日期失败：" + errorMsg)
                    }

                    // At least two months are needed. For example, if two of the four requests
                    // return a non-"0" code, two months remain and the week is built; with one
                    // month only the error toast shows. SignDaysManager is recreated each time,
                    // then the header takes its week list, supNum and missDayCount. An unsigned
                    // today is passed to onSignDayClick, so opening the page can start the sign-in
                    // by itself.
                    override fun onComplete() {
                        view?.dismissStateView()

                        if (monthList.size > 1) {
                            SignDaysManager.create()
                            SignDaysManager.getInstance()?.run {
                                setMonthList(monthList)
                                signWeek.setWeekList(this.weekList)
                                signWeek.supNum = supNum
                                signWeek.missDay = "${missDayCount}"
                                today?.takeUnless { it.isSigned }?.apply { onSignDayClick(this) }
                            }
                        } else {
                            showDateError("服务器缺少月份数据")
                        }
                    }

                    // Concat stops at the first error, so later months are not requested; the
                    // message falls back to a fixed text when the throwable has none.
                    override fun onError(t: Throwable?) {
                        view?.dismissStateView()
                        showDateError(t?.message ?: "未知错误！")
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }
                })
        )
    }

    /**
     * 展示签到成功
     * @param data
     */
    fun showSignSuccess(data: SignSuccessData) {
        SignSuccessDialog(
            view.attachedContext,
            data,
            { requestEnergyDouble(data, it) },
            View.OnClickListener {
                MotorLogManager.track("A_50127001021")
            }
        ).show()
    }

    /**
     * 刷新倒计时
     */
    fun refreshCountDown() {
        crazyActivitySet.onEach {
            if (it is EnergyCrazyThursdayVO2.Impl) {
                it.entity.remainTime = "$remainSeconds"
                it.updateCountDown()
            } else if (it is EnergyCrazyManyRewardsVO2) {
                it.timeChanged("$remainSeconds")
            }
        }
    }

    /**
     * 还剩多少秒开奖
     * @param timer
     */
    fun setRemainTime(timer: String?) {
        val time = timer?.toLongOrNull() ?: 0L
        remainSeconds = time
        if (time > 0) {
            countDownManager.stop()
            countDownManager.startOnlyOne()
            refreshCountDown()
        }
    }

    /**
     * 点击签到
     * @param day
     */
    fun onSignDayClick(day: SignDayVO2Impl) {
        when {
            !day.isSigned && !day.isNextMonthDay && (day.isToday || day.isCanSup) -> { //今天或者可以补签的日期
                SignDaysManager.getInstance()?.today?.also {
                    when {
                        day.isBeforeSomeDay(it) -> {//可以补签
                            // supNum is a string; a null or unparsable value counts as 0, and with
                            // no card the click only logs and shows a toast.
                            val supCardCount = SignDaysManager.getInstance()?.supNum?.toIntOrNull() ?: 0
                            if (supCardCount < 1) {
                                MotorLogManager.track("A_501270586", Pair.create("status", "0"))
                                CenterToast.showToast("没有补签次数，无法补签！")
                            } else {
                                MotorLogManager.track("A_501270586", Pair.create("status", "1"))
                                CommonDialog(
                                    view.attachedContext,
                                    null,
                                    "是否确认使用补签卡",
                                    "否",
                                    "是",
                                    View.OnClickListener {
                                        MotorLogManager.track("A_501270588")
                                        // The patch request is sent only from the dialog's
                                        // positive button; cancelling sends nothing.
                                        requestSignDay(day)
                                    }
                                ).showDialog()
                            }
                        }
                        day.isToday -> requestSignDay(day)
                    }
                }
            }
            else -> {// 其他情况都去补签页
                // Opens the patch page only when an activity context can be resolved from the
                // view.
                ApplicationContext.getActivityContext(view?.attachedContext)?.let {
                    SignSupActivity.newInstance(it)
                }
            }
        }
    }

    /**
     * 详情
     */
    fun energyDetails() {
        MotorLogManager.track("A_501270368")
        WebActivityStarter.startEnergyRecord(view.attachedContext)
    }

    /**
     * 请求活动信息
     */
    fun requestActivityInfo(listener: ((ValidActivityInfoEntity?) -> Unit)? = null) {
        addDisposable(
            CoinApi.Factory.getApi()
                .activityInfo()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ValidActivityInfoEntity?>() {
                    override fun onSuccess(data: ValidActivityInfoEntity?) {
                        listener?.invoke(data)
                    }
                })
        )
    }

    /**
     * Fades the top bar with the header's scroll offset. While position 0 is the first visible
     * item in the first span (or nothing is visible), the alpha is min(1, -offsetTop / 90dp): an
     * offset of -45dp gives 0.5, and -120dp caps at 1. Any other first item sets 1. Layouts that
     * are not staggered grids are ignored.
     */
    fun onRecyclerScrolled(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager as? StaggeredGridLayoutManager
            ?: return // 暂时只支持瀑布流
        val firstVisibleItems = lm.findFirstVisibleItemPositions(IntArray(lm.spanCount))
        val firstVisible = firstVisibleItems.firstOrNull()
        if ((firstVisible ?: 0) == 0) {
            val headerData = wrapperDataSet.getDataByIndex(0)

            // A first row that is not a SignTopOffsetWatcher, for example when logged out and
            // signSet is empty, counts as offset 0.
            val currentTop = (headerData as? SignTopOffsetWatcher)?.offsetTop() ?: 0
            val s = -currentTop
            val percent: Float = kotlin.math.min(1f, s.toFloat() / 90.dp)
            view?.updateBarAlpha(percent)
        } else {
            view?.updateBarAlpha(1F) // 不是第一项，直接将比例置为1
        }
    }

    /**
     * Must run before data is shown. It maps each row data class to its view holder creator with
     * click handling, builds the adapter chain and decorations, and seeds the header and
     * goods-title rows.
     */
    fun initRecyclerView(recyclerView: RecyclerView) {

        this.recyclerView = recyclerView

        wrapperDataSet.registerDVRelation(
            SignWeekVO2.Impl::class.java,
            SignWeekVHCreator(object : SignWeekItemInteract {
                override fun getToday(): SignDayVO2Impl? = SignDaysManager.getInstance()?.today

                override fun onDetailClick() {
                    // The detail page needs a logged-in user; otherwise the login screen opens
                    // instead.
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(view.attachedContext)
                        return
                    }
                    energyDetails()
                }

                override fun onEnergyListClick() {

                }

                override fun onGainPatchSignCardClicked() {
                    MotorLogManager.track("A_50110002765")
                    onPatchSignCardClick()
                }

                override fun onMissDayClick() {
                    SignSupActivity.newInstance(view.attachedContext)
                }

                override fun onRankingClicked() {
                    MotorLogManager.track("A_50110002764")
                    WebActivityStarter.startSignRankingList(view.attachedContext)
                }

                override fun onSelfMallListClicked() {
                    SelfMallListActivity.newInstance(view.attachedContext)
                }

                override fun onSupNumClick() {
                    MotorLogManager.track(
                        "A_501270584",
                        Pair.create("value", SignDaysManager.getInstance()?.supNum ?: "0")
                    )
                    SignSupActivity.newInstance(view.attachedContext)
                }

                override fun onWeekDayClick(day: SignDayVO2Impl) {
                    onSignDayClick(day)
                }

                override fun onWeekEmptyClicked() {
                    ApplicationContext.getActivityContext(view?.attachedContext)?.let {
                        SignSupActivity.newInstance(it)
                    }
                }
            })
        )
        wrapperDataSet.registerDVRelation(
            GoodTitleVO2.Impl::class.java,
            GoodTitleVHCreator(
                object : GoodTitleItemInteract {
                    override fun onEnergyExchangeOrderClick() {
                        MotorLogManager.track("A_50127002550")
                        MallOrderActivity.newInstance(view.attachedContext)
                    }
                }
            )
        )

        // Banner rows share these fixed spacing values; defaultHeight is converted from 75dp to
        // pixels, while the margins are passed as plain numbers for AdBannerConfig to interpret.
        val interact = AdBannerListItemInteract.Impl()
        val config = AdBannerConfig().also {
            it.paddingList = listOf(0, 0, 0, 0)
            it.marginList = listOf(15, 0, 15, 9)
            it.heightRatio = 0.217F
            it.defaultHeight = Utility.dip2px(75f)
        }
        wrapperDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(interact, config, view.iLifecycleOwner)
        )

        wrapperDataSet.registerDVRelation(
            EnergyGoodVO2.Impl::class.java,
            EnergyGoodVHCreator(
                object : EnergyGoodItemInteract {
                    // The click is logged even when the ids are missing, but the detail page opens
                    // only if both sourceType and goodsId are non-null.
                    override fun onExchangeClick(pos: Int, vo: EnergyGoodVO2) {
                        vo.item.run {
                            MotorLogManager.track("A_50127002551", Pair.create("id", goodsId))
                            sourceType?.also { source ->
                                goodsId?.also { id ->
                                    MallDetailStarter(source, id).start(view.attachedContext)
                                }
                            }
                        }
                    }
                }
            )
        )

        wrapperDataSet.registerDVRelation(
            FirstTaskVO2.Impl::class.java,
            FirstTaskVHCreator(
                object : FirstTaskItemInteract {
                    // The first task row and the other task rows log the same event with source
                    // "0" and hand the task to taskJumper.
                    override fun onDoneClick(pos: Int, vo: FirstTaskVO2) {
                        vo.item.also {
                            MotorLogManager.track(
                                "A_50127001327",
                                Pair.create("type", it.getBPText()),
                                Pair.create("source", "0")
                            )
                            taskJumper.taskJump(it)
                        }
                    }
                }
            )
        )

        wrapperDataSet.registerDVRelation(
            NormalTaskVO2.Impl::class.java,
            NormalTaskVHCreator(
                object : NormalTaskItemInteract {
                    override fun onDoneClick(pos: Int, vo: NormalTaskVO2) {
                        vo.item.also {
                            MotorLogManager.track(
                                "A_50127001327",
                                Pair.create("type", it.getBPText()),
                                Pair.create("source", "0")
                            )
                            taskJumper.taskJump(it)
                        }
                    }

                    // The "more" entry on task rows leaves this page for the full task list in
                    // EnergyTaskActivity.
                    override fun onMoreClick() {
                        MotorLogManager.track("A_50127004601", Pair.create("tag", "全部能量任务"))
                        EnergyTaskActivity.actionStart(view.attachedContext)
                    }

                }, showMore = true
            )
        )

        wrapperDataSet.registerDVRelation(
            EnergyGoodMoreVO2.Impl::class.java,
            EnergyGoodMoreVHCreator(object : EnergyGoodMoreItemInteract {
                override fun onMoreClick() {
                    MotorLogManager.track("A_50127003860")
                    SelfMallListActivity.newInstance(view.attachedContext)
                }
            })
        )

        wrapperDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())

        wrapperDataSet.registerDVRelation(
            EnergyGoodLoginVO2.Impl::class.java,
            EnergyGoodLoginVHCreator(object : EnergyGoodLoginItemInteract {
                override fun onLoginClick() {
                    MotorLogManager.track("A_50127004299")
                    Utility.startLogin(view.attachedContext)
                }
            })
        )

        wrapperDataSet.registerDVRelation(
            EnergyCrazyThursdayVO2.Impl::class.java,
            EnergyCrazyThursdayVHCreator(object : EnergyCrazyThursdayItemInteract {
                override fun onClickListener(vo: EnergyCrazyThursdayVO2) {
                    // Status for the log: a remainTime above 0 gives the in-progress label; 0, a
                    // negative value or unparsable text gives the drawn label. A null id is passed
                    // on as an empty string.
                    val status = if ((vo.entity.remainTime.toLongOrNull() ?: 0) > 0) "进行中" else "已开奖"
                    MotorLogManager.track("A_50127004360", Pair("activity_status", status))
                    WebActivityStarter.startCrazyThursday(view.attachedContext, vo.entity.id ?: "")
                }
            })
        )
        wrapperDataSet.registerDVRelation(
            EnergyCrazyManyRewardsVO2.Impl::class.java,
            EnergyCrazyManyRewardsVHCreator(object : EnergyCrazyManyRewardsItemInteract {
                override fun onClickListener(vo: EnergyCrazyManyRewardsVO2) {
                    // For these rows canShowTime() chooses the logged status, while the activity
                    // id comes from vo.actId.
                    val status = if (vo.canShowTime()) "进行中" else "已开奖"
                    MotorLogManager.track("A_50127004360", Pair("activity_status", status))
                    WebActivityStarter.startCrazyThursday(view.attachedContext, vo.actId)
                }
            })
        )
        wrapperDataSet.registerDVRelation(
            EnergyCrazyGameVO2.Impl::class.java,
            EnergyCrazyGameVHCreator(object : EnergyCrazyGameItemInteract {

                override fun onCarItemClick(vo: EnergyCrazyGameVO2) {
                    val status = if (vo.canShowTime()) "进行中" else "已开奖"
                    MotorLogManager.track("A_50127004360", Pair("activity_status", status))
                    WebActivityStarter.startCrazyThursday(
                        view.attachedContext,
                        vo.energyCrazyThursdayEntity.id
                    )
                }

                override fun onEnergyItemClick(vo: EnergyCrazyGameVO2) {
                    MotorLogManager.track("A_50127004495")
                    // The game entry opens its jumpUrl only when canJump() allows it; otherwise it
                    // only shows a toast.
                    if (vo.canJump()) {
                        WebActivityStarter.startCrazyGameThursday(view.attachedContext, vo.validActivityInfoEntity.jumpUrl)
                    } else {
                        CenterToast.showToast("敬请期待！")
                    }
                }

            })
        )

        // Pandora binds the wrapper's flat data to RvAdapter2 so that data changes reach the
        // adapter. That adapter is wrapped in a HeaderFooterAdapter and then in LoadMoreSupport,
        // whose adapter is the one set on the RecyclerView, laid out as a two-column vertical
        // staggered grid.
        val listAdapter = RvAdapter2(wrapperDataSet)
        Pandora.bind2RecyclerViewAdapter(wrapperDataSet.dataSet, listAdapter)
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val headerFooterAdapter = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(listAdapter) {
            // Each row is set when it attaches: rows whose data implements
            // StaggeredGridLayoutSpanIndexFetcher take one column, and all others span both.
            // Positions beyond the wrapper's count, such as the load-more footer, get null data
            // and so span both columns.
            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                super.onViewAttachedToWindow(holder)
                // 非瀑布流条目占满整行
                val position = holder.layoutPosition
                val data = if (position in 0 until wrapperDataSet.count) wrapperDataSet.getDataByIndex(position) else null
                (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
                    data !is StaggeredGridLayoutSpanIndexFetcher
            }
        }

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(headerFooterAdapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        recyclerView.layoutManager = lm
        // Item change animations are turned off.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(
            Divider.generalRvDividerPlus(view.attachedContext, 1,
                R.drawable.divider_trans_10dp
            ) { position ->
                if (position < wrapperDataSet.count && wrapperDataSet.getDataByIndex(position) is SignWeekVO2) {
                    taskSet.dataCount
                }
                true
            }
        )
        // Column-specific side spacing: rows reporting span index 1 get the 5dp/15dp pair, and
        // those reporting 0 get the mirrored 15dp/5dp pair. Full-span rows match neither filter.
        recyclerView.addItemDecoration(
            GridLeftRightItemDecoration(
                5.dp,
                15.dp,
                object : PositionFilter {
                    override fun hit(pos: Int): Boolean {
                        return (pos in 0 until wrapperDataSet.count
                                && (wrapperDataSet.getDataByIndex(pos) as? StaggeredGridLayoutSpanIndexFetcher)?.fetchSpanIndex() == 1)
                    }
                }
            ))
        recyclerView.addItemDecoration(
            GridLeftRightItemDecoration(
                15.dp,
                5.dp,
                object : PositionFilter {
                    override fun hit(pos: Int): Boolean {
                        return (pos in 0 until wrapperDataSet.count
                                && (wrapperDataSet.getDataByIndex(pos) as? StaggeredGridLayoutSpanIndexFetcher)?.fetchSpanIndex() == 0)
                    }
                }
            ))
        // The vertical-space filter returns false only for position 0 while the user is logged
        // out; once logged in it returns true for every position, the header included.
        recyclerView.addItemDecoration(
            Divider.generalRvDividerVerticalSpace(
                view.attachedContext,
                10.dp)
            { position ->

                position > 0 || IUserInfoHolder.userInfo.hasLogin()
            }
        )
        // Each load-more request calls loadExchangeList with the current pageIndex and sortCursor.
        loadMoreSupport?.setOnLoadMoreListener { loadExchangeList() }

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onRecyclerScrolled(recyclerView)
                }
            }
        )

        // Seeds the header and goods title; start() later clears and rebuilds signSet for the
        // login state, but goodTitleSet is cleared only by loadExchangeList in young mode.
        signSet.add(signWeek)
        goodTitleSet.add(GoodTitleVO2.Impl())
    }


    /**
     * 发起任务请求
     * @param task
     */
    fun requestActTaskEssay(task: EnergyTasksEntity.MotorTask) {
        if (!RewardAdHelper.checkTask(task, view)) return

        val params = HashMap<String, String>()
        params["uid"] = "${IUserInfoHolder.userInfo.uid}"
        params["taskType"] = task.type
        val disposable = CoinApi.Factory.getApi()
            .getActTaskEssay(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ActTaskEssayEntity?>() {
                override fun onSuccess(data: ActTaskEssayEntity?) {
                    processDefaultTaskAction(task)
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Used when the configuration turns off the patch-card ad. The card is claimed directly from
     * the server; on success the reward dialog shows and onSupCardGained updates the counts.
     */
    fun requestGainPatchSignCard() {
        disposableHelper.addDisposable(
            CoinApi.Factory.getApi()
                .postGainPatchSignCard(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        // 展示昭告
                        VideoRewardDialog(
                            view.attachedContext,
                            VideoRewardBean(R.drawable.hm_sign_reward_sup_card, "恭喜你获得1张补签卡")
                        ).show()
                        onSupCardGained()
                    }
                })
        )
    }

    /**
     * Drops this owner's observers on both stamps, clears the SignDaysManager singleton
     * (getInstance() is treated as nullable throughout) and unregisters from EventBus before the
     * base cleanup.
     */
    override fun onDestroy() {
        RewardAdHelper.patchSignCardTaskStamp.removeObservers(view.iLifecycleOwner)
        RewardAdHelper.refreshTaskTaskStamp.removeObservers(view.iLifecycleOwner)
        SignDaysManager.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. view.login() and start() run for both login and logout events,
     * so the page rebuilds for the new state; the energy total is fetched only when the event
     * reports a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        view.login()
        start()
        if (loginEvent.hasLogin) {
            requestEnergyCount()
        }
    }

    /**
     * The energy total is fetched again on every resume while a user is logged in.
     */
    override fun onResume() {
        super.onResume()
        if (IUserInfoHolder.userInfo.hasLogin()) {
            requestEnergyCount()
        }
    }

    /**
     * Copies the patch-card count and missed-day count from SignDaysManager into the header,
     * refreshes the week rows, then fetches the total sign days again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupSuccess(event: SupSuccessEvent) {
        SignDaysManager.getInstance()?.run {
            signWeek.supNum = supNum
            signWeek.weekDayListNotifyChanged()
            signWeek.missDay = "${missDayCount}"
        }
        requestSignStatus()
    }

    /**
     * 点击补签卡类别
     */
    fun onPatchSignCardClick() {
        if (!RewardAdHelper.checkTask(RewardAdHelper.adPatchSignCardTask, view)) {
            return
        }
        if (IConfigsHolder.sConfigs.conf.energyPage?.closeResignCard() == true) {
            requestGainPatchSignCard()
            return
        }
        view?.run {
            // This return leaves onPatchSignCardClick itself, because run is inline.
            attachedContext ?: return
            RewardAdHelper.adPatchSignCardTask?.also {
                taskJumper.taskJump(it)
            }
        }
    }


    /**
     * 领取补签卡成功后
     */
    fun onSupCardGained() {
        RewardAdHelper.adPatchSignCardTask?.also { task ->
            task.finished++
            /*
             * 如果是补签卡，更新补签卡类别数据
             */
            if (task.rewardType == 2) {
                SignDaysManager.getInstance()?.addSupNum()
                SignDaysManager.getInstance()?.supNum.also {
                    signWeek.supNum = it ?: "0"
                }
            }
            wrapperDataSet.notifyChanged()
            requestEnergyCount()
        }
    }

    /**
     * 签到成功消息双倍
     * 调起观看广告
     * @param oldValue
     * @param newValue
     */
    fun requestEnergyDouble(oldValue: SignSuccessData, newValue: SignSuccessData) {
        val energyPage = IConfigsHolder.sConfigs.conf.energyPage

        val rewardVideoEnergy = newValue.rewardVideoEnergy
        val androidAdCode = newValue.androidAdCode

        if (rewardVideoEnergy.isNullOrBlank()
            || androidAdCode.isNullOrBlank()
            || androidAdCode == "0"
            || energyPage?.closeSignPopupVid() == true
        ) return

        // 点击广告位
        MotorLogManager.track("A_50127002565")

        // 广告参数
        val extra = JSONObject().apply {
            with(IUserInfoHolder.userInfo) {
                put("uid", uid.toString())
                put("rewardVideoType", 1)
                put("version", Utility.getVersionName())
                put("adCode", androidAdCode)
                put("taskAction", ENERGY_DOUBLE)
                put("rewardSign", RewardAdHelper.obtainRewardSign())
            }
        }
        // The reward amount comes from the new data, with 10 if it is not numeric; the ad code
        // fills the first slot that the read-and-ad flow leaves empty.
        val adParam = AdParam(
            androidAdCode,
            "能量",
            rewardVideoEnergy.toIntOrNull() ?: 10,
            "${IUserInfoHolder.userInfo.uid}",
            extra
        )

        // 牢记广告
        pendingAdParam = adParam

        // 更换一下请求任务的类型
        // 更换一下任务数据
        val signEnergyDoubleTask = EnergyTasksEntity.MotorTask().apply {
            rewardType = 1
            earn = oldValue.rewardVideoEnergy?.toIntOrNull() ?: 0
            singleEnergy = oldValue.rewardVideoEnergy
            type = ENERGY_DOUBLE
            finished = 0
            required = 1
        }
        // 粗暴记录本次任务
        pendingEnergyTask = signEnergyDoubleTask

        requestActTaskEssay(signEnergyDoubleTask)
    }

    /**
     * 回到兑换页
     */
    fun scrollToGoodTitle() {
        val index = wrapperDataSet.dataSet.indexOfFirst {
            it is GoodTitleVO2.Impl
        }.takeIf { it > -1 } ?: return

        val layoutManager = (recyclerView?.layoutManager as? StaggeredGridLayoutManager) ?: return

        layoutManager.scrollToPositionWithOffset(index, view.scrollTopOffset())
    }

    /**
     * 页面进入
     */
    fun start() {
        signSet.clearAllData()
        loginSet.clearAllData()
        pageIndex = 1
        if (IUserInfoHolder.userInfo.hasLogin()) {
            signSet.add(signWeek)
            loadLoggedInData()
        } else {
            requestLoginData()
            requestCrazyThursday()
            loadExchangeList()
            addMoreGoodsItem()
        }
    }

    /**
     * 倒计时
     * @param lostTime 本次流逝的时间
     */
    fun onCountDownTick(lostTime: Long) {
        remainSeconds -= lostTime
        if (remainSeconds < 0) {
            remainSeconds = 0
            countDownManager.stop()
        }
        refreshCountDown()
    }

    /**
     * 渲染任务列表
     * @param serverList
     */
    fun renderTaskList(serverList: List<EnergyTasksEntity.MotorTask>?, actEssayAward: String) {
        (view.attachedContext as? Activity)?.also {
            it.dataStoreGet(KEY_NEW_FINISH_TASK_FIRST, true) { firstTask ->
                wrapperDataSet.startTransaction()
                taskSet.clearAllData()
                serverList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, task ->
                    if (task.type == ENERGY_TASK_TYPE_REWARD_SUP_CARD) {
                        // The patch-card task is cached and the header's gain-card entry turned on
                        // before the configuration check, so both still happen when the task rows
                        // are switched off.
                        RewardAdHelper.adPatchSignCardTask = task
                        signWeek.displayGainRewardCard = true
                    }
                    if (IConfigsHolder.sConfigs.conf.energyPage?.closeEnergyTaskVid() == true) {
                        // Skips only the row building and ad-task caching for this item; the loop
                        // goes on to the next task.
                        return@forEachIndexed
                    }

                    if (index == 0) {
                        task.actEssayAward = actEssayAward
                        taskSet.add(FirstTaskVO2.Impl(task, firstTask, serverList.size == 1))
                    } else {
                        taskSet.add(NormalTaskVO2.Impl(task, index == serverList.size - 1))
                    }

                    // Caches the ad tasks whose counts processDefaultTaskAction and other callers
                    // bump locally after a verified reward.
                    when (task.type) {
                        ENERGY_TASK_TYPE_REWARD_ENERGY -> {
                            RewardAdHelper.adEnergyTask = task
                        }
                        ENERGY_TASK_TYPE_READ_AND_AD -> {
                            RewardAdHelper.adEnergyWithADTask = task
                        }
                    }
                }
                wrapperDataSet.endTransactionSilently()
                wrapperDataSet.notifyChanged()
            }
        }
    }

    /**
     * 登录后加载数据
     */
    fun loadLoggedInData() {
        requestWeekDays()
        requestAdBanner()
        requestSignStatus()
        loadExchangeList()
        requestTaskList()
        requestCrazyThursday()
        addMoreGoodsItem()
    }

    /**
     * The activity info request comes first, and only on its success is validActivityInfo
     * requested. With info the row is an EnergyCrazyGameVO2, without it an EnergyCrazyThursdayVO2,
     * and with null data the section is left empty. setRemainTime then receives the data's
     * remainTime, and null leaves the timer as it was.
     */
    fun requestCrazyThursday() {
        requestActivityInfo { entity ->
            val disposable = CoinApi.Factory.getApi()
                .validActivityInfo()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<EnergyCrazyThursdayEntity?>() {
                    override fun onSuccess(data: EnergyCrazyThursdayEntity?) {
                        wrapperDataSet.startTransaction()
                        crazyActivitySet.clearAllData()
                        if (data != null) {
                            if (entity != null) {
                                crazyActivitySet.add(EnergyCrazyGameVO2.Impl(data, entity))
                            } else {
                                crazyActivitySet.add(EnergyCrazyThursdayVO2.Impl(data))
                            }
                        }
                        wrapperDataSet.endTransactionSilently()
                        wrapperDataSet.notifyChanged()
                        setRemainTime(data?.remainTime)
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean = true
                })
            addDisposable(disposable)
        }
    }

    /**
     * 请求能量总数
     */
    fun requestEnergyCount() {
        val disposable = CoinApi.Factory.getApi()
            .getEnergyCount(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<EnergyCountEntity?>() {
                override fun onSuccess(data: EnergyCountEntity?) {
                    data?.run {
                        signWeek.energyCount = "$available"
                    }
                    signWeek.todayGainedEnergies = "${data?.todayEnergyAmount ?: 0}"
                }

                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast("获取能量总数失败：" + e?.msg)
                }
            })
        addDisposable(disposable)
    }

    /**
     * 加载兑换列表
     */
    fun loadExchangeList() {

        if (GlobalSetting.getInstance().hitYoungMode()) {
            wrapperDataSet.startTransaction()
            goodTitleSet.clearAllData()
            exchangeGoodSet.clearAllData()
            wrapperDataSet.endTransactionSilently()
            wrapperDataSet.notifyChanged()
            // 结束
            loadMoreSupport?.setNoMore()
            return
        }

        if (pageIndex == 1) {
            sortCursor = null
        }

        val disposable = CoinApi.Factory.getApi()
            .getEnergyNewExchangeList(pageIndex, sortCursor)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ExchangeNewItem>?>() {
                override fun onSuccess(data: List<ExchangeNewItem>?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    // The cursor is replaced after every successful page; a blank or missing
                    // "sort" value resets it to null.
                    val futureSortCursor = ext?.getValue("sort")
                    if (futureSortCursor.isNullOrBlank()) {
                        sortCursor = null
                    } else {
                        sortCursor = futureSortCursor
                    }

                    val futureData = if (data.isNullOrEmpty()) null else data
                    if (futureData != null) {
                        // A non-empty page is appended, after clearing the old goods on page 1,
                        // and then pageIndex advances. For example, page 1 with 10 items leaves 10
                        // rows and pageIndex 2, and an empty page 2 then only marks no more,
                        // leaving pageIndex at 2.
                        wrapperDataSet.startTransaction()
                        if (pageIndex == 1) {
                            exchangeGoodSet.clearAllData()
                        }
                        exchangeGoodSet.addAll(futureData.map { EnergyGoodVO2.Impl(it) })
                        wrapperDataSet.endTransaction()

                        ++pageIndex
                        loadMoreSupport?.endLoadMore()
                    } else if (pageIndex == 1) {
                        wrapperDataSet.startTransaction()
                        exchangeGoodSet.add(StateViewVO2.Impl(2))
                        wrapperDataSet.endTransaction()
                        loadMoreSupport?.setNoMore()
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun needInterceptFailureMsg(code: Int): Boolean = true
                override fun onFailure(err: RetrofitException?) {
                    // On failure load-more shows its error, and the retry action calls
                    // loadExchangeList again with the same pageIndex and cursor.
                    loadMoreSupport?.showError { loadExchangeList() }
                }
            })
        addDisposable(disposable)
    }

}
