/*
 * Builds one recycler list out of five sub-data-sets shown in a fixed order: nearby agencies,
 * related cars, used-car title, used-car items and a used-car "more" button. Each setter rewrites
 * only its own section and then calls notifyChanged on the wrapper, so sections can be filled
 * independently and in any order as their data arrives.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVO2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class HaloStyleIndexDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    val agencyListDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    private val relatedCarListData: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    private val usedCarTitleSectionData: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>();
    }

    private val usedCarHotSameData: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>();
    }

    private val usedCarMoreData: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>();
    }

    /**
     * The order of addSub calls sets the display order of the sections in the list.
     */
    init {
        addSub(agencyListDataSet);
        addSub(relatedCarListData)
        addSub(usedCarTitleSectionData)
        addSub(usedCarHotSameData)
        addSub(usedCarMoreData)
    }

    /**
     * Replaces the whole agency section with a location-permission prompt instead of agency rows.
     */
    fun bindLocationErrorView() {
        agencyListDataSet.startTransaction()
        agencyListDataSet.clearAllData()
        agencyListDataSet.add(LocationPermissionErrorVO2.Impl("为展示您附近的经销商", "需要您开启位置权限"))
        agencyListDataSet.endTransaction()
        notifyChanged()
    }

    fun setAgencyList(agencyList: List<Agency>?, nearestCount: String? = null) {
        // At most five agencies are shown; longer lists are trimmed below.
        val maxCount = 5;
        var newAgencyList = agencyList
        if (newAgencyList.isNullOrEmpty()) {
            newAgencyList = arrayListOf();
        }

        if (newAgencyList.size > maxCount) {
            newAgencyList = newAgencyList.subList(0, maxCount)
        }

        agencyListDataSet.startTransaction()
        agencyListDataSet.clearAllData()

        if (newAgencyList.isEmpty()) {
            val placeHolder = arrayListOf<DataSet.Data>();
            placeHolder.add(DiscountEmptyVO2.Impl("没有销售当前款型的经销商"))
            agencyListDataSet.setData(placeHolder);
        } else {
            // The city hint row is added only when there is at least one agency, above the agency
            // rows.
            if (nearestCount != null) {
                agencyListDataSet.add(AgencyCityHintVO2.Impl(nearestCount))
            }
            newAgencyList.forEach {
                agencyListDataSet.add(SimpleAgencyItemVO2.Impl(it))
            }
        }

        // Checked after trimming, so the button appears for exactly five or more agencies: 7
        // agencies become 5 rows plus the button, while 4 agencies show no button.
        if (newAgencyList.size >= maxCount) {
            agencyListDataSet.add(MotorMoreSectionButtonVO2.Impl(1));
        }
        // The transaction ends without notifying, and the explicit notifyChanged after it
        // refreshes the wrapper.
        agencyListDataSet.endTransactionSilently()
        notifyChanged()

    }

    /**
     * An empty list leaves any previously set related-car section unchanged and sends no
     * notification.
     */
    fun setRelatedMotors(list: List<MotorDetailRecommendCar>) {
        if (list.isNotEmpty()) {
            // The caller must pass an ArrayList at runtime, otherwise this cast throws
            // ClassCastException.
            val newData: ArrayList<MotorDetailRecommendCar> = list as ArrayList<MotorDetailRecommendCar>
            val vo = CarportCompeteCollectionVO2.Impl(newData)
            relatedCarListData.setData(listOf<DataSet.Data>(vo))
        }
    }

    /**
     * All three used-car sections are cleared first, so a null or empty list removes the used-car
     * block entirely.
     */
    fun setUsedListData(list: List<RecommendUsedMotorEntity>?) {
        usedCarTitleSectionData.clearAllData()
        usedCarHotSameData.clearAllData()
        usedCarMoreData.clearAllData()
        var subData: List<RecommendUsedMotorEntity>? = list
        if (subData.isNullOrEmpty()) {
            notifyChanged()
            return
        }
        usedCarTitleSectionData.setData(listOf(MotorIndexSectionVO2.Impl("二手摩托",
                displayMoreIcon = false, sectionType = 1)))

        // At most six used cars are listed.
        if (subData.size > 6) {
            subData = subData.subList(0, 6)
        }

        // Every item except the last gets a divider: with 3 items, indices 0 and 1 show one and
        // index 2 does not.
        for (index in subData!!.indices) {
            usedCarHotSameData.add(UsedMotorIndexListItemVO2.Impl(subData!![index],
                    showDivider = index < subData!!.size - 1))
        }
        usedCarMoreData.setData(listOf(MotorMoreSectionButtonVO2.Impl()))
        notifyChanged()
    }

    /**
     * Only clears the data; no notifyChanged is issued here.
     */
    fun clearAgencyList() {
        agencyListDataSet.clearAllData()
    }
}
