/*
 * Handles taps on another user's chat items by forwarding them to the owning chat screen. The
 * block button goes back to the activity, and a single image opens a one-image preview. The avatar
 * first logs a tracking event and then opens that user's profile page. It holds no state besides
 * the activity reference.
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

/**
 * 别人的消息的一些交互操作
 */
internal class ChatDetailLeftItemInteract(private val activity: ChatDetailActivity)
    : ChatDetailLeftVH2.ItemInteract {

    /**
     * The passed user id is not used here.
     */
    override fun onBlackBtn(userId: String?) {
        activity.blackClick()
    }

    override fun onSingleImageClick(img: String, orgUrl: String, userId: String, view: View) {
        val info = ImageInfo()
        info.imgUrl = img

        val user = AuthorEntity()
        // toInt throws NumberFormatException if the id is not a decimal integer.
        user.autherid = userId.toInt()

        // The preview gets exactly one image, so index 0 below always points at it.
        val d = AllImagesDto.newBuilder()
                .images(listOf(info))
                .type("essay_detail")
                .userInfo(user)
                .collectState(0)
                .build()

        ImagePreviewActivity.newInstance(activity, d, 0, true, false)
    }

    override fun onUserPhotoClick(userId: String) {
        MotorLogManager.track(
            "A_XX0175000792", Pair("userid", userId)
        )
        UserBio2Activity.startActivity(activity, userId.toInt())
    }

}
