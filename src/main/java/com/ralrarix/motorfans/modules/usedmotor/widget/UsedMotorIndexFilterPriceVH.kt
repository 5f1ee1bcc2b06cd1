/*
 * Drives a price filter cell that pairs a three-column grid of preset price ranges with a
 * two-thumb seek bar, and keeps both views and the bound value object's selectCondition in step.
 * setData pushes the value object's list into the grid and turns its selectCondition into slider
 * positions through originCustomMin/originCustomMax and updateSeekIndex. Tapping a preset goes
 * through the visitor and selectItem, which copy its bounds into the shared condition object and
 * then move the slider. Dragging writes options values into condition and marks matching presets
 * through applyCondition. Press, release and the final pick are reported to the creator's interact
 * callbacks, the last as a fresh price RangeCondition.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.log.L
import osp.leobert.android.tracker.BuryPointContextWrapper
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexFilterPriceBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPopupFilterRbItemVH
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class UsedMotorIndexFilterPriceVH(creator: UsedMotorIndexFilterPriceVHCreator,
                                  binding: AppVhUsedMotorIndexFilterPriceBinding)
    :DataBindingViewHolder<UsedMotorIndexFilterPriceVO2, AppVhUsedMotorIndexFilterPriceBinding>(binding)
    ,IReactiveViewHolder<UsedMotorIndexFilterPriceVO2> {

    /**
     * Preset ranges shown in the grid; init binds it to a RecyclerView adapter, so notifyChanged
     * redraws the cells.
     */
    val dataSet = PandoraRealRvDataSet<RangeCondition>(
        Pandora.real())
    /**
     * Slider stops, filled in init: index 0 and the last index stay null (open bound), and each
     * index i between holds i * 1000. The second-motor scene thus runs 1000 to 17000 over 19
     * slots, the other scene 1000 to 25000 over 27 slots.
     */
    private val options = arrayOfNulls<Int>(if (creator.isSecondMotorScene) 19 else 27 )//选项
    // 自定义范围的开始、结束状态
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null
    // 左右滑块位置状态
    var left = 0
    /**
     * Indices into options; right of options.size - 1 means no upper bound.
     */
    var right = 0
    /**
     * Preset last marked selected, cleared by selectItem and unSelectCondition before a new pick.
     */
    private var selectedItem: PopupFilterRbItemVO? = null
    var mData: UsedMotorIndexFilterPriceVO2? = null
    /**
     * Single mutable condition, created in init, that the slider, the visitor and resetSeek all
     * edit; after a drag it becomes mData.selectCondition.
     */
    private var condition: RangeCondition? = null

    /**
     * Wrapped by creator.bp in init and bound to the layout.
     */
    val buryPointContext = object : BuryPointContextWrapper() {}

    private val binding:AppVhUsedMotorIndexFilterPriceBinding? = binding
    override fun onPropertyChanged(sender: Observable?, data: UsedMotorIndexFilterPriceVO2, propertyId: Int) {

    }

    /**
     * Bindings are executed before the slider is touched, so the layout's vh and vo are set first.
     */
    override fun setData(data: UsedMotorIndexFilterPriceVO2?) {
        super.setData(data)
        mData = data
        binding?.vh = this
        binding?.vo = data
        binding?.executePendingBindings()

        data?.let { dataSet.setData(it.list) }

        // A stored selection shows its display text, and its bounds become originCustomMin/Max
        // before the slider and presets are synced.
        if (data?.selectCondition != null) {
            val first = data.selectCondition
            binding?.motorFilterPopupPriceTv?.text = first?.displayText ?: ""
            when {
                first?.max != null -> {
                    when (first.max) {
                        options[options.size - 2] -> {
                            // 最大值为倒数第二档且最小值为空时，按该档及以上处理
                            if (first.min == null) {
                                // On the non-second scene, max 25000 with null min is therefore
                                // treated as min 25000 with no max.
                                originCustomMin = options[options.size - 2]
                                originCustomMax = null
                            } else {
                                originCustomMin = first.min
                                originCustomMax = first.max
                            }
                        }
                        else -> {
                            originCustomMin = first.min
                            originCustomMax = first.max
                        }
                    }
                }
                else -> {
                    originCustomMin = first?.min
                    originCustomMax = first?.max
                }
            }
            updateSeekIndex()
            // Only presets whose min and max both equal the stored bounds are marked; a custom
            // range matching no preset leaves all unselected.
            data.list?.forEach {
                it.selected = (first?.min == it.min && first?.max == it.max)
                dataSet.notifyChanged()
            }
        } else {
            // With no stored selection, the preset with both bounds null is marked and the slider
            // goes back to full range.
            binding?.motorFilterPopupPriceTv?.text = "价格不限"
            originCustomMin = null
            originCustomMax = null

            updateSeekIndex()
            data?.list?.forEach {
                if (it.min == null && it.max == null) {
                    it.selected = true
                } else it.selected = false
            }
            dataSet.notifyChanged()
        }
    }

    /**
     * Shows condition's display text, or "价格不限" when there is no condition, then moves the thumbs
     * from originCustomMin/Max.
     */
    private fun refreshPriceText() {
        if (condition != null) {
            val priceShow = condition!!.displayText ?: ""
            binding?.motorFilterPopupPriceTv?.text = priceShow
        } else {
            binding?.motorFilterPopupPriceTv?.text = "价格不限"
        }
        updateSeekIndex()
    }

    /**
     * Copies source's bounds into condition (from the slider, source is condition itself), then
     * marks each preset sharing source's groupIndex and key. The last such preset is kept as
     * selectedItem.
     */
    private fun applyCondition(source: RangeCondition?) {
        if (source == null) return
        condition!!.min = source.min
        condition!!.max = source.max

        val groupIndex = source.groupIndex
        val groupKey = source.key
        val count = dataSet.count

        for (i in 0 until count) {
            val c = dataSet.getDataByIndex(i)
            if (c != null) {
                if (c.groupIndex == groupIndex
                    && TextUtils.equals(groupKey, c.key)) {
                    selectedItem = c
                    c.selected = true
                } else c.selected = false
            }
        }
    }

    /**
     * Rebuilds a RangeCondition or RangeConditionWrapper in its price form with the same key and
     * bounds; any other item is returned as is.
     */
    private fun toPriceCondition(vo: PopupFilterRbItemVO?): PopupFilterRbItemVO? {
        if (vo == null) return null

        return when {
            vo is RangeCondition -> RangeCondition.price(vo.key,
                vo.min,
                vo.max)
            vo is RangeConditionWrapper -> RangeConditionWrapper.price(vo.key,
                vo.min,
                vo.max)
            else -> vo
        }
    }

    override fun accept(holderVisitor: IViewHolder.Visitor) {
        holderVisitor.visit(this)
    }

    //初始化数据，根据场景不同修改title拖动条的文字
    ////////////////////////////刻度显示规则 Start(仅刻度显示规则发生变化时，需要修改)//////////////////////////
    //二手摩托车和车厂 拖动条刻度
    fun buildRulerPairs(isSecondMotorScene: Boolean): MutableList<Pair<Int, String>> {
        // Each pair is a slider index and its label. The second-motor scene labels even indices 0
        // to 16 and marks the last slot 18 "不限"; the other scene labels 0, 5, 10, 15, 20 and the
        // last slot 26.
        val rulerList = mutableListOf<Pair<Int, String>>()

        if (isSecondMotorScene) {
            rulerList.add(Pair.create(0, "0"))
            rulerList.add(Pair.create(2, "1"))
            rulerList.add(Pair.create(4, "2"))
            rulerList.add(Pair.create(6, "3"))
            rulerList.add(Pair.create(8, "4"))
            rulerList.add(Pair.create(10, "5"))
            rulerList.add(Pair.create(12,"6"))
            rulerList.add(Pair.create(14, "7"))
            rulerList.add(Pair.create(16,"8"))
            rulerList.add(Pair.create(18, "不限"))
        } else {
            rulerList.add(Pair.create(0, "0"))
            rulerList.add(Pair.create(5, "0.5"))
            rulerList.add(Pair.create(10, "1"))
            rulerList.add(Pair.create(15, "1.5"))
            rulerList.add(Pair.create(20, "2"))
            rulerList.add(Pair.create(26, "不限"))
        }
        return rulerList
    }
    ////////////////////////////刻度显示规则 End/////////////////////////////////////////////////////

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexFilterPriceVO2>? {
        // mData doubles as the reactive source for this holder.
        return mData
    }

    /**
     * Saves condition's bounds into originCustomMin/Max before clearing them, then puts the thumbs
     * at both ends.
     */
    private fun resetSeek() {
        binding?.motorFilterPopupPriceTv?.text = "价格不限"
        originCustomMin = condition?.min
        originCustomMax = condition?.max
        condition?.min = null
        condition?.max = null
        left = 0
        right = options.size - 1
        binding?.motorFilterPopupPriceSeek?.setSeekIndex(0, options.size - 1)
    }

    /**
     * The slider is reset only when item shares condition's key; matching presets in the same
     * group are then unmarked.
     */
    fun unSelectCondition(item: PopupFilterRbItemVO?) {
        if (TextUtils.equals(condition?.key, item?.key)) {
            resetSeek()
        }
        dataSet.startTransaction()
        if (selectedItem != null) {
            selectedItem!!.selected = false
            selectedItem = null
        }

        val groupIndex = item?.groupIndex
        val targetKey = item?.key
        val count = dataSet.count
        for (i in 0 until count) {
            val data = dataSet.getDataByIndex(i)
            if (data != null) {
                val targetGroupIndex: Int? = data.groupIndex
                if (groupIndex != null
                    && targetGroupIndex == groupIndex
                    && TextUtils.equals(targetKey, data.key)) {
                    data.selected = false
                }
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * Finds the last options index equal to each remembered bound. For example, min 3000 and max
     * 8000 give left 3 and right 8, so setSeekIndex(3, 8) is called.
     */
    private fun updateSeekIndex() {
        var minIndex = -1
        var maxIndex = -1
        for (i in options.indices) {
            if (Utility.equals(originCustomMin, options[i])) {
                minIndex = i
            }

            if (Utility.equals(originCustomMax, options[i])) {
                maxIndex = i
            }
        }

        // A bound absent from options, such as 3500, is not a slider stop, so both remembered
        // bounds are dropped and the thumbs span the full range.
        var isNormalData = !(minIndex == -1 || maxIndex == -1)
        if (!isNormalData) {
            left = 0
            right = options.size - 1
            condition?.max = null
            condition?.min = null
            condition?.selected = false

            originCustomMin = null
            originCustomMax = null
        }
        // A null bound puts its thumb at the matching end; condition then takes the remembered
        // bounds and is marked selected.
        left = if (originCustomMin != null) minIndex else 0
        right = if (originCustomMax != null) maxIndex else options.size - 1
        condition?.min = originCustomMin
        condition?.max = originCustomMax
        condition?.selected = true
        L.e("miloDev", "left = $left.right = $right")
        //更新滑块位置
        binding?.motorFilterPopupPriceSeek?.setSeekIndex(left, right)
    }

    /**
     * Applied to a tapped preset; only RangeCondition items have their bounds copied into
     * condition and the remembered values.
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
     * Runs inside a dataSet transaction. The previous pick is cleared first, so only the preset
     * matching item's groupIndex and key ends up selected and stored as selectCondition.
     */
    private fun selectItem(item: PopupFilterRbItemVO?) {
        dataSet.startTransaction()

        if (selectedItem != null) {
            selectedItem!!.selected = false
            selectedItem = null
        }

        val groupIndex = item?.groupIndex
        val targetKey = item?.key
        val count = dataSet.count
        for (i in 0 until count) {
            val data = dataSet.getDataByIndex(i)
            if (data != null) {
                val targetGroupIndex: Int? = data.groupIndex
                if (groupIndex != null
                    && targetGroupIndex == groupIndex
                    && TextUtils.equals(targetKey, data.key)) {
                    selectedItem = data
                    data.selected = true
                    mData?.selectCondition = data
                } else data.selected = false
            }
        }

        // The visitor must run before refreshPriceText, because the slider reads
        // originCustomMin/Max.
        item?.accept(visitor)

        refreshPriceText()

        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * The slider needs its scale count and ruler before use, so options is filled first.
     */
    init {
        buryPointContext.wrapBy(creator.bp)
        binding?.bp = buryPointContext
        binding?.filterRbTitle?.visibility = if (creator.showTitle) View.VISIBLE else View.GONE

        condition = object : RangeCondition(RangeCondition.rangeKey("price",
            null,
            null), RangeCondition.priceFormatter) {}

        // count is the last index of options, so both ends stay null.
        val count = if (creator.isSecondMotorScene) 18 else 26
        options[0] = null
        options[count] = null
        for (index in 1 until count) {
            options[index] = index * 1000
        }

        binding?.motorFilterPopupPriceSeek?.setBarScaleCount(options.size)
        binding?.motorFilterPopupPriceSeek?.setRulerPairArray(buildRulerPairs(creator.isSecondMotorScene))
        binding?.motorFilterPopupPriceTv?.text = "价格不限"

        // A tapped cell updates condition, moves the slider and reports the pick as a
        // RangeCondition to the creator's interact callback.
        dataSet.registerDVRelation(RangeCondition::class.java,
            UsedMotorPopupFilterRbItemVH.Creator { i, selected, item ->
                item?.accept(visitor)
                selectItem(item)
                creator.interact?.onSelect(selected, item as RangeCondition)
                dataSet.endTransaction()
            })
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // Three columns with 8dp spacing both ways.
        val layoutManager = GridLayoutManager(context, 3)
        binding?.motorFilterPopupRv?.layoutManager = layoutManager
        binding?.motorFilterPopupRv?.addItemDecoration(Divider.generalGridSpace(3,
            Utility.dip2px(8f),
            Utility.dip2px(8f),
            false))
        binding?.motorFilterPopupRv?.adapter = adapter

        binding?.motorFilterPopupPriceSeek?.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
            override fun seekRangeChange(seekBar: DoubleButtonSeekBar?, left: Int, right: Int) {
                //价格区间选择
                if (left == options.size - 2) {
                    // The second-to-last slot means "this price and above": the lower bound takes
                    // that slot's value and the upper bound is opened.
                    condition?.max = null
                    condition?.min = options[left]
                    //存储用户最新选择的“自定义”值
                    originCustomMax = condition?.max
                    this@UsedMotorIndexFilterPriceVH.left = left
                } else {
                    // Outside this branch, each thumb index takes its options value, so left 0 or
                    // right at the last slot yields a null bound.
                    if (left in 0 until options.size) {
                        condition?.min = options[left]
                        originCustomMin = condition?.min
                        this@UsedMotorIndexFilterPriceVH.left = left
                    }
                    if (this@UsedMotorIndexFilterPriceVH.right in 0 until options.size) {
                        condition?.max = options[right]
                        originCustomMax = condition?.max
                        this@UsedMotorIndexFilterPriceVH.right = right
                    }
                }
                // A "不限" display text is shown as "价格不限".
                val string = if ("不限" == condition?.displayText) "价格不限" else condition?.displayText
                        ?: ""
                binding?.motorFilterPopupPriceTv?.text = string
                // Marks the preset that shares condition's group and key, so the grid follows the
                // drag.
                applyCondition(condition)
                mData?.selectCondition = condition
                dataSet.notifyChanged()
            }

            // Only here, on release after a pick, does the creator receive a new price
            // RangeCondition built from condition's bounds.
            override fun onSelected(seekBar: DoubleButtonSeekBar?, left: Int, right: Int) {
                creator.interact?.onUp()
                condition?.let {
                    creator.interact
                        ?.onSelect(true,
                            RangeCondition.price(RangeCondition.rangeKey("price",
                                it.min,
                                it.max),
                                it.min,
                                it.max))
                }
            }

            // Press and cancel are forwarded as onDown and onUp.
            override fun onPressSeek(seekBar: DoubleButtonSeekBar?) {
                creator.interact?.onDown()
            }

            override fun onCancel(seekBar: DoubleButtonSeekBar?) {
                creator.interact?.onUp()
            }
        })
    }
}
