/*
 * Shows one chosen car's configuration column as a pinned list beside the main comparison list,
 * with a header showing that car's name, price and its compare, remove and change actions. Call
 * order matters: bindRvDataSet sets up the pinned list's adapter and puts both lists in one scroll
 * group, injectHeaderView finds the header views, and bindCarInfo fills the header, rebuilds the
 * pinned rows and realigns the lists. Scrolling stays in step because whichever list starts moving
 * passes its scroll deltas to the others. While that happens, the others' own listeners are
 * detached and their drag events are blocked. The last header, data set and hide-same flag are
 * kept so that later switches and refreshes can rebuild the rows without new input.
 */
package com.ralrarix.motorfans.modules.carbarn.config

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
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.carbarn.bean.MotorColor
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.CompareColorBottomDialog
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultConfigDataSet
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVH2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVOImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVH2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVOImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultLabelVH2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultLabelVO2
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultLabelVOImpl
import com.ralrarix.motorfans.modules.global.Divider
import com.zennerel.emotofine.R

class ConfigDingController(val context: Context){
    private var topBgView: View? = null//顶部区域
    private var topDingImage: ImageView? = null
    private var topDingText: TextView? = null
    private var carNameText: TextView? = null//车型名称
    private var carPriceText: TextView? = null//车型价格
    private var compareText: TextView? = null//对比
    private var praiseDeleteView: View? = null//隐藏、删除
    private var changeView:View?= null
    private var topLayout:View? = null
    private var factoryNotConfigView:View? = null//厂家未提供配置
    /**
     * Receives the remove and change requests from header clicks; while it is null those clicks
     * only clear isDingStyle.
     */
    var onItemOperatorContract: OnItemOperatorContract? = null
    /**
     * The header bound last, reused by refreshDingCarName and by the rebuilds in
     * onHideConfigSwitchChanged and refreshDingData.
     */
    private var headerVo: ResultHeaderVO2?= null
    var isHideSameConfigStyle: Boolean = false//是否隐藏相同的配置项
    var configDataSet: ResultConfigDataSet?= null
    /**
     * Set true at the end of bindCarInfo and false by either remove click in the header;
     * refreshDingData does nothing while it is false.
     */
    var isDingStyle: Boolean = false
    /**
     * Backs the pinned list's adapter; its contents are replaced only between startTransaction and
     * endTransaction, then notifyChanged is called.
     */
    private val dingDataSet: PandoraDingDataSet = PandoraDingDataSet()
    /**
     * Created in bindRvDataSet; until then scroll2Position does nothing.
     */
    private var layoutManager: LinearLayoutManager?= null
    /**
     * The scroll-sync group, in the order views were added; alignRecyclerViews reads the list at
     * index 1 and moves the list at index 0.
     */
    private val recyclerViews: ArrayList<RecyclerView> = ArrayList()

    /**
     * Car ids in list order, filled by injectCarList; indexOfCarId turns an id back into its
     * position for the removal callback.
     */
    val goodsIdList: ArrayList<Int> = ArrayList()//实际携带车型id集合数值

    /**
     * Returning true for ACTION_MOVE routes the rest of the gesture to this listener, which
     * ignores it, so a list that is following another does not scroll from its own drag.
     */
    val mOnItemTouchListener: RecyclerView.SimpleOnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener(){
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return e.action == MotionEvent.ACTION_MOVE
        }
    }

    /**
     * A single instance is shared by every list in the group, so `it != recyclerView` is what
     * tells the leading list apart from the followers.
     */
    val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener(){
        // True from the first non-idle state until idle, so the followers are detached only once
        // per scroll even though the state may change several times.
        var scrolling: Boolean = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // When the leading list stops, every other list gets the listener back and loses the
            // touch blocker, so any of them can lead the next scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                recyclerViews.forEach {
                    if (it != recyclerView) {
                        it.let {
                            attachScrollListener(it)
                            it.removeOnItemTouchListener(mOnItemTouchListener)
                        }
                    }
                }
                scrolling = false
            }else{
                // Detaching the followers' listeners stops their scrollBy calls from firing
                // onScrolled back at the leader, which would make the lists push each other in a
                // loop.
                if (!scrolling){
                    recyclerViews.forEach {
                        if (it != recyclerView){
                            it.removeOnScrollListener(this)
                            it.addOnItemTouchListener(mOnItemTouchListener)
                        }
                    }
                    scrolling = true
                }
            }
        }

        // Each follower is scrolled by the same delta; for example, a leader moving dy = 40
        // scrolls every other list by 40, which keeps rows of equal height aligned.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            L.d("ConfigDingController","dy = $dy ,dx = $dx" )
            recyclerViews.forEach {
                if (it != recyclerView) {
                    it.scrollBy(dx, dy)
                }
            }
        }
    }

    /**
     * Removing before adding keeps the listener registered once per view; a duplicate registration
     * would forward every delta twice.
     */
    fun attachScrollListener(view: RecyclerView) {
        view.removeOnScrollListener(mScrollListener)
        view.addOnScrollListener(mScrollListener)
    }

    /**
     * 车型id在列表中的位置，未找到时返回0
     */
    fun indexOfCarId(carId: Int): Int {
        // Scans in order and returns the first match, so for ids [7, 9, 9] and carId 9 the result
        // is 1; an id that is missing gives the same 0 as the first car.
        goodsIdList.forEachIndexed { index, id ->
            if (id == carId) {
                return index
            }
        }
        return 0
    }

    /**
     * position picks which entry of each item's labelList becomes the pinned row, so it must be a
     * valid index for every item or the lookup throws.
     */
    fun bindCarInfo(position: Int, headCarInfo: ResultHeaderVO2, configDataSet: ResultConfigDataSet, hideSameConfigStyle: Boolean) {
        this.headerVo = headCarInfo
        this.configDataSet = configDataSet
        this.isHideSameConfigStyle = hideSameConfigStyle
        bindHeaderVo(headCarInfo)
        // The old rows are cleared inside the transaction, so the adapter is notified only once,
        // after the whole rebuild.
        dingDataSet.startTransaction()
        dingDataSet.clearAllData()

        // Null groups are skipped; a group row is dropped only when hiding is on and all of its
        // child labels are the same.
        for (parts in configDataSet.groupList) {
            if (parts != null){
                for (data in parts) {
                    if (data is ResultGroupVOImpl){
                        if (hideSameConfigStyle){
                            if (!data.isChildLabelsAllSame){
                                //子项全部相同时隐藏该分组
                                dingDataSet.add(data)
                            }
                        }else{
                            dingDataSet.add(data)
                        }
                    }else if (data is ResultItemVOImpl){
                        // The item's maxString and itemName are copied onto the chosen label, so
                        // the pinned row has them even though it is shown apart from its item.
                        val dTemp = data.labelList[position] as ResultLabelVO2
                        dTemp.maxString = data.maxString
                        dTemp.groupName = data.itemName
                        if (hideSameConfigStyle){
                            L.d("miloDev","隐藏相同项情况下钉住的数据${dTemp.groupName} ,${dTemp.maxString}, ${dTemp.iteNotSame()}")
                            if (dTemp.iteNotSame()){
                                dingDataSet.add(dTemp)
                            }
                        }else{
                            L.d("miloDev","钉住的数据" + dTemp)
                            dingDataSet.add(dTemp)
                        }
                    }
                }
            }
        }
        // The end tip is always added last, so even a fully filtered list ends with it.
        dingDataSet.add(ResultEndTipVOImpl())
        dingDataSet.endTransaction()
        dingDataSet.notifyChanged()
        // Realigns after the rebuild, because the pinned list's row count may now differ from
        // before.
        alignRecyclerViews()

        isDingStyle = true
    }

    /**
     * bind recycleView 数据源
     *
     * @param vOriginalRV 原始车辆数据recycleView
     * @param vDingCoverRV 钉住车型数据recycleView
     */
    fun bindRvDataSet(vOriginalRV: RecyclerView, vDingCoverRV: RecyclerView){
        // Resetting with the pinned list first, then adding the original list, gives the index-0
        // and index-1 order that alignRecyclerViews relies on.
        resetScrollTarget(vDingCoverRV)
        recyclerViews.add(vOriginalRV)
        attachScrollListener(vOriginalRV)

        // Each value-object class is mapped to its view-holder creator; rows of any other class
        // have no registered creator.
        dingDataSet.registerDVRelation(ResultGroupVOImpl::class.java, ResultGroupVH2.Creator(null, true))
        dingDataSet.registerDVRelation(ResultLabelVOImpl::class.java, ResultLabelVH2.Creator(object : ResultLabelVH2.ItemInteract{
            override fun onItemClick(vo: ResultLabelVO2?) {
                if (vo != null) {
                    // For "color_detail" rows, name holds a JSON list of MotorColor; the colour
                    // dialog opens only if it parses to a non-empty list.
                    if ("color_detail" == vo.type){
                        val jsonArray = GsonUtil.fromJson(vo.name, object : TypeToken<List<MotorColor>>(){}.type) as List<MotorColor>?
                        if (jsonArray != null && !jsonArray.isEmpty()){
                            CompareColorBottomDialog(context, jsonArray).show()
                        }
                    }else{
                        // A tip dialog opens only when the tip is non-empty and the name is
                        // neither empty nor "-".
                        if (vo.tip != null && vo.tip?.length != 0){
                            val content:String? = vo.tip
                            val nameEmpty = TextUtils.isEmpty(vo.name) || "-" == vo.name
                            if (content!=null&& content.isNotEmpty()&& !nameEmpty){
                                CommonDialog.newBuilder(context)
                                        .title(vo.tipTitle)
                                        .content(content)
                                        .singlePositive()
                                        .contentGravity(Gravity.LEFT)
                                        .strBtnWeight(1)
                                        .setEnableClose(false, null)
                                        .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                                            override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                                            }
                                        })
                                        .build()
                                        .showDialog()
                            }
                        }

                    }
                }
            }

            // Opens the ask-price flow for the label's carStyleId; nothing happens for a null
            // label.
            override fun askPrice(vo: ResultLabelVO2?) {
                if (vo != null){
                    AskPriceLaunch.launch(context, AskExtraConfig().apply {
                        scene = 1
                        carId = vo.carStyleId
                    })
                }
            }

        }, true, false))
        dingDataSet.registerDVRelation(ResultEndTipVOImpl::class.java, ResultEndTipVH2.Creator({ }, false))

        // Kept in a field so that scroll2Position can move this list later.
        layoutManager = LinearLayoutManager(vDingCoverRV.context)
        vDingCoverRV.layoutManager = layoutManager
        // With no item animator, rows rebuilt by notifyChanged appear at once, without any
        // animated change.
        vDingCoverRV.itemAnimator = null
        val adapter = RvAdapter2(dingDataSet)
        vDingCoverRV.adapter = adapter
        val itemDecoration = Divider.generalRvDividerConfigResult(
                vDingCoverRV.context,
                1)
        vDingCoverRV.addItemDecoration(itemDecoration)
    }

    /**
     * 删除车辆id
     */
    fun deleteCarId(carId: Int) {
        // On this Int list, remove(carId) removes the value, not an index, and only its first
        // occurrence.
        if (goodsIdList.contains(carId)) {
            goodsIdList.remove(carId)
        }
    }

    /**
     * 重置滑动目标
     */
    fun resetScrollTarget(view: RecyclerView){
        // Previous members are dropped from the group, and the given view becomes its first entry.
        recyclerViews.clear()
        recyclerViews.add(view)

        attachScrollListener(view)
    }

    /**
     * list车型数据
     */
    fun injectCarList(list: List<MotorConfigEntity>?){
        // A null list leaves goodsIdList empty, so every later indexOfCarId call returns 0.
        goodsIdList.clear()
        list?.forEach {
            goodsIdList.add(it.carId)
        }
    }

    /**
     * 注入钉住的头部视图
     */
    fun injectHeaderView(view: View){
        // These views must be found before bindHeaderVo runs; until then its safe calls on the
        // null fields do nothing.
        topBgView = view.findViewById(com.ralrarix.motorfans.R.id.vTopDingBgLL)
        topDingImage = view.findViewById(com.ralrarix.motorfans.R.id.vTopDingIV)
        topDingText = view.findViewById(com.ralrarix.motorfans.R.id.vTopDingTV)
        carNameText = view.findViewById(com.ralrarix.motorfans.R.id.top_result_car_head_name)
        carPriceText = view.findViewById(com.ralrarix.motorfans.R.id.top_result_car_head_price)
        compareText = view.findViewById(com.ralrarix.motorfans.R.id.top_tv_compare)
        praiseDeleteView = view.findViewById(com.ralrarix.motorfans.R.id.top_result_car_head_praise_delete)
        changeView = view.findViewById(com.ralrarix.motorfans.R.id.top_result_car_head_change)
        topLayout = view.findViewById(com.ralrarix.motorfans.R.id.vDingTopFL)

        factoryNotConfigView = view.findViewById(com.ralrarix.motorfans.R.id.vDingFactoryNotConfig)
        // The header is given its pinned look once here; bindHeaderVo does not change these three
        // views' appearance.
        topBgView?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_carport_config_ding_pre)
        topDingImage?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_config_ding_pre)
        topDingText?.setTextColor(context.resources.getColor(R.color.cfeaf38))
        topDingText?.text = "已钉住"
    }

    /**
     * 对齐recycleView
     */
    fun alignRecyclerViews(){
        try {
            // Fewer than two lists means there is nothing to align, so the block is skipped.
            val usedRecyclers = if (recyclerViews.size > 1) recyclerViews else null
            usedRecyclers?.apply {
                val symbolRvWrapper: RecyclerView = this[0]
                val dingRv: RecyclerView = this[1]
                val dingLayoutManagerWrapper: LinearLayoutManager = dingRv.layoutManager as LinearLayoutManager

                // The read is posted with a 300 ms delay so that it runs after the data just
                // changed has been laid out, not before.
                dingRv.postDelayed({
                    val firstVisibleItemPosition = dingLayoutManagerWrapper.findFirstVisibleItemPosition()

                    val firstChild = dingLayoutManagerWrapper.findViewByPosition(firstVisibleItemPosition)
                    // For example, if the first visible position is 5 with its top at -30, the
                    // other list is scrolled to position 5 at offset -30; a missing child view
                    // gives offset 0.
                    val topInterval = firstChild?.top?:0

                    val dingLayoutManager = symbolRvWrapper.layoutManager as LinearLayoutManager
                    dingLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, topInterval) // 关键
                }, 300)
            }
        }catch (exception:Exception){
            L.e(exception)
        }

    }

    /**
     * 数据渲染及监听绑定
     */
    fun bindHeaderVo(vo: ResultHeaderVO2) {
        // Shows two lines when the brands are the same and three otherwise.
        carNameText?.maxLines = if (vo.isBrandSameFlag) 2 else 3
        carNameText?.text = vo.name
        carPriceText?.text = vo.price
        compareText?.text = if (vo.isAddIntoCompare) "已添加" else "对比"
        factoryNotConfigView?.visibility = if (vo.entity.isFactoryNotProvide) View.VISIBLE else View.GONE
        compareText?.setTextColor(context.resources.getColor(if (vo.isAddIntoCompare) R.color.cCBCDD0_C7C9D0 else R.color.c06C584))
        compareText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            // left, top, right, bottom
            if (vo.isAddIntoCompare) context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.icon_hint_compare_added) else
                context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.icon_hint_compare_add),
            null, null, null
        )

        // The background and the delete view both report removal with the car's index from
        // goodsIdList and clear isDingStyle.
        topBgView?.setOnClickListener {
            onItemOperatorContract?.onItemRemoved(vo, indexOfCarId(vo.motorId))
            isDingStyle = false
        }

        topLayout?.setOnClickListener {
            HaloStyleDetailActivity.launch(context, vo.motorId.toString())
        }

        compareText?.apply {
            setOnClickListener {
                // Adding is one-way here: the car is saved as compare history with the current
                // time, its flag is set, and the button takes on the added look with no way back
                // from this view.
                if (!vo.isAddIntoCompare) {

                    val history = MotorStyleCompareHistory(vo.entity)
                    history.setTstAmp(System.currentTimeMillis())

                    CarCompareCandidatesDaoImpl.getInstance()
                        .saveOrUpdate(history)

                    // The flag is changed on the shared header object, so a later rebind from
                    // headerVo also shows the car as added.
                    vo.isAddIntoCompare = !vo.isAddIntoCompare

                    compareText?.apply {
                        setTextColor(
                                this@ConfigDingController.context.resources.getColor(
                                        R.color.cCBCDD0_C7C9D0
                                )
                        )
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                                // left, top, right, bottom
                                this@ConfigDingController.context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.icon_hint_compare_added),
                                null,
                                null,
                                null
                        )
                        text = "已添加"
                    }
                }
            }
        }

        praiseDeleteView?.apply {
            setOnClickListener {
                onItemOperatorContract?.onItemRemoved(vo, indexOfCarId(vo.motorId))
                isDingStyle = false
            }
        }

        changeView?.setOnClickListener {
            onItemOperatorContract?.onItemChange(vo)
        }
    }

    /**
     * 隐藏重复项状态变化
     * @param state
     */
    fun onHideConfigSwitchChanged(state: Boolean){
        try {
            isHideSameConfigStyle = state
            // Turning hiding on filters the current rows in place; turning it off needs a full
            // rebuild, because rows already removed are no longer in the data set.
            if (isHideSameConfigStyle){
                //首先删除掉钉住中相同的选项集合
                dingDataSet.startTransaction()
                // Rows are removed through the iterator, which avoids a
                // ConcurrentModificationException while looping over the list.
                val iterator = dingDataSet.resultLabel.iterator()

                while (iterator.hasNext()){
                    val next = iterator.next()
                    if (next is ResultLabelVOImpl && !next.iteNotSame()){
                        iterator.remove() // 注意这个地方
                    }
                    if (next is ResultGroupVOImpl && next.isChildLabelsAllSame){
                        iterator.remove() // 注意这个地方
                    }
                }
                dingDataSet.endTransaction()
                dingDataSet.notifyChanged()
            }else{
                //控制重置增加显示钉住的数据
                if (headerVo != null && configDataSet != null){
                    // Rebuilds with position 0, so the labels are taken from the first entry of
                    // each labelList.
                    bindCarInfo(0, headerVo!!, configDataSet!!, state)
                }
            }
            alignRecyclerViews()
        }catch (e:java.lang.Exception){
        }
    }

    /**
     * 刷新钉住的车型displayName
     *
     * @param brandDifferent true,  显示goodName
     * @param brandDifferent false, 显示 displayName
     */
    fun refreshDingCarName(brandDifferent: Boolean) {
        L.d("miloDev", ">>>>>>>>>刷新钉住的view = $brandDifferent")
        headerVo?.apply {
            // brandDifferent true shows goodName on two lines; false shows the full name with
            // brand on three lines. No rows are rebuilt.
            this@ConfigDingController.carNameText?.maxLines = if (brandDifferent) 2 else 3
            this@ConfigDingController.carNameText?.text =
                if (brandDifferent) entity.goodName else entity.getMotorNameWithBrandAndGoodsCarName()
        }
    }

    /**
     * 钉住状态下更新品牌相同标识并重新绑定钉住的数据
     *
     * @param brandDifferent 品牌相同标识
     */
    fun refreshDingData(brandDifferent: Boolean) {
        // Stores the flag on headerVo before rebuilding, so that bindHeaderVo picks the matching
        // maxLines; the rebuild also passes position 0.
        if (isDingStyle){
            if (headerVo != null && configDataSet != null){
                headerVo?.isBrandSameFlag = brandDifferent
                bindCarInfo(0, headerVo!!, configDataSet!!, isHideSameConfigStyle)
            }
        }
    }

    fun scroll2Position(position: Int) {
        // Moves only the pinned list to the position, with its top at offset 0; the other lists
        // are not moved here.
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }
}
