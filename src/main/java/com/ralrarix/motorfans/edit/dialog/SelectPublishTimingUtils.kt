/*
 * Wraps a bottom-sheet time picker for choosing a scheduled publish time and reports the choice
 * through the dateSelected callback. Construction registers the class as a lifecycle observer and
 * builds the picker once. The layout's submit button makes the picker hand its date to
 * onTimePicked, which checks it against a window of one hour to seven days after the current
 * minute. A valid date is stored in selectedDateResult, sent to the callback with display text,
 * and closes the dialog; an invalid one shows a toast and leaves the dialog open. The disable
 * button resets the picker and sends null, and companion helpers convert second-based timestamps,
 * display text and publish strings.
 */
package com.ralrarix.motorfans.edit.dialog

import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectPublishTimingUtils (
    private val activity: AppCompatActivity,
    private val dateSelected:(Date?, String)->Unit,
) : LifecycleEventObserver {

    // 时间常量
    private val oneHourInMillis = 60 * 60 * 1000L  // 1小时

    /**
     * Assigned in init through setupTimePicker, so it is set before any public method can run.
     */
    private lateinit var timePicker: TimePickerView

private fun bindDialogButtons(view: View) {
    val timePickerCancel = view.findViewById<TextView>(R.id.tvCancel)
    val timePickerSubmit = view.findViewById<TextView>(R.id.tvSubmit)
    val timePickerDisable = view.findViewById<TextView>(R.id.tvDisable)

    // Submit does not deliver a date itself: returnData makes the picker pass its current wheel
    // date to onTimePicked.
    timePickerSubmit.setOnClickListener(this::onSubmitClick)
    timePickerCancel.setOnClickListener(this::onCancelClick)
    timePickerDisable.setOnClickListener(this::onDisableClick)
}

    private fun onCancelClick(view:View) {
        MotorLogManager.track("A_FB0853004868", Pair("loc", "弹框"))
        dismissTimePicker()
    }

    fun dismissTimePicker(){
        if(timePicker.dialog.isShowing){
            timePicker.dismiss()
        }
    }
    /**
     * Holds the last accepted date, or null after the user disables timing; it is only set once
     * the date has passed isDateValid.
     */
    var selectedDateResult: Date? = null

    init {
        // Observing the lifecycle lets ON_DESTROY dismiss a dialog that is still showing, so its
        // window does not outlive the activity.
        activity.lifecycle.addObserver(this)
        setupTimePicker()
    }
    private fun setupTimePicker() {
        // The wheels cover one hour from now up to seven days after that, roughly the window that
        // checkDateInRange accepts, though these bounds are not rounded to the minute.
        val selectedCal = createDefaultCalendar()
        
        val endCal = Calendar.getInstance().apply {
            timeInMillis = selectedCal.timeInMillis + (7 * 24 * 60 * 60 * 1000L)
        }
        
        timePicker = TimePickerBuilder(activity, this::onTimePicked)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true)
            .setTextColorCenter(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
            .setRangDate(selectedCal, endCal)
            .setDate(selectedCal)
            .setLayoutRes(R.layout.dialog_select_publish_timing,this::bindDialogButtons)
            .build()
        
        timePicker.dialog?.apply {
            // Full screen width, anchored to the bottom with no side margins, so the picker spans
            // edge to edge.
            val params = FrameLayout.LayoutParams(
                ScreenUtil.getScreenWidth(activity),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ).apply {
                leftMargin = 0
                rightMargin = 0
            }
            timePicker.dialogContainerLayout.layoutParams = params
            
            window?.apply {
                setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    private fun checkDateInRange(date: Date): Pair<Boolean, Boolean> {
        // 处理精度问题，将时间设置为分钟的起始位置
        val oneMinuteMillis = 60 * 1000L
        // Both times are truncated to the minute. For example, now 10:15:40 becomes 10:15:00 and a
        // pick of 11:15:20 becomes 11:15:00, which still passes isAfterMin because it equals 10:15
        // plus one hour.
        val currentTimeMinutes = System.currentTimeMillis() / oneMinuteMillis * oneMinuteMillis
        val selectedTimeMinutes = date.time / oneMinuteMillis * oneMinuteMillis

        val maxAllowedTime = currentTimeMinutes + 7 * (24 * oneHourInMillis)
        // first is true when the pick is at least one hour ahead; second is true when it is no
        // more than seven days ahead.
        val isAfterMin = selectedTimeMinutes >= (currentTimeMinutes + oneHourInMillis)

        val isBeforeMax = selectedTimeMinutes <= maxAllowedTime

        return Pair(isAfterMin, isBeforeMax)
    }

    private fun onTimeSelected(date: Date) {
        val timeStr = formatDateToDisplayStr(date)
        L.d("timing","timeStr = $timeStr")
        when {
            isDateValid(date) -> {
                // A tracking failure is only logged and does not stop the selection from being
                // applied.
                try {
                    val dateTrack = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
                    MotorLogManager.track("S_00000000000262", Pair("param", dateTrack))
                }catch (e:Exception){
                    L.e(e)
                }
                selectedDateResult = date
                dateSelected.invoke(date, timeStr)
                dismissTimePicker()
            }
            else -> showDateError(date)
        }
    }

    private fun showDateError(date: Date) {
        val b = checkDateInRange(date)
        // When first holds, the failure can only be the seven-day limit; in every other case the
        // message names the one-hour minimum.
        val errorMessage = if (b.first) {
            "定时发布时间必须在当前时间7天内"
        } else {
            "定时发布时间必须在当前时间一小时后"
        }
        CenterToast.showToast(errorMessage)
    }

    private fun clearSelection() {
        // Resets the wheels to one hour from now, and the callback receives null with an empty
        // string.
        timePicker.setDate(createDefaultCalendar())
        selectedDateResult = null
        dateSelected.invoke(null, "")
        dismissTimePicker()
    }

    private fun isDateValid(date: Date): Boolean {
        val b = checkDateInRange(date)
        return b.first && b.second
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY->{
                dismissTimePicker()
            }
            else->{}
        }
    }

    /**
     * Built fresh on each call, so it always reflects the current time.
     */
    private fun createDefaultCalendar(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis() + oneHourInMillis
        }
    }

    fun showTimePicker() {
        if (!timePicker.dialog.isShowing) {
            timePicker.show()
        }
    }

    /**
     * 如果date是有效的更新，如果是无效的不更新
     */
    fun showTimePickerWithDate(date: Date? = null) {
        // A null or out-of-range date leaves the wheel position and selectedDateResult unchanged,
        // but the dialog still opens.
        date?.let {
            if (isDateValid(date)){
                selectedDateResult = it
                val selectedCal = Calendar.getInstance().apply {
                    timeInMillis = it.time
                }
                timePicker.setDate(selectedCal)
            }

        }
        showTimePicker()
    }

    private fun onTimePicked(date: Date, view:View) = onTimeSelected(date)

    private fun onSubmitClick(view: View){timePicker.returnData()}

    private fun onDisableClick(view: View){clearSelection()}

    companion object {
        /**
         * netDate is in seconds; the result is an empty string when conversion throws.
         */
        fun formatDateToDisplayStr(netDate:Long):String{
            var result = ""
            try {
                getNetDate(netDate)?.also {
                    result =  formatDateToDisplayStr(it)
                }
            }catch (e:Exception){
                L.e(e)
            }
            return result
        }
        fun formatDateToPublishStr(date: Date): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // Seconds are fixed at ":59", so the result is the last second of the chosen minute.
            return formatter.format(date) + ":59"
        }

        fun formatPublishStrToDate(timeStr: String?):Date?{
            timeStr?.also {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    // parse(String) stops after the minutes, so strings from
                    // formatDateToPublishStr are read back with their ":59" dropped; null or
                    // unparseable input returns null.
                    return formatter.parse(it)
                }catch (e:Exception){
                    L.e(e)
                }
            }
            return null
        }
        /**
         * 将获取到的时间戳转换为对应的时间
         */
        fun getNetDate(netDate:Long): Date?{
            return try {
                // Converts seconds to milliseconds.
                Date(netDate*1000)
            }catch (e:Exception){
                L.e(e)
                null
            }
        }
        /**
         * 格式化日期为展示用的文本
         */
        fun formatDateToDisplayStr(date: Date): String {
            val monthDay = SimpleDateFormat("MM月dd日", Locale.CHINA).format(date)
            val time = SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
            val week = SimpleDateFormat("E", Locale.CHINA).format(date)
            // Gives month and day, the weekday name, a space, then 24-hour time, for example
            // "03月05日" + weekday + " 14:30".
            return "$monthDay$week $time"
        }
    }
}
