/*
 * Runs the parts-catalogue search screen. Typing a query, pressing the IME search action, tapping
 * the search button or tapping a history entry all lead to search(). search() trims the query,
 * records it in the flag-12 search history on an IO coroutine, hides the keyboard and the search
 * controls, and asks PartsSearchPresenter to load results into the RecyclerView. The history panel
 * and the result list swap visibility: a successful search hides history and shows results, while
 * emptying the field reloads history and hides results. historyLayout is set in initView, and if
 * it is still null when initData runs, no history manager is created.
 */
package com.zennerel.emotofine.refit.parts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPartsSearchBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.SoftInputUtil
import com.zennerel.emotofine.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import osp.leobert.android.tracker.BuryPointContextWrapper

class PartsSearchActivity : DataBindingActivity<ActivityPartsSearchBinding>(), PartsSearchContract.View {

    companion object {
        /**
         * A null context is ignored, so nothing starts.
         */
        fun actionStart(context: Context?) {
            context?.startActivity(Intent(context, PartsSearchActivity::class.java))
        }
    }

    var partsSearchPresenter: PartsSearchPresenter? = null
    var historyList: List<SearchEntity>? = null
    private var tagAdapter: TagAdapter<SearchEntity>? = null

    private var historyLayout: View? = null
    private var historyManager: SearchHistoryManager? = null

    var tag = "配件库"

    override fun setContentViewId(): Int {
        return R.layout.activity_parts_search
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Reached only when the presenter's callback reports success, so history is hidden only once
     * results exist.
     */
    private fun notifyDataSuccess() {
        historyLayout?.gone()
        binding?.recyclerView?.let {
            it.visible()
        }
        val query = binding?.vAllSearchET?.text?.toString() ?: ""
        MotorLogManager.track("P_GZ0006", Pair.create("query", query.trim()))
    }

    fun hideInputSoftView() {
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }

    private fun notifySearchThenFinish(searchKey: String?) {
        if (!searchKey.isNullOrBlank()) {
            cacheHomeSearchInfo(12, searchKey)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_GZ0005")
        initPresenter()
        binding?.recyclerView?.let {
            partsSearchPresenter?.bindRecyclerView(it)
        }
        // The history manager is built only if initView already assigned historyLayout; otherwise
        // history never loads and historyManager stays null.
        historyLayout?.let { s ->
            val manager = SearchHistoryManager(
                12,
                s
            ) { searchEntity: SearchEntity ->
                try {
                    val tag = searchEntity.name ?: ""
                    MotorLogManager.track("A_GZ0005000042", Pair("query", tag))
                    // The field is filled, focused and given a cursor at the end before search()
                    // is called, because search() reads its query from this field.
                    binding?.vAllSearchET?.setText(searchEntity.name ?: "")
                    binding?.vAllSearchET?.requestFocus()
                    binding?.vAllSearchET?.let { it.setSelection(it.text?.length ?: 0) }
                    search()
                    cacheHomeSearchInfo(12, searchEntity.name)
                } catch (e: Exception) {
                    L.e(e)
                }
            }
            // Auto-loading is turned off, so history is loaded here explicitly and again whenever
            // the field is emptied.
            manager.closeAutoLoad()
            lifecycle.addObserver(manager)
            manager.loadOnce()
            historyManager = manager
        }
    }

    override fun initListener() {
        // The listener returns search()'s result for the search action, which is false for empty
        // input. It returns false for any other action, so that action falls through to default
        // handling.
        binding?.vAllSearchET?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val tag = binding?.vAllSearchET?.text?.toString() ?: ""
                MotorLogManager.track("A_GZ0005000041", Pair("query", tag))
                search()
            } else {
                false
            }
        }
        binding?.vAllSearchET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only a fully empty field triggers this: history is reloaded, results are hidden, any
            // state view is dismissed and the clear event is logged.
            override fun afterTextChanged(s: Editable?) {
                val length = binding?.vAllSearchET?.text?.length ?: 0
                if (length == 0) {
                    historyManager?.loadOnce()
                    binding?.recyclerView?.gone()
                    dismissStateView()
                    MotorLogManager.track("P_GZ0004")
                }
            }
        })
        // Regaining focus brings back the clear icon and the search button that hideSearchMode
        // removed.
        binding?.vAllSearchET?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showSearchMode()
            }
        }
        binding?.idCancel?.setOnClickListener {
            finish()
        }
        binding?.vZoneSearchBtn?.setOnClickListener {
            val query = binding?.vAllSearchET?.text?.toString() ?: ""
            MotorLogManager.track("A_GZ0005000041", Pair("query", query))
            search()
        }
    }


    private fun showSearchMode() {
        binding?.vAllSearchET?.requestFocus()
        binding?.vAllSearchET?.setClearIconVisible(true)
        binding?.vZoneSearchBtn?.visible()
    }

    private fun hideSearchMode() {
        binding?.vAllSearchET?.clearFocus()
        binding?.vAllSearchET?.setClearIconVisible(false)
        binding?.vZoneSearchBtn?.gone()
    }

    override fun initPresenter() {
        partsSearchPresenter = PartsSearchPresenter(this)
    }

    override fun initView() {
        historyLayout = binding?.layoutHistory
    }

    /**
     * Launches on a new IO scope not tied to the activity lifecycle, so the write can finish after
     * the screen closes. The value 50 matches the record cap noted on saveSearchEntity2.
     */
    fun cacheHomeSearchInfo(flag: Int, content: String) {
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(flag, content, 50)
        }
    }

    /**
     * 只保留50条搜索记录
     */
    fun saveSearchEntity2(flag: Int, content: String, datas: List<SearchEntity>) {
        // A new query is saved as a fresh entity. If the list already holds exactly 50, the first
        // flag entry is deleted first, so a 51st distinct query evicts one record.
        var entity = SearchUtil.isExitSearchInfo(flag, content, datas)
        if (entity == null) {
            if (datas.size == 50) {
                CacheManager.getInstance().deleteFirstSearchEntity(flag)
            }
            entity = SearchEntity()
            entity.name = content
            entity.flag = flag
            CacheManager.getInstance().saveSearchEntity(entity)
        } else {
            // An existing match is deleted and saved again rather than being duplicated.
            entity.delete()
            entity.save()
        }
    }

    fun search(): Boolean {
        // Trimming means "  brake " searches for "brake", and whitespace-only input shows the
        // toast and returns false.
        val key = binding?.vAllSearchET?.text?.toString()?.trim() ?: ""
        if (key.isEmpty()) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }
        notifySearchThenFinish(key)
        hideSearchMode()
        hideInputSoftView()
        // The results UI switches only when the callback reports true.
        partsSearchPresenter?.searchData(key) {
            if (it) {
                notifyDataSuccess()
            }
        }
        // True is returned as soon as the request is issued, before any results arrive.
        return true
    }


}
