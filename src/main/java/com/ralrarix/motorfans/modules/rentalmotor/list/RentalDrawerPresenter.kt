/*
 * Drives a right-hand filter drawer for a rental motorcycle list. A grid of filter widgets is
 * backed by RentalMotorFilterDataSet, and a side list of section tips follows the grid's scroll
 * position. Each widget callback adds or removes conditions in the data set's condition set.
 * Confirm closes the drawer and passes that set to onConfirmClick. Closing the drawer resets the
 * filter data. bindViews must run first, because it creates filterDataSet; before that,
 * bindSelectCarInfo, openDraw and setBrandList do nothing through their null-safe calls.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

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
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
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
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Keeps the bound views and the filter data set as nullable fields, so every call routes through
 * them with null-safe access and nothing happens before bindViews.
 */
class RentalDrawerPresenter : LifecycleObserver {

    private var mainRecyclerView: RecyclerView? = null
    private var resetButton: Button? = null
    private var confirmButton: Button? = null
    private var swipeBackLayout: BaseGestureFrameLayout? = null
    private var drawerLayout: DrawerLayout? = null
    private var tipsRecyclerView: RecyclerView? = null
    /**
     * Created in initRecyclerView. It holds both the displayed filter items and the condition set
     * that confirm hands out.
     */
    private var filterDataSet: RentalMotorFilterDataSet? = null
    /**
     * Receives the current condition set when the confirm button is pressed. It may be null if the
     * filter data is not yet created.
     */
    var onConfirmClick: ((RentalConditionsDataSet?) -> Unit)? = null
    /**
     * Invoked by the reset button, after selectedCarEntity is cleared and before the filter data
     * is reset.
     */
    var onCancelClick: (() -> Unit)? = null
    /**
     * Forwards the string that the brand widget passes with its "more" click.
     */
    var onMoreBrandClick: ((String?) -> Unit)? = null
    /**
     * Invoked only when a concrete brand (id other than -1) is selected, after its brand condition
     * has been added.
     */
    var onBrandItemClick: ((UsedMotorDrawBrandItemVO2) -> Unit)? = null

    private var disposable: Disposable? = null
    /**
     * Set by bindSelectCarInfo and cleared by the reset button.
     */
    private var selectedCarEntity: MotorStyleModelEntity? = null

    //菜单
    private var titleTipsDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * 滑动tabs移动，不需要受recycler的滑动影响联动tabs
     */
    private var ignoreScrollSync = true


    /**
     * Leaves the drawer open. Only the data is reset, and external listeners are told through
     * onCancelClick.
     */
    private fun onResetClick(view: View) {
        selectedCarEntity = null
        onCancelClick?.invoke()
        filterDataSet?.reset()
    }

    private fun onConfirmClick(view: View) {
        // The conditions are read in the same call that requests the close. The reset in
        // onDrawerClosed arrives later, through the drawer callback.
        drawerLayout?.closeDrawer(Gravity.END)
        onConfirmClick?.invoke(
            filterDataSet?.getConditionDataSet()
        )
        // Logs the filter event with the display texts of all current conditions joined by the
        // default ", " separator. For example, conditions shown as "A" and "B" give "A, B". A null
        // condition set gives a null tab value.
        MotorLogManager.track(
            "A_ZC0560003023",
            Pair.create("tag", "筛选"),
            Pair.create(
                "tab", filterDataSet?.getConditionDataSet()?.realDataSet?.map { it.displayText }
                    ?.joinToString(transform = { it })
            )
        )
    }

    /**
     * Preselects a chosen model. A non-null brandId adds a brand condition and updates the brand
     * display. A positive goodId also adds a car-model condition. notifyCarInfo runs in every
     * case, even when neither id applies.
     */
    fun bindSelectCarInfo(entity: MotorStyleModelEntity) {
        this.selectedCarEntity = entity
        entity.brandId?.let {
            IdCondition.brand(it.toInt(), entity.brandName).apply {
                filterDataSet?.getConditionDataSet()?.addCondition(this)
                filterDataSet?.notifyBrandInfo(this)
            }
        }
        if (entity.goodId > 0) {
            IdCondition.carModel(entity.goodId, entity.goodName).apply {
                filterDataSet?.getConditionDataSet()?.addCondition(this)
            }
        }
        filterDataSet?.notifyCarInfo(entity)
    }

    /**
     * Order matters here: the fields must be stored before bindListeners attaches click handlers
     * to them, and initRecyclerView creates filterDataSet. The drawer is then locked closed, so
     * the user cannot swipe it open and only openDraw opens it.
     */
    fun bindViews(
        swipeBackLayout: BaseGestureFrameLayout?,
        drawLayout: DrawerLayout,
        tipsRecyclerView: RecyclerView?,
        recyclerView: RecyclerView,
        cancelButton: Button,
        confirmButton: Button
    ) {
        this.mainRecyclerView = recyclerView
        this.tipsRecyclerView = tipsRecyclerView
        this.resetButton = cancelButton
        this.confirmButton = confirmButton
        this.drawerLayout = drawLayout
        this.swipeBackLayout = swipeBackLayout
        val context = drawLayout.context
        registerLifecycleObserver(context)
        bindListeners()
        initRecyclerView()
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Only an AppCompatActivity context is registered. Any other kind of context leaves this
     * presenter unobserved.
     */
    private fun registerLifecycleObserver(context: Context) {
        if (context is AppCompatActivity)
            context.lifecycle.addObserver(this)
    }

    /**
     * Wires both buttons and the drawer state. While the drawer is open, swipe-back on
     * swipeBackLayout is turned off.
     */
    private fun bindListeners() {
        resetButton?.setOnClickListener {
            onResetClick(it)
        }

        confirmButton?.setOnClickListener {
            onConfirmClick(it)
        }

        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                swipeBackLayout?.setCanSwipeBack(false)

            }

            // Every close, including the one triggered by confirm, re-enables swipe-back and
            // resets the filter selections.
            override fun onDrawerClosed(drawerView: View) {
                swipeBackLayout?.setCanSwipeBack(true)
                filterDataSet?.reset()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    /**
     * Two fixed labels mark recommend items as rental service options instead of engine-volume
     * ranges. The split decides which branch onSelectItem takes.
     */
    private fun isServiceItem(vo: UsedMotorBrandsRecommendItemVO2) =
        TextUtils.equals(vo.brandName(), "提供装备") || TextUtils.equals(vo.brandName(), "支持取送")

    /**
     * Builds the 12-span filter grid and registers one view holder creator per item type. It then
     * attaches the adapter and the scroll-to-tip sync, and finally fills the tips list.
     */
    private fun initRecyclerView() {
        val context = mainRecyclerView?.context
        // The widgets' onDown and onUp callbacks toggle scrolling on this one manager, so grid
        // scrolling is disabled between a press and its release.
        var layoutManager = FilterGridLayoutManager(context, 12)
        filterDataSet = RentalMotorFilterDataSet()
        filterDataSet?.initDataDefault()

        filterDataSet?.registerDVRelation(
            RentalMotorIndexFilterPriceVO2.Impl::class.java,
            RentalMotorIndexFilterPriceVHCreator(
                object : RentalMotorIndexFilterPriceItemInteract {
                    override fun onSelect(selected: Boolean, selectRange: RangeCondition) {
                        // A price range with both bounds null, or a deselection, removes every
                        // condition in group 30 instead of adding an empty range.
                        if (selected && (selectRange.min != null || selectRange.max != null)) {
                            filterDataSet?.getConditionDataSet()?.addCondition(selectRange)
                        } else {
                            filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(30)
                        }
                    }

                    override fun onDown() {
                        layoutManager.setEnableScroll(false)
                    }

                    override fun onUp() {
                        layoutManager.setEnableScroll(true)
                    }

                },
                BuryPointContextWrapper.createDefault()
            )
        )

        filterDataSet?.registerDVRelation(
            UsedMotorDrawBrandVO2.Impl::class.java,
            UsedMotorDrawBrandVHCreator(
                object : UsedMotorDrawBrandItemInteract {

                    override fun onBrandSelect(
                        selected: Boolean,
                        vo: UsedMotorDrawBrandItemVO2
                    ) {
                        // Deselecting a brand changes nothing. Selecting the entry with brandId -1
                        // removes groups 10 and 24 and clears the car info display. Any other
                        // brand adds a brand condition and notifies onBrandItemClick.
                        if (selected) {
                            if (vo.brandEntity.brandId == -1) {
                                filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(
                                    10
                                )
                                filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(
                                    24
                                )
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

                    override fun onMoreClick(s: String?) {
                        onMoreBrandClick?.invoke(s)
                    }
                },
                BuryPointContextWrapper.createDefault()
            )
        )

        filterDataSet?.registerDVRelation(
            SingleItemVO2.TypeImpl::class.java, SingleItemVHCreator(
                object : SingleItemItemInteract {
                    // Refreshes the clicked cell, then adds or removes a goodType condition built
                    // from the same id and name. A null type id becomes 0.
                    override fun itemClick(selected: Boolean, vo: SingleItemVO2, index: Int) {
                        filterDataSet?.notifyItemChanged(index)
                        if (selected) {
                            filterDataSet?.getConditionDataSet()?.addCondition(
                                IdCondition.goodType(vo.getTypeId()?.toInt() ?: 0, vo.getName())
                            )
                        } else {
                            filterDataSet?.getConditionDataSet()?.removeCondition(
                                IdCondition.goodType(
                                    vo.getTypeId()?.toInt() ?: 0,
                                    vo.getName()
                                )
                            )
                        }
                    }

                }
            )
        )

        filterDataSet?.registerDVRelation(UsedMotorBrandsRecommendItemVO2.Impl::class.java,
            UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
                override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                    if (isServiceItem(item)) {
                        filterDataSet?.notifySaleStatusSelect(item)
                        if (item.hasSelect()) {
                            filterDataSet?.getConditionDataSet()?.addCondition(
                                IdCondition.rentalServer(
                                    item.id(),
                                    item.brandName()
                                )
                            )
                        } else
                            filterDataSet?.getConditionDataSet()?.removeCondition(
                                IdCondition.rentalServer(
                                    item.id(),
                                    item.brandName()
                                )
                            )
                    } else {
                        // Rebuilds the engine-volume selection as a map from display text to every
                        // existing group-3 range condition, then toggles the clicked range in it.
                        var map = hashMapOf<String, RangeCondition>()
                        var condition = RangeCondition.volume("volume", item.minCC(), item.maxCC())
                        filterDataSet?.getConditionDataSet()?.getConditions()?.forEach {
                            if (it?.groupIndex == 3 && it is RangeCondition) {
                                val displayText = it.displayText
                                map[displayText] = it
                            }
                        }
                        // A range whose text contains "null-null" is the unrestricted choice.
                        // Clicking it clears the map, so no group-3 condition remains. If the
                        // unrestricted choice was already stored, the map is replaced by the new
                        // range alone.
                        if (condition.displayText.contains("null-null")) { //点击不限清空列表
                            map.clear()
                        } else if (map.containsKey("null-null")) { // 已点击不限清空其他选项并包含新点击数据
                            map.clear()
                            map[condition.displayText] = condition
                        } else if (map.containsKey(condition.displayText)) {
                            map.remove(condition.displayText)
                        } else {
                            map[condition.displayText] = condition
                        }
                        // Once six specific ranges are selected, the map is cleared, which leaves
                        // the same state as choosing the unrestricted entry.
                        if (!map.containsKey("null-null") && map.size == 6) { //全点击了自动不限
                            map.clear()
                        }
                        filterDataSet?.notifyGoodVolumeSelect2(map)

                        // All group-3 conditions are dropped before the map entries are re-added.
                        // This way the condition set mirrors the map exactly, with no duplicates.
                        filterDataSet?.getConditionDataSet()?.removeConditionByGroupIndex(3, false)
                        map.keys.forEach {
                            val item = map[it] as RangeCondition?
                            item?.run {
                                filterDataSet?.getConditionDataSet()?.addCondition(this)
                            }
                        }
                    }
                }
            }, BuryPointContextWrapper.createDefault()))

        filterDataSet?.registerDVRelation(RentalMotorAddCardTimeVO2.Impl::class.java,
            RentalMotorAddCardTimeVHCreator(object : RentalMotorAddCardTimeItemInteract {
                // Adds a placeTime range from the chosen bounds. The type argument is ignored, and
                // the plate and licence callbacks do nothing.
                override fun onSelectUpCardTime(min: Int, max: Int, type: Int?) {
                    filterDataSet?.getConditionDataSet()?.addCondition(
                        RangeCondition.placeTime(
                            "place_time",
                            min,
                            max
                        )
                    )
                }

                override fun onPlateSelected(type: Int, vo: RentalMotorAddCardTimeVO2, key: String) {
                }

                override fun selectLicenceSituation(lincenceType: Int) {
                }

                override fun onDown() {
                    layoutManager.setEnableScroll(false)
                }

                override fun onUp() {
                    layoutManager.setEnableScroll(true)
                }

                override fun findKeyboardViewGroup(): ViewGroup? {
                    return null
                }
            }, BuryPointContextWrapper.createDefault(),null))
        filterDataSet?.registerDVRelation(
            SaleDrawerTitleVO2.Impl::class.java, SaleDrawerTitleVHCreator()
        )

        // Sets widths on the 12-span grid. Titles, price, brand, mileage and card-time widgets
        // take a full row. Recommend items and single items take 4 spans, giving three per row.
        // Everything else takes 1 span.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return if (filterDataSet?.dataSet?.getDataByIndex(i) is SaleDrawerTitleVO2 ||
                    filterDataSet?.dataSet?.getDataByIndex(i) is RentalMotorIndexFilterPriceVO2 ||
                    filterDataSet?.dataSet?.getDataByIndex(i) is UsedMotorDrawBrandVO2 ||
                    filterDataSet?.dataSet?.getDataByIndex(i) is UsedMotorIndexMultipleMileageFilterVO2 ||
                    filterDataSet?.dataSet?.getDataByIndex(i) is RentalMotorAddCardTimeVO2
                ) 12
                else if (
                    filterDataSet?.dataSet?.getDataByIndex(i) is UsedMotorBrandsRecommendItemVO2 ||
                    filterDataSet?.dataSet?.getDataByIndex(i) is SingleItemVO2
                ) 4
                else 1
            }
        }
        mainRecyclerView?.layoutManager = layoutManager

        // Safe to force here because filterDataSet was assigned at the start of this method.
        val mainListDataSet = filterDataSet!!
        mainRecyclerView?.adapter = RvAdapter2(
            mainListDataSet
        ).apply {
            // Links the data set to the adapter, so changes in mainListDataSet.dataSet refresh the
            // grid.
            Pandora.bind2RecyclerViewAdapter(mainListDataSet.dataSet, this)
        }
        // Setting this to null turns off RecyclerView item animations. The tips list below does
        // the same.
        mainRecyclerView?.itemAnimator = null

        //菜单区域：
        val saleDrawerTitleTipsVHCreator = SaleDrawerTitleTipsVHCreator(
            object : SaleDrawerTitleTipsItemInteract {
                // Looks up the first position of the index-th child group and scrolls it to the
                // top, falling back to position 0. Clearing ignoreScrollSync stops the scroll this
                // causes from overriding the highlighted tip.
                override fun onItemClick(index: Int) {
                    ignoreScrollSync = false
                    val pos = filterDataSet?.dataSet?.getChild(index)?.startIndex ?: 0
                    layoutManager.scrollToPositionWithOffset(pos, 0)
                    titleTipsDataSet.notifyChanged()
                }
            },
            BuryPointContextWrapper.createDefault()
        )


        mainRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Picks which tip to highlight from the visible range of the grid.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                L.d(
                    "当前第一个 $firstVisibleItemPosition"
                            + filterDataSet?.dataSet?.getDataByIndex(firstVisibleItemPosition)
                        ?.javaClass
                )
                L.d(
                    "当前第一个,最后 $lastVisibleItemPosition"
                            + filterDataSet?.dataSet?.getDataByIndex(lastVisibleItemPosition)
                        ?.javaClass

                )
                var selectIndex: Int
                // When the last item is visible, the last tip (index 5) is chosen. With an empty
                // list, findLastVisibleItemPosition returns -1, which equals 0 - 1, so that case
                // also picks 5.
                if (lastVisibleItemPosition == (filterDataSet?.dataSet?.dataCount ?: 0) - 1) {
                    selectIndex = MENU_LIST.size - 1
                } else {
                    // Otherwise the code counts section-header items that sit before the first
                    // visible position. For example, with headers at 0, 4 and 8 and the first
                    // visible item at 10, selectIndex is 3.
                    selectIndex = 0
                    var i = 0
                    val dataCount = (filterDataSet?.dataSet?.dataCount ?: 0)
                    while (i < dataCount) {
                        val data = filterDataSet?.dataSet?.getDataByIndex(i)
                        if (i < firstVisibleItemPosition
                            && (data is SaleDrawerTitleVO2.Impl
                                    || data is UsedMotorDrawBrandVO2.Impl
                                    || data is UsedMotorIndexMultipleMileageFilterVO2.Impl
                                    || data is UsedMotorAddCardTimeVO2.Impl)
                        ) {
                            selectIndex++
                        }
                        i++
                    }
                }
                // The highlight is refreshed only when it changes. The tips list scrolls to the
                // selected entry in both branches.
                if (ignoreScrollSync) {
                    if (saleDrawerTitleTipsVHCreator.selectIndex != selectIndex) {
                        saleDrawerTitleTipsVHCreator.selectIndex = selectIndex
                        titleTipsDataSet.notifyChanged()
                    }
                } else ignoreScrollSync = true
                tipsRecyclerView?.scrollToPosition(selectIndex)
            }
        })

        // The tips creator must be registered before the entries are added below, so each
        // SaleDrawerTitleTipsVO2 has a view holder.
        titleTipsDataSet.registerDVRelation(
            SaleDrawerTitleTipsVO2.Impl::class.java,
            saleDrawerTitleTipsVHCreator
        )
        tipsRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = RvAdapter2(
                titleTipsDataSet
            ).apply {
                Pandora.bind2RecyclerViewAdapter(titleTipsDataSet.realDataSet, this)
            }
            it.itemAnimator = null
        }

        // Refills the tips inside one transaction: clear, then one entry per MENU_LIST label, then
        // a single notify.
        titleTipsDataSet.startTransaction()
        titleTipsDataSet.clearAllData()
        MENU_LIST.forEach {
            titleTipsDataSet.add(SaleDrawerTitleTipsVO2.Impl(it))
        }
        titleTipsDataSet.endTransaction()
        titleTipsDataSet.notifyChanged()
    }

    /**
     * Restores a saved condition set into the widgets before showing the drawer. Id conditions and
     * range conditions each update their display. Other condition types are ignored.
     */
    fun openDraw(conditionsDataSet: RentalConditionsDataSet) {
        try {
            conditionsDataSet.startTransaction()
            conditionsDataSet.realDataSet.forEach {
                if (it is IdCondition) {
                    filterDataSet?.notifyIdConditionDisplay(it)
                } else if (it is RangeCondition) {
                    filterDataSet?.notifyRangeConditionDisplay(it)

                }

            }
            conditionsDataSet.endTransaction()
            // A full adapter refresh follows the per-condition updates, because those only change
            // the underlying items.
            mainRecyclerView?.adapter?.notifyDataSetChanged()
            conditionsDataSet.notifyChanged()

            // With no saved conditions, the filter data is refreshed on its own.
            if (conditionsDataSet.realDataSet.dataCount == 0) {
                filterDataSet?.notifyChanged()
            }
            drawerLayout?.openDrawer(Gravity.END)
        } catch (e: Exception) {
            L.e(e)
            filterDataSet?.reset()
            drawerLayout?.openDrawer(Gravity.END)
        }
    }

    /**
     * 设置全部品牌列表
     */
    fun setBrandList(impl: UsedMotorDrawBrandVO2.Impl) {
        // Clears the select flag on each item of the given list, so those same objects are left
        // unselected. They are then wrapped in a new brand Impl and handed to filterDataSet.
        var list = ArrayList<UsedMotorDrawBrandItemVO2.Impl>()
        impl.brandList.forEach {
            it.select = false
            list.add(it)
        }
        val allGood = UsedMotorDrawBrandVO2.Impl(list, null, -1, "")
        filterDataSet?.setBrandList(allGood)
    }

    /**
     * Disposes the stored subscription if one exists.
     */
    fun onDestroy() {
        disposable?.dispose()
    }

    companion object {
        /**
         * Six section labels, in the order the tips list shows them. The scroll sync uses
         * positions in this list, and the last index marks the end of the grid.
         */
        val MENU_LIST = arrayListOf(
            "热门标签",
            "价格区间",
            "品牌",
            "车辆类型",
            "排量",
            "上牌时间"
        )
    }
}
