/*
 * Builds the driving-school detail list as one wrapper data set made of five sub data sets, which
 * hold the banner, shop intro, class, type description and recommendation sections.
 * bindDrivingInfo rebuilds the first four sections from a single ExamEnrollDTO. bindRecommendList
 * adds recommended schools to the last section. The recommendation section sits after the other
 * four sections, so recommendations always show below the detail sections.
 */
package com.ralrarix.motorfans.cars.driving.detail

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailBannerVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTypeVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.mine.PersonalityRecommendHelper
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class DrivingTestDetailDataSet:PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    val bannerDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val introDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val classDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val typeDescDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    private val recommendListDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    /**
     * The order of the addSub calls sets the order of the sections in the combined list, so
     * reordering these calls reorders the screen.
     */
    init {
        addSub(bannerDataSet)
        addSub(introDataSet)
        addSub(classDataSet)
        addSub(typeDescDataSet)
        addSub(recommendListDataSet)
    }

    fun bindDrivingInfo(info:ExamEnrollDTO){
        // The clears and adds run inside one transaction so that listeners get a single
        // notifyChanged at the end and never a half-built list.
        startTransaction()
        bannerDataSet.clearAllData()
        introDataSet.clearAllData()
        classDataSet.clearAllData()
        // recommendListDataSet is not cleared here, so rebinding the detail info keeps the
        // recommendations already loaded.
        typeDescDataSet.clearAllData()

        bannerDataSet.add(DrivingDetailBannerVO2.Impl(info))
        introDataSet.add(DrivingDetailShopInfoVO2.Impl(info))

        // The class and type sections are filled only for VIP-style info; otherwise they stay
        // empty after the clears above.
        if (info.isVipStyle()){
            classDataSet.add(DrivingDetailClassWrapperVO2.Impl(info))
            typeDescDataSet.add(DrivingDetailTypeVO2.Impl())
        }
        endTransaction()
        notifyChanged()
    }

    fun bindRecommendList(list:List<ExamEnrollDTO>?, page: Int){

        // The title text depends on the recommendation flag stored under KEY_FEED_RECOMMEND and
        // checked by PersonalityRecommendHelper.checkIsOpen, so the list is built inside the
        // dataStoreGet callback.
        dataStoreGet(MainApplication.getInstance(), KEY_FEED_RECOMMEND,"1"){ recommStatus ->
            val title = when(PersonalityRecommendHelper.checkIsOpen(recommStatus)){
                true -> "推荐驾校"
                else -> "精选驾校"
            }
            startTransaction()
            // The title header is added only for page 1 with a non-empty list; later pages append
            // only school items under the same header.
            if(!list.isNullOrEmpty() && page == 1) {
                recommendListDataSet.add(DrivingDetailTitleVO2.Impl(title))
            }
            list?.forEach {
                recommendListDataSet.add(
                    DrivingSchoolMainItemVO2.Impl(it)
                )
            }
            endTransaction()
            notifyChanged()
            null
        }

    }


}
