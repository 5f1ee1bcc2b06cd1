/*
 * Builds a paged month calendar for make-up sign-in from SignDaysManager's month list and lets the
 * user spend one supNum count on an eligible day. initData fills monthDayLists and monthTitles in
 * parallel, one entry per month, and currentIndex selects which entry is shown in dataSet.
 * initRecyclerView binds dataSet to a seven-column grid, and a day click leads through a confirm
 * dialog to supSign. The reward-task methods (doTask, handleTaskType, referAdCallback) run a task
 * that opens an article or plays an ad, and on completion can add to supNum.
 */
package com.ralrarix.motorfans.mine.sign

import android.app.Activity
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.business.ad.AdEnergyTablePlaqueManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.energy.ActTaskEssayEntity
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.event.SupSuccessEvent
import com.ralrarix.motorfans.mine.sign.vh.CalendarDayItemInteract
import com.ralrarix.motorfans.mine.sign.vh.CalendarDayVHCreator
import com.ralrarix.motorfans.mine.sign.vh.CalendarDayVO2
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import com.ralrarix.motorfans.mine.vovh.SignSuccessData
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SignSupPresenter(view: ISupView) : BasePresenter<ISupView>(view) {

    /**
     * Holds the cells of the month on screen; showNextMonth and showPrevMonth replace its whole
     * contents.
     */
    val dataSet =
            PandoraRealRvDataSet<DataSet.Data>(
                    Pandora.real()
            )

    /**
     * Each entry is a list of grid cells for one month, at the same index as its title in
     * monthTitles.
     */
    val monthDayLists = mutableListOf<List<DataSet.Data>>()
    val monthTitles = mutableListOf<String>()
    /**
     * Starts at 1, but initData overwrites it before any month is shown.
     */
    var currentIndex = 1 // 下标

    /**
     * Resolves to null when the attached context is not an AppCompatActivity, and handleTaskType
     * passes that null on.
     */
    val rewardAdManager: AdEnergyTablePlaqueManager? by lazy {
        ApplicationContext.getActivityContext(view.getAttachedContext())?.let {
            (it as? AppCompatActivity)?.let { activity -> AdEnergyTablePlaqueManager(activity) }
        }
    }

    fun showNextMonth() {
        // Callers must keep currentIndex + 1 inside monthDayLists; onRightArrowClick checks this,
        // and initData calls this with an index it has just set.
        currentIndex++
        dataSet.setData(monthDayLists[currentIndex])
        view?.updateMonthText(monthTitles[currentIndex])
        // The left arrow locks at the first month and the right arrow locks at the last month.
        view?.updateArrow(
                if (currentIndex > 0) R.drawable.hm_sup_arrow_left_normal else R.drawable.hm_sup_arrow_left_lock,
                if (currentIndex < monthDayLists.size - 1) R.drawable.hm_sup_arrow_right_normal else R.drawable.hm_sup_arrow_right_lock
        )
    }

    fun showPrevMonth() {
        currentIndex--
        dataSet.setData(monthDayLists[currentIndex])
        view?.updateMonthText(monthTitles[currentIndex])
        // The right arrow is never locked here, because a later month always exists after stepping
        // back.
        view?.updateArrow(
                if (currentIndex > 0) R.drawable.hm_sup_arrow_left_normal else R.drawable.hm_sup_arrow_left_lock,
                R.drawable.hm_sup_arrow_right_normal
        )
    }

    fun initData() {
        // Used only as a flag; it becomes non-null only when data exists and the view is attached,
        // otherwise the error view is shown.
        var arg2Test: Any? = null
        val realData = SignDaysManager.instance?.monthList?.takeIf {
            it.isNotEmpty()
        }
        realData?.forEachIndexed { index, item ->
            monthTitles.add("${item.year}年${item.month}月")

            val days = ArrayList<SignDayVO2Impl>()
            days.addAll(item.dayList)

            // Week values run 1 to 7, with 7 in the last grid column; a null or non-numeric week
            // counts as 7, so no padding is added.
            val lastDay = days.last()
            val lastWeek = lastDay.week?.toIntOrNull() ?: 7
            // Example: the last day has week 5, so delta is 2 and next-month days numbered 6 and 7
            // (offsets 1 and 2) are added after it.
            val deltaToNextMonth = 7 - lastWeek

            if (deltaToNextMonth > 0) {
                for (i in 0 until deltaToNextMonth) {
                    val number = lastWeek + i + 1
                    val d = SignDayVO2Impl.createNextMonthDay(number, i + 1)
                    days.add(d)
                }
            }

            val ds = mutableListOf<DataSet.Data>()
            // Only the first month gets blank cells before its first day; later months are padded
            // with the previous month's last days.
            if (index == 0) {
                // 第一个月，第一天前面补空
                val firstDay = days.first()
                // Example: a first day in week 3 adds two KeyboardSpaceVO2 blanks, so that day
                // lands in the third column.
                var week = firstDay.week?.toIntOrNull() ?: 1
                while (week > 1) {
                    ds.add(KeyboardSpaceVO2.Impl(1))
                    week--
                }
            } else {
                val lastMonth = realData[index - 1]
                var week = days.first().week?.toIntOrNull() ?: 1
                if (week > 1) {
                    // 这个月的第一天前面有天是上个月末尾的天
                    val lastDayOfLastMonth = lastMonth.dayList.last()
                    // If the previous month's last day cannot be parsed, counting starts at 30.
                    var dayNumber = lastDayOfLastMonth.day?.toIntOrNull() ?: 30
                    while (week > 1) {
                        // Each insert goes to index 0 while the day number counts down. Example:
                        // week 3 with previous last day 31 gives 30, 31 ahead of this month's
                        // first day.
                        days.add(0, SignDayVO2Impl.createOtherDay(dayNumber))
                        dayNumber--
                        week--
                    }
                }
            }

            ds.addAll(days.map {
                CalendarDayVO2.Impl(it)
            })

            monthDayLists.add(ds)
        }

        if (realData != null) {
            // Set to one before the last month so that showNextMonth moves to the newest month and
            // sets its arrows. With a single month this is -1, which becomes 0.
            currentIndex = monthDayLists.size - 2
            showNextMonth()
            refreshSupCardNum()
            view?.run {
                // The sign rule always comes from the first month in the list.
                updateSignRule(
                        SignDaysManager.instance?.monthList?.get(0)?.signRule
                )
                arg2Test = Any()
            }
        }

        // Runs when there is no month data or the view was not attached.
        arg2Test ?: showDataError()
    }

    fun initRecyclerView(recyclerView: RecyclerView) {
        // Only days with isCanSup react to clicks; all other days ignore them.
        dataSet.registerDVRelation(CalendarDayVO2.Impl::class.java, CalendarDayVHCreator(object : CalendarDayItemInteract {
            override fun onItemClick(position: Int, vo: CalendarDayVO2) {
                if (vo.data.isCanSup) {
                    // A missing or non-numeric supNum counts as zero, which only shows the toast.
                    val supNum = SignDaysManager.instance?.supNum?.toIntOrNull() ?: 0
                    if (supNum < 1) {
                        MotorLogManager.track("A_50445002552", Pair.create("status", "0"))
                        CenterToast.showToast("没有补签次数，无法补签！")
                    } else {
                        MotorLogManager.track("A_50445002552", Pair.create("status", "1"))
                        CommonDialog(
                                view.getAttachedContext(),
                                null,
                                "是否确认使用补签卡",
                                "否",
                                "是"
                        ) {
                            MotorLogManager.track("A_501270588")
                            // Runs only when the user confirms the dialog.
                            supSign(vo.data)
                        }.showDialog()
                    }
                }
            }
        }))
        // Blank padding cells use the same grid with no click handling.
        dataSet.registerDVRelation(KeyboardSpaceVO2.Impl::class.java, KeyboardSpaceVHCreator(null))

        recyclerView.adapter = RvAdapter2(dataSet).also { realAdapter ->
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, realAdapter)
        }
        // The seven columns match the 1 to 7 week numbering that initData pads against.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
    }

    fun supSign(dayData: SignDayVO2Impl) {
        view?.showLoadingDialog("补签中...")
        val d = CoinApi.Factory.api.signOneDay(
                IUserInfoHolder.userInfo.uid,
                dayData.today
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SignSuccessData>() {
                    override fun onSuccess(data: SignSuccessData?) {
                        view?.dismissLoadingDialog()
                        if (data != null) {
                            // Local state is updated only when the server returns data. The count
                            // and the day are changed in place, then listeners and the grid are
                            // told.
                            SignDaysManager.instance?.reduceSupNumAndMissDayCount()
                            refreshSupCardNum()
                            dayData.completeSign()
                            EventBus.getDefault().post(SupSuccessEvent(dayData))
                            dataSet.notifyChanged()

                            CenterToast.showToastPicHook("补签成功")
                        }
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        // Server code for no counts left: the local count is set to zero and the
                        // task stamp is posted. Returning false leaves the failure message to the
                        // usual handling.
                        if (code == 300110) {
                            // 补签次数用尽
                            view?.updateSupCardNum("0")
                            SignDaysManager.instance?.supNum = "0"
                            RewardAdHelper.patchSignCardTaskStamp.postValue(System.currentTimeMillis())
                        }
                        return false
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        // The loading dialog is closed before the default failure handling runs.
                        super.onFailure(e)
                    }

                })
        addDisposable(d)
    }

    fun rewardPatchCardAdTriggered() {
        RewardAdHelper.adPatchSignCardTask?.let { doTask(it) }
    }

    /**
     * Counts one finished run of the patch-card task. Only rewardType 2 adds to supNum, and the
     * stamp is posted either way.
     */
    fun referAdCallback() {
        RewardAdHelper.adPatchSignCardTask?.let {
            it.finished++
            if (it.rewardType == 2) {
                SignDaysManager.instance?.addSupNum()
            }
            RewardAdHelper.patchSignCardTaskStamp.postValue(System.currentTimeMillis())
        }
    }

    fun doTask(task: EnergyTasksEntity.MotorTask) {
        // Stops quietly when RewardAdHelper.checkTask rejects the task for this view.
        if (!RewardAdHelper.checkTask(task, view)) {
            return
        }

        val param = HashMap<String, String>()
        param["uid"] = IUserInfoHolder.userInfo.uid.toString()
        param["taskType"] = task.type

        val d = CoinApi.Factory.api.getActTaskEssay(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ActTaskEssayEntity>() {

                    // Every failure message is intercepted here, because onFailure falls back to
                    // handleTaskType.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        handleTaskType(task.type)
                    }

                    override fun onSuccess(entity: ActTaskEssayEntity?) {
                        // An essayId that is not a positive number counts as no article, and
                        // control falls back to handleTaskType.
                        if ((entity?.essayId?.toIntOrNull() ?: 0) > 0) {
                            // For the card task, reward parameters are attached before the article
                            // opens, so that a later success calls referAdCallback.
                            if (task.type == "rewardVideo4card") {
                                val reward = JSONObject()
                                val userinfo = IUserInfoHolder.userInfo
                                reward.put("uid", userinfo.uid.toString())
                                reward.put("rewardVideoType", 2)
                                reward.put("taskId", task.taskId)
                                reward.put("taskAction", task.type)
                                reward.put("version", Utility.getVersionName())
                                reward.put("rewardSign", RewardAdHelper.obtainRewardSign())
                                val infoText = task.getAdRewardTypeString()
                                // A missing or non-numeric singleEnergy gives an amount of 1.
                                val infoAmount = task.singleEnergy?.toIntOrNull() ?: 1
                                val param = AdParam("", infoText, infoAmount, userinfo.uid.toString(), reward)
                                val exe = TaskToMotorExe()
                                exe.attachSign(param, view.getBaseLifecycle(), object : MotorADCallback {
                                    override fun success(adParam: AdParam) {
                                        referAdCallback()
                                    }
                                })
                            }

                            DetailActivity2.newInstanceWithConfig(
                                    view.getAttachedContext(),
                                    DetailJumpConfig().apply {
                                        detailId = entity?.essayId?.toIntOrNull() ?: 0
                                        awardTaskType = task.type
                                        context = entity?.context ?: ""
                                    })
                        } else {
                            handleTaskType(task.type)
                        }

                    }
                })
        // The subscription is kept only if subscribeWith returned one.
        d?.let { addDisposable(it) }

    }

    fun handleTaskType(taskType: String) {
        // The card task goes to the ad flow. Any other type opens the main screen's readEssay
        // energy action.
        if (taskType == "rewardVideo4card") {
            // 补卡
            RewardAdHelper.try2CompletePatchSignCardTablePlaqueTask(
                    view,
                    rewardAdManager,
                    {
                        // The ad helper's subscriptions are tied to this presenter's disposables.
                        addDisposable(it)
                    },
                    object : MotorADCallback {

                        override fun success(adParam: AdParam) {
                            referAdCallback()
                        }
                    },
                    object : RewardLoadCallbackAdapter() {

                        // Only a verified reward counts as a finished task.
                        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                            if (rewardVerify) {
                                referAdCallback()
                            }
                        }
                    },
                    false
            )

        } else {
            MTMainActivity.newInstanceEnergyAction(view.getAttachedContext(), "readEssay")
        }
    }

    fun onLeftArrowClick() {
        // Guard so that showPrevMonth never moves below the first month.
        if (currentIndex > 0) {
            showPrevMonth()
        }
    }

    fun onRightArrowClick() {
        if (currentIndex < monthDayLists.size - 1) {
            showNextMonth()
        }
    }

    fun showDataError() {
        // The error view's action closes the page when the attached context is an Activity.
        view?.showErrorView("数据错误，点击关闭页面！") {
            (view?.getAttachedContext() as? Activity)?.finish()
        }
    }

    fun refreshSupCardNum() {
        // Shows "0" when no manager or no count is available.
        view?.updateSupCardNum(SignDaysManager.instance?.supNum ?: "0")
    }
}
