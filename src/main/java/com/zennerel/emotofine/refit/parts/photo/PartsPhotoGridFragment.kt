/*
 * Shows grouped photos in a three-column RecyclerView whose rows live in one Pandora data set,
 * with image tiles one column wide and every other row spanning the full width. newInstance puts
 * the tab name, group type, selected car id and rotate URLs into the arguments and keeps the image
 * groups in imageCache. initView wires the views, row types and adapter, and initData then fills
 * the rows and the color and model selectors. A color choice rebuilds through refreshItems and a
 * model choice through rebuildByModel. Tapping a collapsed group's ninth tile records the group in
 * expandedGroupIds and inserts the rest of its images, which later refreshes keep.
 */
package com.zennerel.emotofine.refit.parts.photo

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.MotorRotateActivity
import com.ralrarix.motorfans.cars.bean.MotorPhotoGridFGCarStyleSelectChangedEvent
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.img.Interact
import com.ralrarix.motorfans.cars.img.MotorPhotoGridFGSelectCarStyleDialog
import com.ralrarix.motorfans.cars.img.MotorPhotoPagerTopRotateViewVHCreator
import com.ralrarix.motorfans.cars.img.MotorPhotoPagerTopRotateViewVO2
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearanceVHVO2
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHItemInteract
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHVHCreator
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearceItemVHVO2
import com.ralrarix.motorfans.cars.vovh.MotorPhotoGroupTitleSectionItemInteract
import com.ralrarix.motorfans.cars.vovh.MotorPhotoGroupTitleSectionVHCreator
import com.ralrarix.motorfans.cars.vovh.MotorPhotoGroupTitleSectionVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleColorSelectView
import com.ralrarix.motorfans.modules.carbarn.pick.style.MStyleModelSelectView
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.JsonUtils
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsPhotosContract
import com.zennerel.emotofine.refit.parts.PartsPhotosPagerActivity
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import com.zennerel.emotofine.refit.parts.style.PartsStyleInfoModel
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The group type string read in initView picks the modes through the is*Mode helpers near the end.
 * Each rebuild edits dataSet inside a transaction and then refreshes the adapter once.
 */
class PartsPhotoGridFragment : AbsViewPagerFragment() {
    /**
     * Set in onAttach only when the host is a PartsPhotosPagerActivity. When it stays null,
     * initData gets no model set and no color list.
     */
    private var parent: PartsPhotosContract.Parent? = null
    /**
     * Empty when the argument is absent, and then every is*Mode helper returns false.
     */
    private var groupType: String = ""
    private var recyclerView: RecyclerView? = null

    private var colorSelectView: MStyleColorSelectView? = null

    /**
     * Null, or a colorId of -1, turns off color filtering in refreshItems. The value is also
     * handed to the delegate on image clicks.
     */
    var selectColor: CarColor? = null
        private set

    /**
     * "-1" when arguments exist without a name, "" when there are no arguments at all.
     */
    private val extraTabName: String by lazy { arguments?.getString(EXTRA_NAME, "-1") ?: "" }

    /**
     * Null on an instance not made by newInstance, which then adds no image rows.
     */
    private var imageCache: java.util.ArrayList<MotorImageAppearanceVHVO2.Impl>? = null

    /**
     * Filled from parent in initData and bound to the model selector.
     */
    var modelSet: LinkedHashSet<String>? = null

    /**
     * Null makes rebuildByModel show every image. Otherwise only images whose modelHeight equals
     * this value are shown.
     */
    var selectModel: String? = null
        private set

    /**
     * Built at most once, by refreshItems in parts-price mode. Once it is non-null, later
     * refreshes keep the existing rotate row and do not build a new one.
     */
    private var topRotateView: MotorPhotoPagerTopRotateViewVO2.Impl? = null

    /**
     * The style dialog is touched only when styleList is non-empty. The lazy dialog is therefore
     * created with the list and car id as they stand at the first tap.
     */
    private val topRotateViewInteract by lazy {
        object : Interact {
            override fun onSelectStyleClick() {
                if (styleList.isNotEmpty()) {
                    if (styleBottomDialog.isShowing) {
                        styleBottomDialog.dismiss()
                    } else {
                        styleBottomDialog.show()
                    }
                }
            }

            override fun onShowFullScreenClick() {
                // Uses selectedCarId, which findSelectedStyle may have replaced with the first
                // style's id.
                MotorRotateActivity.newInstanceByCarId(attachedContext, selectedCarId)
            }
        }
    }

    /**
     * In parts-price mode, this holds the activity's StyleInfoModel result filtered to entries
     * with haveRotateView == 1. It stays as it is when that result has no value.
     */
    private var styleList: List<MotorStyleModelEntity> = ArrayList()

    private var selectedCarId: String = ""

    /**
     * A pick in the dialog is posted as an event on the default EventBus.
     */
    private val styleBottomDialog: MotorPhotoGridFGSelectCarStyleDialog by lazy {
        MotorPhotoGridFGSelectCarStyleDialog(
            attachedContext,
            styleList,
            selectedCarId
        ) {
            EventBus.getDefault()
                .post(MotorPhotoGridFGCarStyleSelectChangedEvent(it))
        }
    }

    /**
     * getSpanSize reads rows by adapter position, so adapter positions must match indices in this
     * set.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * When null, a tap on an image only expands its group, if that applies.
     */
    var delegateItemClickListener: DelegateItemClickListener? = null

    interface DelegateItemClickListener {
        fun onItemClick(clickedView: View?, data: BigImageVO2Impl, carColor: CarColor?)
    }

    fun addDelegateItemClickListener(listener: DelegateItemClickListener) {
        this.delegateItemClickListener = listener
    }

    /**
     * Holds group tags built by generatorGroupTag. Nothing in this class removes entries, so an
     * expanded group stays expanded across later color refreshes.
     */
    private val expandedGroupIds: ArrayList<String> = ArrayList()

    /**
     * The index is 0 for a plain tile. In refreshItems, the ninth tile of a collapsed group gets
     * the count of hidden images instead.
     */
    fun createMotorImageAppearceItemVHVO2(impl: BigImageVO2Impl, index: Int): MotorImageAppearceItemVHVO2.Impl {
        val item = MotorImageAppearceItemVHVO2.Impl(impl, index)
        item.hasInside = true
        return item
    }

    /**
     * Inserts the group's images past the first nine directly after the tapped tile. Example: a
     * tile at position 12 in a group of 14 images receives images 9 to 13 at positions 13 to 17.
     */
    private fun expandGroup(realGroupId: String, topIndex: Int) {
        try {
            // The id is recorded before inserting, so refreshItems shows the whole group from then
            // on.
            expandedGroupIds.add(realGroupId)
            showLoadingDialog()
            val overflowList = getOverflowImages(realGroupId)
            dataSet.startTransaction()
            // Null, when no group matches or the group has nine or fewer images, inserts nothing
            // but still refreshes.
            overflowList?.forEachIndexed { suffixIndex, impl ->
                dataSet.add(
                    suffixIndex + topIndex + 1,
                    createMotorImageAppearceItemVHVO2(impl, 0)
                )
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            dismissLoadingDialog()
        } catch (e: Exception) {
            // 展开失败时忽略
        }
    }

    /**
     * Used by the color callback, so the nine-image cap and the rotate row are kept.
     */
    private fun refreshList() {
        showLoadingDialog()
        refreshItems()
        dismissLoadingDialog()
    }

    /**
     * Unlike refreshItems, this clears every row, including the rotate row. It applies no color
     * filter and no nine-image cap.
     */
    private fun rebuildByModel() {
        val imgGroupList = imageCache

        dataSet.startTransaction()
        dataSet.clearAllData()
        imgGroupList?.forEach { svo ->
            val list: List<BigImageVO2Impl> = if (null == selectModel) {
                svo.imageList
            } else {
                svo.imageList.filter { it.modelHeight == selectModel }
            }
            // A group with no image of the chosen model is dropped, title included.
            if (list.isNotEmpty()) {
                val impl = MotorPhotoGroupTitleSectionVO2.Impl(
                    svo.carName,
                    svo.vendorPriceStr(),
                    svo.saleStatus,
                    svo.colorName,
                    svo.isDisplayColorName,
                    getFirstModelHeight(svo.imageList),
                    if (isPartsPriceMode()) {
                        // Detail images are looked up from the first image that passed the model
                        // filter.
                        loadDetailImages(list.first())
                    } else {
                        null
                    },
                    isPartsPriceMode(),
                    true
                )

                // 只有类型为30的才展示分组标题
                if (svo.type.equals("30")) dataSet.add(impl)
                list.forEach { image ->
                    dataSet.add(createMotorImageAppearceItemVHVO2(image, 0))
                }
            }
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Matches selectedCarId, parsed as an Int, against carId. A non-numeric id becomes -1. With no
     * match it falls back to the first style and rewrites selectedCarId to that style's id.
     * Returns null only when styleList is empty.
     */
    private fun findSelectedStyle(): MotorStyleModelEntity? {
        var result: MotorStyleModelEntity? =
            null

        val finalList = if (styleList.isEmpty()) {
            null
        } else {
            styleList
        }

        if (finalList != null) {
            //优先使用传入的车型id匹配，否则取第一个
            if (selectedCarId.isNotEmpty()) {
                val filterList = styleList.filter {
                    it.carId == (selectedCarId.toIntOrNull() ?: -1)
                }
                if (filterList.isNotEmpty()) {
                    result = filterList[0]
                }
            }

            if (null == result) {
                result = finalList[0]
                selectedCarId = finalList[0].carId.toString()
            }
        }

        return result
    }

    /**
     * Returns the images from index 9 onward of the first group whose first image carries
     * realGroupId and which has more than nine images. For 12 images that is indices 9, 10 and 11,
     * as a subList view of the group's list.
     */
    private fun getOverflowImages(realGroupId: String): List<BigImageVO2Impl>? {
        val imgGroupList = imageCache

        imgGroupList?.forEach {
            val imageList = it.imageList
            // An empty group gets an empty tag, and its size of zero keeps it from matching.
            val groupTag = if (imageList.isEmpty()) "" else imageList.first().generatorGroupTag()
            if (realGroupId == groupTag && imageList.size > 9) {
                return imageList.subList(9, imageList.size)
            }
        }
        return null
    }

    /**
     * Removes every row except the rotate row, and in parts-price mode may add the rotate row. For
     * each group that passes the color filter, it adds a title and tiles, capped at nine unless
     * the group is expanded or is the only one. Any exception leaves the rows as they were partly
     * edited.
     */
    private fun refreshItems() {
        try {
            val imgGroupList = imageCache

            L.e("miloDev", "imgGroupList = $imgGroupList")

            dataSet.startTransaction()

            //保留360旋转项，移除其它数据
            val iterator = dataSet.dataSet.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() !is MotorPhotoPagerTopRotateViewVO2.Impl) {
                    iterator.remove()
                }
            }
            //如果可以拿到旋转图片,则加入VO,旋转数据 可能 是empty的
            if (isPartsPriceMode() && topRotateView == null) {
                // The view model is scoped to the activity, so this reads the style list the
                // activity holds.
                val value =
                    ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
                        .resultData.value

                if (value != null) {
                    val filter = value.filter {
                        it.haveRotateView == 1
                    }
                    styleList = filter
                }
                selectedCarId = arguments?.getString(EXTRA_STYLE_SELECTED_CAR_ID, "")?:""
                val selectedStyle = findSelectedStyle()
                val topRotateViewJsonList = arguments?.getString(EXTRA_ROTATE_IMAGE_URL_LIST, "") ?: ""
                if (topRotateViewJsonList.isNotEmpty()) {
                    // A rotate row needs a non-empty parsed URL list and a selected style. Without
                    // them topRotateView stays null and the next refresh tries again.
                    val list = JsonUtils.jsonToList(topRotateViewJsonList, String::class.java)
                    if (list != null && list.isNotEmpty() && selectedStyle != null) {
                        val rotateView = MotorPhotoPagerTopRotateViewVO2.Impl(
                            selectedStyle.goodsCarName,
                            list
                        )
                        topRotateView = rotateView
                        dataSet.add(rotateView)
                    }
                }
            } else {
                // Outside parts-price mode topRotateView is null here, so this only affects a
                // rotate row built earlier.
                topRotateView?.isAutoRatio = false
            }

            // 统计当前颜色下的分组数量
            var size = if (selectColor != null && selectColor?.colorId != -1) {
                imgGroupList?.filter {
                    it.colorName == selectColor?.name
                }?.size ?: 0
            } else {
                imgGroupList?.size ?: 0
            }

            imgGroupList?.forEach {
                val data = it.imageList

                // 如果设置了屏幕上方颜色过滤 则此处过滤
                if (selectColor != null && selectColor?.colorId != -1 && it.colorName != selectColor?.name) {
                    L.d(
                        "miloDev",
                        "颜色不匹配 ,selectColor = $selectColor,it.colorName = ${it.colorName}"
                    )
                    return@forEach
                }

                val impl = MotorPhotoGroupTitleSectionVO2.Impl(
                    it.carName,
                    it.vendorPriceStr(),
                    it.saleStatus,
                    it.colorName,
                    it.isDisplayColorName,
                    getFirstModelHeight(it.imageList),
                    if (isPartsPriceMode()) {
                        loadDetailImages(if (data.isEmpty()) null else data.first())
                    } else {
                        null
                    },
                    isPartsPriceMode()
                )
                // Every title gets this label and the parts-price flag, overriding whatever the
                // constructor set.
                impl.priceStr = "指导价: "
                impl.isPartsPrice = true

                // Groups with an empty carName get no title row but still add their tiles.
                if (it.carName.isNotEmpty()) dataSet.add(impl)


                if (isGroupedMode()) {
                    // The same tag from the first image is used by the click handler and
                    // getOverflowImages, so expansion finds this group.
                    val realGroupId = if (data.isEmpty()) "" else data.first().generatorGroupTag()

                    val finalImgGroupList = ArrayList<BigImageVO2Impl>()
                    val isExpanded: Boolean
                    //如果本款颜色只有一种，则不用抽屉效果，全部显示
                    if (size == 1) {
                        finalImgGroupList.addAll(data)
                        isExpanded = true
                    } else {
                        isExpanded = expandedGroupIds.contains(realGroupId)
                        //如果超过9张而且没有全部展开,则截取前9张，否则全部展示
                        if (data.size > 9 && !isExpanded) {
                            finalImgGroupList.addAll(data.subList(0, 9))
                        } else {
                            finalImgGroupList.addAll(data)
                        }
                    }

                    // Example: 14 images, collapsed, shows nine tiles, and the ninth carries 14 -
                    // 9 = 5. Once expanded, all 14 are plain tiles. A collapsed group of exactly
                    // nine gives its ninth tile 0.
                    finalImgGroupList.forEachIndexed { index, subBean ->
                        if (index == 8 && !isExpanded) {
                            //到了第9条而且没有全部展开,则显示展开item
                            dataSet.add(
                                createMotorImageAppearceItemVHVO2(subBean, data.size - 9)
                            )
                        } else {
                            val item = createMotorImageAppearceItemVHVO2(subBean, 0)
                            item.hasInside = true
                            dataSet.add(item)
                        }
                    }
                } else {
                    //不需要分组
                    it.imageList.forEach { image ->
                        dataSet.add(createMotorImageAppearceItemVHVO2(image, 0))
                    }
                }
            }

            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        } catch (e: Exception) {
            // 刷新失败时忽略
        }
    }

    /**
     * Returns null for a null or empty list.
     */
    private fun getFirstModelHeight(list: List<BigImageVO2Impl>?): String? {
        if (!list.isNullOrEmpty()) return list.first().modelHeight
        return null
    }

    override fun setContentViewId(): Int = R.layout.app_recycleview_motor_photo

    override fun getIntentInfo() {
    }

    /**
     * Runs after initView, which must already have set groupType and registered the row types that
     * refreshItems adds.
     */
    override fun initData() {
        //初始化模型
        modelSet = parent?.useModelList()
        //初始化图片
        refreshItems()

        //初始化颜色
        if (isColorMode()) {
            // The current selectColor is passed along so the selector can mark it.
            parent?.useColorList(groupType)?.let {
                colorSelectView?.bindColorList(it, selectColor)
            }
        }

        //初始化模型
        if (isModelSelectMode() && !modelSet.isNullOrEmpty()) {
            //支持模型点击筛选
            modelSelectView?.bindListData(modelSet)
            modelSelectView?.visibility = View.VISIBLE
        } else {
            modelSelectView?.visibility = View.GONE
        }
    }

    /**
     * Returns "-1" for a bundle without a name and "" when there are no arguments.
     */
    private fun getTabName(): String {
        return extraTabName
    }

    /**
     * Both callbacks log a tracking event only when the host is PartsPhotosPagerActivity. A second
     * pair value of "-1" is logged as an empty car id.
     */
    override fun initListener() {
        colorSelectView?.mOnColorSelectCallBack = { carColor ->
            selectColor = carColor
            (activity as? PartsPhotosPagerActivity)?.let {
                val pair = it.useGoodsCarIdFor()
                MotorLogManager.track("A_40078004432",
                    Pair.create("goods_id", pair.first ?: ""),
                    Pair.create("car_id", if (pair.second == "-1") "" else pair.second),
                    Pair.create("tag", selectColor?.name ?: ""),
                    Pair.create("tab", getTabName())
                )
            }
            refreshList()

        }
        // The label allows an early return when the same model is picked again, which skips
        // logging and rebuilding.
        modelSelectView?.mOnModelSelectCallBack = setMOnModelSelectCallBack@{ data ->
            if (selectModel == data) {
                return@setMOnModelSelectCallBack
            }
            selectModel = data
            (activity as? PartsPhotosPagerActivity)?.let {
                val pair = it.useGoodsCarIdFor()
                MotorLogManager.track("A_40078004432",
                    Pair.create("goods_id", pair.first ?: ""),
                    Pair.create("car_id", if (pair.second == "-1") "" else pair.second),
                    Pair.create("tag", selectModel ?: ""),
                    Pair.create("tab", getTabName())
                )
            }
            rebuildByModel()
        }
    }

    /**
     * Only the three registered row classes have view holders, so dataSet must hold no other row
     * type.
     */
    override fun initView() {
        groupType = arguments?.getString(EXTRA_TYPE_ID, "") ?: ""
        recyclerView = view?.findViewById(R.id.recyclerView)
        colorSelectView = view?.findViewById(R.id.mStyleColorSelectView)
        modelSelectView = view?.findViewById(R.id.mStyleModelSelectView)
        //注册360旋转适配器
        dataSet.registerDVRelation(
            MotorPhotoPagerTopRotateViewVO2.Impl::class.java,
            MotorPhotoPagerTopRotateViewVHCreator(topRotateViewInteract)
        )
        //分组标题
        dataSet.registerDVRelation(
            MotorPhotoGroupTitleSectionVO2.Impl::class.java,
            MotorPhotoGroupTitleSectionVHCreator(object : MotorPhotoGroupTitleSectionItemInteract {
                // Builds a CarColor from the first detail image's intColor and the title's color
                // name, so the delegate receives that group's color rather than selectColor.
                override fun onAppearanceDetailsPicClick(
                    view: View?,
                    vo: MotorPhotoGroupTitleSectionVO2
                ) {
                    val detailImgList = vo.detailImgList
                    if (detailImgList.isNullOrEmpty()) {
                        return
                    }
                    //需要对应颜色进行跳转
                    val data = detailImgList.first()

                    val color = CarColor()
                    color.colorId = data.intColor()
                    color.name = vo.colorName
                    delegateItemClickListener?.onItemClick(view, data, color)
                }
            })
        )
        //图片条目
        dataSet.registerDVRelation(
            MotorImageAppearceItemVHVO2.Impl::class.java,
            MotorImageAppearceItemVHVHCreator(object : MotorImageAppearceItemVHItemInteract {
                override fun onItemClick(
                    view: View?,
                    data: BigImageVO2Impl,
                    position: Int,
                    isExpandAble: Boolean,
                    vo: MotorImageAppearceItemVHVO2
                ) {
                    // isExpandAble comes from the tile. An already-expanded group forwards the
                    // click. Otherwise the hidden count is cleared and the rest of the group is
                    // inserted.
                    if (isExpandAble) {
                        //判断是否已经展开:已展开则直接回调点击,否则展开剩余图片
                        if (expandedGroupIds.contains(data.generatorGroupTag())) {
                            delegateItemClickListener?.onItemClick(view, data, selectColor)
                        } else {
                            vo.totalImg = 0
                            // The tile is refreshed before expandGroup inserts rows, while
                            // position still points at it.
                            dataSet.notifyItemChanged(position)
                            expandGroup(data.generatorGroupTag(), position)
                        }
                    } else {
                        delegateItemClickListener?.onItemClick(view, data, selectColor)
                    }

                }

                fun isSingleColumn(): Boolean {
                    return false
                }
            })
        )
        val rvAdapter = RvAdapter2(dataSet)
        recyclerView?.adapter = rvAdapter

        // Three columns: image tiles take one, and titles and the rotate row take all three.
        val layoutManager = GridLayoutManager(context, 3)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 根据位置返回每个item占用的列数
                val data = dataSet.getDataByIndex(position)
                return if (data is MotorImageAppearceItemVHVO2.Impl) {
                    1
                } else {
                    3
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.isNestedScrollingEnabled = false
        // Links the real data set to the adapter so that notifyChanged and notifyItemChanged reach
        // the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)
        colorSelectView?.visibility = if (isColorMode()) View.VISIBLE else View.GONE
    }

    override fun initPresenter() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? PartsPhotosPagerActivity
    }

    /**
     * "1" turns on color and parts-price; "2" color and grouping; "-10" and "19" only grouping;
     * "18" only model selection.
     */
    private fun isColorMode() = groupType == "1" || groupType == "2"

    private fun isGroupedMode() = groupType == "2" || groupType == "-10" || "19" == groupType

    private fun isModelSelectMode() = "18" == groupType

    private fun isPartsPriceMode() = groupType == "1"

    /**
     * The key joins carId and color with a comma, for example carId 12 and color 3 give "12,3".
     * Returns null for null input, an unset cache or a missing key.
     */
    private fun loadDetailImages(data: BigImageVO2Impl?): List<BigImageVO2Impl>? {
        if (null == data) {
            return null
        }
        return ViewModelProvider(requireActivity())
            .get(PartsStyleInfoModel::class.java)
            .appearanceDetailsPicCache.value?.get("${data.carId},${data.color}")
    }


    private var modelSelectView: MStyleModelSelectView? = null


    companion object {
        const val EXTRA_TYPE_ID = "extra_type_id"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_STYLE_INFO_LIST = "extra_style_info_list"
        const val EXTRA_STYLE_SELECTED_CAR_ID = "extra_style_selected_car_id"
        const val EXTRA_ROTATE_IMAGE_URL_LIST = "extra_rotate_image_url_list"
        /**
         * The rotate URLs are stored as a JSON string only when given, and refreshItems parses
         * them back with jsonToList.
         */
        fun newInstance(
            extraList: List<MotorImageAppearanceVHVO2.Impl>,
            extraTabName: String,
            styleInfoList: java.util.ArrayList<PartsStyleDetailBean>? = null,
            selectedCarId: String = "",
            rotateImageUrlList: List<String>? = null,
            groupType: String
        ): PartsPhotoGridFragment {
            val args = Bundle()
            args.putString(EXTRA_NAME, extraTabName)

            args.putString(EXTRA_STYLE_SELECTED_CAR_ID, selectedCarId)
            if (rotateImageUrlList != null) {
                args.putString(EXTRA_ROTATE_IMAGE_URL_LIST, JsonUtils.toJson(rotateImageUrlList))
            }

            args.putString(EXTRA_TYPE_ID, groupType)

            val fragment = PartsPhotoGridFragment()
            fragment.arguments = args
            // The image lists stay on this instance, not in the Bundle, so another screen's tab of
            // the same name never replaces them.
            fragment.imageCache = java.util.ArrayList(extraList)
            return fragment
        }
    }
}
