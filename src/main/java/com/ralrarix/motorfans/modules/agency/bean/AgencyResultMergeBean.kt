package com.ralrarix.motorfans.modules.agency.bean

import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity

/**
 * The agency detail's motor and activity lists, merged from several requests before
 * AgencyDetailDataSet.bindMotorAndActInfo shows them: new cars, new cars with a fixed price (YKJ),
 * used cars, test-drive models, activities and rental motors. Any list may be null.
 */
data class AgencyResultMergeBean(
    val newCarList: List<SaleCarEntity>? = null,
    val newCarYKJList: List<SaleCarEntity>? = null,
    val usedCarList: List<RecommendUsedMotorEntity>? = null,
    val driverTestList: List<MotorModelEntity>? = null,
    val activityList: List<AgencyActivityVO2Impl>? = null,
    val rentalList: List<RentalDetailEntity>? = null
)
