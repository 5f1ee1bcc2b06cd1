/*
 * Holds officer status strings that Gson fills from the given JSON keys, plus two checks that
 * compare them against fixed codes.
 */
package com.ralrarix.motorfans.modules.account

import com.google.gson.annotations.SerializedName

class OfficerInfoEntity {

    @SerializedName("increaseOfficeStatus")
    var increaseOfficeStatus: String? = null

    @SerializedName("policeOfficerStatus")
    var policeOfficerStatus: String? = null

    @SerializedName("commentOfficerStatus")
    var commentOfficerStatus: String? = null

    @SerializedName("specialOfficerStatus")
    var specialOfficerStatus: String? = null

    @SerializedName("hoopMasterStatus")
    var hoopMasterStatus: String? = null


    @SerializedName("tunerCultureExpertStatus")
    var tunerCultureExpertStatus: String? = null


    /**
     * True only for exactly "0"; null or any other value gives false.
     */
    fun commentOfficerStatusFlag() = "0" == commentOfficerStatus

    /**
     * True for "0" or "1"; null gives false.
     */
    fun specialOfficerStatusFlag() = "0" == specialOfficerStatus ||
            "1" == specialOfficerStatus


}
