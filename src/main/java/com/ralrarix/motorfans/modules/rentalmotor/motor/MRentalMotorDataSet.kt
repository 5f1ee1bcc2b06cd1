/*
 * Builds the list data for the rental motorcycle detail page as one wrapper over seven sub data
 * sets. They are added in init in a fixed order, and that order is their order on screen. Each
 * section is created lazily through its accessor. bindDetailInfo fills the first four sections and
 * stores the entity that bindStoreRentalListInfo later needs. Every bind groups its edits in a
 * transaction and then calls notifyChanged.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorReportVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalPriceContainerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MRentalMotorDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {


    /**
     * Set only by bindDetailInfo. While it is null, bindStoreRentalListInfo does nothing.
     */
    var rentalInfo: RentalDetailEntity? = null


    /**
     * 标题
     */
    private val titleServiceData = lazy { Pandora.real<DataSet.Data>() }


    /**
     * 简介
     */
    private val descData = lazy { Pandora.real<DataSet.Data>() }

    /**
     * 价格
     */
    private val priceData = lazy { Pandora.real<DataSet.Data>() }


    /**
     * 车辆检测报告
     */
    private val reportData = lazy { Pandora.real<DataSet.Data>() }


    /**
     * 门店信息
     */
    private val storeDataSection = lazy { Pandora.real<DataSet.Data>() }


    /**
     * 推荐的车辆
     */
    private val recommendTitleSection = lazy { Pandora.real<DataSet.Data>() }


    /**
     * 推荐的车辆
     */
    private val recommendRentalListSection = lazy { Pandora.real<DataSet.Data>() }

    /**
     * The addSub calls fix the section order in the list. The lazy fields are declared above this
     * block, so they are already initialised when these accessors run.
     */
    init {
        addSub(titleServiceSection())//标题
        addSub(descSection())//简介
        addSub(priceSection())//价格
        addSub(reportSection())//车辆检测报告
        addSub(storeSection())//门店信息
        addSub(recommendTitleSection())//推荐
        addSub(recommendRentalListSection())
    }

    /**
     * Each accessor returns the value of its lazy holder; the first access happens in init, which
     * creates the section there.
     */
    fun descSection(): RealDataSet<DataSet.Data> {
        return descData.value
    }

    fun priceSection(): RealDataSet<DataSet.Data> {
        return priceData.value
    }

    /**
     * These four sections are not cleared here, so every call adds one more item to each of them.
     */
    fun bindDetailInfo(info: RentalDetailEntity) {
        rentalInfo = info
        startTransaction()
        //租赁商头部
        titleServiceSection().add(
            MRentalMotorAgencyVO2.Impl(
                info
            )
        )

        //车辆简介
        descSection().add(
            MRentalMotorDescVO2.Impl(
                info
            )
        )
        //价格
        //只有单价不为空才展示
        if (info.rentalCarPriceDetailVO != null) {
            // The price item is added only when the price detail is present; otherwise the price
            // section stays empty.
            priceSection().add(
                MRentalPriceContainerVO2.Impl(
                    info
                )
            )
        }

        //车辆检测报告
        reportSection().add(
            MRentalMotorReportVO2.Impl(
                "车源信息由发布者提供，平台不对交易行为负责。如发现虚假诈骗信息，请及时举报，平台将严肃处理。"
            )
        )

        endTransaction()
        notifyChanged()
    }


    fun bindRecommendRentalList(recommendRentalCarList: List<RentalDetailEntity>) {
        // An empty list changes nothing, so any recommendations already shown stay in place.
        if (recommendRentalCarList.isNotEmpty()) {
            startTransaction()

            recommendTitleSection().add(
                UsedMotorSubHeaderRecommendVO2.Impl()
            )
            // The list section is emptied before refilling, so it holds exactly the cars from the
            // latest call, in the given order.
            recommendRentalListSection().clearAllData()
            recommendRentalCarList.forEach {
                recommendRentalListSection().add(
                    RentalMotorListItemVO2.Impl(
                        it
                    )
                )
            }

            endTransaction()
            notifyChanged()
        }
    }


    /**
     * Builds a single store item from the stored detail info plus the given car list. For example,
     * onRentalNum "12" gives 12, while "n/a" gives 0 because toIntOrNull returns null. A null
     * viewCnt gives 0.
     */
    fun bindStoreRentalListInfo(rentalCarList: List<RentalDetailEntity>) {
        if (rentalInfo != null) {
            val info = rentalInfo!!
            startTransaction()
            // Clearing first means a repeat call replaces the store item instead of adding a
            // second one.
            storeSection().clearAllData()

            storeSection().add(
                MRentalAgencySectionVO2.Impl(
                    info,
                    rentalCarList,
                    info.onRentalNum.toIntOrNull() ?: 0,
                    info.viewCnt?.toInt() ?: 0
                )
            )

            endTransaction()
            notifyChanged()

        }
    }

    fun recommendRentalListSection(): RealDataSet<DataSet.Data> {
        return recommendRentalListSection.value
    }

    fun recommendTitleSection(): RealDataSet<DataSet.Data> {
        return recommendTitleSection.value
    }

    fun reportSection(): RealDataSet<DataSet.Data> {
        return reportData.value
    }

    fun storeSection(): RealDataSet<DataSet.Data> {
        return storeDataSection.value
    }

    fun titleServiceSection(): RealDataSet<DataSet.Data> {
        return titleServiceData.value
    }
}
