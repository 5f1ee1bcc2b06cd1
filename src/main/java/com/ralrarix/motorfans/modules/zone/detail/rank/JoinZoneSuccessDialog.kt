/*
 * Shows a centered dialog that cannot be cancelled, with the zone's avatar and a member-position
 * line. It offers three exits: close it, open the zone's person rank screen, or start a quick post
 * in the zone. The constructor inflates the layout and sizes the window. onCreate runs on the
 * first show; it fills the views from zoneInfo and wires the clicks. Every click handler dismisses
 * the dialog after acting, and showDialog builds and shows it in one call.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogJoinZoneSuccessBinding
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.modules.global.binding.getDp

class JoinZoneSuccessDialog constructor(
    context: Context, var zoneInfo: ZoneInfo,
    var showLevel: Boolean? = true,
) : Dialog(context, R.style.Dialog) {

    private val binding: DialogJoinZoneSuccessBinding


    init {
        // Inflated with no parent because setContentView supplies the container; the window size
        // is set explicitly below instead.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_join_zone_success,
            null, false
        )
        setContentView(binding.root)
        window?.let { window ->
            val layoutParams = window.attributes
            window.setWindowAnimations(R.style.centerDialogWindowAnim)
            window.setGravity(Gravity.CENTER)
            // Width is the screen width minus 60dp, which leaves 30dp on each side when centered;
            // height follows the content.
            layoutParams.width = ScreenUtil.getScreenWidth(context) - 60.getDp()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.alpha = 1.0f
            window.attributes = layoutParams
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeBtn.setOnClickListener { onCloseClick(this, it) }
        // Only an explicit true shows the level link; false and null both hide it.
        if (this.showLevel == true) {
            binding.seeLevel.visible()
        } else {
            binding.seeLevel.gone()
        }
        binding.seeLevel.setOnClickListener { onSeeLevelClick(this, it) }
        // Shows the joining member's position as memberCnt + 1, treating a null count as 0: 41
        // members gives 42, and null gives 1. zoneInfo is read here rather than in the
        // constructor, so a zoneInfo replaced before the first show is the one that appears.
        binding.content.text = "第${(zoneInfo.memberCnt ?: 0) + 1}位摩友圈骑士"
        binding.goContent.setOnClickListener { onGoContentClick(this, it) }
        ImageLoader.adapterLoadImg(binding.headImg, zoneInfo.avatar,)
    }

    private fun onCloseClick(dialog: JoinZoneSuccessDialog, view: View) {
        dialog.dismiss()
    }

    private fun onSeeLevelClick(dialog: JoinZoneSuccessDialog, view: View) {
        ZonePersonRankActivity.newInstance(dialog.context, dialog.zoneInfo)
        dialog.dismiss()
    }

    private fun onGoContentClick(dialog: JoinZoneSuccessDialog, view: View) {
        QuickPublishActivity.newPublishEmptyFromZone(dialog.context, dialog.zoneInfo.id.toString(), dialog.zoneInfo.name)
        dialog.dismiss()
    }

    companion object {
        fun showDialog(context: Context, zoneInfo: ZoneInfo, showLevel: Boolean? = true): JoinZoneSuccessDialog {
            val dialog = JoinZoneSuccessDialog(context, zoneInfo, showLevel)
            dialog.show()
            return dialog
        }
    }
}
