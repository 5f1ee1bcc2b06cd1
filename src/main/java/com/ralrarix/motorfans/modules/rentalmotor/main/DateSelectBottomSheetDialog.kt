/*
 * Shows a full-screen dialog where the user picks a rental start and return day on a
 * DateSelectView calendar and a half-hour time on two wheel pickers, then reports the result to
 * listener. Calendar data comes from getRentalCalendar and the minimum lead time from
 * getLaterMinute; dismiss disposes both held requests. Calendar taps and wheel scrolls write into
 * startDate and endDate, and each change ends in refreshViews, which calls describeDuration to
 * fill days, hours, totalDuration and selectType. The confirm button and toTomorrowDate read those
 * shared fields as the last refreshViews left them.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.aigestudio.wheelpicker.WheelPicker
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.RENTAL_LATER_MINUTE
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.databinding.HmRentalDateDialogBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.rentalmotor.RentalDateManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AllDateBean
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.view.DateSelectView
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat

class DateSelectBottomSheetDialog(context: Context) : Dialog(context) {
    /**
     * Null until onCreate inflates the layout. show() does its view work before super.show()
     * triggers onCreate the first time, so on that call every binding?. step does nothing.
     */
    private var binding: HmRentalDateDialogBinding? = null
    private var stateView: StateView? = null
    private var disposable: Disposable? = null
    private var laterMinuteDisposable: Disposable? = null

    /**
     * Set at the end of onCreate; together with dataLoaded it decides in show() whether to redraw
     * the stored dates or request the calendar again.
     */
    private var created = false
    /**
     * True only after a response passes isCorrectData; it stays false after a failure, so the next
     * show() on a created dialog retries the request.
     */
    private var dataLoaded = false
    var listener: DialogDateSelectedListener? = null
    private var startDate: AvailableDate? = null
    private var endDate: AvailableDate? = null
    /**
     * Besides the values in the trailing note, resetSelection sets it to 0; refreshViews
     * recomputes it whenever endDate has an hour.
     */
    private var selectType = 1 //计费天数，仅选开始日期时为 -1

    /**
     * 全天显示
     */
    private var totalDuration: String = ""
    /**
     * Minimum minutes between the start and the reference time from TimeUtil.getLatelyMinute; 0,
     * also the fallback for an unparsable reply, turns the confirm check off.
     */
    var laterMinute: Int = 0
    /**
     * Last calendar that passed isCorrectData; toTomorrowDate redraws the calendar only when it is
     * set.
     */
    var saveData: AllDateBean? = null
    /**
     * days and hours are written by describeDuration as whole days and remaining hours between
     * start and end; hours may be rounded up there and keep old values if parsing fails.
     */
    var days: Int = 0
    var hours: Int = 0

    /**
     * Requests the lead time again on every show. If the calendar is loaded, or onCreate has not
     * run yet, the stored dates are only passed to the calendar; a created dialog without data
     * refetches instead.
     */
    override fun show() {
        fetchLaterMinute()
        if (dataLoaded || !created) {
            binding?.run {
                viewDate.setNewSelectedData(startDate, endDate)
            }
        } else {
            fetchRentalCalendar()
        }

        // The 10:00 default matches position 4 set on both wheels below; refreshViews then
        // repositions wheelStart from startDate.hour, and wheelEnd only when endDate has an hour.
        if (startDate?.hour.isNullOrEmpty()) {
            startDate?.hour = ("10:00")
        }
        if (endDate?.hour.isNullOrEmpty()) {
            endDate?.hour = ("10:00")
        }
        binding?.wheelStart?.setSelectedItemPosition(4)
        binding?.wheelEnd?.setSelectedItemPosition(4)
        refreshViews()

        super.show()
    }

    /**
     * Builds the view once: wires calendar, wheels and buttons, sizes the window, then marks
     * created and starts the calendar request. If inflation returns null, no listeners are
     * attached but created is still set and the request still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setCanceledOnTouchOutside(true)
        val binding: HmRentalDateDialogBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hm_rental_date_dialog, null, false)
        this.binding = binding

        if (binding != null) {
            setContentView(binding.root)
            super.onCreate(savedInstanceState)

            try {
                // Fails if the root has no parent or it is not a ViewGroup; the exception is only
                // logged and setup continues.
                val bga = binding.root.parent
                (bga as ViewGroup).setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
            binding.dateIvClose.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismiss()
                }
            })
            binding.viewDate.listener = (object : DateSelectView.Listener {
                // First tap of a new selection: the end is cleared and selectType becomes -1. The
                // start takes the hour currently on wheelStart, so a scrolled wheel is kept.
                override fun onDateSelectSingle(data: AvailableDate) {
                    startDate = data
                    endDate = null
                    selectType = -1
                    startDate?.run {
                        hour = binding.wheelStart.data[binding.wheelStart.currentItemPosition].toString()
                    }

                    refreshViews()
                }

                // The same day chosen again as return day: endDate gets myClone() of it rather
                // than the tapped object, and its hour comes from wheelEnd.
                override fun onDateSelectSingleSame(data: AvailableDate) {
                    endDate = data.myClone()
                    endDate?.run {
                        hour = binding.wheelEnd.data[binding.wheelEnd.currentItemPosition].toString()
                    }

                    refreshViews()
                }

                // Both ends take the hours shown on their wheels; the day count is recomputed in
                // refreshViews through describeDuration.
                override fun onDateSelectedRange(start: AvailableDate, end: AvailableDate, days: Int) {
                    startDate = start
                    endDate = end

                    startDate?.run {
                        hour = binding.wheelStart.data[binding.wheelStart.currentItemPosition].toString()
                    }
                    endDate?.run {
                        hour = binding.wheelEnd.data[binding.wheelEnd.currentItemPosition].toString()
                    }
                    refreshViews()
                }

                override fun onRefreshStickyView(value: String) {
                    binding.tvTopMonth.text = value
                }
            })
            binding.dateTextSave.setOnClickListener { view: View? ->
                //重置
                resetSelection()
            }

            val window: Window? = window
            stateView = StateView.bind(binding.viewStateContainer)
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window.setWindowAnimations(R.style.AnimBottom)
            }
            // 31 half-hour slots: index 0 is 08:00, 4 is 10:00, 30 is 23:00. The default
            // positions, the index 30 check on confirm and hourToIndex all depend on this order.
            binding.wheelStart.data = arrayListOf(
                    "08:00", "08:30", "09:00", "09:30", "10:00", "10:30",
                    "11:00", "11:30", "12:00", "12:30", "13:00", "13:30",
                    "14:00", "14:30", "15:00", "15:30", "16:00", "16:30",
                    "17:00", "17:30", "18:00", "18:30", "19:00", "19:30",
                    "20:00", "20:30", "21:00", "21:30", "22:00", "22:30",
                    "23:00"
            )
            // Scrolling updates startDate only when one is selected; refreshViews then recomputes
            // the duration and snaps the wheel to hourToIndex of the stored hour.
            binding.wheelStart.setOnItemSelectedListener { picker: WheelPicker, data: Any?, position: Int ->
                startDate?.run {
                    hour = data.toString()
                }
                refreshViews()
            }

            // Same slots as wheelStart, so an index means the same time on both wheels;
            // refreshViews relies on this when it copies wheelStart's position to wheelEnd.
            binding.wheelEnd.data = arrayListOf(
                    "08:00", "08:30", "09:00", "09:30", "10:00", "10:30",
                    "11:00", "11:30", "12:00", "12:30", "13:00", "13:30",
                    "14:00", "14:30", "15:00", "15:30", "16:00", "16:30",
                    "17:00", "17:30", "18:00", "18:30", "19:00", "19:30",
                    "20:00", "20:30", "21:00", "21:30", "22:00", "22:30",
                    "23:00"
            )
            binding.wheelEnd.setOnItemSelectedListener { picker: WheelPicker, data: Any?, position: Int ->
                endDate?.run {
                    hour = data.toString()
                }
                refreshViews()
            }
            binding.tvSure.setOnClickListener { view: View? ->
                //确定
                if (startDate == null) {
                    CenterToast.showToast("请先选择日期")
                    return@setOnClickListener
                }
                if (endDate == null) {
                    CenterToast.showToast("请选择还车日期")
                    return@setOnClickListener
                }

                // The start as a timestamp is compared with a reference from
                // TimeUtil.getLatelyMinute called with 30; the lead-time check is skipped entirely
                // when laterMinute is 0.
                val startTime = TimeUtils.date2TimeStamp(startDate?.yearMonthDayHourSecond, "yyyy-MM-dd HH:mm:ss")
                val latelyMinute = TimeUtil.getLatelyMinute(TimeUtil.getCurrentTimeInLong(), 30)
                if (TimeUtil.differMinute(startTime, latelyMinute) < laterMinute && laterMinute != 0) {
                    CenterToast.showToast("租期开始时间需至少提前" + laterMinute + "分钟")
                    binding.wheelStart?.run {
                        // With the start already on the last slot, 23:00, no later slot remains
                        // that day, so the selection moves to tomorrow via toTomorrowDate, which
                        // notifies listener without closing the dialog.
                        if (currentItemPosition == 30) { //最后一个
                            toTomorrowDate()
                        }
                    }
                    return@setOnClickListener
                }

                // days and hours are those last computed by describeDuration with leftover minutes
                // rounded up: 3h30m gives hours = 4 and passes, exactly 3h gives 3 and is
                // rejected.
                if (days == 0 && hours < 4) {
                    CenterToast.showToast("租期需大于4小时")
                    return@setOnClickListener
                }

                listener?.onDateSelected(startDate, endDate, selectType, totalDuration)
                dismiss()
            }
        }

        created = true
        fetchRentalCalendar()
    }

    /**
     * The caller's objects are stored by reference, so hour defaults that show() and refreshViews
     * write later change the caller's AvailableDate instances too.
     */
    fun showWithDate(start: AvailableDate?, end: AvailableDate?, selectType: Int = 1) {
        startDate = start
        endDate = end
        this.selectType = selectType

        show()
    }

    override fun dismiss() {
        // Only the requests held in disposable and laterMinuteDisposable are cancelled. Results
        // that arrive after dismissal are not delivered.
        laterMinuteDisposable?.dispose()
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        super.dismiss()
    }

    /**
     * 重置
     */
    private fun resetSelection() {
        // Both wheels return to 10:00 and the calendar gets an empty selection before the fields
        // are cleared.
        binding?.run {
            wheelStart?.setSelectedItemPosition(4)
            wheelEnd?.setSelectedItemPosition(4)
            // An empty selection is passed to the calendar before the fields below are cleared.
            viewDate?.setNewSelectedData(null, null)

            startDate = null
            endDate = null
            // Reset uses 0, not the -1 that a single start date sets.
            selectType = 0
            tvStartDate?.text = ""
            tvEndDate?.text = ""
            tvStartTime?.visibility = View.GONE
            tvEndTime?.visibility = View.GONE

            viewCenter?.visibility = View.VISIBLE
            rlCenter?.visibility = View.GONE

            // With both dates now null, sdf.parse(null) throws inside describeDuration and is
            // caught, so totalDuration is "0天" and the else branch shows "共0天"; days and hours
            // keep their previous values.
            totalDuration = describeDuration(startDate, endDate)
            if (totalDuration == "-1") {
                endDate?.hour = startDate?.hour
                wheelEnd?.setSelectedItemPosition(wheelStart.currentItemPosition)
            } else {
                tvAllDay?.text = "共$totalDuration"
                tvAllDayBottom?.text = "-小时"
                tvAllDayBottomTrue?.visibility = View.GONE
            }
        }

    }

    /**
     * 直接换成明天的时间
     */
    fun toTomorrowDate() {
        // Replaces the selection with the dates from RentalDateManager.getRentalTomorrowDate, both
        // at wheel index 4, 10:00. Unlike confirm, it reports to listener at once without the
        // lead-time or four-hour checks and leaves the dialog open.
        binding?.run {
            RentalDateManager.getRentalTomorrowDate {
                wheelStart?.setSelectedItemPosition(4)
                wheelEnd?.setSelectedItemPosition(4)
                startDate = it.dateStart
                endDate = it.dateEnd

                startDate?.run {
                    hour = wheelStart.data[4].toString()
                }
                endDate?.run {
                    hour = wheelEnd.data[4].toString()
                }
                saveData?.let {
                    viewDate.setStartEndTodayChange(startDate, endDate, it)
                }
                refreshViews()

                // selectType and totalDuration here are the values refreshViews just computed for
                // the new dates.
                listener?.onDateSelected(startDate, endDate, selectType, totalDuration)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        // Returns before onCreate. Every selection change ends here; it redraws labels and
        // recomputes totalDuration, days, hours and selectType.
        val bd = this.binding ?: return

        bd.tvStartDate?.text = startDate?.monthAndDay
        bd.tvEndDate?.text = endDate?.monthAndDay
        if (startDate?.hour.isNullOrEmpty()) {
            startDate?.hour = ("10:00")
            bd.tvStartTime?.text = startDate?.weekStr + " 10:00"

        } else {
            bd.tvStartTime?.text = "${startDate?.weekStr} ${startDate?.hour}"
        }

        // An hour not in the wheel list maps to index 4, 10:00.
        bd.wheelStart?.setSelectedItemPosition(hourToIndex(startDate?.hour ?: ""))
        // A null endDate also lands here, giving the placeholder layout and "-小时".
        if (endDate?.hour.isNullOrEmpty()) {
            bd.tvEndDate?.text = ""
            bd.tvEndTime?.visibility = View.INVISIBLE
            bd.viewCenter?.visibility = View.VISIBLE
            bd.rlCenter?.visibility = View.INVISIBLE
            bd.tvAllDayBottomTrue?.visibility = View.GONE
            bd.tvAllDayBottom?.text = "-小时"
        } else {
            bd.viewCenter?.visibility = View.INVISIBLE
            bd.rlCenter?.visibility = View.VISIBLE

            bd.tvEndTime?.visibility = View.VISIBLE
            bd.tvEndTime?.text = "${endDate?.weekStr} ${endDate?.hour}"
            bd.wheelEnd?.setSelectedItemPosition(hourToIndex(endDate?.hour ?: ""))
            bd.tvAllDayBottomTrue?.visibility = View.VISIBLE
            totalDuration = describeDuration(startDate, endDate)
            // "-1" means the end is before the start: endDate becomes myClone() of startDate, the
            // end wheel follows the start wheel and 0 hours is shown.
            if (totalDuration == "-1") {
                endDate = startDate?.myClone()
                bd.wheelEnd?.setSelectedItemPosition(bd.wheelStart.currentItemPosition)
                bd.tvEndTime?.text = "${endDate?.weekStr} ${endDate?.hour}"
                bd.tvAllDayBottom?.text = "0小时"
                bd.tvAllDay?.text = "共0小时"
            } else {
                bd.tvAllDay?.text = "共$totalDuration"
                bd.tvAllDayBottom?.text = totalDuration
                // Billed days round any leftover hour up: 2 days 5 hours bills 3, exactly 2 days
                // bills 2. For 23 hours plus minutes describeDuration returns days+1天 and leaves
                // hours at 23, so this also bills days+1.
                if (hours == 0) {
                    bd.tvAllDayBottomTrue?.text = "按${days}天计费"
                    selectType = days
                } else {
                    bd.tvAllDayBottomTrue?.text = "按${days + 1}天计费"
                    selectType = days + 1
                }
                bd.tvAllDayBottomTrue?.visibility = View.VISIBLE
            }

            // Identical start and end times fall back to the placeholder layout even though a
            // duration was computed above.
            if (endDate?.yearMonthDayHourSecond == startDate?.yearMonthDayHourSecond) {
                bd.viewCenter?.visibility = View.VISIBLE
                bd.rlCenter?.visibility = View.INVISIBLE
                bd.tvAllDayBottomTrue?.visibility = View.GONE
                bd.tvAllDayBottom?.text = "-小时"
            }

        }

        bd.tvStartTime?.visibility = View.VISIBLE
    }

    /**
     * 返回总时间
     */
    private fun describeDuration(start: AvailableDate?, end: AvailableDate?): String {
        var totalDuration: String
        // Both sides are parsed from yearMonthDayHour with this 年月日 pattern; a parse failure,
        // including a null date, returns "0天" and leaves days and hours untouched.
        val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        try {
            val startUtilDate = sdf.parse(start?.yearMonthDayHour)
            val endDateTmp = sdf.parse(end?.yearMonthDayHour)
            val diffInMillis = endDateTmp.time - startUtilDate.time
            // Long division truncates toward zero, so days and hours keep the sign of a negative
            // difference.
            days = (diffInMillis / (24 * 60 * 60 * 1000)).toInt()
            hours = (diffInMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()
            val minutes = (diffInMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000))
            // Any negative difference gives "-1": under an hour hours is 0 but diffInMillis < 0,
            // otherwise hours < 0. Leftover minutes round hours up: 1 day 4h30m gives hours 5 and
            // "1天5小时"; 0 days 23h30m gives "1天" with hours left at 23.
            totalDuration = if (hours >= 0 && (hours != 0 || diffInMillis >= 0)) {
                if (minutes > 0) {
                    if (hours == 23) {
                        "${days + 1}天"
                    } else {
                        hours += 1
                        if (days == 0) {
                            "${hours}小时"
                        } else {
                            "${days}天${hours}小时"
                        }
                    }
                } else {
                    if (hours == 0) {
                        "${days}天"
                    } else if (days == 0) {
                        "${hours}小时"
                    } else {
                        "${days}天${hours}小时"
                    }
                }
            } else {
                "-1"
            }
        } catch (e: Exception) {
            L.e(e)
            totalDuration = "0天"
        }

        return totalDuration
    }


//===========================================网络请求===========================================

    private fun fetchRentalCalendar() {
        // Shows the loading state and keeps the new request in disposable so dismiss can cancel
        // it.
        stateView?.showLoading()
        disposable = RentalMotorApi.Factory.getApi().getRentalCalendar(null)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AllDateBean?>() {
                override fun onSuccess(data: AllDateBean?) {
                    super.onSuccess(data)
                    stateView?.showContent()

                    var handled = false
                    // Only a non-null response passing isCorrectData counts; anything else, like a
                    // failed request, shows an error view whose click repeats this request.
                    data?.takeIf(AllDateBean::isCorrectData)?.let {
                        dataLoaded = true

                        // show() already gives present dates 10:00, so this 08:00 default only
                        // affects hours still empty when the response arrives.
                        startDate?.let { startDate ->
                            if (startDate.hour.isNullOrEmpty()) {
                                startDate.hour = ("08:00")
                            }
                        }

                        endDate?.let { endDate ->
                            if (endDate.hour.isNullOrEmpty()) {
                                endDate.hour = ("08:00")
                            }
                        }

                        saveData = it
                        binding?.viewDate?.setStartEnd(startDate, endDate, it)
                        refreshViews()
                        handled = true
                    }

                    if (!handled) {
                        showErrorState()
                    }
                }

                private fun showErrorState() {
                    stateView?.showError()?.setOnClickListener { fetchRentalCalendar() }
                }

                override fun onFailure(e: RetrofitException?) {
                    showErrorState()
                }
            })
    }

    /**
     * Disposes any pending lead-time request first, so only the newest reply sets laterMinute.
     */
    private fun fetchLaterMinute() {
        laterMinuteDisposable?.dispose()
        laterMinuteDisposable = RentalMotorApi.Factory.getApi().getLaterMinute()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // A null or non-numeric reply becomes 0, which disables the confirm check; the
                    // value is also persisted under RENTAL_LATER_MINUTE.
                    laterMinute = data?.toIntOrNull() ?: 0

                    dataStoreEdit(context, RENTAL_LATER_MINUTE, laterMinute)
                }

                // On failure laterMinute keeps its previous value.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    private fun hourToIndex(hour: String): Int {
        // Inverse of the wheel lists: slot strings map to their position, anything else, including
        // "", to 4. Must change together with both lists.
        var index = 4
        when (hour) {
            "08:00" -> index = 0
            "08:30" -> index = 1
            "09:00" -> index = 2
            "09:30" -> index = 3
            "10:00" -> index = 4
            "10:30" -> index = 5
            "11:00" -> index = 6
            "11:30" -> index = 7
            "12:00" -> index = 8
            "12:30" -> index = 9
            "13:00" -> index = 10
            "13:30" -> index = 11
            "14:00" -> index = 12
            "14:30" -> index = 13
            "15:00" -> index = 14
            "15:30" -> index = 15
            "16:00" -> index = 16
            "16:30" -> index = 17
            "17:00" -> index = 18
            "17:30" -> index = 19
            "18:00" -> index = 20
            "18:30" -> index = 21
            "19:00" -> index = 22
            "19:30" -> index = 23
            "20:00" -> index = 24
            "20:30" -> index = 25
            "21:00" -> index = 26
            "21:30" -> index = 27
            "22:00" -> index = 28
            "22:30" -> index = 29
            "23:00" -> index = 30
        }
        return index
    }

    /**
     * Called from the confirm button after its checks and from toTomorrowDate without them;
     * totalDuration is describeDuration text such as "2天5小时".
     */
    interface DialogDateSelectedListener {
        /**
         * @param selectType 计费天数，仅选开始日期时为 -1
         * @param totalDuration 租期时长
         */
        fun onDateSelected(start: AvailableDate?, end: AvailableDate?, selectType: Int, totalDuration: String)
    }
}
