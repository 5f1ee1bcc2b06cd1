package com.ralrarix.motorfans.modules.rentalmotor.list.data

import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult

/**
 * The two header lists of the rental list, fetched together with Flowable.zip: hot brands
 * (kingSearchList) and price ranges (priceList).
 */
class ZipRentalMotorIndexEntity(
    var kingSearchList: ArrayList<IndexHotSearchResult> = ArrayList(),
    var priceList: ArrayList<IndexHotSearchResult> = ArrayList()
)
