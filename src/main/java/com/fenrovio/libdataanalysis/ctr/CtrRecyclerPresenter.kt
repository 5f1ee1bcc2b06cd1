/*
 * Tracks which RecyclerView items are visible and turns them into exposure reports, and turns
 * clicks into click reports, all cached in CtrCacheAndUpload. Each scroll runs collectItem, which
 * finds the visible position range and asks the listener to turn it into CtrBuilders. These are
 * cached on an IO coroutine, with a per-presenter key list so each key is cached only once.
 * Converters fill builders through ctrDataHandlers, whose shared builder is swapped before each
 * conversion. Lifecycle pause sends the cache, and destroy drops this presenter's key list.
 */
package com.fenrovio.libdataanalysis.ctr

import android.graphics.Rect
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.milero.log.EventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

class CtrRecyclerPresenter(
        private val recyclerView: RecyclerView,
        private val collectListener: CtrBuilderCollectListener,
        private val pageId: String,
        private val eventId: String,
        lifecycle: Lifecycle
) : LifecycleEventObserver {
    //曝光比率，用来判断是否可见
    var visiblePercent = 50

    //本地唯一标志
    private var hasUniqueTag = false

    //拦截更新
    private var interceptUpload = false


    /**
     * Joins the three parts with no separator; onPause compares it against the pending beans'
     * pageUniqueId.
     */
    fun getEventUniqueTag(): String {
        return "$pageId$eventId$eventUniqueTag"
    }

    // Kotlin callers set it as a property (presenter.eventUniqueTag = name).
    @get:JvmName("eventUniqueTagValue")
    var eventUniqueTag: String = ""
        set(value) {
            this.hasUniqueTag = !value.isBlank()
            field = value
        }

    /**
     * Copies the global default list, so later additions to defaultHandles do not reach this
     * presenter, while appendCtrDataHandler does.
     */
    private val handlers: MutableList<Map<Class<*>, CtrDataHandler<*>>> = ArrayList(defaultHandles)
    /**
     * Holds a reference to the handlers list, not a copy, so appended maps are used too.
     */
    val ctrDataHandlers = CtrDataHandlers(handlers)

    private fun isViewVisible(view: View?): Boolean {
        if (view == null) return false
        val rect = Rect()
        val localVisibleRect = view.getLocalVisibleRect(rect)
        return if (localVisibleRect) {
            // Visible area as a percentage of the full view area, e.g. 80 of 200 rows visible in a
            // 100-wide view gives 40, below the default 50.
            abs((rect.bottom - rect.top.toDouble()) * (rect.right.toDouble() - rect.left)) /
                    (view.height * view.width.toDouble()) * 100 >= visiblePercent
        } else {
            false
        }
    }

    private fun findVisiblePositions(layoutManager: RecyclerView.LayoutManager?): Pair<Int, Int> {
        var firstVisiblePosition = -1
        var lastVisiblePosition = -1
        // Other layout managers leave both positions at -1.
        if (layoutManager is LinearLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisiblePositions = IntArray(layoutManager.spanCount)
            val lastVisiblePositions = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(firstVisiblePositions)
            layoutManager.findLastVisibleItemPositions(lastVisiblePositions)
            // For staggered grids only the first span's positions are used.
            firstVisiblePosition = firstVisiblePositions[0]
            lastVisiblePosition = lastVisiblePositions[0]
        }
        return firstVisiblePosition to lastVisiblePosition
    }

    init {
        collectListener.inject(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                collectItem()
            }
        })
        lifecycle.addObserver(this)
        // Each presenter gets its own shown-key list, keyed by its hashCode, before any scroll can
        // collect items.
        synchronized(shownKeys) { shownKeys[this.hashCode()] = ArrayList() }
    }

    private fun cacheItemsAsync(listBuilders : List<CtrBuilder>) {
        // Caching runs off the main thread, so clicks and exposures reach the cache in no fixed
        // order.
        CoroutineScope(Dispatchers.IO).launch {
            cacheShowItems(listBuilders)
        }
    }
    private fun reportClick(builder : CtrBuilder) {
        val reportBean = builder.build()
        // Reports from this presenter always carry its pageId and eventId, whatever the builder
        // set.
        reportBean.page_id = pageId
        reportBean.eventId = eventId
        CtrCacheAndUpload.instance.cacheClickCtr(reportBean)
    }
    fun collectItem() {
        val layoutManager = recyclerView.layoutManager ?: return
        val findVisiblePositions = findVisiblePositions(layoutManager)
        var first = findVisiblePositions.first
        var last = findVisiblePositions.second
        // Edge items shown below visiblePercent are dropped from the range.
        if (!isViewVisible(layoutManager.findViewByPosition(first))) {
            first += 1
        }
        if (!isViewVisible(layoutManager.findViewByPosition(last))) {
            last -= 1
        }
        // If the listener returns null, nothing is cached.
        collectListener.transPosToCtrData(recyclerView, first, last)?.let(this::setViewCache)
    }

    @Synchronized
    private fun cacheShowItems(list: List<CtrBuilder>) = synchronized(shownKeys) {
        val CTRKEYS = shownKeys[this.hashCode()]
        // Once the list passes 200 keys, indices 20 through 198 are kept, so 201 keys shrink to
        // 179 and the oldest become eligible again.
        if (CTRKEYS != null && CTRKEYS.size > 200) {
            shownKeys[this.hashCode()] = ArrayList(CTRKEYS.subList(20,199))
        }
        for(i in list) {
            val reportBean = i.build()
            reportBean.page_id = pageId
            reportBean.eventId = eventId
            val shownList = shownKeys[this.hashCode()]
            // After onDestroy the list is gone, so nothing is cached; otherwise only keys not yet
            // seen are cached.
            if (shownList != null && !shownList.contains(reportBean.key)) {
                // exposure = false keeps the exposure and click counts the builder put on the
                // bean.
                CtrCacheAndUpload.instance.cacheShowCtr(reportBean, exposure = false)
                shownKeys[this.hashCode()]?.add(reportBean.key)
            }
        }
    }

    fun hasRegister(c: Class<*>): Boolean {
        for (handle in handlers) {
            if (handle.containsKey(c)) {
                return true
            }
        }
        return false
    }

    @Deprecated("不要让业务处理数据的判断，这个可能出现策略变更")
    fun onCtrClick(builder: CtrBuilder) {
        reportClick(builder)
    }

    fun onCtrClickInterceptUpload(builder: CtrBuilder) {
        // Makes the next onPause skip its upload once.
        interceptUpload = true
        reportClick(builder)
    }

    fun onCtrConvertClick(ctrConvert: CtrConvert2) {
        if (ctrConvert is CtrConvertIgnore && ctrConvert.ignoreCtr()) return
        val builder = CtrBuilder()
        // The shared builder is replaced first so this conversion does not write into a builder
        // from an earlier call.
        ctrDataHandlers.ctrBuilder = builder
        ctrConvert.convert(ctrDataHandlers)
        reportClick(builder)
    }

    fun onCtrConvertClickInterceptUpload(ctrConvert: CtrConvert2) {
        interceptUpload = true
        onCtrConvertClick(ctrConvert)
    }

    fun onCtrConvertClickUpload(ctrConvert: CtrConvert2) {
        onCtrConvertClick(ctrConvert)
        tryToUpload()
    }

    fun onPause() {
        // An intercepting click consumes just one pause, then the flag is cleared.
        if (interceptUpload) {
            interceptUpload = false
            return
        }
        // With a non-blank tag, the cache is sent only if its first bean has this presenter's
        // unique id.
        if (hasUniqueTag) {
            CtrCacheAndUpload.instance.tryToUploadUniquePageId(getEventUniqueTag())
            return
        }
        CtrCacheAndUpload.instance.tryToUpload()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            else -> {

            }
        }
    }

    fun setViewCache(ctrList: List<CtrBuilder>) {
        cacheItemsAsync(ctrList)
    }

    fun setViewCacheConvert(ctrList: List<CtrConvert2>) {
        val builders = ArrayList<CtrBuilder>(ctrList.size)
        for (convert in ctrList) {
            val builder = CtrBuilder()
            // A fresh builder per item, since ctrDataHandlers writes into whichever builder is set
            // last.
            ctrDataHandlers.ctrBuilder = builder
            convert.convert(ctrDataHandlers)
            builders.add(builder)
        }
        setViewCache(builders)
    }

    fun setViewCache(convert2: CtrConvert2) {
        val builder = CtrBuilder()
        ctrDataHandlers.ctrBuilder = builder
        convert2.convert(ctrDataHandlers)
        setViewCache(listOf(builder))
    }

    @Deprecated("现在建议使用CtrConvert2实现", ReplaceWith("onCtrConvertClick"))
    fun onCtrClick(any: Any) {
        when (any) {
            is CtrConvert2 -> {
                onCtrConvertClick(any)
            }
            is CtrConvert -> {
                reportClick(any.convertCtr())
            }else -> {

            }
        }
    }

    fun appendCtrDataHandler(handler: Map<Class<*>, CtrDataHandler<*>>) {
        // Visible to ctrDataHandlers at once, because it shares this list.
        this.handlers.add(handler)
    }
    fun onDestroy() {
        synchronized(shownKeys) { shownKeys.remove(this.hashCode()) }
    }

    fun tryToUpload() {
        CtrCacheAndUpload.instance.tryToUpload()
    }

    companion object {
        /**
         * Global handler maps copied into each presenter when it is created.
         */
        val defaultHandles: MutableList<Map<Class<*>, CtrDataHandler<*>>> = ArrayList()
        /**
         * Shared across all presenters, keyed by presenter hashCode, so access goes through
         * synchronized(shownKeys).
         */
        private val shownKeys : ArrayMap<Int,MutableList<String>> = ArrayMap()


        /**
         * Pending reports above this count trigger an automatic upload in CtrCacheAndUpload.
         */
        var MAX_COUNT_AUTO_UPDATE = 9

        fun uploadDirectly(ctrBuilder: CtrBuilder) {
            val reportBean = ctrBuilder.build()
            // Skips the cache and sends one bean at once, with the eventId the builder produced.
            EventManager.getInstance().updateLogPair(reportBean.eventId, android.util.Pair.create("ctr", GsonUtil.toJsonDisableHtml(arrayListOf(reportBean))))
        }
        /**
         * 缓存点击上报
         */
        fun singleCacheClickItems(builder: CtrBuilder?) {
            if(builder != null) {
                // Caches on an IO worker with the built bean unchanged, so no pageId or eventId is
                // added.
                RxSchedulers.scheduleWorkerIo { CtrCacheAndUpload.instance.cacheClickCtr(builder.build()) }
            }
        }

        /**
         * 单纯缓存上报
         * exposure曝光是否增加一次曝光量
         * uploadNow是否立即上报
         */
        fun singleCacheCtrItems(ctrList: List<CtrBuilder>, exposure: Boolean = true, uploadNow: Boolean = false) {
            RxSchedulers.scheduleWorkerIo {
                for (key in ctrList) {
                    val report = key.build()
                    // With exposure true, each bean has exposure_times "1" and click_times "0"
                    // before caching.
                    CtrCacheAndUpload.instance.cacheShowCtr(report, exposure)
                }
                if(uploadNow)
                    triggerUpload()
            }
        }

        /**
         * 触发一次上报
         */
        fun triggerUpload() {
            // Sends all pending reports regardless of page.
            CtrCacheAndUpload.instance.tryToUpload()
        }
    }
}
