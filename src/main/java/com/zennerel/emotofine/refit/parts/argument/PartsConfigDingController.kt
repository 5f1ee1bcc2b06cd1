/*
 * Keeps a pinned ("钉住") copy of one car's column from a parts configuration comparison in a second
 * RecyclerView. It also fills a header showing that car and scrolls the pinned list in lockstep
 * with the main comparison list. bindRvDataSet wires both lists and the view holders, and
 * bindCarInfo fills the pinned data set from a PartsResultConfigDataSet; injectHeaderView must run
 * before displayTopCarInfo for the header to show anything. One shared scroll listener copies each
 * scroll onto the other list and blocks touches there, and a delayed one-off sync realigns the
 * lists after the data changes. Header clicks report removal or change through
 * onItemOperatorContract, and goodsIdList turns car ids into the index passed with a removal.
 */
package com.zennerel.emotofine.refit.parts.argument

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.CompareColorBottomDialog
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVH2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVOImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultLabelVH2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultLabelVO2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultLabelVOImpl
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.pk.PartsCompareManager

/**
 * 配件参数对比中钉住的列表控制，负责同步其与原列表的滚动
 */
class PartsConfigDingController(val context: Context) {
    /**
     * Header views found by injectHeaderView; each stays null until then, and every use is
     * null-safe, so header updates made before injection do nothing.
     */
    private var topDingBg: View? = null
    private var topDingIcon: ImageView? = null
    private var topDingText: TextView? = null
    private var carNameText: TextView? = null
    private var carPriceText: TextView? = null
    private var compareText: TextView? = null
    private var compareLine: View? = null
    private var praiseDeleteView: View? = null
    private var changeView: View? = null
    private var topFrameLayout: View? = null
    private var factoryNotConfigView: View? = null
    var onItemOperatorContract: OnItemOperatorContract? = null
    /**
     * Last header and config data given to bindCarInfo, kept so onHideConfigSwitchChanged can
     * rebuild the pinned list when the hide-same switch is turned off.
     */
    private var headerVo: PartsResultHeaderVO2? = null
    var isHideSameConfigStyle: Boolean = false
    var configDataSet: PartsResultConfigDataSet? = null
    /**
     * Set to true at the end of bindCarInfo and back to false when the pin or delete control in
     * the header reports a removal.
     */
    var isDingStyle = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Items shown by the pinned list; it becomes the adapter's source once bindRvDataSet has run.
     */
    private val dataSet = PandoraDingDataSet()
    /**
     * Lists kept in step by mScrollListener; after bindRvDataSet, index 0 is the pinned list and
     * index 1 is the main list.
     */
    private val coverRvList: ArrayList<RecyclerView> = ArrayList()
    /**
     * Car ids in the order given to injectCarList; findCarIndex turns an id into its position
     * here.
     */
    val goodsIdList: ArrayList<Int> = ArrayList()
    /**
     * Returning true takes every touch event from the list it is added to, so that list cannot be
     * dragged while another list is scrolling.
     */
    val mOnItemTouchListener: RecyclerView.SimpleOnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }
    }

    var showCompareIcon = true//是否展示对比按钮


    /**
     * Rebuilds the pinned list from configDataSet, taking the label at index position from each
     * item, so position must be below the size of every item's labelList. Example: with position
     * 2, each row shows the third label. Groups are added as they are. When isSameHideStyle is
     * true, groups whose child labels are all the same and labels whose iteNotSame() is false are
     * skipped.
     */
    fun bindCarInfo(position: Int, headCarInfo: PartsResultHeaderVO2, configDataSet: PartsResultConfigDataSet,
                    isSameHideStyle: Boolean) {
        this.headerVo = headCarInfo
        this.configDataSet = configDataSet
        this.isHideSameConfigStyle = isSameHideStyle
        displayTopCarInfo(headCarInfo)
        dataSet.startTransaction()
        this.dataSet.clearAllData()
        val groupList = configDataSet.getGroupList()
        for (groups in groupList) {
            if (groups == null) continue
            for (di in groups) {
                if (di is ResultGroupVOImpl) {
                    if (isHideSameConfigStyle) {
                        if (!di.isChildLabelsAllSame) {
                            dataSet.add(di)
                        }
                    } else {
                        dataSet.add(di)
                    }
                } else if (di is ResultItemVOImpl) {
                    val labelItem = di.labelList[position]
                    // Copies the item's maxString and item name onto the chosen label, so the
                    // label carries them into the pinned list.
                    labelItem.maxString = di.maxString
                    labelItem.groupName = di.itemName
                    if (isHideSameConfigStyle) {//隐藏相同项
                        L.d("miloDev", "隐藏相同项情况下钉住的数据" + labelItem.groupName + " ," + labelItem.maxString + ", " + labelItem.iteNotSame())
                        if (labelItem.iteNotSame()) {
                            dataSet.add(labelItem)
                        }
                    } else {
                        L.d("miloDev", "钉住的数据" + labelItem)
                        dataSet.add(labelItem)
                    }
                }
            }
        }
        // A hidden end-tip entry always closes the list, after all groups and labels.
        dataSet.add(PartsResultEndTipVO2.Impl().apply {
            isShow = false
        })
        dataSet.endTransaction()
        dataSet.notifyChanged()
        // The rebuilt rows may sit at a different scroll position from the main list, so a
        // realignment is queued.
        scheduleScrollSync()
        isDingStyle = true
    }

    /**
     * Sets up the pinned list vDingCoverRV and the main list vOriginalRV. setCoverRecyclerView
     * clears coverRvList first, so calling this again replaces the pair instead of adding more
     * lists. It also registers view holders for groups, labels and the end tip, and gives the
     * pinned list a LinearLayoutManager, an adapter and a divider.
     */
    fun bindRvDataSet(vOriginalRV: RecyclerView, vDingCoverRV: RecyclerView) {
        setCoverRecyclerView(vDingCoverRV)
        coverRvList.add(vOriginalRV)
        attachScrollListener(vOriginalRV)

        val vh = ResultGroupVH2.Creator(null, true)
        dataSet.registerDVRelation(ResultGroupVOImpl::class.java, vh)

        val vh2 = ResultLabelVH2.Creator(object : ResultLabelVH2.ItemInteract {
            override fun onItemClick(vo: ResultLabelVO2?) {
                if (vo != null) {
                    // A "color_detail" label carries its colors as a JSON list of CarColor in
                    // name; the bottom sheet opens only when that parses to a non-empty list.
                    if ("color_detail" == vo.type) {
                        val carColors = GsonUtil.fromJson<List<CarColor>>(vo.name, object : TypeToken<List<CarColor>>() {

                        }.type)
                        if (carColors != null && !carColors.isEmpty()) {
                            CompareColorBottomDialog(context, carColors).show()
                        }
                    } else if (vo.tip != null && vo.tip.isNotEmpty()) {
                        var content = vo.tip
                        // The tip dialog opens only when tip is non-empty and name is neither
                        // empty nor "-".
                        if (TextUtils.isEmpty(vo.name) || vo.name == "-") {//名称为空或无数据时不展示提示
                            content = null
                        }
                        content?.run {
                            if (length > 0)
                                CommonDialog.newBuilder(context)
                                        .title(vo.tipTitle)
                                        .content(this)
                                        .singlePositive()
                                        .contentGravity(Gravity.LEFT)
                                        .strBtnWeight(1)
                                        .setEnableClose(false, object : CommonDialog.OnNegativeClickedListener() {
                                            override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                                dialog.dismiss()
                                            }
                                        }
                                        )
                                        .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                                            override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                                dialog.dismiss()
                                            }
                                        })
                                        .build()
                                        .showDialog()
                        }
                    }
                }
            }

            // Opens the ask-price flow for the label's carStyleId; a null label does nothing.
            override fun askPrice(vo: ResultLabelVO2?) {
                vo?.run {
                    val askExtraConfigEntity = AskExtraConfig().apply {
                        scene = 1
                        carId = vo.carStyleId
                    }
                    AskPriceLaunch.launch(context, askExtraConfigEntity)
                }
            }

        }, true, false)
        dataSet.registerDVRelation(ResultLabelVOImpl::class.java, vh2)
        dataSet.registerDVRelation(PartsResultEndTipVO2.Impl::class.java, PartsResultEndTipVHCreator(object : PartsResultEndTipItemInteract {

        }))
        // Kept in a field so scroll2Position can move the pinned list later.
        layoutManager= LinearLayoutManager(vDingCoverRV.context)
        vDingCoverRV.layoutManager = layoutManager
        // No item animator, so rows change without animation.
        vDingCoverRV.itemAnimator = null
        vDingCoverRV.adapter = RvAdapter2(dataSet)
        vDingCoverRV.addItemDecoration(Divider.generalRvDividerConfigResult(vDingCoverRV.context, 1))
    }

    /**
     * Removes the first matching id, and every id behind it moves down one index for findCarIndex;
     * an unknown id leaves the list unchanged.
     */
    fun deleteCarId(carId: Int) {
        if (goodsIdList.contains(carId)) {
            goodsIdList.remove(carId)
        }
    }

    /**
     * Moves dingRv so its first visible row and that row's top offset match the list behind
     * manager. Example: if manager shows item 5 first with its top at -40 px, dingRv is scrolled
     * to item 5 with offset -40. When no view is found for that position, the offset falls back to
     * 0.
     */
    private fun syncDingScrollOffset(manager: LinearLayoutManager, dingRv: RecyclerView) {
        val pos = manager.findFirstVisibleItemPosition()
        val view = manager.findViewByPosition(pos)
        val offset = view?.top ?: 0
        val dingLM = dingRv.layoutManager as LinearLayoutManager
        dingLM.scrollToPositionWithOffset(pos, offset)
    }

    /**
     * Resets coverRvList to just this list, so it becomes index 0 before bindRvDataSet adds the
     * main list.
     */
    private fun setCoverRecyclerView(recyclerView: RecyclerView) {
        coverRvList.clear()
        coverRvList.add(recyclerView)
        attachScrollListener(recyclerView)
    }

    /**
     * Queues a one-off alignment 300 ms later, posted on the list at index 1. It reads that list's
     * layout manager and moves the list at index 0 to match. With fewer than two lists nothing is
     * scheduled, and exceptions raised while scheduling are logged.
     */
    private fun scheduleScrollSync() {
        try {
            val rvList: ArrayList<RecyclerView>? = if (coverRvList.size <= 1) null else coverRvList
            rvList?.let {
                val vOriginalRV = rvList[0]
                val vDingCoverRV = rvList[1]
                val layoutManagerVDing = vDingCoverRV.layoutManager as LinearLayoutManager
                vDingCoverRV.postDelayed({
                    syncDingScrollOffset(layoutManagerVDing, vOriginalRV)
                }, 300)
            }
        } catch (e: Exception) {
            L.e(e)
        }

    }

    /**
     * Replaces goodsIdList with each entity's carId in order; a null list leaves it empty.
     */
    fun injectCarList(list: MutableList<MotorConfigEntity>?) {
        goodsIdList.clear()
        list?.let {
            for (entity in it) {
                goodsIdList.add(entity.carId)
            }
        }
    }

    /**
     * Binds the header views from view and styles the pin control in its pinned state with the
     * "已钉住" label; call this before displayTopCarInfo.
     */
    fun injectHeaderView(view: View) {
        topDingBg = view.findViewById(R.id.vTopDingBgLL)
        topDingIcon = view.findViewById(R.id.vTopDingIV)
        topDingText = view.findViewById(R.id.vTopDingTV)
        carNameText = view.findViewById(R.id.top_result_car_head_name)
        carPriceText = view.findViewById(R.id.top_result_car_head_price)
        compareText = view.findViewById(R.id.top_tv_compare)
        compareLine = view.findViewById(R.id.comepareLine)
        praiseDeleteView = view.findViewById(R.id.top_result_car_head_praise_delete)
        changeView = view.findViewById(R.id.top_result_car_head_change)
        topFrameLayout = view.findViewById(R.id.vDingTopFL)
        factoryNotConfigView = view.findViewById(R.id.vDingFactoryNotConfig)
        topDingBg?.setBackgroundResource(R.drawable.bg_parts_config_ding_pre)
        topDingIcon?.setImageResource(R.drawable.icon_parts_config_ding_pre)
        topDingText?.setTextColor(context.resources.getColor(R.color.c06C584))
        topDingText?.text = "已钉住"
    }

    /**
     * Fills the header from vo and sets its click handlers. The compare text and its divider
     * follow showCompareIcon, and the compare control shows an added or add state from
     * vo.isAddIntoCompare. The not-configured view is always hidden here.
     */
    fun displayTopCarInfo(vo: PartsResultHeaderVO2) {
        setVisible(compareText, showCompareIcon)
        setVisible(compareLine,showCompareIcon)
        carNameText?.text = vo.name
        carPriceText?.text = vo.price
        compareText?.text = if (vo.isAddIntoCompare) "已添加" else "对比"
        factoryNotConfigView?.visibility = View.GONE
        compareText?.setTextColor(if (vo.isAddIntoCompare) context.resources.getColor(R.color.cCBCDD0_C7C9D0) else context.resources.getColor(R.color.c06C584))
        compareText?.setCompoundDrawablesRelativeWithIntrinsicBounds( if (vo.isAddIntoCompare) context.resources.getDrawable(R.drawable.icon_hint_compare_added) else context.resources.getDrawable(R.drawable.icon_hint_compare_add), null, null, null)
        // Each handler captures this vo, so calling again with another header replaces them for
        // the new car.
        topDingBg?.setOnClickListener {
            onTopDingClick(this, vo, it)
        }
        topFrameLayout?.setOnClickListener {
            onHeadClick(this, vo, it)
        }
        compareText?.setOnClickListener {
            onCompareClick(vo,this, it)
        }
        praiseDeleteView?.setOnClickListener {
            onDeleteClick(this, vo, it)
        }
        changeView?.setOnClickListener {
            onChangeClick(this, vo, it)
        }
    }

    /**
     * Reports vo as removed, with its index from findCarIndex, and leaves the pinned style;
     * onDeleteClick does the same.
     */
    private fun onTopDingClick(controller: PartsConfigDingController, vo: PartsResultHeaderVO2, v: View) {
        controller.onItemOperatorContract?.onItemRemoved(vo, controller.findCarIndex(vo.motorId))
        controller.isDingStyle = false
    }

    private fun onHeadClick(controller: PartsConfigDingController, vo: PartsResultHeaderVO2, v: View) {
        PartsDetailActivity.actionStart(controller.context,vo.motorId.toString())
    }

    /**
     * Once vo is in the comparison, a click does nothing. Otherwise the PartsCompareManager
     * callback flips the flag to true and restyles the control to the added state, matching what
     * displayTopCarInfo shows for an added car.
     */
    private fun onCompareClick(vo: PartsResultHeaderVO2, controller: PartsConfigDingController, v: View) {
        if(vo.isAddIntoCompare){
            //已添加
            return
        }
        PartsCompareManager.selectPKOnlyAddBtn("${vo.motorId}", vo.partsId){
            vo.isAddIntoCompare = !vo.isAddIntoCompare
            controller.compareText?.let {
                it.setTextColor(controller.context.resources.getColor(R.color.cCBCDD0_C7C9D0))
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(controller.context.resources.getDrawable(R.drawable.icon_hint_compare_added), null, null, null)
                it.text = "已添加"
            }
        }
    }

    private fun onDeleteClick(controller: PartsConfigDingController, vo: PartsResultHeaderVO2, v: View) {
        controller.onItemOperatorContract?.onItemRemoved(vo, controller.findCarIndex(vo.motorId))
        controller.isDingStyle = false
    }

    private fun onChangeClick(controller: PartsConfigDingController, vo: PartsResultHeaderVO2, v: View) {
        controller.onItemOperatorContract?.onItemChange(vo)
    }

    /**
     * Turning the switch on filters the current pinned items in place, dropping labels whose
     * iteNotSame() is false and groups whose child labels are all the same. Turning it off
     * rebuilds through bindCarInfo from the saved header and config, reading label column 0, and
     * does nothing if bindCarInfo has not run. Either way a scroll realignment is queued, and any
     * exception is discarded.
     */
    fun onHideConfigSwitchChanged(checked: Boolean) {
        try {
            isHideSameConfigStyle = checked
            if (checked) {
                dataSet.startTransaction()
                val it = dataSet.resultLabel.iterator()
                while (it.hasNext()) {
                    val di = it.next()
                    if (di is ResultLabelVOImpl && !di.iteNotSame()) {
                        it.remove()
                    }
                    if (di is ResultGroupVOImpl && di.isChildLabelsAllSame) {
                        it.remove()
                    }
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
            } else {
                headerVo?.let { headCarInfo ->
                    configDataSet?.let { configDataSet ->
                        bindCarInfo(0, headCarInfo, configDataSet, checked)
                    }
                }
            }
            scheduleScrollSync()
        } catch (e: Exception) {

        }
    }

    /**
     * Linear search in goodsIdList; an id that is not present yields 0, the same as the first car.
     * Example: with ids [11, 12, 13], 13 gives 2 and 99 gives 0.
     */
    private fun findCarIndex(carId: Int): Int {
        for (i in goodsIdList.indices) {
            if (goodsIdList[i] == carId) {
                return i
            }
        }
        return 0
    }


    /**
     * Removing before adding keeps the shared listener registered at most once per list.
     */
    private fun attachScrollListener(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(mScrollListener)
        recyclerView.addOnScrollListener(mScrollListener)
    }

    /**
     * One listener object is shared by all lists in coverRvList, so its scrolling flag tracks
     * whichever list the user is moving.
     */
    val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        var scrolling = false
        // When a list leaves the idle state, the other lists lose this listener and gain the touch
        // blocker, so the scrollBy calls in onScrolled do not echo back into this listener. Both
        // changes are undone when the moving list goes idle. The scrolling flag stops the switch
        // from repeating on each state change within one scroll.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                for (rv: RecyclerView in coverRvList) {
                    if (rv != recyclerView) {
                        attachScrollListener(rv)
                        rv.removeOnItemTouchListener(mOnItemTouchListener)
                    }
                }
                this.scrolling = false
            } else {
                if (!this.scrolling) {
                    for (rv: RecyclerView in coverRvList) {
                        if (rv != recyclerView) {
                            rv.removeOnScrollListener(this)
                            rv.addOnItemTouchListener(mOnItemTouchListener)
                        }
                    }
                    this.scrolling = true
                }
            }
        }

        // Copies each scroll delta to the other lists. Example: the main list moving dy = 30 also
        // scrolls the pinned list by 30 px.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            L.d("ConfigDingController", "dy = $dy ,dx = $dx")
            for (rv: RecyclerView in coverRvList) {
                if (rv != recyclerView) {
                    rv.scrollBy(dx, dy)
                }
            }
        }
    }

    /**
     * Moves the pinned list so item pos sits at its top; does nothing before bindRvDataSet has set
     * the layout manager.
     */
    fun scroll2Position(pos:Int){
        layoutManager?.scrollToPositionWithOffset(pos,0)
    }
}
