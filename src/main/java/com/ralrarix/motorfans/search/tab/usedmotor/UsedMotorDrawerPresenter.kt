/*
 * Drives the right-hand filter drawer of the used-motor search. It binds a grid RecyclerView of
 * filter sections, backed by UsedMotorFilterDataSet, and a side list of section titles, backed by
 * titleDataSet. initRecyclerView registers one interact object per section type. Each tap or
 * slider change edits the shared conditionDataSet, either adding a condition or clearing a group
 * index, and tells filterDataSet to refresh the matching view state. bindViews must run first
 * because it creates filterDataSet; until then every call that touches it does nothing. openDraw
 * replays existing conditions into the views and opens the drawer, confirm and cancel hand
 * conditionDataSet back through onConfirmClick, and every close resets the filter views.
 */
package com.ralrarix.motorfans.search.tab.usedmotor

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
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
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorFilterDataSet
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVHCreator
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

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Every public callback field is optional. Each is invoked with ?.invoke, so an unset callback
 * only skips the caller notification; the drawer and condition changes still happen.
 */
class UsedMotorDrawerPresenter : LifecycleObserver {
    /**
     * Receives the firstCharacter passed by the brand section's onMoreClick, which may be null.
     */
    var onMoreBrandClick: ((String?) -> Unit)? = null
    private var recyclerView: RecyclerView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Called by both buttons with filterDataSet's conditionDataSet. The value is null if bindViews
     * has not run.
     */
    var onConfirmClick: ((ConditionsDataSet?) -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    /**
     * Fired only when a real brand (brandId not -1) is picked in the brand section, after its
     * brand condition has been added.
     */
    var onBrandItemClick: ((UsedMotorDrawBrandItemVO2) -> Unit)? = null
    private var disposable: Disposable? = null
    /**
     * Created in initRecyclerView. It owns both the grid's rows and the conditionDataSet that
     * every interact edits.
     */
    private var filterDataSet: UsedMotorFilterDataSet? = null
    /**
     * Set by bindSelectCarInfo and set back to null by the cancel button.
     */
    private var carInfo: MotorStyleModelEntity? = null
    /**
     * Handed to the card-time section through findKeyboardViewGroup. The field is read each time
     * that method is called, not captured at registration, so assigning it at the end of bindViews
     * still reaches that section.
     */
    private var keyboardViewGroup: ViewGroup? = null
    /**
     * Twelve title labels for the left navigation list. The scroll listener maps the final grid
     * row to the last label, index 11.
     */
    val menuList = arrayListOf("品牌", "价格","车辆类型","车龄","里程","过户次数","排量","缸数","环保标准","厂商属性","服务标签","发布来源")
    private var categoryRecyclerView : RecyclerView? = null
    /**
     * Backs the left title list; it is rebuilt from menuList at the end of initRecyclerView.
     */
    private var titleDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Cleared when a title is tapped, so the scroll event caused by that jump does not overwrite
     * the title selection. The next onScrolled sets it back to true.
     */
    private var syncTitleOnScroll = true


    /**
     * Starts disabled, so back presses reach other handlers while the drawer is closed. showDrawer
     * enables it and resetOnClose disables it again, so back only closes an open drawer.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeDrawer() // 执行关闭操作
        }
    }

    /**
     * Preloads conditions from a chosen motor, in this order: a brand condition if brandId is set,
     * then a car-model condition if goodId is positive. It then clears group 46 and adds one
     * pattern condition per pattenList entry, and finally lets filterDataSet show the car. Group
     * 46 is cleared even when pattenList is empty, so earlier patterns never linger. Must run
     * after bindViews, otherwise filterDataSet is null and nothing happens.
     */
    fun bindSelectCarInfo(
        entity: MotorStyleModelEntity,
        pattenList: List<MotorStyleModelEntity>
    ) {
        this.carInfo = entity
        if (entity.brandId != null) {
            // brandId is converted with toInt before being wrapped. notifyBrandInfo then receives
            // the same condition object that was added.
            val brandCondition = IdCondition.brand(entity.brandId.toInt(), entity.brandName)
            filterDataSet?.conditionDataSet?.addCondition(brandCondition)

            filterDataSet?.notifyBrandInfo(brandCondition)
        }

        if (entity.goodId > 0) {
            filterDataSet?.conditionDataSet?.addCondition(
                IdCondition.carModel(
                    entity.goodId, entity.goodName
                )
            )
        }

        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(46)

        if (pattenList.isNotEmpty()) {
            for (patternInfo in pattenList) {

                filterDataSet?.conditionDataSet?.addCondition(
                    IdCondition.pattenModel(
                        patternInfo.carId, patternInfo.goodsCarName
                    )
                )
            }
        }

        // Runs even when brandId is null and goodId is not positive, so the views always follow
        // the passed entity.
        filterDataSet?.notifyCarInfo(entity)

    }

    /**
     * Wires the drawer to its views in a fixed order: back callback, view fields, lifecycle,
     * listeners, then initRecyclerView. initRecyclerView needs recyclerView and
     * categoryRecyclerView already stored. categoryRecyclerView may be null; the title data is
     * then still built but never attached to a list.
     */
    fun bindViews(
        rootView: View,
        drawLayout: DrawerLayout,
        categoryRecyclerView: RecyclerView?,
        recyclerView: RecyclerView,
        cancelButton: Button,
        confirmButton: Button,
        keyboardView: ViewGroup?
    ) {
        // 获取父元素的context，并检查它是否是AppCompatActivity的实例
        val activity = rootView.context as? AppCompatActivity
        // The toast appears only when rootView's context is not an AppCompatActivity. In that case
        // no callback is registered, and back presses never close the drawer.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback) ?: run {
            CenterToast.showToast("UsedDrawerPresenter can not register onBackPress")
        }
        this.recyclerView = recyclerView
        this.categoryRecyclerView = categoryRecyclerView
        this.cancelButton = cancelButton
        this.confirmButton = confirmButton
        this.drawerLayout = drawLayout
        // Uses the same AppCompatActivity check as above, so a non-activity context also skips
        // lifecycle observation.
        registerLifecycle(rootView.context)
        bindListeners()
        initRecyclerView()
        // LOCKED_CLOSED stops the user from swiping the drawer open. openDrawer in showDrawer
        // still opens it programmatically.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        this.keyboardViewGroup = keyboardView
    }

    /**
     * Only an AppCompatActivity context registers this observer; any other context is ignored
     * without notice.
     */
    private fun registerLifecycle(context: Context) {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Cancel and confirm both end with closeDrawer followed by onConfirmClick. closeDrawer
     * animates, so onDrawerClosed and its reset run after the callback has already been called.
     */
    private fun bindListeners() {

        // Order matters here. The caller hears onCancelClick before filterDataSet is reset, and
        // onConfirmClick then receives conditionDataSet as it stands after the reset.
        cancelButton?.setOnClickListener {
            carInfo = null
            onCancelClick?.invoke()
            filterDataSet?.reset()

            closeDrawer()
            onConfirmClick?.invoke(filterDataSet?.conditionDataSet)
        }

        confirmButton?.setOnClickListener {
            closeDrawer()
            onConfirmClick?.invoke(filterDataSet?.conditionDataSet)
        }

        drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Every close, however it is triggered, disables the back callback and resets the
            // filter views.
            override fun onDrawerClosed(drawerView: View) {
                resetOnClose()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

    }

    /**
     * Builds the grid in steps: a 12-span layout manager, a fresh UsedMotorFilterDataSet with
     * default data, one view-holder creator per row type, span sizes, and the adapter. It then
     * builds the left title list with its scroll sync. Every interact closes over filterDataSet
     * and gridLayoutManager, so they act on the instances created here.
     */
    private fun initRecyclerView() {
        // Twelve spans let rows mix widths of 12, 4 and 1 in the span lookup further down.
        val gridLayoutManager = FilterGridLayoutManager(recyclerView?.context, 12)
        filterDataSet = UsedMotorFilterDataSet()
        filterDataSet?.initDataDefault()

        // Single choice. notifyFromSelect updates the views first; then id -1 clears group 28, and
        // any other id adds an IdCondition.from.
        val carInfoInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                filterDataSet?.notifyFromSelect(usedMotorBrandsRecommendItemVO2)
                if (usedMotorBrandsRecommendItemVO2.id() != -1) {

                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.from(
                            usedMotorBrandsRecommendItemVO2.id(),
                            usedMotorBrandsRecommendItemVO2.brandName()
                        )
                    )
                } else {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(28, false)
                }
            }

        }

        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.FromSingle::class.java, UsedMotorBrandsRecommendItemVHCreator(
                carInfoInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        val priceInteract = object : UsedMotorIndexFilterPriceItemInteract {

            // A range is added only if it is selected and has at least one bound. Deselecting, or
            // a range with both min and max null, clears group 2. Example: selected with min 5000
            // and max null adds the condition; selected with both null removes group 2.
            override fun onSelect(selected: Boolean, selectRange: RangeCondition) {
                //执行取消行为
                if (selected && (selectRange.min != null || selectRange.max != null)) {
                    filterDataSet?.conditionDataSet?.addCondition(selectRange)
                }  else {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(2)
                }
            }

            // Grid scrolling is switched off between onDown and onUp. The year, mileage and
            // card-time sections use the same pattern.
            override fun onDown() {
                gridLayoutManager.setEnableScroll(false)
            }

            override fun onUp() {
                gridLayoutManager.setEnableScroll(true)
            }

        }

        val priceVHCreator = UsedMotorIndexFilterPriceVHCreator(
            priceInteract,
            BuryPointContextWrapper.createDefault()
        )

        filterDataSet?.registerDVRelation(
            UsedMotorIndexFilterPriceVO2.Impl::class.java,
            priceVHCreator
        )

        val usedMotorDrawBrandItemInteract = object : UsedMotorDrawBrandItemInteract {
            // Does nothing when isSelectCarModel is false. Otherwise groups 24 and 46 are cleared
            // first. brandId -1 then clears group 10 and calls notifyCarInfo(null). Any other
            // brandId adds a brand condition and forwards vo to onBrandItemClick.
            override fun onBrandSelect(isSelectCarModel: Boolean, vo: UsedMotorDrawBrandItemVO2) {
                //判断是否被选中
                if (isSelectCarModel) {
                    //首先移除其它车系
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(24)
                    //并且清空车型
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(46)

                    if (vo.brandEntity.brandId == -1) {
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                            10,
                        )
                        //主品牌
                        filterDataSet?.notifyCarInfo(null)
                    } else {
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

            override fun onMoreClick(firstCharacter: String?) {
                onMoreBrandClick?.invoke(firstCharacter)
            }

        }
        val usedMotorDrawBrandVHCreator = UsedMotorDrawBrandVHCreator(
            usedMotorDrawBrandItemInteract,
            BuryPointContextWrapper.createDefault()
        )
        filterDataSet?.registerDVRelation(
            UsedMotorDrawBrandVO2.Impl::class.java,
            usedMotorDrawBrandVHCreator
        )

        //车辆类型
        val goodTypeInteract = object : SingleItemItemInteract {
            // Refreshes the tapped row first, then adds or removes a goodType condition. Removal
            // is requested with a newly built condition carrying the same id and name as the one
            // added. A null typeId becomes 0.
            override fun itemClick(isSelect: Boolean, vo: SingleItemVO2, position: Int) {
                filterDataSet?.notifyItemChanged(position)

                if (isSelect) {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.goodType(vo.getTypeId()?.toInt() ?: 0, vo.getName())
                    )
                } else
                    filterDataSet?.conditionDataSet?.removeCondition(
                        IdCondition.goodType(vo.getTypeId()?.toInt() ?: 0, vo.getName())
                    )
            }
        }
        filterDataSet?.registerDVRelation(
            SingleItemVO2.TypeImpl::class.java, SingleItemVHCreator(
                goodTypeInteract
            )
        )
        //厂商属性
        val manufacturerInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            // Same single-choice shape as carInfoInteract: id -1 clears group 100, and any other
            // id adds a manuType condition.
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                filterDataSet?.notifyManufacturerSelect(usedMotorBrandsRecommendItemVO2)
                if (usedMotorBrandsRecommendItemVO2.id() != -1) {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.manuType(
                            usedMotorBrandsRecommendItemVO2.id(),
                            usedMotorBrandsRecommendItemVO2.brandName()
                        )
                    )
                } else {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                        100, false
                    )
                }
            }
        }

        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.ManufacturerSingle::class.java, UsedMotorBrandsRecommendItemVHCreator(
                manufacturerInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        //车龄
        val usedYearInteract = object : MotorUsedYearItemInteract {
            // The title text for the current slider positions comes straight from
            // SearchSeekTransform.getYearDesc.
            override fun getSelectedTitle(startIndex: Int, endIndex: Int): String {
                return SearchSeekTransform.getYearDesc(startIndex,endIndex)
            }
            override
            // Converts slider indexes to a year pair. When both ends come back null, group 1001 is
            // cleared; otherwise a usedYear range is added. Any exception from the conversion is
            // logged and also clears group 1001, so a failed conversion never leaves an old range
            // in place.
            fun onSelectUsedYear(startIndex: Int, endIndex: Int) {
                try {
                    val pair = SearchSeekTransform.indexToYear(startIndex, endIndex)
                    if (pair.first == null && pair.second == null) {
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(1001)
                    } else {
                        val range = RangeCondition.usedYear(pair.first,pair.second)
                        filterDataSet?.conditionDataSet?.addCondition(
                            range    //车辆年龄
                        )
                    }
                } catch (e: Exception) {
                    L.e(e.toString())
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(1001)
                }
            }

            override
            fun onDown() {
                gridLayoutManager.setEnableScroll(false)
            }

            override
            fun onUp() {
                gridLayoutManager.setEnableScroll(true)
            }
        }
        filterDataSet?.registerDVRelation(
            MotorUsedYearVO2.Impl::class.java, MotorUsedYearVHCreator(
                usedYearInteract
            )
        )
        //里程
        val mileageInteract = object : UsedMotorIndexMultipleMileageFilterItemInteract {
            // Group 26 is cleared before converting, so the old range is gone before a new one is
            // added. A both-null pair or any exception leaves group 26 empty. Example: a pair of
            // (null, some value) adds a mileage range with only an upper bound.
            override fun onSelectMileAge(startIndex: Int, endIndex: Int) {
                try {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(26)

                    val pair = SearchSeekTransform.indexToDistance(startIndex, endIndex)
                    if (pair.first == null && pair.second == null) {
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(26)
                    } else {
                        val condition = RangeCondition.mileage("mileage",
                            pair.first,
                            pair.second)
                        filterDataSet?.conditionDataSet?.addCondition(condition)
                    }
                } catch (e: Exception) {
                    L.e(e.toString())
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(26)
                }
            }

            override
            fun onDown() {
                gridLayoutManager.setEnableScroll(false)
            }

            override
            fun onUp() {
                gridLayoutManager.setEnableScroll(true)
            }
        }
        filterDataSet?.registerDVRelation(
            UsedMotorIndexMultipleMileageFilterVO2.Impl::class.java, UsedMotorIndexMultipleMileageFilterVHCreator(
                mileageInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        //排量
        val volumeInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            // Multi-select kept as a map from displayText to RangeCondition, rebuilt on each tap
            // from the group-3 range conditions. Tapping id -1 empties the map. If a "null-null"
            // entry is stored, the map is replaced by the tapped range alone. A range already
            // present is toggled off, and any other range is added. The map is passed to
            // notifyGoodVolumeSelect2, then group 3 is cleared and refilled from it.
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                val cachesMap = kotlin.collections.HashMap<String, RangeCondition>()
                val rangeCondition = RangeCondition.volume("volume",usedMotorBrandsRecommendItemVO2.minCC(), usedMotorBrandsRecommendItemVO2.maxCC())
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 3 && it is RangeCondition) {
                        cachesMap[it.displayText] = it
                    }
                }
                if (usedMotorBrandsRecommendItemVO2.id()==-1){
                    cachesMap.clear()
                }else{

                if (cachesMap.containsKey("null-null")) {
                    cachesMap.clear()
                    cachesMap[rangeCondition.displayText] = rangeCondition
                } else if (cachesMap.containsKey(rangeCondition.displayText)) {
                    cachesMap.remove(rangeCondition.displayText)
                } else {
                    cachesMap[rangeCondition.displayText] = rangeCondition
                }
                }
                // Example: with five ranges stored, tapping a sixth new one brings the size to 6
                // and the map is emptied, so no volume condition remains.
                if (cachesMap.size == 6) {
                    cachesMap.clear()
                }

                //通知更新排量
                filterDataSet?.notifyGoodVolumeSelect2(cachesMap)
                // Group 3 is emptied first and then refilled from the map, so ranges toggled off
                // disappear. Insertion order follows HashMap iteration, which is unordered.
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(3, false)
                cachesMap.keys.forEach { k->
                    cachesMap[k]?.let {
                        filterDataSet?.conditionDataSet?.addCondition(it)
                    }
                }
            }
        }
        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.Impl::class.java, UsedMotorBrandsRecommendItemVHCreator(
                volumeInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        //上牌时间
        val cardTimeInteract = object : UsedMotorAddCardTimeItemInteract {
            // min and max are option indexes mapped to day counts. min 0 to 4 map to 0, 30, 60, 90
            // and 180; max 1 to 5 map to 30, 60, 90, 180 and 360. max 0 or any unmapped index
            // leaves null. Example: min 1, max 3 with selectedType 1 adds an invoicing_time range
            // of 30 to 90 and clears group 27.
            override fun onSelectUpCardTime(min: Int, max: Int,selectedType: Int?) {
                Log.e("UsedMotorDrawer","min: " + min + "max" +max)
                 var minValue:Int? = null
                 var maxValue:Int? = null
                when(min){
                    0 -> minValue = 0
                    1 ->  minValue = 30   //30天内
                    2 -> minValue = 60  //60天内
                    3 -> minValue = 90    //90天内
                    4 -> minValue = 180  //180天内
                }
                when(max){
                    0 -> maxValue = null
                    1 ->  maxValue = 30   //30天内
                    2 -> maxValue = 60  //60天内
                    3 -> maxValue = 90    //90天内
                    4 -> maxValue = 180  //180天内
                    5 -> maxValue = 360 //360天内
                }

                // selectedType -1 clears groups 27 and 33. Type 0 adds a place_time range built
                // from min and max as passed and clears group 33. Types 1 and 2 both add an
                // invoicing_time range from the mapped values and clear group 27. A null or other
                // type changes nothing.
                when(selectedType){
                    -1 -> {
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(27)
                       filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(33)
                       }
                    0 ->   {
                        filterDataSet?.conditionDataSet?.addCondition(
                            RangeCondition.placeTime("place_time",min,max))
                        //置空开票时间
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(33)
                    }
                    1 -> {
                      filterDataSet?.conditionDataSet?.addCondition(
                            RangeCondition.InvoicingTime("invoicing_time",minValue,maxValue))
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(27)
                    }
                    2 -> {
                        filterDataSet?.conditionDataSet?.addCondition(
                            RangeCondition.InvoicingTime("invoicing_time",minValue,maxValue))
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(27)
                }
                }
            }

            // Statuses 0, 1 and 2 add a licence-status condition with the matching label, and -1
            // clears group 10002; any other status adds nothing. Whatever the status, groups
            // 10000, 27 and 33 are cleared afterwards, so each licence choice drops the selections
            // in those three groups.
            override fun selectLicenceSituation(status: Int) {
                //不限  -1
                // 已上牌 0
                //未上牌 1
                //订单车   2
                when(status){
                    -1 ->
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(10002, false)
                    0 -> {
                        filterDataSet?.conditionDataSet?.addCondition(
                            IdCondition.get_license_status(status,"已上牌"))
                    }
                    1 -> {
                        filterDataSet?.conditionDataSet?.addCondition(
                            IdCondition.get_license_status(status,"未上牌"))
                    }
                    2 -> {
                        filterDataSet?.conditionDataSet?.addCondition(
                            IdCondition.get_license_status(status,"订单车"))
                    }
                }
                //置空上牌地点
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(10000)
                //置空//以上牌时间选中的时间
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(27)
                //置空//以开票时间选中的时间
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(33)
            }

            // A placeStatus of -1 or a blank plateName clears group 10000. Otherwise a
            // plateAddress condition is added with false as the second argument.
            override fun onPlateSelected(
                position: Int,
                vo: UsedMotorAddCardTimeVO2,
                plateName: String
            ) {
                if(vo.placeStatus == -1){
                  filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(10000,false)
                }
                else {
                    if(!plateName.isBlank()){
                      filterDataSet?.conditionDataSet?.addCondition(
                          IdCondition.plateAddress(plateName),false)
                    }else{
                      filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(10000,false)
                    }
                }
            }

            override fun findKeyboardViewGroup(): ViewGroup? {
               return keyboardViewGroup
            }

            override fun onDown() {
                gridLayoutManager.setEnableScroll(false)
            }
            override fun onUp() {
                gridLayoutManager.setEnableScroll(true)
            }
        }
          // The card-time creator also receives filterDataSet's up-time rule map, computed once
          // here at registration.
          filterDataSet?.registerDVRelation(
              UsedMotorAddCardTimeVO2.Impl::class.java, UsedMotorAddCardTimeVHCreator(
                  cardTimeInteract,
                  BuryPointContextWrapper.createDefault(), filterDataSet?.generateUpTimeRuleMap()
        )
        )

        // Title rows are static headers and are registered without an interact.
        filterDataSet?.registerDVRelation(SaleDrawerTitleVO2.Impl::class.java,
            SaleDrawerTitleVHCreator()
        )

        //服务标签
        val usedServerInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            // Multi-select rebuilt from group 29 as a map from id to label. Tapping id -1 empties
            // it. If -1 is already stored, the map becomes the tapped tag alone. A stored id is
            // toggled off and a new id is added. After notifyServerSelect, group 29 is cleared and
            // refilled in ascending id order. Example: stored {3, 7}, tapping 7 gives {3}; stored
            // {-1}, tapping 5 gives {5}.
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                val serverSet = HashMap<Int, String>()
                //先获取现在的服务标签或者全选
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 29 && it is IdCondition) {
                        val idCondition = it as IdCondition
                        serverSet[idCondition.id] = idCondition.displayText
                    }
                }
                if (usedMotorBrandsRecommendItemVO2.id() == -1) {
                    serverSet.clear()
                } else {
                    if (serverSet.containsKey(-1)) {
                        serverSet.clear()
                        serverSet[usedMotorBrandsRecommendItemVO2.id()] =
                            usedMotorBrandsRecommendItemVO2.brandName()
                    } else if (serverSet.containsKey(usedMotorBrandsRecommendItemVO2.id())) {
                        serverSet.remove(usedMotorBrandsRecommendItemVO2.id())
                    } else {
                        serverSet[usedMotorBrandsRecommendItemVO2.id()] =
                            usedMotorBrandsRecommendItemVO2.brandName()
                    }
                }
                //3.通知服务标签更新
                filterDataSet?.notifyServerSelect(serverSet)
                //4.更新Condition
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                    29,
                    false
                )
                serverSet.keys.sorted().forEach { k ->
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.server(
                            k,
                            serverSet[k]
                        )
                    )
                }

            }
        }

        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.ServerSingle::class.java,
            UsedMotorBrandsRecommendItemVHCreator(
                usedServerInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        //过户次数
        val ownerShipInteract = object : UsedMotorBrandsRecommendItemItemInteract{
            // Same toggle as the service tags, but over group 1002 and without the stored -1
            // replacement rule. Id -1 clears, a stored id is removed, and a new one is added.
            // Group 1002 is then refilled in ascending id order after notifyOwnerSelect.
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                val ownerShipSet = HashMap<Int, String>()
                //先获取现在的过户次数或者全选
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 1002 && it is IdCondition) {
                        val idCondition = it as IdCondition
                        ownerShipSet[idCondition.id] = idCondition.displayText
                    }
                }
                if (usedMotorBrandsRecommendItemVO2.id() == -1) {
                    ownerShipSet.clear()
                } else {
                    if (ownerShipSet.containsKey(usedMotorBrandsRecommendItemVO2.id())) {
                        ownerShipSet.remove(usedMotorBrandsRecommendItemVO2.id())
                    } else {
                        ownerShipSet[usedMotorBrandsRecommendItemVO2.id()] =
                            usedMotorBrandsRecommendItemVO2.brandName()
                    }
                }
                //3.通知过户次数更新
                filterDataSet?.notifyOwnerSelect(ownerShipSet)
                //4.更新Condition
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                    1002,
                    false
                )
                ownerShipSet.keys.sorted().forEach { k ->
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.ownership(
                            k,
                            ownerShipSet[k]
                        )
                    )
                }

            }

        }
        filterDataSet?.registerDVRelation(UsedMotorBrandsRecommendItemVO2.Ownership::class.java,
            UsedMotorBrandsRecommendItemVHCreator(ownerShipInteract,BuryPointContextWrapper.createDefault()))

        //缸数
        val cylinderInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            // Same toggle over group 4: -1 clears and other ids toggle. Conditions are re-added in
            // ascending id order after notifyCylinderSelect. Example: stored {2}, tapping 4 adds
            // cylinder conditions 2 then 4.
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                val cachesMap = HashMap<Int, String>()
                //先获取现在的缸数或者全选
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 4 && it is IdCondition) {
                        val idCondition = it as IdCondition
                        cachesMap[idCondition.id] = idCondition.displayText
                    }
                }
                if (usedMotorBrandsRecommendItemVO2.id()==-1){
                    cachesMap.clear()
                }else{

                if (cachesMap.containsKey(usedMotorBrandsRecommendItemVO2.id())) {
                    cachesMap.remove(usedMotorBrandsRecommendItemVO2.id())
                } else {
                    cachesMap[usedMotorBrandsRecommendItemVO2.id()] = usedMotorBrandsRecommendItemVO2.brandName()
                }
                }

                //3.通知缸数更新
                filterDataSet?.notifyCylinderSelect(cachesMap)
                //4.更新Condition
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(4, false)
                cachesMap.keys.sorted().forEach {
                        k ->
                    filterDataSet?.conditionDataSet?.addCondition(IdCondition.cylinder(k,cachesMap[k]))
                }
            }
        }
        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.Cylinder::class.java, UsedMotorBrandsRecommendItemVHCreator(
                cylinderInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        //环保标准
        val envirTypeInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            // Single choice again. The views update first; then -1 clears group 12, and other ids
            // add an envirType condition.
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                filterDataSet?.notifyEnvironmentSelect(usedMotorBrandsRecommendItemVO2)
                if (usedMotorBrandsRecommendItemVO2.id() != -1) {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.envirType(
                            usedMotorBrandsRecommendItemVO2.id(),
                            usedMotorBrandsRecommendItemVO2.brandName()
                        )
                    )
                } else {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                        12,false
                    )
                }
            }
        }

        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.EnvironmentSingle::class.java, UsedMotorBrandsRecommendItemVHCreator(
                envirTypeInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        // Single choice for group 47 with the same shape. notifyPlateLocationSelect runs first;
        // then -1 clears the group, and other ids add a plateLocation condition.
        val plateLocationInteract = object : UsedMotorBrandsRecommendItemItemInteract {
            override fun onSelectItem(usedMotorBrandsRecommendItemVO2: UsedMotorBrandsRecommendItemVO2) {
                filterDataSet?.notifyPlateLocationSelect(usedMotorBrandsRecommendItemVO2)
                if (usedMotorBrandsRecommendItemVO2.id() != -1) {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.plateLocation(
                            usedMotorBrandsRecommendItemVO2.id(),
                            usedMotorBrandsRecommendItemVO2.brandName()
                        )
                    )
                } else {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                        47,false
                    )
                }
            }
        }

        filterDataSet?.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.PlateLocationSingle::class.java, UsedMotorBrandsRecommendItemVHCreator(
                plateLocationInteract,
                BuryPointContextWrapper.createDefault()
            )
        )



        // Each row's span is chosen by testing its data against the types in order. Full-width
        // types take all 12 spans, recommend items and single items take 4 so three share a row,
        // and anything else takes 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (true) {
                    (filterDataSet?.dataSet?.getDataByIndex(position) is SaleDrawerTitleVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is UsedMotorIndexFilterPriceVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is UsedMotorDrawBrandVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is UsedMotorIndexMultipleMileageFilterVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is MotorUsedYearVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is UsedMotorAddCardTimeVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is UsedMotorNewSourceVO2) -> 12

                    (filterDataSet?.dataSet?.getDataByIndex(position) is UsedMotorBrandsRecommendItemVO2),
                    (filterDataSet?.dataSet?.getDataByIndex(position) is SingleItemVO2) -> 4

                    else -> 1
                }
            }
        }
        recyclerView?.layoutManager = gridLayoutManager
        // filterDataSet was assigned at the top of this method, so the !! has a value here.
        // itemAnimator is null, so the notifyItemChanged calls made by the interacts redraw rows
        // without change animations.
        RvAdapter2(filterDataSet).apply {
            Pandora.bind2RecyclerViewAdapter(filterDataSet?.dataSet!!, this)
            recyclerView?.adapter = this
            recyclerView?.itemAnimator = null
        }

        //左侧导航Title
        SaleDrawerTitleTipsVHCreator(
            object : SaleDrawerTitleTipsItemInteract {
                // Turns off the next scroll sync and scrolls the grid so the i-th child group of
                // dataSet starts at the top, then refreshes the title list. A missing child
                // scrolls to position 0.
                override fun onItemClick(i: Int) {
                    syncTitleOnScroll = false
                    gridLayoutManager.scrollToPositionWithOffset(
                        filterDataSet?.dataSet?.getChild(i)?.startIndex ?: 0, 0
                    )
                    titleDataSet.notifyChanged()
                }
            }, BuryPointContextWrapper.createDefault()
        ).apply {
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                // Works out which title to highlight. If the last grid row is visible, the last
                // title wins. Otherwise the index is the count of title, brand, mileage and
                // card-time rows lying before the first visible row. Example: two such rows above
                // the first visible one give index 2. The side list scrolls to that index even
                // when the highlight was left alone because the scroll came from a title tap.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    var index = 0
                    //找到可视的第一个
                    val firstVisibleItemPosition =
                        gridLayoutManager.findFirstVisibleItemPosition()
                    //找到可视的最后一个
                    val lastVisibleItemPosition =
                        gridLayoutManager.findLastVisibleItemPosition()
                    L.d("当前第一个 " +
                            "$firstVisibleItemPosition${
                                (filterDataSet?.dataSet?.getDataByIndex(firstVisibleItemPosition) as DataSet.Data?)?.javaClass
                            }"
                    )
                    L.d("当前第一个,最后 " +
                            "$lastVisibleItemPosition${
                                (filterDataSet?.dataSet?.getDataByIndex(lastVisibleItemPosition) as DataSet.Data?)?.javaClass
                            }"
                    )

                    if (lastVisibleItemPosition == (filterDataSet?.dataSet?.dataCount ?: 0) - 1){
                        index = menuList.size - 1
                    }else{
                        for (i in 0 until (filterDataSet?.dataSet?.dataCount ?: 0)){
                            val item = filterDataSet?.dataSet?.getDataByIndex(i) as DataSet.Data?
                            if (i < firstVisibleItemPosition) {
                                when (item){
                                    is SaleDrawerTitleVO2.Impl -> index++
                                    is UsedMotorDrawBrandVO2.Impl -> index++
                                    is UsedMotorIndexMultipleMileageFilterVO2.Impl -> index++
                                    is UsedMotorAddCardTimeVO2.Impl -> index++
                                    else -> {}
                                }
                            }
                        }
                    }

                    // Only a changed index triggers notifyChanged, so repeated scroll events with
                    // the same index do not refresh the title list.
                    if(syncTitleOnScroll){
                        if (this@apply.selectIndex != index){
                            this@apply.selectIndex = index
                            titleDataSet.notifyChanged()
                        }
                    }else{
                        syncTitleOnScroll = true
                    }

                    categoryRecyclerView?.scrollToPosition(index)
                }
            })
            // The same creator whose selectIndex the listener updates is registered to draw the
            // title items.
            titleDataSet.registerDVRelation(SaleDrawerTitleTipsVO2.Impl::class.java,this)
        }

        // Skipped entirely when no categoryRecyclerView was given.
        categoryRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            RvAdapter2(titleDataSet).apply {
                Pandora.bind2RecyclerViewAdapter(titleDataSet.realDataSet, this)
                adapter = this
                itemAnimator = null
            }
        }

        // The clear and the adds are grouped in one transaction, and the notifyChanged that
        // follows refreshes the title list.
        titleDataSet.startTransaction()
        titleDataSet.clearAllData()
        menuList.forEach {
            titleDataSet.add(SaleDrawerTitleTipsVO2.Impl(it))
        }
        titleDataSet.endTransaction()
        titleDataSet.notifyChanged()

    }



    /**
     * Runs from onDrawerClosed. Disabling the callback returns back presses to the activity's
     * other handlers.
     */
    private fun resetOnClose(){
        backPressedCallback.isEnabled = false
        filterDataSet?.reset()
    }

    /**
     * The callback is enabled before opening, so a back press during the opening animation already
     * closes the drawer.
     */
    private fun showDrawer(){

        backPressedCallback.isEnabled = true
        drawerLayout?.openDrawer(Gravity.END)
    }

    /**
     * Replays each condition of conditionsDataSet into filterDataSet so the rows show the current
     * filter, then refreshes the grid and the conditions and opens the drawer. Id and range
     * conditions go to separate notify methods; other kinds are skipped. An empty set also calls
     * filterDataSet.notifyChanged. If anything throws, the error is logged, the views are reset
     * and the drawer still opens.
     */
    fun openDraw(conditionsDataSet: ConditionsDataSet) {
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
            // Redraws every grid row once all display updates have been applied.
            recyclerView?.adapter?.notifyDataSetChanged()
            conditionsDataSet.notifyChanged()
            if (conditionsDataSet.realDataSet.dataCount == 0) {
                filterDataSet?.notifyChanged()
            }
            showDrawer()


        } catch (e: Exception) {
            L.e(e)
            filterDataSet?.reset()
            showDrawer()
        }



    }

    /**
     * Clears the select flag on each item of the given brand list, in place. The same items are
     * then wrapped in a new Impl and handed to filterDataSet.
     */
    fun setBrandList(impl: UsedMotorDrawBrandVO2.Impl) {
        val brandList = impl.brandList
        val list = kotlin.collections.ArrayList<UsedMotorDrawBrandItemVO2.Impl>()
        brandList.forEach { it ->
            it.select = false
            list.add(it)
        }
        val brandVO2 = UsedMotorDrawBrandVO2.Impl(list, null, -1, "1")
        filterDataSet?.setBrandList(brandVO2)
    }

    /**
     * Does nothing if bindViews has not run. The filter reset follows from onDrawerClosed once the
     * close animation ends.
     */
    fun closeDrawer() {
        drawerLayout?.closeDrawer(Gravity.END)
    }

    fun onDestroy() {
        disposable?.dispose()
    }

}
