/*
 * Shows a dealer brand picker that lists brands alphabetically and returns the chosen brand to the
 * caller as an activity result. initView finds the views, creates the presenter and binds the
 * RecyclerView and sticky header to it. initData then shows the loading state and asks the
 * presenter for brands, which come back through notifyBrandList to fill the presenter's data set
 * and the letter sidebar. Touching a sidebar letter scrolls the list to that section, and
 * scrolling or the sticky header moves the sidebar highlight back. Selecting a brand goes through
 * onBrandSelectCallBack, which records history, sets RESULT_OK and finishes.
 */
package com.ralrarix.motorfans.cars.agency.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.util.BrandHistoryManager
import com.ralrarix.motorfans.cars.util.LocateScrollListener
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import kotlinx.coroutines.launch

/**
 * 经销商 - 品牌选择页面
 */
class AgencyBrandSelectActivity : CommonActivity(), AgencyBrandSelectContract.View {

    companion object {
        /**
         * Result extra holding the chosen brand id as an Int, where -1 means all brands.
         */
        const val EXTRA_BRAND_ID = "brand_id"
        const val EXTRA_BRAND_NAME = "brand_name"

        /**
         * Uses a plain startActivity, and the safe call means a null context starts nothing.
         */
        fun actionStart(context: Context?) {
            context?.startActivity(Intent(context, AgencyBrandSelectActivity::class.java))
        }
    }

    /**
     * These views are looked up in initView and stay null before that or if an id is missing, so
     * every use is null-safe.
     */
    private var recyclerView: RecyclerView? = null
    private var stickyHeader: FakeStickyHeaderContainer? = null
    private var stickyHeaderText: TextView? = null
    private var letterText: TextView? = null
    private var sideBar: SideBar? = null

    /**
     * Created in initPresenter from initView, so initData and the listeners reach it only through
     * null-safe calls.
     */
    private var presenter: AgencyBrandSelectPresenter? = null

    // ==================== 生命周期 ====================

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun setContentViewId(): Int = R.layout.activity_agency_brand_select

    /**
     * The loading view is shown before both requests, and their results arrive later through
     * notifyBrandList.
     */
    override fun initData(bundle: Bundle?) {
        showLoadingView()
        presenter?.fetchHotBrand()
        presenter?.queryBrandsList()
        MotorLogManager.track(
            "P_40546",
            Pair("source_type", "经销商列表")
        )
    }

    override fun initListener() {
        // This is the same listener scrollToItem configures with a target when it jumps beyond the
        // visible range.
        recyclerView?.addOnScrollListener(locateScrollListener)
        findViewById<View>(R.id.imageBack)?.setOnClickListener { v -> onBackClicked(v) }
        stickyHeader?.setOnStickyListener { position -> syncSideBarLetter(position) }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisible = (this@AgencyBrandSelectActivity.recyclerView?.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: 0
                // Positions 0 to 2 count as the top area, so the sidebar highlights its leading
                // "选" entry instead of a letter.
                if (firstVisible <= 2) {
                    sideBar?.setChoosed("选")
                }
            }
        })
        sideBar?.setDisplayWidget(object : SideBar.DisplayWidget {
            override fun show(index: Int, letter: CharSequence) {
                MotorLogManager.track("A_400690109")
                letterText?.text = letter
                letterText?.visibility = View.VISIBLE
            }
            override fun hide() { letterText?.visibility = View.GONE }
        })
        // The colours are resolved once when this lookup object is created, and pressed letters
        // get the press text and background colours while the rest get a transparent background.
        sideBar?.setItemLookup(object : SideBar.ItemLookup {
            val pressTextColor = resources.getColor(com.zennerel.emotofine.R.color.cffffff, null)
            val normalTextColor = resources.getColor(com.zennerel.emotofine.R.color.c666D7F_C7C9D0, null)
            val normalPressBg = resources.getColor(com.zennerel.emotofine.R.color.c333333_C7C9D0, null)
            val leadingBg = resources.getColor(com.ralrarix.mtvideo.R.color.transparent, null)
            override fun decor(index: Int, letter: CharSequence, isPressed: Boolean, delegate: SideBar.LookupDecorDelegate) {
                delegate.setShowFirstRedBg(true)
                if (isPressed) {
                    delegate.setTextColor(pressTextColor)
                    delegate.setBackgroundColor(normalPressBg)
                } else {
                    delegate.setTextColor(normalTextColor)
                    delegate.setBackgroundColor(leadingBg)
                }
                delegate.setBgAntiAlias(true)
            }
        })
        sideBar?.setOnTouchingLetterChangedListener { letter -> scrollToLetter(letter) }
        sideBar?.enableSelected(true)
    }

    override fun initView() {
        findViewById<View>(R.id.vContentFL)?.let { stateView = StateView.bind(it) }
        recyclerView = findViewById(R.id.recyclerView)
        stickyHeader = findViewById(R.id.fake_stick_header)
        sideBar = findViewById(R.id.sidebar)
        stickyHeaderText = findViewById(R.id.vStickHeaderTV)
        letterText = findViewById(R.id.tv_letter)

        initPresenter()

        // If either view is missing, binding is skipped and the list stays empty.
        val rv = recyclerView ?: return
        val sticky = stickyHeader ?: return
        presenter?.bindRvDataSet(rv, sticky)
    }

    override fun onDestroy() {
        // The sidebar and presenter are released before super.onDestroy tears down the activity.
        sideBar?.onDestroy()
        presenter?.onDestroy()
        super.onDestroy()
    }

    // ==================== Contract.View ====================

    override fun notifyBrandList(brandList: List<BrandEntity>) {
        val p = presenter ?: return
        // History brands load asynchronously, while the alphabet and list below are built at once,
        // so history rows may arrive after the main list.
        lifecycleScope.launch { p.mDataSet.loadAndAddHistoryBrandsAsync(brandList) }

        // The same alphabet is stored on the data set and given to the sidebar, and setChoosed(0)
        // highlights its first entry.
        val alphaArray = p.mDataSet.generateAlphaBets(brandList)
        p.mDataSet.alphabet = alphaArray
        sideBar?.setA_ZLocalSort(alphaArray)
        sideBar?.setChoosed(0)

        val dataList = BrandEntity.generateAllBrandVo2(brandList, false, "3", mutableMapOf(), false)
        p.mDataSet.addBrandList(dataList)
    }

    override fun onBrandSelectCallBack(entity: BrandEntity) {
        // The -1 "all brands" entry is renamed "全部品牌" and is not saved to history.
        if (entity.brandId != -1) {
            saveBrandHistory(entity.brandId.toString())
        } else {
            entity.brandName = "全部品牌"
        }
        val data = Intent()
        // brandId 为 -1 表示全部品牌
        data.putExtra(EXTRA_BRAND_ID, entity.brandId)
        // A null brand name is sent as an empty string.
        data.putExtra(EXTRA_BRAND_NAME, entity.brandName ?: "")
        setResult(RESULT_OK, data)
        finish()
    }

    // ==================== Init Presenter ====================

    override fun initPresenter() {
        presenter = AgencyBrandSelectPresenter(this)
    }

    // ==================== Private ====================

    private fun saveBrandHistory(id: String) {
        // Saving runs in lifecycleScope, and any exception is logged and not rethrown, so
        // selection still finishes.
        lifecycleScope.launch {
            try {
                BrandHistoryManager.saveHistoryBrandId(id)
            } catch (e: Exception) {
                L.e("AgencyBrandSelectPresenter", "Save brand history failed", e)
            }
        }
    }

    /**
     * Property initializers run during construction, so this listener exists before initListener
     * registers it even though it is declared later.
     */
    private val locateScrollListener = LocateScrollListener()

    private fun syncSideBarLetter(position: Int) {
        try {
            val p = presenter ?: return
            val dataSet = p.mDataSet ?: return
            // Position 0 is ignored and only SubSectionVO rows change the letter, while the catch
            // below drops any lookup failure so scrolling cannot crash here.
            if (position > 0) {
                val itemData = dataSet.getDataByIndex(position)
                if (itemData is SubSectionVO) {
                    sideBar!!.setChoosed(itemData.alpha)
                    stickyHeaderText?.text = itemData.alpha
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun scrollToLetter(letter: String) {
        val presenter = presenter ?: return
        // The map goes from a letter to its section's adapter position, and a letter with no entry
        // causes no scroll.
        val sectionMap = presenter.mDataSet?.alphaSectionMap ?: return
        if (!sectionMap.isNullOrEmpty()) {
            sectionMap[letter]?.let { position ->
                scrollToItem(position)
            }
        }
    }

    /**
     * Take, for example, first visible 5 and last visible 12. Position 3 is scrolled to directly.
     * For position 8, the child at index 3 has its top scrolled by so the row aligns to the top.
     * Position 20 is handed to locateScrollListener with shouldMove set before scrollToPosition.
     */
    private fun scrollToItem(position: Int) {
        val rv = recyclerView ?: return
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        if (position <= firstVisible) {
            recyclerView?.scrollToPosition(position)
        } else if (position <= lastVisible) {
            val top = rv.getChildAt(position - firstVisible).top
            rv.scrollBy(0, top)
        } else {
            locateScrollListener.apply {
                target = position
                shouldMove = true
            }
            rv.scrollToPosition(position)
        }
    }

    // ==================== View Click Handler ====================

    private fun onBackClicked(view: View) {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        finish()
    }
}
