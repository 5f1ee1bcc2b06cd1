/*
 * Dials the number at the clicked position in the captured list. A position outside the list
 * throws from the list lookup.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.common.utils.Utility

class HaloStyleCallPhoneListener(private val activity: HaloStyleDetailActivity, private val list: ArrayList<String>) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        Utility.makePhoneCall(activity.context, list[position])
    }
}
