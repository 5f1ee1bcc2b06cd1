/*
 * Shows a zone's exclusive tasks for a chosen month and routes each task's button to the screen
 * where it can be completed. initView sets the current month, creates the presenter, hands it the
 * tab and content lists, and asks it to load the reply and photo tasks. The presenter reports back
 * through the contract's View callbacks, which fill labels or rebuild the task rows. The month
 * picker keeps a hyphenated month key in yearMonth, which getDateStr returns. The zone id comes
 * from the parent fragment when the parent is a ZoneRankMineFragment.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentZoneExclusiveTasksHistoryBinding
import com.ralrarix.motorfans.databinding.MonthTaskItemBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.ride.clockin.PublishClockInActivity
import com.ralrarix.motorfans.modules.ride.route.PublishRideRouteActivity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.GoodsCarTaskPlanBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ReplyTaskPlanBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListBean
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Calendar
import java.util.Date

class ZoneRankExclusiveTasksFragment : BaseDataBindingFragment<FragmentZoneExclusiveTasksHistoryBinding>(),
    ZoneRankExclusiveTaskContract.View {
    /**
     * Stays null until initPresenter runs, so any safe call made earlier does nothing.
     */
    private var presenter: ZoneRankExclusiveTaskPresenter? = null
    /**
     * Pattern for the visible month label; showDatePicker also uses it to parse that label back
     * into a date.
     */
    private val dateTimeFormat = "yyyy年MM月"
    /**
     * Pattern for the month key stored in yearMonth, as opposed to the displayed label.
     */
    private val monthFormat = "yyyy-MM"
    /**
     * 选择的 年月
     */
    private var yearMonth = ""

    /**
     * One picked date gives two strings: the label in dateTimeFormat (year, 年, month, 月) and the
     * key in monthFormat (year-month). Only the key is stored; the label goes straight onto the
     * TextView.
     */
    private fun onDateSelected(
        fragment: ZoneRankExclusiveTasksFragment,
        textView: TextView,
        date: Date,
        v: View?
    ) {
        val s = TimeUtil.formatDate(date, dateTimeFormat)
        yearMonth = TimeUtil.formatDate(date, monthFormat)
        textView.text = s

    }

    /**
     * The picker starts on the month currently shown in the label. If the label is blank or fails
     * to parse, the error is logged and the picker starts on the current month.
     */
    private fun showDatePicker(view: TextView) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day) and fixes the earliest
        // selectable day. endDate stays at now, so months after the current one can't be picked.
        startDate[1900, Calendar.JANUARY] = 1
        val selectedDate = Calendar.getInstance()
        if (!view.text.isNullOrBlank()) {
            try {
                selectedDate.time =
                    TimeUtil.parseData(view.text.toString(), dateTimeFormat)
            } catch (e: Exception) {
                L.e(e)
            }
        }

        // The picker is built only while the fragment is attached to an activity, because the
        // colour lookups need that activity.
        activity?.let {
            val pickerView =
                TimePickerBuilder(
                    context
                ) { date: Date, v: View? -> onDateSelected(this, view, date, v) }
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .isDialog(true)
                    .setTextColorCenter(ContextCompat.getColor(it, com.ralrarix.mtvideo.R.color.cff3c08))
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setSubmitColor(ContextCompat.getColor(it, com.zennerel.emotofine.R.color.colorAppBrand))
                    .setCancelColor(ContextCompat.getColor(it, com.zennerel.emotofine.R.color.colorAppBrand))
                    .build()
                    .also { pv ->
                        pv.setDate(selectedDate)
                        // Dialog mode is on, so the picker lives in a dialog. Its container is
                        // stretched to full width at the bottom with no side margins.
                        val dialog = pv.dialog
                        dialog?.let { it1 ->
                            val params = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                            )
                            params.leftMargin = 0
                            params.rightMargin = 0
                            pv.dialogContainerLayout.layoutParams = params
                            val dialogWindow = it1.window
                            // The window also sits at the bottom, slides in and out, and dims the
                            // screen behind it only lightly (0.1).
                            dialogWindow?.let { dw ->
                                dw.setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)
                                dw.setGravity(Gravity.BOTTOM)
                                dw.setDimAmount(0.1f)
                            }
                        }
                    }
            pickerView.show()
        }
    }

    /**
     * Returns the key last set by initView or by a picker selection, in monthFormat rather than
     * the label format.
     */
    override fun getDateStr(): String = yearMonth

    override fun getGoodsCarTaskPlanBean(bean: GoodsCarTaskPlanBean) {
        //晒实景
        binding?.markRealPhotosEnergy?.text = bean.energyMax
        // Progress is shown as done/max, e.g. 3 of 10 shows "3/10".
        binding?.markRealPhotosCount?.text = "${bean.carGoodsCnt}/${bean.carGoodsMax}"

    }

    override fun getReplyTaskPlan(bean: ReplyTaskPlanBean) {
        //回复
        binding?.commentTaskEnergy?.text = bean.todayEnergyMax
        // Today's reply progress, in the same done/max form as the photo task.
        binding?.commentCount?.text = "${bean.todayReplyCnt}/${bean.todayReplyMax}"
    }

    override fun getTaskList(data: List<ZoneTaskListBean>) {
        binding?.taskList?.apply {
            // The old rows are cleared first, so each call replaces the list rather than appending
            // to it. An empty list leaves the container empty.
            removeAllViews()
            data.forEachIndexed { index, bean ->
                activity?.let {
                    // Rows are inflated with no parent and added with explicit MATCH_PARENT ×
                    // WRAP_CONTENT params below. No row is added while the fragment has no
                    // activity.
                    val mBinding: MonthTaskItemBinding = DataBindingUtil.inflate(LayoutInflater.from(it), R.layout.month_task_item, null, false)
                    // Only the last row takes the invisible() branch for its separator; every
                    // other row shows it.
                    if (index != data.size - 1){
                        setVisible(mBinding.line,true)
                    }else{
                        mBinding.line.invisible()
                    }
                    mBinding.content.text = bean.taskName
                    mBinding.btnStr.text = bean.taskNames
                    mBinding.energyCnt.text = bean.energy
                    // Completed out of required, e.g. 2 of 5 shows "2/5".
                    mBinding.commentCount.text = "${bean.completeNum}/${bean.taskNum}"
                    mBinding.btnStr.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            // A null taskType or any value other than "1", "2" or "3" makes the
                            // button do nothing.
                            bean.taskType?.run {
                                when(this){
                                    //完成一次骑行路线
                                    "1" -> {
                                        this@ZoneRankExclusiveTasksFragment.context?.run {
                                            PublishRideRouteActivity.newInstance(this)
                                        }
                                    }
                                    //晒实景照片
                                    "2" -> {
                                        this@ZoneRankExclusiveTasksFragment.context?.run {
                                            PublishClockInActivity.newInstance(this)
                                        }
                                    }
                                    //完成一次线下活动
                                    "3" -> {
                                        this@ZoneRankExclusiveTasksFragment.context?.run {
                                            WebActivityStarter.startDateRideActive(this)
                                        }
                                    }
                                }
                            }

                        }
                    })
                    addView(mBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }

            }
        }
    }

    override fun initListener() {
        // The date label doubles as the button that opens the month picker.
        binding?.dataStr?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                binding?.dataStr?.let { showDatePicker(it) }
            }
        })

        binding?.tv5?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                context?.run {
                    WebActivityStarter.startClockInCityRules(this)
                }
            }
        })

        binding?.tv2?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                context?.run {
                    WebActivityStarter.startClockInRules(this)
                }
            }
        })


        //去回复
        binding?.toCommentBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                activity?.run {
                    // Gets the zone id from the parent fragment. If the parent isn't a
                    // ZoneRankMineFragment or has no zoneInfo, id is null and toString() passes
                    // the text "null" to the launch call.
                    val id = (parentFragment as? ZoneRankMineFragment)?.zoneInfo?.id
                    ZoneDetailActivity.launch(
                        this,
                        id.toString()
                    )
                }
            }
        })
        //晒实景发图
        binding?.toCommentPhotosBtn?.setOnClickListener(object : OnSingleClickListener() {
            // Launches the same zone detail screen with the same id lookup as the reply button
            // above.
            override fun onClicked(v: View?) {
                activity?.run {
                    val id = (parentFragment as? ZoneRankMineFragment)?.zoneInfo?.id
                    ZoneDetailActivity.launch(
                        this,
                        id.toString()
                    )
                }
            }
        })

    }

    /**
     * Left empty, so this fragment binds no extra tracking context.
     */
    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        // Supplies the library's default tracking context.
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        // yearMonth is set before the presenter exists, so getDateStr already returns the current
        // month when the first requests are made.
        yearMonth = DateUtils.getYearMonthStr1()

        // The label text comes from a separate DateUtils helper; showDatePicker later parses it
        // with dateTimeFormat.
        binding?.dataStr?.text = DateUtils.getYearMonthStr()

        // Must come before the presenter calls below; without it every presenter?. call is
        // skipped.
        initPresenter()
        //显示tab
        binding?.tabRv?.let {
            presenter?.initTabRv(it)
        }
        //显示内容
        binding?.contentRv?.let {
            presenter?.bindRecyclerView(it)
        }

        //获取回复任务
        presenter?.getCommentTask()

        //获取晒实景任务
        val zoneInfo = (parentFragment as? ZoneRankMineFragment)?.zoneInfo
        // The photo task is requested, and its section made visible, only when the parent supplies
        // zone info. Otherwise the section keeps its layout visibility.
        zoneInfo?.run {
            presenter?.getPhotoTask(id.toString())
            binding?.markRealPhotosLayout?.visible()
        }
    }

    override fun initData() {

    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_zone_exclusive_tasks_history
    }

    override fun initPresenter() {
        // A new presenter is created on each call and replaces any earlier one.
        presenter = ZoneRankExclusiveTaskPresenter(this)
    }
}
