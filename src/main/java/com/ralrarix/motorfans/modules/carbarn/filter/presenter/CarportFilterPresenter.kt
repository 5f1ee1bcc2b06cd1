/*
 * Drives a vehicle filter screen. It builds a left navigation data set and a right data set from
 * one shared data factory, then registers a view-holder creator for each right-side item type.
 * Each selection callback becomes an add, update or removal on the inherited mTopFilterDataSet,
 * and selections also fire a tracking event. The slider range groups (price, voltage, endurance,
 * motor power, battery capacity) share one three-way pattern: a no-limit choice, a concrete range,
 * or a cleared range that also resets the matching sliders. Brand picking leaves through
 * BrandChooseActivity and returns through onBrandCarSelectResult, matched by the same numeric
 * code, while fetchFilterCnt stores the latest count for the confirm tracking event.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.presenter

import android.content.Intent
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterNavLeftDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterRightDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.factory.IMCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.factory.MCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreHeightVH
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreMultiSelectMultiConditionVH
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMotorPowerContainerItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMotorPowerContainerVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMotorPowerContainerVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerItemInteract
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerVHCreator
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerVO2
import com.ralrarix.motorfans.modules.carbarn.pick.MotorFilterApi
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsItemInteract
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVHCreator
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * recommendBrands goes both to the base presenter and, as the candidate list, to the brand
 * chooser. Here isFromNewEnergyType only reaches MCarportFilterDataFactory.
 */
class CarportFilterPresenter constructor(
    view: IMFilterContract.View,
    val recommendBrands: ArrayList<BrandEntity>?,
    val isFromNewEnergyType: Boolean
) : IMFilterBasePresenter(view,recommendBrands) {


    /**
     * Latest count from fetchFilterCnt. It stays 0 until the first response and is set to 0 when
     * the body is null. Only trackEnterSelectCallBackEvent reads it, as the goods_num value.
     */
    private var filterCarCount: Int = 0

    /**
     * One factory instance is shared by both data sets below, so they build items from the same
     * source. navWindow belongs to the base class, which is initialized before this property runs.
     */
    private val dataFactory: IMCarportFilterDataFactory =
         MCarportFilterDataFactory(navWindow, isFromNewEnergyType)

    private val leftNavDataSet: CarportFilterNavLeftDataSet =
        CarportFilterNavLeftDataSet(dataFactory = dataFactory)

    private val rightDataDataSet: CarportFilterRightDataSet =
        CarportFilterRightDataSet(navWindow, dataFactory = dataFactory)

    /**
     * Tracking hooks with fixed event IDs, exposed through getMMCarFilterTrackerImpl. The
     * selection callbacks in bindBusinessDataRv also call trackItemSelectClick on it directly.
     */
    private val mMCarFilterTrackerImpl: MCarFilterTrackerImpl = object : MCarFilterTrackerImpl(){
        override fun trackPEvent() {
            MotorLogManager.track("P_40075")
        }

        override fun trackEnterButtonClick() {
            MotorLogManager.track("A_400750166")
        }

        // Builds one (group name, joined texts) pair per condition group, then a goods_num pair.
        // Example: brand conditions A and B in one group plus one price condition give two group
        // pairs, the first valued "A,B", followed by ("goods_num", "37") if the last count was 37.
        override fun trackEnterSelectCallBackEvent(conditionList: ArrayList<BaseCondition>) {
            var conditionGroup = java.util.ArrayList<android.util.Pair<String, String>>()
            // groupBy keeps groups in order of first appearance, so the pairs follow the order of
            // conditionList.
            var groupMap = conditionList.groupBy { it.groupIndex }

            groupMap.entries.forEach {
                var conditionGroupText = ArrayList<String>()
                for (kd in it.value){
                    conditionGroupText.add(kd.displayText)
                }
                conditionGroup.add(android.util.Pair.create(BaseCondition.getGroupNameByIndex(it.key), conditionGroupText.joinToString(",")))
            }
            // Appended after all group pairs, with whatever value fetchFilterCnt stored most
            // recently.
            conditionGroup.add(android.util.Pair.create("goods_num", filterCarCount.toString()))
            MotorLogManager.track("A_40075003400",conditionGroup)
        }

        override fun trackTopConditionClick(vo: ConditionVO) {
            MotorLogManager.track("A_400750168",android.util.Pair<String,String>("tag",vo.displayText))
        }

        override fun trackItemSelectClick(condition: BaseCondition) {
            // The pair key is the group name resolved from groupIndex, so each selection is
            // reported under its own group label, with the page ID attached as a second pair.
            MotorLogManager.track("A_400750163",android.util.Pair<String,String>(BaseCondition.getGroupNameByIndex(condition.groupIndex),condition.displayText),
                android.util.Pair<String, String>("pageId","P_40075"))
        }

        override fun trackResetEvent() {

            MotorLogManager.track("A_40075002871")
        }


    }

    /**
     * Runs after every property initializer above, so the data sets and the tracker already exist.
     * The base right-side data is bound before the business view-holder relations are registered.
     */
    init {
        bindNormalRightFilterData()
        bindBusinessDataRv()

    }

    /**
     * Each registerDVRelation maps a data class in the right data set to the creator that renders
     * it. Every creator's callback writes its result back into mTopFilterDataSet.
     */
    override fun bindBusinessDataRv() {
        with(rightDataDataSet) {
            this.registerDVRelation(BrandConditionsVO2.Impl::class.java,
                BrandConditionsVHCreator(object :BrandConditionsItemInteract{
                    override fun onSelectBrandClicked() {
                        // Collects the brand conditions already on the top filter, so the chooser
                        // opens with them preselected.
                        var brands = ArrayList<BrandEntity>()
                        this@CarportFilterPresenter.mTopFilterDataSet.dataSet.forEach {
                            var condition: IdCondition? = null
                            // Entries that are not IdCondition are skipped. condition is reset for
                            // each entry, so only IdConditions of group 10 end up in brands.
                            if (it !is IdCondition) {
                                return@forEach
                            }
                            // group 10 holds the brand conditions
                            if (it.groupIndex == 10) {
                                condition = it
                            }
                            condition?.let {
                                var t = BrandEntity()
                                t.brandId = it.id
                                t.brandName = it.name
                                brands.add(t)
                            }
                        }

                        // The brand step is enabled with multiple selection over recommendBrands,
                        // the preselected brands and replace index 0. The model and pattern steps
                        // are switched off, though the model step keeps filtering enabled.
                        var config = MotorChooseConfig(
                            MotorChooseConfig.BrandChooseConfig.newBuilder()
                                .withAction(null)
                                .withReplaceIndex(0)
                                .withFinishOnCancel(false)
                                .withEnable(true)
                                .withUnlimited(false)
                                .withBrandsList(recommendBrands)
                                .withSelectBrandsList(brands)
                                .withEnableAll(false)
                                .withFrom("1")
                                .isMultipleSelect(true)
                                .withEnableManual(false)
                                .build(),
                            MotorChooseConfig.ModelChooseConfig.newBuilder()
                                .withEnable(false)
                                .withEnableFilter(true)
                                .build(),
                            MotorChooseConfig.PatternChooseConfig.newBuilder()
                                .withEnable(false)
                                .build()
                        )
                        // onBrandCarSelectResult passes the same 696 to parseRespForBrands; the
                        // two values must match.
                        BrandChooseActivity.Starter.start(ApplicationContext.getActivityContext((view as IMFilterContract.View).attachedContext),
                            null, 696, config)
                    }
                }, BuryPointContextWrapper.createDefault())
                )


            // Height is a range group: the view holder reports its groupIndex and the edited
            // range. A selected range is written with updateCondition, and an unselected one
            // removes the whole group.
            this.registerDVRelation(
                RangeCondition::class.java,
                MoreHeightVH.Creator { groupIndex, newSelectCondition ->
                    if (newSelectCondition.hasSelected()) {
                        // A new height RangeCondition is built from key, min and max instead of
                        // reusing newSelectCondition.
                        val condition = RangeCondition.height(
                            newSelectCondition.key,
                            newSelectCondition.min,
                            newSelectCondition.max
                        )
                        this@CarportFilterPresenter.mTopFilterDataSet.updateCondition(condition)
                        mMCarFilterTrackerImpl.trackItemSelectClick(condition!!)
                    } else {
                        this@CarportFilterPresenter.mTopFilterDataSet.removeConditionByGroupIndex2(
                            groupIndex,
                            true
                        )
                    }
                }
            )

            // Checkbox groups work per item. Checking adds and tracks the condition, while
            // unchecking removes only that one condition and leaves the rest of its group. A null
            // condition is ignored in both cases.
            this.registerDVRelation(
                ConditionListEntity.MultiConditionListEntity::class.java,
                MoreMultiSelectMultiConditionVH.Creator({ groupIndex, newCheckState, condition ->
                    if (newCheckState) {
                        if (condition != null) {
                            this@CarportFilterPresenter.mTopFilterDataSet.addCondition(condition)
                            mMCarFilterTrackerImpl.trackItemSelectClick(condition)
                        }
                    } else {
                        if (condition != null) {
                            this@CarportFilterPresenter.mTopFilterDataSet.removeCondition(condition)
                        }
                    }
                }, 3)
            )
            this.registerDVRelation(
                UsedMotorIndexFilterPriceVO2.Impl::class.java,
                UsedMotorIndexFilterPriceVHCreator(object : UsedMotorIndexFilterPriceItemInteract {
                    // Three cases, checked in order. First, the literal display text "不限" removes
                    // the condition and records the group's no-choice state. Otherwise a selected
                    // range is written and tracked, and otherwise the price group is cleared and
                    // the sliders reset. Because the text test runs first, a "不限" item takes the
                    // first branch even when select is true.
                    override fun onSelect(select: Boolean, selectRange: RangeCondition) {
                        if (selectRange.displayText == "不限") {
                            removeCondition(selectRange)
                            mTopFilterDataSet.updateNoChooseCondition(selectRange)
                        } else if (select) {
                            selectRange.run {
                                this@CarportFilterPresenter.mTopFilterDataSet.updateCondition(this)
                                mMCarFilterTrackerImpl.trackItemSelectClick(this)
                            }
                        } else {
                            // 2: price group
                            this@CarportFilterPresenter.mTopFilterDataSet.removeConditionByGroupIndex2(
                                2,true
                            )
                            // Clears every price item in the right data set, not only the one that
                            // fired, before notifyChanged redraws them.
                            val iterator = this@CarportFilterPresenter.rightDataDataSet.dataSet.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as? UsedMotorIndexFilterPriceVO2.Impl)?.clearData()
                            }
                            //清空一次滑块内容
                            this@CarportFilterPresenter.rightDataDataSet.notifyChanged()
                        }
                    }

                    override fun onDown() {

                    }

                    override fun onUp() {

                    }
                }, BuryPointContextWrapper.createDefault(), 200000, true, false)
            )



            this.registerDVRelation(
                VoltageContainerVO2.Impl::class.java,
                VoltageContainerVHCreator(object :VoltageContainerItemInteract{
                    // Same three-way handling as the price item, keyed on the "不限" display text.
                    // Deselecting clears group 14 and resets the VoltageContainerVO2 items.
                    override fun onSelect(select: Boolean, selectRange: RangeCondition) {
                        if (selectRange.displayText == "不限") {
                            removeCondition(selectRange)
                            mTopFilterDataSet.updateNoChooseCondition(selectRange)
                        } else if (select) {
                            selectRange.run {
                                this@CarportFilterPresenter.mTopFilterDataSet.updateCondition(this)
                                mMCarFilterTrackerImpl.trackItemSelectClick(this)
                            }
                        } else {
                            // 14: voltage group
                            this@CarportFilterPresenter.mTopFilterDataSet.removeConditionByGroupIndex2(
                                14,true
                            )
                            // The as? cast skips every item that is not a voltage container.
                            val iterator = this@CarportFilterPresenter.rightDataDataSet.dataSet.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as? VoltageContainerVO2.Impl)?.clearData()
                            }
                            //清空一次滑块内容
                            this@CarportFilterPresenter.rightDataDataSet.notifyChanged()

                        }
                    }
                })
            )

            this.registerDVRelation(
                FilterEnduranceContainerVO2.Impl::class.java,
                FilterEnduranceContainerVHCreator(object :FilterEnduranceContainerItemInteract{
                    // Unlike the price and voltage handlers, the no-limit case here means both
                    // bounds are null, not a display text. A range with one bound set counts as a
                    // real selection: for example, min 100 with max null goes through
                    // updateCondition when select is true.
                    override fun onSelect(select: Boolean, selectRange: RangeCondition) {
                        if (selectRange.min == null&&selectRange.max == null) {
                            removeCondition(selectRange)
                            mTopFilterDataSet.updateNoChooseCondition(selectRange)
                        } else if (select) {
                            selectRange.run {
                                this@CarportFilterPresenter.mTopFilterDataSet.updateCondition(this)
                                mMCarFilterTrackerImpl.trackItemSelectClick(this)
                            }
                        } else {
                            // 17: endurance group
                            this@CarportFilterPresenter.mTopFilterDataSet.removeConditionByGroupIndex2(
                                17,true
                            )
                            // Only FilterEnduranceContainerVO2 items are reset; the as? cast skips
                            // every other item type.
                            val iterator = this@CarportFilterPresenter.rightDataDataSet.dataSet.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as? FilterEnduranceContainerVO2.Impl)?.clearData()
                            }
                            //清空一次滑块内容
                            this@CarportFilterPresenter.rightDataDataSet.notifyChanged()

                        }
                    }
                })
            )

            this.registerDVRelation(
                FilterMotorPowerContainerVO2.Impl::class.java,
                FilterMotorPowerContainerVHCreator(object :FilterMotorPowerContainerItemInteract{
                    // Mirrors the endurance handler: both bounds null means no limit, otherwise
                    // select decides between writing group 16's range and clearing it.
                    override fun onSelect(select: Boolean, selectRange: RangeCondition) {
                        if (selectRange.min == null&&selectRange.max == null) {
                            removeCondition(selectRange)
                            mTopFilterDataSet.updateNoChooseCondition(selectRange)
                        } else if (select) {
                            selectRange.run {
                                this@CarportFilterPresenter.mTopFilterDataSet.updateCondition(this)
                                mMCarFilterTrackerImpl.trackItemSelectClick(this)
                            }
                        } else {
                            // 16: motor power group
                            this@CarportFilterPresenter.mTopFilterDataSet.removeConditionByGroupIndex2(
                                16,true
                            )
                            // The reset happens before notifyChanged, so the redraw shows empty
                            // power sliders.
                            val iterator = this@CarportFilterPresenter.rightDataDataSet.dataSet.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as? FilterMotorPowerContainerVO2.Impl)?.clearData()
                            }
                            //清空一次滑块内容
                            this@CarportFilterPresenter.rightDataDataSet.notifyChanged()

                        }
                    }
                })
            )


            this.registerDVRelation(
                FilterBatteryCapacityVO2.Impl::class.java,
                FilterBatteryCapacityVHCreator(object :FilterBatteryCapacityItemInteract{
                    // Battery capacity goes back to the display-text test for the no-limit case
                    // and clears group 97 on deselect.
                    override fun onSelect(select: Boolean, selectRange: RangeCondition) {
                        if (selectRange.displayText == "不限") {
                            removeCondition(selectRange)
                            mTopFilterDataSet.updateNoChooseCondition(selectRange)
                        } else if (select) {
                            selectRange.run {
                                this@CarportFilterPresenter.mTopFilterDataSet.updateCondition(this)
                                mMCarFilterTrackerImpl.trackItemSelectClick(this)
                            }
                        } else {
                            // 97: battery capacity group
                            this@CarportFilterPresenter.mTopFilterDataSet.removeConditionByGroupIndex2(
                                97,true
                            )
                            // Resets every battery-capacity item before the single notifyChanged
                            // below.
                            val iterator = this@CarportFilterPresenter.rightDataDataSet.dataSet.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as? FilterBatteryCapacityVO2.Impl)?.clearData()
                            }
                            //清空一次滑块内容
                            this@CarportFilterPresenter.rightDataDataSet.notifyChanged()
                        }
                    }
                })
            )
        }
    }

    override fun checkIsSelectNewEnergy() {
    }

    /**
     * Shows the loading state and requests the year list on the IO scheduler. On both success and
     * failure, it dismisses the state view and hands a FilterCarYearVO2 to the view. A failure is
     * handled like an empty response, so the view receives the fallback years.
     */
    fun fetchFilterCarYear() {
        view.showLoadingView()
        val subscription = CarportApi.Factory.getApi().getFilterCarYearShow()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<String>?>() {
                override fun onSuccess(data: List<String>?) {
                    super.onSuccess(data)
                    view.dismissStateView()
                    val carYearFilter = buildCarYearFilter(data)
                    view.notifyFilterConfigResult(carYearFilter)
                }

                // Returns true for every result code.
                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    val carYearFilter = buildCarYearFilter(null)
                    view.notifyFilterConfigResult(carYearFilter)
                }
            })
        // The subscription is passed to addDisposable only when subscribeWith returned non-null.
        subscription?.run { addDisposable(subscription) }
    }

    /**
     * Copies params into a new HashMap, so the caller's map is left unchanged. Any orderBy entry
     * is dropped and re-added as a comma-separated MultiValue only when orderBy is non-null.
     * Example: params holding orderBy plus two filters, with orderBy null, keep just the two
     * filters before the MotorFilterDto adjustments.
     */
    override fun fetchFilterCnt(params: Map<String, ApiParam.MultiValue>?, orderBy: String?) {
        val paramWrapper = params?.let { HashMap<String, ApiParam.MultiValue>(it) } ?: HashMap<String, ApiParam.MultiValue>()
        paramWrapper.remove("orderBy")
        orderBy?.run {
            val orderBy = ApiParam.MultiValue(",")
            orderBy.addValue(this)
            paramWrapper["orderBy"] = orderBy
        }
        // These adjustments run on the copy after orderBy is settled and before the count request
        // is built.
        MotorFilterDto.handleAPP_8317(paramWrapper)
        MotorFilterDto.handleBrand_Multiple(paramWrapper)
        val subscription = MotorFilterApi.Factory.getInstance().countMotorByConditions(paramWrapper)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // The body is parsed as the stored count, and a null body stores 0. The raw
                    // string is what the view displays.
                    this@CarportFilterPresenter.filterCarCount = data?.toInt() ?: 0
                    view?.displayFilterCarCount(data)
                }
            })
        subscription?.run { addDisposable(subscription) }
    }

    /**
     * Uses the server's year strings, or the fallback when the list is null or empty, and makes
     * quick-pick ranges from the last four. Example: in year Y the fallback is Y-5 through Y+1,
     * seven strings. The last four, Y-2 through Y+1, each become a range with equal min and max.
     */
    private fun buildCarYearFilter(carYearList: List<String>?): FilterCarYearVO2.Impl {
        val templateCarYear: MutableList<String> = ArrayList()
        if (carYearList == null || carYearList.isEmpty()) {
            // fall back to the years around the current one
            val year = Calendar.getInstance()[Calendar.YEAR]
            templateCarYear.addAll((year - 5..year + 1).toList().map { it.toString() })
        } else {
            templateCarYear.addAll(carYearList)
        }
        // takeLast returns every entry when there are fewer than four, so a two-year response
        // yields two ranges.
        val yearList = templateCarYear.takeLast(4)
        val showYearList = ArrayList<RangeCondition>()
        // Each year becomes a single-year range; a string that is not an integer gives null for
        // both bounds.
        yearList.forEach {
            showYearList.add(
                RangeCondition.carYear(
                    it.toIntOrNull(),
                    it.toIntOrNull()
                )
            )
        }
        // The full list, not only the last four, goes along as the second argument.
        return FilterCarYearVO2.Impl(showYearList, templateCarYear)
    }

    /**
     * Reads the chooser result with the same 696 used at launch and clears all brand conditions.
     * It then adds one IdCondition per returned brand, except the entry whose brandId equals
     * CarBrand.getUm().brandId. The right data set is given the raw list size, so that excluded
     * entry still counts there. The top filter view is shown only while the top filter holds at
     * least one condition.
     */
    override fun onBrandCarSelectResult(data: Intent) {
        val selectList = BrandChooseActivity.Starter.parseRespForBrands(
            data, 696
        )
        mTopFilterDataSet.removeConditionByGroupIndex2(
            10, false
        )
        val conditions: MutableList<BaseCondition> = ArrayList()
        selectList?.forEach { carBrand: CarBrand ->
            val brand = if (carBrand.brandId == CarBrand.getUm().brandId) null
            else
                IdCondition.brand(carBrand.brandId, carBrand.brandName)
            brand?.run { conditions.add(this) }
        }
        rightDataDataSet.notifyBrandSelectChanged(selectList?.size ?: 0)
        mTopFilterDataSet.addConditions(conditions)
        view.visibleTopFilterView(mTopFilterDataSet.count > 0)

    }

    /**
     * A null brand removes every group-10 condition; otherwise the single brand is written with
     * updateCondition.
     */
    override fun onConditionSelectResult(brandCondition: IdCondition?) {
        if (brandCondition == null) {
           this.mTopFilterDataSet.removeConditionByGroupIndex2(10,true)
        } else {
           this.mTopFilterDataSet.updateCondition(brandCondition)
        }
    }

    /**
     * Accessors that hand the instances created above to IMFilterBasePresenter; each returns the
     * same object on every call.
     */
    override fun getDataFactory(): IMCarportFilterDataFactory = dataFactory

    override fun getLeftNavDataSet(): CarportFilterNavLeftDataSet = leftNavDataSet

    override fun getRightDataDataSet(): CarportFilterRightDataSet = rightDataDataSet

    override fun getMMCarFilterTrackerImpl(): MCarFilterTrackerImpl = mMCarFilterTrackerImpl
}
