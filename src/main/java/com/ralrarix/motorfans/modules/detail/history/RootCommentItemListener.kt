/*
 * Routes user actions on a top-level comment item to the presenter, and to a detail screen chosen
 * by essay type when the source is viewed. Click, praise, reply and source viewing do nothing
 * unless enabled is true. A click needs an attached Activity context and a comment that isn't
 * blocked. Viewing the source logs a tracking event, then opens a used-car, route, clock-in,
 * ride-activity or refit screen by type. Any other type opens the red packet comments when the
 * comment carries a red packet, and the generic detail screen otherwise.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2ItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.ClockInDetailActivity
import com.ralrarix.motorfans.modules.ride.route.RideRouteDetailActivity
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsActivity
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity
import com.sankuai.waimai.router.common.DefaultUriRequest

class RootCommentItemListener(val enabled: Boolean,val presenter: CommentGroupPresenter, val praisable:Boolean, val sourceTag:String) : RootComment2ItemInteract {


    override fun onItemClicked(vo: RootComment2VO2) {
        if (enabled) {
            presenter.view?.attachedContext?.let {
                var ctx: Context? = it
                // A blocked comment nulls ctx, so the let below is skipped and the click is
                // ignored.
                if(vo.isBlock()){
                    ctx = null
                }
                ctx?.let {
                    if (it is Activity) {
                        // Unlike the non-root listener, only the bean is passed, without the view
                        // object.
                        presenter.onCommentItemClick(it, vo.bean)
                    }
                }

            }
        }
    }

    override fun onPraiseClick(vo: RootComment2VO2) {

        if (enabled) {
            // praisable and sourceTag are forwarded unchanged to the presenter.
            presenter.praiseRootComment(vo, praisable, sourceTag)
        }
    }

    /**
     * 用于请求添加回复
     */
    override fun requestAddReply(vo: RootComment2VO2) {
        if (enabled) {
                // addReply is called directly here, with no forbid-status or limit check. The
                // reply targets this comment's id and author.
                presenter.addReply(
                        "回复:${vo.authorEntity.auther}",
                        vo.id.toString(),
                        vo.bean.sourceId,
                        vo.authorEntity.auther,
                        vo.authorEntity.autherid
                )

        }
    }

    override fun viewSource(vo: RootComment2VO2) {
        // The interface default runs first, even when enabled is false.
        super.viewSource(vo)
        if(enabled){
//            click 	点击评论 	{"id":"话题id","replyid":"评论id"} 	A_10245002095
            MotorLogManager.track("A_10245002095", Pair("id",presenter.essay.mEssayId),Pair("replyid",vo.id.toString()))
            // With no attached context nothing opens, though the tracking event above has already
            // been sent.
            presenter.view?.attachedContext?.let { context->
                if (presenter.essay.type == "used_car"){
                    // Used-car details go through a URI route with the essay id as the "id" extra,
                    // rather than through an Activity factory.
                    DefaultUriRequest(context,"/used-car-detail").putExtra("id",presenter.essay.mEssayId).start()
                }else if (presenter.essay.type == "cycling_route"){
                    RideRouteDetailActivity.newInstance(presenter.view!!.attachedContext,presenter.essay.mEssayId)

                }else if (presenter.essay.type == "punch_point"){
                    ClockInDetailActivity.newInstance(presenter.view!!.attachedContext,presenter.essay.mEssayId)

                }else if (presenter.essay.type == "riding_activity") {
                    DateRideDetailsActivity.newInstance(presenter.view!!.attachedContext,presenter.essay.mEssayId)

                }else if (presenter.essay.type == "modify_goods" || presenter.essay.type == "modify_posture") {
                    // typeStr becomes "1" for modify_posture and "2" for modify_goods; fromPage is
                    // fixed.
                    val config = RefitCaseDetailConfig()
                    config.fromPage = "5"
                    config.typeStr = if (presenter.essay.type == "modify_posture") "1" else "2"
                    config.detailId = presenter.essay.mEssayId
                    RefitCaseDetailActivity.newInstance(presenter.view!!.attachedContext,config)
                }else{
                    // Any type not matched above lands here. A non-null red packet opens its
                    // comment list; otherwise the run block opens the generic detail screen.
                    vo.bean.commentRedPacketBean?.let { redpacket ->
                        val red_total_number = redpacket.totalNumber?.toIntOrNull() ?: 0
                        val red_surplus_number = redpacket.surplusNumber?.toIntOrNull() ?: 0
                        val sourceId = vo.bean.repostid.toString()
                        val rpid = redpacket.id.toString()
                        val title = "${vo.bean.auther}的专属红包"
                        val userImg = vo.bean.autherimg
                        // Both a null and a non-numeric gainStatus yield 0; for example "1" gives
                        // 1 and "x" gives 0.
                        val rp_open = if (redpacket.gainStatus == null) {
                            0
                        } else {
                            redpacket.gainStatus?.toIntOrNull() ?: 0
                        }
                        val wroads = redpacket.bless.toString()
                        val red_total_amount = redpacket.gainAmount.toString()
                        val totalNumber = red_total_number.toString()
                        // The opened count is total minus surplus, so 10 total and 3 surplus give
                        // "7".
                        val openedNumber = (red_total_number - red_surplus_number).toString()
                        val bossId = vo.bean.autherid.toString()

                        val redpacketInfo = RedPacketDetailActivity.RedPacketInfo(
                                rpid,
                                title,
                                userImg,
                                rp_open,
                                wroads,
                                totalNumber,
                                red_total_amount,
                                openedNumber,
                                bossId
                        )
                        // sourceId here is the bean's repostid, and the zone comes from hoopId.
                        RedPacketCommentsActivity.launch(context, sourceId, redpacketInfo, zoneId = vo.bean.hoopId)

                    } ?: run {
                        // A non-numeric essay id is passed as 0.
                        DetailActivity2.newInstance(context, presenter.essay.mEssayId.toIntOrNull() ?: 0, presenter.essay.type)
                    }
                }
            }



        }
    }
}
