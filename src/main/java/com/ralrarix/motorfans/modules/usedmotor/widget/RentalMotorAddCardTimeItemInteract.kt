/*
 * Host callbacks for a card-time form item: time, licence-status and plate selections keyed by
 * form position, a nullable keyboard container lookup, and onDown/onUp.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup

interface RentalMotorAddCardTimeItemInteract{
    fun onSelectUpCardTime(formPosition: Int, isMonth: Int, value: Int? = -1)

    fun selectLicenceSituation(status: Int)

    fun onPlateSelected(formPosition: Int, vo: RentalMotorAddCardTimeVO2, plate: String)

    fun findKeyboardViewGroup(): ViewGroup?

    fun onDown()

    fun onUp()

}
