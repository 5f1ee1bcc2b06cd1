/*
 * Runs a search screen. The submit button, the keyboard's search action and the SearchHost
 * callback requestSearch all call startSearch. startSearch asks the presenter to load the top area
 * and sends the query to the tab pages. Four SearchZoneTabEssayFragment pages in a non-swipeable
 * pager are built on the first non-empty search; later searches only notify the page currently
 * shown. The first query comes from an intent extra and runs in initData. Each accepted query is
 * tracked and cached on an IO coroutine, and clearing the field closes the screen.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySearchZoneBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.SearchHost
import com.ralrarix.motorfans.util.SoftInputUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_60679")
class SearchZoneActivity : DataBindingActivity<ActivitySearchZoneBinding>(), SearchZoneContract.View,
    SearchHost {
    /**
     * Created in initPresenter; while it is null, startSearch skips loading the top data.
     */
    private var presenter: SearchZonePresenter? = null
    /**
     * Set once by bindTabInfo in the same order as tabTitles, so one pager or tab position indexes
     * both.
     */
    private var fragments: List<CommonSearchFragment>? = null
    /**
     * Lets bindTabInfo run only on the first non-empty search; later searches reuse the existing
     * pager and fragments.
     */
    private var tabsInitialized = false
    private val tabTitles: ArrayList<String> = ArrayList()
    /**
     * Read lazily from the launching intent; a missing extra gives an empty key, which startSearch
     * ignores.
     */
    private val searchKey: String by lazy { intent?.getStringExtra(EXTRA_SEARCH_KEY) ?: "" }


    companion object {
        const val EXTRA_SEARCH_KEY = "searchKey"

        /**
         * Starts the activity instead of returning an instance; the key reaches searchKey through
         * the extra.
         */
        fun newInstance(context: Context, searchKey: String) {
            Intent(context, SearchZoneActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_KEY, searchKey)
            }.also {
                context.startActivity(it)
            }
        }
    }


    /**
     * Every page gets the edit text's current query as its first keyword, plus its own type value.
     */
    private fun bindTabInfo() {
        tabTitles.clear()
        tabTitles.add("全部")
        tabTitles.add("文章")
        tabTitles.add("视频")
        tabTitles.add("动态")

        // Reads the query from the field, not from startSearch's argument, so the field must
        // already hold the query.
        val searchText = getBinding()?.idEtSearch?.text.toString()
        fragments = listOfNotNull(
            SearchZoneTabEssayFragment.newInstance(searchText, "all", "全部"),
            SearchZoneTabEssayFragment.newInstance(searchText, "essay_detail", "文章"),
            SearchZoneTabEssayFragment.newInstance(searchText, "pgc_video", "视频"),
            SearchZoneTabEssayFragment.newInstance(searchText, "moment_detail", "动态")
        )

        getBinding()?.vZoneIndexVP?.adapter = VPBaseFragmentPagerAdapter(
            supportFragmentManager,
            fragments ?: emptyList(),
            tabTitles
        )
        // Set to the tab count (4) so every page stays attached and can be notified without being
        // recreated.
        getBinding()?.vZoneIndexVP?.offscreenPageLimit = tabTitles.size
        /**
         * 禁止滑动
         */
        getBinding()?.vZoneIndexVP?.setAllowUserScrollable(false)

        val adapter = ButtonTabAdapter()
        getBinding()?.vZoneIndexTabLayout?.apply {
            setTabViewAdapter(adapter)
            setViewPager(getBinding()?.vZoneIndexVP)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Only the selected tab's text view is enabled and all others are disabled; an
                    // exception on one child is logged and the loop goes on.
                    val tabsContainer = this@apply.tabsContainer
                    for (i in 0 until tabsContainer.childCount) {
                        try {
                            val child = tabsContainer.getChildAt(i)
                            adapter.findTabTextView(child)?.let {
                                it.isEnabled = i == position
                            }

                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }

                    // Switching tabs re-sends a non-blank query to the newly selected page, which
                    // gives pages skipped by startSearch the current text. The switch is tracked
                    // with the tab title.
                    if (!getBinding()?.idEtSearch?.text.toString().isBlank()) {
                        fragments?.get(position)?.notifyEditChanged(getBinding()?.idEtSearch?.text.toString(), null)
                        MotorLogManager.track("A_60680003873", Pair("tag", tabTitles[position]))
                    }
                }

                override fun onTabReselect(position: Int) {

                }

            })
            // Called once during setup for currentTab, so the first tab is handled as selected
            // without a tap.
            this.onPageSelected(currentTab)
        }
        // Set only after the pager is built, so the next startSearch takes the notify branch.
        tabsInitialized = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The field is filled before the search because bindTabInfo reads the query from it.
        getBinding()?.idEtSearch?.setText(searchKey)
        startSearch(searchKey)
    }

    override fun initListener() {
        getBinding()?.idTvSearch?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                try {
                    val editable = getBinding()?.idEtSearch?.text
                    startSearch(editable.toString())
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        })
        // The keyboard's search action follows the same path as the button; returning true
        // consumes it, and other actions are passed on.
        getBinding()?.idEtSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val editable = getBinding()?.idEtSearch?.text
                startSearch(editable.toString())
                true
            } else {
                false
            }
        }

        getBinding()?.idEtSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val editable = getBinding()?.idEtSearch?.text
                // An emptied field hides the state view and closes the screen.
                if (editable.toString().isEmpty()) {
                    getBinding()?.stateViewStub?.gone()
                    finish()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        getBinding()?.vBackIV?.setOnClickListener { finish() }
    }


    override fun initPresenter() {
        presenter = SearchZonePresenter(this)
        getBinding()?.topTab?.let { presenter?.initTopTab(it) }
        getBinding()?.vZoneTopRV?.let { presenter?.initZoneItem(it) }
    }

    override fun initView() {
        initPresenter()
    }

    override fun getZoneTopRV(): RecyclerView? {
        return getBinding()?.vZoneTopRV
    }


    /**
     * The keyboard is always hidden, but an empty key stops there. For "bike", the state view is
     * shown and the presenter loads the top data. The first such call builds the tabs; later calls
     * notify only the pager's current page. Then the query is tracked and cached.
     */
    fun startSearch(key: String) {
        SoftInputUtil.hideSoftInput(getBinding()?.idEtSearch)
        if (!TextUtils.isEmpty(key)) {
            getBinding()?.stateViewStub?.visible()
            presenter?.initTopData(key)

            if (tabsInitialized) {
                val selectedPos = getBinding()?.vZoneIndexVP?.currentItem ?: 0
                // Only the visible page refreshes here; the other pages get the query when
                // selected, through onTabSelect.
                fragments?.get(selectedPos)?.notifyEditChanged(key, null)
            } else {
                bindTabInfo()
            }
            MotorLogManager.track("P_60680", Pair("tag", key))
            cacheSearchKey(key)
        }
    }

    override fun bindBuryPointContext() {

    }

    /**
     * The cache update runs on the IO dispatcher to keep it off the main thread.
     */
    private fun cacheSearchKey(key: String) {
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(9, key, 50)
        }
    }

    /**
     * Fills the field and moves the cursor to its end before searching; a null value becomes an
     * empty key.
     */
    override fun requestSearch(keyWords: String?) {
        getBinding()?.idEtSearch?.setText(keyWords)
        getBinding()?.idEtSearch?.let { DisplayUtils.setArrowToEnd(it) }
        startSearch(keyWords ?: "")
    }

    /**
     * Returns the tracker's default context unchanged.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        val ret = BuryPointContextWrapper.createDefault()

        return ret
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_search_zone
    }
}
