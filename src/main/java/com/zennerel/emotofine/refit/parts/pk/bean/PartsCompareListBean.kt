/*
 * Gson-mapped, Parcelable record for one part in a comparison list, carrying its name, picture,
 * price and spec values as strings.
 */
package com.zennerel.emotofine.refit.parts.pk.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PartsCompareListBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("goodPic")
    var goodPic: String? = null,
    @SerializedName("goodPrice")
    var goodPrice: String? = null,
    @SerializedName("partId")
    var partId: String? = "",//备件id
    @SerializedName("goodName")
    var goodName: String? = "",
    @SerializedName("batteryVoltage")
    var batteryVoltage: String? = "",//电池电压
    @SerializedName("batteryCapacity")
    var batteryCapacity: String? = "", //电池容量
    @SerializedName("ratedSpeed")
    var ratedSpeed: String? = "", //额定转速
    @SerializedName("ratedPoweer")
    var ratedPoweer: String? = "",//额定功率
    @SerializedName("tireWidth")
    var tireWidth: String? = "",//轮胎宽度
    @SerializedName("faltTatio")
    var faltTatio: String? = "",//扁平比 高比宽
    @SerializedName("realConfig")
    var realConfig:  String? = "",//真实配置
    var historySaveTime:Long = 0L
) : Parcelable
