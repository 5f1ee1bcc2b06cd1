/*
 * Builds the used-motorcycle filter screen from a data factory shared by a left navigation data
 * set and a right data set, then registers view-holder creators on the right set so each filter
 * row writes its choice into the top filter data set. The brand row opens a brand, model and
 * pattern chooser, and onBrandCarSelectResult turns its result Intent into brand, model and
 * pattern conditions. checkIsSelectNewEnergy reads the top set and pushes the energy-type flag to
 * both data sets. Kotlin runs the property initializers in declaration order before the init
 * block, so the data sets exist when the rows are registered.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterNavLeftDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterRightDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.factory.IMCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.factory.MUsedMotorFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreMultiSelectMultiConditionVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsItemInteract
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVHCreator
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import com.ralrarix.motorfans.util.JsonUtils
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Supplies the used-motorcycle data factory, data sets and row callbacks to the shared base
 * presenter. All selections end up in mTopFilterDataSet.
 */
class UsedMotorFilterPresenter(view: IMFilterContract.View, recommendBrandsList: ArrayList<BrandEntity>?)
    : IMFilterBasePresenter(view, recommendBrandsList) {

    /**
     * The left and right data sets both receive this one factory instance.
     */
    private val dataFactory: IMCarportFilterDataFactory = MUsedMotorFilterDataFactory(navWindow, recommendBrandsList)
    private val leftNavDataSet: CarportFilterNavLeftDataSet = CarportFilterNavLeftDataSet(dataFactory = dataFactory)
    private val rightDataDataSet: CarportFilterRightDataSet = CarportFilterRightDataSet(navWindow, dataFactory = dataFactory)
    /**
     * An anonymous subclass with no overrides, so the tracker keeps the base class behaviour.
     */
    private val mMCarFilterTrackerImpl: MCarFilterTrackerImpl = object : MCarFilterTrackerImpl() {}

    /**
     * This block runs after the four properties above are set. Moving it above them would leave
     * rightDataDataSet null when bindBusinessDataRv registers on it.
     */
    init {
        bindNormalRightFilterData()
        bindBusinessDataRv()
    }

    /**
     * A null condition is ignored. Otherwise isAdd picks between adding the condition to the top
     * filter set and removing it.
     */
    private fun updateTopFilterCondition(groupId: Int, isAdd: Boolean, condition: BaseCondition?){
        condition?.run {
            if(isAdd){
                mTopFilterDataSet.addCondition(this)
            } else {
                mTopFilterDataSet.removeCondition(this)
            }
        }
    }

    override fun bindBusinessDataRv() {
        val brandClickListener = object : BrandConditionsItemInteract {

            override fun onSelectBrandClicked() {
                // Replace index 0 and the unlimited option let the chooser return "no brand". The
                // recommended brands are passed in as the list, and the search edit is turned off.
                val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                        .withAction(null as String?)
                        .withReplaceIndex(0)
                        .withFinishOnCancel(false)
                        .withEnable(true)
                        .withEnableAll(false)
                        .withUnlimited(true) // 品牌不限
                        .withBrandsList(recommendBrandsList)
                        .withFrom("二手车列表")
                        .withNotEnableSearchEdit(true)
                        .withEnableManual(true)
                        .build()
                // Allows the unlimited and all options, model search with its hint text, and
                // models no longer on sale.
                val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                        .withEnable(true)
                        .withEnableFilter(true)
                        .withEnableAll(true) // 车款不限
                        .withModelSearch(true)
                        .withUnLimit(true)
                        .withSupportStopSale(true)
                        .withModelSearchStr("搜索车型")
                        .withSupportStopSale(true)
                        .build()
                val pattenModelChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(true)
                        .build()

                // These two flags are set on the built object directly rather than through the
                // builder.
                pattenModelChooseConfig.isUM=true;
                pattenModelChooseConfig.businessName="二手车列表";
                val motorChooseConfig = MotorChooseConfig(brandChooseConfig, modelChooseConfig, pattenModelChooseConfig)
                (view.attachedContext as? AppCompatActivity)?.let {
                    BrandChooseActivity.Starter.start(it, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, motorChooseConfig)
                }
            }
        }
        rightDataDataSet.registerDVRelation(BrandConditionsVO2.Impl::class.java,
                BrandConditionsVHCreator(brandClickListener, BuryPointContextWrapper.createDefault()))

        // Each add or remove made in a multi-select list is forwarded straight to the top filter
        // set.
        rightDataDataSet.registerDVRelation(ConditionListEntity.MultiConditionListEntity::class.java,
                MoreMultiSelectMultiConditionVH.Creator(object : MoreMultiSelectMultiConditionVH.ItemInteract {
                    override fun onSelectedChanged(id: Int, isAdd: Boolean, condition: BaseCondition?) {
                        updateTopFilterCondition(id, isAdd, condition)
                    }
                }, 3))

        rightDataDataSet.registerDVRelation(MotorUsedYearVO2.Impl::class.java,
                MotorUsedYearVHCreator(object : MotorUsedYearItemInteract {
                    override fun onSelectUsedYear(startIndex: Int, endIndex: Int) {
                        try {
                            // The year group is removed before anything else, so the top set never
                            // holds two year ranges at once.
                            mTopFilterDataSet.removeConditionByGroupIndex2(1001)
                            val pair = SearchSeekTransform.indexToYear(startIndex, endIndex)
                            val min = pair.first
                            val max = pair.second
                            // When both ends map to null, no year bound is set, so only the group
                            // removal with the true flag runs.
                            if (min == null && max == null) {
                                mTopFilterDataSet.removeConditionByGroupIndex2(1001, true)
                            } else {
                                val condition = RangeCondition.usedYear(min, max)
                                mTopFilterDataSet.addCondition(condition)
                            }
                        } catch (e: Exception) {
                            L.e(e.toString())
                            mTopFilterDataSet.removeConditionByGroupIndex2(1001)
                        }
                    }

                    // Builds the label from the same index pair that onSelectUsedYear converts, so
                    // the label and the condition agree.
                    override fun getSelectedTitle(startIndex: Int, endIndex: Int): String {
                        return SearchSeekTransform.getYearDesc(startIndex, endIndex)
                    }

                    override fun onDown() {

                    }

                    override fun onUp() {

                    }

                }))

        // Mileage works like the year row but uses group 26 and
        // SearchSeekTransform.indexToDistance.
        rightDataDataSet.registerDVRelation(UsedMotorIndexMultipleMileageFilterVO2.Impl::class.java,
                UsedMotorIndexMultipleMileageFilterVHCreator(object : UsedMotorIndexMultipleMileageFilterItemInteract {
                    override fun onSelectMileAge(startIndex: Int, endIndex: Int) {
                        try {
                            mTopFilterDataSet.removeConditionByGroupIndex2(26)
                            val pair = SearchSeekTransform.indexToDistance(startIndex, endIndex)
                            val min = pair.first
                            val max = pair.second
                            if (min == null && max == null) {
                                mTopFilterDataSet.removeConditionByGroupIndex2(26, true)
                            } else {
                                // The condition is built under the "mileage" key with whichever
                                // bounds are non-null, so an open-ended range is allowed.
                                val condition = RangeCondition.mileage("mileage", min, max)
                                mTopFilterDataSet.addCondition(condition)
                            }
                        } catch (e: Exception) {
                            // On failure the mileage group is dropped, the same as for the year
                            // row.
                            L.e(e.toString())
                            mTopFilterDataSet.removeConditionByGroupIndex2(26)
                        }
                    }

                    override fun onDown() {

                    }

                    override fun onUp() {

                    }
                }, BuryPointContextWrapper.createDefault()))

        rightDataDataSet.registerDVRelation(UsedMotorIndexFilterPriceVO2.Impl::class.java,
                UsedMotorIndexFilterPriceVHCreator(object : UsedMotorIndexFilterPriceItemInteract {
                    override fun onSelect(isSelected: Boolean, selectRange: RangeCondition) {
                        // The "不限" entry is matched by its display text. Choosing it removes the
                        // range and marks the price group as not chosen, instead of adding a
                        // condition.
                        if (selectRange.displayText == "不限") {
                            removeCondition(selectRange)
                            mTopFilterDataSet.updateNoChooseCondition(selectRange)
                        } else if (isSelected) {
                            mTopFilterDataSet.updateCondition(selectRange)
                        } else {
                            // Deselecting a price clears price group 2 and resets every price row
                            // in the right data set. notifyChanged then redraws the rows with
                            // their cleared state.
                            mTopFilterDataSet.removeConditionByGroupIndex2(2, true)
                            rightDataDataSet.dataSet.forEach {
                                (it as? UsedMotorIndexFilterPriceVO2.Impl)?.clearData()
                            }
                            rightDataDataSet.notifyChanged()
                        }
                    }

                    override fun onDown() {

                    }

                    override fun onUp() {

                    }
                }, BuryPointContextWrapper.createDefault(), 0, true))
    }

    /**
     * The top set decides whether a new-energy type is selected. Both data sets get the same flag,
     * so the left and right panes stay in step.
     */
    override fun checkIsSelectNewEnergy() {
        val contains = mTopFilterDataSet.isContainsNewEnergyType()
        leftNavDataSet.notifyEnergyTypeChanged(contains)
        rightDataDataSet.notifyEnergyTypeChanged(contains)
    }

    override fun onBrandCarSelectResult(data: Intent) {
        // The previous brand, model and pattern selection is cleared first. Each result therefore
        // replaces the last one instead of adding to it.
        clearSelectBrandCarInfo()
        val brandChooseResp = BrandChooseActivity.Starter.parseResp(data)
        var multiSelect: List<MotorStyleModelEntity> = arrayListOf()
        // Pattern multi-selection arrives as a JSON extra. A missing or blank string leaves the
        // list empty.
        val multiSelectJsonStr = data.getStringExtra("flag_result_multi_patten_json_str")
        if(!multiSelectJsonStr.isNullOrBlank()) {
            multiSelect = JsonUtils.jsonToList(multiSelectJsonStr, MotorStyleModelEntity::class.java)
        }

        // All three condition kinds are added only when the response parses. A null response adds
        // nothing.
        brandChooseResp?.apply {
            this.brandId?.run {
                // Only a brand id above zero becomes a brand condition; an id of zero or less adds
                // nothing.
                if (toInt() > 0) {
                    mTopFilterDataSet.addCondition(IdCondition.brand(toInt(), brandName))
                }
            }
            if(goodId > 0){
                mTopFilterDataSet.addCondition(IdCondition.carModel(goodId, goodName))
            }
            // Example: a response with brand 12, model id 0 and two patterns adds the brand
            // condition and two pattern conditions, but no model condition.
            if (multiSelect.isNotEmpty()) {
                for (selectPattenModel in multiSelect) {
                    val condition = IdCondition.pattenModel(selectPattenModel.carId, selectPattenModel.goodsCarName)
                    mTopFilterDataSet.addCondition(condition)
                }
            }
        }
        // Sends 1 whenever a response was parsed, even if none of its ids produced a condition,
        // and 0 when there was none.
        rightDataDataSet.notifyBrandSelectChanged(if(brandChooseResp == null) 0 else 1)
        // The top filter view is shown only while at least one condition remains.
        view.visibleTopFilterView(mTopFilterDataSet.count > 0)
    }

    override fun fetchFilterCnt(map: Map<String, ApiParam.MultiValue>?, str: String?) {

    }

    /**
     * These return the instances created at construction, so callers share the same data sets the
     * view holders were registered on.
     */
    override fun getDataFactory(): IMCarportFilterDataFactory = dataFactory

    override fun getLeftNavDataSet(): CarportFilterNavLeftDataSet = leftNavDataSet

    override fun getRightDataDataSet(): CarportFilterRightDataSet = rightDataDataSet

    override fun getMMCarFilterTrackerImpl(): MCarFilterTrackerImpl = mMCarFilterTrackerImpl
}
