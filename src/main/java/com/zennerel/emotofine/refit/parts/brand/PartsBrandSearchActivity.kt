/*
 * Runs a parts search screen scoped to one brand: the brand id arrives as an intent extra, the
 * keyword comes from an edit field, and PartsBrandSearchPresenter fills the result and hot-item
 * lists. initData creates the presenter, binds both lists, loads hot data and then attaches a
 * SearchHistoryManager to the history layout. The listeners switch between history plus hot items
 * while the field is empty, edit controls while it has focus, and the result list after a
 * successful search(). Each non-blank search is saved to history under flag 13 on a background
 * coroutine.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import com.ralrarix.motorfans.databinding.ActivityPartsBrandSearchBinding
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.SoftInputUtil
import com.zennerel.emotofine.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import osp.leobert.android.tracker.BuryPointContextWrapper

class PartsBrandSearchActivity :
    DataBindingActivity<ActivityPartsBrandSearchBinding>(),
    PartsBrandSearchContract.View {
    var tag: String = "配件库"
    var historyList: MutableList<SearchEntity>? = null
    private var historyLayout: View? = null
    private var tagAdapter: TagAdapter<SearchEntity>? = null
    var partsSearchPresenter: PartsBrandSearchPresenter? = null

    // 搜索历史的分类标识
    private val extraBrandId: String by lazy {
        // A missing intent or extra yields an empty string, so brandIdStr() and the tracking calls
        // never receive null.
        intent?.getStringExtra("extra_brand") ?: ""
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_parts_brand_search
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private var historyManager: SearchHistoryManager? = null

    /**
     * Blank or null keys are not recorded; any other key goes to history under flag 13, the same
     * flag the SearchHistoryManager in initData reads.
     */
    private fun notifySearchThenFinish(key: String?) {
        if (!key.isNullOrBlank()) {
            // 添加搜索记录
            cacheHomeSearchInfo(13, key)
        }
    }

    private fun cacheHomeSearchInfo(flag: Int, key: String) {
        // The database write runs on the IO dispatcher so the main thread is not blocked; the 50
        // matches the history cap in updateSearchHistory.
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(flag, key, 50)
        }
    }

    private fun updateSearchHistory(flag: Int, key: String, list: List<SearchEntity>) {
        // If the key is new and the list already holds exactly 50 entries, the oldest entry for
        // the flag is dropped first, so the count stays at 50; an existing entry is deleted and
        // saved again rather than duplicated.
        val existSearchInfo = SearchUtil.isExitSearchInfo(flag, key, list)
        if (null == existSearchInfo) {
            if (list.size == 50) {
                CacheManager.getInstance().deleteFirstSearchEntity(flag)
            }

            val entity = SearchEntity()
            entity.name = key
            entity.flag = flag
            CacheManager.getInstance().saveSearchEntity(entity)
        } else {
            existSearchInfo.delete()
            existSearchInfo.save()
        }
    }

    // 加载数据状态显示
    private fun notifyDataSuccess() {
        // Switches from history and hot items to the result list; it is only called when the
        // presenter reports a successful search.
        historyLayout?.gone()
        binding?.hotLayout?.gone()
        binding?.recyclerView?.visible()
        //埋点
        val extParams: Array<Pair<String, String>> =
            arrayOf(
                Pair("brand_id", brandIdStr()),
                Pair.create("query", (binding?.vAllSearchET?.text ?: "").toString().trim())
            )
        MotorLogManager.track("P_GZ0018",
            *extParams)
    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track(
            "P_GZ0017",
            Pair("brand_id", brandIdStr())
        )
        // The presenter must exist before the next calls, which otherwise do nothing through the
        // safe calls.
        initPresenter()
        binding?.recyclerView?.let { partsSearchPresenter?.bindRecyclerView(it) }
        binding?.hotRv?.let { partsSearchPresenter?.initHotRv(it) }
        partsSearchPresenter?.initHotData()
        // historyLayout is set in initView; if it is still null here, no history manager is
        // created and history taps do nothing.
        historyLayout?.let {
            historyManager = SearchHistoryManager(13, it) { entity ->
                try {
                    MotorLogManager.track(
                        "A_GZ0017000123",
                        Pair("query", entity.name ?: "")
                    )
                    // Tapping a history item fills the field, moves the cursor to the end and runs
                    // the same search as typing that text.
                    binding?.vAllSearchET?.setText(entity.name ?: "")
                    binding?.vAllSearchET?.requestFocus()
                    binding?.vAllSearchET?.apply {
                        setSelection(text?.length ?: 0)
                    }
                    search()
                    cacheHomeSearchInfo(13, entity.name)
                } catch (e: Exception) {
                    L.e(e)
                }

            }
            // History is loaded explicitly: once here, and again whenever the field is cleared.
            historyManager?.closeAutoLoad()
            lifecycle.addObserver(historyManager!!)
            historyManager?.loadOnce()
        }
    }

    override fun initView() {
        historyLayout = binding?.layoutHistory
    }

    override fun initPresenter() {
        partsSearchPresenter = PartsBrandSearchPresenter(this)
    }

    override fun initListener() {
        binding?.vAllSearchET?.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning search()'s result marks the IME action as handled only when a search
                // started; empty input returns false.
                return@setOnEditorActionListener search()
            }
            return@setOnEditorActionListener false
        }

        binding?.vAllSearchET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field restores the initial state: history is reloaded, results are
                // hidden, hot items are shown and any state view is dismissed.
                if (0 == (binding?.vAllSearchET?.text?.length ?: 0)) {
                    historyManager?.loadOnce()
                    //隐藏搜索结果页
                    binding?.recyclerView?.gone()
                    //显示推荐
                    binding?.hotLayout?.visible()
                    dismissStateView()
                    MotorLogManager.track("P_GZ0004")
                }
            }
        })

        binding?.vAllSearchET?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The search button and the clear icon show only while editing; search() hides
                // them again through hideSearchViews.
                showSearchViews()
            }
        }

        binding?.idCancel?.setOnClickListener {
            finish()
        }

        binding?.vZoneSearchBtn?.setOnClickListener {
            MotorLogManager.track(
                "A_GZ0005000041",
                Pair("query", binding?.vAllSearchET?.text?.toString() ?: "")
            )
            search()
        }
    }

    override fun brandIdStr(): String {
        return extraBrandId
    }


    private fun showSearchViews() {
        binding?.vAllSearchET?.requestFocus()
        binding?.vAllSearchET?.setClearIconVisible(true)
        binding?.vZoneSearchBtn?.visible()
    }

    private fun hideSearchViews() {
        binding?.vAllSearchET?.clearFocus()
        binding?.vAllSearchET?.setClearIconVisible(false)
        binding?.vZoneSearchBtn?.gone()

    }

    override fun hotViewVis(visible: Boolean) {
        binding?.hotLayout?.setVisible(visible)
    }

    override fun bindBuryPointContext() {
    }

    companion object {

        fun actionStart(context: Context?, brandId: String) {
            val intent = Intent(context, PartsBrandSearchActivity::class.java)
            // This key must match the one read by extraBrandId.
            intent.putExtra("extra_brand", brandId)
            context?.startActivity(intent)
        }
    }


    fun search(): Boolean {
        // Example: the input "  bolt " becomes "bolt", while input of only spaces becomes empty,
        // shows a toast and returns false. The tracking call runs before this check, so empty
        // attempts are tracked too.
        val kw = (binding?.vAllSearchET?.text ?: "").toString().trim()
        // 埋点
        MotorLogManager.track(
            "A_GZ0017000122",
            Pair("brand_id", brandIdStr())
        )
        if (TextUtils.isEmpty(kw)) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }
        /**
         * 添加搜索记录
         */
        notifySearchThenFinish(kw)
        // 隐藏搜索内容显示View
        hideSearchViews()

        hideInputSoftView()
        // The callback receives whether the search succeeded; on false, the views are left as they
        // are at this point.
        partsSearchPresenter?.searchData(kw) {

            if (it) notifyDataSuccess()
        }
        return true
    }


    fun hideInputSoftView() {
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }

}
