/*
 * Shows the colour-comparison page of the image preview: for one chosen car style it lists every
 * colour's image under each tag, one pager page per tag. The tabs are built only once the
 * activity-wide StyleInfoModel reports containerDataReady, and each page then asks this fragment
 * for its rows through getContentList. selectedCarId is the shared state: initView seeds it from
 * the parent container, the style picker changes it and pushes it into colorViewModel, and
 * getContentList matches images against it. Image groups come from the parent host first and fall
 * back to StyleInfoModel.appearanceOriginImgList when the host has none.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.color

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.style.select.HaloStyleSelectFragment
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.common.ui.vp.CommonVpAdapter
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.carbarn.display.compare.MImgCompareConfig
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MotorImgPreviewHost
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MotorImgPreviewImgSubF
import com.ralrarix.motorfans.modules.carbarn.display.compare.view.MCarportImgPreviewTagSelectDialog
import com.ralrarix.motorfans.modules.carbarn.display.compare.view.MImagePreviewTabAdapter
import com.ralrarix.motorfans.modules.carbarn.display.container.IMotorImgPreviewHost
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerF
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 车型外观/颜色对比中  的  看图tag 的外容部分
 */
class MotorImgPreviewImgF : CommonFragment(), MotorImgPreviewHost {
    companion object {
        fun newInstance(): MotorImgPreviewImgF {
            return MotorImgPreviewImgF()
        }
    }

    /**
     * View references are assigned in initView. They stay null if the layout lacks the ids, and
     * every use below is null-safe.
     */
    private var carNameView: TextView? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null

    /**
     * 首个默认选中
     */
    private var selectedCarId: String? = null
    /**
     * Created on the first tap on the car name and then reused. Later taps only show or hide this
     * same instance in vContentFL.
     */
    private var styleSelectFragment: HaloStyleSelectFragment? = null

    private val styleSelectTag = "HaloStyleSelectFragment"
    /**
     * Renames the JVM getter so the property's generated getColorViewModel does not clash with the
     * explicit getColorViewModel() function below.
     */
    @get:JvmName("getColorViewModelLazy")
    private val colorViewModel: ColorCompareSharedViewModel by viewModels()
    private var pagerAdapter: CommonVpAdapter? = null
    private var tagSelectDialog: MCarportImgPreviewTagSelectDialog? = null
    /**
     * Set in onAttach. It is null when the parent is not a MotorImgPreviewContainerF, and then
     * image lookups fall back to StyleInfoModel.
     */
    private var previewHost : IMotorImgPreviewHost? = null
    override fun setContentViewId(): Int {
        return R.layout.carport_img_preview_color
    }

    override fun initView() {
        carNameView = rootView?.findViewById(R.id.vCarNameTV)
        viewPager = rootView?.findViewById(R.id.viewColorPager)
        tabLayout = rootView?.findViewById(R.id.ftablayout)


        stateView?.setBackgroundRes(com.zennerel.emotofine.R.color.c000000)
        stateView?.setEmptyResource(R.layout.empty_car_img_preview_list)

        // The safe cast leaves selectedCarId null when the parent is another fragment type, and
        // findSelectedEntity then picks the first style.
        selectedCarId = (parentFragment as? MotorImgPreviewContainerF)?.useExtraStyleId()


        // The empty view replaces the content when no image group holds a tagged image. The early
        // return leaves the car name blank.
        if (hasNoImages()) {
            showEmptyView()
            return
        }

        // Normalises selectedCarId to the matched entity's carId string. If the seeded id matches
        // no style, nothing changes here.
        findSelectedEntity()?.run {
            selectedCarId = this.carId.toString()
            carNameView?.text = this.goodsCarName
        }
    }

    override fun initData() {
    }

    override fun initPresenter() {

    }

    override fun initListener() {
        rootView?.findViewById<View>(R.id.vCompareCarBtn)?.setOnClickListener {
            this@MotorImgPreviewImgF.onCompareClick(it)
        }

        carNameView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (styleSelectFragment == null) {
                    // The picker lists originMotorStyleList, while findSelectedEntity and
                    // getContentList search resultData, which is a different LiveData on the same
                    // model.
                    val styleList = ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
                        .originMotorStyleList
                        .value

                    // With no styles loaded, no picker is created and the tap does nothing. A
                    // later tap retries, because styleSelectFragment is still null.
                    if (styleList.isNullOrEmpty()) {
                        return
                    } else {

                        styleSelectFragment = HaloStyleSelectFragment.newInstance(styleList, selectedCarId)

                        styleSelectFragment?.setOnStyleSelectCallBack(object : HaloStyleSelectFragment.OnStyleSelectCallBack {
                            override fun onStyleItemSelect(entity: MotorStyleModelEntity?) {
                                // The picker is hidden before the entity is checked, so a null
                                // selection only closes it.
                                hideStyleSelectFragment()

                                if (null != entity) {

                                    L.d("miloDev", ">>>>>>>>选中carId = ${entity.carId}")
                                    // The click is logged with the current page's tag even when
                                    // the user re-picks the car already shown.
                                    viewPager?.run {
                                        val pageTitle = pagerAdapter?.getPageTitle(this.currentItem)?.toString().orEmpty()


                                        MotorLogManager.track(
                                            "A_40279004880",
                                            Pair("car_id", entity.carId.toString()),
                                            Pair("tag", pageTitle),
                                            Pair("tab", "颜色对比"))
                                    }

                                    // Picking the same car stops here, so colorViewModel gets no
                                    // redundant update.
                                    if (selectedCarId == entity.carId.toString()) {
                                        return
                                    }

                                    selectedCarId = entity.carId.toString()

                                    carNameView?.text = entity.goodsCarName
                                    // Passes the new id to the shared view model, so observers of
                                    // that model can reload for the new car.
                                    getColorViewModel().updateCarId(selectedCarId.orEmpty())
                                }
                            }

                            override fun onStyleSelectDismiss() {
                                hideStyleSelectFragment()
                            }
                        })
                    }
                }

                styleSelectFragment?.run {
                    val ft = this@MotorImgPreviewImgF.childFragmentManager.beginTransaction()
                    val existFragment = this@MotorImgPreviewImgF.childFragmentManager.findFragmentByTag(styleSelectTag)
                    // Tapping while the picker is visible hides it instead, so the car name acts
                    // as a toggle.
                    if (existFragment?.isVisible == true) {
                        hideStyleSelectFragment()
                        return
                    }
                    ft.setCustomAnimations(
                        R.anim.m_slide_in_bottom,
                        R.anim.m_slide_out_bottom
                    )
                    ft.setTransition(
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    )
                    // The first open adds the fragment under styleSelectTag, and later opens show
                    // the hidden instance. This keeps the fragment from being added twice.
                    if (null == existFragment) {
                        ft.add(R.id.vContentFL, this, styleSelectTag)
                    } else {
                        ft.show(this)
                    }

                    ft.commit()
                }
            }
        })

        rootView?.findViewById<View>(R.id.vMoreFL)?.setOnClickListener(
            object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    tagSelectDialog = MCarportImgPreviewTagSelectDialog().apply {
                        this.setDraggable(false)
                    }
                    tagSelectDialog?.mOnPreviewTagSelectCallBack = (object : MCarportImgPreviewTagSelectDialog.OnPreviewTagSelectCallBack {
                        override fun onTagSelect(tag: String) {
                            // The tab index is the tag's position in MImgCompareConfig.tagList.
                            // setupTabs builds its pages in the same order, so the index points at
                            // the matching page.
                            val tagIndex = MImgCompareConfig.tagList.indexOf(tag)
                            tabLayout?.currentTab = tagIndex
                            tabLayout?.onPageSelected(tagIndex)
                        }
                    })

                    // The dialog receives the current page's title so it can mark the tag in view.
                    // It uses 0 when the pager is missing.
                    val index = viewPager?.currentItem ?: 0
                    tagSelectDialog?.run {
                        val ft = this@MotorImgPreviewImgF.childFragmentManager.beginTransaction()
                        display(ft, "tag_select", pagerAdapter?.getPageTitle(index)?.toString().orEmpty())
                    }
                }
            }
        )
    }

    /**
     * Saves the selected style to the compare candidate store and then opens the compare selection
     * screen. It does nothing when no style can be resolved.
     */
    private fun onCompareClick(v: View) {

        val matchedItem = findSelectedEntity() ?: return
        viewPager?.run {
            val pageTitle = pagerAdapter?.getPageTitle(this.currentItem)?.toString().orEmpty()


            MotorLogManager.track(
                "A_40279004881",
                Pair("tab", "颜色对比"), Pair("tag", pageTitle))
        }

        CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(MotorStyleCompareHistory(matchedItem))
        CompareSelectActivity.newInstance(context)
    }

    /**
     * Returns the style whose carId string equals selectedCarId, or the first style when no id is
     * set. It returns null when the list is empty or no id matches, for example selectedCarId
     * "305" against ids 101 and 102.
     */
    private fun findSelectedEntity(): MotorStyleModelEntity? {
        val styleList = ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
            .resultData
            .value
        if (styleList.isNullOrEmpty()) return null
        if (selectedCarId.isNullOrEmpty()) {
            return styleList.first()
        }
        return styleList.find { it.carId.toString() == selectedCarId }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // Observing with viewLifecycleOwner ties the observer to the view. setupTabs runs again on
        // every true emission, building a new adapter each time.
        ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
            .containerDataReady
            .observe(viewLifecycleOwner) {
                if (it) setupTabs()
            }
    }

    /**
     * Builds one MotorImgPreviewImgSubF per entry in MImgCompareConfig.tagList, each passed the
     * tag and the constant 1, and uses the tags themselves as page titles.
     */
    private fun setupTabs() {
        val fragmentList = mutableListOf<Fragment>()
        val titleList = mutableListOf<String>()
        MImgCompareConfig.tagList.forEach {
            fragmentList.add(MotorImgPreviewImgSubF.newInstance(it, 1))
            titleList.add(it)
        }

        pagerAdapter = CommonVpAdapter(
            childFragmentManager,
            titleList, ArrayList(fragmentList)
        )

        viewPager?.run {
            adapter = pagerAdapter
            val tabViewAdapter = MImagePreviewTabAdapter(titleList)
            tabLayout?.setTabViewAdapter(tabViewAdapter)
            tabLayout?.setViewPager(this)
            // Selects and styles tab 0 directly, because no page-change callback has fired yet on
            // first layout.
            tabLayout?.setCurrentTab(0)
            tabLayout?.onPageSelected(0)
            // Setting the limit to the page count keeps every tag page alive once created, so
            // switching tabs does not rebuild them.
            offscreenPageLimit = pagerAdapter?.count ?: 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A swipe restyles the tab views and logs the tag that is now shown.
                override fun onPageSelected(position: Int) {
                    tabViewAdapter.onPageSelect(position)

                    MotorLogManager.track(
                        "A_40279001562",
                        Pair.create(
                            "tab",
                            "颜色对比"
                        ),
                        Pair.create(
                            "tag",
                            pagerAdapter?.getPageTitle(position)?.toString().orEmpty()
                        )
                    )
                }
            })

            tabLayout?.run {
                val tabSelectListener = object : OnTabSelectListener {
                    override fun onTabReselect(position: Int) {
                    }

                    override fun onTabSelect(position: Int) {
                        tabViewAdapter.onPageSelect(position)
                    }
                }
                // Calls the listener once by hand so the tab adapter marks tab 0 before any user
                // input.
                tabSelectListener.onTabSelect(0)
                setOnTabSelectListener(tabSelectListener)
            }
        }
    }


    /**
     * 是否无数据
     */
    private fun hasNoImages(): Boolean {
        // Checks the host's list first and StyleInfoModel only when the host's list is null or
        // empty. getContentList uses the same fallback.
        var imgList = previewHost?.useAllImgList()
        if (imgList.isNullOrEmpty()) {
            // 数据没设置
            imgList = ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
                .appearanceOriginImgList.value

        }
        // A null or empty result counts as no images.
        if (imgList.isNullOrEmpty()) {
            return true
        }

        // The result stays true unless some group has at least one image with a non-empty tag. For
        // example, two groups whose tags are all null or "" give true, and one image tagged
        // anywhere gives false.
        var hasNoTag = true
        imgList.forEach {
            // Every image is cast to BigImageVO2Impl to read its tag.
            val imgFiltered = it.imgList.filter { (it as BigImageVO2Impl).tag.isNullOrEmpty() == false }

            if (imgFiltered.isNotEmpty()) hasNoTag = false
        }
        return hasNoTag
    }

    /**
     * Hides the picker and keeps it attached, so the click handler can show it again with show().
     */
    fun hideStyleSelectFragment() {
        styleSelectFragment?.run {
            this@MotorImgPreviewImgF.childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.m_slide_in_bottom,
                    R.anim.m_slide_out_bottom
                )
                .setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_CLOSE
                )
                .hide(this)
                .commit()
        }
    }

    fun getColorViewModel(): ColorCompareSharedViewModel {
        return colorViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        previewHost = parentFragment as? MotorImgPreviewContainerF
    }
    /**
     * Returns one row per colour of the selected style, pairing the colour name with that colour's
     * image for the given tag. A colour with no matching image gets an empty BigImageVO2Impl that
     * carries only the colour as its compare title. The list is empty when no styles are loaded or
     * selectedCarId matches no style.
     */
    override fun getContentList(tag: String): ArrayList<kotlin.Pair<String, BigImageVO2Impl>> {
        val resultList = arrayListOf<kotlin.Pair<String, BigImageVO2Impl>>()
        val styleList = ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
            .resultData
            .value
        if (styleList.isNullOrEmpty()) return resultList

        // This fills in selectedCarId as a side effect, so a page asking before initView resolved
        // an id fixes the choice to the first style.
        if (selectedCarId.isNullOrEmpty()) selectedCarId = styleList.first().carId.toString()
        val matchedItem = styleList.find { it.carId.toString() == selectedCarId }

        var imgList = previewHost?.useAllImgList()
        if (imgList.isNullOrEmpty()) {
            // 数据没设置
            imgList = ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
                .appearanceOriginImgList.value

        }
        // With no image groups at all, every colour gets an empty placeholder. The order follows
        // colorExps.
        matchedItem?.colorExps?.forEach { colorItem ->
            if (imgList.isNullOrEmpty()) {
                resultList.add(
                    (colorItem.name to BigImageVO2Impl().apply{
                        this.customCompareTitleStr = colorItem.color
                    })
                )
            } else {
                // An image matches when its carId equals selectedCarId, its color equals the
                // colour's colorId as a string, and its tag equals the requested tag. For example,
                // colorId 12 with tag "外观" looks for color "12" and tag "外观".
                val existImg = imgList.filter {
                    it.imgList.find {
                        (it as BigImageVO2Impl).carId == selectedCarId &&
                            it.color == colorItem.colorId.toString() &&
                            it.tag == tag
                    } != null
                }
                if (existImg.isNotEmpty()) {
                    // The image is looked up again inside the first matching group. That group was
                    // kept because it contains such an image, so the non-null cast holds.
                    val realImgInfo = existImg[0].imgList.find {
                        (it as BigImageVO2Impl).carId == selectedCarId &&
                            it.color == colorItem.colorId.toString() &&
                            it.tag == tag
                    } as BigImageVO2Impl
                    // This writes the colour into the shared image object itself, so the title is
                    // also visible to any other holder of that object.
                    realImgInfo.customCompareTitleStr = colorItem.color
                    resultList.add(
                        (
                            colorItem.name to realImgInfo))

                } else {
                    resultList.add(
                        // 没找到对应颜色的图片, 生个空的
                        (colorItem.name to BigImageVO2Impl().apply{
                            this.customCompareTitleStr = colorItem.color
                        }))
                }
            }

        }

        return resultList
    }
}
