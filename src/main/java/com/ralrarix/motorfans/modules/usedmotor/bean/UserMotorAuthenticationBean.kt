/*
 * Holds car and good ids, names and image strings that Gson can fill from JSON keys matching each
 * field name, and that can be passed between Android components as a Parcelable. writeToParcel
 * writes all twelve fields in one fixed order. The Parcel constructor reads them back in that same
 * order, and the CREATOR companion sends unmarshalling into that constructor. showName joins
 * brandName with carName, or with goodName when carName is blank, for display.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserMotorAuthenticationBean() : Parcelable {

    /**
     * This field order is the parcel format. Adding, removing or moving a field here needs the
     * same change in the Parcel constructor, or each later field lands in the wrong property.
     * Nullable Ints go through writeValue so that a null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(carId)
        parcel.writeString(carName)
        parcel.writeValue(brandId)
        parcel.writeValue(goodId)
        parcel.writeString(goodPic)
        parcel.writeString(drivingLicence)
        parcel.writeString(goodName)
        parcel.writeString(brandName)
        parcel.writeString(favCnt)
        parcel.writeValue(certId)
        parcel.writeString(realCarImages)
        parcel.writeString(copyDrivingLicenseImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SerializedName("carId")
    var carId: Int? = null;
    @SerializedName("carName")
    var carName: String? = null;
    @SerializedName("brandId")
    var brandId: Int? = null;
    @SerializedName("goodId")
    var goodId: Int? = null;
    @SerializedName("goodPic")
    var goodPic: String? = null;
    @SerializedName("drivingLicence")
    var drivingLicence: String? = null;
    @SerializedName("goodName")
    var goodName: String? = null;
    @SerializedName("brandName")
    var brandName: String? = null;

    @SerializedName("favCnt")
    var favCnt: String? = null

    @SerializedName("certId")
    var certId: Int? = null

    @SerializedName("realCarImages")
    var realCarImages: String? = null

    @SerializedName("copyDrivingLicenseImages")
    var copyDrivingLicenseImages: String? = null

    /**
     * Reads fields in the order writeToParcel wrote them. readValue returns the boxed Int or null,
     * and as? Int leaves the property null instead of throwing when the value is not an Int.
     */
    constructor(parcel: Parcel) : this() {
        carId = parcel.readValue(Int::class.java.classLoader) as? Int
        carName = parcel.readString()
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        goodId = parcel.readValue(Int::class.java.classLoader) as? Int
        goodPic = parcel.readString()
        drivingLicence = parcel.readString()
        goodName = parcel.readString()
        brandName = parcel.readString()
        favCnt = parcel.readString()
        certId = parcel.readValue(Int::class.java.classLoader) as? Int
        realCarImages = parcel.readString()
        copyDrivingLicenseImages = parcel.readString()
    }



    // Falls back to the good name when the car name is missing or blank
    val showName: String
        get() = (brandName ?: "") + " " + (if (carName.isNullOrBlank()) goodName else carName)

    /**
     * Android looks up this CREATOR field to rebuild instances. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UserMotorAuthenticationBean> {
        override fun createFromParcel(parcel: Parcel): UserMotorAuthenticationBean {
            return UserMotorAuthenticationBean(parcel)
        }

        override fun newArray(size: Int): Array<UserMotorAuthenticationBean?> {
            return arrayOfNulls(size)
        }
    }
}
