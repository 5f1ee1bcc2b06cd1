/*
 * Runs a filter drawer for rental motorcycles that has two linked lists: a 12-span grid of filter
 * sections and a vertical list of section titles taken from MENU_LIST. Each tap, slide or
 * selection inside a grid item becomes an IdCondition or RangeCondition that is added to or
 * removed from the condition set held by filterDataSet. The confirm button passes that set to the
 * host through onConfirmClick and logs a tracking event. The cancel button and every drawer close
 * call reset on the filter data. bindViews must run first because it builds both lists, and
 * openDraw and bindSelectCarInfo then write into the data it created.
 */
package com.ralrarix.motorfans.modules.carbarn.activity

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalConditionsDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorFilterDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The host supplies the views through bindViews and sets the public callbacks. Before bindViews
 * runs, every filterDataSet call below is a safe call and does nothing.
 */
class HireMotorFilterPresenter : LifecycleObserver {

    ////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// 自有数据
    ////////////////////////////////////////////////////////////////////////////////////
    private var context: Context? = null
    private var containerView: ViewGroup? = null
    private var filterRecyclerView: RecyclerView? = null
    private var titleRecyclerView: RecyclerView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    /**
     * Set by bindSelectCarInfo and cleared by handleCancelClick.
     */
    private var selectedCarInfo: MotorStyleModelEntity? = null
    // -------------------- 数据部分 -----------------------------
    var filterDataSet: RentalMotorFilterDataSet? = null
    /**
     * Holds one title tip per MENU_LIST entry and feeds the title RecyclerView.
     */
    private var titleDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var onMoreBrandClick: ((String?) -> Unit)? = null
    var onBrandItemClick: ((UsedMotorDrawBrandItemVO2) -> Unit)? = null
    var onConfirmClick: ((RentalConditionsDataSet?) -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    private var drawerLayout: DrawerLayout? = null
    private var swipeBackLayout: BaseGestureFrameLayout? = null

    private var disposable: Disposable? = null
    /**
     * Tracking id for the confirm event. When it is null, handleConfirmClick falls back to its
     * fixed id.
     */
    var eventConfirm: String? = null

    companion object {
        val MENU_LIST: ArrayList<String>
        init {
            // The order and count matter: the scroll listener returns an index into this list, and
            // reaching the bottom of the grid maps to size - 1, which is 5 for these six titles.
            MENU_LIST = arrayListOf("热门标签","价格区间","品牌","车辆类型","排量","上牌时间")
        }

    }

    /**
     * Stores the views first, because bindListeners and initRecyclerView read these fields through
     * safe calls. A null field at that point would mean a listener or adapter is silently never
     * attached.
     */
    fun bindViews(context: Context,
                  titleRecyclerViewIns: RecyclerView?,
                  recyclerView: RecyclerView,
                  cancelButton: Button,
                  confirmButton: Button,
                  ins: ViewGroup?,
                  drawLayout: DrawerLayout,
                  swipeBackLayout: BaseGestureFrameLayout?){
        this.context = context
        this.filterRecyclerView = recyclerView
        this.titleRecyclerView = titleRecyclerViewIns
        this.cancelButton = cancelButton
        this.confirmButton = confirmButton
        this.drawerLayout = drawLayout
        this.swipeBackLayout = swipeBackLayout

        registerLifecycleObserver(context)
        bindListeners()
        initRecyclerView()
        this.containerView = ins
    }

    /**
     * Recommend items serve both as service tags and as displacement choices. An item is treated
     * as a service tag only when its brandName exactly equals one of these two fixed strings.
     */
    private fun isServiceBrand(vo:UsedMotorBrandsRecommendItemVO2):Boolean{
        return TextUtils.equals(vo.brandName(), "提供装备")||TextUtils.equals(vo.brandName(), "支持取送")
    }

    private fun initRecyclerView(){
        // The grid has 12 spans. The spanSizeLookup below gives 12 to full-width rows, 4 to items
        // laid out three per row, and 1 to anything else.
        val gridLayoutManager = FilterGridLayoutManager(
            filterRecyclerView?.context,
            12
        )
        val set = RentalMotorFilterDataSet()
        filterDataSet = set
        set.apply {
            // Default data is filled in before any creators are registered, and all of it happens
            // before the adapter is bound further down.
            this.initDataDefault()
            registerDVRelation(
                RentalMotorIndexFilterPriceVO2.Impl::class.java,
                RentalMotorIndexFilterPriceVHCreator(
                    object : RentalMotorIndexFilterPriceItemInteract {
                        // A price range is added only when it is selected and has at least one
                        // bound. Deselecting, or selecting a range with min and max both null,
                        // removes the whole of group 30 instead.
                        override fun onSelect(selected: Boolean, selectRange: RangeCondition) {
                            if (selected && (selectRange.min != null || selectRange.max != null)) {
                                filterDataSet?.getConditionDataSet()?.addCondition(selectRange)
                            } else {
                                filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(30)
                            }
                        }

                        // Grid scrolling is turned off between onDown and onUp, so the list stays
                        // still while the item handles the touch. onUp turns it back on.
                        override fun onDown() {
                            gridLayoutManager.setEnableScroll(false)
                        }

                        override fun onUp() {
                            gridLayoutManager.setEnableScroll(true)

                        }
                    },
                    parentContext = BuryPointContextWrapper.createDefault()
                )
            )
            registerDVRelation(
                UsedMotorDrawBrandVO2.Impl::class.java,
                UsedMotorDrawBrandVHCreator(
                    object : UsedMotorDrawBrandItemInteract {
                        override fun onMoreClick(text: String?) {
                            onMoreBrandClick?.invoke(text)
                        }

                        // Deselection events are ignored here. An entry whose brandId is -1
                        // removes groups 10 and 24 and clears the car info instead of adding a
                        // brand condition. Any other brand is added and then reported to
                        // onBrandItemClick.
                        override fun onBrandSelect(
                            selected: Boolean,
                            vo: UsedMotorDrawBrandItemVO2
                        ) {
                            if (selected) {
                                if (vo.brandEntity.brandId == -1) {
                                    filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(10)
                                    filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(24)
                                    filterDataSet?.notifyCarInfo(null)
                                } else {
                                    filterDataSet?.getConditionDataSet()?.addCondition(
                                            IdCondition.brand(
                                                    vo.brandEntity.brandId,
                                                    vo.brandEntity.brandName
                                            )
                                    )
                                    onBrandItemClick?.invoke(vo)
                                }
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault())
            )

            // 车型
            registerDVRelation(
                    SingleItemVO2.TypeImpl::class.java,
                    SingleItemVHCreator(object : SingleItemItemInteract {
                        // The row at index is refreshed first, then a goodType condition is added
                        // or removed to match selected. A null type id is turned into 0 before the
                        // condition is built.
                        override fun itemClick(selected: Boolean,
                                               impl: SingleItemVO2,
                                               index: Int) {

                            filterDataSet?.notifyItemChanged(index)

                            if (selected) {
                                filterDataSet?.getConditionDataSet()?.addCondition(
                                        IdCondition.goodType(
                                                impl.getTypeId()?.toInt() ?: 0,
                                                impl.getName()))
                            } else {
                                filterDataSet?.getConditionDataSet()?.removeCondition(
                                        IdCondition.goodType(
                                                impl.getTypeId()?.toInt() ?: 0,
                                                impl.getName()))
                            }
                        }
                    }))

            registerDVRelation(
                    UsedMotorBrandsRecommendItemVO2.Impl::class.java,
                    UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
                        override fun onSelectItem(usedMotorBrandsRecommendItemVO: UsedMotorBrandsRecommendItemVO2) {

                            if (isServiceBrand(usedMotorBrandsRecommendItemVO)) {
                                // hasSelect is read after notifySaleStatusSelect, so the added or
                                // removed rentalServer condition follows whatever selection state
                                // that call leaves on the item.
                                filterDataSet?.notifySaleStatusSelect(usedMotorBrandsRecommendItemVO)
                                if (usedMotorBrandsRecommendItemVO.hasSelect()) {
                                    filterDataSet?.getConditionDataSet()?.addCondition(
                                            IdCondition.rentalServer(
                                                    usedMotorBrandsRecommendItemVO.id(),
                                                    usedMotorBrandsRecommendItemVO.brandName()))
                                } else {
                                    filterDataSet?.getConditionDataSet()?.removeCondition(
                                            IdCondition.rentalServer(
                                                    usedMotorBrandsRecommendItemVO.id(),
                                                    usedMotorBrandsRecommendItemVO.brandName()))

                                }

                            } else {
                                // Displacement is multi-select. The group 3 ranges already chosen
                                // are collected by displayText, the tapped range is toggled in
                                // that map, and group 3 is then rebuilt from it. For example, with
                                // {"125-250"} chosen, tapping "125-250" empties the map, and
                                // tapping "250-400" gives two entries.
                                val selectGoodVolumeMaps = hashMapOf<String, RangeCondition>()
                                val usedMotorBrandsCurCC = RangeCondition.volume(
                                    "volume",
                                    usedMotorBrandsRecommendItemVO.minCC(),
                                    usedMotorBrandsRecommendItemVO.maxCC()
                                )

                                filterDataSet?.getConditionDataSet()?.getConditions()?.forEach {
                                    if (it.groupIndex == 3
                                        && it is RangeCondition) {
                                        selectGoodVolumeMaps[it.displayText] = it
                                    }
                                }

                                // A tapped item whose displayText contains "null-null" has no
                                // bounds, and choosing it clears every displacement range.
                                if(usedMotorBrandsCurCC.displayText.contains("null-null")){
                                    selectGoodVolumeMaps.clear()
                                }else{
                                    when {
                                        // If a range without bounds is currently chosen, it is
                                        // replaced by the tapped range rather than combined with
                                        // it.
                                        selectGoodVolumeMaps.containsKey("null-null") -> {
                                            selectGoodVolumeMaps.clear()
                                            selectGoodVolumeMaps[usedMotorBrandsCurCC.displayText] = usedMotorBrandsCurCC
                                        }
                                        selectGoodVolumeMaps.containsKey(usedMotorBrandsCurCC.displayText) -> {
                                            selectGoodVolumeMaps.remove(usedMotorBrandsCurCC.displayText)
                                        }
                                        else -> {
                                            selectGoodVolumeMaps[usedMotorBrandsCurCC.displayText] = usedMotorBrandsCurCC
                                        }
                                    }
                                    // When six distinct bounded ranges end up chosen, the map is
                                    // emptied, so no displacement condition is kept.
                                    if(!selectGoodVolumeMaps.containsKey("null-null") && selectGoodVolumeMaps.size == 6){
                                        selectGoodVolumeMaps.clear()
                                    }
                                }

                                // The UI receives the final map before the conditions are rebuilt
                                // from the same map.
                                filterDataSet?.notifyGoodVolumeSelect2(selectGoodVolumeMaps)

                                // All of group 3 is dropped and re-added from the map, so the
                                // conditions mirror the map exactly, including when it is empty.
                                filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(3, false)
                                selectGoodVolumeMaps.keys.forEach {
                                    selectGoodVolumeMaps[it]?.let { range ->
                                        filterDataSet?.getConditionDataSet()?.addCondition(range)
                                    }
                                }
                            }
                        }
                    }, BuryPointContextWrapper.createDefault())
            )

            registerDVRelation(
                    RentalMotorAddCardTimeVO2.Impl::class.java,
                    RentalMotorAddCardTimeVHCreator(object : RentalMotorAddCardTimeItemInteract {
                        // No keyboard host is provided to the plate-time item.
                        override fun findKeyboardViewGroup(): ViewGroup? = null

                        override fun onDown() {
                            gridLayoutManager.setEnableScroll(false)
                        }

                        override fun onUp() {
                            gridLayoutManager.setEnableScroll(true)
                        }

                        // Plate selection and licence status events are accepted but ignored.
                        override fun onPlateSelected(position: Int,
                                                     vo: RentalMotorAddCardTimeVO2,
                                                     status: String) {
                        }

                        override fun selectLicenceSituation(status: Int) {}

                        // Each time change adds a place_time range built from minTime and maxTime.
                        // The status argument is not used.
                        override fun onSelectUpCardTime(minTime: Int, maxTime: Int, status: Int?) {
                            filterDataSet?.getConditionDataSet()?.addCondition(
                                    RangeCondition.placeTime(
                                            "place_time",
                                            minTime,
                                            maxTime))
                        }

                    }, BuryPointContextWrapper.createDefault(), null)
            )

            // Section title rows use the default creator and have no interaction.
            registerDVRelation(
                SaleDrawerTitleVO2.Impl::class.java,
                SaleDrawerTitleVHCreator()
            )
        }

        // The span size is chosen by the type of the data at each position. For example, a
        // SingleItemVO2 gets 4 of the 12 spans (three per row), a SaleDrawerTitleVO2 takes the
        // full row, and an unlisted type gets 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (set.dataSet.getDataByIndex(position) is SaleDrawerTitleVO2){
                    12
                }else if(set.dataSet.getDataByIndex(position) is RentalMotorIndexFilterPriceVO2
                    || set.dataSet.getDataByIndex(position) is UsedMotorDrawBrandVO2
                    || set.dataSet.getDataByIndex(position) is UsedMotorIndexMultipleMileageFilterVO2
                    || set.dataSet.getDataByIndex(position) is RentalMotorAddCardTimeVO2) {
                    12
                } else if (set.dataSet.getDataByIndex(position) is UsedMotorBrandsRecommendItemVO2
                        || set.dataSet.getDataByIndex(position) is SingleItemVO2) {
                    4
                } else {
                    1
                }
            }
        }
        filterRecyclerView?.layoutManager = gridLayoutManager
        val filterAdapter = RvAdapter2(set)
        // The data set is bound to the adapter so that changes made through set reach the grid.
        // Item animation is then switched off.
        Pandora.bind2RecyclerViewAdapter(set.dataSet, filterAdapter)
        filterRecyclerView?.adapter = filterAdapter
        // 关闭默认动画
        filterRecyclerView?.itemAnimator = null

        ///////////////////////////////////////////////////////////////////////////////
        // 以下是标题部分
        ///////////////////////////////////////////////////////////////////////////////
        val tipsCreator = SaleDrawerTitleTipsVHCreator(
            object : SaleDrawerTitleTipsItemInteract{
                // This sets the flag false, so the onScrolled call caused by the jump below skips
                // the title sync once and then sets the flag back to true.
                override fun onItemClick(position: Int) {
                    // 点击标题引起的下一次滚动不再同步选中标题
                    suppressScrollSync = false

                    // The title position picks the matching child group of the grid data. A
                    // missing group, or a null startIndex, scrolls to the top.
                    val childAdapter = filterDataSet?.getDataSet()?.getChild(position)

                    gridLayoutManager.scrollToPositionWithOffset(childAdapter?.startIndex?:0,0)

                    titleDataSet.notifyChanged()
                }
            },
            BuryPointContextWrapper.createDefault()
        )
        filterRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // After each scroll, this works out which title to highlight from the first and
                // last visible grid positions.
                val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()

                L.d("当前第一个 $firstVisibleItemPosition${filterDataSet?.getDataSet()?.getDataByIndex(firstVisibleItemPosition)?.javaClass}")
                L.d("当前第一个,最后 $lastVisibleItemPosition${filterDataSet?.getDataSet()?.getDataByIndex(lastVisibleItemPosition)?.javaClass}")

                // 直接遍历查找 返回最后一个的选中项
                val selectPosition = if(lastVisibleItemPosition == (filterDataSet?.getDataSet()?.getDataCount()?:0)-1){ // 判断是否滑到了最底部
                    // Reaching the last grid item always selects the last title. When the grid is
                    // empty and nothing is visible, both sides are -1, so this branch also selects
                    // the last title.
                    MENU_LIST.size-1 // 说明是最后一个
                }else{
                    //查找  直到firstVisibleItemPosition
                    var result = 0
                    // Counts the header-type items that sit before the first visible position.
                    // With two such headers above it, the result is 2, the third title.
                    for(i in 0 until (filterDataSet?.getDataSet()?.getDataCount()?:0)){
                        val data = filterDataSet?.getDataSet()?.getDataByIndex(i)
                        if(i < firstVisibleItemPosition){ // 如果是数据是标题，则索引+1
                            if(data is SaleDrawerTitleVO2.Impl
                                    || data is UsedMotorDrawBrandVO2.Impl
                                    || data is UsedMotorIndexMultipleMileageFilterVO2.Impl
                                    || data is UsedMotorAddCardTimeVO2.Impl){
                                result++
                            }
                        }
                    }
                    result
                }

                // While syncing is on, the title list is refreshed only when the computed index
                // changes. When syncing is off, this one scroll is skipped and syncing is turned
                // back on. The title list is scrolled to the index in both cases.
                if (suppressScrollSync) {
                    if(tipsCreator.selectIndex != selectPosition){
                        tipsCreator.selectIndex = selectPosition
                        titleDataSet.notifyChanged()
                    }
                } else {
                    suppressScrollSync = true
                }
                titleRecyclerView?.scrollToPosition(selectPosition)
            }
        })
        // The title list is fed from titleDataSet and uses tipsCreator, the same creator whose
        // selectIndex the scroll listener updates.
        titleDataSet.registerDVRelation(SaleDrawerTitleTipsVO2.Impl::class.java, tipsCreator)
        titleRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = RvAdapter2(titleDataSet).also {
                Pandora.bind2RecyclerViewAdapter(titleDataSet.realDataSet, it)
            }
            itemAnimator = null
        }
        titleDataSet.startTransaction()
        // The data is cleared before the titles are added, so a second run still leaves exactly
        // one tip per MENU_LIST entry.
        titleDataSet.clearAllData()
        MENU_LIST.forEach {
            titleDataSet.add(SaleDrawerTitleTipsVO2.Impl(it))
        }
        titleDataSet.endTransaction()

        titleDataSet.notifyChanged()
    }

    /**
     * Starts true, so normal scrolling updates the highlighted title. Only onItemClick turns it
     * off, and only for one scroll event.
     */
    private var suppressScrollSync = true

    /**
     * Seeds the conditions from a chosen model. A brand condition is added and shown only when
     * brandId is non-null. A carModel condition is added only when goodId is above 0, so a goodId
     * of 0 adds none.
     */
    fun bindSelectCarInfo(entity:MotorStyleModelEntity){
        this.selectedCarInfo = entity

        entity.brandId?.let {
            val brandCondition = IdCondition.brand(it.toInt(),entity.brandName)
            filterDataSet?.getConditionDataSet()?.addCondition(brandCondition)
            filterDataSet?.notifyBrandInfo(brandCondition)
        }

        if(entity.goodId > 0){
            filterDataSet?.getConditionDataSet()?.addCondition(IdCondition.carModel(entity.goodId,entity.goodName))
        }

        // 最后才去通知车系车款信息
        filterDataSet?.notifyCarInfo(entity)
    }

    /**
     * Rebuilds the drawer display from the passed-in conditions. Each IdCondition or
     * RangeCondition is replayed into the matching display call, and any other condition type is
     * skipped.
     */
    fun openDraw(conditionsDataSet: RentalConditionsDataSet) {
        try{
            // 根据已有的 dataset 生成UI

            conditionsDataSet.startTransaction()
            conditionsDataSet.realDataSet.forEach {
                if (it is IdCondition)
                    filterDataSet?.notifyIdConditionDisplay(it)
                else if (it is RangeCondition)
                    filterDataSet?.notifyRangeConditionDisplay(it)
            }
            conditionsDataSet.endTransaction()
            // The whole grid is refreshed after the replay. filterDataSet is notified separately
            // only when there were no conditions to replay.
            filterRecyclerView?.adapter?.notifyDataSetChanged()
            conditionsDataSet.notifyChanged()
            if (conditionsDataSet.realDataSet.dataCount == 0){
                filterDataSet?.notifyChanged()
            }

            drawerLayout?.openDrawer(Gravity.END)
        }catch(e:Exception){
            // If any replay step throws, the error is logged, the filter data is reset, and the
            // drawer still opens, so the user always gets the drawer.
            L.e(e)
            filterDataSet?.reset()
            drawerLayout?.openDrawer(Gravity.END)
        }
    }

    /**
     * The incoming brand items are passed on as the same objects, with select set to false on each
     * one. That also clears the flag on impl's own list.
     */
    fun setBrandList(impl: UsedMotorDrawBrandVO2.Impl) {
        val brandList = impl.brandList
            .mapTo(ArrayList<UsedMotorDrawBrandItemVO2.Impl>(), {
                it.select = false
                it
            })
        filterDataSet?.setBrandList(UsedMotorDrawBrandVO2.Impl(brandList, null, -1, ""))
    }

    /**
     * Disposes the subscription only when one is held.
     */
    fun onDestroy() {
        if (disposable != null) disposable?.dispose()
    }

    private fun bindListeners() {
        cancelButton?.setOnClickListener {
            handleCancelClick(it)
        }
        confirmButton?.setOnClickListener { view ->
            handleConfirmClick(view)
        }
        // Swipe-back is turned off while the drawer is open and turned back on when it closes.
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerClosed(drawerView: View) {
                swipeBackLayout?.canSwipeBack = true
                // Every close, however it is triggered, calls reset. openDraw then rebuilds the
                // display from the conditions it is given.
                filterDataSet?.reset()
            }

            override fun onDrawerOpened(drawerView: View) {
                swipeBackLayout?.canSwipeBack = false
            }
        })
    }

    /**
     * The host callback runs before reset, so it sees the filter data as it was when cancel was
     * pressed.
     */
    private fun handleCancelClick(view:View){
        this.selectedCarInfo = null
        onCancelClick?.invoke()
        filterDataSet?.reset()
    }

    private fun handleConfirmClick(view:View){
        // The host gets the condition set held by filterDataSet, or null if bindViews never ran.
        onConfirmClick?.invoke(filterDataSet?.getConditionDataSet())

        val trackId = eventConfirm ?: "A_ZC0560003024"
        // The tab value joins every condition's displayText with joinToString's default ", "
        // separator. It is null when filterDataSet is null.
        MotorLogManager.track(trackId, Pair.create("tag", "筛选"), Pair.create("tab", filterDataSet?.getConditionDataSet()?.realDataSet?.joinToString { it.displayText }))
    }

    private fun registerLifecycleObserver(context: Context){
        // Only an AppCompatActivity context has its lifecycle observed. Any other context is not
        // registered.
        if(context is AppCompatActivity){
            context.lifecycle.addObserver(this)
        }
    }
}
