/*
 * Shows a driving-range filter as a two-thumb seek bar plus a three-column grid of preset
 * RangeCondition options, and keeps the two, the range label and the bound VO's selectCondition in
 * step. Dragging turns thumb indices into bounds through scaleValues, writes them into the shared
 * condition and re-marks matching presets. Tapping a preset copies its bounds through
 * conditionVisitor, then moves the thumbs to match through refreshPriceText and syncSeekBar.
 * setData restores that state from the VO's selectCondition, and both paths report choices through
 * creator.interact.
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

class FilterEnduranceViewHolder(binding: AppVhFilterEnduranceContainerBinding, private val creator: FilterEnduranceContainerVHCreator):
        DataBindingViewHolder<FilterEnduranceContainerVO2, AppVhFilterEnduranceContainerBinding>(binding), IReactiveViewHolder<FilterEnduranceContainerVO2> {

    private val vhBinding: AppVhFilterEnduranceContainerBinding = binding
    var mData: FilterEnduranceContainerVO2? = null
    private var selectedItem: PopupFilterRbItemVO? = null
    /**
     * Last chosen bounds, where null means no bound on that side; syncSeekBar maps them back to
     * thumb indices.
     */
    var originCustomMin: Int?=null
    var originCustomMax: Int?=null
    /**
     * Current thumb positions as indices into scaleValues.
     */
    var left = 0
    var right = 0
    val mDataSet: PandoraRealRvDataSet<RangeCondition> = PandoraRealRvDataSet(Pandora.real())
    /**
     * 121 scale positions: the two ends hold null (unbounded) and index i holds i for 1..119, so a
     * thumb at 50 gives 50 and a thumb at 120 gives null.
     */
    private val scaleValues: Array<Int?> = arrayOfNulls(121)
    /**
     * Copies a visited preset's bounds into both the working condition and the origin values, so
     * the next syncSeekBar places the thumbs on that preset.
     */
    private val conditionVisitor = object : PopupFilterRbItemVO.Visitor() {
        override fun visit(rangeCondition: RangeCondition) {
            condition?.min = rangeCondition.min
            condition?.max = rangeCondition.max
            originCustomMin = rangeCondition.min
            originCustomMax = rangeCondition.max
        }

    }

    /**
     * One working condition mutated in place; dragging stores this same instance as
     * mData.selectCondition.
     */
    private var condition: RangeCondition? = EnduranceRangeCondition(RangeCondition.rangeKey("endurance", null, null),
            RangeCondition.enduranceFormatter)

    /**
     * scaleValues must be filled before its size and the ruler are handed to the seek bar.
     */
    init {
        scaleValues[0] = null
        for (i in 1 until scaleValues.size - 1) {
            scaleValues[i] = i
        }

        scaleValues[scaleValues.size - 1] = null

        vhBinding.motorFilterPopupPriceSeek.setBarScaleCount(scaleValues.size)
        vhBinding.motorFilterPopupPriceSeek.setRulerPairArray(buildRulerPairs())

        // Each preset tap in the grid is routed to dispatchSelect.
        mDataSet.registerDVRelation(RangeCondition::class.java,
                UsedMotorPopupFilterRbItemVH.Creator { position, select, data -> dispatchSelect(position, select, data) })

        val rvAdapter2 = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, rvAdapter2)
        vhBinding.motorFilterPopupRv.adapter = rvAdapter2

        val manager = GridLayoutManager(context, 3)
        vhBinding.motorFilterPopupRv.layoutManager = manager
        vhBinding.motorFilterPopupRv.addItemDecoration(Divider.generalGridSpace(3,
                Utility.dip2px(8f),
                Utility.dip2px(8f),
                false))

        vhBinding.motorFilterPopupPriceSeek.setSeekListener(object:DoubleButtonSeekBar.SeekListener {
            override fun onPressSeek(doubleButtonSeekBar: DoubleButtonSeekBar?) {

            }

            override fun onCancel(doubleButtonSeekBar: DoubleButtonSeekBar?) {

            }

            // An index outside scaleValues leaves that bound unchanged; in-range indices become
            // bounds, and both ends at null show the unlimited label.
            override fun seekRangeChange(doubleButtonSeekBar: DoubleButtonSeekBar?, minVal: Int, maxVal: Int) {
                if (minVal >= 0 && minVal < scaleValues.size) {
                    condition?.min = scaleValues[minVal]
                    originCustomMin = condition?.min
                    left = minVal
                }
                if (maxVal >= 0 && maxVal < scaleValues.size) {
                    condition?.max = scaleValues[maxVal]
                    originCustomMax = condition?.max
                    right = maxVal
                }
                vhBinding.motorFilterPopupPriceTv.text = if (null == condition?.min && null == condition?.max) "续航里程不限" else condition?.displayText
                // Marks presets whose groupIndex and key match the working condition; the
                // notifyChanged below redraws them.
                syncSelection(condition)
                mData?.selectCondition = condition
                mDataSet.notifyChanged()
            }

            // Reports a new endurance condition built from the current bounds rather than the
            // mutable working instance.
            override fun onSelected(doubleButtonSeekBar: DoubleButtonSeekBar?, minVal: Int, maxVal: Int) {
                condition?.let {
                    creator.interact?.onSelect(true, RangeCondition.endurance(it.min, it.max))
                }
            }


        })
    }


    /**
     * Order matters: bounds are copied first so selectItem's refreshPriceText moves the thumbs to
     * them, then the listener is told.
     */
    private fun dispatchSelect(position: Int, select: Boolean, data: PopupFilterRbItemVO?) {
        data?.accept(conditionVisitor)
        selectItem(data)
        creator.interact?.onSelect(select, data as RangeCondition)
    }

    /**
     * The label follows the working condition, then the thumbs are repositioned from the origin
     * values.
     */
    fun refreshPriceText() {
        condition?.let {
            vhBinding.motorFilterPopupPriceTv.text = it.displayText
        } ?: let {
            vhBinding.motorFilterPopupPriceTv.text = "续航里程不限"
        }

        syncSeekBar()
    }

    /**
     * 同步 min, max，
     * 并按 groupIndex 和 key 同步选中项
     */
    fun syncSelection(condition: RangeCondition?) {
        // A null argument does nothing. Every preset with the same groupIndex and key is selected
        // and selectedItem ends on the last match; the caller must notify the data set.
        condition ?: return

        this.condition?.min = condition.min
        this.condition?.max = condition.max

        val groupIndex = condition.groupIndex
        val key = condition.key

        for (i in 0 until mDataSet.count) {
            val t = mDataSet.getDataByIndex(i) ?: continue
            if (t.groupIndex == groupIndex
                    && TextUtils.equals(key, t.key)) {
                selectedItem = t
                selectedItem?.selected=true
            } else {
                t.selected=false
            }
        }
    }

    /**
     * Ruler labels every 20 positions; the last position, whose value is null, is labelled as
     * unlimited.
     */
    private fun buildRulerPairs(): MutableList<Pair<Int, String>> {
        val retValues: MutableList<Pair<Int,String>> = ArrayList()
        retValues.add(Pair.create(0, "0"))
        retValues.add(Pair.create(20, "20"))
        retValues.add(Pair.create(40, "40"))
        retValues.add(Pair.create(60, "60"))
        retValues.add(Pair.create(80, "80"))
        retValues.add(Pair.create(100, "100"))
        retValues.add(Pair.create(120, "不限"))
        return retValues
    }


    //需要明白这个拖动的逻辑，再进行相关的修改
    private fun syncSeekBar() {
        // Scans for the indices holding originCustomMin and originCustomMax, e.g. a min of 30
        // gives index 30.
        val size = scaleValues.size
        // 约定 -1 表示未在数组中命中
        var tmpLeft = -1
        var tmpRight = -1

        for (i in 0 until size) {
            //original 起始位置 是否是选中的项 或者刚好就是 第一项 （我们的第一项是不限 左边left是 0）
            if (Utility.equals(originCustomMin, scaleValues[i])) tmpLeft = i

            //original终点位置 是否是 选中的项 或者刚好就是 最后一项 （我们的最后一项是不限 右边right是length-1）
            if (Utility.equals(originCustomMax, scaleValues[i])) tmpRight = i
        }

        // A bound with no matching position, such as 0 or anything above 119, clears both bounds
        // so the thumbs span the full range.
        if (tmpLeft == -1 || tmpRight == -1) {
            left = 0
            right = scaleValues.size - 1
            condition?.max = null
            condition?.min = null
            condition?.selected = false
            originCustomMin = null
            originCustomMax = null
        }

        // A null bound can equal both null ends during the scan, so null is pinned here to the
        // first index for min and the last for max.
        left = if (null == originCustomMin) 0 else tmpLeft
        right = if (null == originCustomMax) scaleValues.size - 1 else tmpRight


        condition?.min = originCustomMin
        condition?.max = originCustomMax
        condition?.selected = true


        L.e("filterDev", "left = $left.right = $right")
        // Thumbs are moved only after the condition holds the bounds they represent.
        vhBinding.motorFilterPopupPriceSeek.setSeekIndex(left, right)
    }

    /**
     * 模拟单选操作
     * @param data
     */
    fun selectItem(data: PopupFilterRbItemVO?) {
        // The flag changes are batched in a transaction and shown by the notifyChanged at the end.
        // A null data or a null groupIndex leaves every preset unselected and
        // mData.selectCondition untouched.
        mDataSet.startTransaction()

        if (null != selectedItem) {
            selectedItem?.selected=false
            selectedItem = null
        }

        val groupIndex = data?.groupIndex
        val key = data?.key

        for (vo in mDataSet.dataSet) {
            if (null != groupIndex
                    && groupIndex == vo.groupIndex &&
                    TextUtils.equals(key, vo.key)
            ) {

                vo.selected=true
                selectedItem = vo
                mData?.selectCondition=vo
            } else {
                vo.selected=false
            }
        }

        // Bounds are copied before refreshPriceText, which moves the thumbs from the origin
        // values.
        data?.accept(conditionVisitor)
        refreshPriceText()

        mDataSet.endTransaction()

        mDataSet.notifyChanged()


    }

    /**
     * Binds the VO, loads its presets, then rebuilds the thumbs, label and preset marks from the
     * stored selectCondition.
     */
    override fun setData(data: FilterEnduranceContainerVO2?) {
        super.setData(data)
        mData = data
        vhBinding.vh = this
        vhBinding.vo = data
        mData?.let { mDataSet.setData(it.list) }
        //从上一步恢复过来
        mData?.selectCondition?.run {
            vhBinding.motorFilterPopupPriceTv.text = displayText
            originCustomMin = min
            originCustomMax = max
            syncSeekBar()

            mDataSet.startTransaction()

            for (vo in (mData?.list?: emptyList())) {
                if (min == vo.min && max == vo.max) {
                    vo.selected=true
                } else {
                    vo.selected=false
                }
            }
            mDataSet.endTransaction()
            mDataSet.notifyChanged()
        } ?: let {
            vhBinding.motorFilterPopupPriceTv.text = "续航里程不限"
            originCustomMin = null
            originCustomMax = null
            syncSeekBar()
            mDataSet.startTransaction()
            for (vo in (mData?.list?: emptyList())) {

                if (vo.min == null && vo.max == null) {
                    vo.selected=true

                } else {
                    vo.selected=false
                }
            }
            mDataSet.endTransaction()
            mDataSet.notifyChanged()
        }

        // Applies the vh and vo bindings now instead of on the next frame.
        vhBinding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterEnduranceContainerVO2>? = mData

    override fun onPropertyChanged(observable: Observable?, data: FilterEnduranceContainerVO2, propertyId: Int) {

    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
