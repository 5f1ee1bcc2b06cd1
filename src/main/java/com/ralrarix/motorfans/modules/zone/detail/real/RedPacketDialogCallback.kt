/*
 * Handles a red packet dialog's events for the zone list fragment. A not-joined report resets the
 * zone's join status and switches pages. A click on open calls the dialog's open step, then its
 * API call. When opening finishes, the detail screen either launches or the dialog is refreshed
 * from the packet's view object.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.content.Context
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDialog

internal class RedPacketDialogCallback(private val fragment: ZoneGroupedListFragment,
                              private val vo: FeedRedPacketVO2,
                              private val redPacketDialog: RedPacketDialog,
                              private val context: Context) : RedPacketDialog.Callback {
    override fun onNotJoin() {
        fragment.pagerHost.zoneInfo()?.joinStatus = -1
        fragment.pagerHost.switchPagerByJoinedStatus(-1,2)

    }

    override fun onOpenFinished(dialog: RedPacketDialog) {
        // The detail screen opens only when the result has a positive gainAmount and vo.gainState
        // is 1. A missing result counts as 0, so the dialog is updated instead.
        if ((dialog.result?.gainAmount ?: 0) > 0 && vo.gainState == 1) {
            viewDetail(dialog)
        } else {
            dialog.updateWith(vo)
        }
    }

    override fun viewDetail(dialog: RedPacketDialog) {
        // Dismisses the dialog passed in at construction, not the parameter, before launching. The
        // count fields are passed on as strings.
        redPacketDialog.dismiss()
        RedPacketDetailActivity.launch(context, vo.momentId, vo.redPacketId,
                RedPacketDetailActivity.RedPacketInfo(
                        id = vo.redPacketId,
                        packetName = vo.packetName,
                        publisherAvatar = vo.publisherAvatar,
                        status = vo.gainState,
                        msg = vo.msg,
                        gainAmount = vo.gainAmount.toString(),
                        totalNumber = vo.totalNumber.toString(),
                        hasBroughtNumber = vo.hasBroughtNumber.toString(),
                        authorId = vo.authorId)
        , zoneId = fragment.zoneId)
    }

    override fun onOpenClicked(dialog: RedPacketDialog) {
        dialog.invokeOpenRedPacket()
        dialog.invokeOpenApi(fragment.zoneId, vo.redPacketId)
    }

}
