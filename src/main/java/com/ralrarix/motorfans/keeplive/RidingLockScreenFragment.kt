/*
 * Lock-screen page for an ongoing ride: it shows the clock and date, the ride distance, a paused
 * label, and the current speed as up to three digit images. Ride data arrives through
 * ridingListener, which is registered with RidingMemoryCache in initData and removed in
 * onDestroyView. Touches come from the gesture layout: dragging right moves the whole layout, and
 * releasing it past a third of the screen width slides it off and finishes the host activity. A
 * double tap finishes it at once.
 */
package com.ralrarix.motorfans.keeplive

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.baidu.location.BDLocation
import com.zenderen.android.framework.BaseSimpleFragment
import com.zenderen.android.util.ScreenUtil
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.MapUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.map.RidingMemoryCache
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class RidingLockScreenFragment : BaseSimpleFragment() {

    private var gestureLayout: RidingGestureFrameLayout? = null
    private var rideDistanceView: TextView? = null
    private var timeView: TextView? = null
    private var dayWeekView: TextView? = null
    private var rideStateView: TextView? = null
    private var speedNum1View: AppCompatImageView? = null
    private var speedNum2View: AppCompatImageView? = null
    private var speedNum3View: AppCompatImageView? = null
    /**
     * Read once when the fragment is created. onFingerUp uses it for both the swipe threshold and
     * the slide-out target.
     */
    var screenWidth: Int = ScreenUtil.getScreenWidth(MainApplication.getInstance())
    /**
     * Always two decimals, so 1500 metres divided by 1000 shows as "1.50KM".
     */
    private val distanceFormat = DecimalFormat("0.00")

    companion object {
        fun newInstance(): RidingLockScreenFragment {
            return RidingLockScreenFragment()
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_screen_lock_riding
    }

    @SuppressLint("SetTextI18n")
    private fun updateTime() {
        timeView?.text = TimeUtil.formatHour(Date())
        // Calendar.MONTH is zero-based, hence the +1. DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday, which formatWeekday maps to names. This is called only from onResume, so the
        // text refreshes when the page comes back, not on a timer.
        val calendar = Calendar.getInstance()
        dayWeekView?.text =
                "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日 ${formatWeekday(calendar[Calendar.DAY_OF_WEEK])}"
    }

    override fun initData() {
        // Besides registering the listener, this sets the paused label from the cache's current
        // state right away instead of waiting for the next pause or go callback.
        RidingMemoryCache.getInstance().setListener(ridingListener)
        if (RidingMemoryCache.getInstance().isPause) {
            rideStateView?.visible()
        } else {
            rideStateView?.invisible()
        }
    }


    /**
     * Kept in a field so the same instance can be passed to removeListener in onDestroyView.
     */
    private val ridingListener = object : RidingMemoryCache.RidingStateListener {
        @SuppressLint("SetTextI18n")
        override fun onRidingGet(speed: String?, time: String?, list: java.util.ArrayList<BDLocation>?, distance: Float, altitude: Int) {
            updateSpeedImages(speed)
            // distance is divided by 1000 and labelled KM, so it is treated as metres.
            rideDistanceView?.text = "${distanceFormat.format(distance / 1000)}KM"
        }

        override fun onRidingPause() {
            rideStateView?.visible()
        }

        override fun onRidingGo() {
            rideStateView?.invisible()
        }

        override fun onRidingStop(time: Long) {}

        override fun onRidingKill() {}

        override fun setTime(time: String?) {}

    }

    private fun updateSpeedImages(speed: String?) {
        // A null or non-numeric speed becomes 0, and fractions are cut off, so "12.9" shows as 12.
        // Values above 999 are capped so they fit three images.
        var intSpeed = speed?.toFloatOrNull()?.toInt() ?: 0
        if (intSpeed > 999) {
            intSpeed = 999
        }
        val ridingSpeedResIdList = MapUtil.getRidingSpeedResIdList(intSpeed)
        // Entries fill the views from left to right, and the last one always goes to
        // speedNum3View, so shorter lists hide the left views. A list of more than three uses only
        // its first three entries, and an empty list matches no branch and leaves the views
        // unchanged.
        when {
            ridingSpeedResIdList.size == 1 -> {
                //1位数
                speedNum1View?.gone()
                speedNum2View?.gone()
                speedNum3View?.setImageResource(ridingSpeedResIdList[0])
            }
            ridingSpeedResIdList.size == 2 -> {
                //2位数
                speedNum1View?.gone()
                speedNum2View?.visible()
                speedNum2View?.setImageResource(ridingSpeedResIdList[0])
                speedNum3View?.setImageResource(ridingSpeedResIdList[1])
            }
            ridingSpeedResIdList.size > 2 -> {
                speedNum1View?.visible()
                speedNum2View?.visible()
                speedNum1View?.setImageResource(ridingSpeedResIdList[0])
                speedNum2View?.setImageResource(ridingSpeedResIdList[1])
                speedNum3View?.setImageResource(ridingSpeedResIdList[2])
            }
        }
    }

    override fun initView() {
        gestureLayout = rootView.findViewById(R.id.gesture_layout)
        rideDistanceView = rootView.findViewById(R.id.tv_ride_distance)
        timeView = rootView.findViewById(R.id.tv_time)
        dayWeekView = rootView.findViewById(R.id.tv_day_week)
        rideStateView = rootView.findViewById(R.id.tv_ride_state)
        speedNum1View = rootView.findViewById(R.id.iv_num_1)
        speedNum2View = rootView.findViewById(R.id.iv_num_2)
        speedNum3View = rootView.findViewById(R.id.iv_num_3)
    }

    override fun initListener() {
        gestureLayout?.gestureListener = object : RidingGestureFrameLayout.OnGestureListener {

            override fun onDoubleTap(e: MotionEvent?) {
                finish()
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
            }

            override fun onShowPress() {
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {
                // The offset is measured from the down point, for example down at rawX 100 and
                // move at 340 gives translationX 240. Leftward drags clamp to 0, and an offset of
                // exactly zero leaves the translation as it is.
                val xOffset = (e2?.rawX ?: 0.toFloat()) - (e1?.rawX ?: 0.toFloat())
                if (abs(xOffset) > 0) {
                    gestureLayout?.translationX = if (xOffset < 0) 0.toFloat() else xOffset
                }
            }

            override fun onFingerUp() {
                gestureLayout?.apply {
                    // Only a rightward drag is handled. With screenWidth 1080 the threshold is 360
                    // (integer division), so a release at 300 springs back in 200 ms, while one at
                    // 400 slides out to 1080 and then finishes.
                    if (translationX > 0) {
                        if (translationX < screenWidth / 3) {
                            animate().translationX(0.toFloat()).setDuration(200).start()
                        } else {
                            // The end action runs only if the animation ends normally, so the
                            // cancel in onDestroyView stops it from finishing the activity.
                            animate().translationX(screenWidth.toFloat()).setDuration(200).withEndAction { finish() }.start()
                        }
                    }
                }
            }

            override fun onSingleTapConfirmed(e: MotionEvent?) {
            }
        }
    }

    private fun formatWeekday(weekOfDay: Int): String {
        // Any value outside 1 to 7 gives an empty string.
        return when (weekOfDay) {
            1 -> "星期日"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            7 -> "星期六"
            else -> ""
        }
    }

    private fun finish() {
        // Does nothing when the context is not an Activity, or is null because the fragment is
        // detached.
        val activity = context as? Activity
        activity?.finish()
    }

    override fun getIntentInfo() {
    }

    override fun onResume() {
        super.onResume()
        updateTime()
    }

    override fun onDestroyView() {
        // Removing the listener stops the cache from updating views of the destroyed hierarchy.
        RidingMemoryCache.getInstance().removeListener(ridingListener)
        gestureLayout?.animate()?.cancel()
        super.onDestroyView()
    }

}
