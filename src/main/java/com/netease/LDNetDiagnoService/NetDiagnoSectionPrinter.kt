/*
 * Collects network diagnosis output into five text sections, one per stage, and tells each
 * section's owner on the main thread when it grows. Listener callbacks append text under the
 * section builder's lock and post a message carrying the section and a status. The main-thread
 * handler then calls the section's onChanged while holding that same lock. A new run clears all
 * sections first.
 */
package com.netease.LDNetDiagnoService

import android.os.Handler
import android.os.Looper
import android.os.Message

open class NetDiagnoSectionPrinter(
    private val appInfoSection: Section,
    private val netEnvSection: Section,
    private val netSocketSection: Section,
    private val pingSection: Section,
    private val traceRouteSection: Section
) :
    LDNetDiagnoService.NetEnvListener,
    LDNetDiagnoService.AppInfoListener,
    LDNetPing.LDNetPingListener,
    LDNetSocket.LDNetSocketListener,
    LDNetTraceRoute.LDNetTraceRouteListener,
    LDNetDiagnoListener {

    class MHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val section = msg.obj
            if (section is Section) {
                // Holding the lock while onChanged reads the builder keeps appends from other
                // threads out in the middle of a read.
                synchronized(section.builder) { section.onChanged.invoke(section.builder, msg.arg1) }
            }
        }
    }

    class Section(
        val builder: StringBuilder,
        val onChanged: (StringBuilder, Int) -> Unit
    ) {
        /**
         * Null text is skipped and sends no message. Empty text still sends one, which the finish
         * callbacks use to signal status 0 without adding any text.
         */
        fun append(append: String?, status: Int = 1, handler: Handler) {
            if (append != null) {
                synchronized(builder) { builder.append(append) }
                // arg1 carries the status. The status defaults to 1 for plain progress updates.
                handler.obtainMessage(1, this).apply { arg1 = status }.sendToTarget()
            }
        }
    }

    private val handle = MHandler()

    override fun onNetDiagnoStart(log: String?) {
        synchronized(appInfoSection.builder) { appInfoSection.builder.clear() }
        synchronized(netEnvSection.builder) { netEnvSection.builder.clear() }
        synchronized(netSocketSection.builder) { netSocketSection.builder.clear() }
        synchronized(pingSection.builder) { pingSection.builder.clear() }
        synchronized(traceRouteSection.builder) { traceRouteSection.builder.clear() }
        appInfoSection.append(log, 0, handler = handle)
    }

    override fun onAppInfoUpdated(info: String?) {
        appInfoSection.append(info, 0, handler = handle)
    }

    /**
     * Nothing is added at the end of a run, since each stage reports its own finish.
     */
    override fun onNetDiagnoFinished(log: String, status: Int) {
    }

    override fun onNetEnvFinished(info: String?, status: Int) {
        netEnvSection.append(info, status, handler = handle)
    }

    override fun onNetEnvStart(info: String?) {
        netEnvSection.append(info, 0, handler = handle)
    }

    override fun onNetEnvUpdated(info: String?) {
        netEnvSection.append(info, handler = handle)
    }

    override fun onNetPingFinished() {
        pingSection.append("", 0, handler = handle)
    }

    override fun onNetPingUpdated(log: String?) {
        pingSection.append(log, handler = handle)
    }

    override fun onNetSocketFinished(log: String, status: Int) {
        netSocketSection.append(log, status, handler = handle)
    }

    override fun onNetSocketUpdated(log: String?) {
        netSocketSection.append(log, handler = handle)
    }

    override fun onNetTraceFinished() {
        traceRouteSection.append("", 0, handler = handle)
    }

    override fun onNetTraceUpdated(log: String?) {
        traceRouteSection.append(log, handler = handle)
    }


}
