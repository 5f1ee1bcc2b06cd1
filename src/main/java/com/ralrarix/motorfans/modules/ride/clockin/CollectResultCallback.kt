/*
 * Runs when a collect toggle returns its new collect id. It writes that id into the detail
 * activity's current bean and adjusts the collect count. It then posts a CollectClockInPostEvent
 * and refreshes the collect button. Last, it logs which way the toggle went.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.util.Pair
import com.ralrarix.motorfans.event.CollectClockInPostEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import org.greenrobot.eventbus.EventBus

class CollectResultCallback(
    val activity: ClockInDetailActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        val collectId: String = p1
        val data: ClockInDetailBean? = activity.clockInBean
        // The flag is set before collectNumChange and before the button refresh, so both read the
        // new collect state.
        data?.collectFlag = collectId
        data?.collectNumChange()
        // If there is no bean, the event carries an empty id.
        EventBus.getDefault().post(CollectClockInPostEvent(data?.id ?: "", collectId))
        activity.updateCollectButton()
        // The operate_type label is read from isCollect after the update, so it records the state
        // the toggle produced.
        MotorLogManager.track(
            "A_YJ0817004392",
            Pair(
                "reality_id", activity.clockInId
            ),
            Pair(
                "operate_type",
                if (data?.isCollect == true) "收藏" else "取消收藏"
            )
        )
    }
}
