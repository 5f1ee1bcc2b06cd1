/*
 * Drives a used-motorcycle filter drawer. bindViews stores the views, hooks up the two buttons and
 * builds a twelve-span grid whose sections are rows of a UsedMotorFilterDataSet, plus an optional
 * title list that mirrors those sections. Each section type is registered with a view-holder
 * creator whose callback edits filterDataSet.conditionDataSet and asks filterDataSet to redraw
 * that section. Confirm hands the condition set to onConfirmClick, cancel resets it, and openDraw
 * replays an existing ConditionsDataSet into the grid's display. filterDataSet is only created
 * inside bindViews, so bindSelectCarInfo, openDraw and setBrandList change no filter state until
 * bindViews has run.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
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
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorFilterDataSet
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Added as a lifecycle observer only from registerListener, and only when the bound context is an
 * AppCompatActivity.
 */
class SecondHandMotorFilterPresenter : LifecycleObserver {

    private var context: Context? = null
    private var recyclerView: RecyclerView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    private var filterChanged = false // 是否修改过筛选内容
    /**
     * Null until initRecyclerView runs, and replaced with a fresh instance each time bindViews is
     * called; every callback below reaches it through this field, not a captured copy.
     */
    var filterDataSet: UsedMotorFilterDataSet? = null

    /**
     * Receives the live condition set rather than a snapshot, or null if bindViews has not run
     * yet.
     */
    var onConfirmClick: ((conditionDataSet: ConditionsDataSet?) -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    var onMoreBrandClick: ((alias: String?) -> Unit)? = null
    var onBrandItemClick: ((bean: UsedMotorDrawBrandItemVO2) -> Unit)? = null
    private fun handleConfirm(view: View) {

        // Conditions are only read here; clearing or resetting them is left to the cancel path or
        // the receiver.
        onConfirmClick?.invoke(filterDataSet?.conditionDataSet)

    }

    private fun handleCancel(view: View) {

        // The callback runs before reset, so a listener still sees the conditions as they were
        // before cancelling.
        selectedCar = null
        onCancelClick?.invoke()
        filterDataSet?.reset()
    }

    private var disposable: Disposable? = null
    /**
     * Called from bindViews, after the button fields are assigned, so the click listeners land on
     * the newly bound buttons.
     */
    private fun registerListener(context: Context) {
        // Any other kind of Context skips lifecycle registration, and the buttons are still wired.
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
        cancelButton?.setOnClickListener(this::handleCancel)
        confirmButton?.setOnClickListener(this::handleConfirm)
    }


    private var selectedCar : MotorStyleModelEntity? = null
    var container : ViewGroup? = null

     /**
      * Pushes a chosen vehicle into the filter: brand, then series when goodId is positive, then
      * one patten condition per pattenList entry, and finally redraws the car section via
      * notifyCarInfo.
      */
     fun bindSelectCarInfo(entity:MotorStyleModelEntity,pattenList:List<MotorStyleModelEntity>){


         // Stored even when filterDataSet is null; handleCancel clears it again.
         selectedCar = entity


         entity.brandId?.let {
             // The brand condition is both added to the condition set and sent to notifyBrandInfo,
             // so the brand section shows the same selection that the search uses.
             val brandIdCondition = IdCondition.brand(it.toInt(), entity.brandName)
             filterDataSet?.conditionDataSet?.addCondition(brandIdCondition)
             filterDataSet?.notifyBrandInfo(brandIdCondition)
         }
         // 车系
         if (entity.goodId>0){
             val carConition = IdCondition.carModel(entity.goodId, entity.goodName)
             filterDataSet?.conditionDataSet?.addCondition(carConition)
         }

         // 删除车型
         filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(46)

         // 多款车型
         if (pattenList.isNotEmpty()){
             pattenList.forEach {
                 val pattenConition = IdCondition.pattenModel(it.carId, it.goodsCarName)
                 filterDataSet?.conditionDataSet?.addCondition(pattenConition)
             }
         }

         filterDataSet?.notifyCarInfo(entity)

    }

    /**
     * Order matters: titleRecyclerView must be stored before initRecyclerView, which attaches the
     * title adapter only when it is non-null.
     */
    fun bindViews(context: Context,titleRecyclerView:RecyclerView?, recyclerView: RecyclerView,
                  cancelButton: Button, confirmButton: Button,container: ViewGroup?) {
        this.context = context
        this.recyclerView = recyclerView
        this.titleRecyclerView = titleRecyclerView
        this.cancelButton = cancelButton
        this.confirmButton = confirmButton
        this.registerListener(context)
        initRecyclerView()
        this.container = container
    }

    /**
     * Index of the title row that matches the first visible grid section; changed only by the
     * scroll listener in initRecyclerView.
     */
    internal var selectedIndex = 0
    /**
     * Cleared when a title row is tapped; while false, the scroll listener stops updating the
     * highlighted title.
     */
    var scrollSyncEnabled = true // 滚动联动开关
    var titleRecyclerView: RecyclerView? = null
    /**
     * Twelve section titles, one title row each; a tapped title index is passed to
     * filterDataSet.dataSet.getChild to find where that section starts in the grid.
     */
    val menuList = arrayListOf(
        "品牌", "价格", "车辆类型", "车龄", "里程", "过户次数",
        "排量", "缸数", "环保标准", "厂商属性", "服务标签", "发布来源"
    )
    /**
     * Created with the presenter, so it exists and can be registered against before any view is
     * bound.
     */
    var titleDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Builds a new filter data set, registers one view-holder creator per section type with its
     * interaction callback, then attaches both adapters and fills the title list.
     */
    private fun initRecyclerView() {
        // Twelve-span grid. Each item's width comes from DrawerSpanSizeLookup, set below.
        val layoutManager = FilterGridLayoutManager(recyclerView?.context,12)
        // initDataDefault runs before any registerDVRelation call, so the default rows already
        // exist when creators are registered.
        filterDataSet = UsedMotorFilterDataSet()
        filterDataSet?.initDataDefault()


        /**
         * 品牌
         */
        filterDataSet!!.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.FeaturedSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
                    override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                        // 推荐品牌
                        val tempBrandSelectedMap = hashMapOf<Int, String>()
                        filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                            if (it.groupIndex == 1003&&it is IdCondition) {
                                tempBrandSelectedMap[it.id] = it.displayText
                            }
                        }

                        if (item.id() == -1) {
                            tempBrandSelectedMap.clear()
                        } else {
                            if (tempBrandSelectedMap.containsKey(item.id())) {
                                tempBrandSelectedMap.remove(item.id())

                            } else {

                                tempBrandSelectedMap[item.id()] = item.brandName()
                            }

                        }
                    }
                }, BuryPointContextWrapper.createDefault())
        )

         /**
         * 来源
         */
        filterDataSet!!.registerDVRelation(UsedMotorBrandsRecommendItemVO2.FromSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
                    // Single choice: the section is redrawn with the tapped item first; a real id
                    // adds a source condition, and id -1 removes group 28.
                    override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                        filterDataSet?.notifyFromSelect(item)
                        if (item.id() != -1) {
                            filterDataSet?.conditionDataSet?.addCondition(
                                IdCondition.from(
                                    item.id(),
                                    item.brandName()
                                )
                            )
                        } else {
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(28, false)
                        }
                    }
                }, BuryPointContextWrapper.createDefault())
        )



        /**
         * 价格
         */
        filterDataSet!!.registerDVRelation(
            UsedMotorIndexFilterPriceVO2.Impl::class.java,
            UsedMotorIndexFilterPriceVHCreator(FilterPriceInteractImpl(layoutManager, this),BuryPointContextWrapper.createDefault())
        )

        /**
         *  品牌筛选后的查看>
         */
        filterDataSet!!.registerDVRelation(
                UsedMotorDrawBrandVO2.Impl::class.java,
                UsedMotorDrawBrandVHCreator(object : UsedMotorDrawBrandItemInteract {
                    // Only a selection acts; a deselect event changes no condition. Selecting
                    // always drops groups 24 and 46 first, so an earlier keyword or model choice
                    // does not survive a brand change.
                    override fun onBrandSelect(selected: Boolean, vo: UsedMotorDrawBrandItemVO2) {
                        if (selected) {
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(24) // 删除keyword
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(46) // 删除车型
                            // Brand id -1 removes group 10 and clears the car section; any other
                            // id adds a brand condition and forwards the item to onBrandItemClick.
                            if (vo.brandEntity.brandId == -1) {
                                // 不限
                                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(10)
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

                    override fun onMoreClick(alias: String?) {
                        onMoreBrandClick?.invoke(alias)
                    }
                }, BuryPointContextWrapper.createDefault())
        )

        /**
         * 二级分类
         */
        filterDataSet!!.registerDVRelation(
            SingleItemVO2.TypeImpl::class.java,
            SingleItemVHCreator(object : SingleItemItemInteract {
                // The row is redrawn before the condition changes, whatever the selected flag is.
                override fun itemClick(selected: Boolean, vo: SingleItemVO2, position: Int) {
                    filterDataSet?.notifyItemChanged(position)
                    if (selected) {
                        // A null type id becomes 0, so such rows all map to a goodType condition
                        // with id 0.
                        filterDataSet?.conditionDataSet?.addCondition(
                            IdCondition.goodType(
                                vo.getTypeId()?.toInt() ?: 0,
                                vo.getName()
                            )
                        )
                    } else {
                        // Removal builds a new goodType condition with the same id and name, so it
                        // relies on ConditionsDataSet matching conditions by those values.
                        filterDataSet?.conditionDataSet?.removeCondition(
                            IdCondition.goodType(
                                vo.getTypeId()?.toInt() ?: 0,
                                vo.getName()
                            )
                        )
                    }

                }
            })
        )

        /**
         * 排量
         */
        filterDataSet!!.registerDVRelation(UsedMotorBrandsRecommendItemVO2.Impl::class.java,
            UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
            // Multi-select over displacement ranges, keyed by display text. The current group 3
            // conditions are copied into a map, the tapped range is toggled, the section is
            // redrawn, then group 3 is rebuilt from the map.
            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                val tempCityCylinearMap = hashMapOf<String, RangeCondition>()
                // Built from the tapped item's CC bounds before the when block, because its
                // displayText is the key used for toggling.
                val condition = RangeCondition.volume("volume", item.minCC(), item.maxCC())
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 3&&it is RangeCondition) {
                        tempCityCylinearMap[it.displayText] = it
                    }
                }
                when {
                    // Order of the branches: id -1 always clears; an existing "null-null" entry is
                    // replaced by the tapped range alone; an already-present range is removed;
                    // anything else is added. Example: map holds A and B, tapping B leaves A.
                    item.id() == -1 -> {
                        tempCityCylinearMap.clear()
                    }

                    tempCityCylinearMap.containsKey("null-null") -> {
                        tempCityCylinearMap.clear()
                        tempCityCylinearMap[condition.displayText] = condition
                    }

                    tempCityCylinearMap.containsKey(condition.displayText) -> {
                        tempCityCylinearMap.remove(condition.displayText)

                    }

                    else -> {
                        tempCityCylinearMap[condition.displayText] = condition
                    }
                }

                // Reaching six selected ranges empties the map, so no volume condition is added
                // and the section redraws with nothing selected.
                if (tempCityCylinearMap.size == 6) {
                    tempCityCylinearMap.clear()
                }
                filterDataSet?.notifyGoodVolumeSelect2(tempCityCylinearMap)


                // Group 3 is removed before the loop, so the map alone decides which ranges
                // remain.
                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(3, false)
                tempCityCylinearMap.keys.forEach {
                    tempCityCylinearMap[it]?.let {
                        filterDataSet?.conditionDataSet?.addCondition(it)

                    }

                }
            }
        },BuryPointContextWrapper.createDefault()))

        // The upload-time creator gets its rule map from filterDataSet at registration time, so it
        // sees the rules that exist when initRecyclerView runs.
        filterDataSet!!.registerDVRelation(
            UsedMotorAddCardTimeVO2.Impl::class.java,
            UsedMotorAddCardTimeVHCreator(UsedMotorAddCardTimeInteractImpl(layoutManager, this),BuryPointContextWrapper.createDefault(),
                    filterDataSet?.generateUpTimeRuleMap())
        )

        filterDataSet!!.registerDVRelation(
            SaleDrawerTitleVO2.Impl::class.java,
            SaleDrawerTitleVHCreator()
        )

        filterDataSet!!.registerDVRelation(UsedMotorBrandsRecommendItemVO2.ServerSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
            // Same read, toggle and rebuild cycle for group 29, keyed by id. Branch order: id -1
            // clears; an existing -1 entry is replaced by the tapped item alone; a present id is
            // removed; otherwise it is added.
            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                val tempCityServerMap = hashMapOf<Int, String>()
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 29&&it is IdCondition) {
                        tempCityServerMap[it.id] = it.displayText
                    }
                }

                when {
                    item.id() == -1 -> tempCityServerMap.clear()
                    tempCityServerMap.containsKey(-1) -> {
                        tempCityServerMap.clear()
                        tempCityServerMap[item.id()] = item.brandName()
                    }
                    tempCityServerMap.containsKey(item.id()) -> tempCityServerMap.remove(item.id())
                    else -> tempCityServerMap[item.id()] = item.brandName()
                }

                filterDataSet?.notifyServerSelect(tempCityServerMap)

                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(29, false)
                // Ids are re-added in ascending order. Example: map {7, 3} is added as 3 then 7,
                // whatever order they were tapped in.
                tempCityServerMap.keys.sorted().forEach {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.server(it, tempCityServerMap[it])
                    )
                }
            }

        },BuryPointContextWrapper.createDefault()))

        filterDataSet!!.registerDVRelation(UsedMotorBrandsRecommendItemVO2.Ownership::class.java,
                UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
            // Multi-select for group 1002 without a -1 replacement branch: -1 clears, a present id
            // is removed, a new id is added, then the group is rebuilt in ascending id order.
            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                val tempOwnershipMap = hashMapOf<Int, String>()
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 1002&&it is IdCondition) {
                        tempOwnershipMap[it.id] = it.displayText
                    }
                }

                when {
                    item.id() == -1 -> tempOwnershipMap.clear()
                    tempOwnershipMap.containsKey(item.id()) -> tempOwnershipMap.remove(item.id())
                    else -> tempOwnershipMap[item.id()] = item.brandName()
                }

                filterDataSet?.notifyOwnerSelect(tempOwnershipMap)

                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(1002, false)
                tempOwnershipMap.keys.sorted().forEach {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.ownership(it, tempOwnershipMap[it])
                    )
                }
            }

        },BuryPointContextWrapper.createDefault()))

        /**
         * 里程
         */
        filterDataSet!!.registerDVRelation(UsedMotorIndexMultipleMileageFilterVO2.Impl::class.java,
                UsedMotorIndexMultipleMileageFilterVHCreator(object : UsedMotorIndexMultipleMileageFilterItemInteract {
            // Group 26 is cleared first, so a converted range replaces any earlier mileage
            // condition instead of sitting beside it.
            override fun onSelectMileAge(leftIndex: Int, rightindex: Int) {
                try {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(26)
                    // Slider indices become a nullable (min, max) pair; both null means no bound,
                    // and group 26 stays empty.
                    val mileageRange = SearchSeekTransform.indexToDistance(leftIndex, rightindex)
                        val minValue = mileageRange.first
                        val maxValue = mileageRange.second
                        if (minValue == null && maxValue == null) {
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(
                                26
                            )
                        } else {
                            filterDataSet?.conditionDataSet?.addCondition(
                                RangeCondition.mileage("mileage", minValue, maxValue)
                            )
                        }

                }catch (e:Exception){
                    L.e(e.toString())
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(26)
                }

            }

            // Grid scrolling is turned off while the slider is held and back on when it is
            // released, so dragging moves the slider and not the list.
            override fun onDown() {
                layoutManager.setEnableScroll(false)
            }

            override fun onUp() {
                layoutManager.setEnableScroll(true)
            }

        },BuryPointContextWrapper.createDefault()))

        /**
         * 缸数
         */
        filterDataSet!!.registerDVRelation(UsedMotorBrandsRecommendItemVO2.Cylinder::class.java,
                UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
            // Cylinder multi-select on group 4. Example: selected {2, 4}; tapping 4 leaves {2},
            // tapping 6 gives {2, 6}, re-added as 2 then 6, and tapping -1 clears everything.
            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                val tempCityCylinderMap = hashMapOf<Int, String>()
                filterDataSet?.conditionDataSet?.getConditions()?.forEach {
                    if (it.groupIndex == 4&&it is IdCondition) {
                        tempCityCylinderMap[it.id] = it.displayText
                    }
                }

                when {
                    item.id() == -1 -> tempCityCylinderMap.clear()
                    tempCityCylinderMap.containsKey(item.id()) -> tempCityCylinderMap.remove(item.id())
                    else -> tempCityCylinderMap[item.id()] = item.brandName()
                }

                filterDataSet?.notifyCylinderSelect(tempCityCylinderMap)

                filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(4, false)
                tempCityCylinderMap.keys.sorted().forEach {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.cylinder(it, tempCityCylinderMap[it])
                    )
                }
            }

        },BuryPointContextWrapper.createDefault()))



        /**
         * 环保标准
         */
        filterDataSet!!.registerDVRelation(UsedMotorBrandsRecommendItemVO2.EnvironmentSingle::class.java,
                UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
            // Single choice: redraw first, then either add an environment condition or, for id -1,
            // remove group 12.
            override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                filterDataSet?.notifyEnvironmentSelect(item)
                if (item.id() != -1) {
                    filterDataSet?.conditionDataSet?.addCondition(
                        IdCondition.envirType(
                            item.id(),
                            item.brandName()
                        )
                    )
                } else {
                    filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(12, false)
                }
            }
        },BuryPointContextWrapper.createDefault()))

        /**
         * 生产厂商
         */
        filterDataSet!!.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.ManufacturerSingle::class.java,
            UsedMotorBrandsRecommendItemVHCreator(object :
                UsedMotorBrandsRecommendItemItemInteract {
                // Single choice: a real id adds a manufacturer condition; id -1 removes group 100.
                override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                    filterDataSet?.notifyManufacturerSelect(item)
                    if (item.id() != -1) {
                        filterDataSet?.conditionDataSet?.addCondition(
                            IdCondition.manuType(
                                item.id(),
                                item.brandName()
                            )
                        )
                    } else {
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(100, false)
                    }
                }

            },BuryPointContextWrapper.createDefault())
        )

        /**
         * 车牌归属
         */
        filterDataSet!!.registerDVRelation(
            UsedMotorBrandsRecommendItemVO2.PlateLocationSingle::class.java,
            UsedMotorBrandsRecommendItemVHCreator(object : UsedMotorBrandsRecommendItemItemInteract {
                // Single choice: a real id adds a plate-location condition; id -1 removes group
                // 47.
                override fun onSelectItem(item: UsedMotorBrandsRecommendItemVO2) {
                    filterDataSet?.notifyPlateLocationSelect(item)
                    if (item.id() != -1) {
                        filterDataSet?.conditionDataSet?.addCondition(
                            IdCondition.plateLocation(
                                item.id(),
                                item.brandName()
                            )
                        )
                    } else {
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(47, false)
                    }
                }
        },BuryPointContextWrapper.createDefault()))

        /**
         * 使用年限
         */
        filterDataSet!!.registerDVRelation(
            MotorUsedYearVO2.Impl::class.java,
            MotorUsedYearVHCreator(object : MotorUsedYearItemInteract {
                // Same scroll lock as the mileage slider, held only while the year slider is
                // pressed.
                override fun onDown() {
                    layoutManager.setEnableScroll(false)
                }

                override fun onUp() {
                    layoutManager.setEnableScroll(true)
                }

                // Unlike mileage, group 1001 is not cleared before adding; it is removed only when
                // both ages convert to null or the conversion throws.
                override fun onSelectUsedYear(leftIndex: Int, rightIndex: Int) {


                    try {
                        val yearRange = SearchSeekTransform.indexToYear(leftIndex, rightIndex)
                        val minAge: Int? = yearRange.first
                        val maxAge: Int? = yearRange.second
                        if (minAge==null&&maxAge==null){
                            filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(1001)
                        }else{
                            filterDataSet?.conditionDataSet?.addCondition(
                                    RangeCondition.usedYear(
                                            minAge,
                                            maxAge
                                    )
                            )
                        }


                    }catch (e:Exception){
                        L.e(e.toString())
                        filterDataSet?.conditionDataSet?.removeConditionByGroupIndex(1001)
                    }


                }

                // The label comes from the same slider indices as the condition, through
                // SearchSeekTransform, so text and filter stay in step.
                override fun getSelectedTitle(leftIndex: Int, rightIndex: Int): String {
                    return SearchSeekTransform.getYearDesc(leftIndex, rightIndex)
                }
            })
        )

        // The span lookup reads filterDataSet, which is why it is set only after every relation
        // has been registered.
        layoutManager.spanSizeLookup = DrawerSpanSizeLookup(filterDataSet!!)
        recyclerView?.layoutManager = layoutManager
        val adapter = RvAdapter2(filterDataSet!!)
        // The adapter is bound to filterDataSet.dataSet, so changes in the data set reach the grid
        // adapter.
        Pandora.bind2RecyclerViewAdapter(filterDataSet!!.dataSet, adapter)
        recyclerView?.adapter = adapter
        // No item animator, so rows that are redrawn on each tap refresh without animation.
        recyclerView?.itemAnimator = null

        val titleInterface = object  : SaleDrawerTitleTipsItemInteract{
            // A tap turns scroll sync off first, so the scroll it causes does not move the title
            // highlight; the section's start row is used, or row 0 if the child is missing.
            override fun onItemClick(index: Int) {
                // 禁用滚动联动
                scrollSyncEnabled = false
                // 滚动 recyclerView

                val dataIndex = filterDataSet?.dataSet?.getChild(index)?.startIndex?:0
                // Offset 0 puts the section's first row at the top of the grid.
                layoutManager.scrollToPositionWithOffset(dataIndex,0)
                titleDataSet.notifyChanged()
            }
        }
        val creator = SaleDrawerTitleTipsVHCreator(
            titleInterface,
            BuryPointContextWrapper.createDefault()
        )
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Maps the first visible grid row to its section header index, and refreshes the title
            // list only when that index changes, not on every scroll event.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!scrollSyncEnabled) return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisiblePos = filterDataSet?.getFirstVisibleGroupHeader(firstVisibleItemPosition)?:0
                if(firstVisiblePos !=selectedIndex){
                    selectedIndex = firstVisiblePos
                    creator.selectIndex = selectedIndex
                    titleDataSet.notifyChanged()
                }

            }
        })
        /**
         * 目录
         */

        titleDataSet.registerDVRelation(SaleDrawerTitleTipsVO2.Impl::class.java, creator)
        // The title list is attached only when a title view was passed in; titleDataSet is filled
        // either way.
        if (titleRecyclerView!=null){
            titleRecyclerView?.layoutManager = LinearLayoutManager(titleRecyclerView?.context)
            val adapter = RvAdapter2(titleDataSet)
            Pandora.bind2RecyclerViewAdapter(titleDataSet.realDataSet, adapter)
            titleRecyclerView?.adapter = adapter
            titleRecyclerView?.itemAnimator = null
        }
        // The twelve adds run inside one transaction, and a single notifyChanged follows once it
        // has ended.
        titleDataSet.startTransaction()
        titleDataSet.clearAllData()
        for (index in 0 until menuList.size) {
            titleDataSet.add(SaleDrawerTitleTipsVO2.Impl(name = menuList[index]))
        }
        titleDataSet.endTransaction()
        titleDataSet.notifyChanged()

    }

    /**
     * Fields are set once, in init, when the presenter is created.
     */
    val requestModel = UsedMotorSearchModel()

    init {
        requestModel.orderBy = "edit_time"
        requestModel.orderType = 2
        requestModel.ifSell = 0
        requestModel.strategy = HubCollectInitializer.getUsedMotorListABValue()
    }
     /**
      * Replays saved conditions into the drawer: each IdCondition and RangeCondition is sent to
      * the matching display update, and other condition types are skipped.
      */
     fun openDraw(conditionsDataSet: ConditionsDataSet){
        try {
            conditionsDataSet.startTransaction()
            conditionsDataSet.dataSet.forEach {
                if (it is IdCondition){
                    filterDataSet?.notifyIdConditionDisplay(it)
                }else if (it is RangeCondition){
                    filterDataSet?.notifyRangeConditionDisplay(it)
                }
            }
            conditionsDataSet.endTransaction()
            // The whole grid is redrawn after the loop, since each display update may touch any
            // section.
            recyclerView?.adapter?.notifyDataSetChanged()
            conditionsDataSet.notifyChanged()
            // An empty condition set triggers a full filterDataSet refresh, because the loop above
            // updated nothing.
            if (conditionsDataSet.realDataSet.dataCount==0){
                filterDataSet?.notifyChanged()
            }

        }catch (e:Exception){
            // Any failure while replaying is logged and the filter falls back to reset, dropping
            // the partly applied state.
            L.e(e)
            filterDataSet?.reset()
        }

    }


    fun setBrandList(impl:UsedMotorDrawBrandVO2.Impl) {
        // apply clears select on the same bean objects, so the beans in impl.brandList are
        // unselected as well.
        val newList = impl.brandList.map { bean -> bean.apply { select = false }  }.toList()

        filterDataSet?.setBrandList(UsedMotorDrawBrandVO2.Impl(newList, null, -1, "1"))

}
    /**
     * 释放订阅
     */
    fun onDestroy() {
        // Disposes whatever disposable holds, if anything; nothing happens when it is null.
        disposable?.dispose()
    }


}
