/*
 * Shows a battery capacity filter row that pairs a three-column grid of preset range chips with a
 * two-thumb seek bar of eight scale positions. Both inputs feed one mutable range condition, whose
 * key is rebuilt from its bounds. Chips are marked selected by matching that key or by matching
 * bounds. setData restores the seek bar and the chip selection from the row's stored condition.
 * Seek movement and chip taps write back to the row's selectCondition and report through the
 * creator's itemInteract, while originCustomMin and originCustomMax carry the bounds between these
 * paths.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.text.TextUtils
import android.util.Pair
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhFilterBatteryCapacityBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPopupFilterRbItemVH
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FilterBatteryCapacityViewHolder(
    private val binding: AppVhFilterBatteryCapacityBinding,
    creator: FilterBatteryCapacityVHCreator
) : DataBindingViewHolder<FilterBatteryCapacityVO2, AppVhFilterBatteryCapacityBinding>(binding),
    IReactiveViewHolder<FilterBatteryCapacityVO2> {
    var mData: FilterBatteryCapacityVO2? = null
    private var selectedItem: PopupFilterRbItemVO? = null
    /**
     * Last bound values chosen by seek, chip or setData; updateSeekBar turns them back into thumb
     * positions.
     */
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null
    /**
     * Current thumb indices into seekValues.
     */
    var left: Int = 0
    var right: Int = 0
    val mDataSet: PandoraRealRvDataSet<RangeCondition> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Bound value for each scale position, filled in init as null, 10, 20, 30, 40, 50, 60, null.
     */
    private val seekValues = arrayOfNulls<Int>(8)
    /**
     * Copies a tapped chip's bounds into the shared condition and the origin fields, so the later
     * updatePriceText call moves the thumbs onto that chip's range.
     */
    private val conditionVisitor: PopupFilterRbItemVO.Visitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            this@FilterBatteryCapacityViewHolder.rangeCondition?.min = rangeCondition.min
            this@FilterBatteryCapacityViewHolder.rangeCondition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }
    /**
     * Single condition edited by both the chips and the seek bar.
     */
    private var rangeCondition: RangeCondition? = object : RangeCondition(
        97,
        RangeCondition.rangeKey("good_battery", null, null),
        null,
        null,
        RangeCondition.batteryCapacityFormatter
    ) {
        override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
            visitor.visit(this)
        }

        // Skipping equal values avoids rebuilding the key; otherwise the key is regenerated from
        // both bounds, so that applySelectCondition can find the chip with the same key.
        override fun setMax(max: Int?) {
            if (getMax() == max) {
                return
            }
            super.setMax(max)
            setKey(rangeKey("good_battery", getMin(), getMax()))
        }

        override fun setMin(min: Int?) {
            if (getMin() == min) {
                return
            }
            super.setMin(min)
            setKey(rangeKey("good_battery", getMin(), getMax()))
        }
    }

    init {
        // first and last scale stand for "no limit"
        seekValues[0] = null
        seekValues[seekValues.size - 1] = null
        val size = seekValues.size - 1
        // Only indices 1 to 6 get values, as i times 10, so index 3 maps to 30.
        for (i in 1 until size) {
            seekValues[i] = i * 10
        }
        // The scale count and the eight ruler labels must stay in step with seekValues.size.
        binding.motorFilterPopupPriceSeek.setBarScaleCount(seekValues.size)
        binding.motorFilterPopupPriceSeek.setRulerPairArray(buildPriceOptions())
        mDataSet.registerDVRelation(RangeCondition::class.java,
            UsedMotorPopupFilterRbItemVH.Creator { viewType: Int, ifItemClick: Boolean, data: PopupFilterRbItemVO? ->
                if (data != null) {
                    // Copy the tapped chip's bounds first, so that selectItem refreshes the header
                    // and thumbs for that range.
                    data.accept(conditionVisitor)
                }
                selectItem(data)
                creator.itemInteract?.onSelect(ifItemClick, data as RangeCondition)
            })
        val adapter = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)
        binding.motorFilterPopupRv.setAdapter(adapter)
        // Three chips per row, spaced 8dp both ways, with the value false passed to the divider
        // helper.
        val layoutManager = GridLayoutManager(context, 3)
        binding.motorFilterPopupRv.setLayoutManager(layoutManager)

        binding.motorFilterPopupRv.addItemDecoration(
            Divider.generalGridSpace(
                3,
                Utility.dip2px(8F),
                Utility.dip2px(8F),
                false
            )
        )
        binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
            override fun seekRangeChange(
                seekBar: DoubleButtonSeekBar?,
                leftRangeIndex: Int,
                rightRangeIndex: Int
            ) {
                // Indices outside the scale are ignored, which leaves that bound as it was.
                if (leftRangeIndex in seekValues.indices) {
                    rangeCondition?.setMin(seekValues[leftRangeIndex])
                    originCustomMin = rangeCondition?.getMin()
                    left = leftRangeIndex
                }
                if (rightRangeIndex in seekValues.indices) {
                    rangeCondition?.setMax(seekValues[rightRangeIndex])
                    originCustomMax = rangeCondition?.getMax()
                    right = rightRangeIndex
                }
                // A condition whose display text equals the last ruler label shows the fixed
                // header text instead.
                binding.motorFilterPopupPriceTv.text =
                    if ("不限" == rangeCondition?.displayText) "电池容量不限(Ah)" else rangeCondition?.displayText
                // Marks the chip whose group and key match the dragged range, if any. The row then
                // stores the shared condition object itself.
                applySelectCondition(rangeCondition)
                mData?.selectCondition = rangeCondition
                mDataSet.notifyChanged()
            }

            override fun onPressSeek(seekBar: DoubleButtonSeekBar?) {
            }


            // On release, the listener reports a condition freshly built from the current bounds,
            // rather than the mutable shared one.
            override fun onSelected(seekBar: DoubleButtonSeekBar?, leftRangeIndex: Int, rightRangeIndex: Int) {
                rangeCondition?.let { condition ->
                    creator.itemInteract?.onSelect(
                        true,
                        RangeCondition.batteryCapacity(RangeCondition.rangeKey("good_battery", condition.getMin(), condition.getMax()), condition.getMin(), condition.getMax())
                    )
                }

            }

            override fun onCancel(seekBar: DoubleButtonSeekBar?) = Unit
        })
    }

    override fun onPropertyChanged(sender: Observable?, data: FilterBatteryCapacityVO2, propertyId: Int) {
    }

    public override fun setData(data: FilterBatteryCapacityVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = mData
        // Chips are reloaded from the row on every bind.
        mData?.let {
            mDataSet.setData(it.list)
        }
        if (mData?.selectCondition != null) {
            mData?.selectCondition?.let {
                binding.motorFilterPopupPriceTv.text = it.displayText
                originCustomMin = it.getMin()
                originCustomMax = it.getMax()
                updateSeekBar()
                // Only a chip whose min and max both equal the stored condition's bounds is
                // selected; for example, a stored range of 20 to 50 selects only the 20–50 chip.
                mDataSet.startTransaction()
                mData?.list?.forEach { item ->
                    if (it.getMin() == item.getMin() && it.getMax() == item.getMax()) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
                mDataSet.endTransaction()
                mDataSet.notifyChanged()
            }
        } else {
            // With no stored condition, the seek bar spans the full scale and the chip with both
            // bounds null is selected.
            binding.motorFilterPopupPriceTv.text = "电池容量不限(Ah)"
            originCustomMin = null
            originCustomMax = null
            updateSeekBar()
            mDataSet.startTransaction()
            mData?.list?.forEach {
                if (it.getMin() == null && it.getMax() == null) {
                    it.isSelected = true
                } else {
                    it.isSelected = false
                }
            }
            mDataSet.endTransaction()
            mDataSet.notifyChanged()
        }
        // Applies the binding now, so the recycled view shows this row's data before it is drawn.
        binding.executePendingBindings()
    }

    /**
     * Refreshes the header from the shared condition and then realigns the thumbs.
     */
    private fun updatePriceText() {
        rangeCondition?.let {
            binding.motorFilterPopupPriceTv.text = it.displayText
        } ?: run {
            binding.motorFilterPopupPriceTv.text = "电池容量不限(Ah)"
        }
        updateSeekBar()
    }

    /**
     * Copies the bounds and selects every list item that has the same group index and key. Any
     * other item is cleared, and the last match is remembered as selectedItem.
     */
    private fun applySelectCondition(condition: RangeCondition?) {
        if (condition == null) {
            return
        }
        rangeCondition?.setMin(condition.getMin())
        rangeCondition?.setMax(condition.getMax())
        val groupIndex = condition.getGroupIndex()
        val key = condition.getKey()
        val count = mDataSet.count
        for (index in 0 until count) {
            val item = mDataSet.getDataByIndex(index) ?: continue
            if (item.getGroupIndex() == groupIndex && TextUtils.equals(key, item.getKey())) {
                selectedItem = item
                item.isSelected = true
            } else {
                item.isSelected = false
            }
        }
    }

    /**
     * Label i belongs to scale index i; the last label stands for the open upper end.
     */
    private fun buildPriceOptions(): List<Pair<Int, String>> {
        val options = arrayListOf<Pair<Int, String>>()
        options.add(Pair.create(0, "0"))
        options.add(Pair.create(1, "10"))
        options.add(Pair.create(2, "20"))
        options.add(Pair.create(3, "30"))
        options.add(Pair.create(4, "40"))
        options.add(Pair.create(5, "50"))
        options.add(Pair.create(6, "60"))
        options.add(Pair.create(7, "不限"))
        return options
    }

    private fun updateSeekBar() {
        // -1 means the bound value was not found on the scale.
        var l = -1
        var r = -1
        // Scans every index and keeps the last match for each bound.
        for (i in seekValues.indices) {
            if (Utility.equals(originCustomMin, seekValues[i])) {
                l = i
            }
            if (Utility.equals(originCustomMax, seekValues[i])) {
                r = i
            }
        }
        // If either bound is not on the scale (for example a min of 25), both bounds fall back to
        // null, which gives the full range 0 to 7.
        if (l == -1 || r == -1) {
            left = 0
            right = seekValues.size - 1

            rangeCondition?.setMax(null)
            rangeCondition?.setMin(null)
            rangeCondition?.isSelected = false
            originCustomMin = null
            originCustomMax = null
        }

        // Indices 0 and 7 both hold null, so a null bound is mapped here: null min goes to the
        // first index and null max to the last. For example, min 20 and max 50 give the thumbs 2
        // and 5.
        left = if (originCustomMin == null) 0 else l
        right = if (originCustomMax == null) seekValues.size - 1 else r
        rangeCondition?.setMin(originCustomMin)
        rangeCondition?.setMax(originCustomMax)
        rangeCondition?.isSelected = true
        binding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
    }

    /**
     * Clears the previous chip and then selects only chips with the same group index and key as
     * the item. A null item clears every chip, and a matching chip becomes the row's
     * selectCondition.
     */
    private fun selectItem(item: PopupFilterRbItemVO?) {
        mDataSet.startTransaction()
        selectedItem?.let {
            it.setSelected(false)
            selectedItem = null
        }
        val groupIndex = item?.groupIndex
        val key = item?.key
        val data = mDataSet.dataSet
        for (vo in data) {
            if (groupIndex == null || vo.groupIndex != groupIndex || !TextUtils.equals(key, vo.key)) {
                vo.isSelected = false
            } else {
                selectedItem = vo
                vo.isSelected = true
                mData?.selectCondition = vo
            }
        }
        item?.accept(conditionVisitor)
        updatePriceText()
        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the bound row as this holder's reactive data.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out FilterBatteryCapacityVO2?>? {
        return mData
    }
}
