/*
 * Shows one tab of a photo pager as a RecyclerView made of an optional rotate header, one title
 * row per image group and that group's image cells, filtered by a selected body colour and by a
 * model or space-group filter. newInstance puts the tab name, group type, GLB data and rotate URLs
 * in the arguments and keeps the groups on the instance; initView then reads groupType and the
 * initial colour, registers the view holder creators and the adapter, and initData binds the
 * selectors and runs rebuildDataSet. A colour pick rebuilds everything through reloadData, while a
 * model or space-group pick goes through refreshFilteredData instead. A three-span
 * GridLayoutManager gives image cells one span in GRID mode and the full width in LIST mode.
 * expandedGroupTags remembers which groups were opened, so later rebuilds keep them open.
 */
package com.ralrarix.motorfans.cars.img

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorRotateActivity
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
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
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * [组图]tab页，网格Fragment
 */
class MotorPhotoGridFragment : AbsViewPagerFragment() {

    /**
     * Argument keys; the GLB keys are plain string literals, written in newInstance and read back
     * in rebuildDataSet and initView.
     */
    companion object {
        const val EXTRA_NAME = "extra_name"

        const val EXTRA_STYLE_INFO_LIST = "extra_style_info_list"
        const val EXTRA_STYLE_SELECTED_CAR_ID = "extra_style_selected_car_id"
        const val EXTRA_ROTATE_IMAGE_URL_LIST = "extra_rotate_image_url_list"
        const val EXTRA_TYPE_ID = "extra_type_id"

        /**
         *
         * @param extraList 外观图的集合(一个extraTabName对应一个)
         * @param extraTabName tab名字, 如"外观全部(100)" 或者"车机界面"
         * @param styleInfoList 车款对应的数据集合
         * @param selectedCarId 选中的车款id
         */
        fun newInstance(
            extraList: List<MotorImageAppearanceVHVO2.Impl>,
            extraTabName: String, styleInfoList: ArrayList<MotorStyleModelEntity>? = null,
            selectedCarId: String = "",
            rotateImageUrlList: List<String>? = null,
            groupType: String,
            glbImages: List<BigImageVO2Impl> = listOf(),
            initialGlbColor: CarColor? = null,
            glbGoodId: String? = null,
            glbCarId: String? = null
        ): MotorPhotoGridFragment {
            // Only strings and one Serializable go into the arguments; the image groups are kept
            // on the instance.
            val bundle = Bundle().apply {
                putString(EXTRA_NAME, extraTabName)
                putString(EXTRA_STYLE_SELECTED_CAR_ID, selectedCarId)

                // GLB入口信息
                putString("extra_glb_images", JsonUtils.toJson(glbImages))
                // Good id and car id are read back when a GLB rotate item is built; the car id is
                // only used when the chosen GLB image has no usable carId.
                putString("extra_glb_good_id", glbGoodId)
                putString("extra_glb_car_id", glbCarId)

                // 转动图查看选择数据
                if (glbImages.isNotEmpty()){
                    // The initial colour is stored only when GLB images exist, so otherwise
                    // initView leaves selectColor null and no colour filter applies.
                    putSerializable("extra_glb_color", initialGlbColor)
                }
                // The key is written only for a non-null list; when it is missing, rebuildDataSet
                // reads an empty string and builds no rotate item from URLs.
                rotateImageUrlList?.let { putString(EXTRA_ROTATE_IMAGE_URL_LIST, JsonUtils.toJson(it)) }

                // groupType selects the filter kind, the selectors shown, the expand rules and
                // whether GLB handling is used.
                putString(EXTRA_TYPE_ID, groupType)
            }
            val newFrgment = MotorPhotoGridFragment()
            newFrgment.arguments = bundle
            // The image groups stay on this instance, not in the Bundle, so another photo screen's
            // tab of the same name never replaces them. The list is copied, so later changes to
            // the caller's list do not reach it.
            newFrgment.imageGroupCache = ArrayList(extraList)
            return newFrgment
        }

    }

    /**
     * 图片集合缓存
     */
    private var imageGroupCache: ArrayList<MotorImageAppearanceVHVO2.Impl>? = null

    /**
     * Filled from the parent activity in initData; it feeds the model selector only when groupType
     * is "18".
     */
    var modelSet: LinkedHashSet<String>? = null
    var delegateItemClickListener: DelegateItemClickListener? = null
    private var recyclerView: RecyclerView? = null
    private var colorSelectView: MStyleColorSelectView? = null
    private var modelSelectView: MStyleModelSelectView? = null

    /**
     * A null value or a colorId of -1 means no colour filter. initView sets it from the arguments
     * only while it is still null, so a colour already picked is kept.
     */
    var selectColor: CarColor? = null
        private set
    /**
     * Set in onAttach only when the host is a MotorPhotosPagerActivity, otherwise null, and then
     * initData binds no selector lists.
     */
    private var parent: Contract.Parent? = null
    /**
     * The rotate header currently in dataSet, if any. rebuildDataSet compares it by identity to
     * decide whether to keep that instance.
     */
    private var topRotateItem: MotorPhotoPagerTopRotateViewVO2.Impl? = null

    // 选中的车型，groupType为60时为选中的空间组
    private var selectedFilter: String? = null

    // 网格/列表显示模式
    private var displayMode: MotorPhotoGridFragment.DisplayMode = MotorPhotoGridFragment.DisplayMode.GRID
    /**
     * GRID puts three image cells in a row; LIST gives each image cell the full row.
     */
    enum class DisplayMode { GRID, LIST }

    /** 设置初始显示模式 */
    fun setInitialDisplayMode(mode: MotorPhotoGridFragment.DisplayMode) {
        // Only stores the mode. The span lookup reads displayMode on every call, so the value
        // applies to the next layout without a rebind.
        displayMode = mode
    }

    /** 切换显示模式（同步模式） */
    fun updateDisplayMode(mode: MotorPhotoGridFragment.DisplayMode) {
        // A repeated mode is ignored, so no rebind or scroll restore happens.
        if (displayMode == mode) return
        val rv = recyclerView
        // Layout is suppressed while spans and items change; the finally block turns it back on
        // even if a step throws.
        rv?.suppressLayout(true)
        try {
            // The scroll state is saved before the span sizes change and restored after, so the
            // visible position stays.
            val layoutManagerState = rv?.layoutManager?.onSaveInstanceState()
            displayMode = mode
            // The layout manager already exists here, so this call only clears the cached span
            // data and asks for a new layout.
            refreshGridLayout()
            // 通知图片ITEM重新绑定
            val count = dataSet.count
            // Title and rotate rows span all three columns in both modes, so only image cells are
            // notified.
            for (i in 0 until count) {
                val data = dataSet.getDataByIndex(i)
                if (data is MotorImageAppearceItemVHVO2.Impl) {
                    dataSet.notifyItemChanged(i)
                }
            }
            if (layoutManagerState != null && rv != null) {
                rv.layoutManager?.onRestoreInstanceState(layoutManagerState)
            }
        } finally {
            rv?.suppressLayout(false)
        }
    }

    /**
     * Created on first use with the style list and car id as they are at that moment; a later
     * reassignment of either field does not reach an existing dialog.
     */
    private val styleBottomDialog: MotorPhotoGridFGSelectCarStyleDialog by lazy {
        MotorPhotoGridFGSelectCarStyleDialog(
            attachedContext, styleInfoList, selectedCarId
        ) { _ -> }
    }

    private val topRotateViewInteract by lazy {
        object : Interact {
            override fun onSelectStyleClick() {
                // With no styles the click does nothing; otherwise each click toggles the dialog.
                if (styleInfoList.isNotEmpty()) {
                    if (styleBottomDialog.isShowing) {
                        styleBottomDialog.dismiss()
                    } else {
                        styleBottomDialog.show()
                    }
                }
            }

            override fun onShowFullScreenClick() {
                // Uses selectedCarId, which findSelectedStyle may have set to the first style's
                // id.
                MotorRotateActivity.newInstanceByCarId(attachedContext, selectedCarId)
            }
        }
    }

    /**
     * Falls back to "-1" when the key is absent and to "" when there are no arguments.
     */
    private val extraTabName: String by lazy { arguments?.getString(EXTRA_NAME, "-1") ?: "" }

    /**
     * Receives image taps from both the title rows and the image cells.
     */
    interface DelegateItemClickListener {
        /**
         * @param data 被点击的实体
         * @param carColor 选中的车身色, 【为null则车身色无效】
         */
        fun onItemClick(clickedView: View?, data: BigImageVO2Impl, carColor: CarColor?)
    }

    /**
     * Backing list for the adapter. Changes made between startTransaction and
     * endTransactionSilently are batched, and the code then notifies the adapter itself.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())


    // 款式列表
    private var styleInfoList: MutableList<MotorStyleModelEntity> = mutableListOf()
    /**
     * Read from the arguments in rebuildDataSet; findSelectedStyle can replace it with the first
     * style's id.
     */
    private var selectedCarId: String = ""

    /**
     * Read from the arguments in initView; it stays empty until then.
     */
    private var groupType: String = ""

    // 已展开过的组
    private val expandedGroupTags = arrayListOf<String>()

    /**
     * Holds one listener at a time; a second call replaces the first.
     */
    fun addDelegateItemClickListener(listener: DelegateItemClickListener) {
        this.delegateItemClickListener = listener
    }

    /**
     * 仅当 RecyclerView 无 GridLayoutManager 时创建，否则只 invalidate 已有的 SpanSizeLookup 缓存。
     */
    private fun refreshGridLayout() {

        // If a grid manager is already set, only its span caches are cleared, so the lookup and
        // the scroll state stay in place.
        val existingLm = recyclerView?.layoutManager as? GridLayoutManager
        if (existingLm != null) {
            // Span positions cached from the old sizes must be dropped, or rows would keep the old
            // column split after a mode change.
            existingLm.spanSizeLookup.invalidateSpanIndexCache()
            existingLm.spanSizeLookup.invalidateSpanGroupIndexCache()
            recyclerView?.requestLayout()
            return
        }

        // Three spans. In GRID mode an image cell takes 1 of them, so three images fit in a row;
        // every other row takes all 3.
        val column = 3
        val layoutManager = GridLayoutManager(this.attachedContext, column)

        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: the row at position 5 is an image cell; in GRID mode it gets span 1, in
                // LIST mode span 3. A title row always gets 3.
                val isImageGrid = dataSet.getDataByIndex(position) is MotorImageAppearceItemVHVO2.Impl
                return if (isImageGrid && displayMode != DisplayMode.LIST) 1 else column
            }
        }
        layoutManager.spanSizeLookup = lookup
        recyclerView?.layoutManager = layoutManager
    }

    /**
     * 重建数据源（GRID/LIST共用）
     */
    private fun rebuildDataSet() {
        // Rebuilds the whole list. It decides which rotate item to keep, removes everything else,
        // adds or updates the GLB rotate header, may build a URL-based rotate header from style
        // data, and then adds a title and images for each group that passes the colour and model
        // filters.
        try {
            val imgGroupList = imageGroupCache
            // A missing key gives "[]" and a null parse result gives an empty list, so GLB
            // handling is skipped in both cases.
            val glbImagesJson = arguments?.getString("extra_glb_images") ?: "[]"
            val glbImages: List<BigImageVO2Impl> =
                JsonUtils.jsonToList(glbImagesJson, BigImageVO2Impl::class.java) ?: emptyList()
            val hasGlbImages = GlbPhotoSelector.hasAny(glbImages)
            // A GLB image is chosen only when groupType is "1", using the selected colour id when
            // there is one.
            val selectedGlbImage = if (isGlbType()) GlbPhotoSelector.first(glbImages, selectColor?.colorId) else null

            L.e("miloDev", "imgGroupList = $imgGroupList")

            // Keeping a rotate item: a GLB item is reused when canReuse accepts its URL for the
            // new selection; a non-GLB item (glbUrl null) is kept only when there is no GLB data
            // at all; in every other case the item is dropped.
            val existingRotate = topRotateItem
            val reusedRotate = existingRotate?.takeIf {
                GlbPhotoSelector.canReuse(it.glbUrl, selectedGlbImage?.imgUrl)
            }
            val preservedRotate = when {
                reusedRotate != null -> reusedRotate
                existingRotate != null && selectedGlbImage == null && !hasGlbImages && existingRotate.glbUrl == null -> existingRotate
                else -> null
            }

            // 复用GLB rotate item时记录旧数据，用于diff
            val oldData: List<DataSet.Data?> =
                if (reusedRotate != null) dataSet.dataSet.toList() else emptyList()

            // The old list is copied only in the reuse case, before any change, so the diff at the
            // end can compare it with the new list.
            dataSet.startTransaction()

            // 只保留需保留的rotate item
            val iter = dataSet.dataSet.iterator()
            // The comparison is by identity, so only the kept rotate instance stays and every
            // other row is removed.
            while (iter.hasNext()) {
                if (iter.next() !== preservedRotate) iter.remove()
            }

            // 处理rotate item
            if (selectedGlbImage != null) {
                // A carId from the selected image is used unless it is null, blank or "0"; in
                // those cases the car id from the arguments is used.
                val glbGoodId = arguments?.getString("extra_glb_good_id")
                val glbCarId = selectedGlbImage.carId?.takeIf { it.isNotBlank() && it != "0" }
                    ?: arguments?.getString("extra_glb_car_id")
                // A non-numeric colour string becomes null.
                val glbColor = selectedGlbImage.color?.toIntOrNull()

                // A reused item is updated in place and already sits in the list. Otherwise the
                // list is empty at this point, so the new item becomes row 0.
                val rotateVO = if (reusedRotate != null) {
                    reusedRotate.updateFullscreenIds(glbGoodId, glbCarId, glbColor)
                    reusedRotate
                } else {
                    MotorPhotoPagerTopRotateViewVO2.Impl(
                        "", listOf(), false,
                        selectedGlbImage.imgUrl,
                        glbGoodId, glbCarId, glbColor
                    ).also { dataSet.add(it) }
                }
                topRotateItem = rotateVO
            } else if (!hasGlbImages) {
                if (topRotateItem?.glbUrl != null) {
                    topRotateItem = null
                }
            }else{
                topRotateItem = null
            }

            // 转动图
            if(isGlbType() && !hasGlbImages && topRotateItem ==null){
                // 尝试查找有没有转动图
                // 获取车款数据
                requireActivity().run {
                    // The StyleInfoModel is scoped to the activity and so shared with it.
                    // styleInfoList is replaced only when resultData has a value, and then only
                    // styles with haveRotateView == 1 are kept.
                    val target = ViewModelProvider(this).get(StyleInfoModel::class.java)
                    target
                }.resultData.value?.filter {
                    it.haveRotateView==1
                }?.toMutableList()?.let { styleInfoList = it }
                // 获取选中车款id
                selectedCarId = arguments?.getString(EXTRA_STYLE_SELECTED_CAR_ID,"")?:""
                // Gives the style matching the selected car id, or the first style, or null when
                // no style has a rotate view.
                val data = findSelectedStyle()

                // 从参数里看是否有转动图的地址列表
                val rotateImageUrlListStr = arguments?.getString(EXTRA_ROTATE_IMAGE_URL_LIST,"")?:""
                // A URL-based rotate header is added only when the arguments hold a non-empty URL
                // list and a style was found; it takes that style's goodsCarName.
                if (rotateImageUrlListStr.isNotEmpty()) {
                    val urlList = JsonUtils.jsonToList(rotateImageUrlListStr, String::class.java)
                    if (urlList != null && urlList.isNotEmpty() && data!=null){
                        val rotate = MotorPhotoPagerTopRotateViewVO2.Impl(data.goodsCarName, urlList)
                        topRotateItem =rotate
                        dataSet.add(rotate)
                    }
                }
            }else{
                // Every rotate item that stays in any other case gets isAutoRatio set to false.
                topRotateItem?.let { it.isAutoRatio = false }
            }

            // Counts the groups left after the colour filter, before the model filter. Example:
            // three groups, of which one matches the selected colour, gives 1, so that group's
            // images are all laid out with no mask.
            val realColorNum =if (selectColor != null && selectColor!!.colorId != -1){
                imgGroupList?.filter { it.colorName == selectColor!!.name }?.size?:0
            }else{
                imgGroupList?.size?:0
            }
            imgGroupList?.forEach group@{ it1 ->
                val imgList = it1.imageList
                // Groups in another colour are skipped only while a real colour (id other than -1)
                // is selected.
                if (selectColor != null && selectColor!!.colorId != -1 && it1.colorName != selectColor?.name) {
                    L.d("miloDev", "颜色不匹配 ,selectColor = $selectColor,it.colorName = ${it1.colorName}")
                    return@group
                }


                val filteredImgList = filterImages(imgList)
                // A group whose images are all filtered out gets no title row either.
                if (filteredImgList.isEmpty()) return@group

                // Detail images are looked up only for groupType "1"; the space info depends on
                // the selected space group.
                val titleSection = MotorPhotoGroupTitleSectionVO2.Impl(
                    it1.carName, it1.vendorPriceStr(), it1.saleStatus,
                    it1.colorName, it1.isDisplayColorName, getFirstModelHeight(filteredImgList),
                    if (groupType == "1") fetchGroupDetailImages(filteredImgList.firstOrNull()) else null,
                    groupType == "1", spaceInfo = getSpaceInfo(it1)
                )
                dataSet.add(titleSection)

                // Only groupTypes "2", "-10" and "19" cap a group at nine images until it is
                // expanded.
                if (isExpandableGroupType()) {
                    // 可展开的分组
                    val realGroupId =
                        if (filteredImgList.isEmpty()) "" else filteredImgList.first().generatorGroupTag()
                    // Holds the images to show for this group: all of them, or the first nine
                    // while it is collapsed.
                    val filteredList = ArrayList<BigImageVO2Impl>()
                    val isExpanded: Boolean
                    if (realColorNum == 1) {
                        // 筛选后的图片只有唯一一个车身颜色,所有图片平铺
                        filteredList.addAll(filteredImgList)
                        isExpanded = true
                    } else {
                        isExpanded = expandedGroupTags.contains(realGroupId)
                        // Example: 14 images in a group that is not expanded, so the first 9 are
                        // added and the ninth cell (index 8) shows a count of 5.
                        if (filteredImgList.size > 9 && !isExpanded) {
                            // 初始展示9张，第9张上显示遮罩
                            filteredList.addAll(filteredImgList.subList(0, 9))
                        } else {
                            filteredList.addAll(filteredImgList)
                        }
                    }
                    // The mask count is set only at index 8 of a collapsed group. With exactly 9
                    // images that count is 0, and with fewer there is no index 8.
                    filteredList.forEachIndexed { pos, bigImageVO2 ->
                        if (pos == 8 && !isExpanded) {
                            val remainingCount = filteredImgList.size - 9
                            dataSet.add(MotorImageAppearceItemVHVO2.Impl(bigImageVO2, remainingCount))
                        } else {
                            dataSet.add(MotorImageAppearceItemVHVO2.Impl(bigImageVO2, 0))
                        }
                    }
                } else {
                    // Other group types show every filtered image with no mask.
                    filteredImgList.forEach {
                        dataSet.add(MotorImageAppearceItemVHVO2.Impl(it, 0))
                    }
                }
            }

            // Ends the batch with no notification, so one of the two notify paths below can be
            // chosen.
            dataSet.endTransactionSilently()

            // 分发更新
            if (reusedRotate != null) {
                // When the rotate item was reused, only the rows that changed are dispatched, so
                // its view holder is not rebound; otherwise the whole list is refreshed.
                notifyChangedKeepingTopAttached(oldData)
            } else {
                dataSet.notifyChanged()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The cache key is "carId,color", for example carId 12 and color "3" give "12,3". The result
     * is null when there is no first image, no cache value or no entry for that key.
     */
    private fun fetchGroupDetailImages(firstBigImageVO2: BigImageVO2Impl?): List<BigImageVO2Impl>? {
        val data = firstBigImageVO2 ?: return null
        val viewModelProvider = ViewModelProvider(requireActivity()).get(StyleInfoModel::class.java)
        val cacheKey = "${data.carId},${data.color}"
        return viewModelProvider.appearanceDetailsPicCache.value?.get(cacheKey)
    }

    /**
     * Inserts the rest of the group right after the clicked cell. Example: a click at position 20
     * with 5 images left puts them at positions 21 to 25.
     */
    private fun expandGroup(realGroupId: String, index: Int) {
        // 展开分组，在该位置后插入剩余图片
        try {
            // The tag is recorded first, so any later rebuild shows the group in full.
            expandedGroupTags.add(realGroupId)
            showLoadingDialog()
            // Returns the images from the tenth one on, taken from the unfiltered group list.
            val list = getRemainingImages(realGroupId)
            dataSet.startTransaction()
            list?.forEachIndexed { idx, item ->
                dataSet.add(idx + index + 1, MotorImageAppearceItemVHVO2.Impl(item, 0))
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            dismissLoadingDialog()
        } catch (e: Exception) {
        }


    }

    /**
     * The rebuild runs on the calling thread, between showing and dismissing the loading dialog.
     */
    open fun reloadData() {
        // 弹loading
        showLoadingDialog()
        rebuildDataSet()
        dismissLoadingDialog()
    }

    /**
     * 刷新分组形式数据
     */
    private fun refreshFilteredData() {
        // Clears the list and adds a title and all filtered images for each group. It adds no
        // rotate header, does not check the colour and does not cap groups at nine.
        val imgGroupList = imageGroupCache

        dataSet.startTransaction()
        dataSet.clearAllData()

        imgGroupList?.forEach { group ->
            val filteredImgList = filterImages(group.imageList)
            if (filteredImgList.isEmpty()) return@forEach

            val titleSection = MotorPhotoGroupTitleSectionVO2.Impl(
                group.carName, group.vendorPriceStr(), group.saleStatus,
                group.colorName, group.isDisplayColorName, getFirstModelHeight(filteredImgList),
                if (groupType == "1") fetchGroupDetailImages(filteredImgList.firstOrNull()) else null,
                groupType == "1", spaceInfo = getSpaceInfo(group)
            )
            dataSet.add(titleSection)
            filteredImgList.forEach {
                dataSet.add(MotorImageAppearceItemVHVO2.Impl(it, 0))
            }
        }

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Compares carIds as Ints; an id that cannot be parsed becomes -1. When nothing matches, the
     * first style is used and selectedCarId is changed to its id. The result is null only for an
     * empty list.
     */
    private fun findSelectedStyle(): MotorStyleModelEntity? {
        var out: MotorStyleModelEntity? = null
        val data = if (styleInfoList.isEmpty()) null else styleInfoList
        if (data != null) {
            // 选中的车款id
            if (selectedCarId.isNotEmpty()) {
                val findList = data.filter {
                    it.carId == (selectedCarId.toIntOrNull() ?: -1)
                }.toList()
                if (findList.isNotEmpty()) {
                    out = findList[0]
                }
            }
            if (out == null) {
                out = data[0]
                selectedCarId = data[0].carId.toString()
            }
        }
        return out
    }

    /**
     * Both properties read selectedFilter: for groupType "60" it holds a space group, otherwise a
     * model.
     */
    val selectModel: String?
        get() = if (groupType == "60") null else selectedFilter

    val selectSpaceGroup: String?
        get() = if (groupType == "60") selectedFilter else null

    /**
     * 获取某个展开过的组,除去默认可见的九张的剩余图片
     * @param realGroupId 分组首张图片的 generatorGroupTag()
     */
    private fun getRemainingImages(realGroupId: String): List<BigImageVO2Impl>? {
        // Finds the group whose first image has the given tag and returns a view of its images
        // from index 9 on. It returns null when there is no cache, no such group, or the group has
        // nine images or fewer.
        val groupList = imageGroupCache ?: return null
        groupList.forEach { group ->
            val imageList = group.imageList
            val groupTag = if (imageList.isEmpty()) "" else imageList.first().generatorGroupTag()
            if (realGroupId == groupTag && imageList.size > 9) {
                return imageList.subList(9, imageList.size)
            }
        }
        return null
    }

    override fun getIntentInfo() {
    }

    /**
     * The model set is read and the space group made valid before the rebuild, because
     * filterImages depends on selectedFilter.
     */
    override fun initData() {
        modelSet = parent?.useModelList()
        ensureSelectedSpaceGroup()
        rebuildDataSet()

        // 车身色选择Layer
        if (shouldShowColorSelect()) {
            // The colour list is bound with the current selection only for groupTypes "1" and "2".
            parent?.useColorList(groupType)?.let {
                colorSelectView?.bindColorList(it, selectColor)
            }
        }

        // 车型饰位车款选择Layer
        if (groupType == "60") {
            // For groupType "60" the selector lists space groups and is hidden when the list is
            // empty or null.
            parent?.useSpaceGroupList()?.takeIf { it.isNotEmpty() }?.let { spaceGroups ->
                modelSelectView?.bindListData(LinkedHashSet(spaceGroups), selectedFilter)
                modelSelectView?.visibility = View.VISIBLE
            } ?: run {
                modelSelectView?.visibility = View.GONE
            }
        } else if (isModelSelectType() && !modelSet.isNullOrEmpty()) {
            // 车型选择Layer
            modelSelectView?.bindListData(modelSet!!)
            // For groupType "18" the selector shows the models from the parent; for every other
            // case it is hidden.
            modelSelectView?.visibility = View.VISIBLE
        } else {
            modelSelectView?.visibility = View.GONE
        }
    }

    override fun initListener() {
        // A colour pick logs the event and then rebuilds the whole list, rotate handling included.
        colorSelectView?.mOnColorSelectCallBack = { color ->
            this.selectColor = color
            (activity as? MotorPhotosPagerActivity)?.let {
                val goodsCarId = it.useGoodsCarIdFor()
                // The tracked car id is sent as empty when the activity gives "-1".
                MotorLogManager.track(
                    "A_40078004432",
                    Pair.create("goods_id", goodsCarId.first ?: ""),
                    Pair.create("car_id", if (goodsCarId.second == "-1") "" else goodsCarId.second),
                    Pair.create("tag", selectColor?.name ?: ""),
                    Pair.create("tab", extraTabName)
                )
            }
            reloadData()
        }

        // Picking the current model again does nothing; a new pick logs the event and refreshes
        // through refreshFilteredData.
        modelSelectView?.mOnModelSelectCallBack = modelSelected@{ model ->
            if (selectedFilter == model) return@modelSelected
            selectedFilter = model
            (activity as? MotorPhotosPagerActivity)?.let {
                val goodsCarId = it.useGoodsCarIdFor()
                MotorLogManager.track(
                    "A_40078004432",
                    Pair.create("goods_id", goodsCarId.first ?: ""),
                    Pair.create("car_id", if (goodsCarId.second == "-1") "" else goodsCarId.second),
                    Pair.create("tag", selectedFilter ?: ""),
                    Pair.create("tab", extraTabName)
                )
            }
            refreshFilteredData()
        }
    }

    override fun initPresenter() {

    }

    override fun initView() {
        // 注意获取接口顺序在initData() 前
        groupType = arguments?.getString(EXTRA_TYPE_ID,"")?:""
        // The colour from the arguments is only a starting value and does not replace one already
        // picked.
        if (selectColor == null) {
            selectColor = arguments?.getSerializable("extra_glb_color") as? com.ralrarix.motorfans.modules.global.api.CarColor
        }

        recyclerView = view?.findViewById(R.id.recyclerView)
        colorSelectView = view?.findViewById(R.id.mStyleColorSelectView)
        modelSelectView = view?.findViewById(R.id.mStyleModelSelectView)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity: MotorPhotosPagerActivity = this.requireActivity() as MotorPhotosPagerActivity
        val glbEntrancePlaybackState = activity.getGlbEntrancePlaybackState()
        // 顶部转动图Vo
        dataSet.registerDVRelation(
            MotorPhotoPagerTopRotateViewVO2.Impl::class.java,
            MotorPhotoPagerTopRotateViewVHCreator(topRotateViewInteract, glbEntrancePlaybackState)
        )
        //车款标题vo
        val groupTitleInteract = object : MotorPhotoGroupTitleSectionItemInteract {
            override fun onAppearanceDetailsPicClick(
                view: View?,
                vo: MotorPhotoGroupTitleSectionVO2,
            ) {
                // Only the first detail image is passed on, with a colour built from its intColor
                // and the group's colour name; an empty or null list does nothing.
                vo.detailImgList?.takeIf { it.isNotEmpty() }?.let { detailImgList ->
                    val firstImg = detailImgList.first()
                    val carColor = CarColor().apply {
                        this.colorId = firstImg.intColor()
                        this.name = vo.colorName
                    }
                    delegateItemClickListener?.onItemClick(view, firstImg, carColor)
                }
            }
        }

        dataSet.registerDVRelation(
            MotorPhotoGroupTitleSectionVO2.Impl::class.java,
            MotorPhotoGroupTitleSectionVHCreator(groupTitleInteract)
        )
        // 车款图片vo
        val interact = object: MotorImageAppearceItemVHItemInteract{
            fun isSingleColumn(): Boolean {
                return displayMode == MotorPhotoGridFragment.DisplayMode.LIST
            }

            override fun onItemClick(view: View?,
                                     data: BigImageVO2Impl,
                                     position: Int,
                                     isExpandGrid: Boolean,
                                     vo: MotorImageAppearceItemVHVO2) {
                // Tapping a masked cell expands the group once: the count is cleared on the tapped
                // cell and the remaining images are inserted after it. Later taps, or taps in a
                // group already expanded, go to the listener.
                if (isExpandGrid) {
                    if (expandedGroupTags.contains(data.generatorGroupTag())) {
                        delegateItemClickListener?.onItemClick(view, data, selectColor)
                    }else{
                        vo.totalImg = 0
                        dataSet.notifyItemChanged(position)
                        //展开该分组并将缺失的资源添加到此分组下
                        val realGroupTag = data.generatorGroupTag()
                        expandGroup(realGroupTag, position)
                    }
                } else {
                    delegateItemClickListener?.onItemClick(view, data, selectColor)
                }
            }
        }
        dataSet.registerDVRelation(
            MotorImageAppearceItemVHVO2.Impl::class.java,
            MotorImageAppearceItemVHVHCreator(interact))

        //adapter
        val adapter = RvAdapter2(dataSet)
        // The item animator is removed and layout is set after the adapter is attached; with no
        // layout manager yet, refreshGridLayout creates the grid one.
        recyclerView?.adapter = adapter
        recyclerView?.itemAnimator = null
        refreshGridLayout()
        recyclerView?.isNestedScrollingEnabled = false
        // Connects dataSet changes to the adapter's notifications.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        // The colour selector is visible only for groupTypes "1" and "2".
        colorSelectView?.visibility = if (shouldShowColorSelect()) View.VISIBLE else View.GONE
    }

    /**
     * 根据当前选中的条件，过滤传入的图片列表
     * 过滤逻辑：groupType为60时按空间组，否则按车型
     */
    private fun filterImages(imgList: List<BigImageVO2Impl>) = selectedFilter?.let { model ->
        if (groupType == "60") {
            // For groupType "60" the space group is taken from each image tag; other types match
            // modelHeight. When no filter is set the list is returned unchanged.
            imgList.filter { Contract.spaceGroupOfTag(it.tag) == model }
        } else {
            imgList.filter { it.modelHeight == model }
        }
    } ?: imgList

    /**
     * GLB rotate handling and detail-image lookup are used only for groupType "1".
     */
    private fun isGlbType(): Boolean = groupType == "1"

    /**
     * Returns the first image's modelHeight, or null for an empty list.
     */
    private fun getFirstModelHeight( imgList:List<BigImageVO2Impl> ): String? = imgList.map { it.modelHeight }.firstOrNull()

    /**
     * Only the two listed space groups map to the group's pedal or bucket info. A blank or missing
     * value gives null.
     */
    private fun getSpaceInfo(group: MotorImageAppearanceVHVO2): String? {
        val raw = when (selectSpaceGroup) {
            "踏板" -> group.pedalAreaInfo
            "座桶" -> group.bucketVolumeInfo
            else -> null
        }
        return raw?.takeIf { it.isNotBlank() }
    }


    /**
     * The parent is resolved at attach time, so it is ready before initData reads the model,
     * colour and space-group lists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        parent = activity as? MotorPhotosPagerActivity

    }

    // 选中的空间组不在列表中时，改为选中列表首个空间组
    private fun ensureSelectedSpaceGroup() {
        // Example: the filter is "A" and the list is [B, C], so the filter becomes B. An empty or
        // null list clears the filter.
        if (groupType != "60") return

        val spaceGroups = parent?.useSpaceGroupList()
        if (spaceGroups.isNullOrEmpty() || selectedFilter !in spaceGroups) {
            selectedFilter = spaceGroups?.firstOrNull()
        }
    }

    /**
     * 将新数据集与旧数据集比较，只通知真正发生变化的位置。
     * 比 notifyChanged() 整表刷新精准得多，RecyclerView 会跳过未变位置的重绑定。
     */
    private fun notifyChangedKeepingTopAttached(
        oldData: List<*>
    ) {
        // Without an adapter the code falls back to a full notify.
        val adapter = recyclerView?.adapter ?: run {
            dataSet.notifyChanged()
            return
        }
        val newList = dataSet.dataSet.toList()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldData.size
            override fun getNewListSize() = newList.size
            // Rows match only when they are the same instance, so the reused rotate item keeps its
            // view holder. Every newly built title or image row counts as a remove plus an insert,
            // and moves are not detected.
            override fun areItemsTheSame(old: Int, new: Int) = oldData[old] === newList[new]
            override fun areContentsTheSame(old: Int, new: Int) = areItemsTheSame(old, new)
        }, false).dispatchUpdatesTo(adapter)
    }

    /**
     * 根据 GroupType 决定是否显示色彩选择（与颜色选择 Layer）
     */
    private fun shouldShowColorSelect(): Boolean = groupType == "1" || groupType == "2"

    /**
     * Only these group types fold groups to nine images.
     */
    private fun isExpandableGroupType(): Boolean =
        groupType == "2" || groupType == "-10" || "19" == groupType

    /**
     * 是否显示车型选择
     */
    private fun isModelSelectType(): Boolean = "18" == groupType

    /**
     * The layout must contain the recyclerView and both selector views that initView looks up.
     */
    override fun setContentViewId(): Int = R.layout.app_recycleview_motor_photo

}
