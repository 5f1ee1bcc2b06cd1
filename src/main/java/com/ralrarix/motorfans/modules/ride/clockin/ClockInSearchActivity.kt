/*
 * Runs the clock-in point search screen. On start it records a page view, registers page data,
 * creates the presenter and builds a history list whose taps fill the input and run a search.
 * search() is the single path used by the keyboard action, the search button and history taps. It
 * trims the input and rejects empty text, logs the keyword and caches it in the background. It
 * then hides the controls and keyboard and asks the presenter for results, swapping the history
 * for the results list only on success. Clearing the input brings the history back, and focusing
 * the input shows the controls again.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityClockInSearchListBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftInputUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import osp.leobert.android.tracker.BuryPointContextWrapper

import youth.lee.ssp.SSPCore

/**
 * @desc 搜索打卡点页面
 */
class ClockInSearchActivity : DataBindingActivity<ActivityClockInSearchListBinding>(), ClockInListContract.View {
    /**
     * Stays null until initPresenter runs inside initData, so every call goes through ?. and is
     * skipped before then.
     */
    var presenter : ClockInListPresenter? = null
    var tag = "打卡点"
    /**
     * Assigned in initData; the text watcher calls it through ?. so an early clear does nothing.
     */
    private var searchHistoryManager: SearchHistoryManager? = null

    companion object {
        /**
         * With a null context the intent is built but nothing is started.
         */
        fun actionStart(context: Context?) {
            val intent = Intent(context, ClockInSearchActivity::class.java)
            context?.startActivity(intent)
        }
    }



    override fun initData(bundle: Bundle?) {
        MotorLogManager.track("P_SS0816")
        SSPCore.getInstance().injectMainData(
            this,
            listOf(
                Pair.create("reality_type", "punch_point"),
                Pair.create("page_id", "P_SS0816")
            )
        )
        // Must run before bindRecyclerView below, otherwise presenter is still null and the list
        // is silently left unbound.
        initPresenter()
        binding?.run {
            presenter?.bindRecyclerView(recyclerView)
            searchHistoryManager = SearchHistoryManager(
                11,
                layoutHistory
            ) { searchEntity ->
                try {
                    // The text is set before search() because search reads the field rather than
                    // the entity; a null name gives an empty field and the empty-input toast.
                    vAllSearchET.setText(searchEntity.name ?: "")
                    vAllSearchET.requestFocus()
                    vAllSearchET.setSelection(vAllSearchET.text?.length ?: 0)
                    search()
                    cacheHomeSearchInfo(searchEntity.name)
                } catch (e: Exception) {
                    L.e(e)
                }
            }.apply {
                // The history is loaded explicitly here, and later again whenever the input
                // becomes empty.
                closeAutoLoad()
                this@ClockInSearchActivity.lifecycle.addObserver(this)
                loadOnce()
            }
        }
    }

    override fun initView() {

    }

    fun cacheHomeSearchInfo(name: String) {
        // Each call starts a fresh IO scope not tied to the activity, so the write continues even
        // after finish().
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(11, name, 50)
        }
    }


    override fun initListener() {
        binding?.run {
            // Returns search()'s result, so the IME search action is consumed only when a
            // non-empty search started; any other action returns false and keeps default handling.
            vAllSearchET.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return@setOnEditorActionListener search()
                }
                return@setOnEditorActionListener false;
            }
            vAllSearchET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only the transition to empty text acts: it reloads history, hides results
                    // and dismisses the state view. Typing itself never searches.
                    if ((vAllSearchET.text?.length ?: 0) == 0) {
                        searchHistoryManager?.loadOnce()
                        recyclerView.gone()
                        dismissStateView()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // Only gaining focus is handled; controls are hidden by search(), not by losing focus.
            vAllSearchET.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (hasFocus) {
                    showSearchControls()
                }
            }
            idCancel.setOnClickListener {
                finish()
            }
            vZoneSearchBtn.setOnClickListener {
                search()
            }
        }


    }

    override fun notifyData() {

    }

    /**
     * Invoked from the presenter callback in search() only when success is true.
     */
    fun notifyDataSuccess() {
        binding?.run {
            layoutHistory.gone()
            recyclerView.visible()
        }
    }

    /**
     * 缓存非空的搜索关键字
     */
    fun notifySearchThenFinish(key: String?) {
        // Null or blank keys are never cached, e.g. "   " is skipped.
        val cacheKey: String? = if (key.isNullOrBlank()) null else key
        cacheKey?.let {
            cacheHomeSearchInfo(it)
        }
    }


    /**
     * 显示打卡点搜索相关两个活动控件
     */
    fun showSearchControls() {
        binding?.run {
            vAllSearchET.requestFocus()
            vAllSearchET.setClearIconVisible(true)
            vZoneSearchBtn.visible()
        }
    }

    /**
     * 隐藏打卡点搜索相关两个活动控件
     */
    fun hideSearchControls() {
        binding?.run {
            vAllSearchET.clearFocus()
            vAllSearchET.setClearIconVisible(false)
            vZoneSearchBtn.gone()
        }

    }

    /**
     * 搜索
     */
    fun search(): Boolean {
        // A missing binding yields "", which takes the empty-input toast path.
        val searchKey: String = binding?.vAllSearchET?.text?.toString() ?: ""
        searchKey.trim().let {
            if (it.isEmpty()) {
                CenterToast.showToast("请输入搜索内容")
                return false
            } else {
                // The logged keyword is the raw text while the trimmed value is cached and
                // queried, e.g. " park " is logged as " park " but searched as "park".
                var keyCopy = ""
                binding?.vAllSearchET?.text?.let {
                    keyCopy = "$it"
                }

                MotorLogManager.track("A_SS0816004391", Pair.create("keyword", keyCopy))
                notifySearchThenFinish(it)
                // clearFocus here does not re-show the controls because the focus listener acts
                // only on gaining focus.
                hideSearchControls()
                hideInputSoftView()
                // On failure the callback does nothing, so history and list visibility stay as
                // they were.
                this.presenter?.searchData(it) { success ->
                    if (success) notifyDataSuccess()
                }

                return true
            }
        }
    }

    fun hideInputSoftView() {
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }

    override fun initPresenter() {
        presenter = ClockInListPresenter(this)
    }

    /**
     * The activity itself is handed to the presenter as its lifecycle owner.
     */
    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_clock_in_search_list
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

}
