/*
 * Carries the display values for a style's appearance images, including name, vendor price, sale
 * status, color label and expand state. Impl takes them from its constructor. The var members let
 * callers change the sale status, color label, display flag and expand state after creation.
 */
package com.ralrarix.motorfans.cars.vovh

interface MotorImageAppearanceVHVO2 {
    fun typecontent(): String?
    fun vendorPriceStr(): String?
    val  imageList: List<BigImageVO2Impl>
    var   saleStatus: Int?
   var colorName: String?
   var   isDisplayColorName: Boolean
    var isOpenExpand: Boolean
    /** Pedal area and seat-bucket volume of the style, filled only for the space group. */
    val pedalAreaInfo: String?
    val bucketVolumeInfo: String?

    class Impl(val carName: String,
               private val vendorPrice: String?,
               override var saleStatus: Int?,
               val list: List<BigImageVO2Impl>,
               override var colorName: String?,
               override var   isDisplayColorName: Boolean,
               override var isOpenExpand:Boolean=false,
               override val pedalAreaInfo: String? = null,
               override val bucketVolumeInfo: String? = null
    ) : MotorImageAppearanceVHVO2 {
        // The type content is the car name passed to the constructor.
        override fun typecontent(): String {
            return carName
        }

        override fun vendorPriceStr(): String? {
            return vendorPrice
        }
        override val imageList: List<BigImageVO2Impl>
            get() = list
        // The string shows neither the pedal and bucket values nor type.
        override fun toString(): String {
            return "Impl(carName='$carName', vendorPrice=$vendorPrice, saleStatus=$saleStatus, list=$list, colorName=$colorName, isDisplayColorName=$isDisplayColorName, isOpenExpand=$isOpenExpand)"
        }

        // type is not in the constructor, so it stays null until it is assigned.
        var type: String? = null
    }

}
