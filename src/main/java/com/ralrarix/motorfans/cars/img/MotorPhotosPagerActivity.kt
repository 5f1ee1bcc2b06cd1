/*
 * Shows the photo categories of one goods id, optionally narrowed to one style, as tabs over a
 * ViewPager, along with a bottom bar for asking the price. The companion launchers write the
 * intent extras, and getIntentInfo reads them back. initView then builds the presenter from those
 * values, and initData asks it to fetch. The presenter answers through displayCategoryList,
 * displayTitleInfo, displayBottomInfo and displayAgencyAdInfo. Child fragments read the
 * presenter's lists through the use* methods, and every grid fragment follows the displayMode
 * toggle. The agency ad and the bottom bar share AskPriceAdAgencyCache, which is cleared in
 * finish.
 */
package com.ralrarix.motorfans.cars.img

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.ScrollableViewPager
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.StatefulWidget
import com.fenrovio.base.ui.Widget
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorBarnImageActivity
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal1
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewContainer
import com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts
import com.ralrarix.motorfans.modules.carbarn.display.MotorImagePreviewFragment
import com.ralrarix.motorfans.modules.carbarn.display.PreviewBottomNormalWidgets
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleSelectFragment
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.glb.GlbEntrancePlaybackState
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterRegex

import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

import youth.lee.ssp.SSPCore

/**
 * The activity is reachable through the router regex, and its pager tracking is reported by hand
 * in initData because autoReport is off.
 */
@TrackedPager(pagerPoint = "P_40078", autoReport = false)
@RouterRegex(regex = "/garage/car_photo/.*", interceptors = [MotorPhotosPagerInterceptor::class], priority = 1)
class MotorPhotosPagerActivity : CommonActivity(), Contract.View, Contract.Host, Contract.Parent {

    /**
     * The gesture layout allows swipe-back only while the first page is current and no big image
     * is open.
     */
    private var gestureLayout: BaseGestureFrameLayout? = null
    private var viewPager: ScrollableViewPager? = null

    /**
     * Assigned only in initPresenter, which initView calls. Any presenter-backed override called
     * before initView would throw UninitializedPropertyAccessException.
     */
    lateinit var presenter: MotorPhotosPagerPresenter

    private var backButton: ImageView? = null
    private var authorIcon: ImageView? = null
    private var agencyIcon: ImageView? = null
    private var arrowIcon: ImageView? = null
    private var displayModeIcon: ImageView? = null
    /**
     * False while displayCategoryList rebuilds the pager. updateGlbPlayback needs it true, so
     * playback stays off during a rebuild and after an empty result.
     */
    private var listReady = false

    // 底部区域是否允许显示
    private var bottomVisible = true


    //预览：底部信息部分
    private var agencyLayout: RelativeLayout? = null
    private var agencyNameView: TextView? = null
    private var bottomLayout: FrameLayout? = null
    /**
     * Set only in the agency branch of displayBottomInfo. displayAgencyAdInfo casts it to show the
     * agency button, so the button appears whichever of the two calls comes first.
     */
    private var carportWidget: StatefulWidget<CarportWidgetPreviewBarNormal1Binding>? = null

    private var titleView: TextView? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var tabSelectedListener: XTabLayout.OnTabSelectedListener? = null


    private var titleLayout: View? = null
    private var styleSelectFragment: MStyleSelectFragment? = null

    /**
     * Either TYPE_MOTOR or TYPE_STYLE. It only decides whether initView shows the passed title or
     * the generic one.
     */
    private var sourceType: Byte = 1
    /**
     * Becomes -1 when the extra is missing, and is passed to the presenter and to tracking as the
     * string "-1".
     */
    private var goodsId: Int = 0
    private var title: String = ""
    private var goodsName: String = ""
    private var styleId: Int = 0
    private var agencyAdShown = false
    /**
     * The tab title to preselect. It may be null or empty, and then displayCategoryList falls back
     * to tab 0.
     */
    private var tagName: String? = ""

    companion object {
        const val TYPE_MOTOR: Byte = 1
        const val TYPE_STYLE: Byte = 3

        /**
         * These short keys are shared by both launchers and getIntentInfo, so renaming one key
         * means changing all three places.
         */
        const val KEY_TYPE = "y"
        const val KEY_ID = "i"
        const val KEY_TITLE = "t"
        const val KEY_GOOD_TITLE = "good"
        const val KEY_TAG = "k_tag"
        const val KEY_STYLE_ID = "k_s_id"

        /**
         * Uses motorName both as the title and as the goods title, and writes no style id, so
         * getIntentInfo reads styleId as -1.
         */
        fun actionStartForMotor(context: Context, goodId: Int, motorName: String,
                                @Tags tagName: String) {
            val intent = Intent(context, MotorPhotosPagerActivity::class.java)
            intent.putExtra(KEY_ID, goodId)
            intent.putExtra(KEY_TITLE, motorName)
            intent.putExtra(KEY_GOOD_TITLE, motorName)
            intent.putExtra(KEY_TYPE, TYPE_MOTOR)
            intent.putExtra(KEY_TAG, tagName)

            // When no activity resolves the intent, the launch is skipped without any error.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }

        /**
         * motorGoodName defaults to motorName and the tag defaults to the "外观" tab. TYPE_STYLE
         * makes initView show motorName as the title.
         */
        fun actionStartForStyle(context: Context, goodId: Int, styleId: Int, motorName: String,
                                motorGoodName: String? = motorName, @Tags tagName: String = "外观") {
            val intent = Intent(context, MotorPhotosPagerActivity::class.java)
            intent.putExtra(KEY_ID, goodId)
            intent.putExtra(KEY_TITLE, motorName)
            intent.putExtra(KEY_GOOD_TITLE, motorGoodName)
            intent.putExtra(KEY_TYPE, TYPE_STYLE)
            intent.putExtra(KEY_STYLE_ID, styleId)
            intent.putExtra(KEY_TAG, tagName)

            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Binds the StateView to the content frame so that loading and empty states cover that frame.
     * When no root view is given, the activity's own rootView is returned.
     */
    override fun decorRootView(rootView: View?): View {
        if (rootView != null) {
            val contentLayout = findViewById<FrameLayout>(R.id.vContentFL)
            if (contentLayout != null) {
                stateView = StateView.bind(contentLayout)
            }
            return rootView
        } else {
            return this.rootView
        }
    }

    override fun useSpaceGroupList(): ArrayList<String>? {
        return presenter.spaceGroupList
    }

    /**
     * Scans the color groups in order and returns the first group whose key equals type. It
     * returns an empty list rather than null when nothing matches.
     */
    override fun useColorList(type: String): ArrayList<CarColor>? {

        presenter.colorTypeList.forEach {
            if (it.first == type) {
                return it.second
            }
        }

        return arrayListOf()
    }

    override fun useModelList(): LinkedHashSet<String>? {
        return presenter.modelSet
    }

    override fun useColorTypeList(): ArrayList<Pair<String, ArrayList<CarColor>>> {
        return presenter.colorTypeList
    }

    override fun useViewPager(): ScrollableViewPager? {
        return viewPager
    }


    /**
     * Returns the goods id and the presenter's style id. The style id is an empty string when none
     * is known, e.g. ("12", "").
     */
    fun useGoodsCarIdFor(): Pair<String, String> {
        return Pair(this.goodsId.toString(), presenter.carStyleId ?: "")
    }

    override fun getIntentInfo() {
        super.getIntentInfo()

        intent?.let {
            sourceType = it.getByteExtra(KEY_TYPE, TYPE_MOTOR)
            goodsId = it.getIntExtra(KEY_ID, -1)
            title = it.getStringExtra(KEY_TITLE) ?: ""
            goodsName = it.getStringExtra(KEY_GOOD_TITLE) ?: ""
            tagName = it.getStringExtra(KEY_TAG)
            styleId = it.getIntExtra(KEY_STYLE_ID, -1)
        }
    }


    override fun setContentViewId(): Int {
        return R.layout.activity_motor_photo_page
    }

    override fun setStatusBarColor() {
        // 此处不设置状态栏颜色
    }

    /**
     * The fragment state is cleared before super.onCreate runs, so the FragmentManager does not
     * restore old pager pages beside the ones displayCategoryList creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 不恢复已保存的Fragment
        savedInstanceState?.putParcelable(MTMainActivity.FRAGMENTS_TAG, null)
        super.onCreate(savedInstanceState)
    }


    override fun initPresenter() {
        // Both ids are turned into strings here, so a missing style id reaches the presenter as
        // "-1".
        presenter = MotorPhotosPagerPresenter(this, goodsId.toString(), styleId.toString(),
                goodsName)
    }

    override fun initView() {
        gestureLayout = findViewById(R.id.base_gesture_layout)
        viewPager = findViewById(R.id.viewPager)

        titleView = findViewById(R.id.tv_title)
        titleLayout = findViewById(R.id.vTitleLL)


        tabLayout = findViewById(R.id.tabLayout)

        agencyLayout = findViewById(R.id.vAgencyLL)
        agencyNameView = findViewById(R.id.vAgencyTV)
        bottomLayout = findViewById(R.id.vBottomRL)

        backButton = findViewById(R.id.iv_back)
        authorIcon = findViewById(R.id.vHaloAuthorIV)
        agencyIcon = findViewById(R.id.vAgencyIv)
        arrowIcon = findViewById(R.id.vArrowDownIV)
        displayModeIcon = findViewById(R.id.ivPhotoDisplayMode)

        // Runs after the views are found and after the intent was read, because the presenter is
        // built from goodsId, styleId and goodsName.
        initPresenter()

        displayTitleInfo(if (sourceType == TYPE_STYLE) title else "全部款型", "颜色")

        val mShareBtn = findViewById<View>(R.id.ivShare)
        mShareBtn.setOnClickListener(View.OnClickListener { presenter.processShareAction() })
        // Sets the icon for the initial GRID mode before any category list arrives.
        updateDisplayModeIcon()

    }

    /**
     * The bar is shown only when the caller asks for it and bottomVisible still allows it. Once a
     * non-sale goods clears bottomVisible, no page change can show the bar again.
     */
    fun setBottomVisible(isDisplay: Boolean) {
        if (isDisplay && bottomVisible) {
            bottomLayout?.visibility = View.VISIBLE
        } else {
            bottomLayout?.visibility = View.GONE
        }
    }

    override fun showBigImage() {
        gestureLayout?.setCanSwipeBack(false)
    }

    override fun closeBigImage() {
        // Restores swipe-back only when the pager is on page 0, the same rule the page-change
        // listener applies.
        gestureLayout?.setCanSwipeBack((viewPager?.currentItem ?: 0) == 0)
    }

    /**
     * Fills the pager from the presenter's (fragments, titles) pair. The first call creates the
     * adapter and preselects a tab. Later calls swap the fragments into the existing adapter and
     * jump to the "外观" tab.
     */
    override fun displayCategoryList(list: ArrayList<ImageList>?) {
        listReady = false
        playbackState.setActive(false)
        viewPager?.setAllowUserScrollable(true)

        val datas = presenter.getPagerAdapterInfo(list)

        // On a null result the empty view is shown, and listReady stays false, so playback remains
        // inactive.
        if (datas == null) {
            showEmptyView()
            return
        }


        // The display mode toggle is hidden only when the single tab is "车主实拍". With more tabs, or
        // with a different single tab, it stays visible.
        val dFlag1 = datas.second.size == 1 && datas.second[0] == "车主实拍"
        displayModeIcon?.visibility = if (dFlag1) View.GONE else View.VISIBLE


        if (viewPager?.adapter == null) {
            val adapter = MotorPhotoPagerAdapter(supportFragmentManager, datas.first, datas.second)
            viewPager?.adapter = adapter
            tabLayout?.setViewPager(viewPager)
            tabLayout?.notifyDataSetChanged()
            if (!tagName.isNullOrEmpty()) {
                var matched = false
                // Picks the first title equal to tagName. It sets the pager, the tab strip and its
                // selection callback to that index.
                for (d in adapter.titleList) {
                    if (d == tagName) {
                        val index: Int = adapter.titleList.indexOf(d)
                        viewPager?.currentItem = index

                        tabLayout?.currentTab = index

                        tabLayout?.onPageSelected(index)

                        // Applies the same bottom-bar rule as the page listener directly at
                        // preselection, for the two tabs that hide the bar.
                        if (tagName == "车主实拍" || tagName == "一图看懂") {
                            bottomLayout?.gone()
                        }
                        matched = true
                        break
                    }
                }
                // 未找到对应标签时选中第一个
                if (!matched) {
                    tabLayout?.currentTab = 0
                    tabLayout?.onPageSelected(0)
                }
            } else {

                // With no requested tag, tab 0 is selected either way. The pager is moved to 0
                // only when the first tab is "官方视频" and other tabs follow it.
                if (datas.second[0] == "官方视频") {
                    if (datas.second.size > 1) {
                        viewPager?.currentItem = 0
                    }
                }

                tabLayout?.currentTab = 0

                tabLayout?.onPageSelected(0)
            }

            //统计 选中的tab
            viewPager?.let {
                // The index is checked against the title count before the initially shown tab is
                // tracked with its title.
                val currentIndex = if (it.currentItem >= adapter.titleList.size) null else it.currentItem
                currentIndex?.let {
                    val tagPair = Pair.create("tag", adapter.titleList[currentIndex])
                    MotorLogManager.track("A_400780560", tagPair)
                }
            }

            // Every later tab selection is tracked with its title. Positions beyond the titles are
            // ignored.
            tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    if (position < adapter.titleList.size) {
                        val tagPair = Pair.create("tag", adapter.titleList[position])
                        MotorLogManager.track("A_400780560", tagPair)
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
        } else {

            showLoadingDialog()

            // The current display mode is handed to the new grid fragments before the swap, so the
            // pages they build match the toggle.
            datas.first.forEach { frag ->
                (frag as? MotorPhotoGridFragment)?.setInitialDisplayMode(displayMode)
            }

            (viewPager!!.adapter as MotorPhotoPagerAdapter).reSetFragments(datas.first, datas.second)
            tabLayout?.notifyDataSetChanged()
            // curPos ends on the last tab titled "外观", or 0 if there is none. For example, the
            // titles ["官方视频", "外观", "内饰"] give 1.
            var curPos = 0
            if (datas.second.isNotEmpty()) {
                datas.second.forEachIndexed { index, s ->
                    if ("外观" == s) {
                        curPos = index
                    }
                }
            }

            viewPager!!.currentItem = curPos
            tabLayout?.currentTab = curPos
            tabLayout?.onPageSelected(curPos)
            dismissLoadingDialog()
        }

        // Setting the limit to the tab count keeps every page alive. With 5 tabs, all 5 fragments
        // stay created while the user swipes.
        viewPager?.offscreenPageLimit = datas.second.size
        // Marked ready only after the pager is filled, and then playback is evaluated for the
        // current page.
        listReady = true
        updateGlbPlayback()
    }

    override fun displayTitleInfo(titleInfo: String, colorInfo: String?) {
        // The title is stored so that dismissSelectStyleFragment can restore it after the style
        // picker showed its own text.
        title = titleInfo
        titleView?.text = titleInfo
    }

    override fun initListener() {
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // On each page change, swipe-back is allowed only on page 0, playback follows the "外观"
            // tab, and the bottom bar is hidden on "车主实拍" and "一图看懂".
            override fun onPageSelected(position: Int) {
                gestureLayout?.setCanSwipeBack(position == 0)
                updateGlbPlayback(position)
                val pageTitle = viewPager?.adapter?.getPageTitle(position)
                setBottomVisible(!("车主实拍" == pageTitle) && !("一图看懂" == pageTitle))
            }
        })

        backButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {

                //统计 返回
                MotorLogManager.track("A_400780175")
                onBackPressed()
            }
        })

        // Toggles the style picker: a visible picker is hidden, otherwise any stale hidden picker
        // is removed and a fresh one is added.
        titleLayout?.setOnClickListener { v: View? ->

            //统计 选择款型
            val manager = supportFragmentManager
            val goodsIdPair = Pair("goods_id", goodsId.toString())
            MotorLogManager.track("A_40078001070", goodsIdPair)

            val transaction = manager.beginTransaction()
            val fragment: Fragment? = manager.findFragmentByTag("style_select")
            if (null != fragment && fragment.isVisible) {
                dismissSelectStyleFragment()
            } else {
                if (fragment is MStyleSelectFragment) {
                    transaction.remove(fragment)
                }

                // The current style id is parsed to an Int. It falls back to 0 when the id is null
                // or not a number.
                styleSelectFragment = MStyleSelectFragment.newInstance(goodsId.toString(),
                        presenter.carStyleId?.toIntOrNull() ?: 0)
                styleSelectFragment!!.setOnStyleItemSelectCallBack(object : MStyleSelectFragment.OnStyleItemSelectCallBack {
                    override fun onStyleItemSelect(itemInfo: MotorStyleModelEntity?) {
                        // A picked style goes to the presenter with no color, and the presenter is
                        // expected to reload the categories for that style.
                        presenter.processColorOrCarStyleSelectChangedAction(null, itemInfo)
                    }
                })
                transaction.add(R.id.vContentFL, styleSelectFragment!!, "style_select")
                transaction.setCustomAnimations(R.anim.m_slide_in_up, R.anim.m_slide_out_down)
                transaction.setCustomAnimations(FragmentTransaction.TRANSIT_FRAGMENT_OPEN, FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                transaction.commit()
                // While the picker is open, the title and arrow change. dismissSelectStyleFragment
                // puts both back.
                titleView?.text = "选择款型"
                arrowIcon?.setImageResource(R.drawable.c_photo_arrow_up)
            }
        }

        tabSelectedListener = object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        }

        displayModeIcon?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The tracked type names the mode being switched to: while in GRID it logs "大图模式",
                // and then displayMode flips to LIST.
                MotorLogManager.track("A_40078004898",
                        Pair("goods_id", goodsId.toString()),
                        Pair("car_id", presenter.carStyleId),
                        Pair("type", if (displayMode == MotorPhotoGridFragment.DisplayMode.GRID) "大图模式" else "多图模式")
                )
                displayMode = if (displayMode == MotorPhotoGridFragment.DisplayMode.GRID) {
                    MotorPhotoGridFragment.DisplayMode.LIST
                } else {
                    MotorPhotoGridFragment.DisplayMode.GRID
                }
                updateDisplayModeIcon()
                refreshGridDisplayMode()
            }
        })
    }


    /**
     * Builds the ask-price config from the style entity and opens the ask-price flow without an
     * agency.
     */
    fun displayFirstStyleAskPriceDialog(context: AppCompatActivity, motorStyleModelEntity: MotorStyleModelEntity
    ) {
        val config: AskExtraConfig = motorStyleModelEntity.paras2AskExtraConfig()
        AskPriceLaunch.launch(context, config)
    }

    /**
     * Shows the agency strip for an ad, caches the ad for displayBottomInfo, and opens an
     * ask-price flow scoped to the agency shop when the strip is tapped.
     */
    override fun displayAgencyAdInfo(adInfoBean: AdInfoBean) {
        AdTrack.trackAdInfoExp(adInfoBean)
        agencyLayout?.visibility = View.VISIBLE
        agencyAdShown = true

            adInfoBean.adAgencyVO?.let {
                (carportWidget as? CarportWidgetPreviewBarNormal1)?.displayAgencyBtn(it)
            }

        // With no agency data the name is blank and the id is null, so a tap only records the
        // click flag.
        val agencyName: String? = adInfoBean.adAgencyVO?.shopName ?: ""
        val agencyId: String? = if (adInfoBean.adAgencyVO != null) {
            val adAgencyVO: Agency = adInfoBean.adAgencyVO!!
            adAgencyVO.shopId.toString() + ""
        } else {
            null
        }
        agencyNameView?.text = agencyName
        authorIcon?.visibility = if (adInfoBean.adAgencyVO?.hasAppointType(10) == true) View.VISIBLE
        else
            View.GONE

        agencyIcon?.let { ImageLoader.adapterLoadImg(it, adInfoBean.adAgencyVO?.logo) }
        // displayBottomInfo reads this cached ad to choose between the line-style bar and the
        // light-style bar, so the order of the two calls decides the bar style.
        AskPriceAdAgencyCache.adInfoBean = adInfoBean
        agencyLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The click is recorded before the id check, so a tap on a strip without an agency
                // id still sets the flag.
                AskPriceAdAgencyCache.isUserClickedAgency = true

                if (agencyId.isNullOrEmpty()) {
                    return
                }
                val config = AskExtraConfig()
                config.agencyId = agencyId
                // Scene 2 and the agency id mark this as an agency-scoped request, the same as
                // displayAgencyAskPriceDialog.
                config.customInfo = "\n来源：详情页"
                config.scene = 2

                AskPriceAdAgencyCache.isFromIconClick = false

                AskPriceLaunch.launch(context, config)
                AskPriceAdAgencyCache.setDotKey(AskPriceAdAgencyCache.KEY_FROME_PRICE_LIST)

                AdTrack.trackAdInfoClick(adInfoBean)

            }
        })
    }

    /**
     * A visible image preview fragment gets the result first. Otherwise the presenter handles it,
     * and super runs only when the presenter returns false. Any exception is logged and not
     * rethrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // 图片预览的Fragment
            val targetTag = "MotorImagePreviewFragment"
            val findFragmentByTag = supportFragmentManager.findFragmentByTag(targetTag)
            if(null != findFragmentByTag && findFragmentByTag.isVisible){
                (findFragmentByTag as? MotorImagePreviewFragment)?.onActivityResult(requestCode,resultCode,data)
            }else{
                val superResult = presenter.onActivityResult(requestCode, resultCode, data)
                if (!superResult) {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Back first closes a visible style picker and leaves the activity only when no picker is
     * showing.
     */
    override fun onBackPressed() {
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag("style_select")
        if (fragment != null && fragment.isVisible) {
            dismissSelectStyleFragment()
        } else {
            super.onBackPressed()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Starts the presenter's fetch, whose callbacks fill the pager, the title and the bottom
        // bar.
        presenter.fetchCarModelListSimple()

        // 注意时序：先取值 再打点
        var tempFfEvent = PagerChainTracker.lastActionOfBeforePage(3)
        // Falls back to the action two pages back when the action three pages back is blank.
        if (tempFfEvent.isNullOrBlank()) {
            //降级方案
            tempFfEvent = PagerChainTracker.lastActionOfBeforePage(2)
        }

        // Stored in a static field so that another screen can read the same source event.
        MotorBarnImageActivity.TEMP_FF_EVENT = tempFfEvent

        PagerChainTracker.pressDataAndReport(this, mutableListOf(
                Pair.create("id", goodsId.toString()),
                Pair("fromeventid_penult", tempFfEvent ?: "")))

        TimeDataManager.getInstance().setTimePointData(this, "P_40078",
                Pair.create("id", goodsId.toString()))

    }

    /**
     * Playback is active only when the list is ready and the current tab is titled "外观".
     */
    private val playbackState = GlbEntrancePlaybackState()

    internal fun getGlbEntrancePlaybackState(): GlbEntrancePlaybackState = playbackState

    /**
     * Defaults to the pager's current item, or 0 when there is no pager.
     */
    private fun updateGlbPlayback(position: Int = viewPager?.currentItem ?: 0) {
        val pageTitle = viewPager?.adapter?.getPageTitle(position)
        playbackState.setActive(listReady && pageTitle == "外观")
    }

    /**
     * For goods on sale, the bar style depends on whether an agency ad is already cached: the
     * light style without one, the line style with one. For goods not on sale, the bar is hidden
     * for good by clearing bottomVisible.
     */
    override fun displayBottomInfo(functionBean: ImagesFunctionBean, carBrand: CarBrand, contentBean: ContentBean,
                                   saleStatus: Int) {

        if (functionBean.isOnSale == 1) {

            val mAdInfoBean = AskPriceAdAgencyCache.adInfoBean
            // 未获取到经销商信息时使用原来的样式
            val adAgencyVO = mAdInfoBean?.adAgencyVO
            if (adAgencyVO == null) {

                val normalLightStateWidgets: Widget = PreviewBottomNormalWidgets.createLightStyle(
                        this,
                        saleStatus,
                        presenter.goodsName,
                        carBrand,
                        contentBean,
                        object : LightStyleInteracts {
                            override fun onAskPriceClicked(container: CarportWidgetPreviewContainer<CarportWidgetPreviewNormalLightBinding>) {
                                // The ask-price tap reads the saved city, looks up a style for
                                // this goods and style id, and opens the dialog only when a style
                                // is found. It is tracked in every case.
                                val locationEntity = locationAskPrice()
                                val logCurrentCity = locationEntity.city
                                val styleModelStyleId = presenter.carStyleId
                                val idAsGoodsId = container.contentBean.relatedId
                                val firstStyleAsk = GoodInfoCache.findStyleForAskPrice(idAsGoodsId, styleModelStyleId)
                                AskPriceAdAgencyCache.enable = true
                                firstStyleAsk?.let {
                                    // The style is stamped with the goods id taken from relatedId,
                                    // or -1 when relatedId is null.
                                    val intGoodsId = container.contentBean.relatedId?.toInt() ?: -1
                                    it.goodId = intGoodsId
                                    displayFirstStyleAskPriceDialog(this@MotorPhotosPagerActivity, it)
                                }
                                // Uses the same three-then-two page fallback for the source event
                                // as initData.
                                var tempFfEvent = PagerChainTracker.lastActionOfBeforePage(3)
                                if (tempFfEvent.isNullOrBlank()) {
                                    //降级方案
                                    tempFfEvent = PagerChainTracker.lastActionOfBeforePage(2)
                                }

                                val idValue = contentBean.relatedId
                                val id = Pair.create("id", idValue)
                                val fromEventName = Pair.create("fromeventid_penult", tempFfEvent ?: "")
                                val currentCity = Pair.create("currentCity", logCurrentCity ?: "")
                                MotorLogManager.track("A_40078002375", id, fromEventName, currentCity)
                            }


                        })

                // Merges the light-style widget into the bottom frame. carportWidget stays unset
                // on this path.
                bottomLayout?.let((normalLightStateWidgets::mergeInto))

            } else {
                val carportWidget2 = CarportWidgetPreviewBarNormal.createLineStyle(this
                        , carBrand, contentBean, CarLineStyleListener(contentBean, this)
                )
                // Kept so that a later displayAgencyAdInfo can update the agency button on this
                // same widget.
                this.carportWidget = carportWidget2

                val rootView = bottomLayout
                if (rootView != null && carportWidget2 != null) {
                    carportWidget2.mergeInto(rootView)
                }

                (carportWidget as? CarportWidgetPreviewBarNormal1)?.let {
                    it.displayAgencyBtn(adAgencyVO)
                }
            }
            // Shown directly here without checking bottomVisible. That check matters only for
            // later page changes.
            bottomLayout?.visibility = View.VISIBLE
        } else {
            // 当前车款已经停售
            bottomLayout?.visibility = View.GONE
            bottomVisible = false
        }
    }

    /**
     * Image clicks from child pages go to the presenter together with the clicked view.
     */
    override fun clickHoopImg2Big(clickView: View, imgId: String) {
        presenter.click2ImgPreview(clickView, imgId)
    }

    /**
     * Restores the title and arrow and hides the picker instead of removing it. The next title
     * click finds it hidden, removes it, and adds a new instance.
     */
    fun dismissSelectStyleFragment() {
        titleView?.text = title
        arrowIcon?.setImageResource(R.drawable.icon_arrow_down_style_10)

        if (styleSelectFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            styleSelectFragment?.let {
                transaction?.hide(it)
                // 隐藏时候做动画
                transaction?.setCustomAnimations(R.anim.m_slide_in_up, R.anim.m_slide_out_down)
                transaction?.setCustomAnimations(FragmentTransaction.TRANSIT_FRAGMENT_OPEN, FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                transaction?.commit()
            }
        }
    }

    /**
     * Like displayFirstStyleAskPriceDialog, but it adds the agency shop id (null when there is no
     * agency), scene 2 and the tracking point.
     */
    fun displayAgencyAskPriceDialog(context: AppCompatActivity, motorStyleModelEntity: MotorStyleModelEntity,
                                    agency: Agency?, aPoint: String = ""
    ) {
        val config: AskExtraConfig = motorStyleModelEntity.paras2AskExtraConfig()
        config.agencyId = agency?.shopId?.toString()
        config.scene = 2
        AskPriceLaunch.launch(context, config, aPoint)
    }

    /**
     * Clears the static ask-price caches and this goods' info cache before super.finish, so the
     * next photo screen does not inherit them.
     */
    override fun finish() {
        AskPriceAdAgencyCache.clearAll()
        GoodInfoCache.releaseCache(this.goodsId.toString())
        super.finish()
    }

    /**
     * Copies the saved carport business location into a new entity. Each call reads the manager
     * again.
     */
    override fun locationAskPrice(): LatAndLonEntity {
        val saveCity =
                BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        val latLonEntity2 = LatAndLonEntity()
        latLonEntity2.city = saveCity.cityName
        latLonEntity2.province = saveCity.provinceName
        latLonEntity2.lat = saveCity.latitude
        latLonEntity2.lon = saveCity.longitude
        return latLonEntity2
    }

    /**
     * The setStatusBarColor override is empty, so super is called directly here to color the bar
     * only once the page is first visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        super.setStatusBarColor()
        SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_40078")))
    }

    /**
     * Starts in GRID. Both the icon and the grid fragments follow this value.
     */
    private var displayMode = MotorPhotoGridFragment.DisplayMode.GRID

    /**
     * Only pages that are MotorPhotoGridFragment get the new mode. Other page types are skipped.
     */
    private fun refreshGridDisplayMode() {
        val adapter = viewPager?.adapter as? MotorPhotoPagerAdapter ?: return
        adapter.fragmentList.forEach { frag ->
            (frag as? MotorPhotoGridFragment)?.updateDisplayMode(displayMode)
        }
    }

    /**
     * The icon shows the mode a tap will switch to: in GRID it shows the list icon.
     */
    private fun updateDisplayModeIcon() {
        val icon = if (displayMode == MotorPhotoGridFragment.DisplayMode.GRID) {
            R.drawable.ic_motor_photo_mode_list
        } else {
            R.drawable.ic_motor_photo_mode_grid
        }
        displayModeIcon?.setImageResource(icon)
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }
}
