/*
 * Computes point-loss and bad-point rates for one ride and sends them as two tracking events.
 * report launches the work on the IO dispatcher and returns at once, and both events share one
 * JSON detail built from RideData and the trace id.
 */
package com.ralrarix.motorfans.locationservice

import android.util.Pair

import com.ralrarix.motorfans.modules.log.MotorLogManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class RidePointReport(
        private val rideData: RideData,
        private val traceId:String
) {

    fun report(){
        CoroutineScope(Dispatchers.IO).launch {
            // continueTime is divided by 1000 for navigation rides and by 2000 otherwise;
            // continueTime 600000 gives 600 or 300.
            val dataExt = if(rideData.isNav) 1000 else 2000
            //实际停留时间(秒)
            val timeTotal = rideData.continueTime / dataExt.toLong()
            //实际有轨迹的时间(秒)
            val timeUser = (rideData.continueTime-rideData.pauseTime*1000)/ dataExt.toLong()
            val detail=JSONObject().apply {
                put("timeTotal",timeTotal.toString())
                put("getTotal",rideData.totalPoint.toString())
                put("unusual",rideData.unusualPoint.toString())
                put("rideId",traceId)
            }
            // Missing points over expected ones, clamped at zero; timeTotal 600 with 540 points
            // gives 60/600 = 0.1.
            val totalLose =Math.max(timeTotal - rideData.totalPoint,0)*1f/timeTotal
            val userLose  = Math.max(timeUser  - rideData.totalPoint,0)*1f/timeUser
            MotorLogManager.track("A_30434004046",
                    Pair.create("detail",detail.toString()),
                    Pair.create("totalLose",totalLose.toString()),
                    Pair.create("userLose",userLose.toString()),
                    Pair.create("type",rideData.type.toString())
            )
            // Float division, so a totalPoint of zero gives NaN or Infinity rather than an
            // exception.
            val badRate=rideData.unusualPoint*1f/rideData.totalPoint
            MotorLogManager.track("A_30434004047",
                    Pair.create("detail",detail.toString()),
                    Pair.create("badRate",badRate.toString()),
                    Pair.create("type",rideData.type.toString())
            )
        }
    }

}
