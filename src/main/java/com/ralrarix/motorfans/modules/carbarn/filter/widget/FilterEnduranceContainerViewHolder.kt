/*
 * Drives the endurance block of a filter popup: a three-column grid of preset RangeCondition items
 * plus a two-thumb seek bar, both editing one shared EnduranceRangeCondition. setData loads the
 * VO's list and restores its selectCondition, then updateSeekBar turns originCustomMin and
 * originCustomMax into thumb indices. Grid taps run through onItemSelected, rangeVisitor and
 * selectItem; seek drags run through seekRangeChange and syncSelection, which highlight the
 * matching preset and write the choice back to the VO. Both paths report the result to the
 * creator's itemInteract.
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
import com.ralrarix.motorfans.databinding.AppVhFilterEnduranceContainerBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPopupFilterRbItemVH
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FilterEnduranceContainerViewHolder(private val binding: AppVhFilterEnduranceContainerBinding,
                                         creator: FilterEnduranceContainerVHCreator)
    : DataBindingViewHolder<FilterEnduranceContainerVO2, AppVhFilterEnduranceContainerBinding>(binding),
        IReactiveViewHolder<FilterEnduranceContainerVO2> {

    private var mData: FilterEnduranceContainerVO2? = null
    private var selectedItem: PopupFilterRbItemVO? = null
    /**
     * Last chosen bounds, set by a preset, a drag or setData; updateSeekBar reads them to place
     * the thumbs, and null means that side is open.
     */
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null

    private val dataSet: PandoraRealRvDataSet<RangeCondition> =
            PandoraRealRvDataSet(Pandora.real<RangeCondition>())

    fun getMData(): FilterEnduranceContainerVO2? {
        return mData
    }

    fun setMData(mData: FilterEnduranceContainerVO2?) {
        this.mData = mData
    }

    fun getMDataSet(): PandoraRealRvDataSet<RangeCondition> {
        return dataSet
    }

    private var condition: RangeCondition? = null
    /**
     * Current thumb indices into seekValues, kept in step by seekRangeChange and updateSeekBar.
     */
    var left: Int = 0
    var right: Int = 0
    /**
     * One slot per bar scale: indices 0 and 120 hold null as the open ends, and each index 1 to
     * 119 holds its own number, so index 45 maps to 45. A bound with no slot, such as 0 or 150,
     * cannot be placed on the bar.
     */
    private val seekValues: Array<Int?> = arrayOfNulls(121)

    /**
     * Copies a tapped preset's bounds into the shared condition and into the originals, so the
     * next updateSeekBar moves the thumbs there.
     */
    private val rangeVisitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            condition?.min = rangeCondition.min
            condition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }

    init {
        // The shared condition starts with both bounds open; EnduranceRangeCondition rebuilds its
        // key on every bound change, which lets syncSelection compare it with preset keys.
        condition = EnduranceRangeCondition(
                RangeCondition.rangeKey("endurance", null, null),
                RangeCondition.enduranceFormatter
        )
        seekValues[0] = null
        seekValues[seekValues.size - 1] = null
        for (i in 1 until seekValues.size - 1) {
            seekValues[i] = i
        }

        with(binding) {
            motorFilterPopupPriceSeek.setBarScaleCount(seekValues.size)
            motorFilterPopupPriceSeek.setRulerPairArray(buildRulerLabels())

            // Each preset is drawn by the used-motor radio-item holder; its click passes this
            // holder and the creator into onItemSelected.
            dataSet.registerDVRelation(RangeCondition::class.java, UsedMotorPopupFilterRbItemVH.Creator { modelPosition, isCheck, data ->
                onItemSelected(this@FilterEnduranceContainerViewHolder, creator, modelPosition, isCheck, data)
            })
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

            motorFilterPopupRv.setAdapter(adapter)
            val layoutManager = GridLayoutManager(getContext(), 3)
            motorFilterPopupRv.setLayoutManager(layoutManager)
            motorFilterPopupRv.addItemDecoration(Divider.generalGridSpace(3, Utility.dip2px(8f), Utility.dip2px(8f), false))
            motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                override fun seekRangeChange(seekBar: DoubleButtonSeekBar?, l: Int, r: Int) {
                    // Indices outside the scale are ignored, leaving that bound and thumb
                    // unchanged.
                    if (l >= 0 && l < seekValues.size) {
                        // Example: l = 0 and r = 30 give min null and max 30.
                        condition?.min = seekValues[l]
                        originCustomMin = condition?.min
                        left = l
                    }
                    if (r >= 0 && r < seekValues.size) {
                        condition?.max = seekValues[r]
                        originCustomMax = condition?.max
                        right = r
                    }
                    // The no-limit label is used only when both bounds are open; otherwise the
                    // condition's own displayText is shown.
                    binding.motorFilterPopupPriceTv.text = if (condition?.min == null && condition?.max == null) "续航里程不限"
                        else (condition?.displayText ?: "")
                    // Highlights the preset whose key equals the dragged range, then stores the
                    // shared condition on the VO and refreshes the grid.
                    syncSelection(condition)
                    getMData()?.selectCondition = condition
                    getMDataSet().notifyChanged()
                }

                override fun onPressSeek(seekBar: DoubleButtonSeekBar?) {

                }

                override fun onCancel(seekBar: DoubleButtonSeekBar?) {

                }

                // Reported on release with a fresh endurance condition built from the current
                // bounds, so the listener does not receive the shared instance.
                override fun onSelected(seekBar: DoubleButtonSeekBar?, l: Int, r: Int) {
                    condition?.apply {
                        creator?.let {
                            it.itemInteract?.onSelect(true, RangeCondition.endurance(min, max))
                        }
                    }
                }
            })

        }
    }

    override fun onPropertyChanged(observable: Observable?, observableModel: FilterEnduranceContainerVO2, id: Int) {
    }

    override fun setData(data: FilterEnduranceContainerVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data

        // The list is loaded before the selection pass so the flags below land on the items the
        // grid shows.
        mData?.let {
            dataSet.setData(it.list)
        }

        // With no stored selection the block resets to open bounds and marks only the presets
        // whose min and max are both null.
        if (mData?.selectCondition == null) {
            binding.motorFilterPopupPriceTv.text = "续航里程不限"
            originCustomMin = null
            originCustomMax = null
            updateSeekBar()
            // The transaction groups the per-item flag changes so a single notifyChanged refreshes
            // the grid.
            dataSet.startTransaction()
            mData?.list?.forEach { item ->
                if (item.min == null && item.max == null) {
                    item.setSelected(true)
                } else {
                    item.setSelected(false)
                }
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        } else {
            mData?.selectCondition?.apply {
                binding.motorFilterPopupPriceTv.text = this.displayText
                originCustomMin = this.min
                originCustomMax = this.max
                updateSeekBar()

                dataSet.startTransaction()
                // Presets match here by equal min and max, not by key as in syncSelection and
                // selectItem.
                mData?.list?.forEach { item ->
                    if (this.min == item.min && this.max == item.max) {
                        item.setSelected(true)
                    } else {
                        item.setSelected(false)
                    }
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
            }
        }
        // Pushes the vh and vo bindings out now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * 根据当前区间条件刷新续航文本显示，并同步滑块位置。
     */
    private fun refreshPriceText() {
        val c = condition
        if (c != null) {
            binding.motorFilterPopupPriceTv.text = c.displayText
        } else {
            binding.motorFilterPopupPriceTv.text = "续航里程不限"
        }
        updateSeekBar()
    }

    /**
     * Copies target's bounds into the shared condition and marks each preset whose group and key
     * equal target's; when none match, every preset is cleared and selectedItem keeps its earlier
     * value.
     */
    private fun syncSelection(target: RangeCondition?) {
        if (target == null) return
        condition?.min = target.min
        condition?.max = target.max
        val targetGroup = target.groupIndex
        val targetKey = target.key
        for (i in 0 until dataSet.count) {
            val item = dataSet.getDataByIndex(i)
            if (item == null) continue
            if (item.groupIndex == targetGroup && TextUtils.equals(targetKey, item.key)) {
                selectedItem = item
                item?.setSelected(true)
            } else {
                item?.setSelected(false)
            }
        }
    }

    /**
     * 滑块刻度标注。
     */
    private fun buildRulerLabels(): List<Pair<Int, String>> {
        // Label positions are seekValues indices, so 120 is the open upper end shown with the
        // no-limit text.
        val ruler = mutableListOf<Pair<Int, String>>()
        ruler.add(Pair.create(0, "0"))
        ruler.add(Pair.create(20, "20"))
        ruler.add(Pair.create(40, "40"))
        ruler.add(Pair.create(60, "60"))
        ruler.add(Pair.create(80, "80"))
        ruler.add(Pair.create(100, "100"))
        ruler.add(Pair.create(120, "不限"))
        return ruler
    }

    /**
     * Finds the slot of each original bound, keeping the last match. Example: originCustomMin 30
     * and originCustomMax null give left 30 and right 120. If either bound has no slot, both
     * originals are cleared first, so the lines below fall back to the full range 0 to 120 with
     * open bounds.
     */
    private fun updateSeekBar() {
        var findLeft = -1
        var findRight = -1
        for (i in seekValues.indices) {
            if (Utility.equals(originCustomMin, seekValues[i])) {
                findLeft = i
            }
            if (Utility.equals(originCustomMax, seekValues[i])) {
                findRight = i
            }
        }
        if (findLeft == -1 || findRight == -1) {
            left = 0
            right = seekValues.size - 1
            condition?.apply {
                max = null
                min = null
                setSelected(false)
            }
            originCustomMin = null
            originCustomMax = null
        }
        left = if (originCustomMin != null) findLeft else 0
        right = if (originCustomMax == null) seekValues.size - 1 else findRight
        // The shared condition ends up marked selected in every case, holding the bounds the
        // thumbs now show.
        condition?.apply {
            min = originCustomMin
            max = originCustomMax
            setSelected(true)
        }
        L.e("enduranceSeek", "left = $left.right = $right")
        binding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
    }

    /**
     * Clears the previous preset, marks the one matching data's group and key and stores it as the
     * VO's selectCondition, then applies rangeVisitor and refreshes text and thumbs, all inside
     * one transaction so the grid is notified once.
     */
    private fun selectItem(data: PopupFilterRbItemVO?) {
        dataSet.startTransaction()
        if (selectedItem != null) {
            selectedItem?.setSelected(false)
            selectedItem = null
        }

        val groupIndex = data?.groupIndex
        val key = data?.key
        dataSet.getDataSet().let {
            for (item in it) {
                if (groupIndex == item.groupIndex && TextUtils.equals(key, item.key)) {
                    selectedItem = item
                    item.setSelected(true)
                    mData?.selectCondition = item
                } else {
                    item.setSelected(false)
                }
            }
        }
        data?.accept(rangeVisitor)
        refreshPriceText()
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * The VO itself serves as the reactive data, so this holder follows the instance last passed
     * to setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out FilterEnduranceContainerVO2>? {
        return mData
    }

    companion object {
        /**
         * Order matters: the visitor sets the bounds before selectItem refreshes the text and
         * thumbs from them, and only then is the tap forwarded as a RangeCondition with its check
         * state.
         */
        private fun onItemSelected(thisVH: FilterEnduranceContainerViewHolder,
                                   creator: FilterEnduranceContainerVHCreator,
                                   modelPosition: Int,
                                   isCheck: Boolean,
                                   data: PopupFilterRbItemVO?) {
            /*更新续航区间*/
            data?.accept(thisVH.rangeVisitor)
            /*更新已选项*/
            thisVH.selectItem(data)
            creator.itemInteract?.onSelect(isCheck, data as RangeCondition)
        }
    }
}
