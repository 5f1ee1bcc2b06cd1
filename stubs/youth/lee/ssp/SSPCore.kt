/* Stand-in for the SSP page-parameter library (youth.lee.ssp): keeps, for each open activity, the tracking
 * pairs that pages hand it (main data, a fragment's sub data, numbered levels, named key data), and
 * answers with those of the top activity. SSPLifecycleCallbacks tells it which activities are open. */
package youth.lee.ssp

import android.app.Activity
import android.content.Context
import android.util.Pair
import java.util.WeakHashMap

class SSPCore {

    private class PageData {
        val main = LinkedHashMap<String, String?>()
        val sub = LinkedHashMap<String, String?>()
        val levels = sortedMapOf<Int, LinkedHashMap<String, String?>>()
        val keyData = HashMap<String, List<Pair<String, String?>>>()
    }

    private val pages = WeakHashMap<Activity, PageData>()
    private val stack = ArrayList<Activity>()

    companion object {
        @JvmField
        val instance = SSPCore()

        @JvmStatic
        fun getInstance(): SSPCore = instance
    }

    @Synchronized
    internal fun onActivityOpened(activity: Activity) {
        stack.remove(activity)
        stack.add(activity)
    }

    @Synchronized
    internal fun onActivityClosed(activity: Activity) {
        stack.remove(activity)
        pages.remove(activity)
    }

    private fun page(context: Context?): PageData? {
        val activity = context as? Activity ?: return null
        return pages.getOrPut(activity) { PageData() }
    }

    private fun top(): PageData? = stack.lastOrNull()?.let { pages[it] }

    private fun LinkedHashMap<String, String?>.putPairs(list: List<Pair<String, String?>>?) {
        list?.forEach { put(it.first, it.second) }
    }

    /** The activity's own page pairs, replacing those it had. */
    @Synchronized
    fun injectMainData(activity: Activity?, data: List<Pair<String, String?>>?) {
        val page = page(activity) ?: return
        page.main.clear()
        page.main.putPairs(data)
    }

    /** The pairs of the fragment now shown in the activity, replacing the previous fragment's. */
    @Synchronized
    fun fragmentReplaceSub(activity: Activity?, data: List<Pair<String, String?>>?) {
        val page = page(activity) ?: return
        page.sub.clear()
        page.sub.putPairs(data)
    }

    /** One pair of the shown fragment's, set or replaced. */
    @Synchronized
    fun fragmentReplaceSubKeyValue(activity: Activity?, pair: Pair<String, String?>?) {
        val page = page(activity) ?: return
        if (pair != null) page.sub[pair.first] = pair.second
    }

    /** The pairs of a nested level (2 for a tab inside a tab), replacing that level's. */
    @Synchronized
    fun replaceLeveKeyValue(activity: Activity?, level: Int, data: List<Pair<String, String?>>?) {
        val page = page(activity) ?: return
        page.levels.getOrPut(level) { LinkedHashMap() }.apply {
            clear()
            putPairs(data)
        }
    }

    /** Pairs kept under a key until catchNowData asks for that key. */
    @Synchronized
    fun replaceKeyData(context: Context?, key: String, data: List<Pair<String, String?>>?) {
        val page = page(context) ?: return
        page.keyData[key] = data ?: emptyList()
    }

    /** The top activity's value for the key, as a pair, or null when it has none. */
    @Synchronized
    fun getTopPageValue(key: String): Pair<String, String>? {
        val page = top() ?: return null
        val value = page.main[key] ?: return null
        return Pair.create(key, value)
    }

    /**
     * The top activity's pairs now: main data, then the shown fragment's, then each level's, then those
     * kept under key (when given), then extra; null when no open activity has data.
     */
    @Synchronized
    fun catchNowData(key: String?, extra: List<Pair<String, String?>>?): List<Pair<String, String?>>? {
        val page = top() ?: return null
        val all = LinkedHashMap<String, String?>()
        all.putAll(page.main)
        all.putAll(page.sub)
        page.levels.values.forEach { all.putAll(it) }
        if (key != null) all.putPairs(page.keyData[key])
        all.putPairs(extra)
        return all.map { Pair.create(it.key, it.value) }
    }
}
