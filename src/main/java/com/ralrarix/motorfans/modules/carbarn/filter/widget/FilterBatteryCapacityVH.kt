/*
 * A RecyclerView view holder for the battery-capacity filter that combines a three-column grid of
 * preset range chips with a double-thumb seek bar. Both controls drive one custom RangeCondition,
 * `condition`, whose key is rebuilt from its min and max. A chip tap goes through
 * handleItemSelect, rangeVisitor and selectItem, and then refreshPriceText and updateSeekIndex
 * move the thumbs to match. A drag sets the bounds from seekValues and marks any chip with the
 * same key through applyCondition. setData restores the VO's selectCondition or resets to
 * unlimited, and choices are reported through creator.itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.text.TextUtils
import android.util.Pair
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

/**
 * 车仓筛选-电池容量VH
 */
class FilterBatteryCapacityVH(val binding: AppVhFilterBatteryCapacityBinding,
                              val creator:FilterBatteryCapacityVHCreator)
    : DataBindingViewHolder<FilterBatteryCapacityVO2, AppVhFilterBatteryCapacityBinding>(binding),
    IReactiveViewHolder<FilterBatteryCapacityVO2> {

    /**
     * Bound VO, set in setData; the seek listener and selectItem write the chosen condition back
     * into its selectCondition.
     */
    var mData: FilterBatteryCapacityVO2? = null

    /**
     * Chip currently marked selected; selectItem unmarks it before searching again, so at most one
     * chip stays marked from that path.
     */
    private var selectedItem: PopupFilterRbItemVO? = null
    /**
     * Bounds last chosen by a chip, a drag or a restored selection; updateSeekIndex maps them to
     * thumb indices, and null means an open end.
     */
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null
    /**
     * Thumb indices into seekValues, from 0 to seekValues.size - 1.
     */
    var left = 0
    var right = 0

    private var condition: RangeCondition? = null
    /**
     * A chip whose accept dispatches to visit(RangeCondition) gets its bounds copied into both the
     * custom condition and the origin fields.
     */
    private val rangeVisitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            condition?.min = rangeCondition.min
            condition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }

    val mDataSet: PandoraRealRvDataSet<RangeCondition> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Scale values by thumb index; once init fills it, it holds [null, 10, 20, 30, 40, 50, 60,
     * null].
     */
    private val seekValues = arrayOfNulls<Int>(8)

    init {

        // custom range condition whose key follows its current min/max
        condition = object : RangeCondition(97, RangeCondition.rangeKey("good_battery", null, null), null, null,
                RangeCondition.batteryCapacityFormatter) {
            // The equality guard means the key is rebuilt only on a real change; for example,
            // setMax(30) with min 10 sets the key to rangeKey("good_battery", 10, 30).
            override fun setMax(value: Int?) {
                if (max == value) return
                super.setMax(value)
                setKey(RangeCondition.rangeKey("good_battery", min, value))
            }

            override fun setMin(value: Int?) {
                if (min == value) return
                super.setMin(value)
                setKey(RangeCondition.rangeKey("good_battery", value, max))
            }

            // Passing rangeVisitor here copies this condition's own bounds into the origin fields.
            override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
                visitor.visit(this)
            }
        }

        // first and last scale mean "no limit"
        seekValues[0] = null
        seekValues[seekValues.size - 1] = null
        for (i in 1 until seekValues.size - 1) {
            seekValues[i] = i * 10
        }
        // The scale count must equal seekValues.size so that every thumb index maps to a value;
        // buildRulerPairs labels the same eight indices.
        binding?.motorFilterPopupPriceSeek?.setBarScaleCount(seekValues.size)
        binding?.motorFilterPopupPriceSeek?.setRulerPairArray(buildRulerPairs())

        // Each chip's creator callback sends taps to handleItemSelect.
        mDataSet.registerDVRelation(RangeCondition::class.java,
                UsedMotorPopupFilterRbItemVH.Creator { position, selected, data -> handleItemSelect(creator, position, selected, data) })

        val adapter = RvAdapter2(mDataSet)
        // Binding the data set to the adapter lets notifyChanged refresh the grid.
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)
        binding?.motorFilterPopupRv?.adapter = adapter
        val manager: RecyclerView.LayoutManager = GridLayoutManager(context, 3)
        binding?.motorFilterPopupRv?.layoutManager = manager
        binding?.motorFilterPopupRv?.addItemDecoration(Divider.generalGridSpace(3,
                Utility.dip2px(8f), Utility.dip2px(8f), false))

        binding?.motorFilterPopupPriceSeek?.setSeekListener(object : DoubleButtonSeekBar.SeekListener {

            override fun seekRangeChange(viewGroup: DoubleButtonSeekBar?, left: Int, right: Int) {
                // An index outside the scale leaves that end unchanged; for example, left 2 and
                // right 7 give min 20 and max null.
                if (left in 0 until seekValues.size) {
                    condition?.min = seekValues[left]
                    originCustomMin = condition?.min
                    this@FilterBatteryCapacityVH.left = left
                }
                if (right in 0 until seekValues.size) {
                    condition?.max = seekValues[right]
                    originCustomMax = condition?.max
                    this@FilterBatteryCapacityVH.right = right
                }

                // The short unlimited display text is replaced by the longer unlimited label.
                binding?.motorFilterPopupPriceTv?.text =
                        if ("不限" == condition?.displayText) "电池容量不限(Ah)" else condition?.displayText

                // This passes the custom condition itself, so the bounds stay the same and only
                // chip marking changes: a chip is marked only if its groupIndex and key equal the
                // condition's.
                applyCondition(condition)
                mData?.selectCondition = condition
                mDataSet.notifyChanged()
            }

            override fun onPressSeek(viewGroup: DoubleButtonSeekBar?) {
            }

            // A new batteryCapacity condition built from the current bounds is reported, not the
            // custom object that later drags keep changing.
            override fun onSelected(viewGroup: DoubleButtonSeekBar?, left: Int, right: Int) {
                condition?.let { input ->
                    creator.itemInteract?.onSelect(true, RangeCondition.batteryCapacity(RangeCondition.rangeKey("good_battery",
                            input.min, input.max), input.min, input.max))
                }
            }

            override fun onCancel(viewGroup: DoubleButtonSeekBar?) {
            }
        })
    }

    private fun handleItemSelect(creator: FilterBatteryCapacityVHCreator, position: Int, selected: Boolean, data: PopupFilterRbItemVO?) {
        // The visitor copies the bounds before selectItem runs, because refreshPriceText inside it
        // reads the origin fields to place the thumbs.
        data?.accept(rangeVisitor)
        selectItem(data)

        creator.itemInteract?.onSelect(selected, data as RangeCondition)
    }

    /**
     * Shows the condition's text, or the unlimited label when there is no condition, and then
     * syncs the thumbs.
     */
    private fun refreshPriceText() {
        if (condition != null) {
            binding?.motorFilterPopupPriceTv?.text = condition!!.displayText
        } else {
            binding?.motorFilterPopupPriceTv?.text = "电池容量不限(Ah)"
        }
        updateSeekIndex()
    }

    private fun applyCondition(condition: RangeCondition?) {
        if (null == condition) return
        // Copies bounds into the custom condition, whose setters rebuild its key.
        this.condition?.min = condition.min
        this@FilterBatteryCapacityVH.condition?.max = condition.max

        val captureCondGroup = condition.groupIndex
        val captureCondKey = condition.key
        // Chips that do not match are unmarked, so only chips with the same group and key stay
        // selected.
        repeat(mDataSet.count) {
            val item = mDataSet.getDataByIndex(it)
            item?.let {
                if (item.groupIndex == captureCondGroup && TextUtils.equals(captureCondKey, item.key)) {
                    selectedItem = item
                    selectedItem?.setSelected(true)
                } else {
                    item.selected = false
                }
            }
        }
    }

    override fun setData(data: FilterBatteryCapacityVO2?) {
        super.setData(data)

        mData = data

        binding?.vh = this

        binding?.vo = data

        mData?.let { d ->
            mDataSet.setData(d.list)
        }
        // The restore path marks chips by comparing min and max, not keys as selectItem does.
        if (mData?.selectCondition != null) {
            mData?.selectCondition?.let { cond ->
                binding?.motorFilterPopupPriceTv?.text = cond.displayText
                originCustomMin = cond.min
                originCustomMax = cond.max
                updateSeekIndex()
                // The transaction groups the per-chip selection changes before one notifyChanged.
                mDataSet.startTransaction()
                mData?.list?.forEach { item ->
                    if (cond.min == item.min && cond.max == item.max) {
                        item.selected = true
                    } else {
                        item.selected = false
                    }
                }
                mDataSet.endTransaction()
                mDataSet.notifyChanged()
            }
        } else {
            // 重置电池容量
            binding?.motorFilterPopupPriceTv?.text = "电池容量不限(Ah)"
            originCustomMin = null
            originCustomMax = null
            updateSeekIndex()
            mDataSet.startTransaction()
            // The chip with both bounds null counts as the unlimited choice on reset.
            mData?.list?.forEach { item ->
                if (item.min == null && item.max == null) {
                    item.selected = true
                } else {
                    item.selected = false
                }
            }
            mDataSet.endTransaction()
            mDataSet.notifyChanged()
        }

        // Applies the vh and vo bindings now instead of on the next frame.
        binding?.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterBatteryCapacityVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: FilterBatteryCapacityVO2, propertyId: Int) {
    }

    @Suppress("DEPRECATION")
    private fun buildRulerPairs(): MutableList<Pair<Int, String>> {

        val pairs: MutableList<Pair<Int, String>> = ArrayList()
        pairs.add(Pair.create(0, "0"))

        pairs.add(Pair.create(1, "10"))
        pairs.add(Pair.create(2, "20"))
        pairs.add(Pair.create(3, "30"))
        pairs.add(Pair.create(4, "40"))
        pairs.add(Pair.create(5, "50"))
        pairs.add(Pair.create(6, "60"))

        pairs.add(Pair.create(7, "不限"))

        return pairs
    }

    private fun updateSeekIndex() {
        var left = 0
        var right = seekValues.size - 1
        var index: Int
        var findLeft = -1
        var findRight = -1
        index = 0
        // The loop keeps the last index whose value matches each origin bound; min 20 and max 50
        // give findLeft 2 and findRight 5.
        while (index < seekValues.size) {
            if (Utility.equals(originCustomMin, seekValues[index])) {
                findLeft = index
            }
            if (Utility.equals(originCustomMax, seekValues[index])) {
                findRight = index
            }
            index++
        }
        // A bound that is not on the scale, such as min 25, clears both origin bounds, so the
        // thumbs go back to 0 and the last index.
        if (findLeft == -1 || findRight == -1) {
            this.left = 0
            this.right = seekValues.size - 1
            condition?.max = null
            condition?.min = null
            condition?.selected = false
            originCustomMin = null
            originCustomMax = null
        }
        // A null min keeps left at 0 and a null max keeps right at the last index, whatever the
        // search found.
        if (originCustomMin != null) {
            left = findLeft
        }
        if (originCustomMax != null) {
            right = findRight
        }
        this.left = left
        this.right = right
        // The custom condition ends up with the final origin bounds and is marked selected.
        condition?.min = originCustomMin
        condition?.max = originCustomMax
        condition?.selected = true
        binding?.motorFilterPopupPriceSeek?.setSeekIndex(left, right)
    }

    fun selectItem(newSelectedItem: PopupFilterRbItemVO?) {
        // Deselects the old chip, marks the chip matching the new one's group and key, and stores
        // it in mData.selectCondition; a null argument leaves every chip unmarked.
        mDataSet.startTransaction()

        if (null != selectedItem) {
            selectedItem?.setSelected(false)
        }

        selectedItem = null

        val captureCondGroup = newSelectedItem?.groupIndex

        val captureCondKey = newSelectedItem?.key
        mDataSet.dataSet.forEach {
            val item = it
            // An item with a null groupIndex is compared as -1; a new item with a null group
            // matches nothing.
            if (captureCondGroup != null &&
                    (item.groupIndex?:-1) == captureCondGroup &&
                    TextUtils.equals(captureCondKey, item.key)) {
                selectedItem = item
                selectedItem?.setSelected(true)
                mData?.selectCondition = item
            } else {
                item.selected = false
            }
        }

        // Bounds are copied after the marking, so refreshPriceText moves the thumbs to the tapped
        // chip's range.
        newSelectedItem?.accept(rangeVisitor)
        refreshPriceText()
        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }
}
