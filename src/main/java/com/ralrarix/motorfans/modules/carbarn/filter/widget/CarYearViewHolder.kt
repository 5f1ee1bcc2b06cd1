/*
 * View holder for a car-year filter that offers a grid of preset year ranges together with a
 * two-handle seek bar. Both inputs write into one shared customCondition, whose text fills the
 * label. Their bounds are also copied into originCustomMin/originCustomMax, from which
 * updateSeekIndex places the handles. setData has to build the bar scale before updateSeekIndex
 * runs, because index lookup needs barValues. Each change to the grid's selection flags happens
 * between startTransaction and endTransaction and is followed by notifyChanged.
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
import com.ralrarix.motorfans.databinding.AppVhFilterCarYearBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorPopupFilterRbItemVH
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class CarYearViewHolder(private val vhBinding: AppVhFilterCarYearBinding,
                        private val creator: FilterCarYearVHCreator
) : DataBindingViewHolder<FilterCarYearVO2, AppVhFilterCarYearBinding>(vhBinding), IReactiveViewHolder<FilterCarYearVO2> {
    /**
     * The bound VO. It is also returned as this holder's reactive data.
     */
    var mData: FilterCarYearVO2? = null

    private var selectedItem: PopupFilterRbItemVO? = null//上一次选中的item

    /**
     * The last chosen bounds, whether from the grid, the seek bar or the VO. updateSeekIndex reads
     * them to place the handles and copies them back into customCondition.
     */
    var originCustomMin: Int? = null
    var originCustomMax: Int? = null
    /**
     * The seek-bar scale. Slot 0 and the last slot stay null and stand for an open end; the slots
     * between hold the barList entries as Ints. It is built only once, in setupSeekBar.
     */
    private var barValues: Array<Int?>? = null

    /**
     * The handle indices passed to setSeekIndex.
     */
    var left = 0
    var right = 0

    val mDataSet: PandoraRealRvDataSet<RangeCondition> = PandoraRealRvDataSet<RangeCondition>(Pandora.real())
    /**
     * Copies a tapped preset's bounds into customCondition and the origin fields, so the label and
     * the handles can follow the grid.
     */
    private val rangeVisitor: PopupFilterRbItemVO.Visitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            customCondition?.min = rangeCondition.min
            customCondition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }
    }


    /**
     * Starts with both bounds null. As a CarYearRangeCondition its key tracks its bounds, which
     * lets applyCondition match presets by key.
     */
    private var customCondition: RangeCondition? = CarYearRangeCondition(RangeCondition.rangeKey("car_year", null, null), RangeCondition.carYearFormatter)


    init {
        // On a grid tap, the bounds are copied first, then the item is marked as selected, then
        // itemInteract receives the item's previous selected state.
        mDataSet.registerDVRelation(RangeCondition::class.java,
                UsedMotorPopupFilterRbItemVH.Creator { index, originSelectedState, data ->
                    data?.accept(rangeVisitor)
                    selectItem(data)
                    creator.itemInteract?.onSelect(originSelectedState, data as RangeCondition)
                })
        val adapter = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, adapter)
        vhBinding.motorFilterPopupRv.setAdapter(adapter)
        // The grid has three columns, with 8dp of spacing in both directions.
        val manager = GridLayoutManager(context, 3)
        vhBinding.motorFilterPopupRv.setLayoutManager(manager)
        vhBinding.motorFilterPopupRv.addItemDecoration(Divider.generalGridSpace(3, Utility.dip2px(8f), Utility.dip2px(8f), false))

    }

    /**
     * Falls back to "年代不限" when there is no custom condition, then re-syncs the handles from the
     * origin bounds.
     */
    private fun refreshPriceText() {
        if (null != customCondition) {
            vhBinding.motorFilterPopupPriceTv.text = customCondition!!.getDisplayText()
        } else {
            vhBinding.motorFilterPopupPriceTv.text = "年代不限"
        }
        updateSeekIndex()
    }

    /**
     * Copies the bounds into customCondition. A preset is highlighted only if both its group index
     * and its key equal the condition's; every other preset is cleared. A null condition changes
     * nothing.
     */
    private fun applyCondition(condition: RangeCondition?) {
        if (condition == null) {
            return
        }
        customCondition?.min = condition.min
        customCondition?.max = condition.max
        val key = condition.key
        val groupIndex = condition.groupIndex
        val count = mDataSet.count
        mDataSet.startTransaction()
        for (i in 0 until count) {
            val data = (mDataSet.getDataByIndex(i) as RangeCondition?)
            if (data == null) continue
            if (data.groupIndex == groupIndex && TextUtils.equals(key, data.key)) {
                selectedItem = data
                data.selected = true
            } else {
                data.selected = false
            }
        }
        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }

    /**
     * Index 0 and the last index get blank labels. barList entry j sits at index j+1 and is
     * labelled only when j is even. For example, ["2010","2015","2020"] gives
     * (0,""),(1,"2010"),(2,""),(3,"2020"),(4,""). The result is empty until barValues exists.
     */
    private fun buildRulerPairs(list: List<String>): List<Pair<Int, String>> {
        val rulerPairList: MutableList<Pair<Int, String>> = ArrayList()
        if (barValues.isNullOrEmpty()) {
            return rulerPairList
        }
        rulerPairList.add(Pair.create(0, ""))
        var i = 0
        for (text in list) {
            //过滤掉左边界
            val leftValue = i + 1
            if (i % 2 == 0) rulerPairList.add(Pair.create(leftValue, text)) else rulerPairList.add(Pair.create(leftValue, ""))
            i++
        }
        rulerPairList.add(Pair.create(barValues!!.size - 1, ""))
        return rulerPairList
    }

    /**
     * Once barValues is filled, later calls return at once, so a rebound VO keeps the first scale
     * and listener.
     */
    private fun setupSeekBar() {
        if (!barValues.isNullOrEmpty()) {
            return
        }
        mData?.let {
            // Two extra slots are added for the open ends, so a barList of 3 gives a scale of 5.
            val count = it.barList.size + 2
            val array = arrayOfNulls<Int>(count)
            array[0] = null
            array[count - 1] = null
            // String.toInt throws NumberFormatException on a non-numeric entry.
            for (i in 1 until it.barList.size + 1) array[i] = it.barList[i - 1].toInt()
            vhBinding.motorFilterPopupPriceSeek.setBarScaleCount(count)
            // Must be set before buildRulerPairs runs, because that method returns an empty list
            // while barValues is unset.
            barValues = array
            vhBinding.motorFilterPopupPriceSeek.setRulerPairArray(buildRulerPairs(it.barList).toList())
            vhBinding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                override fun onPressSeek(bar: DoubleButtonSeekBar?) {}
                // Maps handle indices to bounds; an end slot yields null, meaning no limit. An
                // index outside the scale leaves its bound unchanged. The method then updates the
                // label, the preset highlight and the VO's selectCondition.
                override fun seekRangeChange(bar: DoubleButtonSeekBar?, leftIndex: Int, rightIndex: Int) {
                    mDataSet.startTransaction()
                    val values = barValues
                    if (values != null) {
                        if (leftIndex in values.indices) {
                            customCondition?.min = values[leftIndex]
                            originCustomMin = customCondition?.min
                            left = leftIndex
                        }

                        if (rightIndex in values.indices) {
                            customCondition?.max = values[rightIndex]
                            originCustomMax = customCondition?.max
                            right = rightIndex
                        }
                    }

                    vhBinding.motorFilterPopupPriceTv.text = customCondition?.getDisplayText()
                    applyCondition(customCondition)
                    mData?.selectCondition = customCondition
                    mDataSet.endTransaction()
                    mDataSet.notifyChanged()
                }

                // Once the user lets go, itemInteract is given a fresh carYear condition built
                // from the current bounds, always flagged as selected. Nothing is sent when
                // itemInteract is null.
                override fun onSelected(bar: DoubleButtonSeekBar?, realLeftIndex: Int, realRightIndex: Int) {
                    if (null != customCondition) {
                        val interact = creator.itemInteract
                        if (interact != null) {
                            val carYear = RangeCondition.carYear(customCondition!!.min, customCondition!!.max)
                            interact.onSelect(true, carYear)
                        }
                    }
                }

                override fun onCancel(bar: DoubleButtonSeekBar?) {}
            })
        }
    }

    /**
     * Scans the scale for the slots that equal the origin bounds; when several slots match, the
     * last one wins. A null bound is placed at an open end directly rather than through the scan.
     */
    private fun updateSeekIndex() {
        if (!barValues.isNullOrEmpty()) {
            var min = -1
            var max = -1
            for (i in barValues!!.indices) {
                val absInt = barValues!![i]
                if (Utility.equals(originCustomMin, absInt)) {
                    min = i
                }
                if (Utility.equals(originCustomMax, absInt)) {
                    max = i
                }
            }

            // If either bound is not on the scale, everything resets to unlimited: the handles go
            // to both ends and the bounds are cleared.
            if (min == -1 || max == -1) { //重置为不限
                left = 0
                right = barValues!!.size - 1
                customCondition?.max = null
                customCondition?.min = null
                customCondition?.selected = false
                originCustomMin = null
                originCustomMax = null
            } else {
                left = if (originCustomMin == null) 0 else min
                right = if (originCustomMax == null) barValues!!.size - 1 else max
            }
        }

        // This runs even when no scale exists yet, restoring customCondition's bounds from the
        // origin fields and marking it selected.
        customCondition?.min = originCustomMin
        customCondition?.max = originCustomMax
        customCondition?.selected = true

        vhBinding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
    }

    /**
     * 选择了列表中的一个item
     *
     * @param vo item
     */
    private fun selectItem(vo: PopupFilterRbItemVO?) {
        // Clears the previous selection, then marks the item whose group index and key match, and
        // stores it as the VO's selectCondition. A null vo leaves every item deselected. After
        // that, the visitor copies the bounds and refreshPriceText repositions the handles.
        mDataSet.startTransaction()
        if (selectedItem != null) {
            selectedItem!!.setSelected(false)
            selectedItem = null
        }
        val groupIndex = vo?.groupIndex
        val key = vo?.key
        for (data in mDataSet.dataSet) {
            if (groupIndex == null || data.groupIndex != groupIndex || !TextUtils.equals(key, data.key)) {
                data.selected = false
                continue
            }
            selectedItem = data
            data.selected = true
            mData?.selectCondition = data
        }
        vo?.accept(rangeVisitor)
        refreshPriceText()
        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }

    /**
     * Builds the scale, loads the preset list, and then restores the VO's selected condition.
     * Without one, it resets to unlimited and highlights the preset whose two bounds are both
     * null.
     */
    override fun setData(data: FilterCarYearVO2?) {
        super.setData(data)
        mData = data
        vhBinding.vh = this
        vhBinding.vo = data
        if (mData != null) {
            setupSeekBar()
            mDataSet.setData(mData!!.list)
            val selectCondition = mData!!.selectCondition
            if (selectCondition != null) {
                vhBinding.motorFilterPopupPriceTv.text = selectCondition.getDisplayText()
                originCustomMin = selectCondition.min
                originCustomMax = selectCondition.max
                updateSeekIndex()
                mDataSet.startTransaction()
                mData?.list?.forEach{
                    // Here presets match by their bounds, not by key as in applyCondition.
                    if (selectCondition.min == it.min && selectCondition.max == it.max) {
                            it.selected = true
                        } else {
                            it.selected = false
                        }
                }
                mDataSet.endTransaction()
                mDataSet.notifyChanged()
            } else {
                vhBinding.motorFilterPopupPriceTv.text = "年代不限"

                originCustomMin = null
                originCustomMax = null
                updateSeekIndex()

                mDataSet.startTransaction()
                mData?.list?.forEach{
                    if (it.min == null && it.max == null) {
                        it.selected = true
                    } else {
                        it.selected = false
                    }
                }
                mDataSet.endTransaction()
                mDataSet.notifyChanged()

            }
        }
        // Flushes the pending binding changes right away instead of waiting for the next frame.
        vhBinding.executePendingBindings()

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterCarYearVO2>? {
        return mData
    }

    /**
     * Property changes on the VO are ignored.
     */
    override fun onPropertyChanged(observable: Observable?, data: FilterCarYearVO2, propertyId: Int) {

    }
}
