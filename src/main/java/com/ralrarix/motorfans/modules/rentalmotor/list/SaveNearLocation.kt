/*
 * Persists a chosen address with LitePal as a NearLocationPO, deleting first so that repeated
 * calls leave one row of type 6.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.NearLocationPO

import org.litepal.LitePal

fun saveNearLocation(impl: ChooseAddressVO2Impl) {
    // replaces the stored location of type 6
    LitePal.deleteAll(NearLocationPO::class.java, "type = ?", 6.toString())
    val po = NearLocationPO(6)
    po.setData(impl, 6)
    po.save()
}
