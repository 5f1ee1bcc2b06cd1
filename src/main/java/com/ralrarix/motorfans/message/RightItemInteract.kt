/*
 * Handles taps on right-side chat rows. An image tap builds a one-image preview model carrying the
 * user's author id and opens it through the older preview entry point. An avatar tap logs a
 * tracking event and then opens that user's bio page.
 */
package com.ralrarix.motorfans.message

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.message.vh.ChatDetailRightVH2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

public class RightItemInteract(private val chatActivity: ChatDetailActivity) :
    ChatDetailRightVH2.ItemInteract {
    override fun onSingleImageClick(img: String, orgUrl: String, userId: String, view: View) {
        val info = ImageInfo()
        info.imgUrl = img
        val autherid1 = AuthorEntity()
        // toInt throws NumberFormatException on a non-numeric user id.
        autherid1.autherid = userId.toInt()
        val imagesDto: AllImagesDto =
            AllImagesDto.newBuilder()
                .images(listOf(info)).type("essay_detail")
                .userInfo(autherid1)
                .collectState(0)
                .build()
        ImagePreviewActivity.oldImagePreview(
            chatActivity,
            imagesDto,
            0,
            true,
            null,
            false
        )
    }

    /**
     * Here the user id already arrives as an Int, so no parsing is needed.
     */
    override fun onUserPhotoClick(i: Int) {
        MotorLogManager.track(
            "A_XX0175000792", Pair<String, String>("userid", i.toString())
        )
        UserBio2Activity.startActivity(chatActivity, i)
    }

}
