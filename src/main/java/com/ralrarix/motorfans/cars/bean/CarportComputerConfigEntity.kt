/*
 * Holds the Gson-mapped fee settings for a car purchase cost calculator: tax rates and fees as raw
 * strings, plus a list of compulsory-insurance bands by engine size. getHeavyTrafficInsurance and
 * getPurchaseTaxValue each reset their cached current* field, compute a fee and store it there.
 * getNecessaryTotal only sums those cached fields, so the compute methods must run first or the
 * total is stale. The vehicle-vessel-tax and licence-fee caches are never set in this class and
 * stay 0 unless set from outside. buildDefaultConfig gives a config whose four string values are
 * all "0".
 */
package com.ralrarix.motorfans.cars.bean

import bt.NumberRounding
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity

data class CarportComputerConfigEntity(
    @SerializedName("licenseFee")
    var licenseFee: String?,
    @SerializedName("taxRate")
    var taxRate: String?,
    @SerializedName("valueAddedTax")
    var valueAddedTax: String?,
    @SerializedName("vehicleVesselTax")
    var vehicleVesselTax: String?,

    @SerializedName("buyCarTrafficList")
    var buyCarTrafficList: ArrayList<ComputerTrafficEntity>? = null,

    //许可使用费用说明
    @SerializedName("licenseFeeDesc")
    var licenseFeeDesc: String? = null,

    //购置税说明
    @SerializedName("purchaseTaxDesc")
    var purchaseTaxDesc: String? = "",

    //交强保险说明
    @SerializedName("trafficInsuranceDesc")
    var trafficInsuranceDesc: String? = null,

    //车船税说明
    @SerializedName("vehicleVesselTaxDesc")
    var vehicleVesselTaxDesc: String? = null,

    //交强保险费
    var currentHeavyTrafficInsurance: Int = 0,

    //车船税
    var currentVehicleVesselTax: Int = 0,

    //购置税
    var currentPurchaseTax: Int = 0,

    //上牌费
    var currentLicenseFee: Int = 0) {

    companion object {
        fun buildDefaultConfig(): CarportComputerConfigEntity {
            return CarportComputerConfigEntity("0", "0", "0", "0")
        }
    }

    /**
     * Returns null unless the list has exactly three bands; with three, an i outside 0..2 throws.
     */
    fun getBuyCarTraffic(i: Int): ComputerTrafficEntity? {
        if (buyCarTrafficList.isNullOrEmpty()) return null
        if (buyCarTrafficList!!.size != 3) return null
        return buyCarTrafficList!![i]
    }

    fun getHeavyTrafficInsurance(carModelInfoEntity: CarModelInfoEntity): String {
        // Reset first, so any failure or missing band leaves 0 in the cache.
        currentHeavyTrafficInsurance = 0
        return try {
            val intCC = carModelInfoEntity.intCC()
            // Three-wheelers take the last band's fee whatever their engine size; a null list
            // gives 0, and an empty list makes last() throw, which the catch turns into "0".
            if ("三轮" == carModelInfoEntity.goodType){
                currentHeavyTrafficInsurance = buyCarTrafficList?.last()?.intTrafficInsurance()?:0
                return currentHeavyTrafficInsurance.toString()
            }
            buyCarTrafficList?.forEach {
                // Bands are half-open, (minCc, maxCc]. With no match, "0" is returned and the
                // stored fee is 0.
                if (intCC > it.minCc && intCC <= it.maxCc) {
                    currentHeavyTrafficInsurance = it.intTrafficInsurance()
                    // Returns the band's raw string, while the cache holds its integer form.
                    return it.trafficInsurance
                }
            }
            "0"
        } catch (e: Exception) {
            "0"
        }
    }


    fun strTaxRate():String{
        // Truncates, not rounds: taxRate "0.125" gives 12.5, then 12, then "12%".
        return (Utility.floatValue(taxRate) * 100).toInt().toString()+"%"
    }


    /**
     * 实时计算
     * 计算购置税
     *
     * @param carModelGroup goodPrice 代表裸车款，actPrice代表成交价
     */
    fun getPurchaseTaxValue(carModelGroup: CarModelInfoEntity?,
                            origPrice: String? = null): Int {
        currentPurchaseTax = 0
        // A null model gives 0 and leaves the cache at 0.
        return carModelGroup?.let {
            try {
                //<=150 免征购置税
                if ((carModelGroup.intCC() <= 150)) {
                    currentPurchaseTax = 0
                    return 0
                }
                // The tax is the price without VAT times the rate, rounded with NumberRounding.
                // For example, a price of 11300 with VAT 0.13 and rate 0.1 gives 11300 / 1.13 =
                // 10000, then 1000. A given origPrice overrides the model's price, and a
                // non-numeric one throws and ends in 0.
                val formula = (NumberRounding.roundToInt(
                    ((origPrice?.toInt() ?: carModelGroup.intActOrGoodPrice()) /
                            (1 + (Utility.floatValue(valueAddedTax))) *
                            Utility.floatValue(taxRate)).toDouble()
                ).apply { currentPurchaseTax = this })

                return formula
            } catch (e: Exception) {
                return 0
            }
        } ?: 0
    }

    fun getNecessaryTotal(): Int {
        return currentPurchaseTax + currentHeavyTrafficInsurance + currentVehicleVesselTax + currentLicenseFee
    }
}
