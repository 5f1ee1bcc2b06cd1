/*
 * Contract a list item uses to report a tap on one of its images, with its index and the image
 * list.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.content.Context
import android.widget.ImageView
import com.ralrarix.motorfans.entity.base.ImageInfo

interface OrderCarDrivingInformationItemInteract {
    fun onItemImageClick(context: Context?, view: ImageView?, index: Int, imageList: List<ImageInfo>?)
}
