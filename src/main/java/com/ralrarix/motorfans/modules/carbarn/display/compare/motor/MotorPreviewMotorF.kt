/*
 * Shows a motorcycle style image comparison as tabs, one per tag in MImgCompareConfig.tagList,
 * with an optional color filter above them. Once the activity-scoped StyleInfoModel reports
 * containerDataReady, refreshData picks the image source, shows the empty view when no image has a
 * tag, binds the colors and rebuilds the tabs. The tab fragments are built with this fragment's
 * child manager, and getContentList answers per-tag lookups with (label, image) pairs. A color
 * choice is kept in selectedColor and read by getContentList, so lookups made after the choice are
 * filtered by it.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.motor

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.common.ui.vp.CommonVpAdapter
import com.ralrarix.motorfans.modules.carbarn.display.compare.MImgCompareConfig
import com.ralrarix.motorfans.modules.carbarn.display.compare.color.ColorCompareSharedViewModel
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MotorImgPreviewHost
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MotorImgPreviewImgSubF
import com.ralrarix.motorfans.modules.carbarn.display.compare.view.MCarportImgPreviewTagSelectDialog
import com.ralrarix.motorfans.modules.carbarn.display.compare.view.MImagePreviewTabAdapter
import com.ralrarix.motorfans.modules.carbarn.display.container.IMotorImgPreviewHost
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerF
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleColorSelectView
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.log.MotorLogManager

class MotorPreviewMotorF : CommonFragment(), MotorImgPreviewHost {


    /**
     * Obtained with viewModels(), so it is scoped to this fragment; each new color choice is
     * pushed into it.
     */
    private val colorViewModel: ColorCompareSharedViewModel by viewModels()

    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var colorSelectView: MStyleColorSelectView? = null
    var tagSelectDialog: MCarportImgPreviewTagSelectDialog? = null

    private var tabAdapter: CommonVpAdapter? = null

    /**
     * 车型颜色
     * CarColor
     */
    private val colorList = ArrayList<CarColor>()

    /**
     * Stays null until the user picks a color; getContentList treats null and a colorId of -1
     * alike, as no color filter.
     */
    private var selectedColor: CarColor? = null

    /**
     * Set in onAttach only when the parent fragment is a MotorImgPreviewContainerF; while null,
     * images come from appearanceOriginImgList and every collected color is shown.
     */
    var previewHost: IMotorImgPreviewHost? = null

    override fun setContentViewId(): Int = R.layout.carport_img_preview_motor

    override fun initData() {
    }

    override fun initListener() {
        // A null pick is ignored, and so is re-picking the current colorId, so a repeated tap
        // neither tracks nor updates the view model again.
        colorSelectView?.mOnColorSelectCallBack = setMOnColorSelectCallBack@{ picked: CarColor? -> val pColor = picked ?: return@setMOnColorSelectCallBack
            if (selectedColor?.colorId == pColor.colorId) return@setMOnColorSelectCallBack
            selectedColor = pColor
            L.d("miloDev", ">>>>>>>>选中颜色 = " + pColor.colorId)
            // The tracked tag is the title of the page showing when the color changed, read
            // through tabAdapter, which is null before initTab has run.
            viewPager?.let {
                MotorLogManager.track(
                    "A_40279002858",
                    Pair.create("color", selectedColor?.name ?: ""),
                    Pair.create("tab", "车型对比"),
                    Pair.create("tag", tabAdapter?.getPageTitle(it.currentItem)?.toString() ?: "")
                )
            }
            colorViewModel.updateColorId(pColor)
        }

        rootView?.findViewById<View>(R.id.vMoreFL)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A fresh dialog is built on every click and replaces the stored reference.
                tagSelectDialog = MCarportImgPreviewTagSelectDialog()
                tagSelectDialog?.setDraggable(false)
                tagSelectDialog?.mOnPreviewTagSelectCallBack = (object : MCarportImgPreviewTagSelectDialog.OnPreviewTagSelectCallBack {
                    override fun onTagSelect(pTagName: String) {
                        // The index is looked up in tagList because initTab builds the tabs in
                        // that same order.
                        val index = MImgCompareConfig.tagList.indexOf(pTagName)
                        tabLayout?.setCurrentTab(index)
                        tabLayout?.onPageSelected(index)
                    }
                })
                val pos = viewPager?.currentItem ?: 0
                // The dialog gets the current page title, or an empty string when there is no
                // pager or adapter yet.
                tagSelectDialog?.display(childFragmentManager.beginTransaction(), "tag_select", tabAdapter?.getPageTitle(pos)?.toString() ?: "")
            }
        })
    }

    override fun initPresenter() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves previewHost null under any other parent.
        previewHost = parentFragment as? MotorImgPreviewContainerF
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The observer is bound to the view lifecycle; every true emission runs refreshData again,
        // which clears the colors and rebuilds all tabs.
        val viewModel = requireActivity().run { ViewModelProvider(this).get(StyleInfoModel::class.java) }
        // 数据处理完成后，刷新数据
        viewModel.containerDataReady.observe(viewLifecycleOwner, Observer { ready ->
            if (ready) refreshData()
        })
    }

    override fun initView() {
        viewPager = rootView?.findViewById(R.id.viewPager)
        tabLayout = rootView?.findViewById(R.id.ftablayout)
        colorSelectView = rootView?.findViewById(R.id.mStyleColorSelectView)

        stateView?.run {
            setBackgroundRes(com.zennerel.emotofine.R.color.c000000)
            setEmptyResource(R.layout.empty_car_img_preview_list)
        }
    }

    /**
     * 对外提供刷新方法
     */
    fun refreshData() {
        val currMotorImgList = previewHost?.useAllImgList()
        val model = requireActivity().run { ViewModelProvider(this).get(StyleInfoModel::class.java) } //共享上级数据
        // The host's image list wins when it has items; otherwise the activity's
        // appearanceOriginImgList is used, so an empty host list of size 0 also falls back.
        var imageList = if (currMotorImgList.isNullOrEmpty()) {
            model.appearanceOriginImgList.value
        } else {
            currMotorImgList
        }
        val styleList = model.resultData.value

        // The empty view is shown before any color or tab work, so the color selector and tabs
        // keep their previous state in that case.
        if (isImgListEmpty(imageList)) {
            showEmptyView()
            return
        }

        // Cleared first so repeated refreshes don't pile up colors; colors shared by several
        // styles are added once per style.
        colorList.clear()
        styleList?.forEach {
            if (!it.colorExps.isNullOrEmpty()) {
                colorList.addAll(it.colorExps)
            }
        }

        val displayColors = getFilteredColorList()

        // With no colors the selector is hidden, and selectedColor keeps its previous value.
        if (displayColors.isEmpty()) {
            colorSelectView?.visibility = View.GONE
        } else {
            colorSelectView?.visibility = View.VISIBLE
            colorSelectView?.bindStyle(true)
            colorSelectView?.bindColorList(ArrayList(displayColors))
        }

        initTab()
    }

    /**
     * 按 useColorSet() 中的颜色 ID 顺序，从全部颜色中取出对应颜色。
     * colorSet 为空时返回全部 colorList。
     */
    private fun getFilteredColorList(): List<CarColor> {
        // The host's set lists color IDs as strings and decides both which colors are shown and
        // their order.
        val allowedIds = previewHost?.useColorSet()
        if (allowedIds.isNullOrEmpty()) {
            return colorList.toMutableList()
        }
        // Each ID is matched against colorId.toString(); IDs without a match are dropped and the
        // first match wins. With IDs ["12","7"] and colors 7, 12, 30, the result is [12, 7].
        return allowedIds.mapNotNull { idStr ->
            colorList.firstOrNull { it.colorId.toString() == idStr }
        }.toMutableList()
    }

    /**
     * 初始化tab
     */
    private fun initTab() {

        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        MImgCompareConfig.tagList.forEach {
            // Each tag gets its own sub-fragment, and its title is the tag itself, so page titles
            // and tagList share one order.
            fragments.add(MotorImgPreviewImgSubF.newInstance(it, 2))
            titles.add(it)
        }
        tabAdapter = CommonVpAdapter(childFragmentManager, titles, fragments)

        viewPager?.run {
            adapter = tabAdapter
            val mImagePreviewTabAdapter = MImagePreviewTabAdapter(titles)
            tabLayout?.setTabViewAdapter(mImagePreviewTabAdapter)
            tabLayout?.setViewPager(this)
            // A missing or unknown tag gives indexOf -1, which coerceAtLeast turns into 0, so the
            // first tab opens.
            val startTab = MImgCompareConfig.tagList.indexOf(arguments?.getString("motor_compare_tag") ?: "").coerceAtLeast(0)
            tabLayout?.setCurrentTab(startTab)
            tabLayout?.onPageSelected(startTab) //初始化tab颜色

            // The page limit equals the page count, so the ViewPager keeps every tab's fragment
            // alive.
            offscreenPageLimit = tabAdapter?.count ?: 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    // The tab view adapter is told about the swipe, then the tab change is
                    // tracked.
                    mImagePreviewTabAdapter.onPageSelect(position)
                    MotorLogManager.track(
                        "A_40279001562",
                        Pair.create("tab", "车型对比"),
                        Pair.create("tag", tabAdapter?.getPageTitle(position)?.toString() ?: "")
                    )
                }
            })
            tabLayout?.run {
                val onTabSelectListener = object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        mImagePreviewTabAdapter.onPageSelect(position)
                    }

                    // Reselecting the current tab does nothing.
                    override fun onTabReselect(position: Int) {

                    }
                }
                // Invoked once before registering so the tab adapter marks the start tab as selected.
                onTabSelectListener.onTabSelect(startTab)
                setOnTabSelectListener(onTabSelectListener)
            }
        }
    }

    /**
     * 判断当前车型图片是否为空
     * 图片的tag不为空 就说明有图片数据
     */
    private fun isImgListEmpty(imgList: ArrayList<ImageList>?): Boolean {
        // A null or empty list counts as empty.
        if (imgList == null || imgList.isEmpty()) {
            return true
        }

        // The list is empty unless at least one inner image has a non-null, non-empty tag. Two
        // groups whose images all have null tags still count as empty.
        var isEmpty = true
        imgList.forEach {
            it.imgList.filterNot { it.tag.isNullOrEmpty() }.apply {
                if (this.isNotEmpty()) isEmpty = false
            }
        }
        return isEmpty
    }

    companion object {
        /** motorCompareTag: the tag whose tab opens first (the first tab when absent). */
        fun newInstance(motorCompareTag: String? = null): MotorPreviewMotorF {
            // The tag is stored even when null; initTab then reads it back as an empty string and
            // opens the first tab.
            return MotorPreviewMotorF().apply { arguments = Bundle().apply { putString("motor_compare_tag", motorCompareTag) } }
        }
    }

    override fun getContentList(tag: String): ArrayList<kotlin.Pair<String, BigImageVO2Impl>> {
        val list = ArrayList<kotlin.Pair<String, BigImageVO2Impl>>()
        // With no style data the result is an empty list, whatever images exist.
        val models = requireActivity().run { ViewModelProvider(this).get(StyleInfoModel::class.java) }.resultData.value
        if (models.isNullOrEmpty()) return list

        val currMotorImgList = previewHost?.useAllImgList()
        val imageLists = if (currMotorImgList.isNullOrEmpty()) {
            requireActivity().run { ViewModelProvider(this).get(StyleInfoModel::class.java) }.appearanceOriginImgList.value
        } else {
            currMotorImgList
        }

        // The result is ordered by style, then by image group, then by image; an image matches
        // when its carId equals the style's carId as a string and its tag equals the requested
        // tag.
        models.forEach {
            val carName = it.goodsCarName
            imageLists?.forEach { imgList ->
                val imgs = selectedColor?.let { c->
                     if (c.colorId != -1) {
                         // A selected color other than -1 also requires the image's color to equal
                         // that colorId as a string.
                         imgList.imgList.filter { img -> img.carId == "${it.carId}" && img.color == "${c.colorId}" && img.tag == tag }
                     } else {
                         imgList.imgList.filter { img -> img.carId == "${it.carId}" && img.tag == tag }
                     }
                } ?: imgList.imgList.filter { img -> img.carId == "${it.carId}" && img.tag == tag }
                imgs.forEach { img ->
                    var content = if (img.color.isNullOrEmpty()) {
                        carName
                    } else { //存在颜色
                        // The color name comes from colorList, so a color ID not collected in
                        // refreshData yields just the car name.
                        val color = colorList.find { c -> "${c.colorId}" == img.color }
                        val colorName = color?.name
                        if (colorName.isNullOrEmpty()) {
                            // Car "X" with a known color named "Red" gives the label "X Red".
                            carName
                        } else "$carName $colorName"
                    }
                    list.add(kotlin.Pair(content, img))
                }
            }
        }
        return list
    }
}
