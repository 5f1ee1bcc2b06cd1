/*
 * Batches CTR report beans in one process-wide cache and sends them as a JSON list under the "ctr"
 * key through EventManager. Beans are keyed by their key, so a repeated key updates the pending
 * entry rather than adding one. A batch is sent when a bean with a new pagerEventId arrives, when
 * too many are pending, or when a caller asks.
 */
package com.fenrovio.libdataanalysis.ctr

import android.util.Pair
import com.zenderen.android.util.GsonUtil
import com.milero.log.EventManager

class CtrCacheAndUpload private constructor() {
    private val pendingReports =  HashMap<String, CtrReportBean>()
    private var lastPagerEventId: String? = null

    private fun flushIfFull() {
        // With the default limit of 9, the tenth distinct key triggers the send, since 10 > 9.
        if (pendingReports.size > CtrRecyclerPresenter.MAX_COUNT_AUTO_UPDATE) {
            upload()
        }
    }
    private fun addReport(bean: CtrReportBean) {
        if (lastPagerEventId != bean.pagerEventId) {
            upload()
        }
        lastPagerEventId = bean.pagerEventId
        pendingReports[bean.key] = bean
        flushIfFull()
    }

    private fun upload() {
        if (pendingReports.size < 1) return
        val list = ArrayList(pendingReports.values)
        // The eventId of whichever bean HashMap iteration yields first is used for the whole
        // batch.
        val first = list[0]
        EventManager.getInstance().updateLogPair(first.eventId, Pair.create("ctr", GsonUtil.toJsonDisableHtml(list)))
        pendingReports.clear()
    }

    @Synchronized
    fun cacheClickCtr(bean: CtrReportBean) {
        if (bean.isError()) return
        bean.exposure_times = "1"
        bean.click_times = "1"
        // A bean already pending under this key keeps its exposure_times and only gets click_times
        // set; otherwise the new bean is added.
        pendingReports[bean.key]?.let {
            it.click_times = "1"
        } ?: addReport(bean)
    }

    //是否是曝光
    @Synchronized
    fun cacheShowCtr(bean: CtrReportBean, exposure: Boolean = true) {
        if (bean.isError()) return
        if (exposure) {
            bean.exposure_times = "1"
            bean.click_times = "0"
        }
        addReport(bean)
    }

    @Synchronized
    fun tryToUpload() {
        upload()
    }

    @Synchronized
    fun tryToUploadUniquePageId(verifyId: String) {
        if (pendingReports.isEmpty())
            return
        val firstBean = pendingReports.keys.first()
        if (pendingReports[firstBean]?.pageUniqueId == verifyId) {
            upload()
        }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CtrCacheAndUpload()
        }
    }
}
