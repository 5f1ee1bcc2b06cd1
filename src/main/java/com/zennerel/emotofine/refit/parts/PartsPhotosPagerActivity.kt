/*
 * Shows the photos of one part or style as tabbed pages in a view pager, with a title bar, a style
 * picker and a bottom info bar. The two companion launchers pack ids, titles, a page type and a
 * preferred tab into the intent, and getIntentInfo reads them back. initView binds the views and
 * creates the presenter, so the intent has to be read before initView runs. initData starts the
 * loads, and the presenter answers through the display* methods, which fill the pager, the title
 * and the bottom bar. Tapping the title shows or hides the style picker fragment, back closes it
 * first, and finish clears the shared ask-price and goods caches.
 */
package com.zennerel.emotofine.refit.parts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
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
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorBarnImageActivity
import com.ralrarix.motorfans.cars.img.Tags
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal1
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewContainer
import com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts
import com.ralrarix.motorfans.modules.carbarn.display.PreviewBottomNormalWidgets
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import com.zennerel.emotofine.refit.parts.preview.PartsImagePreviewFragment
import com.zennerel.emotofine.refit.parts.style.PartsPhotoPagerAdapter
import com.zennerel.emotofine.refit.parts.style.PartsStyleSelectFragment

import osp.leobert.android.tracker.pager.PagerChainTracker

import youth.lee.ssp.SSPCore

/**
 * 配件图片集合
 */
class PartsPhotosPagerActivity : CommonActivity(), PartsPhotosContract.View, PartsPhotosContract.Host, PartsPhotosContract.Parent {

    /**
     * These keys are written by both launchers and read back by getIntentInfo, so a renamed key
     * must change in both places.
     */
    companion object {
        const val KEY_ID = "i"
        const val KEY_TITLE = "t"
        const val KEY_GOOD_TITLE = "good"
        const val KEY_TYPE = "y"
        const val KEY_TAG = "k_tag"
        const val KEY_STYLE_ID = "k_s_id"
        /**
         * The type constants are Byte, so putExtra stores a byte extra that matches getByteExtra;
         * an Int extra would not match, and the read would fall back to TYPE_MOTOR.
         */
        const val TYPE_MOTOR: Byte = 1
        const val TYPE_STYLE: Byte = 3

        /**
         * The motor name is used for both the title and the goods title, and no style id is
         * written, so getIntentInfo reads styleId as -1.
         */
        fun actionStartForMotor(context: Context, goodId: Int, motorName: String, @Tags tagName: String) {
            val intent = Intent(context, PartsPhotosPagerActivity::class.java)
            intent.putExtra(KEY_ID, goodId)
            intent.putExtra(KEY_TITLE, motorName)
            intent.putExtra(KEY_GOOD_TITLE, motorName)
            intent.putExtra(KEY_TYPE, TYPE_MOTOR)
            intent.putExtra(KEY_TAG, tagName)
            // The activity starts only if the intent resolves; otherwise the call silently does
            // nothing.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }

        /**
         * motorGoodName defaults to motorName. The tag defaults to "外观", so style entries open on
         * that tab unless another is asked for.
         */
        fun actionStartForStyle(context: Context, goodId: Int, styleId: Int, motorName: String, motorGoodName: String? = motorName, @Tags tagName: String = "外观") {
            // motorGoodName may be null here, and getIntentInfo then turns it into "".
            val intent = Intent(context, PartsPhotosPagerActivity::class.java)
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
     * Stays 0 until getIntentInfo runs; initView uses it to choose between the intent title and
     * the fixed all-models title.
     */
    private var pageType: Byte = 0

    /**
     * Both ids are -1 when the extra is missing, and they reach the presenter, the logs and the
     * cache key as strings, for example "-1".
     */
    private var goodId = 0           //商品ID 车型
    private var styleId = 0          //款式ID

    private var tabSelectListener: XTabLayout.OnTabSelectedListener? = null

    private var previewBar: StatefulWidget<CarportWidgetPreviewBarNormal1Binding>? = null
    private var gestureLayout: BaseGestureFrameLayout? = null
    private var viewPager: ScrollableViewPager? = null
    private var titleView: TextView? = null
    private var titleLayout: View? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var bottomLayout: FrameLayout? = null
    private var backButton: ImageView? = null
    private var arrowView: ImageView? = null

    /**
     * Assigned only in initView through initPresenter; any use before that, including onDestroy,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PartsPhotosPagerPresenter
    private var agencyAdShown = false
    /**
     * Created on the first title tap and then reused; it is hidden rather than removed, so its
     * state lasts between openings.
     */
    var styleFragment: PartsStyleSelectFragment? = null
	/**
	 * Holds the intent title, which displayTitleInfo overwrites; dismissSelectStyleFragment puts
	 * it back in the title view after "选择款型" was shown.
	 */
	private var title: String = ""
	private var goodsName: String = ""
	private var tag: String? = ""
	/**
	 * Master switch for the bottom bar: while false, updateBottomVisibility hides the bar on every
	 * page.
	 */
	private var canShowBottom = true

	/**
	 * Shows the bar only when both flags are true; for example, a page titled "车主实拍" passes false
	 * and the bar becomes GONE.
	 */
	private fun updateBottomVisibility(isDisplay: Boolean) {
		if (isDisplay && canShowBottom) {
			bottomLayout?.visibility = View.VISIBLE
		} else {
			bottomLayout?.visibility = View.GONE
		}
	}

    override fun clickHoopImg2Big(clickView: View, imgId: String) {
        presenter.click2ImgPreview(clickView, imgId)
    }

    /**
     * Turns swipe-back on again only when the pager is on page 0, matching onPageSelected; with no
     * pager, the current item counts as 0.
     */
    override fun closeBigImage() {
        gestureLayout?.setCanSwipeBack((viewPager?.currentItem ?: 0) == 0)
    }

    /**
     * When a root is given, binds a StateView to vContentFL so that empty and loading states
     * appear there, then returns that root; a null root returns the activity's own rootView.
     */
    override fun decorRootView(rootView: View?): View {
        rootView?.let {
            val statefulView = findViewById<FrameLayout>(R.id.vContentFL)
            statefulView?.let {
                stateView = StateView.bind(statefulView)
            }
            return rootView
        }
        return this.rootView
    }

    /**
     * Exposure is tracked first. The agency button appears only if previewBar is a
     * CarportWidgetPreviewBarNormal1, and the bean goes into AskPriceAdAgencyCache for later
     * ask-price flows until finish clears it.
     */
    override fun displayAgencyAdInfo(adInfoBean: AdInfoBean) {
        AdTrack.trackAdInfoExp(adInfoBean)

        agencyAdShown = true
        adInfoBean.adAgencyVO?.let { agencyVO ->
            val widgets = previewBar as? CarportWidgetPreviewBarNormal1
            widgets?.displayAgencyBtn(agencyVO)
        }
        if (adInfoBean.adAgencyVO != null) {
            val shopName: String = (adInfoBean.adAgencyVO as Agency).shopName
        }
        var agencyId = 0
        if (adInfoBean.adAgencyVO != null) {
            agencyId = (adInfoBean.adAgencyVO as Agency).shopId
        }
        AskPriceAdAgencyCache.adInfoBean = adInfoBean
    }



    /**
     * The agency id is the shop id as a string, or null without an agency; scene is fixed to 2.
     */
    fun displayAgencyAskPriceDialog(context: AppCompatActivity, motorStyleModelEntity: MotorStyleModelEntity, agency: Agency?) {
        val config = motorStyleModelEntity.paras2AskExtraConfig()

        config.agencyId = agency?.shopId?.toString()
        config.scene = 2

        AskPriceLaunch.launch(context, config)
    }

	/**
	 * Builds the light bottom widget from the presenter's goods name and merges it into
	 * bottomLayout. The bar is made visible directly, without checking the current page; later
	 * page changes go through updateBottomVisibility.
	 */
	override fun displayBottomInfo(carBrand: CarBrand, contentBean: ContentBean, saleStatus: Int) {
        val widget = PreviewBottomNormalWidgets.createPartsLightStyle(this, 1, presenter.goodsName, carBrand, contentBean, object : LightStyleInteracts {
            override fun onAskPriceClicked(widget: CarportWidgetPreviewContainer<CarportWidgetPreviewNormalLightBinding>) {
            }
        })
        bottomLayout?.let { widget.mergeInto(it) }
		bottomLayout?.visibility = View.VISIBLE
    }



    /**
     * The presenter turns the categories into a pair of fragments and titles, and the first and
     * second items of that pair feed the adapter. The first call creates the adapter and binds the
     * tabs; later calls reuse the adapter.
     */
    override fun displayCategoryList(list: ArrayList<ImageList>?) {
        viewPager?.setAllowUserScrollable(true)
        val listResult = presenter.getPagerAdapterInfo(list)
        // With no pager data, the empty view is shown and any existing adapter is left as it is.
        if (listResult == null) {
            showEmptyView()
            return
        }
        if (viewPager?.adapter == null) {
            val adapter = PartsPhotoPagerAdapter(supportFragmentManager, listResult.first, listResult.second as MutableList<String>)
            viewPager?.adapter = adapter
            tabLayout?.setViewPager(viewPager)
            var selectIndex = 0
            // The pager moves to the first title equal to the requested tag; for example, tag "外观"
            // at index 2 gives currentItem 2. With no match, it stays on page 0. For "车主实拍", the
            // bottom bar is hidden here as well.
            if (!tag.isNullOrEmpty()) {
                for (title in adapter.titleList) {
                    if (title == this@PartsPhotosPagerActivity.tag) {
						viewPager?.currentItem = adapter.titleList.indexOf(title)
						if (this@PartsPhotosPagerActivity.tag == "车主实拍") {
							bottomLayout?.gone()
						}
                        break
                    }
                }
            } else if (listResult.second.get(0) == "官方视频" && listResult.second.size > 1) {
                viewPager?.currentItem = selectIndex
            }

            tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                }

                override fun onTabReselect(position: Int) {
                }
            })
        } else {
            (viewPager?.adapter as PartsPhotoPagerAdapter?)?.reSetFragments(listResult.first, listResult.second as MutableList<String>)
            tabLayout?.notifyDataSetChanged()
			var selectIndex = 0
			if (listResult.second.isNotEmpty()){
				for ((i, title) in listResult.second.withIndex()){
					if ("外观" == title) {
						selectIndex = i
					}
				}
			}
			viewPager?.currentItem = selectIndex
        }

        // The limit equals the number of titles, so every page's fragment stays alive; 4 tabs give
        // a limit of 4.
        viewPager?.offscreenPageLimit = listResult.second.size
    }


    /**
     * Unlike the agency version, this config gets no agency id and no scene.
     */
    fun displayFirstStyleAskPriceDialog(context: AppCompatActivity, motorStyleModelEntity: MotorStyleModelEntity) {
        val config = motorStyleModelEntity.paras2AskExtraConfig()

        AskPriceLaunch.launch(context, config)
    }

	/**
	 * Only titleInfo is used; it is stored so that closing the style picker can restore it.
	 */
	override fun displayTitleInfo(titleInfo: String, colorInfo: String?) {
		title = titleInfo
		titleView?.text = titleInfo
    }

    /**
     * Clears the agency cache and releases the goods cache entry keyed by the goodId string, for
     * example "12", before the activity finishes.
     */
    override fun finish() {
        AskPriceAdAgencyCache.clearAll()
        GoodInfoCache.releaseCache(goodId.toString())
        super.finish()

    }

    /**
     * The type defaults to TYPE_MOTOR, the ids to -1 and the titles to "". The tag can be null,
     * which displayCategoryList treats as no preferred tab.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        if (intent != null) {
            pageType = intent.getByteExtra(KEY_TYPE, TYPE_MOTOR)
            goodId = intent.getIntExtra(KEY_ID, -1)
	        title = intent.getStringExtra(KEY_TITLE) ?: ""
	        goodsName = intent.getStringExtra(KEY_GOOD_TITLE) ?: ""
            tag = intent.getStringExtra(KEY_TAG)
            styleId = intent.getIntExtra(KEY_STYLE_ID, -1)
        }
    }

    /**
     * Logs the page with the model and material ids, then asks the presenter for the model list.
     */
    override fun initData(savedInstanceState: Bundle?) {
	    MotorLogManager.track("P_GZ0010", Pair("model_id", goodId.toString()), Pair("material_id", styleId.toString()))
        presenter.fetchCarModelListSimple()

        // Keeps the tracker action from three pages back, or the one from two pages back when that
        // is null or blank.
        MotorBarnImageActivity.TEMP_FF_EVENT = PagerChainTracker.lastActionOfBeforePage(3)?.takeUnless { it.isBlank() } ?: PagerChainTracker.lastActionOfBeforePage(2)
    }

    override fun initListener() {

        // Swipe-back is allowed only on page 0, so that horizontal swipes on later pages go to the
        // pager; the bottom bar is hidden on the "车主实拍" page.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {

                gestureLayout?.setCanSwipeBack(position == 0)
                updateBottomVisibility("车主实拍" != viewPager?.adapter?.getPageTitle(position))
            }
        })
        // Logs the tap, then goes through onBackPressed so that an open style picker is closed
        // before the activity.
        backButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
	            MotorLogManager.track("A_400780175")
                onBackPressed()
            }
        })
        // Tapping the title shows or hides the style picker.
        titleLayout?.setOnClickListener { v -> toggleStyleSelect(this, v) }
        tabSelectListener = object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: XTabLayout.Tab?) {
            }

            override fun onTabReselected(p0: XTabLayout.Tab?) {
            }
        }

    }

    override fun initPresenter() {
        // The ids reach the presenter as strings, so this must run after getIntentInfo; earlier,
        // it would get "0" and an empty goods name.
        presenter = PartsPhotosPagerPresenter(this, goodId.toString(), styleId.toString(), goodsName)
    }



    /**
     * The layout must contain ivShare, because its click listener is set without a null check.
     */
    override fun initView() {
        gestureLayout = findViewById(R.id.base_gesture_layout)
        viewPager = findViewById(R.id.viewPager)
        titleView = findViewById(R.id.tv_title)
        titleLayout = findViewById(R.id.vTitleLL)
        tabLayout = findViewById(R.id.tabLayout)
        bottomLayout = findViewById(R.id.vBottomRL)
        backButton = findViewById(R.id.iv_back)
        arrowView = findViewById(R.id.vArrowDownIV)

        initPresenter()

	    // Style pages show the intent title; every other type shows "全部款型".
	    displayTitleInfo(if (pageType == TYPE_STYLE) title else "全部款型", "颜色")

	    findViewById<ImageView>(R.id.ivShare).setOnClickListener {
		    onShareClick(this, it)
	    }
    }

    /**
     * Copies the city, province and coordinates of the shared business location into a new entity
     * for ask-price requests.
     */
    override fun locationAskPrice(): LatAndLonEntity {
        val businessPO = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
        return LatAndLonEntity()
                .also {
                    it.city = businessPO.cityName
                    it.province = businessPO.provinceName
                    it.lat = businessPO.latitude
                    it.lon = businessPO.longitude
                }
    }

    /**
     * A visible preview fragment gets the result first. Otherwise the presenter gets it, and the
     * result goes to super only when the presenter returns false; any exception is logged and
     * swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        try {
            val fragment = supportFragmentManager.findFragmentByTag("PartsImagePreviewFragment")
            if (fragment != null && fragment.isVisible) {
                (fragment as? PartsImagePreviewFragment)?.onActivityResult(requestCode, resultCode, data)
            } else {
                if (!presenter.onActivityResult(requestCode, resultCode, data)) {

                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {

            L.e(e)
        }

    }

    /**
     * Back closes the visible style picker instead of leaving the activity.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("style_select")
        if (fragment != null && fragment.isVisible) {
            dismissSelectStyleFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the bundle entry under MTMainActivity.FRAGMENTS_TAG before super.onCreate reads
        // the saved state.
        savedInstanceState?.putParcelable(MTMainActivity.FRAGMENTS_TAG, null)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down.
        presenter.onDestroy()

        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The status bar is set through the base version, because this class's own override does
        // nothing.
        super.setStatusBarColor()
        // Registers the page id with SSPCore once the page is first visible.
        SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_GZ0010")))
    }

    override fun setContentViewId(): Int = R.layout.activity_motor_photo_page

    /**
     * Left empty, so any base-class call to setStatusBarColor does nothing here; onFirstVisible
     * calls the base version directly.
     */
    override fun setStatusBarColor() {

    }

    override fun showBigImage() {
        // Swipe-back is off while an enlarged image is shown.
        gestureLayout?.setCanSwipeBack(false)
    }

    /**
     * Returns the list of the first pair whose type matches; with no match it returns a new empty
     * list, never null.
     */
    override fun useColorList(type: String): ArrayList<CarColor>? {
        val colorTypeList = presenter.colorTypeList

        for (pair in colorTypeList) {
            if (pair.first == type) {
                return pair.second as ArrayList<CarColor>
            }
        }
        return ArrayList()
    }

    override fun useColorTypeList(): ArrayList<Pair<String, ArrayList<CarColor>>> {
        return presenter.colorTypeList
    }

    fun useGoodsCarIdFor(): Pair<String, String> {
        // Pairs the goodId string with the presenter's car style id, or "" when that is null.
        val goodInfo = presenter.carStyleId ?: ""

        return Pair(goodId.toString(), goodInfo)
    }

    override fun useModelList(): LinkedHashSet<String>? {
        return presenter.modelSet
    }

    override fun useViewPager(): ScrollableViewPager? = viewPager

    /**
     * Creates the picker once, with goodId and styleId, and sends each selected item to the
     * presenter with a null color. A visible picker is dismissed. Otherwise it is added to
     * vContentFL under "style_select" the first time and shown after that, and the title switches
     * to "选择款型" with an up arrow.
     */
    private fun toggleStyleSelect(activity: PartsPhotosPagerActivity, view: View?) {

        if (activity.styleFragment == null) {
            activity.styleFragment = PartsStyleSelectFragment.newInstance(activity.goodId.toString(), activity.styleId)
            activity.styleFragment?.setOnStyleItemSelectCallBack(object : PartsStyleSelectFragment.OnStyleItemSelectCallBack {
                override fun onStyleItemSelect(itemInfo: PartsStyleDetailBean?) {
                    activity.presenter.processColorOrCarStyleSelectChangedAction(null, itemInfo)
                }
            })
        }
        val transaction = activity.supportFragmentManager.beginTransaction()
        val currentFragment = activity.supportFragmentManager.findFragmentByTag("style_select")
        if (currentFragment != null && currentFragment.isVisible) {
            activity.dismissSelectStyleFragment()
        } else {
            activity.styleFragment?.let { fragment ->
                if (currentFragment == null) {
                    transaction.add(R.id.vContentFL, fragment, "style_select")
                } else {
                    transaction.show(fragment)
                }
                transaction.setCustomAnimations(R.anim.m_slide_in_up, R.anim.m_slide_out_down)
                transaction.setCustomAnimations(FragmentTransaction.TRANSIT_FRAGMENT_OPEN, FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                transaction.commit()

                activity.titleView?.text = "选择款型"
                activity.arrowView?.setImageResource(R.drawable.c_photo_arrow_up)
            }
        }
    }

    /**
     * Restores the stored title and the down arrow even when no picker exists. The picker is
     * hidden rather than removed, so toggleStyleSelect can show it again with its state.
     */
    fun dismissSelectStyleFragment() {
        titleView?.text = title
        arrowView?.setImageResource(R.drawable.icon_arrow_down_style_10)
        if (styleFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            styleFragment?.let { fragment ->
                transaction.hide(fragment)
                transaction.setCustomAnimations(R.anim.m_slide_in_up, R.anim.m_slide_out_down)
                transaction.setCustomAnimations(FragmentTransaction.TRANSIT_FRAGMENT_OPEN, FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                transaction.commit()
            }
        }
    }

    /**
     * Sharing is handled entirely by the presenter.
     */
    private fun onShareClick(activity: PartsPhotosPagerActivity, view: View?) {
	    activity.presenter.processShareAction()
    }
}
