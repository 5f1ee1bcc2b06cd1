/*
 * Shows a price filter made of a grid of preset price ranges and a two-thumb seek bar over the
 * scale 0, 100, 200, 300, 400, 500, unlimited, and keeps both in step with one live
 * RangeCondition, priceCondition. Tapping a grid row goes through selectItem, which copies the
 * row's range into priceCondition through the visitor and then moves the thumbs through
 * refreshPriceText and updateSeekIndex. Dragging goes through seekRangeChange, which writes scale
 * values into priceCondition and reselects the grid row whose key matches. originCustomMin/Max
 * carry the range that updateSeekIndex turns into thumb indexes, and left/right hold those
 * indexes. setData seeds all of this from the bound VO's selectCondition and list, and picks are
 * reported through the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.text.TextUtils
import android.util.Pair
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.GridSpaceItemDecoration
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.databinding.AppVhRentalMotorIndexFilterPriceBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPopupFilterRbItemVH
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class RentalMotorIndexFilterPriceViewHolder(
    creator: RentalMotorIndexFilterPriceVHCreator,
    private val binding: AppVhRentalMotorIndexFilterPriceBinding
) : DataBindingViewHolder<RentalMotorIndexFilterPriceVO2, AppVhRentalMotorIndexFilterPriceBinding>(binding),
    IReactiveViewHolder<RentalMotorIndexFilterPriceVO2> {
    /**
     * Rows of the preset-range grid; setData fills it from the VO's list, and the selection passes
     * mark rows by groupIndex and key.
     */
    val dataSet = PandoraRealRvDataSet<RangeCondition>(Pandora.real())

    // 记录上一次的min，max
    var originCustomMin: Int? = null
    /**
     * Together with originCustomMin, this is the range that updateSeekIndex maps onto seek
     * indexes; a null max means the open top (last index) and a null min means index 0.
     */
    var originCustomMax: Int? = null


    /**
     * Seek bar scale values; the first and last scales are unbounded (null).
     */
    private val seekValues = arrayOfNulls<Int>(7)

    /**
     * Live condition created in init; its overridden setters rebuild its key whenever min or max
     * change, and that key is what syncCondition and unSelectCondition match against.
     */
    private var priceCondition: RangeCondition? = null
    private var selectedItem: PopupFilterRbItemVO? = null

    /**
     * Copies a visited RangeCondition's bounds into priceCondition and into originCustomMin/Max,
     * so a tapped preset becomes both the live condition and the next thumb target.
     */
    private val visitor: PopupFilterRbItemVO.Visitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            priceCondition?.min = rangeCondition.min
            priceCondition?.max = rangeCondition.max

            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }
    /**
     * Tracking context that adds no data of its own; init wraps it in the creator's parentContext
     * and hands it to the layout.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(key: String?): List<android.util.Pair<String, String>>? {
            return Collections.emptyList()
        }
    }
    var mData: RentalMotorIndexFilterPriceVO2? = null
    /**
     * Shows priceCondition's displayText, with the unlimited-price text used only when
     * priceCondition is null, then places the thumbs again from originCustomMin/Max.
     */
    private fun refreshPriceText() {
        priceCondition?.run {
            binding.motorFilterPopupPriceTv.text = displayText ?: ""
        } ?: run {
            binding.motorFilterPopupPriceTv.text = "价格不限"
        }
        updateSeekIndex()
    }

    init {
        buryPointContext.wrapBy(creator.parentContext)
        binding.bp = buryPointContext
        // Key for a range with neither bound, matching the initial null min and max.
        val key = RangeCondition.rangeKey("price", null, null)
        // Group index 30 is the same group whose name titles the grid below, and groupIndex is
        // half of the row match in syncCondition and selectItem.
        priceCondition = object : RangeCondition(
            30,
            key,
            null,
            null,
            RangeCondition.priceYuanFormatter
        ) {
            // Equal values return early so the key is not rebuilt; otherwise the key is rebuilt
            // from the new max and current min, e.g. min 100 and max 300 give rangeKey("price",
            // 100, 300).
            public override fun setMax(max: Int?) {
                if (max == this.max) {
                    return
                }
                super.setMax(max)
                setKey(rangeKey("price", this.min, max))
            }

            public override fun setMin(min: Int?) {
                if (min == this.min) {
                    return
                }
                super.setMin(min)
                setKey(rangeKey("price", min, this.max))
            }

            override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
                visitor.visit(this)
            }
        }
        // Fills the scale as null, 100, 200, 300, 400, 500, null; these 7 slots match
        // barScaleCount and the 7 ruler labels.
        run {
            seekValues[0] = null
            seekValues[6] = null
            for (i in 1..5) {
                seekValues[i] = 100 * i
            }
        }
        binding.motorFilterPopupPriceSeek.barScaleCount = seekValues.size
        binding.motorFilterPopupPriceSeek.setRulerPairArray(buildRulerLabels())
        // 默认不选
        binding.motorFilterPopupPriceTv.text = "价格不限"

        //build price rv
        val itemInteract: UsedMotorPopupFilterRbItemVH.ItemInteract =
            object : UsedMotorPopupFilterRbItemVH.ItemInteract {
                // The item must be a RangeCondition, because the cast for the outer callback
                // throws for any other type or for null. selectItem applies the visitor again and
                // ends its own transaction before the outer callback runs.
                override fun onSelectedChanged(
                    position: Int,
                    selected: Boolean,
                    item: PopupFilterRbItemVO?
                ) {
                    toPriceCondition(selectedItem)
                    item?.accept(visitor)
                    selectItem(item)
                    creator.itemInteract?.onSelect(
                        selected,
                        item as RangeCondition
                    )
                    dataSet.endTransaction()
                }
            }
        val c = UsedMotorPopupFilterRbItemVH.Creator(itemInteract)
        dataSet.registerDVRelation(RangeCondition::class.java, c)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        // Three-column grid with 5 units of spacing, converted to pixels for the list's context.
        val lm = GridLayoutManager(context, 3)
        binding.motorFilterPopupRv.layoutManager = lm
        binding.motorFilterPopupRv.addItemDecoration(
            GridSpaceItemDecoration(
                5.toPx(binding.motorFilterPopupRv)
            )
        )
        binding.motorFilterPopupRv.adapter = adapter
        binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(30)
        //build price rv end
        binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
            override fun onPressSeek(bar: DoubleButtonSeekBar?) {
                creator.itemInteract?.onDown()
            }

            // index is the left thumb and finalIndex is the right thumb, both given as positions
            // in seekValues.
            override fun seekRangeChange(
                bar: DoubleButtonSeekBar?,
                index: Int,
                finalIndex: Int
            ) {
                // When the left thumb sits on the 500 slot (index 5), the range is pinned to 500
                // and up, with min 500 and max null, whatever finalIndex is.
                if (index == seekValues.size - 2) {
                    //最后到达500以后就不加了
                    priceCondition?.max = null
                    priceCondition?.min = seekValues[index]
                    originCustomMax = priceCondition?.max
                    left = index
                } else {
                    // Otherwise, e.g. index 1 and finalIndex 3, min becomes 100 and max becomes
                    // 300; index 0 with finalIndex 6 gives null and null. The check on right tests
                    // the stored right index, while the value comes from finalIndex.
                    index.takeIf { it in seekValues.indices }?.let {
                        priceCondition?.min = seekValues[it]
                        originCustomMin = priceCondition?.min
                        left = it
                    }
                    right.takeIf { it in seekValues.indices }?.let {
                        priceCondition?.max = seekValues[finalIndex]
                        originCustomMax = priceCondition?.max
                        right = finalIndex
                    }
                }
                binding.motorFilterPopupPriceTv.text = priceCondition?.displayText ?: ""

                // Reselects the grid row whose key equals the newly built key, so dragging onto a
                // preset's exact bounds highlights that preset and clears every other row.
                syncCondition(priceCondition)
                mData?.selectCondition = priceCondition
                dataSet.notifyChanged()
            }

            // On release, reports a new price condition built from the current bounds, not
            // priceCondition itself, so the receiver gets its own object.
            override fun onSelected(
                bar: DoubleButtonSeekBar?,
                index: Int,
                finalIndex: Int
            ) {
                creator.itemInteract?.onUp()
                priceCondition?.run {
                    creator.itemInteract?.onSelect(
                        true,
                        RangeCondition.priceYuan(
                            RangeCondition.rangeKey("price", min, max),
                            min,
                            max
                        )
                    )
                }
            }

            // A cancelled drag only ends the press; the bounds already written in seekRangeChange
            // stay.
            override fun onCancel(bar: DoubleButtonSeekBar?) {
                creator.itemInteract?.onUp()
            }
        })
    }

    /**
     * Thumb indexes into seekValues as last placed; they are set to 0 and the last index whenever
     * the range is cleared.
     */
    var left = 0
    var right = 0


    /**
     * Marks each row whose groupIndex and key equal the condition's as selected, keeps the last
     * such row in selectedItem, and clears all other rows; a null condition does nothing.
     */
    private fun syncCondition(condition: RangeCondition?) {
        if (condition == null) return
        priceCondition!!.min = condition.min
        priceCondition!!.max = condition.max
        val groupIndex = condition.groupIndex
        val key = condition.key
        val itemCount = dataSet.count
        for (i in 0 until itemCount) {
            val vo = dataSet.getDataByIndex(i)
            if (vo == null) continue
            if (vo.groupIndex == groupIndex
                && TextUtils.equals(key, vo.key)
            ) {
                selectedItem = vo
                vo.selected = true
            } else {
                // 可能会出现多选的情况，还是采取单一设置false策略
                vo.selected = false
            }
        }
    }

    /**
     * Builds a price copy from vo's key and bounds; any other type comes back as vo itself and
     * null gives null. If vo passes both checks, the wrapper copy wins because it is checked last.
     */
    private fun toPriceCondition(vo: PopupFilterRbItemVO?): PopupFilterRbItemVO? {
        if (vo == null) return null
        var rt: PopupFilterRbItemVO? = vo
        if (vo is RangeCondition) {
            rt = RangeCondition.price(vo.key, vo.min, vo.max)
        }
        if (vo is RangeConditionWrapper) {
            rt = RangeConditionWrapper.price(vo.key, vo.min, vo.max)
        }
        return rt
    }

    /**
     * Labels keyed by scale index 0 through 6, where the last index is the unbounded top.
     */
    private fun buildRulerLabels(): List<android.util.Pair<Int, String>> {
        val strings: MutableList<android.util.Pair<Int, String>> =
            ArrayList()
        strings.add(Pair.create(0, "0"))
        strings.add(Pair.create(1, "100"))
        strings.add(Pair.create(2, "200"))
        strings.add(Pair.create(3, "300"))
        strings.add(Pair.create(4, "400"))
        strings.add(Pair.create(5, "500"))
        strings.add(Pair.create(6, "不限"))
        return strings
    }

    /**
     * Moves both thumbs to the full span and clears the bounds, while originCustomMin/Max keep the
     * bounds from before the reset.
     */
    private fun resetPrice() {
        binding.motorFilterPopupPriceTv.text = "价格不限"
        originCustomMin = priceCondition?.min
        originCustomMax = priceCondition?.max
        priceCondition?.min = null
        priceCondition?.max = null
        left = 0
        right = seekValues.size - 1
        binding.motorFilterPopupPriceSeek.setSeekIndex(0, right)
    }

    /**
     * Maps originCustomMin/Max to thumb indexes, each taking the last scale slot equal to it, e.g.
     * 200 and 400 give 2 and 4. A max of 50, or the pair 50 and 100, is placed on the first span.
     * If either side finds no slot, e.g. min 250, the thumbs, bounds and originCustom values are
     * all cleared to the full span.
     */
    private fun updateSeekIndex() {
        val itemCount = seekValues.size
        var lastMin = 0
        var lastMax = 0
        var left = -1
        var right = -1
        for (i in 0 until itemCount) {
            val min = seekValues[i]
            val max = seekValues[i]
            if (Utility.equals(originCustomMin, min)) {
                left = i
            }
            if (Utility.equals(originCustomMax, max)) {
                right = i
            }
        }
        when {
            originCustomMax != null && 50 == originCustomMax -> {
                // point to 0 ~ 50
                right = 1
            }

            originCustomMin != null && 50 == originCustomMin && originCustomMax != null && 100 == originCustomMax -> {
                // point to 50 ~ 100
                left = 0
                right = 1
            }
        }
        if (left == -1 || right == -1) {
            this@RentalMotorIndexFilterPriceViewHolder.left = 0
            this@RentalMotorIndexFilterPriceViewHolder.right = seekValues.size-1
            priceCondition?.max = null
            priceCondition?.min = null
            priceCondition?.selected = false
            originCustomMin = null
            originCustomMax = null
        }

        // A null bound falls back to its open end, with min at index 0 and max at the last index,
        // e.g. min 300 with no max gives 3 and 6.
        if (originCustomMin != null) lastMin = left
        if (originCustomMax != null) lastMax = right
        else lastMax = seekValues.size - 1
        this@RentalMotorIndexFilterPriceViewHolder.left = lastMin
        this@RentalMotorIndexFilterPriceViewHolder.right = lastMax

        // priceCondition is rewritten from originCustomMin/Max and is left marked selected in
        // every case.
        priceCondition?.min = originCustomMin
        priceCondition?.max = originCustomMax
        priceCondition?.selected = true

        L.e("miloDev", "left = $lastMin.right = $lastMax")
        binding.motorFilterPopupPriceSeek.setSeekIndex(lastMin, lastMax)
    }

    /**
     * Single-selection pass inside one transaction. It clears the previous row, selects rows with
     * vo's group and key, and stores the match as the VO's selectCondition. It then copies vo's
     * bounds through the visitor and moves the thumbs. A null vo or a null groupIndex clears every
     * row.
     */
    private fun selectItem(vo: PopupFilterRbItemVO?) {
        dataSet.startTransaction()
        if (selectedItem != null) {
            selectedItem!!.setSelected(false)
            selectedItem = null
        }
        val groupIndex = vo?.getGroupIndex()
        val key = vo?.getKey()
        val itemCount = dataSet.count
        for (i in 0 until itemCount) {
            val vo = dataSet.getDataByIndex(i)
            if (vo == null) continue
            if (groupIndex != null
                && vo.groupIndex == groupIndex
                && TextUtils.equals(key, vo.key)
            ) {
                selectedItem = vo
                vo.selected = true
                mData?.selectCondition = vo
            } else {
                vo.selected = false
            }
        }

        vo?.accept(visitor)
        refreshPriceText()
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * When vo's key equals priceCondition's current key, the seek bar and bounds are reset first.
     * After that, only rows with vo's group and key are deselected, and other rows keep their
     * state.
     */
    fun unSelectCondition(vo: PopupFilterRbItemVO?) {
        if(TextUtils.equals(priceCondition?.key, vo?.key)){
            // the range condition itself is removed
            resetPrice()
        }
        dataSet.startTransaction()
        if (selectedItem != null) {
            selectedItem!!.setSelected(false)
            selectedItem = null
        }
        val groupIndex = vo?.getGroupIndex()
        val key = vo?.getKey()
        val itemCount = dataSet.count
        for (i in 0 until itemCount) {
            val vo = dataSet.getDataByIndex(i)
            if (vo == null) continue
            if (groupIndex != null
                && vo.groupIndex == groupIndex
                && TextUtils.equals(key, vo.key)
            ) {
               vo.selected = false
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * Loads the VO's rows and restores the seek bar and row selection from its selectCondition;
     * without one, the rows with no bounds are selected and the bar shows the full span.
     */
    override fun setData(t: RentalMotorIndexFilterPriceVO2?) {
        super.setData(t)
        mData = t
        t?.let {
            dataSet.setData(it.list)
        }
        // 记录滑动范围， 记录当前条件
        val targetPrice = mData?.selectCondition
        if (targetPrice != null) {

            // 刷新文本
            binding.motorFilterPopupPriceTv.text = targetPrice.displayText ?: ""
            // A condition with max 500 and no min is placed as 500 and up, that is min 500 and max
            // null, so the left thumb lands on the 500 slot.
            if(targetPrice.max != null && targetPrice.max == seekValues[seekValues.size-2] && targetPrice.min == null){
                // 500 +
                originCustomMin = seekValues[seekValues.size-2]
                originCustomMax = null
            }else{
                originCustomMin = targetPrice.min
                originCustomMax = targetPrice.max
            }
            // 刷新滑动
            updateSeekIndex()
            // 刷新rv选中状态
            mData?.list?.forEach {
                // Rows are matched here by their bounds alone, not by key or group.
                if (targetPrice.min == it.min && targetPrice.max == it.max) {
                    it.selected = true
                } else {
                    it.selected = false
                }
                dataSet.notifyChanged()
            }

        } else {
            binding.motorFilterPopupPriceTv.text = "价格不限"
            originCustomMin = null
            originCustomMax = null
            updateSeekIndex()

            mData?.list?.forEach {
                if (it.min == null && it.max == null) {
                    it.selected = true
                } else {
                    it.selected = false
                }
            }
            dataSet.notifyChanged()
        }


        // Binds this holder and the VO again and runs pending bindings, so the layout shows the
        // new data at once.
        binding.vh = this
        binding.vo = t
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Exposes mData as the reactive source; onPropertyChanged below is empty, so property changes
     * on it do not redraw this holder.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RentalMotorIndexFilterPriceVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: RentalMotorIndexFilterPriceVO2,
        propertyId: Int
    ) {

    }
}
