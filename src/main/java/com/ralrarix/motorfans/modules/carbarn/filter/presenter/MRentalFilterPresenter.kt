/*
 * Presents the rental-motor filter: registration time, rent range and brand or model. One
 * MRentalFilterDataFactory, built from the base class navWindow, backs both the left navigation
 * and right content data sets. On construction the base right filter data is bound, then three
 * view-holder creators are registered. Their callbacks add conditions through updateCondition, or
 * remove them from mTopFilterDataSet by group index. Brand selection launches BrandChooseActivity,
 * and onBrandCarSelectResult turns the returned brand and model into conditions in groups 10 and
 * 24.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.presenter

import android.app.Activity
import android.content.Intent
import android.util.Pair
import android.view.ViewGroup

import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterNavLeftDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterRightDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.factory.IMCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.factory.MRentalFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsItemInteract
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVHCreator
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVO2

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 租车筛选条件：
 * 1)上牌时间---选择
 * 2)租金---输入
 * 3)品牌车型---选择
 */
class MRentalFilterPresenter(view: IMFilterContract.View, val recommendBrands: ArrayList<BrandEntity>?) : IMFilterBasePresenter(view, recommendBrands) {

    /**
     * Property initializers run after the super constructor, so navWindow already exists. The
     * factory must be declared before the two data sets that take it.
     */
    private val dataFactory = MRentalFilterDataFactory(super.navWindow)
    private val leftNavDataSet = CarportFilterNavLeftDataSet(dataFactory = dataFactory)
    private val rightDataSet = CarportFilterRightDataSet(dataFactory = dataFactory, navWindow = super.navWindow)

    /**
     * Only confirm and reset are reported; the page, top-condition, item and button hooks are left
     * empty.
     */
    private val filterTracker: MCarFilterTrackerImpl = object : MCarFilterTrackerImpl() {
        override fun trackEnterSelectCallBackEvent(conditionList: ArrayList<BaseCondition>) {
            // Condition texts are grouped by group name, joined with commas. For example, two
            // conditions "A" and "B" in the same group give one entry "A,B".
            val map: MutableMap<String, String> = mutableMapOf()
            conditionList.forEach {
                val dataName = BaseCondition.getGroupNameByIndex(it.groupIndex)
                if (dataName in map.keys) {
                    map[dataName] = map[dataName] + "," + it.displayText
                } else map[dataName] = it.displayText
            }
            // mutableMapOf keeps insertion order, so the pairs follow the order in which each
            // group first appeared.
            val params: MutableList<Pair<String, String>> = mutableListOf()
            map.forEach {
                params.add(Pair(it.key, it.value))
            }
            MotorLogManager.track("A_ZC0560003024", params)
        }

        override fun trackResetEvent() {
            MotorLogManager.track("A_ERSC0307001880")
        }

        override fun trackPEvent() {

        }
        override fun trackTopConditionClick(vo: ConditionVO) {
        }

        override fun trackItemSelectClick(condition: BaseCondition) {
        }

        override fun trackEnterButtonClick() {
        }

    }

    override fun getDataFactory(): IMCarportFilterDataFactory {
        return dataFactory
    }

    override fun getLeftNavDataSet(): CarportFilterNavLeftDataSet {
        return leftNavDataSet
    }

    override fun getRightDataDataSet(): CarportFilterRightDataSet {
        return rightDataSet
    }

    override fun getMMCarFilterTrackerImpl(): MCarFilterTrackerImpl {
        return filterTracker
    }

    /**
     * This init block runs after the property initializers above it, so rightDataSet exists when
     * bindBusinessDataRv registers against it. Moving it higher would touch uninitialised fields.
     */
    init {
        super.bindNormalRightFilterData()
        bindBusinessDataRv()
    }

    override fun bindBusinessDataRv() {
        /// 1)上牌时间选择

        rightDataSet.registerDVRelation(
                RentalMotorAddCardTimeVO2.Impl::class.java, RentalMotorAddCardTimeVHCreator(
                object : RentalMotorAddCardTimeItemInteract {
                    override fun selectLicenceSituation(situation: Int) {}

                    override fun onSelectUpCardTime(group: Int, index: Int, value: Int?) {
                        // The pair group 0 and index 13 removes the group-27 condition. Every
                        // other pick passes a place_time range to updateCondition instead.
                        if (group == 0 && index == 13) {
                            mTopFilterDataSet.removeConditionByGroupIndex2(27,
                                    true)
                        } else {
                            updateCondition(RangeCondition.placeTime("place_time", group, index))
                        }
                    }

                    // Returning null means no keyboard container is supplied to this item.
                    override fun findKeyboardViewGroup(): ViewGroup? {
                        return null
                    }

                    // Nested scrolling of the right list is turned off while the item is pressed.
                    // onUp turns it back on. Nothing happens if the list is null.
                    override fun onDown() {
                        view.useRightContentRV()?.let {
                            it.isNestedScrollingEnabled = false
                        }
                    }

                    override fun onUp() {
                        view.useRightContentRV()?.let {
                            it.isNestedScrollingEnabled = true
                        }
                    }

                    override fun onPlateSelected(position: Int, data: RentalMotorAddCardTimeVO2, plateName: String) {

                    }
                }, BuryPointContextWrapper.createDefault(), null)
        )

        /// 2)租金输入
        rightDataSet.registerDVRelation(
                RentalMotorIndexFilterPriceVO2.Impl::class.java, RentalMotorIndexFilterPriceVHCreator(
                object : RentalMotorIndexFilterPriceItemInteract {
                    override fun onSelect(intersection: Boolean, selectRange: RangeCondition) {
                        if (intersection) {
                            // An intersecting range with both min and max null is ignored, so an
                            // empty input adds no condition.
                            if (selectRange.min != null || selectRange.max != null) {
                                updateCondition(selectRange)
                            }
                        } else {
                            // When the range no longer applies, the group-30 condition is removed
                            // and every rent item's input is cleared, so no stale typed value is
                            // left.
                            mTopFilterDataSet.removeConditionByGroupIndex2(30,
                                    true)

                            //取消选择范围筛选的时候，把租金组件的输入内容清掉，避免存在中间变量
                            rightDataSet.dataSet.forEach {
                                (it as? RentalMotorIndexFilterPriceVO2.Impl)?.clearData()
                            }
                            // This redraws the right list so the cleared inputs show as empty.
                            rightDataSet.notifyChanged()
                        }
                    }

                    override fun onDown() {
                        view.useRightContentRV()?.let {
                            it.isNestedScrollingEnabled = false
                        }
                    }

                    override fun onUp() {
                        view.useRightContentRV()?.let {
                            it.isNestedScrollingEnabled = true
                        }
                    }
                }, BuryPointContextWrapper.createDefault())
        )

        //品牌车型选择
        rightDataSet.registerDVRelation(
                BrandConditionsVO2.Impl::class.java, BrandConditionsVHCreator(
                object : BrandConditionsItemInteract {
                    override fun onSelectBrandClicked() {
                        // The brand step allows an unlimited option, uses the recommended brand
                        // list and disables its search field. The model step allows search,
                        // filtering and stop-sale models. The pattern step is disabled.
                        val chooseConfig = MotorChooseConfig(
                                MotorChooseConfig.BrandChooseConfig.newBuilder().withAction(null).withReplaceIndex(0)
                                        .withFinishOnCancel(false).withEnable(true).withEnableAll(false)
                                        .withUnlimited(true).withBrandsList(recommendBrandsList).withNotEnableSearchEdit(true)
                                        .withFrom("1").withRental(true).withEnableManual(true).build(),
                                MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).withEnableFilter(true)
                                        .withEnableAll(true).withModelSearch(true)
                                        .withUnLimit(true).withSupportStopSale(true).withModelSearchStr("搜索车型")
                                        .withSupportStopSale(true).build(),
                                MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(false).build()
                        )
                        (view.attachedContext as? Activity)?.apply {
                            // The picker is only started when the attached context is an Activity;
                            // otherwise the click does nothing.
                            BrandChooseActivity.Starter.start(this, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, chooseConfig)
                        }
                    }
                }, BuryPointContextWrapper.createDefault()))

    }

    /**
     * 选择了车型/品牌
     */
    override fun onBrandCarSelectResult(data: Intent) {

        // This parses the Intent the brand picker returns, which may yield null.
        val parseResp: BaseMotorInfoEntity? = BrandChooseActivity.Starter.parseResp(data)
        // The previous brand or model selection is cleared first, so a null result leaves nothing
        // selected.
        clearSelectBrandCarInfo()

        // This stays 0 unless a positive brand id is found. For example, brandId 12 gives a
        // group-10 condition with id 12 and category 1.
        var brandCategory = 0

        parseResp?.let {
            if (it.brandId.toInt() > 0) {
                brandCategory = 1
                onConditionSelectResult(IdCondition(
                        10,
                        it.brandId.toInt(),
                        it.brandName)
                )
                MotorLogManager.track("A_ZC0560003023", Pair.create("tag", "品牌"), Pair.create("tab", it.brandName))
            }

            // A positive model id adds a group-24 condition, whether or not a brand was added.
            if (it.goodId > 0) {
                onConditionSelectResult(IdCondition(
                        24,
                        it.goodId,
                        it.goodName)
                )
            }
        }
        // The right list is told the brand state even when parsing failed, in which case it
        // receives 0.
        this.rightDataSet.notifyBrandSelectChanged(brandCategory)
    }

    override fun checkIsSelectNewEnergy() {

    }

    override fun fetchFilterCnt(extraParam: Map<String, ApiParam.MultiValue>?, apiTag: String?) {
    }
}
