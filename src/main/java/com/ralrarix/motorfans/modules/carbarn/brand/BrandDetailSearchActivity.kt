/*
 * Runs a search screen scoped to one brand. A SearchTabCarFragment shows the results, and an
 * AutoCompletePresenter shows suggestions in the middle list while the user types. The brand id
 * arrives as an intent extra and is passed to the presenter. A confirmed search, whether from the
 * keyboard's search key or a tapped suggestion, goes through doSearch, which drives the fragment.
 * The lazy presenter reads the views found in initView, so it must first be touched after
 * initView.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.KeyboardUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.search.auto.AutoCompleteListener
import com.ralrarix.motorfans.search.auto.AutoCompletePresenter
import com.ralrarix.motorfans.search.tab.SearchHost
import com.ralrarix.motorfans.search.tab.car.SearchTabCarFragment
import com.ralrarix.motorfans.util.SoftInputUtil

/**
 * 品牌详情页面搜索页
 *
 */
class BrandDetailSearchActivity : CommonActivity() , SearchHost{

    var searchInput: ClearableEditText? = null

    var cancelView: TextView? = null

    var recyclerView: RecyclerView? = null

    var backView: ImageView? = null

    /**
     * Created with the activity, so the instance placed into R.id.content in initView is the same
     * one that doSearch and onAllTextCleared call directly.
     */
    private val searchFragment = SearchTabCarFragment.newInstance("essay_detail", "", FROM_HOST, -1)
    /**
     * A missing extra becomes an empty string, so the presenter always receives a non-null brand.
     */
    private val extraBrand by lazy { intent.getStringExtra(EXT_BRAND_ID) ?: "" }
    /**
     * Evaluated once, on first access. If searchInput or recyclerView is still null at that point,
     * null is cached and autocomplete stays off for the rest of the activity's life.
     */
    private val autoCompletePresenter by lazy {
        searchInput?.let { input ->
            recyclerView?.run {
                AutoCompletePresenter(input, this, "1", extraBrand)
            }
        }
    }

    companion object {
        const val EXT_BRAND_ID = "ext_brand_id"
        const val FROM_HOST = "BrandDetailSearchActivity"
        /**
         * Starts the activity rather than returning an instance. A null brandId stores a null
         * extra, which extraBrand turns into an empty string.
         */
        fun newInstance(context: Context, brandId: String? = null) {
            val intent = Intent(context, BrandDetailSearchActivity::class.java)
            intent.putExtra(EXT_BRAND_ID, brandId)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_search_detail_brand

    override fun initData(bundle: Bundle?) {
    }

    override fun initView() {
        searchInput = findViewById(R.id.id_et_search)
        cancelView = findViewById(R.id.id_cancel)
        recyclerView = findViewById(R.id.recycler_middle)
        backView = findViewById(R.id.iv_used_search_back)
        searchInput?.hint = "搜索品牌与车型"
        // commitAllowingStateLoss lets the fragment be placed even if the activity state was
        // already saved, instead of throwing.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content,searchFragment)
                .commitAllowingStateLoss()
        backView?.setOnClickListener(this@BrandDetailSearchActivity::onBackClicked)
    }

    private fun handleSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftInputUtil.hideSoftInput(v)
            val search = searchInput?.text
            // Blank or whitespace-only input starts no search, but the keyboard is still hidden
            // and the action is still consumed.
            search.takeUnless { it == null || it.isBlank() } ?.run { doSearch(search?.toString()?.trim()?:"") }
            return true
        }
        return false
    }

    override fun initListener() {
        autoCompletePresenter?.run {
            setListener(object : AutoCompleteListener {
                override val context: Context get() = this@BrandDetailSearchActivity

                override fun onRvVisible(show: Boolean) {
                }

                override fun onItemClick(searchKey: String, type: Int?) {
                    doSearch(searchKey)
                }

                override fun onMotorClick(goodId: String) {
                }

                // Clearing the input empties both the fragment's stored key and its result list,
                // so no stale results remain.
                override fun onAllTextCleared() {
                    searchFragment.clearSearchKey()
                    searchFragment.clearList()
                }

            })
        }

        cancelView?.setOnClickListener(this::onCancelClicked)
        searchInput?.setOnEditorActionListener(this::handleSearchAction)
        searchInput?.requestFocus()
    }

    override fun initPresenter() {
    }

    /**
     * Left empty; this host starts searches through doSearch.
     */
    override fun requestSearch(searchKey: String?) {}

    /**
     * For example, tapping the suggestion "abc" sets the text to "abc" and moves the cursor to
     * position 3. It then hides the keyboard and the suggestion list, and refreshes the fragment
     * with "abc".
     */
    fun doSearch(searchKey: String){
        searchInput?.setText(searchKey)
        // Puts the cursor at the end of the text; null text gives position 0.
        searchInput?.setSelection(searchInput?.text?.length?:0)
        KeyboardUtil.hideSoftInputPanel(searchInput)
        autoCompletePresenter?.dismiss()
        searchFragment.doRefreshSearch(searchKey, null)
    }

    /**
     * The cancel button and the back arrow both call onBackPressed, so they behave the same as the
     * system back key.
     */
    private fun onCancelClicked(v: View){
        onBackPressed()
    }

    private fun onBackClicked(v: View){
        onBackPressed()
    }
}
