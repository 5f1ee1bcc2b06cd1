/*
 * Drives a voltage filter cell that offers two linked ways to pick a range: a grid of preset
 * RangeCondition items and a two-thumb seek bar over 74 slots. Both paths write into one shared
 * mutable condition whose key is rebuilt from its bounds, so a dragged range can light up a preset
 * with the same group and key. setData seeds the grid, label and thumbs from the bound VO's
 * selectCondition. Preset taps go through selectItem and drags through seekRangeChange and
 * onSelected, and both report to the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.text.TextUtils
import android.util.Pair
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhVoltageContainerBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPopupFilterRbItemVH
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class VoltageContainerVH(private val binding: AppVhVoltageContainerBinding,
                         private val creator: VoltageContainerVHCreator)
    : DataBindingViewHolder<VoltageContainerVO2, AppVhVoltageContainerBinding>(binding), IReactiveViewHolder<VoltageContainerVO2> {


    var mData: VoltageContainerVO2? = null
    private var selectedItem: PopupFilterRbItemVO? = null
    /**
     * Voltage values, not slot indices, that were last applied; null means an open end, and
     * updateSeekIndex maps them back to slots.
     */
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null
    /**
     * Seek bar slot indices in 0..73, kept in step with the thumbs.
     */
    var left: Int = 0
    var right: Int = 0
    val mDataSet = PandoraRealRvDataSet<RangeCondition>(Pandora.real())
    // seek bar scale values: 24 V to 96 V, the last (null) slot means no limit
    private val ticks: Array<Int?> = arrayOfNulls<Int>(74)

    /**
     * Copies a tapped preset's bounds into the shared condition and the origin fields, so the
     * later updateSeekIndex call can move the thumbs to match.
     */
    private val visitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            condition?.min = rangeCondition.min
            condition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }

    /**
     * Shared condition in group 14 that the seek bar edits; its key is always rebuilt from the
     * current bounds, which is what lets applySelection match presets by key.
     */
    private var condition: RangeCondition? = object : RangeCondition(
            14,
            RangeCondition.rangeKey("voltage", null, null), null, null,
            RangeCondition.voltageFormatter) {
        override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
            visitor.visit(this)
        }

        // Unchanged values return early and leave the key as it is; a changed value rebuilds the
        // key, e.g. min 36 and max 60 give rangeKey("voltage", 36, 60).
        override fun setMax(max: Int?) {
            if (getMax() == max) {
                return
            }
            super.setMax(max)
            setKey(RangeCondition.rangeKey("voltage", getMin(), getMax()))
        }

        override fun setMin(min: Int?) {
            if (getMin() == min) {
                return
            }
            super.setMin(min)
            setKey(RangeCondition.rangeKey("voltage", getMin(), getMax()))
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: VoltageContainerVO2, propertyId: Int) {
    }


    /**
     * Refreshes the grid from the VO's list and then derives the label, thumbs and highlighted
     * preset from selectCondition, or from the open range when selectCondition is null.
     */
    override fun setData(data: VoltageContainerVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data

        this.mData?.let { mDataSet.setData(it.list) }
        if (this.mData?.selectCondition == null) {
            binding.motorFilterPopupPriceTv.text = "额定电压不限(V)"
            originCustomMin = null
            originCustomMax = null
            updateSeekIndex()

            mDataSet.startTransaction()

            // With no selection, the preset whose min and max are both null is the one shown as
            // selected.
            this.mData?.list?.forEach {
                if (null == it.min
                        && null == it.max) {
                    it.setSelected(true)
                } else {
                    it.setSelected(false)
                }
            }
            mDataSet.endTransaction()
            mDataSet.notifyChanged()

        } else {
            this.mData?.selectCondition?.let { selectCondition ->

                binding.motorFilterPopupPriceTv.text = selectCondition.displayText
                originCustomMin = selectCondition.min
                originCustomMax = selectCondition.max
                updateSeekIndex()

                mDataSet.startTransaction()

                // A preset is matched here by equal bounds, whereas applySelection and selectItem
                // match by group and key.
                this.mData?.list?.forEach { rangeVO ->
                    if (selectCondition.min == rangeVO.min
                            && selectCondition.max == rangeVO.max) {
                        rangeVO.setSelected(true)
                    } else {
                        rangeVO.setSelected(false)
                    }
                }

                mDataSet.endTransaction()
                mDataSet.notifyChanged()
            }
        }

        // Applies the binding changes now, not on the next frame, so the bound views are in step
        // before the cell is drawn.
        binding.executePendingBindings()
    }


    init {

        ticks[0] = 24
        ticks[ticks.size - 1] = null

        // Fills slots 1..72 with 25..96, one volt per slot.
        for (i in 1 until ticks.size - 1) {
            ticks[i] = 24 + i
        }

        binding.motorFilterPopupPriceSeek.setBarScaleCount(ticks.size)
        // The ruler labels are placed every 12 slots, e.g. slot 12 is ticks[12] = 36.
        binding.motorFilterPopupPriceSeek.setRulerPairArray(buildRulerPairs())

        // A tapped preset first copies its bounds through the visitor and then becomes the
        // highlighted item.
        mDataSet.registerDVRelation(RangeCondition::class.java, UsedMotorPopupFilterRbItemVH.Creator { i, b, vo ->
            vo?.accept(visitor)
            selectItem(vo)
            // The tapped VO must be a RangeCondition, or this cast throws.
            creator.itemInteract?.onSelect(b, vo as RangeCondition)
        })

        val adapter = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)
        binding.motorFilterPopupRv.setAdapter(adapter)

        val manager = GridLayoutManager(context, 3)
        binding.motorFilterPopupRv.setLayoutManager(manager)
        val decoration = Divider.generalGridSpace(3,
                Utility.dip2px(8f), Utility.dip2px(8f), false)

        binding.motorFilterPopupRv.addItemDecoration(decoration)


        binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
            override fun onPressSeek(doubleButtonSeekBar: DoubleButtonSeekBar?) {

            }

            // Sends a new RangeCondition built from the current bounds, not the shared mutable
            // condition.
            override fun onSelected(doubleButtonSeekBar: DoubleButtonSeekBar?, left: Int, right: Int) {
                this@VoltageContainerVH.condition?.let { c ->
                    this@VoltageContainerVH.creator.itemInteract?.let { itr ->

                        val result = RangeCondition.voltage(
                                RangeCondition.rangeKey("voltage", c.min, c.max),
                                c.min, c.max);
                        itr.onSelect(true, result)
                    }
                }
            }

            override fun onCancel(doubleButtonSeekBar: DoubleButtonSeekBar?) {

            }

            override fun seekRangeChange(doubleButtonSeekBar: DoubleButtonSeekBar?, l: Int, r: Int) {


                // Out-of-range indices are ignored. For example, l = 12 gives min 36, and r = 73
                // gives max null, an open upper end.
                l.takeIf {
                    it in 0..(ticks.size - 1)
                }?.let {
                    this@VoltageContainerVH.condition?.min = this@VoltageContainerVH.ticks[l]
                    this@VoltageContainerVH.originCustomMin = condition?.min
                    this@VoltageContainerVH.left = it
                }


                r.takeIf {
                    it in 0..(ticks.size - 1)
                }?.let {
                    condition?.max = ticks[r]
                    this@VoltageContainerVH.originCustomMax = condition?.max
                    this@VoltageContainerVH.right = it
                }

                // When the condition's display text equals the ruler's open-end label, the fuller
                // default label is shown in its place.
                binding.motorFilterPopupPriceTv.text =
                        if ("不限" == condition?.displayText) "额定电压不限(V)" else condition?.displayText
                // Highlights a preset only if its group and key equal the dragged range's, e.g. a
                // preset in group 14 keyed for 36..60.
                this@VoltageContainerVH.applySelection(this@VoltageContainerVH.condition)

                // Stores the shared condition object itself, so later drags change this selection
                // as well.
                this@VoltageContainerVH.mData?.selectCondition = this@VoltageContainerVH.condition

                mDataSet.notifyChanged()
            }

        })
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)

    }

    override fun getReactiveDataIfExist(): ReactiveData<out VoltageContainerVO2>? {
        return mData
    }

    private fun updatePriceText() {
        if (null != condition) {
            binding.motorFilterPopupPriceTv.text = condition?.displayText
        } else {
            binding.motorFilterPopupPriceTv.text = "额定电压不限(V)"
        }
        updateSeekIndex()
    }

    /**
     * Passing this.condition itself leaves its bounds unchanged, because the setters skip equal
     * values; the loop then highlights the matching preset and clears every other.
     */
    private fun applySelection(condition: RangeCondition?) {
        if (null == condition) {
            return
        }

        this.condition?.min = condition.min
        this.condition?.max = condition.max

        val groupIndex = condition.groupIndex
        val key = condition.key

        for (i in 0 until mDataSet.count) {
            val anItem = mDataSet.getDataByIndex(i)
            if (null != anItem) {
                if (anItem.groupIndex == groupIndex && TextUtils.equals(key, anItem.key)) {
                    selectedItem = anItem
                    anItem.setSelected(true)

                } else {
                    anItem.setSelected(false)
                }
            }
        }
    }

    /**
     * The label indices are slot positions: slot 73 is the null, open-end slot in ticks.
     */
    private fun buildRulerPairs(): List<Pair<Int, String>> {
        val ret = ArrayList<Pair<Int, String>>()
        ret.add(Pair.create(0, "24"))
        ret.add(Pair.create(12, "36"))
        ret.add(Pair.create(24, "48"))
        ret.add(Pair.create(36, "60"))
        ret.add(Pair.create(48, "72"))
        ret.add(Pair.create(60, "84"))
        ret.add(Pair.create(73, "不限"))
        return ret
    }

    /**
     * Finds the slot whose value equals each origin bound. If either bound has no slot, it resets
     * to the full range 0..73 and clears both origins.
     */
    private fun updateSeekIndex() {
        var fromIndex = -1
        var toIndex = -1
        for (i in ticks.indices) {
            if (Utility.equals(originCustomMin, ticks[i])) {
                fromIndex = i
            }

            if (Utility.equals(originCustomMax, ticks[i])) {
                toIndex = i
            }
        }

        if (fromIndex == -1 || toIndex == -1) {

            left = 0
            right = ticks.size - 1
            condition?.max = null
            condition?.min = null
            condition?.setSelected(false)
            originCustomMax = null
            originCustomMin = null
        }

        // A null bound pins its thumb to the matching end. For example, min 36 and max null give
        // left 12 and right 73.
        left = if (originCustomMin == null) 0 else fromIndex
        right = if (originCustomMax == null) ticks.size - 1 else toIndex
        this.condition?.min = originCustomMin
        this.condition?.max = originCustomMax
        this.condition?.setSelected(true)


        L.e("seekDev", "left = $left.right = $right")
        binding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
    }

    /**
     * Runs inside a transaction so that clearing the old highlight and setting the new one go out
     * as one change.
     */
    private fun selectItem(item: PopupFilterRbItemVO?) {
        mDataSet.startTransaction()
        if (null != selectedItem) {
            selectedItem?.setSelected(false)
            selectedItem = null
        }

        val groupIndex = item?.groupIndex
        val key = item?.key
        for (anItem in mDataSet.dataSet) {
            val aGroupIndex = anItem.groupIndex
            // A null item or null group deselects every item, leaving no highlight and
            // selectCondition unchanged.
            if (null == groupIndex
                    || aGroupIndex != groupIndex
                    || !TextUtils.equals(key, anItem.key)) {
                anItem.setSelected(false)
                continue
            } else {
                selectedItem = anItem
                anItem.setSelected(true)
                mData?.selectCondition = anItem
            }


        }

        // The visitor copies the item's bounds into the origins before updatePriceText moves the
        // thumbs from them.
        item?.accept(visitor)

        updatePriceText()
        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }


}
