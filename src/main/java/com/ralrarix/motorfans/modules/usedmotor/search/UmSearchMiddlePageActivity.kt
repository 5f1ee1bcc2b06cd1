/*
 * Runs the used-motorcycle search middle page: while the query field is empty it shows search
 * history and hot searches, and while the user types it shows matching suggestions. On submit it
 * resolves the query to a SearchEntity, saves it to history, opens the results screen and
 * finishes. UmSearchMiddlePagePresenter is created through the Contract.View interface, owns the
 * data sets and hands them back through onDefaultDataSetMounted and onSuggestionDataSetMounted,
 * which bind them to RvAdapter2. The presenter is only reached through safe calls, so
 * initPresenter must run before initData or the history and hot-search fetches are silently
 * skipped. Results are city-scoped only when both ownerCity and ownerProvince are non-empty;
 * otherwise they cover the whole country.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.KeyboardUtil
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.dbcache.entity.SearchEntityExt
import com.ralrarix.motorfans.modules.global.dao.db
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVO2
import com.ralrarix.motorfans.modules.usedmotor.search.present.Contract
import com.ralrarix.motorfans.modules.usedmotor.search.present.UmSearchMiddlePagePresenter
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordVHCreator
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordVO2
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.SoftInputUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Description : 用户搜索中间地带
 */
@TrackedPager(pagerPoint = "P_10308", autoReport = true)
class UmSearchMiddlePageActivity : CommonActivity(), Contract.View {

    companion object {

        /**
         * 进入搜索列表页的入口 不需要区分城市和省份
         *
         * @param context
         */
        fun newInstance(context: Context, keyword: String?) {
            // The keyword only becomes the field's hint, and no owner city or province is passed,
            // so searches started from here cover the whole country.
            val intent = Intent(context, UmSearchMiddlePageActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            context.startActivity(intent)
        }

        /**
         * City and province are stored as extras that initData reads back; both must be non-empty
         * for the results screen to be city-scoped.
         */
        fun newInstanceWithCityProvince(context: Context,
                                        keyword: String?,
                                        city: String,
                                        province: String) {
            val intent = Intent(context, UmSearchMiddlePageActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            intent.putExtra("ownerCity", city)
            intent.putExtra("ownerProvince", province)
            context.startActivity(intent)
        }

        /**
         * The extra's value is shown as the hint and is also used as the query when the user
         * submits an empty field.
         */
        const val EXTRA_KEYWORD = "extrade_keyword"
    }

    /**
     * Stays null until initPresenter runs; every use goes through a safe call, so anything called
     * earlier does nothing.
     */
    var presenter: UmSearchMiddlePagePresenter? = null
    /**
     * The hint keyword from the intent, kept apart from the field text so startSearch can fall
     * back to it.
     */
    private var keyword: String? = null
    /**
     * A missing key in non-null extras gives an empty string, and a null intent or null extras
     * gives null; later checks use isNullOrEmpty, so both cases mean no city.
     */
    private var ownerCity: String? = null
    private var ownerProvince: String? = null

    override fun setStatusBarColor() {
        //保持默认状态栏
    }

    /**
     * The lazy view lookups only work after the content view from setContentViewId has been set,
     * so they must not be touched before that.
     */
    override val rvDefault: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_default)
    }

    override val rvSuggestions: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_suggestions)
    }

    override val etKeyword: EditText by lazy {
        findViewById<EditText>(R.id.id_et_search)
    }

    override val llSearchHead: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_search_head)
    }

    val llSearchRoot: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_search_root)
    }

    /**
     * Coroutines launched through this scope are tied to the activity lifecycle and are cancelled
     * when it is destroyed.
     */
    override val scope: CoroutineScope by lazy {
        lifecycleScope
    }

    override val vSearchTV: TextView by lazy {
        findViewById<TextView>(R.id.tv_search)
    }

    private val btnCancel by lazy {
        findViewById<View>(R.id.id_cancel)
    }

    override fun setContentViewId(): Int = R.layout.activity_usermotor_defaultsearch

    /**
     * A non-empty intent keyword replaces the hint; an empty or missing one leaves the hint that
     * initView set.
     */
    override fun initData(savedInstanceState: Bundle?) {
        presenter?.fetchSearchHistory()
        presenter?.fetchHotSearchKey()
        keyword = intent?.getStringExtra(EXTRA_KEYWORD)
        ownerCity = intent?.extras?.getString("ownerCity", "")
        ownerProvince = intent?.extras?.getString("ownerProvince", "")
        L.d("umsearchHint1", keyword)
        if (!TextUtils.isEmpty(keyword)) {
            L.d("umsearchHint", keyword)
            etKeyword.hint = keyword
        }
    }

    override fun initView() {
        etKeyword.hint = "搜索品牌车型"
        initPresenter()
        rvSuggestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Focusing the field and showing the keyboard wait until the activity is resumed, because
        // the window has to be ready for the input method; any failure is only logged.
        lifecycleScope.launchWhenResumed {
            try {
                etKeyword.requestFocus()
                KeyboardUtil.showSoftInputPanel(etKeyword)
            } catch (e: Exception) {
                L.e(e)
            }

        }
    }

    /**
     * Passes this activity as the view, so the presenter can call back the mount and display
     * methods below.
     */
    override fun initPresenter() {
        presenter = UmSearchMiddlePagePresenter(this)
    }

    /**
     * The search button and the keyboard's search action both go through startSearch; cancel
     * leaves without searching.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListener() {
        vSearchTV.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                try {
                    startSearch()
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }
        })
        etKeyword.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    startSearch()
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

                // True is returned only for the search action, so every other editor action keeps
                // its default handling.
                return@setOnEditorActionListener true
            }

            false
        }

        // Cancel records the tracking event, hides the keyboard and closes the page without saving
        // anything.
        btnCancel.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10308001712")
                SoftInputUtil.hideSoftInput(etKeyword)
                finish()
            }
        })

        // Any drag or fling of the suggestion list hides the keyboard and clears focus, so the
        // list is not covered; a return to idle is ignored.
        rvSuggestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    SoftInputUtil.hideSoftInput(etKeyword)
                    etKeyword.clearFocus()
                }
            }
        })
    }

    /**
     * Every ACTION_DOWN outside the field clears its focus and hides the keyboard before the event
     * is passed on, so the tapped view still gets its touch.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (!isTouchInside(etKeyword, ev)) {
                etKeyword.clearFocus()
                hideSoftInput(etKeyword.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Example: a view at window position (40, 100) sized 300×80 counts a touch as inside only when
     * 40 < x < 340 and 100 < y < 180; because the comparisons are strict, the edges count as
     * outside.
     */
    private fun isTouchInside(v: View, event: MotionEvent): Boolean {
        //判断点击区域是否在editText上
        val l = intArrayOf(0, 0)
        v.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        return event.x > left && event.x < right && event.y > top && event.y < bottom
    }

    /**
     * 隐藏键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token, meaning the view is not attached to a window, skips the call.
        if (token != null) {
            val im =this. getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Chooses the query. Example: with a blank field and the hint keyword "abc", the query is
     * "abc" and it goes the hot-search path. With "xyz" typed in, it goes the suggestion path.
     * With a blank field and no hint, it returns after hiding the keyboard.
     */
    fun startSearch() {
        // Hides the keyboard for whichever view currently has focus, which may not be etKeyword.
        if (currentFocus != null) {
            (etKeyword.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus!!.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS)
        }

        val editable = etKeyword.text
        var keyWord: String? = null
        if (Check.isEmptyIncludeSpaceAndChangeLine(editable)) {
            if (!TextUtils.isEmpty(keyword)) {
                keyWord = keyword//关键词直接进入
            }
        } else {
            keyWord = editable?.toString()
        }

        if (keyWord.isNullOrEmpty()) return

        MotorLogManager.track("A_10308001711", Pair.create("tag", keyWord))

        // The field is checked again to choose the path: the hint keyword is matched against hot
        // searches, and typed text is matched against suggestions.
        if (Check.isEmptyIncludeSpaceAndChangeLine(editable)) {
            searchHotKey(keyWord)
        } else {
            searchBySuggestion(keyWord)
        }
    }

    /**
     * Shared endpoint for every search that has an entity: it fills the field, saves history,
     * navigates and finishes. A null result from navigate2UsedMotorSearch starts nothing, but the
     * page still closes.
     */
    fun searchWithEntity(target: SearchEntity) {
        etKeyword.setText(target.name)
        SoftInputUtil.hideSoftInput(etKeyword)

        // 跳转结果页之前，缓存搜索历史
        saveKey(target)

        // The two navigate2UsedMotorSearch calls differ in their boolean argument as well as in
        // passing city and province.
        if (!ownerCity.isNullOrEmpty() && !ownerProvince.isNullOrEmpty()) {
            SearchEntityExt.navigate2UsedMotorSearch(this, target, false, ownerCity,
                    ownerProvince)?.start()
        } else {
            SearchEntityExt.navigate2UsedMotorSearch(this, target, true)?.start()
        }
        finish()
    }


    /**
     * Registers the view holder creator for each of the two suggestion item types. Clicks record
     * the tapped name and then search with that item's entity. bind2RecyclerViewAdapter connects
     * changes in the data set to the adapter.
     */
    override fun onSuggestionDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val adapter = RvAdapter2(dataSet)
        dataSet.run {
            registerDVRelation(UserSearchMatchWordVO2.Impl::class.java,
                    UserSearchMatchWordVHCreator(object : UserSearchMatchWordItemInteract {
                        override fun onItemClicked(vo: UserSearchMatchWordVO2) {
                            MotorLogManager.track("A_10308001711", Pair.create("tag", vo.searchEntity.name))
                            searchWithEntity(vo.searchEntity)
                        }

                    }))
            registerDVRelation(MiddleRecommendBrandVO2.Impl::class.java,
                    MiddleRecommendBrandVHCreator(object : MiddleRecommendBrandItemInteract {
                        override fun onItemClicked(vo: MiddleRecommendBrandVO2) {
                            MotorLogManager.track("A_10308001711", Pair.create("tag", vo.getSearchEntity().name))
                            searchWithEntity(vo.getSearchEntity())
                        }

                    }))
        }
        rvSuggestions.layoutManager = LinearLayoutManager(context)
        rvSuggestions.adapter = adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
    }

    override fun onDefaultDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        val adapter = RvAdapter2(dataSet)

        val historyInteract = object : UmSearchHistoriesItemInteract {
            private val tagClickListener: XFlowLayout.OnTagClickListener =
                    XFlowLayout.OnTagClickListener { view: View?, position: Int, parent: XFlowLayout? ->
                        var label: String? = null

                        try {
                            // The tapped position indexes the flow layout adapter's data. A null
                            // list or null element finds nothing to search. An out-of-range index
                            // or an element of another type throws, and the exception is caught
                            // and logged. The tracking event fires in every case, with a null
                            // label when nothing matched.
                            val searchEntity = (parent?.adapter?.data as? List<*>)?.get(position) as SearchEntity?
                            if (searchEntity != null) {
                                label = searchEntity.name
                                searchWithEntity(searchEntity)
                            }
                        } catch (e: Exception) {
                            L.e(e)
                        }
                        MotorLogManager.track("A_ERSC0308003908", Pair.create("tag", label))
                    }

            override fun getOnTagClickListener(): XFlowLayout.OnTagClickListener {
                return tagClickListener
            }

            // On confirm, all stored search entities are deleted. The presenter's cached histories
            // are then cleared, and its history data set is emptied between startTransaction and
            // endTransaction on defaultDataSet.
            override fun onDeleteAllClicked(vo: UmSearchHistoriesVO2) {
                CommonDialog(context, "确认删除全部历史记录？",
                        "取消",
                        "确认", View.OnClickListener { v ->
                    db(curd = {
                        deleteAllSearchEntities(null)
                    }, onSuccess = FlowCollector<Any?> { })
                    presenter?.run {
                        histories = null
                        defaultDataSet.startTransaction()
                        historyDataSet.clearAllData()
                        defaultDataSet.endTransaction()
                    }
                }).showDialog()
            }
        }


        dataSet.run {
            registerDVRelation(UmSearchHistoriesVO2.Impl::class.java,
                    UmSearchHistoriesVHCreator(historyInteract, BuryPointContextWrapper.createDefault()))
            // Taps on hot items go straight to searchWithEntity with the item's entity.
            registerDVRelation(SearchHotListVO2.Impl::class.java,
                    SearchHotListVHCreator(object : SearchHotListItemInteract {
                        private val itemClicked: SearchHotListItemItemInteract? =
                                object : SearchHotListItemItemInteract {
                                    override fun onItemClicked(vo: SearchHotListItemVO2) {
                                        searchWithEntity(vo.searchEntity)
                                    }
                                }

                        override val onItemClicked: SearchHotListItemItemInteract?
                            get() = itemClicked

                    }))
        }

        rvDefault.layoutManager = LinearLayoutManager(context)
        rvDefault.adapter = adapter

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
    }

    /**
     * The two lists are shown one at a time; onAllTextCleared switches to the same state as
     * displayDefaults.
     */
    override fun displayDefaults() {
        rvDefault.visibility = View.VISIBLE
        rvSuggestions.visibility = View.GONE
    }

    override fun displaySuggestions() {
        rvDefault.gone()
        rvSuggestions.visible()
    }

    override fun onAllTextCleared() {
        rvDefault.visible()
        rvSuggestions.gone()
    }

    /**
     * An exact match wins: the first suggestion whose content or brand name equals the text, in
     * list order, is searched as that entity. Otherwise the plain text is saved and sent to the
     * results screen. An exception during the scan is logged, and the plain-text search goes
     * ahead.
     */
    private fun searchBySuggestion(keyword: String) {
        etKeyword.setText(keyword)
        SoftInputUtil.hideSoftInput(etKeyword)

        // 优先匹配联想结果中的词条
        try {
            presenter?.suggestionDataSet?.dataSet?.let { suggestions ->
                for (data in suggestions) {
                    val matchWord = data as? UserSearchMatchWordVO2
                    if (matchWord != null && matchWord.content == keyword) {
                        searchWithEntity(matchWord.searchEntity)
                        return
                    }
                    val brand = data as? MiddleRecommendBrandVO2
                    if (brand != null && brand.getBrandName() == keyword) {
                        searchWithEntity(brand.getSearchEntity())
                        return
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }

        saveKeyword(keyword)

        if (!ownerCity.isNullOrEmpty() && !ownerProvince.isNullOrEmpty()) {
            UsedMotorSearchActivity.newInstanceWithCityProvince(context, keyword,
                    ownerCity ?: "", ownerProvince ?: "")
        } else {
            UsedMotorSearchActivity.newInstanceAllCountry(context, keyword, true)
        }
        finish()
    }

    /**
     * Same flow as searchBySuggestion, but it scans each hot list's items and compares
     * bean.keyWord, so a hint that equals a hot entry searches with that entry's entity.
     */
    fun searchHotKey(keyword: String) {
        etKeyword.setText(keyword)
        SoftInputUtil.hideSoftInput(etKeyword)

        // 优先匹配热门搜索中的词条
        try {
            presenter?.hotSearchDataSet?.let { hotSearches ->
                for (data in hotSearches) {
                    val hotList = data as? SearchHotListVO2
                    hotList?.data?.let { items ->
                        for (item in items) {
                            val hotItem = item as? SearchHotListItemVO2
                            if (hotItem != null && hotItem.bean.keyWord == keyword) {
                                searchWithEntity(hotItem.searchEntity)
                                return
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }

        saveKeyword(keyword)

        if (!ownerCity.isNullOrEmpty() && !ownerProvince.isNullOrEmpty()) {
            UsedMotorSearchActivity.newInstanceWithCityProvince(context, keyword,
                    ownerCity ?: "", ownerProvince ?: "")
        } else {
            UsedMotorSearchActivity.newInstanceAllCountry(context, keyword, true)
        }
        finish()
    }

    /**
     * Builds an entity that holds only the text and fixed type and flag values, then stores it
     * like a picked entity, so plain-text queries also show up in history.
     */
    private fun saveKeyword(keyword: String) {
        val searchEntity = SearchEntity()
        searchEntity.type = 0
        searchEntity.name = keyword
        searchEntity.flag = 4

        saveKey(searchEntity)
    }

    /**
     * The save runs through db with UnitCollector, and its success result is ignored; the page
     * finishes right after calling this without waiting for the save.
     */
    private fun saveKey(searchEntity: SearchEntity) {
        db(curd = {
            saveKeyFlow(null, UnitCollector, null, null, searchEntity)
        }, onSuccess = FlowCollector<Any?> { })
    }

    /**
     * The presenter is torn down before the superclass destroys the activity.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        // The immersion bar is reapplied to the root layout on every resume, not only on the first
        // one.
        MImmersionBar.resume(this, llSearchRoot, true)
    }
}
