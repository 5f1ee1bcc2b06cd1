/*
 * Runs the rental search middle page: the user types a keyword, picks a history tag, a hot item or
 * a suggestion, and the page opens the used-motor search result screen and closes itself. The
 * activity builds a RmSearchMiddlePagePresenter, which drives it through the RmSearchContract.View
 * callbacks. The presenter mounts two data sets, one for history and hot lists and one for
 * suggestions, and the activity binds each to its RecyclerView. Every route to a result goes
 * through navigateToEntity or the typed-keyword fallback in performSearch, and each one saves a
 * SearchEntity before finishing.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.KeyboardUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.dbcache.entity.SearchEntityExt
import com.ralrarix.motorfans.modules.global.dao.db
import kotlinx.coroutines.flow.FlowCollector
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorSearchActivity
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordVO2
import com.ralrarix.motorfans.util.SoftInputUtil
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.CoroutineScope
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 租车搜索中间页。
 */
class RmSearchMiddlePageActivity : CommonActivity(), RmSearchContract.View {

    /**
     * The view properties are looked up lazily on first access, so they must not be read before
     * the content view is set; scope is the lifecycle scope, which is cancelled when the activity
     * is destroyed.
     */
    override val rvDefault: RecyclerView by lazy { findViewById(R.id.rv_default) }
    override val rvSuggestions: RecyclerView by lazy { findViewById(R.id.rv_suggestions) }
    override val etKeyword: EditText by lazy { findViewById(R.id.id_et_search) }
    override val scope: CoroutineScope by lazy { lifecycleScope }
    private val btnCancel by lazy { findViewById<View>(R.id.id_cancel) }

    /**
     * Stays null until initPresenter runs; every caller uses ?. so calls made before then are
     * skipped.
     */
    var presenter: RmSearchMiddlePagePresenter? = null

    override fun setContentViewId(): Int = R.layout.activity_usermotor_defaultsearch

    override fun initView() {
        etKeyword.hint = "搜索品牌车型"
        initPresenter()
        // Creating the presenter here means it exists once initView has run.
        rvSuggestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.fetchSearchHistory()
        presenter?.fetchHotSearchKey()

        // The extra defaults to an empty string, and a blank keyword leaves the field untouched.
        intent?.extras?.getString(EXTRA_KEYWORD, "")?.let { keyword ->
            if (keyword.isNotBlank()) {
                etKeyword.setText(keyword)
            }
        }
    }

    override fun initListener() {
        // The listener's return value comes straight from handleEditorAction, so only the search
        // action is consumed.
        etKeyword.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }

        // Tracks the event, hides the keyboard and closes the page without searching or saving
        // anything.
        btnCancel.setOnClickListener(object : com.zenderen.android.util.OnSingleClickListener() {
            override fun onClicked(v: View?) {
                com.ralrarix.motorfans.modules.log.MotorLogManager.track("A_10308001712")
                com.ralrarix.motorfans.util.SoftInputUtil.hideSoftInput(etKeyword)
                this@RmSearchMiddlePageActivity.finish()
            }
        })

        rvSuggestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                // Any non-idle state, such as dragging or settling, hides the keyboard and drops
                // focus, so the suggestion list is not covered while it scrolls.
                if (androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE != newState) {
                    com.ralrarix.motorfans.util.SoftInputUtil.hideSoftInput(etKeyword)
                    etKeyword.clearFocus()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block waits until the activity reaches RESUMED before it focuses the field and opens
        // the keyboard, and a failure is only logged.
        lifecycleScope.launchWhenResumed {
            try {
                etKeyword.requestFocus()
                KeyboardUtil.showSoftInputPanel(etKeyword)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    private fun handleEditorAction(tv: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true for the search action even when the text is blank, so the keyboard action
        // is consumed either way; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            com.ralrarix.motorfans.util.SoftInputUtil.hideSoftInput(tv)
            // Input such as " abc " is trimmed to "abc" before the blank check and before the
            // search.
            val keyword = etKeyword.text?.toString()?.trim().orEmpty()
            if (keyword.isBlank()) return true

            com.ralrarix.motorfans.modules.log.MotorLogManager.track("A_10308001711",
                android.util.Pair.create("tag", keyword))

            performSearch(keyword)
            return true
        }
        return false
    }

    // ========== 核心跳转 ==========

    /**
     * 根据用户输入的关键词跳转结果页。
     *
     * 优先使用与关键词精确匹配的 suggestion；无匹配时保存输入文本并以关键词搜索。
     */
    private fun performSearch(keyword: String) {
        // Writes the trimmed keyword back, so the field shows exactly what was searched.
        etKeyword.setText(keyword)
        com.ralrarix.motorfans.util.SoftInputUtil.hideSoftInput(etKeyword)

        try {
            // Scans the same realDataSet that is bound to rvSuggestions, in list order, and the
            // first item whose text equals the keyword exactly wins. For "abc", a match word whose
            // content is "abc" navigates with that item's own entity rather than a new one.
            presenter?.suggestionDataSet?.realDataSet?.let { realDataSet ->
                for (data in realDataSet) {
                    val matchWord = data as? UserSearchMatchWordVO2
                    if (matchWord != null && matchWord.content == keyword) {
                        navigateToEntity(matchWord.searchEntity)
                        return
                    }
                    val brand = data as? MiddleRecommendBrandVO2
                    if (brand != null && brand.getBrandName() == keyword) {
                        navigateToEntity(brand.getSearchEntity())
                        return
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }

        // Reached when nothing matched, when the presenter or data set is null, or when the scan
        // threw and was logged; the keyword is saved as a type 0, flag 4 entity and searched as
        // plain text.
        saveTypedKeyword(keyword)
        UsedMotorSearchActivity.newInstancesecond(context, keyword)
        finish()
    }

    /**
     * 用 SearchEntity 跳转结果页，并保存历史记录。
     */
    fun navigateToEntity(entity: SearchEntity) {
        // Shows the entity's name in the field and saves the entity before the result screen
        // opens.
        etKeyword.setText(entity.name)
        com.ralrarix.motorfans.util.SoftInputUtil.hideSoftInput(etKeyword)

        saveKey(entity)

        // If navigate2UsedMotorSearch returns null, no screen starts, but the page still finishes.
        SearchEntityExt.navigate2UsedMotorSearch(this, entity, false)?.start()
        finish()
    }

    /**
     * 按输入文本保存搜索历史。
     */
    private fun saveTypedKeyword(word: String) {
        val searchEntity = SearchEntity()
        // Flag 4 is the same value that clearHistory deletes by, so typed keywords are removed by
        // "delete all".
        searchEntity.type = 0
        searchEntity.name = word
        searchEntity.flag = 4
        saveKey(searchEntity)
    }

    /** 持久化搜索记录。 */
    private fun saveKey(entity: SearchEntity) {
        // The save runs through the db helper with an empty success collector, so the result is
        // not observed here.
        db(curd = {
            entity.save()
        }, onSuccess = FlowCollector<Any?> { })
    }

    // ========== View 接口 ==========

    override fun displaySuggestions() {
        // displayDefaults and onAllTextCleared give the same end state as the reverse of this
        // method: defaults shown, suggestions hidden.
        rvDefault.gone()
        rvSuggestions.visible()
    }

    override fun displayDefaults() {
        rvDefault.visibility = View.VISIBLE
        rvSuggestions.visibility = View.GONE
    }

    override fun onAllTextCleared() {
        rvDefault.visible()
        rvSuggestions.gone()
    }

    // ========== Presenter 初始化 ==========

    override fun initPresenter() {
        this.presenter = RmSearchMiddlePagePresenter(this)
    }

    /**
     * Maps each VO implementation class to the view holder creator that renders it, then attaches
     * the adapter and binds the wrapper's inner dataSet to it.
     */
    override fun onDefaultDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        val dataSetAdapter = RvAdapter2(dataSet)

        val umSearchHistoriesItemInteract = object : UmSearchHistoriesItemInteract {
            override fun getOnTagClickListener(): XFlowLayout.OnTagClickListener =
                XFlowLayout.OnTagClickListener { _, position, parent ->
                    try {
                        // Reads the tag list from the flow layout's adapter and casts the entry at
                        // the clicked position to SearchEntity; a wrong type or an out-of-range
                        // position throws and is only logged.
                        val tagAdapter = parent?.adapter
                        val data = tagAdapter?.data as? List<*>
                        if (data != null) {
                            navigateToEntity(data[position] as SearchEntity)
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }

            override fun onDeleteAllClicked(vo: UmSearchHistoriesVO2) {
                // The lambda passed to the dialog calls clearHistory; nothing else is done on this
                // page.
                CommonDialog(
                    context,
                    "确认删除全部历史记录？",
                    "取消",
                    "确认"
                ) { _ -> clearHistory() }.showDialog()
            }
        }
        dataSet.registerDVRelation(UmSearchHistoriesVO2.Impl::class.java,
            UmSearchHistoriesVHCreator(umSearchHistoriesItemInteract, BuryPointContextWrapper.createDefault()))
        dataSet.registerDVRelation(SearchHotListVO2.Impl::class.java,
            SearchHotListVHCreator(object : SearchHotListItemInteract {
                override val onItemClicked: SearchHotListItemItemInteract? = object : SearchHotListItemItemInteract {
                    override fun onItemClicked(vo: SearchHotListItemVO2) {
                        navigateToEntity(vo.searchEntity)
                    }
                }
            }))

        rvDefault.layoutManager = LinearLayoutManager(context)
        rvDefault.adapter = dataSetAdapter
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, dataSetAdapter)
    }

    /** 清空数据库与列表中的搜索历史。 */
    private fun clearHistory() {
        db(curd = {
            // This deletes every SearchEntity row with flag 4, the rows this page saves as its
            // history.
            CacheManager.getInstance().deleteAllSearchEntity(4)
        }, onSuccess = FlowCollector<Any?> { })
        // Alongside the database delete, this drops the presenter's cached histories and empties
        // historyDataSet between start and end of a defaultDataSet transaction, so the visible
        // list clears without waiting for a reload.
        presenter?.let {
            it.histories = null
            it.defaultDataSet.startTransaction()
            it.historyDataSet.clearAllData()
            it.defaultDataSet.endTransaction()
        }
    }

    /**
     * Builds the suggestion list: match words and recommended brands each get a creator whose
     * click goes to navigateToEntity with that item's entity.
     */
    override fun onSuggestionDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val dataSetAdapter = RvAdapter2(dataSet)

        dataSet.registerDVRelation(
            UserSearchMatchWordVO2.Impl::class.java,
            UserSearchMatchWordVHCreator(object : UserSearchMatchWordItemInteract {
                override fun onItemClicked(vo: UserSearchMatchWordVO2) {
                    navigateToEntity(vo.searchEntity)
                }
            })
        )

        dataSet.registerDVRelation(
            MiddleRecommendBrandVO2.Impl::class.java,
            MiddleRecommendBrandVHCreator(object : MiddleRecommendBrandItemInteract {
                override fun onItemClicked(vo: MiddleRecommendBrandVO2) {
                    navigateToEntity(vo.getSearchEntity())
                }
            })
        )

        rvSuggestions.layoutManager = LinearLayoutManager(context)
        rvSuggestions.adapter = dataSetAdapter
        // Binds realDataSet, the same collection performSearch scans for an exact match.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, dataSetAdapter)
    }

    override fun onDestroy() {
        // The presenter is released before the superclass tears the activity down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The key that initData reads to prefill the search field.
         */
        const val EXTRA_KEYWORD = "extrade_keyword"

        /**
         * Starts the page from the caller's context with the keyword as an extra; a blank keyword
         * opens an empty field.
         */
        fun newInstance(context: Context, keyword: String) {
            val intent = Intent(context, RmSearchMiddlePageActivity::class.java).apply {
                putExtra(EXTRA_KEYWORD, keyword)
            }
            context.startActivity(intent)
        }
    }
}
