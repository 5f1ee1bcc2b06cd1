/*
 * Drives the right-side filter drawer of the used-motorcycle list. It wires a filter grid and a
 * section menu, turns taps and slider moves in the grid into conditions on filterDataSet's
 * ConditionsDataSet, and hands those conditions to the host through callbacks. bindViews has to
 * run first, because it registers back handling and the drawer listener and creates filterDataSet
 * in initRecyclerView; until then the null-safe chains make every other call do nothing. openDraw
 * copies the host's conditions into the grid before opening, and every close resets the grid. The
 * scroll listener and the title-tips creator's selectIndex keep the grid position and the
 * highlighted menu row in step.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorNewSourceVO2
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Holds one drawer's views, its callbacks and its two data sets; every view field stays null until
 * bindViews assigns it.
 */
class UsedDrawerPresenter : LifecycleObserver {

    /**
     * Swipe-back is switched off while the drawer is open and back on once it closes, so the page
     * gesture does not compete with the drawer.
     */
    private var swipeLayout: BaseGestureFrameLayout? = null
    /**
     * Hosts the filter grid; initRecyclerView does nothing when this is null, so filterDataSet is
     * then never created.
     */
    private var filterRecyclerView: RecyclerView? = null
    /**
     * Optional menu column; when it is null the grid still works and the scroll listener's menu
     * calls are skipped.
     */
    private var menuRecyclerView: RecyclerView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Created in initRecyclerView and null before bindViews. It owns the grid rows and
     * conditionDataSet, the condition list that every handler below edits.
     */
    var filterDataSet: UsedMotorFilterDataSet? = null
    /**
     * Receives filterDataSet's conditionDataSet when confirm is tapped.
     */
    var onConfirmClick: ((ConditionsDataSet?) -> Unit)? = null
    /**
     * Invoked on a reset tap, before the grid is reset.
     */
    var onCancelClick: (() -> Unit)? = null
    /**
     * Receives the flag that the brand row's more-click passes, unchanged.
     */
    var onMoreBrandClick: ((String?) -> Unit)? = null//品牌列表
    /**
     * Invoked only after a concrete brand (brandId other than -1) has been selected and its brand
     * condition added.
     */
    var onBrandItemClick: ((UsedMotorDrawBrandItemVO2) -> Unit)? = null//品牌子项点击
    private var disposable: Disposable? = null
    private var selectedCar: MotorStyleModelEntity? = null
    private var containerView: ViewGroup? = null

    /**
     * Menu titles, one menu row per entry in this order. The scroll listener turns the grid
     * position into an index in this list and uses size - 1 (12 for these 13 entries) once the
     * grid shows its last item.
     */
    val menuList: ArrayList<String> = arrayListOf(
        BRAND,
        PRICE,//价格
        TYPE,//车辆类型
        USED_YEAR,//车龄
        MILEAGE,//里程
        OWNERSHIP,//过户次数
        VOLUME,//排量
        CYLINDER,//缸数
        ENVIRONMENT,//环保标准,
        MANUFACTURER,//厂商属性
        SERVICE,//服务标签

        FROM,//发布来源

        LICENSE_PLATE_LOCATION//车牌地
    )
    /**
     * Backs the menu RecyclerView; initRecyclerView fills it once with one title tip per menuList
     * entry.
     */
    private var menuDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * A menu tap clears this so the onScrolled call caused by that jump leaves creator.selectIndex
     * alone; that call then sets it back to true.
     */
    private var scrollSyncEnabled = true

    /**
     * Display labels used as the menu titles in menuList.
     */
    companion object {
        const val BRAND = "品牌"
        const val PRICE = "价格"
        const val TYPE = "车辆类型"
        const val USED_YEAR = "车龄"
        const val MILEAGE = "里程"
        const val OWNERSHIP = "过户次数"
        const val VOLUME = "排量"
        const val CYLINDER = "缸数"
        const val ENVIRONMENT = "环保标准"
        const val MANUFACTURER = "厂商属性"
        const val SERVICE = "服务标签"
        const val FROM = "发布来源"
        const val LICENSE_PLATE_LOCATION = "车牌地"
        const val FEATURED_OPTION = "特色选项"
    }

    /**
     * Starts disabled so back presses pass through to the page. openDrawer enables it, and
     * resetOnClose, which runs once the drawer has closed, disables it again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeDrawer()
        }
    }

    /**
     * Reset tap: drops the remembered car, tells the host, then clears the grid and its conditions
     * through reset; the drawer stays open.
     */
    private fun onResetClick(view: View) {
        selectedCar = null
        onCancelClick?.invoke()
        filterDataSet?.reset()
    }

    /**
     * Confirm tap: passes the conditions out at once and closes the drawer 500 ms later on the
     * main thread.
     */
    private fun onConfirmClick(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            closeDrawer()
        }
        // The callback runs before the delayed close, so it sees the conditions before
        // onDrawerClosed triggers the reset.
        onConfirmClick?.invoke(filterDataSet?.conditionDataSet)
    }

    /**
     * Preselects a chosen car. It adds a brand condition when brandId is present and shows it in
     * the brand row, adds a car-model condition when goodId is positive, clears group 46, then
     * adds one pattenModel condition per pattenList entry and lets the grid show the car. Example:
     * with goodId 0 and an empty pattenList, only the brand condition is added and group 46 ends
     * up empty.
     */
    fun bindSelectCarInfo(entity: MotorStyleModelEntity, pattenList: List<MotorStyleModelEntity>) {
        selectedCar = entity
        // brandId is converted with toInt before it is passed to IdCondition.brand, which takes an
        // int id.
        entity.brandId?.let { brandId ->
            val condition = IdCondition.brand(brandId.toInt(), entity.brandName)
            filterDataSet?.conditionDataSet?.addCondition(condition)
            filterDataSet?.notifyBrandInfo(condition)
        }
        if (entity.goodId > 0) filterDataSet?.conditionDataSet?.addCondition(
            IdCondition.carModel(
                entity.goodId,
                entity.goodName
            )
        )
        // This clear runs whatever pattenList holds, so a call with an empty list still leaves
        // group 46 empty.
        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(46)
        if (pattenList.isNotEmpty()) {
            for (entity1 in pattenList) {
                filterDataSet?.conditionDataSet?.addCondition(
                    IdCondition.pattenModel(
                        entity1.carId,
                        entity1.goodsCarName
                    )
                )
            }
        }
        // Runs even when brandId is null, so the grid always gets the entity.
        filterDataSet?.notifyCarInfo(entity)
    }

    /**
     * Stores the views, registers back handling and lifecycle observation on the host activity,
     * sets up the listeners and both lists, then locks the drawer closed. Each call adds another
     * back callback and another drawer listener and builds a new filterDataSet.
     */
    fun bindViews(
        swipeLayout: BaseGestureFrameLayout?,
        drawLayout: DrawerLayout,
        menuRecyclerView: RecyclerView?,
        recyclerView: RecyclerView,
        cancelButton: Button,
        confirmButton: Button,
        containerView: ViewGroup?
    ) {
        // Registration only happens when the drawer's context is itself an AppCompatActivity.
        // addCallback returns Unit, so the toast shows only when that cast yields null, and back
        // presses are then not intercepted.
        val actInstance = drawLayout.context as? AppCompatActivity
        actInstance?.onBackPressedDispatcher?.addCallback(backPressedCallback)
            ?: CenterToast.showToast("UsedDrawerPresenter can not register onBackPress")

        this.swipeLayout = swipeLayout
        this.filterRecyclerView = recyclerView
        this.menuRecyclerView = menuRecyclerView
        this.cancelButton = cancelButton
        this.confirmButton = confirmButton
        this.drawerLayout = drawLayout
        // Also needs the context to be an AppCompatActivity; otherwise observation is skipped
        // without notice.
        registerLifecycle(drawLayout.context)
        initListener()
        initRecyclerView()
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open; openDraw opens it
        // from code.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        this.containerView = containerView
    }

    private fun registerLifecycle(context: Context) {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Wires the two buttons to the reset and confirm handlers and adds a drawer listener that
     * reacts to the drawer opening and closing.
     */
    private fun initListener() {
        cancelButton?.setOnClickListener {
            this.onResetClick(it)
        }
        confirmButton?.setOnClickListener {
            this.onConfirmClick(it)
        }
        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                swipeLayout?.setCanSwipeBack(false)
            }

            // Every close, whatever started it, ends here, so picks that were not confirmed are
            // discarded by the reset.
            override fun onDrawerClosed(drawerView: View) {
                swipeLayout?.setCanSwipeBack(true)
                resetOnClose()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Builds the filter grid on a 12-span layout and registers one view-holder creator with its
     * handler per item type. It then binds the adapter, the scroll-sync listener and the menu
     * list. It only runs when a filter RecyclerView was bound.
     */
    private fun initRecyclerView() {
        filterRecyclerView?.let { recyclerView ->
            val layoutManager = FilterGridLayoutManager(recyclerView.context, 12)
            // The span lookup below reads this local reference rather than the filterDataSet
            // field.
            val filterSet = UsedMotorFilterDataSet()
            filterDataSet = filterSet
            // Default data is loaded before any creator is registered or the adapter is bound.
            filterSet.initDataDefault()

            //精选
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.FeaturedSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            val targetMap = hashMapOf<Int, String>()
                            filterDataSet?.conditionDataSet?.getConditions()?.forEach { condition ->
                                if (condition.groupIndex == 1003
                                    && condition is IdCondition
                                ) {
                                    targetMap[condition.id] = condition.displayText
                                }
                            }
                            if (vo.id() == -1) {
                                targetMap.clear()
                            } else if (targetMap.containsKey(vo.id())) {
                                targetMap.remove(vo.id())
                            } else {
                                targetMap[vo.id()] = vo.brandName()
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            //缸数
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.Cylinder::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Multi-select toggle. It builds a map of id to displayText from the group
                        // 4 IdConditions, applies the tap, refreshes the rows, then rewrites group
                        // 4 from the map. Example: with stored ids {2, 5}, tapping 5 gives {2},
                        // tapping 3 gives {2, 3}, and tapping the -1 item gives {}, which leaves
                        // the group empty.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            val targetMap = hashMapOf<Int, String>()
                            filterDataSet?.conditionDataSet?.getConditions()?.forEach { condition ->
                                if (condition.groupIndex == 4
                                    && condition is IdCondition
                                ) {
                                    targetMap[condition.id] = condition.displayText
                                }
                            }
                            if (vo.id() == -1) {
                                targetMap.clear()
                            } else if (targetMap.containsKey(vo.id())) {
                                targetMap.remove(vo.id())
                            } else {
                                targetMap[vo.id()] = vo.brandName()
                            }
                            // The rows are given the new map before the stored conditions are
                            // rewritten.
                            filterDataSet?.notifyCylinderSelect(targetMap)
                            // Removing the whole group and adding it back means a deselected id
                            // cannot stay behind.
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                4,
                                false
                            )
                            // Sorting stores the ids in ascending order, whatever order the
                            // HashMap iterates in.
                            targetMap.keys.sorted()
                                .forEach { key ->
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        IdCondition.cylinder(
                                            key,
                                            targetMap[key]
                                        )
                                    )
                                }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            //发布来源
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.FromSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Single choice: the rows are refreshed first. A real id is then passed to
                        // addCondition, while the -1 item removes group 28.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            // No earlier pick is removed here, so replacing one source with
                            // another is left to addCondition.
                            filterDataSet?.notifyFromSelect(vo)
                            if (vo.id() != -1) {
                                filterDataSet?.conditionDataSet?.addCondition(
                                    IdCondition.from(
                                        vo.id(), vo.brandName()
                                    )
                                )
                            } else {
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    28, false
                                )
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 发布来源

            //价格
            filterDataSet?.registerDVRelation(
                UsedMotorIndexFilterPriceVO2.Impl::class.java,
                UsedMotorIndexFilterPriceVHCreator(
                    object : UsedMotorIndexFilterPriceItemInteract {
                        // Price range: a selected range with at least one bound is stored. A range
                        // with both bounds null, or a deselection, removes group 2. Example: min 3
                        // with max null is kept as a one-sided range.
                        override fun onSelect(
                            selected: Boolean,
                            selectRange: RangeCondition
                        ) {
                            if (selected) {
                                //最低与最高价至少填一个
                                if (selectRange.min == null && selectRange.max == null) {
                                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                        2
                                    )
                                } else {
                                    // The RangeCondition from the row is stored as given.
                                    filterDataSet?.conditionDataSet?.addCondition(selectRange)
                                }
                            } else {
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    2
                                )
                            }
                        }

                        // Grid scrolling is switched off while the slider is pressed, so vertical
                        // drags move the slider, and it is restored on release.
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
            // 价格

            // 品牌列表选择
            filterDataSet?.registerDVRelation(
                UsedMotorDrawBrandVO2.Impl::class.java,
                UsedMotorDrawBrandVHCreator(
                    object : UsedMotorDrawBrandItemInteract {
                        // Acts only on selection; a deselection leaves the conditions unchanged.
                        override fun onBrandSelect(
                            selected: Boolean,
                            vo: UsedMotorDrawBrandItemVO2
                        ) {
                            if (selected) {
                                // Groups 24 and 46 are cleared for any brand selection, including
                                // the -1 entry.
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(24)
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    46
                                )
                                // The -1 entry also clears group 10 and the car display. Any other
                                // id adds a brand condition and notifies onBrandItemClick.
                                if (vo.brandEntity.brandId == -1) {
                                    //全部品牌
                                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                        10
                                    )
                                    filterDataSet?.notifyCarInfo(null)
                                } else {
                                    //具体的品牌
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        IdCondition.brand(
                                            vo.brandEntity.brandId,
                                            vo.brandEntity.brandName
                                        )
                                    )
                                    onBrandItemClick?.invoke(vo)
                                }
                            }
                        }

                        override fun onMoreClick(flag: String?) {
                            onMoreBrandClick?.invoke(flag)
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 品牌列表选择

            // 车辆类型
            filterDataSet?.registerDVRelation(
                SingleItemVO2.TypeImpl::class.java,
                SingleItemVHCreator(object : SingleItemItemInteract {
                    // Refreshes the tapped cell, then adds or removes a goodType condition; a null
                    // type id becomes 0.
                    override fun itemClick(selected: Boolean, vo: SingleItemVO2, position: Int) {
                        // The cell is refreshed before the condition changes.
                        filterDataSet?.notifyItemChanged(position)
                        if (selected)
                            filterDataSet?.conditionDataSet?.addCondition(
                                IdCondition.goodType(
                                    vo.getTypeId()?.toInt() ?: 0, vo.getName()
                                )
                            )
                        else
                            filterDataSet?.conditionDataSet?.removeCondition(
                                IdCondition.goodType(
                                    vo.getTypeId()?.toInt() ?: 0, vo.getName()
                                )
                            )
                    }

                })
            )
            // 车辆类型

            //厂商属性
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.ManufacturerSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Same single-choice steps as the source handler, with -1 removing group
                        // 100.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            filterDataSet?.notifyManufacturerSelect(vo)
                            if (vo.id() != -1) {
                                filterDataSet?.conditionDataSet?.addCondition(
                                    IdCondition.manuType(
                                        vo.id(), vo.brandName()
                                    )
                                )
                            } else {
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    100, false
                                )
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 厂商属性

            // 里程
            filterDataSet?.registerDVRelation(
                UsedMotorIndexMultipleMileageFilterVO2.Impl::class.java,
                UsedMotorIndexMultipleMileageFilterVHCreator(
                    object : UsedMotorIndexMultipleMileageFilterItemInteract {
                        // Clears group 26 and converts the slider indices with indexToDistance. It
                        // stores a mileage range unless both ends come back null. Any exception is
                        // logged and group 26 is cleared, so a failed conversion never leaves an
                        // old range behind.
                        override fun onSelectMileAge(start: Int, end: Int) {
                            try {
                                // 去除原有的
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    26
                                )
                                // indexToDistance returns a pair that is destructured into the
                                // lower and upper value; either end may be null.
                                val (firstValue, lastValue) = SearchSeekTransform.indexToDistance(
                                    start,
                                    end
                                )
                                // When both ends are null, nothing is stored and group 26 stays
                                // empty.
                                if (firstValue == null && lastValue == null) {
                                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                        26
                                    )
                                } else {
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        RangeCondition.mileage(
                                            "mileage",
                                            firstValue,
                                            lastValue
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                L.e(e.toString())
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    26
                                )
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
            // 里程

            // 车龄
            filterDataSet?.registerDVRelation(
                MotorUsedYearVO2.Impl::class.java,
                MotorUsedYearVHCreator(
                    object : MotorUsedYearItemInteract {
                        // Unlike mileage, group 1001 is not cleared first. A pair with a non-null
                        // end goes straight to addCondition, while a both-null pair or a failed
                        // conversion removes group 1001.
                        override fun onSelectUsedYear(start: Int, end: Int) {
                            try {
                                // The same start and end indices also feed getSelectedTitle below,
                                // so the stored range and the title come from one pair.
                                val (firstValue, lastValue) = SearchSeekTransform.indexToYear(
                                    start,
                                    end
                                )
                                if (firstValue == null && lastValue == null) {
                                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                        1001
                                    )
                                } else {
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        RangeCondition.usedYear(
                                            firstValue, lastValue
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                L.e(e.toString())
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    1001
                                )
                            }
                        }

                        override fun getSelectedTitle(start: Int, end: Int) =
                            SearchSeekTransform.getYearDesc(start, end)

                        override fun onDown() {
                            layoutManager.setEnableScroll(false)
                        }

                        override fun onUp() {
                            layoutManager.setEnableScroll(true)
                        }
                    }
                )
            )
            // 车龄

            // 排量
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.Impl::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Volume multi-select keyed by displayText: it collects the group 3
                        // RangeConditions, toggles the tapped min-max range, refreshes the rows
                        // and rewrites group 3 from the map.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            val targetMap = hashMapOf<String, BaseCondition>()
                            // Built before the checks so its displayText can be compared with the
                            // stored ones.
                            val currentCondition = RangeCondition.volume(
                                "volume", vo.minCC(), vo.maxCC()
                            )
                            filterDataSet?.conditionDataSet?.getConditions()?.forEach { condition ->
                                if (condition.groupIndex == 3
                                    && condition is RangeCondition
                                ) {
                                    targetMap[condition.displayText] = condition
                                }
                            }
                            // The -1 item empties the map, so the group is left with no volume
                            // condition.
                            if (vo.id() == -1) {
                                targetMap.clear()
                            } else if (targetMap.containsKey("null-null")) {
                                // A stored range whose displayText is "null-null" is dropped
                                // together with everything else, leaving only the tapped range.
                                // Example: {"null-null"} plus a tap gives just that tap's range.
                                targetMap.clear()
                                targetMap[currentCondition.displayText] = currentCondition
                            } else if (targetMap.containsKey(currentCondition.displayText)) {
                                targetMap.remove(currentCondition.displayText)
                            } else {
                                targetMap[currentCondition.displayText] = currentCondition
                            }
                            // When the toggle leaves six ranges selected, the map is emptied, so
                            // no volume condition is stored and the rows show none selected.
                            if (targetMap.size == 6) {
                                targetMap.clear()
                            }
                            // The rows get the final map, after the six-entry rule has been
                            // applied.
                            filterDataSet?.notifyGoodVolumeSelect2(targetMap)
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                3,
                                false
                            )
                            // Iteration follows HashMap order, so unlike the id-keyed groups the
                            // stored ranges are not sorted.
                            targetMap.keys.forEach { key ->
                                targetMap[key]?.apply { filterDataSet?.conditionDataSet?.addCondition(this as RangeCondition) }
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 排量

            // 标题
            filterDataSet?.registerDVRelation(
                SaleDrawerTitleVO2.Impl::class.java,
                SaleDrawerTitleVHCreator()
            )

            // 服务标签
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.ServerSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Same toggle as the group 4 handler, on group 29, with one extra case: if
                        // a stored condition has id -1, the tap replaces the whole map with just
                        // the tapped id.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            val targetMap = hashMapOf<Int, String>()
                            filterDataSet?.conditionDataSet?.getConditions()?.forEach { condition ->
                                if (condition.groupIndex == 29
                                    && condition is IdCondition
                                ) {
                                    targetMap[condition.id] = condition.displayText
                                }
                            }
                            // Example: stored {-1} and a tap on 7 gives {7}; stored {3} and a tap
                            // on 7 gives {3, 7}; tapping -1 gives {}.
                            if (vo.id() == -1) {
                                targetMap.clear()
                            } else if (targetMap.containsKey(-1)) {
                                targetMap.clear()
                                targetMap[vo.id()] = vo.brandName()
                            } else if (targetMap.containsKey(vo.id())) {
                                targetMap.remove(vo.id())
                            } else {
                                targetMap[vo.id()] = vo.brandName()
                            }
                            // The rows are refreshed with the map before group 29 is rewritten in
                            // ascending id order.
                            filterDataSet?.notifyServerSelect(targetMap)
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                29,
                                false
                            )
                            targetMap.keys.sorted()
                                .forEach { key ->
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        IdCondition.server(
                                            key,
                                            targetMap[key]
                                        )
                                    )
                                }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 服务标签

            // 过户次数
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.Ownership::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Multi-select toggle on group 1002 with the same steps: collect, toggle,
                        // refresh the rows, clear, then add back in ascending id order.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            val targetMap = hashMapOf<Int, String>()
                            filterDataSet?.conditionDataSet?.getConditions()?.forEach { condition ->
                                if (condition.groupIndex == 1002
                                    && condition is IdCondition
                                ) {
                                    targetMap[condition.id] = condition.displayText
                                }
                            }
                            if (vo.id() == -1) {
                                targetMap.clear()
                            } else if (targetMap.containsKey(vo.id())) {
                                targetMap.remove(vo.id())
                            } else {
                                targetMap[vo.id()] = vo.brandName()
                            }
                            filterDataSet?.notifyOwnerSelect(targetMap)
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                1002,
                                false
                            )
                            targetMap.keys.sorted()
                                .forEach { key ->
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        IdCondition.ownership(
                                            key,
                                            targetMap[key]
                                        )
                                    )
                                }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 过户次数

            //缸数
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.Cylinder::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Group 4 toggle with the same collect, toggle, refresh, clear and re-add
                        // steps, bound to Cylinder items.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            val targetMap = hashMapOf<Int, String>()
                            filterDataSet?.conditionDataSet?.getConditions()?.forEach { condition ->
                                if (condition.groupIndex == 4
                                    && condition is IdCondition
                                ) {
                                    targetMap[condition.id] = condition.displayText
                                }
                            }
                            if (vo.id() == -1) {
                                targetMap.clear()
                            } else if (targetMap.containsKey(vo.id())) {
                                targetMap.remove(vo.id())
                            } else {
                                targetMap[vo.id()] = vo.brandName()
                            }
                            filterDataSet?.notifyCylinderSelect(targetMap)
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                4,
                                false
                            )
                            targetMap.keys.sorted()
                                .forEach { key ->
                                    filterDataSet?.conditionDataSet?.addCondition(
                                        IdCondition.cylinder(
                                            key,
                                            targetMap[key]
                                        )
                                    )
                                }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 缸数

            // 环保标准
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.EnvironmentSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Single choice on group 12: refresh the rows, then add the id, or remove
                        // the group for -1.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            filterDataSet?.notifyEnvironmentSelect(vo)
                            if (vo.id() != -1) {
                                filterDataSet?.conditionDataSet?.addCondition(
                                    IdCondition.envirType(
                                        vo.id(), vo.brandName()
                                    )
                                )
                            } else {
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    12, false
                                )
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 环保标准

            // 车牌地
            filterDataSet?.registerDVRelation(
                UsedMotorBrandsRecommendItemVO2.PlateLocationSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(
                    object : UsedMotorBrandsRecommendItemItemInteract {
                        // Single choice on group 47 with the same steps.
                        override fun onSelectItem(vo: UsedMotorBrandsRecommendItemVO2) {
                            filterDataSet?.notifyPlateLocationSelect(vo)
                            if (vo.id() != -1) {
                                filterDataSet?.conditionDataSet?.addCondition(
                                    IdCondition.plateLocation(
                                        vo.id(), vo.brandName()
                                    )
                                )
                            } else {
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                    47, false
                                )
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()
                )
            )
            // 车牌地

            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Title, price, brand, mileage, year, add-card-time and new-source rows take all
                // 12 spans. Recommend chips and single items take 4, so three fit in one row.
                // Anything else takes 1.
                override fun getSpanSize(position: Int): Int {
                    return when (filterSet.dataSet.getDataByIndex(position)) {
                        is SaleDrawerTitleVO2,
                        is UsedMotorIndexFilterPriceVO2,
                        is UsedMotorDrawBrandVO2,
                        is UsedMotorIndexMultipleMileageFilterVO2,
                        is MotorUsedYearVO2,
                        is UsedMotorAddCardTimeVO2,
                        is UsedMotorNewSourceVO2 -> 12

                        is UsedMotorBrandsRecommendItemVO2,
                        is SingleItemVO2 -> 4

                        else -> 1
                    }
                }

            }
            recyclerView.layoutManager = layoutManager
            // The adapter is built over filterSet and bound to its data set, so changes to the
            // data reach the grid.
            recyclerView.adapter = RvAdapter2(filterSet).let {
                Pandora.bind2RecyclerViewAdapter(filterSet.dataSet, it)
                return@let it
            }
            // With no item animator, notifyItemChanged redraws cells in place instead of
            // cross-fading them.
            recyclerView.itemAnimator = null
            // Creator for the menu rows. Its selectIndex marks the highlighted title and is also
            // written by the scroll listener below.
            val creator = SaleDrawerTitleTipsVHCreator(object : SaleDrawerTitleTipsItemInteract {
                override fun onItemClick(index: Int) {
                    // Sync is paused before the jump so the scroll it causes does not overwrite
                    // the menu selection.
                    scrollSyncEnabled = false
                    // Puts the start of section index at the top of the grid; a missing child
                    // falls back to position 0.
                    layoutManager.scrollToPositionWithOffset(
                        filterDataSet?.dataSet?.getChild(index)?.startIndex ?: 0, 0
                    )
                    menuDataSet.notifyChanged()
                }
            }, BuryPointContextWrapper.createDefault())
            // Updates the menu selection from the grid position on every scroll.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleIndex = layoutManager.findFirstVisibleItemPosition()
                    // The last visible position decides whether the grid has reached its end.
                    val lastVisibleItemPosition2 = layoutManager.findLastVisibleItemPosition()
                    L.d("当前第一个 $visibleIndex${filterDataSet?.dataSet?.getDataByIndex(visibleIndex)?.javaClass}")
                    L.d(
                        "当前第一个,最后 $lastVisibleItemPosition2${
                            filterDataSet?.dataSet?.getDataByIndex(
                                lastVisibleItemPosition2
                            )?.javaClass
                        }"
                    )
                    // At the end of the grid the last menu row is chosen. Otherwise the index is
                    // the number of items of the four title-like types that lie before the first
                    // visible position. Example: with such items at 0, 5 and 20 and first visible
                    // 12, the result is 2, the third menu row.
                    val titleCount = if (lastVisibleItemPosition2 == (filterDataSet?.dataSet?.dataCount
                            ?: 0) - 1
                    ) {
                        menuList.size - 1
                    } else {
                        // 统计第一个可见项之前的标题数量
                        (0 until (filterDataSet?.dataSet?.dataCount ?: 0)).count {
                            // Every item in the data set is checked on each scroll callback.
                            val data = filterDataSet?.dataSet?.getDataByIndex(it)
                            it < visibleIndex && (data is SaleDrawerTitleVO2.Impl || data is UsedMotorDrawBrandVO2.Impl || data is UsedMotorIndexMultipleMileageFilterVO2.Impl || data is UsedMotorAddCardTimeVO2.Impl)
                        }
                    }
                    // The first callback after a menu tap only re-arms sync. Later callbacks
                    // update selectIndex and redraw the menu only when the index changed.
                    if (!scrollSyncEnabled) {
                        scrollSyncEnabled = true
                    } else {
                        if (creator.selectIndex != titleCount) {
                            creator.selectIndex = titleCount
                            menuDataSet.notifyChanged()
                        }
                    }
                    // Runs in both branches, so the menu list always scrolls to the computed row.
                    menuRecyclerView?.scrollToPosition(titleCount)
                }

            })
            // Registered before the menu adapter is attached and the titles are added.
            menuDataSet.registerDVRelation(SaleDrawerTitleTipsVO2.Impl::class.java, creator)
            menuRecyclerView?.apply {
                // A vertical LinearLayoutManager gives one title per row, matching the row index
                // that the scroll listener computes.
                this.layoutManager = LinearLayoutManager(context)
                adapter = RvAdapter2(menuDataSet).let {
                    Pandora.bind2RecyclerViewAdapter(menuDataSet.dataSet, it)
                    return@let it
                }
                itemAnimator = null
            }
            menuDataSet.apply {
                // The clear and the adds run in one transaction and are notified once, so the menu
                // shows exactly menuList.
                startTransaction()
                clearAllData()
                menuList.forEach { title ->
                    add(SaleDrawerTitleTipsVO2.Impl(title))
                }
                endTransaction()
                notifyChanged()
            }
        }
    }

    /**
     * Called from onDrawerClosed: stops intercepting back presses and returns the grid to its
     * reset state.
     */
    private fun resetOnClose() {
        backPressedCallback.isEnabled = false
        filterDataSet?.reset()
    }


    /**
     * The back callback is enabled before opening, so a back press closes the drawer instead of
     * leaving the page.
     */
    private fun openDrawer() {
        backPressedCallback.isEnabled = true
        drawerLayout?.openDrawer(Gravity.END)
    }


    /**
     * Shows the caller's conditions in the grid, then opens the drawer. Each IdCondition or
     * RangeCondition goes to its matching notify method inside the condition set's transaction,
     * and other condition types are skipped. If anything throws, the error is logged, the grid is
     * reset and the drawer still opens.
     */
    fun openDraw(conditionsDataSet: ConditionsDataSet) {
        try {
            conditionsDataSet.startTransaction()
            conditionsDataSet.dataSet.forEach { condition ->
                if (condition is IdCondition) {
                    filterDataSet?.notifyIdConditionDisplay(condition)
                } else if (condition is RangeCondition) {
                    filterDataSet?.notifyRangeConditionDisplay(condition)
                }
            }
            conditionsDataSet.endTransaction()
            // The whole grid is rebound after the display updates, and then the condition set's
            // own listeners are notified.
            filterRecyclerView?.adapter?.notifyDataSetChanged()
            conditionsDataSet.notifyChanged()
            // With no conditions nothing was marked above, so the filter data set is notified
            // directly to refresh its rows.
            if (conditionsDataSet.dataSet.dataCount == 0) {

                filterDataSet?.notifyChanged()
            }
            // The drawer opens only after the grid reflects the conditions.
            openDrawer()
        } catch (e: java.lang.Exception) {
            L.e(e)
            filterDataSet?.reset()
            openDrawer()
        }
    }

    /**
     * Copies the given brands into a new list with every select flag cleared, then hands a new
     * Impl built from them to filterDataSet. The flag is cleared on the caller's own item objects
     * too, since the same objects are added.
     */
    fun setBrandList(newList: UsedMotorDrawBrandVO2.Impl) {
        val finalList: ArrayList<UsedMotorDrawBrandItemVO2.Impl> = ArrayList()
        (newList.brandList)?.forEach { item ->
            item.select = false
            finalList.add(item)
        }
        // Only the cleared item list comes from the argument; the other constructor values are
        // fixed here.
        val newData: UsedMotorDrawBrandVO2.Impl = UsedMotorDrawBrandVO2.Impl(finalList, null, -1, "1")
        filterDataSet?.setBrandList(newData)
    }

    /**
     * Closing ends in onDrawerClosed, which turns swipe-back on again and resets the grid.
     */
    fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.END)
    }

    /**
     * Disposes the held subscription if one has been set.
     */
    fun onDestroy() {
        disposable?.dispose()
    }
}
