package osp.leobert.android.tracker.pager

import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import osp.leobert.android.tracker.BuryPointContext
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps the chain of pages the user went through, newest last. A page joins it when it is created
 * or shown and leaves it when destroyed; its point is reported once, when first shown or by hand.
 * Other code reads from it where the user came from (reservePager, lastActionOfBeforePage).
 */
class PagerChainTracker {

    companion object {
        private val chain = ArrayList<PagerEntity>()
        private val tokenSeq = AtomicLong()

        private fun annotationOf(pager: Any): TrackedPager? =
            pager.javaClass.getAnnotation(TrackedPager::class.java)

        /** Java pages may hand out a null token before one is set. */
        private fun safeToken(pager: ITrackedPager): String {
            val token: String? = pager.pagerToken
            return token ?: ""
        }

        private fun tokenOf(pager: ITrackedPager): String {
            if (safeToken(pager).isEmpty()) {
                pager.pagerToken = pager.javaClass.name + "#" + tokenSeq.incrementAndGet()
            }
            return pager.pagerToken
        }

        private fun nodeOf(pager: ITrackedPager): PagerEntity? {
            val token = safeToken(pager)
            if (token.isEmpty()) return null
            synchronized(chain) { return chain.lastOrNull { it.pagerToken == token } }
        }

        private fun nodeAt(fromTop: Int): PagerEntity? = synchronized(chain) {
            chain.getOrNull(chain.size - 1 - fromTop)
        }

        private fun report(entity: PagerEntity) {
            entity.reported = true
            BuryPointContext.buryPointUploader?.upload(entity.pagerPoint, entity.data ?: emptyList())
        }

        @JvmOverloads
        fun createPagerEntity(pager: ITrackedPager, autoReport: Boolean = annotationOf(pager)?.autoReport ?: true): PagerEntity {
            val annotation = annotationOf(pager)
            return PagerEntity(tokenOf(pager), annotation?.pagerPoint ?: "", autoReport, annotation?.reserveConfig)
        }

        /** Puts the node on top of the chain (moving it if it is there), and reports it if asked. */
        fun manualAddChainNode(entity: PagerEntity, report: Boolean) {
            synchronized(chain) {
                chain.removeAll { it.pagerToken == entity.pagerToken }
                chain.add(entity)
            }
            if (report) report(entity)
        }

        /** Gives the page's node new info, e.g. another point, and reports it if asked. */
        fun replacePagerInfo(pager: ITrackedPager, entity: PagerEntity, report: Boolean) {
            synchronized(chain) {
                val index = chain.indexOfLast { it.pagerToken == safeToken(pager) }
                if (index >= 0) chain[index] = entity else chain.add(entity)
            }
            if (report) report(entity)
        }

        /**
         * The point of the page [fromTop] places below the top (0: the current page). A page
         * with a [ReserveConfig] stands as its asPoint while the top page is its "on".
         */
        fun reservePager(fromTop: Int): String {
            val node = nodeAt(fromTop) ?: return ""
            val config = node.reserveConfig
            if (config != null && config.asPoint.isNotEmpty() && config.on == nodeAt(0)?.pagerPoint) {
                return config.asPoint
            }
            return node.pagerPoint
        }

        fun currentPagerPoint(): String = reservePager(0)

        /** The chain index and point of the page [fromTop] places below the top. */
        fun currentPagerChain(fromTop: Int): Pair<Int, String> {
            val index = synchronized(chain) { chain.size - 1 - fromTop }
            return Pair.create(index, reservePager(fromTop))
        }

        fun saveAction(pager: ITrackedPager, action: String) {
            nodeOf(pager)?.lastAction = action
        }

        /** The last action saved on the page [fromTop] places below the top, or "". */
        fun lastActionOfBeforePage(fromTop: Int): String = nodeAt(fromTop)?.lastAction ?: ""

        /** Sets the data the page reports with. */
        fun pressData(pager: ITrackedPager, data: List<Pair<String, String>>?) {
            nodeOf(pager)?.data = data?.toList()
        }

        /** Sets the page's report data from the string values of the bundle. */
        fun pressData(pager: ITrackedPager, bundle: Bundle?) {
            val data = bundle?.keySet()?.mapNotNull { key ->
                bundle.get(key)?.let { Pair.create(key, it.toString()) }
            }
            pressData(pager, data)
        }

        fun pressDataAndReport(pager: ITrackedPager, data: List<Pair<String, String>>?) {
            pressData(pager, data)
            nodeOf(pager)?.let { report(it) }
        }

        /** Reports the current page, for pages that are not reported by themselves. */
        fun manualReport() {
            nodeAt(0)?.let { report(it) }
        }

        fun clearAll() {
            synchronized(chain) { chain.clear() }
        }

        internal fun onPagerCreated(pager: ITrackedPager) {
            val annotation = annotationOf(pager) ?: return
            if (annotation.ignore) return
            manualAddChainNode(createPagerEntity(pager), false)
        }

        internal fun onPagerShown(pager: ITrackedPager) {
            val annotation = annotationOf(pager) ?: return
            if (annotation.ignore) return
            val node = nodeOf(pager) ?: createPagerEntity(pager)
            manualAddChainNode(node, false)
            if (node.autoReport && !node.reported) report(node)
        }

        internal fun onPagerDestroyed(pager: ITrackedPager) {
            val token = safeToken(pager)
            if (token.isEmpty()) return
            synchronized(chain) { chain.removeAll { it.pagerToken == token } }
        }

        private fun helpFragmentShown(fragment: Fragment) {
            val pager = fragment as? ITrackedPager ?: return
            val annotation = annotationOf(fragment) ?: return
            if (annotation.ignore) return
            val host = fragment.activity as? ITrackedPager
            if (annotation.whenFragment == TrackedPager.FragmentStrategy.REPLACE_ACTIVITY && host != null) {
                val entity = createPagerEntity(host, annotation.autoReport).apply { pagerPoint = annotation.pagerPoint }
                nodeOf(host)?.let {
                    entity.data = it.data; entity.lastAction = it.lastAction
                    entity.reported = it.reported && it.pagerPoint == entity.pagerPoint
                }
                replacePagerInfo(host, entity, annotation.autoReport && !entity.reported)
            } else {
                onPagerShown(pager)
            }
        }

        fun helpFragmentOnResume(fragment: Fragment, firstVisible: Boolean) {
            // A ViewPager page joins when it becomes the visible page instead.
            if (fragment is ITrackedPager.FragmentInViewPager) return
            if (firstVisible || fragment.userVisibleHint) helpFragmentShown(fragment)
        }

        fun helpFragmentOnResumeInViewPager(fragment: Fragment) {
            helpFragmentShown(fragment)
        }

        fun helpFragmentStart(fragment: Fragment) {
            val pager = fragment as? ITrackedPager ?: return
            if (annotationOf(fragment)?.whenFragment == TrackedPager.FragmentStrategy.REPLACE_ACTIVITY) return
            onPagerCreated(pager)
        }

        fun helpFragmentDestroy(fragment: Fragment) {
            (fragment as? ITrackedPager)?.let { onPagerDestroyed(it) }
        }

        /**
         * A page that is no activity or fragment, e.g. a step of a form: it joins the chain on
         * onCreate and is shown (and auto-reported) on onResume.
         */
        open class DummyPage : ITrackedPager {
            override var pagerToken: String = ""
            private var created = false

            open fun onCreate() {
                created = true
                onPagerCreated(this)
            }

            open fun onResume() {
                onPagerShown(this)
            }

            /** Creates the page the first time, and shows it. */
            fun autoHandle() {
                if (!created) onCreate()
                onResume()
            }
        }
    }
}
