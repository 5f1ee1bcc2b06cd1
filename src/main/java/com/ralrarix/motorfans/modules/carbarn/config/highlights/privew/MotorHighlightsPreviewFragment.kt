/*
 * Shows highlight images full screen, with a tab row and an optional bottom panel about the car.
 * When attached, the fragment takes its activity as the HighlightsHost and makes the status bar
 * dark. It also registers a back handler that restores the status bar color for day or night mode,
 * asks the host to close the big image, and removes the fragment by its tag. initView finds the
 * views and creates the presenter, then gives it the pager and tab list. Next it loads the tab and
 * image data from the host, starting at the index passed in the arguments. Presenter callbacks
 * update the title, the index text and the background alpha. The static companion handlers serve
 * back, share, the more sheet and ask price.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.FragmentUtil
import com.zenderen.android.util.StatusBarUtil
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity
import com.ralrarix.motorfans.modules.carbarn.config.highlights.MotorHighlightsContract
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2

class MotorHighlightsPreviewFragment :
    CommonFragment(),
    MotorHighlightsPreviewContract.View {

    companion object {
        /**
         * Argument key for the starting image index, written by newInstance and read lazily by
         * extraCurrentIndex.
         */
        const val ARG_CURRENT_INDEX: String = "e_c_index"

        fun newInstance(currentIndex: Int) = MotorHighlightsPreviewFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_CURRENT_INDEX, currentIndex)
            }
        }

        @JvmStatic
        fun onBackClick(fragment: MotorHighlightsPreviewFragment, view: View) {
            // With the dispatcher-based back handling, this normally ends in exitFragment through
            // the callback registered in onAttach.
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun onDownloadClick(fragment: MotorHighlightsPreviewFragment, view: View) {
            // The host returns a pair-like object whose first part goes to More, while the whole
            // object is wrapped in ShareConfigListener. Nothing opens when there is no host or the
            // host returns null.
            fragment.highlightsHost?.useHighlightsShareConfig()?.run {
                More.of(first, ShareConfigListener(this))
                    .show(fragment.activity)
            }
        }

        @JvmStatic
        fun onAskPriceClick(entity: MotorHighlightsGoodsCarEntity, fragment: MotorHighlightsPreviewFragment, v: View) {
            AskPriceLaunch.launch(fragment.requireContext(), entity.paras2AskExtraConfig())
        }

        @JvmStatic
        fun onMoreClick(fragment: MotorHighlightsPreviewFragment, view: View) {
            // After detach the context is null, so the sheet is not built. The context is resolved
            // to its activity before building.
            if (null == fragment.context) return
            val act = ApplicationContext.getActivityContext(fragment.context)
            act?.run {
                ActionSheet.newBuilder(this)
                        .actions(SheetActionVO2.Impl.of("保存到相册"))
                        .actionListener { actionSheet: ActionSheet, i: Int, vo: SheetActionVO2? ->
                            onSaveActionSelected(fragment, actionSheet, i, vo)
                        }
                        .build().apply {
                            enableBroken()
                            show()
                        }
            }
        }

        @JvmStatic
        fun onSaveActionSelected(fragment: MotorHighlightsPreviewFragment, actionSheet: ActionSheet, position: Int, vo: SheetActionVO2?) {
            actionSheet.dismiss()
            // The sheet is always dismissed. Index 0 is the only action offered and the only one
            // that starts the presenter's download.
            when (position) {
                0 -> {
                    fragment.presenter?.prepareDownload()
                }
            }
        }
    }

    /**
     * The pager fades with the alpha. The top and bottom areas show only at exactly 1F, so a value
     * such as 0.6 during a drag hides them.
     */
    override fun onBackgroundAlpha(alpha: Float) {
        imageBrowseViewPager?.alpha = alpha
        switchOperateAreaDisplay(alpha == 1F)
    }

    override fun setContentViewId() = R.layout.fragment_highlights_img_preview

    /**
     * Stays null until initView has looked up the views.
     */
    override fun useTabRv() = tabRecyclerView
    /**
     * Null when the activity does not implement HighlightsHost. In that case sharing, the initial
     * data, the car panel and closing the big image are all skipped.
     */
    private var highlightsHost: MotorHighlightsContract.HighlightsHost? = null

    var onViewDestroyCallBack: (() -> Unit)? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        highlightsHost = activity as? MotorHighlightsContract.HighlightsHost
        (ApplicationContext.getActivityContext(context) as? FragmentActivity)?.apply {
            StatusBarUtil.setDarkActionBarInActivity(this)
            // Because the callback is tied to this fragment's lifecycle, it is active only while
            // the fragment is started and is removed when the fragment is destroyed.
            onBackPressedDispatcher.addCallback(
                fragment@ this@MotorHighlightsPreviewFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = exitFragment(this@apply)
                })
        }
    }

    /**
     * The status bar color is restored before the host closes the big image and this fragment
     * removes itself by tag. Night mode uses a dark color with light icons, and day mode uses the
     * primary color.
     */
    private fun exitFragment(act: FragmentActivity) {

        if (DayNightDao.isNight()) {
            StatusBarUtil.setActionBarColorByIntInActivity(act, ContextCompat.getColor(act, com.zennerel.emotofine.R.color.c1E1F24), false)
        } else {
            StatusBarUtil.setActionBarColorByIntInActivity(act, ContextCompat.getColor(act, com.zennerel.emotofine.R.color.colorPrimary), true)
        }

        highlightsHost?.closeBigImage()
        activity?.supportFragmentManager?.let {
            FragmentUtil.remove(it, tag)
        }
    }

    override fun initView() {
        imageBrowseViewPager = rootView?.findViewById(R.id.imageBrowseViewPager)
        topSubContent = rootView?.findViewById(R.id.vTopSubContentFL)
        bottomLayout = rootView?.findViewById(R.id.vBottomLL)
        tabRecyclerView = rootView?.findViewById(R.id.vTabRV)
        bottomAskText = rootView?.findViewById(R.id.vBottomAskTV)
        carStyleFilterText = rootView?.findViewById(R.id.vCarStyleFilterTV)
        bottomNameText = rootView?.findViewById(R.id.vBottomNameTV)
        titleText = rootView?.findViewById(R.id.tv_title)
        // The presenter must exist after the views are found and before the pager and tab list are
        // handed to it. Otherwise the calls below would be no-ops.
        initPresenter()
        imageBrowseViewPager?.let { presenter?.initImageBrowseViewPager(it) }
        tabRecyclerView?.let { presenter?.bindRvData(it) }

        // The first part of the origin data holds the tabs and the second holds the images. A null
        // part becomes an empty list, and the images open at the index from the arguments.
        highlightsHost?.useOriginData()?.run {
            presenter?.setTabData(this.first ?: arrayListOf())
            presenter?.setImageData(this.second
                ?: arrayListOf<MotorHighlightsContentEntity>(), getCurrentIndex())
        }

        //底部车辆相关数据展示
        highlightsHost?.useHighlightsCarInfo()?.let {
            displayBottomInfo(it)
        }
    }

    private var imageBrowseViewPager: ImageBrowseViewPager2? = null
    private var topSubContent: FrameLayout? = null
    private var bottomLayout: View? = null
    private var tabRecyclerView: RecyclerView? = null
    private var bottomAskText: TextView? = null

    //车系筛选
    private var carStyleFilterText: TextView? = null
    private var bottomNameText: TextView? = null
    private var titleText: TextView? = null

    /**
     * A null car info hides the whole bottom panel. Otherwise the ask-price button is always
     * visible, but it works only when the car supports asking for a price.
     */
    private fun displayBottomInfo(highlightsCarInfo: MotorHighlightsGoodsCarEntity?) {
        if (null == highlightsCarInfo) {
            rootView?.findViewById<View>(R.id.view_bottom)?.visibility = View.GONE
            return
        }

        rootView?.findViewById<View>(R.id.view_bottom)?.visibility = View.VISIBLE
        val llAskPrice = rootView?.findViewById<View>(R.id.ll_ask_price)
        if (highlightsCarInfo.isSupportAskPrice()) {
            bottomAskText?.text = "获取底价"
            llAskPrice?.visibility = View.VISIBLE
            llAskPrice?.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_4cf0b6_radius_6dp)
            llAskPrice?.isClickable = true
            llAskPrice?.setOnClickListener {
                onAskPriceClick(
                    highlightsCarInfo,
                    this,
                    it
                )
            }
        } else {
            // The unsupported case shows the same label with a grey background and white text. No
            // listener is set here, and clicking is turned off.
            llAskPrice?.visibility = View.VISIBLE
            bottomAskText?.text = "获取底价"
            llAskPrice?.setBackgroundResource(R.drawable.shape_cccccc_radius_6)
            context?.run {
                bottomAskText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.zennerel.emotofine.R.color.cffffff
                    )
                )
            }
            llAskPrice?.isClickable = false
        }
    }

    /**
     * The top and bottom areas are always shown or hidden together.
     */
    override fun switchOperateAreaDisplay(visible: Boolean) {
        if (visible) {
            topSubContent?.visibility = View.VISIBLE
            bottomLayout?.visibility = View.VISIBLE
        } else {
            topSubContent?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
        }
    }

    override fun initPresenter() {
        presenter =
            MotorHighlightsPreviewPresenter(this)
    }

    /**
     * Read once, on first use. It falls back to 0 when there are no arguments or the key is
     * missing.
     */
    private val extraCurrentIndex: Int by lazy {
        arguments?.getInt(ARG_CURRENT_INDEX, 0) ?: 0
    }

    fun getCurrentIndex(): Int {
        return extraCurrentIndex
    }

    override fun displayBottomTitle(data: ImageInfo) {
        // Null content clears the text instead of leaving the previous image's caption.
        bottomNameText?.text = data.content ?: ""
    }

    override fun displayTitleIndex(s: String) {
        titleText?.text = s
    }

    override fun initListener() {
        rootView?.findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackClick(this, it) }
        rootView?.findViewById<View>(R.id.ivDownloadPic)
            ?.setOnClickListener { onDownloadClick(this, it) }
        rootView?.findViewById<View>(R.id.iv_right)?.setOnClickListener { onMoreClick(this, it) }
    }

    override fun initData() {
    }

    /**
     * Set only in initPresenter. Before initView, the companion handlers that use it do nothing.
     */
    private var presenter: MotorHighlightsPreviewPresenter? = null
}
