/*
 * Inserts cached feed ads into a RecyclerView's PandoraDataSet while the user scrolls, and
 * removes, resumes or releases them later. The value of ext.type picks one of three placement
 * modes: plain spacing, spacing that begins at a set index, or a single slot supplied by
 * onlyOneCallback. init must run first, because it fills the lateinit recyclerView and dataSet,
 * attaches the scroll listener and lifecycle observer, and may register the exposure bridge. A
 * qualifying scroll goes through tryInsertAd, then a check method, then insertCachedAd, and
 * markExposed records where the ad went in wrapperPositions and lastExpIndex.
 */
package com.ralrarix.motorfans.business.ad.feed

import android.app.Activity
import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.ad.IAdSource
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.data.advertisement.AdActionPresenter
import com.ralrarix.motorfans.data.advertisement.CtrExposureBridge
import com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraDataSet

/**
 * 广告处理附加类
 */
class FeedAdAttach(
    private val ext: FeedAdExt,
) : LifecycleEventObserver {
    /**
     * These are compared against ext.type; any value other than NEED_INDEX or ONLY_ONE falls
     * through to checkNormal.
     */
    companion object {
        const val NORMAL = 0
        const val NEED_INDEX = 1
        const val ONLY_ONE = 2
    }

    private val tag: String = "FeedAdAttach"
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so every check path
     * depends on init having run.
     */
    private lateinit var recyclerView: RecyclerView

    //数据集合
    private lateinit var dataSet: PandoraDataSet<DataSet.Data, *>

    //广告插入位置的回调,如果定位广告时可用
    var onlyOneCallback: FeedAdOnlyOneCallback? = null

    //不为空时,滚动不触发广告插入检查
    var checkProxy: CheckProxy? = null

    //冻结时,滚动不触发广告插入
    var frozen = false

    //保留插入的广告位置集合
    private val wrapperPositions: MutableMap<FeedAdWrapper, Int> = mutableMapOf()

    //最后一个插入的位置
    private var lastExpIndex = -1

    //待插入的广告位置(插到recyclerview里之前的过度状态)
    private var pendingIndex = -1

    //NEED_INDEX 模式下开始插入广告的位置,默认 -1 不插入
    private var startIndex = -1


    /**
     * Handed to each wrapper through load(), so ad events report back into this instance's
     * position map.
     */
    private val actionCallback = object : GlobalFeedAdListener {
        override fun findActivity(): Activity? {
            val context = recyclerView.context
            // A context that is not itself an Activity, such as a wrapper around one, yields null
            // here and is not unwrapped.
            return if (context is Activity) {
                context
            } else {
                null
            }
        }

        override fun getPageIndex(adWrapper: FeedAdWrapper): Pair<String, String> {
            // A wrapper missing from the map, for example after release or close, reports "-1" as
            // its page index.
            val pageIndex = wrapperPositions[adWrapper]?.toString() ?: "-1"
            return Pair.create(ext.pageId, pageIndex)
        }

        override fun onClick(adWrapper: FeedAdWrapper) {
        }

        override fun onClose(adWrapper: FeedAdWrapper) {
            L.d(tag, "$ext${adWrapper.hashCode()}=====onClose")
            // A recorded wrapper is removed by its stored index, with a fallback to a scan inside
            // removeWrapperAt; an unrecorded one is found only by scanning.
            if (wrapperPositions.keys.contains(adWrapper)) {
                L.d(tag, "$ext${adWrapper.hashCode()}=====onClose match")
                val pos = wrapperPositions.remove(adWrapper) ?: -1
                removeWrapperAt(pos, adWrapper)
            } else {
                removeWrapperByScan(adWrapper)
            }
            // The wrapper is destroyed after its list item is removed, in both branches.
            adWrapper.destroy()
        }

        override fun onDetach(adWrapper: FeedAdWrapper) {
            L.d(tag, "$ext${adWrapper.hashCode()}=====onDetach")
        }

        override fun onExp(adWrapper: FeedAdWrapper) {
            L.d(tag, "$ext${adWrapper.hashCode()} =====onExp")
        }

    }

    /**
     * Resetting both indices makes the next normal or NEED_INDEX check treat the feed as having no
     * ad, so it inserts without spacing; ad items already in dataSet stay.
     */
    private fun releaseAllWrappers(){
        this.lastExpIndex = -1
        this.pendingIndex = -1

        wrapperPositions.keys.forEach {  adWrapper->
            adWrapper.destroy()
        }
        wrapperPositions.clear()
    }

    private fun attachScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                 // Only downward or zero-offset scroll callbacks run checks; scrolling up never
                 // inserts.
                 if (checkProxy == null && !frozen && dy >= 0) {
                    tryInsertAd()
                }
            }
        })
    }

    private fun registerExposureBridge() {
        // Maps the inserted AdWHContainerVO2.Impl items to their view-holder creator; this happens
        // only when ext.needRegister is set.
        dataSet.registerDVRelation(
            AdWHContainerVO2.Impl::class.java,
            AdWHContainerVHCreator(null)
        )

        AdActionPresenter().attachRecyclerView(recyclerView, object : CtrExposureBridge {
            override fun getExposureData(
                actionPresenter: AdActionPresenter,
                posList: MutableList<Int>,
            ): MutableList<IBaseCtrEvent>? {
                // An empty request returns null rather than an empty list.
                if (posList.isEmpty()) return null

                // Out-of-range positions, items without an ad bean, and beans for which no ctr is
                // created are all dropped; IAdSource items also get their source and exPointList
                // appended to the ctr content.
                val adList: MutableList<IBaseCtrEvent> = posList.mapNotNull<Int, IBaseCtrEvent> { pos ->
                    if (pos < 0 || pos >= dataSet.count) return@mapNotNull null

                    val data = dataSet.getItem(pos)
                    val adInfoBean: AdInfoBean? = (data as? IAdItem)?.withAdInfoBean()
                    if (adInfoBean != null) {
                        val ctr = AdTrack.createAdExpCtrAndSaveShow(adInfoBean)
                        if (ctr != null) {
                            (data as? IAdSource)?.apply {
                                ctr.mutableContent.add(Pair.create("source", adSource))
                                exPointList?.let {
                                    ctr.mutableContent.addAll(it)
                                }
                            }

                            return@mapNotNull ctr
                        }
                    }

                    return@mapNotNull null
                }.toMutableList()

                return adList
            }
        })
    }


    //标记已经暴露的广告,记录暴露位置
    fun markExposed(adWrapper: FeedAdWrapper) {
        // Needs pendingIndex set just before; it copies that index into the map and lastExpIndex,
        // then clears it to -1.
        GlobalFeedLoader.SingleHolder.instance.adUsed(adWrapper, PointConfig.cache(ext.pageId))
        L.d(tag, "$ext${adWrapper.hashCode()} ===== onExp match")
        wrapperPositions[adWrapper] = pendingIndex
        lastExpIndex = pendingIndex
        pendingIndex = -1
    }

    //尝试插入广告
    fun tryInsertAd() {
        // An empty data set skips every mode.
        if (dataSet.count > 0) {
            when (ext.type) {
                NEED_INDEX -> checkNeedIndex()
                ONLY_ONE -> checkOnlyOne()
                else -> checkNormal()
            }
        }
    }

    //评率达标才插入
    fun insertIfSpaced(insertPos: Int, lastIndex: Int) {
        // With spaceCount 5 and lastExpIndex 3, a last-visible 8 gives 8-3=5 and inserts, while 7
        // gives 4 and does not; insertCachedAd then places the ad at last-visible+1.
        if (insertPos - lastIndex >= IConfigsHolder.sConfigs.conf.adFlowConfig.spaceCount()) {
            insertCachedAd()
        }
    }

    //遍历list,清除指定广告位
    fun removeWrapperByScan(adWrapper: FeedAdWrapper) {
        // The scan stops at the first item whose feedWrapper equals the given wrapper, so only one
        // item is removed.
        for (i in 0 until dataSet.count) {
            val data = dataSet.getDataByIndex(i)
            if ((data as? AdWHContainerVO2.Impl)?.feedWrapper == adWrapper) {
                // Each removal here commits the transaction silently and then calls notifyChanged
                // explicitly.
                dataSet.startTransaction()
                dataSet.removeAtPos(i)
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
                L.d(tag, "$ext${adWrapper.hashCode()} eachRemove == $i")
                return
            }
        }
    }

    fun findLastVisiblePosition(): Int {
        // Yields -1 without a LinearLayoutManager, and every check rejects -1.
        return (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
    }


    /**
     * ONLY_ONE inserts pass 0 as pos, since the real index is known only after the callback
     * returns.
     */
    fun buildPointParams(wrapper: FeedAdWrapper, pos: Int): List<Pair<String, String>> {
        return listOf(
            Pair.create("tag", wrapper.point.tag),
            Pair.create("page_id", wrapper.point.pageId),
            Pair.create("pos", pos.toString())
        )
    }

    //是否有缓存的广告
    fun hasADCache(): Boolean {
        val hasAD = GlobalFeedLoader.SingleHolder.instance.getAd() != null
        L.d(tag, "hasAD = $hasAD")
        return hasAD
    }

    //插入缓存的广告
    fun insertCachedAd() {
        // With no cached ad nothing changes, so a later scroll retries.
        val wrapper = GlobalFeedLoader.SingleHolder.instance.getAd() ?: return

        if (ext.type == ONLY_ONE) {
            insertOnlyOneAd(wrapper)
        } else {
            // Position 0 is excluded. If the last visible item is 6 of 20, the ad goes in at 7,
            // just below the viewport.
            val lastVisible = findLastVisiblePosition().takeIf {
                it > 0 && it < dataSet.count
            } ?: return
            val activity = MainApplication.currentFrontendActivity?.get()
            // Without a frontend activity, the wrapper taken from the loader is neither inserted
            // nor recorded.
            if (activity == null) {
                L.e(tag, "insertAd = activity is null")
            } else {
                val displayAdWrapper = wrapper
                displayAdWrapper.renderAd(activity)
                val position = lastVisible + 1

                dataSet.startTransaction()
                dataSet.add(
                    position,
                    AdWHContainerVO2.Impl(
                        displayAdWrapper,
                        displayAdWrapper.adInfoBean,
                        buildPointParams(wrapper, position)
                    )
                )
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
                // load runs after the item is in the list; pendingIndex is set and then handed to
                // markExposed.
                displayAdWrapper.load(actionCallback)
                pendingIndex = position
                markExposed(displayAdWrapper)
            }
        }

    }

    //初始化
    fun init(
        recyclerView: RecyclerView,
        dataSet: PandoraDataSet<DataSet.Data, *>,
        lifecycleOwner: LifecycleOwner,
    ) {
        // The listener reads dataSet only inside scroll callbacks, which run after init returns.
        this.recyclerView = recyclerView
        attachScrollListener()
        this.dataSet = dataSet
        lifecycleOwner.lifecycle.addObserver(this)

        // Without needRegister, neither the view-holder relation nor the exposure bridge is set up
        // here.
        if (ext.needRegister) {
            registerExposureBridge()
        }
    }


    //定点启动插入
    fun insertOnlyOneAd(wrapper: FeedAdWrapper) {
        val activity = MainApplication.currentFrontendActivity?.get()
        if (activity == null) {
            L.e(tag, "insertOnlyOne = activity is null")
        } else {
            val displayAdWrapper = wrapper
            displayAdWrapper.renderAd(activity)
            // The callback inserts the item and returns its index. A null callback yields -1,
            // which leaves lastExpIndex at -1, so the ONLY_ONE check can fire again.
            val position = onlyOneCallback?.insertAd(
                AdWHContainerVO2.Impl(
                    displayAdWrapper,
                    displayAdWrapper.adInfoBean,
                    buildPointParams(wrapper, 0)
                )
            ) ?: -1

            L.d(tag, "$ext===== insertOnlyOne : $position")

            displayAdWrapper.load(actionCallback)
            pendingIndex = position
            markExposed(displayAdWrapper)
        }
    }

    //根据索引策略插入广告
    fun checkNeedIndex() {
        // The default startIndex of -1 blocks this mode until setStartIndex gives a non-negative
        // value. With startIndex 4, a last-visible 3 does nothing, and 4 inserts the first ad;
        // after that, spacing from lastExpIndex applies.
        if (startIndex >= 0) {
            val pos = findLastVisiblePosition().takeIf {
                it >= startIndex && it < dataSet.count
            }
            if (pos != null) {
                if (lastExpIndex < 0) {
                    insertCachedAd()
                } else {
                    insertIfSpaced(pos, lastExpIndex)
                }
            }
        }
    }

    //常规插入,每间隔n个才插入
    fun checkNormal() {
        // The first ad ignores spacing; insertCachedAd still needs a last-visible index above 0.
        if (lastExpIndex < 0) {
            insertCachedAd()
        } else {
            val pos = findLastVisiblePosition().takeIf { it > 0 && it < dataSet.count }
            pos ?: return
            insertIfSpaced(pos, lastExpIndex)
        }
    }

    /**
     * With drop set, tracked wrappers are destroyed and the indices reset, but their list items
     * remain; the fetch uses the request point config for this page.
     */
    fun loadAd(drop: Boolean) {
        if (drop) {
            L.d(tag, "$ext===== drop clear")
            releaseAllWrappers()
        }
        GlobalFeedLoader.SingleHolder.instance.fetchAd(PointConfig.request(ext.pageId))
        L.d(tag, "$ext=====loadAd pageId")
    }

    //只插入特定位置
    fun checkOnlyOne() {
        val pos = onlyOneCallback?.insertPos() ?: -1
        // lastExpIndex < 0 means no ad has been placed yet. With insertPos 5, the ad is inserted
        // once the last visible index reaches 5.
        if (pos >= 0 && lastExpIndex < 0) {
            val lastP = findLastVisiblePosition()
            if (lastP >= pos) {
                L.d(tag, "$ext===== onlyOneCheck 命中 = $pos")
                if (lastExpIndex < 0) {
                    L.d(tag, "$ext===== onlyOneCheck startInsert")
                    insertCachedAd()
                }
            }
        }
    }

    // 按记录的位置删除广告,位置无效或不匹配时遍历删除
    fun removeWrapperAt(pos: Int, adWrapper: FeedAdWrapper) {
        // An index outside the current list, for example after the list shrank, falls back to a
        // scan.
        if (pos < 0 || pos >= dataSet.count) {
            removeWrapperByScan(adWrapper)
            return
        }

        val data = dataSet.getDataByIndex(pos)
        // Items inserted or removed above the ad shift it, so a mismatch at the stored index
        // triggers a scan.
        if ((data as? AdWHContainerVO2.Impl)?.feedWrapper == adWrapper) {
            dataSet.startTransaction()
            dataSet.removeAtPos(pos)
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            L.d(tag, "$ext${adWrapper.hashCode()}removeWrapper == $pos")
        } else {
            removeWrapperByScan(adWrapper)
        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                L.d(tag, "$ext===== ON_RESUME")
                // Only wrappers still recorded in the map are resumed.
                wrapperPositions.keys.forEach {
                    it.resume()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                L.d(tag, "$ext===== ON_PAUSE")
            }
            Lifecycle.Event.ON_DESTROY -> {
                L.d(tag, "$ext===== ON_DESTROY")
                releaseAllWrappers()
                // Removing the observer lets the destroyed lifecycle drop its reference to this
                // instance.
                source.lifecycle.removeObserver(this)

            }
            else -> {
            }
        }
    }

    /**
     * While checkProxy is set, scrolling skips checks, so the owner calls this to run the ONLY_ONE
     * check; other modes do nothing.
     */
    fun proxyCheck() {
        if (ext.type == ONLY_ONE) {
            checkOnlyOne()
        }
    }

    /**
     * This is read only by checkNeedIndex; a negative value disables NEED_INDEX insertion.
     */
    fun setStartIndex(pos: Int) {
        startIndex = pos
    }
}
