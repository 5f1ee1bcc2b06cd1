/*
 * Holds a vehicle model's attributes as Gson-deserialized nullable strings and turns four of them
 * into display text, using "-" when a value is missing. The helpers only read the mutable
 * properties, so each result follows the last assigned value.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.annotations.SerializedName

/**
 * Description: 车型状态 - 属性
 *
 */
data class AttrVO(
    @SerializedName("engine")
    var engine: String? = null,
    @SerializedName("goodAllWeight")
    var goodAllWeight: String? = null,
    @SerializedName("goodBatteryType")
    var goodBatteryType: String? = null,
    @SerializedName("goodCoolDown")
    var goodCoolDown: String? = null,
    @SerializedName("goodCylinder")
    var goodCylinder: String? = null,
    @SerializedName("goodEndurance")
    var goodEndurance: String? = null,
    @SerializedName("goodEngineStructure")
    var goodEngineStructure: String? = null,
    @SerializedName("goodMaxHorse")
    var goodMaxHorse: String? = null,
    @SerializedName("goodMaxSpeed")
    var goodMaxSpeed: String? = null,
    @SerializedName("goodMotorMaxPower")
    var goodMotorMaxPower: String? = null,
    @SerializedName("goodTravel")
    var goodTravel: String? = null,
    @SerializedName("goodVolume")
    var goodVolume: String? = null,
    @SerializedName("energyType")
    var energyType: String? = null
) {
    /**
     * Only null or empty gives "-". A blank string such as " " or a "0" is returned unchanged.
     */
    fun strGoodBatteryType() : String {
        return when {
            goodBatteryType.isNullOrEmpty() -> "-"
            else -> goodBatteryType ?: ""
        }
    }

    fun strGoodEndurance() : String {
        return when {
            goodEndurance.isNullOrEmpty() -> "-"
            // Catches whitespace-only text, so "  " yields "-". The next branch maps exactly "0"
            // to "-", while "0.0" passes through.
            goodEndurance.isNullOrBlank() -> "-"
            "0" == goodEndurance -> "-"
            else -> goodEndurance ?: ""
        }
    }

    fun strGoodMaxSpeed() : String {
        return when {
            goodMaxSpeed.isNullOrEmpty() -> "-"
            // Same rules as strGoodEndurance: null, empty, blank or exactly "0" all show "-".
            goodMaxSpeed.isNullOrBlank() -> "-"
            "0" == goodMaxSpeed -> "-"
            else -> goodMaxSpeed ?: ""
        }
    }

    /**
     * Like strGoodBatteryType, only null or empty becomes "-", so "0" is shown as "0".
     */
    fun strGoodMotorMaxPower() : String {
        return when {
            goodMotorMaxPower.isNullOrEmpty() -> "-"
            else -> goodMotorMaxPower ?: ""
        }
    }
}
