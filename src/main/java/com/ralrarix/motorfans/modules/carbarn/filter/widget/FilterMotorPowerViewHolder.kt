/*
 * Shows a motor power filter as a wrapping row of preset range chips plus a two-thumb seek bar
 * over 31 stops, and keeps the two in step. One mutable RangeCondition, customCondition, holds the
 * current bounds. Dragging the seek bar writes stop values into it and highlights any chip with
 * the same group and key. Tapping a chip copies that chip's bounds into it through
 * conditionVisitor, and syncSeekBar then moves the thumbs to match. setData restores chip and seek
 * bar state from the VO's selectCondition, or from the chip with no bounds when none is set, and
 * choices go out through the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhFilterMotorPowerContainerBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreRangeItemVH2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 电机ViewHolder
 */
class FilterMotorPowerViewHolder(
        private var binding: AppVhFilterMotorPowerContainerBinding,
        private var creator: FilterMotorPowerContainerVHCreator
) : DataBindingViewHolder<FilterMotorPowerContainerVO2, AppVhFilterMotorPowerContainerBinding>(binding), IReactiveViewHolder<FilterMotorPowerContainerVO2> {
    /**
     * Current VO; its list backs the chips and its selectCondition records the active choice.
     */
    var mData: FilterMotorPowerContainerVO2? = null
    /**
     * Last chip marked selected; selectCondition unselects it first so only one chip stays
     * highlighted.
     */
    private var selectedItem: PopupFilterRbItemVO? = null
    /**
     * Bounds last chosen by the seek bar or a chip; syncSeekBar maps them back to stop indexes and
     * clears both when either is off the scale.
     */
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null
    /**
     * Thumb stop indexes from 0 to 30; 0 and 30 stand for an open lower or upper bound.
     */
    var left: Int = 0
    var right: Int = 0

    val mDataSet: PandoraRealRvDataSet<RangeCondition> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Seek stops: indexes 0 and 30 hold null (no bound), and indexes 1 to 29 hold 200 to 5800 in
     * steps of 200, filled in init.
     */
    private val priceValues: Array<Int?> = arrayOfNulls(31)
    /**
     * Copies a visited range's bounds into customCondition and the origin fields, so a chip tap
     * can be turned into seek bar positions.
     */
    private val conditionVisitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            customCondition?.min = rangeCondition.min
            customCondition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }
    /**
     * Editable range in group 16 behind the seek bar; each setter skips an unchanged value and
     * otherwise rebuilds key from both bounds, so key tracks the current min and max and can be
     * matched against chip keys.
     */
    private var customCondition: RangeCondition? = object: RangeCondition(
            16,
            RangeCondition.rangeKey("CAPACITY_FACTOR", null, null),
            null,
            null,
            RangeCondition.capacityFactorFormatter){
        // Dispatches to visit(RangeCondition) so conditionVisitor can read the bounds.
        override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
            visitor.visit(this)
        }

        override fun setMin(min: Int?) {
            if (this.min == min) return
            super.setMin(min)
            key = RangeCondition.rangeKey("CAPACITY_FACTOR", this.min, this.max)
        }

        override fun setMax(max: Int?) {
            if (this.max == max) return
            super.setMax(max)
            key = RangeCondition.rangeKey("CAPACITY_FACTOR", this.min, this.max)
        }
    }

    init {
        priceValues[0] = null
        priceValues[priceValues.size - 1] = null
        // Yields 200, 400 ... 5800; stored shifted by one, so index i holds i*200, e.g. index 5
        // holds 1000.
        val prices = (1..29).map { it * 200 }
        for (i in prices.indices) {
            priceValues[i + 1] = prices[i]
        }

        // 31 stops, matching priceValues and the ruler labels at indexes 0 to 30.
        binding.motorFilterPopupPriceSeek.setBarScaleCount(priceValues.size)
        binding.motorFilterPopupPriceSeek.rulerPairArray = buildRulerLabels()

        mDataSet.registerDVRelation(RangeCondition::class.java, MoreRangeItemVH2.Creator(object : MoreRangeItemVH2.ItemInteract {
            override fun onSelectedChanged(position: Int, selected: Boolean) {
                // Negative positions are ignored; otherwise the position indexes mData.list
                // directly, so the chip order has to match that list.
                if (position < 0) return
                val data = mData?.list?.getOrNull(position)
                data?.let {
                    // The chip's bounds go into customCondition first, so selectCondition can move
                    // the seek bar to them before the change is reported.
                    it.accept(conditionVisitor)
                    selectCondition(it)
                    creator.itemInteract?.onSelect(selected, it)
                }
            }
        }))

        val adapter = RvAdapter2(mDataSet)
        // Links mDataSet to the adapter, so changes to the data set reach the chip list.
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)
        binding.motorFilterPopupRv.adapter = adapter

        // Chips wrap across rows from the start edge.
        binding.motorFilterPopupRv.layoutManager = FlexboxLayoutManager(itemView.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }

        binding.motorFilterPopupRv.addItemDecoration(FlexboxItemDecoration(itemView.context).apply {
            setOrientation(FlexboxItemDecoration.BOTH)
            setDrawable(itemView.context.resources.getDrawable(R.drawable.divider_trans_8dp))
        })

        // Turned off so the chip list does not scroll on its own inside the parent list.
        binding.motorFilterPopupRv.isNestedScrollingEnabled = false

        binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
            override fun seekRangeChange(viewSource: DoubleButtonSeekBar?, leftSeek: Int, rightSeek: Int) {
                // An index outside 0..30 leaves that bound unchanged; e.g. leftSeek 5 sets min to
                // 1000, and rightSeek 30 sets max to null.
                if (leftSeek >= 0 && leftSeek < priceValues.size) {
                    customCondition?.min = priceValues[leftSeek]
                    originCustomMin = customCondition?.min
                    left = leftSeek
                }

                if (rightSeek >= 0 && rightSeek < priceValues.size) {
                    customCondition?.max = priceValues[rightSeek]
                    originCustomMax = customCondition?.max
                    right = rightSeek
                }

                // Placeholder text when both bounds are open; otherwise the condition's own
                // formatted text.
                binding.motorFilterPopupPriceTv.text = if (customCondition?.min == null && customCondition?.max == null) "电机功率不限(W)" else customCondition?.displayText

                // Highlights any chip whose group and key equal the seek range, so dragging to
                // 1000..3000 lights the matching preset if one exists.
                applyCondition(customCondition)
                mData?.selectCondition = customCondition
                mDataSet.notifyChanged()
            }

            override fun onCancel(doubleButtonSeekBar: DoubleButtonSeekBar?) {
            }

            override fun onPressSeek(doubleButtonSeekBar: DoubleButtonSeekBar?) {

            }

            // Reports a new capacity factor condition built from the current bounds rather than
            // customCondition itself.
            override fun onSelected(viewSource: DoubleButtonSeekBar?, pos1: Int, pos2: Int) {
                customCondition?.let {
                    creator.itemInteract?.onSelect(true,
                            RangeCondition.capacityFactor(
                                    RangeCondition.rangeKey("CAPACITY_FACTOR", it.min, it.max), it.min, it.max))
                }
            }
        })
    }

    /**
     * Rebinds for a new VO: loads the chips, then restores either the stored selectCondition or
     * the unlimited state on both the seek bar and the chips.
     */
    override fun setData(data: FilterMotorPowerContainerVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this

        binding.vo = data
        mData?.let {
            mDataSet.setData(it.list)
        }
        if (mData?.selectCondition != null) {
            mData?.selectCondition?.let { selectCondition ->
                binding.motorFilterPopupPriceTv.text = selectCondition.displayText

                originCustomMin = selectCondition.min
                originCustomMax = selectCondition.max
                // This may clear the bounds again if they do not land on a stop.
                syncSeekBar()

                mDataSet.startTransaction()
                var desc: String? = null
                // Chips are matched by bounds here, not by key, and the last match supplies the
                // note text.
                mData?.list?.forEach {
                    if (selectCondition.min == it.min && selectCondition.max == it.max) {
                        it?.selected = true
                        desc = it.desc
                    } else it?.selected = false
                }
                mDataSet.endTransaction()
                updateDescText(desc)
                mDataSet.notifyChanged()
            }
        } else {
            binding.motorFilterPopupPriceTv.text = "电机功率不限(W)"
            originCustomMin = null
            originCustomMax = null
            syncSeekBar()
            updateDescText(null)

            mDataSet.startTransaction()
            mData?.list?.forEach {
                // With no stored choice, the chip whose bounds are both open is the selected one.
                if (it.min === null && it.max === null) {
                    it?.selected = true
                } else it?.selected = false
            }
            mDataSet.endTransaction()
            mDataSet.notifyChanged()
        }

        // Applies the binding variables now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * 重新计算显示文本并同步 SeekBar
     */
    private fun refreshDisplayText() {
        // A null customCondition shows the placeholder text.
        customCondition?.let {
            binding.motorFilterPopupPriceTv.text = it.displayText
        } ?: run {
            binding.motorFilterPopupPriceTv.text = "电机功率不限(W)"
        }
        syncSeekBar()
    }

    /**
     * Marks chips with the same group and key as condition as selected and all others as
     * unselected, then shows the last match's note; a null condition changes nothing.
     */
    private fun applyCondition(condition: RangeCondition?) {
        condition ?: return

        // When condition is customCondition itself, these writes change nothing because the
        // setters return early.
        customCondition?.min = condition.min
        customCondition?.max = condition.max

        val targetGroupIndex = condition.groupIndex
        val targetKey = condition.key
        var desc: String? = null
        for (i in 0 until mDataSet.count) {
            val item = mDataSet.getDataByIndex(i) ?: continue
            if (item.groupIndex == targetGroupIndex && TextUtils.equals(targetKey, item.key)) {
                selectedItem = item
                item.selected = true
                desc = item.desc
            } else {
                item.selected = false
            }
        }
        updateDescText(desc)
    }

    /**
     * Turns originCustomMin and originCustomMax into thumb indexes and writes them back into
     * customCondition.
     */
    private fun syncSeekBar() {
        var mLeft = -1
        var mRight = -1

        // The loop keeps the last matching stop, e.g. min 1000 and max 3000 give indexes 5 and 15.
        for (i in priceValues.indices) {
            if (Utility.equals(originCustomMin, priceValues[i])) {
                mLeft = i
            }

            if (Utility.equals(originCustomMax, priceValues[i])) {
                mRight = i
            }
        }

        // 当前值不在刻度上时重置为不限
        if (mLeft == -1 || mRight == -1) {
            // Off-scale bounds, e.g. min 1100, fall back to the full range with no bounds and no
            // note.
            mLeft = 0
            mRight = priceValues.size - 1
            customCondition?.max = null
            customCondition?.min = null
            customCondition?.selected = false
            originCustomMin = null
            originCustomMax = null
            updateDescText(null)
        }

        // Open bounds are pinned to the ends explicitly, whichever null stop the loop matched.
        left = if (originCustomMin == null) 0 else mLeft
        right = if (originCustomMax == null) priceValues.size - 1 else mRight

        customCondition?.min = originCustomMin
        customCondition?.max = originCustomMax
        customCondition?.selected = true

        L.e("miloDev", "left = $left.right = $right")
        binding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
    }

    /**
     * Selects only the chip with condition's group and key inside one transaction, stores it as
     * the VO's choice, copies condition's bounds into customCondition and moves the seek bar; a
     * null condition unselects every chip.
     */
    private fun selectCondition(condition: PopupFilterRbItemVO?) {
        mDataSet.startTransaction()

        selectedItem?.setSelected(false)
        selectedItem = null

        val targetGroupIndex = condition?.groupIndex
        val targetKey = condition?.key
        var desc: String? = null
        for (item in mDataSet.dataSet) {
            if (targetGroupIndex != null && item.groupIndex == targetGroupIndex &&
                    TextUtils.equals(targetKey, item.key)) {
                selectedItem = item
                item.selected = true
                mData?.selectCondition = item
                desc = item.desc
            } else {
                item.selected = false
            }
        }

        condition?.accept(conditionVisitor)

        updateDescText(desc)
        refreshDisplayText()

        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }

    override fun onPropertyChanged(sender: Observable?, data: FilterMotorPowerContainerVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the note of the first chip whose bounds equal min and max, or null if no chip
     * matches.
     */
    fun findDesc(min: Int?, max: Int?): String? {
        for (i in 0 until mDataSet.count) {
            val item = mDataSet.getDataByIndex(i) ?: continue
            if (Utility.equals(item.min, min) && Utility.equals(item.max, max)) {
                return item.desc
            }
        }
        return null
    }

    /**
     * Pairs of stop index and label text; every 5 stops is 1000 because each stop is 200, and the
     * last stop is the open upper bound.
     */
    fun buildRulerLabels(): List<Pair<Int, String>> {
        val labels = mutableListOf<Pair<Int, String>>()
        labels.add(Pair.create(0, "0"))
        labels.add(Pair.create(5, "1000"))
        labels.add(Pair.create(10, "2000"))
        labels.add(Pair.create(15, "3000"))
        labels.add(Pair.create(20, "4000"))
        labels.add(Pair.create(25, "5000"))
        labels.add(Pair.create(30, "不限"))
        return labels
    }

    /**
     * mData is the reactive source here, which compiles only because FilterMotorPowerContainerVO2
     * is a ReactiveData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out FilterMotorPowerContainerVO2>? {
        return mData
    }

    /**
     * A null or empty note hides the view; otherwise the note is shown with a leading asterisk.
     */
    fun updateDescText(desc: String?) {
        if (desc.isNullOrEmpty()) {
            binding.motorFilterPopupDescTv.visibility = View.GONE
        } else {
            binding.motorFilterPopupDescTv.visibility = View.VISIBLE
            binding.motorFilterPopupDescTv.text = "*${desc}"
        }
    }

}
