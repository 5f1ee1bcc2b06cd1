/*
 * Builds the RecyclerView view holder for a filter card where the user picks a licence situation
 * from a nested three-column grid and then a time range on one of two DoubleButtonSeekBar
 * controls. The value object bound in setData is held in mData. The grid's tap callback, both seek
 * listeners and the plate keyboard's close action all read or write mData, and all of them report
 * to the optional itemInteract. placeStatus decides the layout: -1 hides the time and plate
 * sections, 0 shows the plate input and the year seek bar, and 1 or 2 show the day seek bar.
 * setData rebuilds selection, seek positions and visibility from the stored values, so a recycled
 * holder reflects its new item.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorAddCardTimeBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Every holder this creates shares itemInteract, which may be null (its calls are then skipped),
 * and parentContext, which wraps each holder's own tracking context.
 */
class UsedMotorAddCardTimeVHCreator(private val itemInteract: UsedMotorAddCardTimeItemInteract?,
                                    val parentContext: BuryPointContextWrapper,
                                    var ruleArray: List<Pair<Int,String>>?) :
    ViewHolderCreator() {

    /**
     * Inflates the card through LayoutInflaterWrapper, then builds an anonymous holder that wires
     * all listeners once in its init block.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorAddCardTimeVO2, AppVhUsedMotorAddCardTimeBinding> {
        val binding: AppVhUsedMotorAddCardTimeBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_add_card_time,
            parent, false
        )
        // The holder is both a data-binding holder and a reactive holder; getReactiveDataIfExist
        // hands the bound value object back as its reactive data.
        val vh = object : DataBindingViewHolder<UsedMotorAddCardTimeVO2, AppVhUsedMotorAddCardTimeBinding>(
            binding
        ), IReactiveViewHolder<UsedMotorAddCardTimeVO2> {

            // Stays null until setData runs; every listener uses safe calls, so an event before
            // binding only reaches itemInteract, with a null placeStatus.
            var mData: UsedMotorAddCardTimeVO2? = null

            // This holder's tracking context adds no context data of its own and is chained under
            // parentContext in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            // Backs the nested grid of licence-situation options; setData and the tap callback
            // refresh it.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext

                // Runs when a grid option is tapped: it clears the chosen range, resets both bars
                // to their full span, records the option id through bindPlaceStatus and switches
                // the layout to match that id.
                val impl = object : UsedMotorBrandsRecommendItemItemInteract {
                    override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                        mData?.min = null
                        mData?.max = null
                        // These are the same full-range positions setData uses when min and max
                        // are null, so a new option starts unfiltered.
                        binding.motorFilterPopupTimeSeek.setSeekIndex(0, 13)
                        binding.motorFilterPopupDaySeek.setSeekIndex(0, 6)
                        mData?.bindPlaceStatus(item.id())
                        // Only the element whose id equals the tapped id stays selected; the
                        // others are cleared.
                        mData?.licenceSituationList?.forEach {
                            if (it is UsedMotorBrandsRecommendItemVO2) {
                                it.setSelect(it.id() == item.id())
                                itemInteract?.selectLicenceSituation(item.id())

                                Log.e("pos", "onSelectItem: " + item.id())
                                // Id -1 hides both sections; 0 shows the plate input with the year
                                // bar; 1 and 2 hide the plate input and show the day bar,
                                // differing only in title.
                                when (item.id()) {
                                    -1 -> {
                                        setVisible(binding.motorTimeLayout, false)
                                        setVisible(binding.licenseLayout, false)
                                    }

                                    0 -> {
                                        setVisible(binding.motorTimeLayout, true)
                                        setVisible(binding.licenseLayout, true)
                                        //上牌时间
                                        setVisible(binding.motorFilterPopupTimeSeek, true)
                                        setVisible(binding.motorFilterPopupDaySeek, false)

                                        binding.licenseView.clearText()
                                        binding.titleTv.text = "上牌时间"
                                        binding.motorFilterPopupMileageTv.text= "不限"

                                    }

                                    1 -> {
                                        setVisible(binding.motorTimeLayout, true)
                                        setVisible(binding.licenseLayout, false)
                                        setVisible(binding.motorFilterPopupTimeSeek, false)
                                        setVisible(binding.motorFilterPopupDaySeek, true)
                                        binding.licenseView.clearText()
                                        binding.titleTv.text = "开票时间"
                                        binding.motorFilterPopupMileageTv.text= "不限"
                                    }

                                    2 -> {
                                        setVisible(binding.motorTimeLayout, true)
                                        setVisible(binding.licenseLayout, false)

                                        setVisible(binding.motorFilterPopupTimeSeek, false)
                                        setVisible(binding.motorFilterPopupDaySeek, true)
                                        binding.licenseView.clearText()
                                        binding.titleTv.text = "提车时间"
                                    }

                                }
                            }
                        }
                        // Redraws the grid so the selection changes made in the loop become
                        // visible.
                        dataSet.notifyChanged()
                    }
                }

                // Maps the option class to its item creator, passing the tap callback above so
                // taps come back here.
                dataSet.registerDVRelation(
                    UsedMotorBrandsRecommendItemVO2.Impl::class.java,
                    UsedMotorBrandsRecommendItemVHCreator(
                        impl,
                        BuryPointContextWrapper.createDefault()
                    )
                )

                // The year bar gets 14 scale steps, so its positions run 0 to 13 years; the day
                // bar gets 6, matching the six day labels.
                binding.motorFilterPopupTimeSeek.barScaleCount = (14)
                binding.motorFilterPopupTimeSeek.rulerPairArray = generateUpTimeRuleMap()
                binding.motorFilterPopupDaySeek.barScaleCount = (6)
                binding.motorFilterPopupDaySeek.rulerPairArray = generateUpDayRuleMap()

                val recyclerView=binding.recyclerView
                val layoutManager: GridLayoutManager
                layoutManager =
                    FilterGridLayoutManager(recyclerView?.context, COLUMN_COUNT)
                recyclerView.layoutManager = layoutManager
                val adapter = RvAdapter2(dataSet)
                // Links the real data set to the adapter so changes to dataSet reach the
                // RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                recyclerView.adapter = adapter
                // With no item animator, the selection refreshes triggered by notifyChanged redraw
                // without animation.
                recyclerView.itemAnimator = null
                // The year bar reports raw year values, which are stored directly as min and max
                // and shown as labels; for example, a range of 3 to 9 gives "3年-9年".
                binding.motorFilterPopupTimeSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                    override fun seekRangeChange(bar: DoubleButtonSeekBar?, i: Int, i1: Int) {
                        mData?.min = i
                        mData?.max = i1
                        var startStr: String = i.toString() + "年"
                        var endStr: String = i1.toString() + "年"

                        mData?.selectTipsStr = "$startStr-$endStr"
                        // The full span 0 to 13 counts as no limit and shows "不限" instead of a
                        // range.
                        if (i == 0&&i1==13){
                            binding.motorFilterPopupMileageTv.text = "不限"
                        }else{
                            binding.motorFilterPopupMileageTv.text = "$startStr-$endStr"
                        }

                        // Passes the current placeStatus along so the listener knows which time
                        // type the range belongs to.
                        itemInteract?.onSelectUpCardTime(i, i1,mData?.placeStatus)
                    }

                    // onCancel and onSelected both call onUp, and onPressSeek calls onDown, so a
                    // press on the bar is always matched by an up once the drag ends or is
                    // cancelled.
                    override fun onCancel(bar: DoubleButtonSeekBar?) {
                        itemInteract?.onUp()
                    }

                    override fun onPressSeek(bar: DoubleButtonSeekBar?) {
                        itemInteract?.onDown()
                    }

                    override fun onSelected(bar: DoubleButtonSeekBar?, i: Int, i1: Int) {
                        itemInteract?.onUp()
                    }
                })


                // The day bar reports indexes into generateUpDayRuleMap, not day counts; its
                // labels are looked up by index, so a range of 1 to 4 reads "30天-180天".
                binding.motorFilterPopupDaySeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                    override fun seekRangeChange(bar: DoubleButtonSeekBar?, i: Int, i1: Int) {
                        mData?.min = i
                        mData?.max = i1
                        var startStr: String = generateUpDayRuleMap()[i].second
                        var endStr: String = generateUpDayRuleMap()[i1].second
                        mData?.selectTipsStr = "$startStr-$endStr"
                        binding.motorFilterPopupMileageTv.text = "$startStr-$endStr"

                        // Indexes 0 through the last index (5) cover every label, so that range
                        // counts as no limit and shows "不限".
                        if (i == 0&&i1==generateUpDayRuleMap().size-1){
                            binding.motorFilterPopupMileageTv.text = "不限"
                        }else{
                            binding.motorFilterPopupMileageTv.text = "$startStr-$endStr"
                        }

                        L.e("dev","111= "+mData?.placeStatus)
                        itemInteract?.onSelectUpCardTime(i, i1,mData?.placeStatus)
                    }

                    override fun onCancel(bar: DoubleButtonSeekBar?) {
                        itemInteract?.onUp()
                    }

                    override fun onPressSeek(bar: DoubleButtonSeekBar?) {
                        itemInteract?.onDown()
                    }

                    override fun onSelected(bar: DoubleButtonSeekBar?, i: Int, i1: Int) {
                        itemInteract?.onUp()
                    }
                })

            }



            override fun onPropertyChanged(observable: Observable?, data: UsedMotorAddCardTimeVO2, i: Int) {
                // property changes need no refresh here
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorAddCardTimeVO2> ?= mData

            // Rebuilds the whole card from c; a null c skips the restore block but still binds and
            // applies visibility by the old placeStatus.
            override fun setData(c: UsedMotorAddCardTimeVO2?) {
                super.setData(c)
                mData = c
                if (c != null) {
                    // A null or empty plateName leaves x null, and the plate view is cleared
                    // below. Otherwise its first character becomes the province and its second
                    // character, if any, becomes the second field; later characters are not passed
                    // to setData.
                    var x: Any? = c.plateName.takeIf { it?.length?:0 > 0 }
                    x?.apply {
                        var provinceStr = (x as String).substring(0, 1)
                        var endStr = if ((x as String).length > 1) (x as String).substring(1, 2) else ""
                        binding.licenseView.setData(provinceStr,endStr )
                    }
                    if (x == null) {
                        binding.licenseView.clearText()
                    }

                   // placeStatus starts at -1, so the list index is offset by one
                   c.licenceSituationList?.forEachIndexed{index,data->
                       if (data is UsedMotorBrandsRecommendItemVO2){
                           // For example, placeStatus 1 selects index 2, and a null placeStatus
                           // selects index 0.
                           data.setSelect(index == (mData?.placeStatus ?: -1) + 1)
                       }
                    }
                    dataSet.notifyChanged()

                    binding.licenseView.presenter.apply {
                        this.callRegisterBackPressUnique()
                        // When the plate keyboard closes, the entered text is written back into c
                        // and reported with this holder's adapter position. Blank text is replaced
                        // by the province from the plate view, or "" if that is null.
                        this.closeAction = {
                            c.plateName = it
                            itemInteract?.onPlateSelected(adapterPosition,
                                c,
                                it.takeIf { st -> !st.isBlank() } ?: (binding.licenseView.getLicenseProvince() ?: ""))
                        }
                       // Stays null when there is no itemInteract.
                       this.keyboardFatherView = itemInteract?.findKeyboardViewGroup()
                    }

                    // A null min or max falls back to the year bar's full span of 0 to 13.
                    binding.motorFilterPopupTimeSeek.setSeekIndex(if (c.min == null) 0 else c.min!!, if (c.max == null) 13 else c.max!!)
                    // Only placeStatus 1 or 2 restores the day bar; stored day counts map back to
                    // indexes, so min 90 and max 180 give positions 3 and 4. An unknown min maps
                    // to 0 and an unknown max, including 360 or null, maps to 5.
                    if (c.placeStatus?:-1 > 0) {
                        var minIndex: Int
                        when(c.min) {
                            0 -> minIndex = 0
                            30 -> minIndex = 1
                            60 -> minIndex = 2
                            90 -> minIndex = 3
                            180 -> minIndex = 4
                            360-> minIndex = 5
                            else -> minIndex = 0
                        }

                        var maxIndex: Int
                        when(c.max) {
                            0 -> maxIndex = 0
                            30 -> maxIndex = 1
                            60 -> maxIndex = 2
                            90 -> maxIndex = 3
                            180 -> maxIndex = 4
                            else -> maxIndex = 5
                        }
                        binding.motorFilterPopupDaySeek.setSeekIndex(minIndex, maxIndex)
                    } else {
                        binding.motorFilterPopupDaySeek.setSeekIndex(0, 6)
                    }

                }

                // Pending bindings run right away, before the visibility and text set below.
                binding.vh = this
                binding.vo = c
                binding.executePendingBindings()

                // Mirrors the tap callback's layout switch, but restores the saved range text from
                // selectTipsStr; a null or unlisted placeStatus gets the same layout as 0.
                when(mData?.placeStatus) {
                    -1 -> {
                        setVisible(binding.motorTimeLayout, false)
                        setVisible(binding.licenseLayout, false)
                    }

                    0-> {
                        setVisible(binding.motorTimeLayout, true)
                        setVisible(binding.licenseLayout, true)
                        //上牌时间
                        setVisible(binding.motorFilterPopupTimeSeek, true)
                        setVisible(binding.motorFilterPopupDaySeek, false)

                        binding.titleTv.text = "上牌时间"
                        binding.motorFilterPopupMileageTv.text= mData?.selectTipsStr


                    }

                    1 -> {
                        setVisible(binding.motorTimeLayout, true)
                        setVisible(binding.licenseLayout, false)
                        setVisible(binding.motorFilterPopupTimeSeek, false)
                        setVisible(binding.motorFilterPopupDaySeek, true)
                        binding.titleTv.text = "开票时间"
                        binding.motorFilterPopupMileageTv.text= mData?.selectTipsStr

                    }

                    2 -> {
                        setVisible(binding.motorTimeLayout, true)
                        setVisible(binding.licenseLayout, false)

                        setVisible(binding.motorFilterPopupTimeSeek, false)
                        setVisible(binding.motorFilterPopupDaySeek, true)

                        binding.titleTv.text = "提车时间"
                        binding.motorFilterPopupMileageTv.text= mData?.selectTipsStr

                    }

                    else -> {
                        setVisible(binding.motorTimeLayout, true)
                        setVisible(binding.licenseLayout, true)

                        setVisible(binding.motorFilterPopupTimeSeek, true)
                        setVisible(binding.motorFilterPopupDaySeek, false)

                        binding.titleTv.text = "上牌时间"
                        binding.motorFilterPopupMileageTv.text= mData?.selectTipsStr

                    }
                }

                // Hands the option list to the grid; a null list is passed through as it is.
                dataSet.setData(mData?.licenceSituationList)
            }

            // Double dispatch: the visitor gets this holder as its concrete type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Set once at creation; setData sets vh again on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh

    }

    /**
     * Builds a new list on every call; the listener looks up labels by index, so the list order
     * sets which label matches each position of the day bar.
     */
    fun generateUpDayRuleMap(): MutableList<Pair<Int, String>> {
        var ruleMap= mutableListOf<Pair<Int,String>>()

        ruleMap.add(Pair.create(0, "0天"))
        ruleMap.add(Pair.create(1, "30天"))
        ruleMap.add(Pair.create(2, "60天"))
        ruleMap.add(Pair.create(3, "90天"))
        ruleMap.add(Pair.create(4, "180天"))
        ruleMap.add(Pair.create(5, "360天+"))

        return ruleMap
    }

    /**
     * Each pair holds a year value and its label. The values stop at 13, the year bar's top
     * position, and 13 is the value treated as no upper limit.
     */
    fun generateUpTimeRuleMap(): MutableList<Pair<Int, String>> {
        var ruleMap= mutableListOf<Pair<Int,String>>()

        ruleMap.add(Pair.create(0, "0年"))
        ruleMap.add(Pair.create(3, "3年"))
        ruleMap.add(Pair.create(6, "6年"))
        ruleMap.add(Pair.create(9, "9年"))
        ruleMap.add(Pair.create(11, "11年"))
        ruleMap.add(Pair.create(13, "13年"))

        return ruleMap
    }

    companion object {
        const val COLUMN_COUNT = 3
    }
}
