/*
 * Search page for riding routes: the user types a keyword or taps a history entry, and the keyword
 * is cached and sent to RideRouteListPresenter, which fills the bound RecyclerView. initData sets
 * up analytics, the presenter and the history panel. initListener wires the edit box, search
 * button and cancel button to search() and to the view-state helpers. The history panel and the
 * result list swap visibility: results show after a successful search, and clearing the box brings
 * history back.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRideRouteSearchListBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * 骑行路线搜索页
 */
class RideRouteSearchActivity : DataBindingActivity<ActivityRideRouteSearchListBinding>(),
        RideRouteListContract.View {

    /**
     * Sent as the "reality_type" value in both MotorLogManager events, while the SSPCore page data
     * uses its own fixed string.
     */
    val tag = "骑行路线"

    /**
     * Stays null if the binding has no history layout, in which case clearing the text skips
     * reloading history.
     */
    private var historyManager: SearchHistoryManager? = null
    var presenter: RideRouteListPresenter? = null

    companion object {
        /**
         * 启动骑行路线搜索页
         * @param context 上下文
         */
        fun actionStart(context: Context?) {
            // A null context does nothing, and no extras are passed, so the page always opens
            // empty.
            context?.let { ctx ->
                val intent = Intent(ctx, RideRouteSearchActivity::class.java)
                ctx.startActivity(intent)
            }
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_ride_route_search_list

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
        SSPCore.getInstance().injectMainData(this, listOf(
                Pair.create("page_id", "P_SS0809"),
                Pair.create("reality_type", "cycling_route"),
        ))
        MotorLogManager.track("P_SS0809", Pair("reality_type", tag))
        // Must run before bindRecyclerView, because the null-safe presenter call would silently
        // skip binding if the presenter were still null.
        initPresenter()
        binding?.recyclerView?.let { presenter?.bindRecyclerView(it) }

        binding?.layoutHistory?.let {
            // The tap callback fills the box, moves the cursor to the end, runs search() and
            // caches the entry; any exception is only logged.
            val manager = SearchHistoryManager(10, it) { data ->
                try {
                    binding?.vAllSearchET?.setText(data.name ?: "")
                    binding?.vAllSearchET?.requestFocus()
                    binding?.vAllSearchET?.let { etText ->
                        etText.setSelection(binding?.vAllSearchET?.text?.length ?: 0)
                    }
                    search()
                    cacheHomeSearchInfo(data.name)
                } catch (e: Exception) {
                    L.e(e)
                }
            }
            // Auto-loading is turned off, so history is loaded once here and again only when the
            // text is cleared.
            manager.closeAutoLoad()
            lifecycle.addObserver(manager)
            manager.loadOnce()
            historyManager = manager
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun initListener() {
        binding?.vAllSearchET?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Passes on search()'s result, so an empty keyword returns false and leaves
                    // the IME action unconsumed.
                    return@OnEditorActionListener search()
                }
                else -> {
                    return@OnEditorActionListener false
                }
            }
        })

        binding?.vAllSearchET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the length from the edit box, not from s. Emptying it hides the results
                // without clearing them.
                val currentLength = binding?.vAllSearchET?.text?.length ?: 0
                if (currentLength == 0) {
                    historyManager?.loadOnce()
                    binding?.recyclerView?.gone()
                    dismissStateView()
                }
            }
        })

        binding?.vAllSearchET?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Losing focus changes nothing; only hideFocusedState, called from search(),
                // reverses this.
                showFocusedState()
            }
        }

        binding?.idCancel?.setOnClickListener {
            finish()
        }

        binding?.vZoneSearchBtn?.setOnClickListener {
            search()
        }
    }

    override fun initPresenter() {
        presenter = RideRouteListPresenter(this)
        // Puts the presenter in search mode before any searchData call.
        presenter?.useForSearch()
    }

    override fun getClockInHotData(hotData: MutableList<ClockInListBean>?) {
    }

    /**
     * Called only from the searchData callback on success, so a failed search leaves the history
     * panel showing.
     */
    fun notifyDataSuccess() {
        binding?.layoutHistory?.gone()
        binding?.recyclerView?.visible()
    }

    override fun notifyData() {
    }

    /**
     * Despite the name, it does not finish the activity; it only caches a non-blank keyword.
     */
    fun notifySearchThenFinish(keyWord: String?) {
        if (!keyWord.isNullOrBlank()) {
            cacheHomeSearchInfo(keyWord)
        }
    }

    private fun showFocusedState() {
        binding?.vAllSearchET?.requestFocus()
        binding?.vAllSearchET?.setClearIconVisible(true)
        binding?.vZoneSearchBtn?.visible()
    }

    private fun hideFocusedState() {
        binding?.vAllSearchET?.clearFocus()
        binding?.vAllSearchET?.setClearIconVisible(false)
        binding?.vZoneSearchBtn?.gone()
    }

    fun search(): Boolean {
        // Trimmed, so "  abc " searches "abc" and blank input counts as empty.
        val keyWord = binding?.vAllSearchET?.text?.toString()?.trim() ?: ""
        if (keyWord.isEmpty()) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }

        // Tracks the raw, untrimmed text rather than the trimmed keyword.
        MotorLogManager.track("A_SS0809004336",
                Pair("reality_type", tag),
                Pair("keyword", binding?.vAllSearchET?.text?.toString() ?: ""))

        // Caches, drops focus and keyboard, then requests. It returns true at once, before the
        // asynchronous result arrives.
        notifySearchThenFinish(keyWord)
        hideFocusedState()
        hideInputSoftView()
        presenter?.searchData(keyWord) { isSuccess ->
            if (isSuccess) {
                notifyDataSuccess()
            }
        }
        return true
    }

    fun hideInputSoftView() {
        // The RecyclerView only supplies the window token for hiding the keyboard.
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }

    override fun obtainLifecycleOwner(): LifecycleOwner = this

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private fun cacheHomeSearchInfo(keyWord: String) {
        // Launched in a new scope that is not tied to the activity lifecycle, so the IO write
        // continues after the page closes.
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(10, keyWord, 50)
        }
    }
}
