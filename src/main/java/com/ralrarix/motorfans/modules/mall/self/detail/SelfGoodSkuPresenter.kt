/*
 * Keeps the user's chosen SKU property values, at most one per property id when added through
 * addSelectSkuProp, and works out from them the matching SKU, prompts, button text and big-image
 * data for a product detail page. handlerData is the entry point for a click. It updates
 * selectSkuPropList first, then the select and canEdit flags in the bottom dialog data set and the
 * detail page SKU rows, then notifies every registered OnSkuChangeListener. Only listeners
 * registered before a click get its callbacks. Availability of a value comes from matching
 * "pid:vid" segments of each SKU's propPath against the other chosen properties, stock and
 * buyCount.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.OnSkuChangeListener
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * @Description tips: 这是商详展示的业务同步、切换的处理中心
 */
class SelfGoodSkuPresenter(
    private val skuResultEntity: SkuResultEntity,
    var detailSkuRvDataSet: MallSelfDetailDataSet?,
    var skuBottomDialogRealData: PandoraRealRvDataSet<DataSet.Data>?,
    var buyCount: Int? = 1) {

    /**
     * Shared selection state read by almost every method; getFirstSelectSkuInfo sorts it in place
     * by propId, so after that call it is no longer in click order.
     */
    val selectSkuPropList = ArrayList<BaseSkuItemVo>()
    private val selectChangeListeners = ArrayList<OnSkuChangeListener>()

    /**
     * Replaces any earlier value of the same property, so choosing color value 2 after color value
     * 1 leaves only value 2 for that property; a null item is ignored.
     */
    fun addSelectSkuProp(baseSkuItemVo: BaseSkuItemVo?) {
        if (baseSkuItemVo != null) {
            val it = selectSkuPropList.iterator()
            while (it.hasNext()) {
                if (it.next().propId == baseSkuItemVo.propId) {
                    it.remove()
                }
            }
            selectSkuPropList.add(baseSkuItemVo)
        }
    }

    /*已经选择的属性列表（排除当前属性）*/
    private fun getSelectPropsExcluding(removePropId: String): ArrayList<BaseSkuItemVo> {
        // Serves as the pre-path when checking another property's values, so a property's own
        // current choice never limits its alternatives.
        val result = ArrayList<BaseSkuItemVo>()
        for (item in selectSkuPropList) {
            if (item.propId != removePropId) {
                result.add(item)
            }
        }
        return result
    }

    /* 所有属性都已选择但没有对应的sku */
    fun isNowSelectSoldOut(): Boolean = this.getFirstSelectSkuInfo() == null && selectSkuPropList.size == skuResultEntity.getPropSize()

    /* 添加商品SKU监听 */
    fun registerSelectChangedCallBack(listener: OnSkuChangeListener) {
        this.selectChangeListeners.add(listener)
    }

    /* 商详（大图用） */
    fun bigImageBack(touchPosition: Int): Pair<BaseSkuItemVo, Int>? {
        // Gives the dialog item and its index for the color at touchPosition, only when a color is
        // among one or two selections; nothing selected, only a non-color selected, three or more
        // selections, or touching the current color all give null.
        val imageAndPostion: Pair<BaseSkuItemVo, Int>? = when {

            /*商品没选择任何一种*/
            this.selectSkuPropList.isEmpty() -> null

            /*只有一种属性，颜色or尺寸*/
            this.selectSkuPropList.size == 1 -> if (selectSkuPropList[0].propId == PropInfoEntity.COLOR_ID) {
                findBigImageForColor(touchPosition, selectSkuPropList[0].propInfoValue)
            } else null

            /*两种属性，颜色+尺寸*/
            this.selectSkuPropList.size == 2 -> {
                //获取颜色
                val colorSelect = this.selectSkuPropList.firstOrNull { baseSkuItemVo -> baseSkuItemVo.propId == PropInfoEntity.COLOR_ID }
                if (null != colorSelect) {
                    findBigImageForColor(touchPosition, colorSelect.propInfoValue)
                } else null
            }
            else -> null
        }

        return imageAndPostion
    }

    /*获取商品当前选择的颜色和所有颜色值*/
    private fun getSelectedColorValues(): Pair<Int, List<PropInfoEntity.Value>?>? {
        // For example, colors [red, blue] with blue selected give (1, [red, blue]); a selected
        // value not found in the list gives index 0.
        val select = selectSkuPropList.firstOrNull { select -> select.propId == PropInfoEntity.COLOR_ID
        }

        if (null != select && select.propInfoValue != null) {
            val allColor = skuResultEntity.localPropList?.firstOrNull { it.pid == PropInfoEntity.COLOR_ID }?.values
                    ?: return null
            val pair = Pair.create<Int, List<PropInfoEntity.Value>?>(allColor.withIndex().firstOrNull { select.propInfoValue.isSame(it.value) }?.index
                    ?: 0, allColor)

            return pair
        }
        return null
    }

    /* 获取当前选择的颜色位置和所有颜色值，颜色图片随所选尺寸改变 */
    private fun getSizeValues(): Pair<Int, List<PropInfoEntity.Value>?>? {
        /*获取选择的尺寸*/
        val select = this.selectSkuPropList.firstOrNull { select -> select.propId == PropInfoEntity.SIZE_ID
        }

        /*只有一种属性*/
        if (this.selectSkuPropList.size == 1) {
            /*只需要获取颜色*/
            return if (select == null) this.getSelectedColorValues() else null
        }else{
            /*有两种属性*/
            if (select == null) return null

            /*获取所有颜色*/
            val selectColor = this.selectSkuPropList.firstOrNull { select -> select.propId == PropInfoEntity.COLOR_ID
            } ?: return null
            // Both color and size must be chosen here; if the color property or its values are
            // absent, no image data is produced.
            val colorProp = skuResultEntity.localPropList?.firstOrNull { it.pid == PropInfoEntity.COLOR_ID }
                    ?: return null
            val allColor = colorProp.values ?: return null

            /*获取颜色选择位置，且获取在当前尺寸下各颜色的图片*/
            val resultSize = ArrayList<PropInfoEntity.Value>()
            var selectIndex = 0

            // Builds one entry per color, carrying the image of the SKU whose whole propPath is
            // "colorPid:colorVid;sizePid:sizeVid", with the color segment first; for example color
            // c/vid 1 and size s/vid 3 look for "c:1;s:3".
            allColor.withIndex().forEach {
                if (selectColor.propInfoValue.isSame(it.value)) {
                    selectIndex = it.index
                }
                // The also block returns the found SKU, so the "== null" test adds the unchanged
                // color value only when no SKU has that exact path.
                if (skuResultEntity.getSkuList()?.firstOrNull { skuItem ->
                    skuItem.propPath == "${colorProp.pid}:${it.value.vid};${select.propId}:${select.propInfoValue.vid}"
                }?.also { skuInfoEntity ->
                    val value = PropInfoEntity.Value()
                    value.image = skuInfoEntity.propImage
                    value.name = it.value.name
                    value.vid = it.value.vid
                    value.sortId = it.value.sortId
                    resultSize.add(value)
                } == null) {
                    /*如果没有当前组合*/
                    resultSize.add(it.value)
                }
            }

            // selectIndex stays 0 when the chosen color is not in the list.
            return Pair.create(selectIndex, resultSize)
        }
    }

    /**
     * Returns null when the color list is missing, touchPosition is outside it, or the touched
     * color is already the current one.
     */
    private fun findBigImageForColor(touchPosition: Int, nowSelect: PropInfoEntity.Value?): Pair<BaseSkuItemVo, Int>? {
        val allColor = skuResultEntity.localPropList?.firstOrNull { it.pid == PropInfoEntity.COLOR_ID }?.values
                ?: return null

        val newSelectedColor = allColor.getOrNull(touchPosition) ?: return null

        if (newSelectedColor.isSame(nowSelect)) {
            return null
        }

        // Both the dialog holder and its data set must be present, otherwise no result.
        val baseVo = skuBottomDialogRealData?.run {
            this.dataSet?.run {
                return@run this
            } ?: return null
        } ?: return null

        // The returned index is the position in the dialog data set, which mixes all properties,
        // not the position in the color list.
        return baseVo.withIndex().firstOrNull { (it.value as? BaseSkuItemVo)?.propInfoValue?.isSame(newSelectedColor) == true }?.run {
            Pair.create(this.value as BaseSkuItemVo, this.index)
        }
    }

    /* 获取底部按钮文案 */
    fun getButtonText(propInfoEntity: PropInfoEntity?, bean: GoodDetailBean?): String {
        // With no property passed and a fully matched SKU that has a non-blank stardardSkuId, a
        // fixed prompt wins; otherwise the bean's own text, or an empty string when it has none or
        // the bean is null.
        if (propInfoEntity == null) {
            if (!getFirstSelectSkuInfo()?.stardardSkuId.isNullOrBlank()) {
                return "查看所有商家价格"
            }
        }
        if (bean != null) {
            bean.getButtonText()?.let {
                return it
            }
            return ""
        } else {
            return ""
        }
    }

    /*获取当前（所有属性都）选中的sku信息*/
    fun getFirstSelectSkuInfo(): SkuInfoEntity? {
        // A SKU matches only if its whole propPath equals the selections sorted by propId and
        // joined as "pid:vid;pid:vid"; for example a:5 and b:7 give "a:5;b:7", so a path written
        // "b:7;a:5" never matches.
        if (selectSkuPropList.isEmpty()){
            return null
        }else{
            skuResultEntity.getSkuList()?.run {
                this.forEach {
                    // Sorting sits inside the loop, so the shared list is re-sorted for every SKU;
                    // it must be sorted before the key is built.
                    selectSkuPropList.sortBy { item -> item.propId }
                    val key = selectSkuPropList.joinToString(";") { baseSkuItemVo ->
                        "${baseSkuItemVo.propId}:${baseSkuItemVo.propInfoValue.vid}"
                    }
                    val propPath = it.propPath.orEmpty()
                    L.e("skuResultEntity", "propPath:$propPath" + "   key: " + key + " boolean:" + (propPath == key))
                    if (propPath == key) {
                        return it
                    }
                }
            }
        }

        return null
    }

    /*查找没选择的属性*/
    fun getFirstUnSelectPropInfo(): PropInfoEntity? {
        // Walks properties in getPropList order and returns the first with a non-null pid that has
        // no selection, or null once all are chosen.
        skuResultEntity.getPropList()?.forEach {
            val pid = it.pid
            if (pid != null && !isPropSelected(pid)){
                return it
            }
        }

        return null
    }

    /* 根据属性名称，获取需要展示的文案 */
    fun getSelectToastStr(): String {
        // The default prompt is kept when the first SKU has a blank skuSize.
        var selectToast = "颜色/尺码"
        skuResultEntity.getSkuList()?.run {
            /*第一组数据没有尺寸属性*/
            this.firstOrNull()?.run {
                if (skuSize.isNullOrBlank()) {
                    return selectToast
                }
            }
        }


        // With exactly one selection, the first three characters of its propId are compared with
        // COLOR_ID; a match asks for the size, anything else asks for the color.
        if (selectSkuPropList.size == 1) {
            selectToast = if (selectSkuPropList[0].propId.substring(0, 3) == PropInfoEntity.COLOR_ID) {
                "尺码"
            } else "颜色"
        }
        return selectToast
    }

    /* 获取当前选择的图片 */
    fun getSelectedPropImage(): String? {
        // Takes the first selection with a non-blank image, in the list's current order.
        if (selectSkuPropList.isEmpty()) {
            return null
        }

        return selectSkuPropList.firstOrNull {
            !it.propInfoValue.image.isNullOrBlank()
        }?.propInfoValue?.image
    }

    /*属性是否已经同步选择？*/
    private fun isPropSelected(propId: String): Boolean {
        return selectSkuPropList.firstOrNull { it.propId == propId } != null
    }

    /*matches all selected*/
    private fun matchesAllSelected(skuInfo: SkuInfoEntity, selectedList: ArrayList<BaseSkuItemVo>): Boolean {
        // A SKU with no propPath counts as matching; an empty selection list also matches any
        // path.
        val propPath = skuInfo.propPath ?: return true
        // Splitting on ";" compares whole segments, so with path "a:1;b:2" a selection a:1 matches
        // but a:10 or a:2 does not.
        val pathParts = propPath.split(";")
        selectedList.forEach {
            // Each selected "pid:vid" must equal one whole segment of the path.
            if (!pathParts.contains("${it.propId}:${it.propInfoValue.vid}")) {
                return false
            }
        }
        return true
    }

    /*移除取消选择的属性*/
    private fun removeSelectSkuProp(baseSkuItemVo: BaseSkuItemVo?) {
        // Removes only an entry with the same property and the same vid, so deselecting a value
        // that isn't currently chosen leaves the list unchanged.
        if (baseSkuItemVo != null) {
            val it = selectSkuPropList.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (item.propId == baseSkuItemVo.propId &&
                        item.propInfoValue.vid == baseSkuItemVo.propInfoValue.vid) {
                    it.remove()
                }
            }
        }
    }

    /*属性值在已选属性下是否有可购买的sku*/
    private fun isPathAvailable(path: String, prePathList: ArrayList<BaseSkuItemVo>): Boolean {
        // A value is available if some SKU contains its "pid:vid" segment, matches every pre-path
        // selection, is not sold out, and has inventoryInt at least buyCount, or 1 when buyCount
        // is null; for example buyCount 3 with inventory 2 makes it unavailable.
        skuResultEntity.getSkuList()?.let {
            it.forEach {
                /**
                 * 展示库存大于0 并且大于购买数量的属性列表
                 */
                if (prePathList.isEmpty() && it.propPath?.split(";")?.contains(path) == true && !it.isSoldOut && buyCount ?: 1 <= it.inventoryInt) {
                    return true
                }

                if (matchesAllSelected(it, prePathList) && it.propPath?.split(";")?.contains(path) == true && !it.isSoldOut && buyCount ?: 1 <= it.inventoryInt) {
                    return true
                }
            }
        }
        return false
    }

    /* 处理点击商品属性的UI变化(vo属性是否选择状态) */
    fun handlerData(vo: BaseSkuItemVo?, select: Boolean) {
        /**
         * 保存选择的属性
         */
        if (select){
            // The list must change first, because both UI updates below read it through
            // getSelectPropsExcluding.
            addSelectSkuProp(vo)
        }else{
            removeSelectSkuProp(vo)
        }

        /*更新底部Dialog的选中状态*/
        updateBottomDialogSelect(vo, select)

        /*更新商品图尺寸列表的选中状态*/
        updateSkuItemSelect(vo, select)

        // Computed after the flags are refreshed; unSelectMoreParam is true only when every
        // property has a value but no SKU path matches.
        val firstSelectSkuInfo = getFirstSelectSkuInfo()
        // 所有属性都已选择但没有对应的sku
        val unSelectMoreParam = firstSelectSkuInfo == null && selectSkuPropList.size == skuResultEntity.getPropSize()

        /*根据用户点击，回调响应处理给正确的监听者*/
        selectChangeListeners.let {
            val listener = it.iterator()
            while (listener.hasNext()) {
                // Listeners run in registration order, each getting both callbacks, and the first
                // unselected property is recomputed for each one.
                val l = listener.next()
                /*主要用于点击按钮处理，商品是否被选中、最优sku组合*/
                l.onSelectPropChanged(unSelectMoreParam, firstSelectSkuInfo)

                /*主要用于点击按钮、任意sku属性被选中，标识你需要现在需要选择那个属性的*/
                l.unSelectFirstPropInfoAfterAction(getFirstUnSelectPropInfo())
            }
        }

        /*没有符合条件的产品、有图片么*/
        if (firstSelectSkuInfo == null && vo?.propInfoValue?.image.isNullOrEmpty().not()) {
            /*只是用于底部商品的图片改变*/
            selectChangeListeners.let {
                // This image callback fires only when no full SKU matched and the clicked value
                // has an image.
                val listener = it.iterator()
                while (listener.hasNext()) {
                    val l = listener.next()
                    if (vo != null) {
                        l.notifySkuImageSelect(vo, select)
                    }
                }
            }
        }
    }

    /**
     * 更新商品图尺寸列表选中状态
     */
    private fun updateSkuItemSelect(vo: BaseSkuItemVo?, selected: Boolean) {
        // For the row of the clicked property the select flags change; every other row gets its
        // canEdit flags recomputed. An empty row list is skipped, but notifyChanged still runs.
        detailSkuRvDataSet?.skuData
                /*如果尺寸（或者颜色）不存在，则不做处理*/
                ?.takeUnless { it.dataCount == 0 }
                ?.forEach {
                    /*确定当前容器装载的具体属性*/
                    val skuRv = it as? MallDetailSkuRvVO2.Impl
                    // 要更新属性名称相同的列表
                    skuRv ?: return@forEach

                    /*处理当前点击的属性*/
                    if (skuRv.getPropInfoEntity().pid == vo?.propId) {
                        // Selecting marks exactly the clicked vid in that row; deselecting clears
                        // the whole row.
                        skuRv.getItemList().forEach { item ->
                            if (selected) {
                                //唯一性
                                item.isSelect = vo?.propInfoValue?.vid == item.propInfoValue.vid
                            } else {
                                item.isSelect = false
                            }

                            /*触发图片更新*/
                            if (vo?.propInfoValue?.vid == item.propInfoValue.vid) {
                                // The dialog update can also fire notifyImageSelect for the same
                                // value, so a listener may get it once from each list.
                                if (!item.propInfoValue.image.isNullOrEmpty()) {
                                    selectChangeListeners.let {
                                        val listener = it.iterator()
                                        while (listener.hasNext()) listener.next().notifyImageSelect(item, selected)
                                    }
                                }
                            }
                        }
                        // This only leaves the lambda for this row; later rows are still
                        // processed.
                        return@forEach
                    }

                    /*处理其他属性*/
                    skuRv.getItemList().forEach { item ->
                        item.canEdit = isPathAvailable(item.propId + ":" + item.propInfoValue.vid, getSelectPropsExcluding(skuRv.getPropInfoEntity().pid))
                    }
                }

        //刷新
        detailSkuRvDataSet?.notifyChanged()
    }

    /**
     * 刷新Dialog对应的更改选择状态
     * handlerData 任意SKU属性被选择时
     */
    private fun updateBottomDialogSelect(vo: BaseSkuItemVo?, selected: Boolean) {
        // Items of all properties sit in one flat list here; entries that are not BaseSkuItemVo
        // are left untouched.
        val list = skuBottomDialogRealData?.dataSet

        list?.forEach outSide@ {
            if (it is BaseSkuItemVo) {
                if (it.propId == vo?.propId) {
                    if (selected) {
                        //唯一性
                        it.isSelect = vo?.propInfoValue?.vid == it.propInfoValue.vid
                    } else {
                        it.isSelect = false
                    }

                    /*触发图片更新*/
                    if (vo?.propInfoValue?.vid == it.propInfoValue.vid) {
                        if (!it.propInfoValue.image.isNullOrEmpty()) {
                            selectChangeListeners.let { listeners ->
                                val listener = listeners.iterator()
                                while (listener.hasNext()) listener.next().notifyImageSelect(it, selected)
                            }
                        }
                    }

                    return@outSide
                }

                // The item's own property is left out of the pre-path; for example, with red and M
                // chosen, size L is checked against red alone.
                it.canEdit = isPathAvailable(it.propId + ":" + it.propInfoValue.vid, getSelectPropsExcluding(it.propId))
            }
        }
        skuBottomDialogRealData?.notifyChanged()
    }

    /* 大图滑动控制（商详），first: 图片下标，second: 图片数据 */
    fun getBigImageData(): Pair<Int, List<PropInfoEntity.Value>?>? {
        // Picks by the product's property count, not the number of selections: one property gives
        // the color position and list, two give getSizeValues, any other count gives null.
        if (selectSkuPropList.isEmpty()) {
            return null
        } else {
            return when (skuResultEntity.getPropSize()) {
                1 -> getSelectedColorValues()
                2 -> getSizeValues()
                else -> null
            }
        }
    }
}
