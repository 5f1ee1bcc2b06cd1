/*
 * Handles taps on the user's own chat items. A single image opens a one-image preview through the
 * older preview entry. The avatar logs the same tracking event as the other side before opening
 * the profile page. Unlike the left-side handler, it has no block action.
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

/**
 * 自己的消息一些交互操作
 */
internal class ChatDetailRightItemInteract(private val activity: ChatDetailActivity)
    : ChatDetailRightVH2.ItemInteract {

    override fun onSingleImageClick(img: String, orgUrl: String, userId: String, view: View) {
        val info = ImageInfo()
        info.imgUrl = img

        val user = AuthorEntity()
        // The image click still parses a string id and throws NumberFormatException if it is not
        // an integer.
        user.autherid = userId.toInt()

        val d = AllImagesDto.newBuilder()
            .images(listOf(info))
            .type("essay_detail")
            .userInfo(user)
            .collectState(0)
            .build()

        ImagePreviewActivity.oldImagePreview(activity, d, 0, true, null, false)
    }

    override fun onUserPhotoClick(userId: Int) {
        MotorLogManager.track(
            "A_XX0175000792", Pair("userid", "$userId")
        )
        UserBio2Activity.startActivity(activity, userId)
    }

}
