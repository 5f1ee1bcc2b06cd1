/*
 * Dials the phone number at the chosen list position; a position outside phoneNumbers throws
 * IndexOutOfBoundsException.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.common.utils.Utility

class PhoneCallListener(private val activity: HaloStyleDetailActivity, private val phoneNumbers: ArrayList<String>) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        Utility.makePhoneCall(activity.context, phoneNumbers[position])
    }
}
