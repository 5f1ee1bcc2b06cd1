/*
 * Builds a list row for a price-range filter that offers two ways to pick a range: a two-thumb
 * seek bar over fixed price steps, and a three-column grid of preset RangeCondition options. The
 * creator inflates the binding and passes its settings to PriceFilterViewHolder. The holder keeps
 * one mutable priceCondition as the live range. Seek-bar moves write step prices into it and
 * highlight the matching grid item. Grid clicks copy the item's bounds into it and into
 * originCustomMin/Max, and updateSeekIndex then moves the thumbs to match. setData restores both
 * views from the bound data's selectCondition, and choices are reported through the interact
 * callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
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
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * creator
 *
 * @property interact cbk of user interest
 * @property showTitle shows the filter title when true
 * @property compactRange uses the shorter price scale when true
 */
class UsedMotorIndexFilterPriceVHCreator(val interact: UsedMotorIndexFilterPriceItemInteract?,
                                         val parentContext: BuryPointContextWrapper,
                                         val maxPrice:Int = 200000,
                                         val showTitle: Boolean = false,
                                         val compactRange : Boolean = true) : ViewHolderCreator() {

    /**
     * Inflates through LayoutInflaterWrapper and sets the holder and the interact callback as
     * binding variables, so layout expressions can reach both.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexFilterPriceVO2, AppVhUsedMotorIndexFilterPriceBinding> {
        val binding: AppVhUsedMotorIndexFilterPriceBinding = DataBindingUtil
                .inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_index_filter_price, parent, false)
        val vh = PriceFilterViewHolder(this, binding)
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }

    /**
     * Owns the live price range and keeps the seek bar, the price label and the grid selection in
     * step with it and with the bound data's selectCondition.
     */
    class PriceFilterViewHolder(creator: UsedMotorIndexFilterPriceVHCreator,
                                private val binding: AppVhUsedMotorIndexFilterPriceBinding) : DataBindingViewHolder<UsedMotorIndexFilterPriceVO2, AppVhUsedMotorIndexFilterPriceBinding>(binding),
            IReactiveViewHolder<UsedMotorIndexFilterPriceVO2> {

        val buryPointContext: BuryPointContext = BuryPointContext()

        init {
            // The holder's tracking context is wrapped by the creator's parent context.
            buryPointContext.wrapBy(creator.parentContext)
            binding.bp = buryPointContext
            binding.filterRbTitle.visibility = if (creator.showTitle) View.VISIBLE else View.GONE
        }

        /**
         * Price bounds that updateSeekIndex turns back into thumb positions. Grid clicks, setData
         * and seek moves write them, and resetPrice saves the previous bounds here before
         * clearing.
         */
        var originCustomMin: Int? = null
        var originCustomMax: Int? = null

        private var priceCondition: RangeCondition? = null
        /**
         * Index i stands for a price. Both end slots stay null, meaning an open bound, and each
         * slot between holds i * 1000. So compact mode spans 1000 to 17000 over 19 slots, and the
         * wider mode spans 1000 to 25000 over 27.
         */
        private val priceSteps = arrayOfNulls<Int>(if(creator.compactRange) 19 else 27)
        /**
         * Thumb indices into priceSteps; right defaults to the last slot when the range is open.
         */
        var left = 0
        var right = 0
        val dataSet = PandoraRealRvDataSet<RangeCondition>(Pandora.real())
        var mData: UsedMotorIndexFilterPriceVO2? = null

        /**
         * Grid item currently highlighted, cleared before a new one is chosen.
         */
        private var selectedItem: PopupFilterRbItemVO? = null

       init {
            // Each setter returns early on an unchanged value; otherwise it rebuilds the key from
            // both bounds. This keeps the key in step with min and max, which is what
            // applyCondition and selectItem compare against grid items. Example: with min 3000,
            // setMax(10000) gives rangeKey("price", 3000, 10000).
            priceCondition = object : RangeCondition(2, RangeCondition.rangeKey("price", null, null),null,null, RangeCondition.priceFormatter) {

                override fun setMax(integer: Int?) {
                    if (max == integer) return
                    super.setMax(integer)
                    setKey(com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition.rangeKey("price", min, integer))
                }

                override fun setMin(integer: Int?) {
                    if (min == integer) return
                    super.setMin(integer)
                    setKey(com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition.rangeKey("price", integer, max))
                }

                override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
                    visitor.visit(this)
                }
            }


            //juse for seek
            val max = if(creator.compactRange) 18 else 26
            // Both open ends are null, so the outer thumb slots send a null bound.
            priceSteps[0] = null
            priceSteps[max] = null
            for (i in 1 until max) priceSteps[i] = i * 1000

            // One scale mark per priceSteps slot, so every seek index maps directly to a slot.
            binding.motorFilterPopupPriceSeek.barScaleCount = priceSteps.size

            // Ruler labels sit at seek indices, not at prices. In compact mode index 2 is labelled
            // "1" and index 18 carries the open-end text.
            binding.motorFilterPopupPriceSeek.setRulerPairArray(buildRulerPairs(creator.compactRange))
            binding.motorFilterPopupPriceTv.text = "价格不限"

            // The click lambda reads visitor only when an item is tapped, after construction has
            // finished, so visitor being declared further down is harmless.
            dataSet.registerDVRelation(RangeCondition::class.java,
                    UsedMotorPopupFilterRbItemVH.Creator { _, selected, vo ->
                        if (vo != null) {
                            vo.accept(visitor)
                        }
                        selectItem(vo)
                        // The tapped item is forwarded as-is, so callers receive the grid object
                        // rather than a copy.
                        creator.interact?.onSelect(selected, vo as RangeCondition)
                        dataSet.endTransaction()
                    })


            val adapter = RvAdapter2(dataSet)

            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(),adapter)


            // Presets are shown three per row with 8dp gaps both ways.
            val manager = GridLayoutManager(context, 3)
            binding.motorFilterPopupRv.layoutManager = manager
            binding.motorFilterPopupRv.addItemDecoration(Divider.generalGridSpace(3, Utility.dip2px(8f), Utility.dip2px(8f), false))
            binding.motorFilterPopupRv.adapter = adapter


            binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                override fun onCancel(seekbar: DoubleButtonSeekBar?) {
                    creator.interact?.onUp()
                }

                override fun onPressSeek(seekbar: DoubleButtonSeekBar?) {
                    creator.interact?.onDown()
                }

                // Example in compact mode: leftIndex 3 and rightIndex 10 set min 3000 and max
                // 10000. Dragging the left thumb to 17, the last finite slot, instead gives min
                // 17000 and an open maximum.
                override fun seekRangeChange(seekbar: DoubleButtonSeekBar?, leftIndex: Int, rightIndex: Int) {
                    //点击到了最右边
                    if (leftIndex == priceSteps.size - 2) {

                        //将最右边的设置为不限
                        priceCondition?.setMax(null)
                        priceCondition?.setMin(priceSteps[leftIndex])
                        // Only the maximum is saved here; originCustomMin keeps its earlier value.
                        originCustomMax = priceCondition?.getMax()
                        left = leftIndex

                    } else { //点击到其他正常区间
                        leftIndex.takeIf { it in priceSteps.indices }?.let {  index ->
                            priceCondition?.setMin(priceSteps[index])
                            originCustomMin = priceCondition?.getMin()
                            left = index
                        }
                        // The guard tests the stored right, while the price is read at rightIndex.
                        // A rightIndex on the last slot reads null and opens the maximum.
                        right.takeIf { it in priceSteps.indices }?.let {
                            priceCondition?.setMax(priceSteps[rightIndex])
                            originCustomMax = priceCondition?.getMax()
                            right = rightIndex
                        }
                    }
                    // The open-range text from the condition is replaced with the fuller label
                    // shown elsewhere.
                    binding.motorFilterPopupPriceTv.text = if ("不限" == priceCondition?.displayText) "价格不限" else 
                            (priceCondition?.displayText ?: "")
                    // Passing priceCondition to itself makes the setters no-ops, so the effect is
                    // to highlight the grid item whose key equals the dragged range, if any.
                    applyCondition(priceCondition)
                    // This stores the same mutable object, so later drags change the bound data's
                    // selection in place.
                    mData?.selectCondition = priceCondition
                    dataSet.notifyChanged()
                }

                // On release, listeners get a new price condition built from the current bounds,
                // so they do not hold the object that later drags keep mutating.
                override fun onSelected(seekbar: DoubleButtonSeekBar?, leftIndex: Int, rightIndex: Int) {
                    creator.interact?.onUp()
                    priceCondition?.run {
                        creator.interact?.onSelect(true, RangeCondition.price(
                                RangeCondition.rangeKey("price", min, max), min, max))
                    }
                }
            })
        }

        /**
         * Copies the bounds into priceCondition, then marks exactly the grid items with the same
         * groupIndex and key as selected. Returns early on null.
         */
        private fun applyCondition(condition: RangeCondition?) {
            if (null == condition) return
            priceCondition!!.setMin(condition.getMin())
            priceCondition!!.setMax(condition.getMax())
            val groupIndex = condition.groupIndex
            val key = condition.key
            var i = 0
            val count = dataSet.getCount()
            while (i < count) {
                val `object` = dataSet.getDataByIndex(i)
                if (`object` != null) {
                    if (`object`.groupIndex == groupIndex && TextUtils.equals(key, `object`.key)) {
                        selectedItem = `object`
                        `object`.setSelected(true)
                    } else {
                        `object`.setSelected(false)
                    }
                }
                i++
            }
        }

        private fun toPriceCondition(vo: PopupFilterRbItemVO?): PopupFilterRbItemVO? {
            if (vo == null) return null

            if (vo is RangeCondition) {
                val range: RangeCondition = (vo as RangeCondition)
                return RangeCondition.price(range.key, range.min, range.max)
            } else if (vo is RangeConditionWrapper) {
                val range: RangeConditionWrapper = (vo as RangeConditionWrapper)
                return RangeConditionWrapper.price(range.key, range.min, range.max)
            } else return vo
        }

        /**
         * Compact mode labels every second index from 0 to 16 as "0" to "8". The wider mode labels
         * every fifth index up to 20. Both end with the open-end text on the last slot.
         */
        private fun buildRulerPairs(compact: Boolean): List<Pair<Int, String>> {
            if(compact){
                val pairs : ArrayList<Pair<Int,String>> = ArrayList()
                pairs.add(Pair.create(0,"0"))
                pairs.add(Pair.create(2,"1"))
                pairs.add(Pair.create(4,"2"))
                pairs.add(Pair.create(6,"3"))
                pairs.add(Pair.create(8,"4"))
                pairs.add(Pair.create(10,"5"))
                pairs.add(Pair.create(12,"6"))
                pairs.add(Pair.create(14,"7"))
                pairs.add(Pair.create(16,"8"))
                pairs.add(Pair.create(18,"不限"))
                return pairs
            }else{
                val pairs : ArrayList<Pair<Int,String>> = ArrayList()
                pairs.add(Pair.create(0,"0"))
                pairs.add(Pair.create(5,"0.5"))
                pairs.add(Pair.create(10,"1"))
                pairs.add(Pair.create(15,"1.5"))
                pairs.add(Pair.create(20,"2"))
                pairs.add(Pair.create(26,"不限"))
                return pairs
            }
        }

        /**
         * Saves the current bounds into originCustomMin/Max before opening both ends, then moves
         * the thumbs to the full range.
         */
        private fun resetPrice() {
            binding.motorFilterPopupPriceTv.text = "价格不限"
            originCustomMin = priceCondition?.min
            originCustomMax = priceCondition?.max
            priceCondition?.setMin(null)
            priceCondition?.setMax(null)
            left = 0
            right = priceSteps.size - 1
            binding.motorFilterPopupPriceSeek.setSeekIndex(0, priceSteps.size - 1)
        }

        /**
         * Finds the slots whose prices equal originCustomMin and originCustomMax, compared with
         * Utility.equals. Example: 3000 and 10000 give indices 3 and 10. A value such as 2500
         * matches no slot, which sends the range back to fully open.
         */
        private fun updateSeekIndex() {
            var min = -1
            var max = -1
            for (i in priceSteps.indices) {
                if (Utility.equals(originCustomMin, priceSteps[i])) {
                    min = i
                }
                if (Utility.equals(originCustomMax, priceSteps[i])) {
                    max = i
                }
            }
            // Fallback when either bound is not a step price: the stored bounds are cleared, so
            // the lines below compute a full, open range.
            if (min == -1 || max == -1) {
                left = 0
                right = priceSteps.size - 1

                priceCondition?.setMax(null)
                priceCondition?.setMin(null)
                priceCondition?.setSelected(false)

                originCustomMin = null
                originCustomMax = null
            }
            // A null bound is an open end, so it takes the outermost thumb whatever index the scan
            // produced for it.
            left = if (null != originCustomMin) min else 0
            right = if (null != originCustomMax) max else priceSteps.size - 1
            priceCondition?.setMin(originCustomMin)
            priceCondition?.setMax(originCustomMax)
            priceCondition?.setSelected(true)
            L.e("filterDev", "left = $left.right = $right")
            binding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
        }

        /**
         * Shows the condition's text, or the no-limit label when priceCondition is null, then
         * moves the thumbs through updateSeekIndex.
         */
        private fun updatePriceText() {
            priceCondition?.run {
                binding.motorFilterPopupPriceTv.text = displayText ?: ""
            } ?: let {
                binding.motorFilterPopupPriceTv.text = "价格不限"
            }
            updateSeekIndex()
        }
        
        /**
         * Lets a tapped RangeCondition push its bounds into both the live condition and the saved
         * bounds that updateSeekIndex reads.
         */
        private val visitor = object : PopupFilterRbItemVO.Visitor() {
            override fun visit(rangeCondition: RangeCondition) {
                priceCondition?.setMin(rangeCondition.min)
                priceCondition?.setMax(rangeCondition.max)
                originCustomMin = rangeCondition.min
                originCustomMax = rangeCondition.max
            }
        }

        /**
         * Runs inside one data-set transaction. It clears the previous highlight, then highlights
         * the items matching vo's groupIndex and key and records the match as the bound data's
         * selection. Last, it copies vo's bounds and redraws the label and thumbs.
         */
        private fun selectItem(vo: PopupFilterRbItemVO?) {
            dataSet.startTransaction()

            selectedItem?.run {
                setSelected(false)
                selectedItem = null
            }

            val groupIndex = vo?.groupIndex
            val key = vo?.key
            val count = dataSet.getCount()
            for (i in 0 until count) {
                // 选中的这一个就是当前的操作对象
                val `object` = dataSet.getDataByIndex(i)
                if ( `object` == null) continue
                if (`object`.groupIndex == groupIndex &&
                        TextUtils.equals(key, `object`.key)) {
                    selectedItem = `object`
                    `object`.setSelected(true)
                    mData?.selectCondition = `object`
                } else {
                    `object`.setSelected(false)
                }
            }
            if (vo != null) {
                vo.accept(visitor)
            }
            updatePriceText()
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }

        /**
         * Opens the price range only if vo has the same key as the live condition. Either way, the
         * previous highlight and any items matching vo are deselected.
         */
        fun unSelectCondition(vo: PopupFilterRbItemVO?) {
            if (TextUtils.equals(priceCondition?.key, vo?.key)) {
                resetPrice()
            }
            dataSet.startTransaction()
            selectedItem?.run {
                setSelected(false)
                selectedItem = null
            }

            val groupIndex = vo?.groupIndex
            val key = vo?.key
            val count = dataSet.getCount()
            for (i in 0 until count) {
                val `object` = dataSet.getDataByIndex(i)
                if ( `object`== null) continue
                if (`object`.groupIndex == groupIndex &&
                        TextUtils.equals(key, `object`.key)) {
                    `object`.setSelected(false)
                }
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }

        /**
         * Rebinds the row, loads the preset list into the data set and restores the range from
         * selectCondition. Without a stored condition, it shows the open range and selects the
         * preset that has neither bound.
         */
        override fun setData(data: UsedMotorIndexFilterPriceVO2?) {
            super.setData(data)
            mData = data
            binding.vh = this
            binding.vo = data
            // Applies the new binding variables now rather than on the next frame, before the code
            // below writes text and thumbs directly.
            binding.executePendingBindings()

            this.mData?.run {
                dataSet.setData(list)
            }

            val selectCondition = mData?.selectCondition

            if (null != selectCondition) {
                binding.motorFilterPopupPriceTv.text = selectCondition.displayText ?: ""
                // A stored condition with no minimum and a maximum equal to the last finite step
                // is read as "up to that step". This matches how seekRangeChange builds that
                // range with the left thumb at 0. For example, in compact mode max 17000 with min
                // null puts the thumbs at 0 and 17.
                if(null != selectCondition.max
                        && selectCondition.max == priceSteps[priceSteps.size - 2]
                        && null == selectCondition.min){
                    originCustomMin = null
                    originCustomMax = priceSteps[priceSteps.size - 2]

                }else{
                    originCustomMin = selectCondition.min
                    originCustomMax = selectCondition.max
                }
                updateSeekIndex()
                mData?.run {
                    list?.run {
                        for (i in this) {
                            // Presets are matched by both bounds here rather than by key.
                            if (selectCondition.min == i.getMin() && selectCondition.max == i.getMax()) {
                                i.setSelected(true)
                            } else {
                                i.setSelected(false)
                            }
                            dataSet.notifyChanged()
                        }
                    }
                }
            } else {
                binding.motorFilterPopupPriceTv.text = "价格不限"
                originCustomMin = null
                originCustomMax = null
                updateSeekIndex()
                mData?.run {
                    list?.run {
                        for (i in this) {
                            // With no stored selection, only a preset with both bounds null is
                            // highlighted.
                            if (i.min == null && i.max == null) {
                                i.setSelected(true)
                            } else {
                                i.setSelected(false)
                            }

                        }
                    }
                }
                dataSet.notifyChanged()
            }
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * The bound data doubles as the reactive source for this holder.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexFilterPriceVO2>? = mData

        override fun onPropertyChanged(sender: Observable?, data: UsedMotorIndexFilterPriceVO2, propertyId: Int) {
        }

        /**
         * Adds no tracking data of its own for any path; any data comes from the wrapping parent
         * context.
         */
        class BuryPointContext : BuryPointContextWrapper() {
            override fun createContextDataInternal(path: String?): List<Pair<String, String>>? = Collections.emptyList()
        }
    }
}
