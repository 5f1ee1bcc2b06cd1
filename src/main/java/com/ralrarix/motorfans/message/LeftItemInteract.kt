/*
 * Handles taps on left-side chat rows. An image tap opens a one-image preview tied to the sender's
 * author id. An avatar tap logs a tracking event and then opens that user's bio page. The block
 * button hands off to the chat activity.
 */
package com.ralrarix.motorfans.message

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.message.vh.ChatDetailLeftVH2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

public class LeftItemInteract(private val chatActivity: ChatDetailActivity) :
    ChatDetailLeftVH2.ItemInteract {
    override fun onSingleImageClick(img: String, orgUrl: String, userId: String, view: View) {
        val info = ImageInfo()
        info.imgUrl = img
        val autherid1 = AuthorEntity()
        // toInt throws NumberFormatException if the user id is not a decimal integer.
        autherid1.autherid = userId.toInt()
        val imagesDto: AllImagesDto =
            AllImagesDto.newBuilder()
                .images(listOf(info)).type("essay_detail")
                .userInfo(autherid1)
                .collectState(0)
                .build()
        ImagePreviewActivity.newInstance(
            chatActivity,
            imagesDto,
            0,
            true,
            false
        )
    }

    override fun onUserPhotoClick(userId: String) {
        MotorLogManager.track(
            "A_XX0175000792", Pair<String, String>("userid", userId)
        )
        UserBio2Activity.startActivity(chatActivity, userId.toInt())
    }

    /**
     * The string argument is ignored.
     */
    override fun onBlackBtn(s: String?) {
        chatActivity.blackClick()
    }
}
