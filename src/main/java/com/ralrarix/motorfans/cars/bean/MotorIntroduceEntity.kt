package com.ralrarix.motorfans.cars.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo
import java.io.Serializable

/**
 * Introduction images of a motor (CarportApi.getMotorIntroduce); RequestIntroduceInfoMapper reads
 * imgList.
 */
data class MotorIntroduceEntity(
    @SerializedName("imgList") val imgList: List<ImageInfo>? = null
) : Serializable
