/*
 * Hosts the mall product search screen, switching between a middle (pre-search) fragment and
 * result fragments in mallSearchContentFL. getIntentInfo copies launch extras into the shared
 * searchEntity, and initView then opens the middle page when that entity holds no search info, or
 * goes straight to results otherwise. Child fragments call back through the Parent and MiddleHost
 * interfaces to edit searchEntity, run doSearch, switch pages or cache a recommendation list.
 * Result pages are added by hiding the visible fragment. Returning to the middle page removes the
 * visible fragment and reuses any existing middle fragment.
 */
package com.ralrarix.motorfans.modules.mall.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.entity.mall.MallFindEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(exported = true, path = ["/mall/search-result"])
class MallSearchActivity : CommonActivity(),
    MallSearchResultFragment.OnDisplaySearchListener,
    MallSearchContract.Parent, Contract.MiddleHost {

    /**
     * jumpType and categoryName fall back to "" when the extra is absent, and are read only when a
     * result fragment is built.
     */
    private val jumpType : String by lazy { intent.getStringExtra("jumpType") ?: "" }
    private val categoryName: String by lazy { intent.getStringExtra("categoryName") ?: "" }
    /**
     * Null when no extra was passed or it is not a DefaultSearchEntity; it is handed only to a
     * newly created middle fragment.
     */
    private val defaultSearchKey : DefaultSearchEntity? by lazy {
        intent.getSerializableExtra("defaultSearchKey") as? DefaultSearchEntity
    }

    /**
     * The one mutable query every child fragment reads through getSearchExtraEntity. It starts
     * with orderType "1" (ORDER_NORMAL in the filter view's codes) and orderSort "2", which is
     * what the filter view's getOrderSort returns for a descending price sort.
     */
    var searchEntity: MallSearchEntity = MallSearchEntity().apply {
        orderType = "1"
        orderSort = "2"
    }

    /**
     * Recommendation list stored through saveRec, so it lasts as long as the activity rather than
     * any single fragment; null until the first save.
     */
    private var recList : List<MallFindEntity>? = null

    companion object {
        fun actionStart(context: Context?) {
            actionStart(context, null)
        }

        /**
         * A null or blank key is written as "" to both searchKey and categoryName; getIntentInfo
         * drops a blank searchKey, so such a launch leaves the keyword unset.
         */
        fun actionStart(context: Context?, searchKey: String?) {
            Intent(context, MallSearchActivity::class.java)
                .putExtra("searchKey", if(searchKey.isNullOrBlank()) "" else searchKey)
                .putExtra("categoryName", if(searchKey.isNullOrBlank()) "" else searchKey)
                .let { context?.startActivity(it) }
        }

        fun actionStart(context: Context?, searchKey: String?, defaultSearchKey: DefaultSearchEntity?) {
            Intent(context, MallSearchActivity::class.java)
                .putExtra("defaultSearchKey", defaultSearchKey)
                .putExtra("searchKey", if(searchKey.isNullOrBlank()) "" else searchKey)
                .putExtra("categoryName", if(searchKey.isNullOrBlank()) "" else searchKey)
                .let { context?.startActivity(it) }
        }

        /**
         * Category-based entry that sets no searchKey extra; null arguments become null extras,
         * which getIntentInfo skips and the lazy properties turn into "".
         */
        fun actionStart(
            context: Context?,
            firstCategory: String? = null,
            secondCategory: String? = null,
            chooseProductDepotIds: String? = null,
            jumpType: String? = null,
            categoryName: String? = null) {
            Intent(context, MallSearchActivity::class.java)
                .putExtra("firstCategory", firstCategory)
                .putExtra("secondCategory", secondCategory)
                .putExtra("choopseProductDepotIds", chooseProductDepotIds)
                .putExtra("jumpType", jumpType)
                .putExtra("categoryName", categoryName)
                .let { context?.startActivity(it) }
        }
    }

    override fun setContentViewId(): Int {
        return  R.layout.activity_mall_search
    }

    /**
     * Narrows the search to a depot id and clears keyword and secondCategory, so depot and second
     * category never both apply. It only edits searchEntity and does not switch pages, unlike
     * doSearch.
     */
    override fun bindChoopseProductDepotId(choopseProductDepotId: String, searchShow: String) {
        searchEntity.clearSearchInfo()
        searchEntity.choopseProductDepotId = choopseProductDepotId
        searchEntity.keyword = ""
        searchEntity.showSearchStr = searchShow
        searchEntity.secondCategory = null
    }

    /**
     * Mirror of bindChoopseProductDepotId: sets secondCategory and nulls the depot id.
     */
    override fun bindSecondCategory(secondCategory: String, searchShow: String) {
        searchEntity.clearSearchInfo()
        searchEntity.secondCategory = secondCategory
        searchEntity.keyword = ""
        searchEntity.showSearchStr = searchShow
        searchEntity.choopseProductDepotId = null
    }

    /**
     * Resets earlier search info, then sets keyword and brandId (a null brandId overwrites any
     * previous one) and pushes a new result fragment.
     */
    override fun doSearch(searchKey: String, brandId: String?) {
        searchEntity.clearSearchInfo()
        searchEntity.run {
            keyword = searchKey
            this.brandId = brandId
        }
        showSearchResultFg()
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // Each extra is copied only when present, so missing extras leave searchEntity's own
        // values in place.
        intent.getStringExtra("firstCategory") ?.let { searchEntity.firstCategory = it }
        intent.getStringExtra("secondCategory")?.let { searchEntity.secondCategory = it }
        intent.getStringExtra("choopseProductDepotIds") ?.let { searchEntity.choopseProductDepotIds = it }
        intent.getStringExtra("choopseProductDepotId")?.let { searchEntity.choopseProductDepotId = it }
        intent.getStringExtra("brandId")?.let { searchEntity.brandId = it }
        intent.getStringExtra("searchKey")?.takeIf { it.isNotBlank() }?.let { searchEntity.keyword = it }
    }

    override fun initData(bundle: Bundle?) {
        setThemeModeByActivity(false)
    }

    override fun initListener() {}

    override fun initPresenter() {}

    /**
     * Relies on getIntentInfo having filled searchEntity; an entry with no search info opens the
     * middle page and sets inMiddleMode.
     */
    override fun initView() {
        if(searchEntity.emptySearchInfo()){
            inMiddleMode = true
            showMiddleFragment()
        } else {
            showSearchResultFg()
        }
    }

    /**
     * Set only in initView and never cleared; when true, back from a result page returns to the
     * middle page instead of closing.
     */
    private var inMiddleMode = false     // 进入过中间页

    /**
     * The visible fragment is removed, not hidden, and capped at STARTED. The middle fragment is
     * then either created with defaultSearchKey or, if one is already in the manager, shown again,
     * and capped at RESUMED.
     */
    private fun showMiddleFragment(){
        val topFg = supportFragmentManager.fragments.find { it.isVisible }
        val fragment = supportFragmentManager.fragments.find { it::class.java == MallSearchMiddleFragment::class.java }
        if (fragment == null){
            MallSearchMiddleFragment.newInstance(defaultSearchKey)
                .also {
                    supportFragmentManager.beginTransaction()
                        .apply {
                            topFg?.let {
                                if (it.isVisible){
                                    remove(it)
                                    setMaxLifecycle(it,Lifecycle.State.STARTED)
                                }
                            }
                        }.add(R.id.mallSearchContentFL, it)
                        .apply {
                            setMaxLifecycle(it, Lifecycle.State.RESUMED)
                        }
                        .commit()
                }
        } else {
            supportFragmentManager.beginTransaction()
                .apply {
                    topFg?.let {
                        if (it.isVisible){
                            remove(it)
                            setMaxLifecycle(it,Lifecycle.State.STARTED)
                        }
                    }
                }
                .show(fragment)
                .apply {
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                }
                .commit()
        }
    }

    @Deprecated("官方废弃")
    override fun onBackPressed() {
        // A result fragment can refuse back through isCanBack; the press is then consumed here and
        // nothing changes. Any other fragment gets the default behaviour.
        val topFg = supportFragmentManager.fragments.find { it.isVisible }
        if(topFg is MallSearchResultFragment){
            if(topFg.isCanBack()){
                if(inMiddleMode){
                    showMiddleFragment()
                } else {
                    super.onBackPressed()
                }
            }
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Each call adds a fresh result fragment and only hides the visible one, so the middle
     * fragment stays in the manager for showMiddleFragment to find. The title is showSearchStr if
     * non-empty, else keyword, with categoryName used only when that choice is null; for example,
     * showSearchStr "" and keyword "helmet" give "helmet".
     */
    override fun showSearchResultFg(show: Boolean) {
        val topFg = supportFragmentManager.fragments.find { it.isVisible }
        val newFt = MallSearchResultFragment.newInstance(jumpType, (if (searchEntity.showSearchStr.isNullOrEmpty()) searchEntity.keyword else searchEntity.showSearchStr) ?: categoryName)
        supportFragmentManager.beginTransaction()
            .apply {
                topFg?.let {
                    if (it.isVisible){
                        hide(it)
                        setMaxLifecycle(it,Lifecycle.State.STARTED)
                    }
                }
            }
            .add(R.id.mallSearchContentFL, newFt)
            .apply {
                setMaxLifecycle(newFt, Lifecycle.State.RESUMED)
            }
            .commit()
    }

    /**
     * Goes through onBackPressed, so cancelling follows the same isCanBack and middle-page rules.
     */
    override fun cancelSearch() {
        onBackPressed()
    }

    override fun displaySearch() {
        showMiddleFragment()
    }

    override fun getSearchExtraEntity(): MallSearchEntity = searchEntity

    override fun getRec(): List<MallFindEntity>? = this.recList

    override fun saveRec(list: List<MallFindEntity>) {
        this.recList = list
    }

}
