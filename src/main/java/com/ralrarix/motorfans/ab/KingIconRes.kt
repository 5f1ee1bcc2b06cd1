package com.ralrarix.motorfans.ab

import androidx.annotation.DrawableRes

/**
 * Local icons of the home-screen grid entries (see [AbCasesV313.strategy]), one per entry.
 *
 * The icon images themselves are not in this tree's drawables, so every entry is 0, which
 * HomeTopItem treats as "no local icon". Put the drawable ids here once the images are added.
 */
object KingIconRes {
    @DrawableRes @JvmField val motorBarn: Int = 0
    @DrawableRes @JvmField val money: Int = 0
    @DrawableRes @JvmField val rank: Int = 0
    @DrawableRes @JvmField val agency: Int = 0
    @DrawableRes @JvmField val fixShop: Int = 0
    @DrawableRes @JvmField val mall: Int = 0
    @DrawableRes @JvmField val secondHand: Int = 0
    @DrawableRes @JvmField val examSubject: Int = 0
    @DrawableRes @JvmField val enroll: Int = 0
    @DrawableRes @JvmField val college: Int = 0
    @DrawableRes @JvmField val sellNew: Int = 0
    @DrawableRes @JvmField val rental: Int = 0
    @DrawableRes @JvmField val newMotor: Int = 0
    @DrawableRes @JvmField val mYQ: Int = 0
    @DrawableRes @JvmField val nearbyMYQ: Int = 0
    @DrawableRes @JvmField val tJChooseCar: Int = 0
    @DrawableRes @JvmField val consumerLoan: Int = 0
    @DrawableRes @JvmField val driverRank: Int = 0
    @DrawableRes @JvmField val addOil: Int = 0
    @DrawableRes @JvmField val violationInquiry: Int = 0
    @DrawableRes @JvmField val allItem: Int = 0
}
