/*
 * Collects a text timeline of startup tasks and reports it once: start resets the buffer and
 * clock, log appends one line per finished task, and finish adds the total and sends it through
 * EventManager.
 */
package com.ralrarix.motorfans.modules.base

import android.util.Pair
import com.milero.log.EventManager
import java.util.Random

/**
 * Log捕捉
 */
object InitializeLog {
    private val sbLog: StringBuilder = StringBuilder()
    private val random = Random()
    private var startTime = 0L
    private var lastTime = 0L
    private var finished = false;
    var randomNum = 2000;

    fun start() {
        sbLog.clear()
        startTime = System.currentTimeMillis();
        lastTime = startTime

        sbLog.append("初始化任务开始:${startTime}").append("\n")

    }

    //一项目完成.
    fun log(event: String, start: Long, end: Long) {
        val diff = end - start;
        sbLog.append("$event,s=${start},e=${end},cost=${diff}ms")
                .append(",w=${start - lastTime}").append("\n")
        // w is the gap since the previous task ended; e.g. after start at 1000, log(a,1200,1500)
        // writes cost=300ms,w=200, and the next gap counts from 1500.
        lastTime = end;
    }

    fun finish() {
        //只允许第一次.
        if (finished) return
        finished = true


        val endTime = System.currentTimeMillis();
        val diff = endTime - startTime;

        sbLog.append("第一个页面可见:${endTime},all costs=${diff}ms").append("\n")

        // Runs over three seconds are also sent under a second apptype, while the 2005 report
        // below goes out on every first finish.
        if (diff > 3000) {
            EventManager.getInstance().updateLogPair(
                    "S_00000000000082",
                    Pair.create("time", "${diff}"),
                    Pair.create("apptype", "2004"),
                    Pair.create("data", sbLog.toString())
            )
        }

        EventManager.getInstance().updateLogPair(
                "S_00000000000082",
                Pair.create("time", "${diff}"),
                Pair.create("apptype", "2005"),
                Pair.create("data", sbLog.toString())
        )


    }
}
