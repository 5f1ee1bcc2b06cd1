/*
 * Builds and shows the "more" action sheet for a post in a zone feed. It picks the actions from
 * the viewer's role, whether the viewer owns the zone, the post's own state and whether the post
 * carries a used-car entry. showMoreForMoment stores the post in voHolder, builds share settings
 * with getShareConfig, wraps the tracking context and adds the list from buildActionList to a More
 * sheet. Each click goes to a companion method that checks login, and in some cases role or
 * status, and then calls one of the nullable hooks, so the host screen does the actual work. The
 * tracking wrapper reads voHolder to attach ids to each event.
 */
package com.ralrarix.motorfans.modules.zone.detail

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.NoJurisdictionThrowable
import com.ralrarix.motorfans.modules.zone.UserRole
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.ZoneUserType
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl
import com.zennerel.emotofine.R
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * ownerUid is compared with the logged-in uid in isOwner. role drives isRoleAtMostManager and mute
 * rights. allowPin false removes the pin action, and zoneId only feeds the share tracking data.
 */
class ZoneFeedMoreActionHelper(
    val context: Context?,
    private val ownerUid: Int,
    private val buryPointContextWrapper: BuryPointContextWrapper,
    private val allowPin: Boolean = true,
    @ZoneUserType var userType: Int = 6,
    var role: UserRole,
    val zoneId: String
) {

    var onBlockMomentPost: ((ZoneFeedMomentVoImpl) -> Unit)? = null
    /**
     * Hooks the host screen assigns; each stays null until set, and a null hook makes its click do
     * nothing after the login check. This one gets 1 to mute, after the role check in muteUser,
     * and 0 to unmute, after confirmation in unmuteUser.
     */
    var onToggleUserMute: ((ZoneFeedMomentVoImpl, Int) -> Unit)? = null
    /**
     * Called by removeMoment only when the author's userType is neither 2 nor 4.
     */
    var onRemovePost: ((ZoneFeedMomentVoImpl) -> Unit)? = null
    /**
     * The post whose sheet was opened last; showMoreForMoment sets it and buryPointContext reads
     * it, so tracking data describes the most recent sheet.
     */
    var voHolder: ZoneFeedMomentVoImpl? = null
    /**
     * Fired only from the confirm dialog shown when recommendStatus is "0".
     */
    var onRecommendPost2Index: ((ZoneFeedMomentVoImpl) -> Unit)? = null
    var onToggleFollowAuthor: ((ZoneFeedMomentVoImpl) -> Unit)? = null
    var onToggleEssencePost: ((ZoneFeedMomentVoImpl) -> Unit)? = null
    var onTogglePinPost: ((ZoneFeedMomentVoImpl) -> Unit)? = null
    var onToggleCollectPost: ((ZoneFeedMomentVoImpl) -> Unit)? = null

    /**
     * Returns null for used-car posts, so collect isn't offered for them. collectStatus 1 shows
     * the collected label and any other value shows the plain label, both with the same toggle
     * listener.
     */
    private fun buildCollectAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        if (null != impl.dto.carVO) return null
        val clickListener = More.ActionClickListener {
            // Inside the listener lambda this is still the helper, which the companion methods
            // need for its context and hooks.
            toggleCollect(this, impl)
        }
        return if (impl.dto.collectStatus == 1) {
            More.ActionConfig(R.drawable.icon_moment_collected, "已收藏", clickListener)
        } else {
            More.ActionConfig(R.drawable.icon_moment_uncollected, "收藏", clickListener)
        }
    }

    private fun buildRemoveAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        if (null != impl.dto.carVO) return null
        return More.ActionConfig(
            R.drawable.bd_icon_zone_moment_remove,
            "移除",
            More.ActionClickListener {
                removeMoment(this, impl)
            })
    }

    private fun buildRecommendAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        // A missing or non-numeric originalEssayId counts as 0, so only a positive id hides the
        // action: "15" hides it, "abc" leaves it shown.
        val orid = impl.dto.originalEssayId?.toIntOrNull() ?: 0
        if (orid > 0) return null
        if (null != impl.dto.carVO) return null
        return More.ActionConfig(
            R.drawable.bd_icon_zone_moment_recommend,
            if (ZoneState.Helper.recommendStatus(impl.dto) == "2") "已推荐" else "推荐",
            More.ActionClickListener {
                recommendMoment(this, impl)
            })
    }

    private fun buildEssenceAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        if (null != impl.dto.carVO) return null
        val clickListener = More.ActionClickListener {
            toggleEssence(this, impl)
        }
        // Without a context the colors can't be resolved, so the essence action is dropped.
        // essenceStatus 0 offers adding, and any other value offers removing.
        return if (context != null) {
            if (impl.dto.essenceStatus == 0) {
                More.ActionConfig(
                    R.drawable.bd_icon_zone_moment_unessenced,
                    "加精",
                    ContextCompat.getColor(context, R.color.c666666), clickListener
                )
            } else {
                More.ActionConfig(
                    R.drawable.bd_icon_moment_essenced,
                    "取消加精",
                    ContextCompat.getColor(context, R.color.cff5924), clickListener
                )
            }
        } else null
    }

    private fun buildReportAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        if (impl.authorChunk.authorEntity.autherid == IUserInfoHolder.userInfo.uid) return null// 不能举报自己
        return More.ActionConfig(
            R.drawable.bd_icon_report,
            "举报",
            More.ActionClickListener {
                reportMoment(this, impl)
            })
    }

    /**
     * Tracking context handed to More: transferByKey turns a clicked action's label into event
     * points, and createContextData adds parameters for each event key.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun transferByKey(key: String?): Set<BuryPoint> {
            L.d("track_msg", "got key:$key")
            // Only these exact labels map to events; toggled labels, such as the collected or
            // un-pin variants, fall through to the parent mapping.
            return when (key) {
                "关注作者" -> hashSetOf(BuryPoint.normal("A_60168001637"))
                "举报" -> hashSetOf(BuryPoint.normal("A_60168001638"))
                "收藏" -> hashSetOf(BuryPoint.normal("A_60168001636"))
                "加精" -> hashSetOf(BuryPoint.normal("A_60168001810"))
                "推荐" -> hashSetOf(BuryPoint.normal("A_60168001808"))
                "置顶" -> hashSetOf(BuryPoint.normal("A_60168001809"))
                "禁言" -> hashSetOf(BuryPoint.normal("A_60168001639"))
                "移除" -> hashSetOf(BuryPoint.normal("A_60168001640"))
                else -> super.transferByKey(key)
            }
        }

        override fun createContextData(key: String?): List<Pair<String, String>> {
            // With no post recorded, no parameters are sent.
            voHolder ?: return emptyList()
            val params = ArrayList<Pair<String, String>>()
            // A null key gets the post id, so dto.id 42 gives ("momentid", "42"); a null dto gives
            // the text "null", since toString is called on a nullable value.
            if (key == null) {
                params.add(
                    Pair.create(
                        "momentid",
                        voHolder?.dto?.id.toString()
                    )
                )
            } else {
                when (key) {
                    "A_60168001637", "A_60168001639" -> {
                        val autherid = voHolder?.dto?.userInfo?.autherid ?: 0
                        params.add(Pair.create("userid", autherid.toString()))
                    }
                    "S_00000000000116" -> {// 分享
                        // Returns early, so the share event carries only the share fields and page
                        // id and no moment id; the type depends on whether the post has a used-car
                        // chunk.
                        val type = if (null != voHolder?.usedCarChunk) "second_hand_car" else "moment_detail"
                        params.addAll(
                            ShareUtil.shareInfo(voHolder?.dto?.id.toString(), type, "hoop_detail",zoneId)
                        )
                        params.add(Pair.create("pageId", "P_10286"))
                        return params
                    }
                    else -> {
                        params.add(
                            Pair.create(
                                "momentid",
                                voHolder?.dto?.id.toString()
                            )
                        )
                    }
                }
            }
            return params
        }
    }

    companion object {
        /**
         * Share card for used-car posts. It falls back to a fixed title when title is null and to
         * empty text for a missing brand or goods name.
         */
        private fun buildUsedCarShareConfig(entity: UsedMotorEntity): More.ShareConfig? {
            return More.ShareConfig(entity.title ?: "发现一辆好车",
                "${entity.brandName ?: ""}  ${entity.goodsName ?: ""}",
                entity.firstImage,
                "https://m.ridehub.example/used-car/detail/${entity.id}",
                null,
                0,
            )
        }

        fun getShareConfig(dto: IndexDTO): More.ShareConfig? {
            // Used-car posts skip the rest; their share card comes from the car entity alone.
            if (null != dto.carVO) return buildUsedCarShareConfig(dto.carVO)

            // Takes the first image's url only when both the list and that url are non-empty;
            // otherwise the shared logo url is used.
            val imlLst = dto.imageInfoList?.takeIf { it.isNotEmpty() }?.get(0)?.imgUrl
                ?.takeIf { it.isNotEmpty() }

            val contentImgUrl = if(imlLst == null){
                ConstantUtil.SHARE_LOGO_URL
            }else{
                imlLst
            }

            var shareTitle: String = "这是我在骑行家里发现的，只分享给你哦！"
            // Null or empty content keeps the default title; otherwise the post text itself
            // becomes the title.
            if (TextUtils.isEmpty(dto.content)) {
                shareTitle = "这是我在骑行家里发现的，只分享给你哦！"
            } else {
                shareTitle = dto.content
            }

            var username: String? = ""
            // Logged-in viewers share under their own username, and logged-out viewers get the
            // post author's name.
            if(Utility.checkHasLogin()){
                username = IUserInfoHolder.userInfo.username
            }else{
                username = dto.userInfo.auther
            }

            // A blank name, or the literal text "null" in any case, is cleared. So "NULL" leaves
            // just the fixed suffix, while "Ann" yields "Ann" followed by it.
            if (TextUtils.isEmpty(username) || username.equals("null",true)) {
                username = ""
            }

            val staticShareUserName = "在摩友圈发现了新秘密"

            username += staticShareUserName

            // The name-plus-suffix text goes first and the post text second; the post's type and
            // id travel along.
            return More.ShareConfig(
                username,
                shareTitle,
                contentImgUrl,
                "https://m.ridehub.example/circle-article/${dto.id}?share=true",
                dto.type,
                dto.id,
            )
        }

        private fun muteUser(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            // The author's role is derived from the post's user info and compared with the
            // viewer's role.
            val talentRole: UserRole = impl.dto.userInfo.let { ZoneJurisdiction.roleOf(it) }
            try {
                // canMuteUser can throw NoJurisdictionThrowable, whose message is shown as a
                // toast; a false result does nothing.
                if (helper.role.canMuteUser(talentRole)) {
                    helper.onToggleUserMute?.invoke(impl, 1)
                }
            } catch (e: NoJurisdictionThrowable) {
                L.e(e)
                CenterToast.showToast(e.message)
            }
        }

        private fun unmuteUser(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            // Unmuting needs a confirmation: cancel just dismisses, and confirm calls the hook
            // with 0.
            CommonDialog.newBuilder(helper.context)
                .content("您是否确认解禁该用户？")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(commonDialog: CommonDialog?, view: View?) {

                    }
                })
                .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(commonDialog: CommonDialog?, view: View?) {
                        helper.onToggleUserMute?.invoke(impl, 0)
                    }
                }).build().showDialog()
        }

        private fun toggleCollect(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            helper.onToggleCollectPost?.invoke(impl)
        }

        private fun recommendMoment(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            // Status "0" asks for confirmation before requesting the recommendation, "1" and "3"
            // only show toasts, and "2" or any other value does nothing.
            when (ZoneState.Helper.recommendStatus(impl.dto)) {
                "0" -> CommonDialog.newBuilder(helper.context)
                    .content("是否把这条动态推荐到发现公共列表，让更多人看见！推荐成功可获取更多成员哦！")
                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(commonDialog: CommonDialog?, view: View?) {
                        }
                    })
                    .positive("申请推荐", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(commonDialog: CommonDialog?, view: View?) {
                            helper.onRecommendPost2Index?.invoke(impl)
                        }
                    }).build().showDialog()
                "1" -> CenterToast.showToast("您推荐的内容正在审核中")
                "2" -> {
                }
                "3" -> CenterToast.showToast("成功进入运营审核")
            }
        }

        private fun removeMoment(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            // The toasts say posts by the circle owner (2) and the small owner (4) can't be
            // removed; every other user type goes to onRemovePost.
            when (impl.dto.userInfo.userType) {
                2 -> CenterToast.showToast("圈主的动态不可被移除")
                4 -> CenterToast.showToast("小圈主的动态不可被移除")
                else -> helper.onRemovePost?.invoke(impl)
            }
        }

        private fun togglePin(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            helper.onTogglePinPost?.invoke(impl)
        }

        private fun toggleEssence(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            helper.onToggleEssencePost?.invoke(impl)
        }

        private fun toggleFollow(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(helper.context)
                return
            }
            helper.onToggleFollowAuthor?.invoke(impl)
        }

        private fun reportMoment(helper: ZoneFeedMoreActionHelper, impl: ZoneFeedMomentVoImpl) {
            // Without a context nothing happens, not even tracking.
            helper.context ?: return
            try {
                // The click is tracked before the login check, so taps by logged-out users are
                // still recorded.
                MotorLogManager.track("A_60168001631", Pair("id", impl.id))
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(helper.context)
                } else {
                    CommitActivity.newInstance(
                        helper.context, ReportParam(
                            CommonUtil.toInt(impl.id, 0),
                            "essay_detail",
                            impl.authorChunk.authorEntity.autherid.toString(),
                            impl.authorChunk.authorEntity.auther, 1
                        )
                    )
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    private fun buildFollowAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        // Viewers get no follow action on their own posts.
        if (impl.authorChunk.authorEntity.autherid == IUserInfoHolder.userInfo.uid) return null

        val clickListener = More.ActionClickListener {
            toggleFollow(this, impl)
        }

        // followType 2 offers following, and any other value shows the followed state; both clicks
        // go to toggleFollow.
        return if (impl.authorChunk.authorEntity.followType == 2)
            More.ActionConfig(
                R.drawable.bd_icon_moment_unfollowed, "关注作者",
                ContextCompat.getColor(MainApplication.getInstance(), com.ralrarix.mtvideo.R.color.c333333), clickListener
            )
        else More.ActionConfig(
            R.drawable.bd_icon_moment_author_followed, "已关注",
            ContextCompat.getColor(MainApplication.getInstance(), R.color.cff5924), clickListener
        )
    }

    /**
     * Always null, so listOfNotNull drops it and it adds nothing to a list.
     */
    private fun buildNoAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        return null
    }

    private fun buildMuteAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        if (impl.authorChunk.authorEntity.autherid == IUserInfoHolder.userInfo.uid) return null
        if (null != impl.dto.carVO) return null
        // speakStatus 为 1 时该用户已被禁言
        val mutable = impl.dto.userInfo.speakStatus == 1
        if (!mutable) return context?.let {
            More.ActionConfig(
                R.drawable.bd_icon_user_mute_not,
                "禁言",
                ContextCompat.getColor(it, R.color.c666666)
            ) {
                muteUser(this, impl)
            }
        }
        else return context?.let {
            More.ActionConfig(
                R.drawable.bd_icon_user_muted,
                "解禁",
                ContextCompat.getColor(it, R.color.cff5924)
            ) {
                unmuteUser(this, impl)
            }
        }
    }

    private fun buildPinAction(impl: ZoneFeedMomentVoImpl): More.ActionConfig? {
        // Hidden when pinning is disallowed, for posts with a positive originalEssayId and for
        // used-car posts. stickStatus 0 offers pinning, and anything else offers un-pinning.
        if(!allowPin) return null
        val orid = impl.dto.originalEssayId?.toIntOrNull() ?: 0
        if (orid > 0) return null
        if (null != impl.dto.carVO) return null
        val clickListener = More.ActionClickListener {
            togglePin(this, impl)
        }
        return if (impl.dto.stickStatus == 0) {
            More.ActionConfig(
                R.drawable.bd_icon_moment_unpined, "置顶",
                ContextCompat.getColor(MainApplication.getInstance(), R.color.c666666), clickListener
            )
        } else {
            More.ActionConfig(
                R.drawable.bd_icon_moment_pinned, "取消置顶",
                ContextCompat.getColor(MainApplication.getInstance(), R.color.cff5924), clickListener
            )
        }
    }

    private fun buildActionList(impl: ZoneFeedMomentVoImpl): List<More.ActionConfig> {
        // Zone owners and users who pass isRoleAtMostManager get the full set in this order;
        // builders that return null are skipped.
        return if (isOwner() || isRoleAtMostManager()) {
            listOfNotNull(
                buildRecommendAction(impl),
                buildCollectAction(impl),
                buildFollowAction(impl),
                buildReportAction(impl),
                buildPinAction(impl),
                buildEssenceAction(impl),
                buildMuteAction(impl),
                buildRemoveAction(impl),
                buildNoAction(impl)
            )
        } else {
            // For complaint-type posts, other viewers get only follow and report; for the rest,
            // collect comes first.
            if(impl.dto.isComplainType){
                listOfNotNull(
                    buildFollowAction(impl),
                    buildReportAction(impl),
                    buildNoAction(impl)
                )
            }else{
                listOfNotNull(
                    buildCollectAction(impl),
                    buildFollowAction(impl),
                    buildReportAction(impl),
                    buildNoAction(impl)
                )
            }

        }
    }

    /**
     * Posts that aren't ZoneFeedMomentVoImpl are ignored. voHolder is set first so tracking reads
     * this post, and nothing shows without a context that resolves to an activity.
     */
    fun showMoreForMoment(vo: BaseFeedMomentVO2) {
        (vo as? ZoneFeedMomentVoImpl)?.let { impl ->
            voHolder = impl
            context?.let { context ->
                ApplicationContext.getActivityContext(context)?.let { activity ->

                    if(impl.dto.isComplainType){
                        // The wrapper is attached before the More sheet is created, on each
                        // opening.
                        buryPointContext.wrapBy(buryPointContextWrapper)
                        // Complaint posts get no share config and show a not-supported message
                        // instead of sharing.
                        val more = More.of(null, buryPointContext)
                            .setStrShareNull("暂不支持分享")
                        buildActionList(impl).forEach(more::addAction)
                        more.show(activity)
                    }else{
                        val shareConfig = getShareConfig(impl.dto)
                        buryPointContext.wrapBy(buryPointContextWrapper)
                        val more = More.of(shareConfig, buryPointContext)
                        buildActionList(impl).forEach(more::addAction)
                        more.show(activity)
                    }

                }
            }
        }
    }

    /**
     * 是否是小圈主/圈主
     */
    fun isRoleAtMostManager(): Boolean {
        // Relies on the ordering of UserRole: any role ordered at or before Manager passes.
        return role <= UserRole.Manager
    }

    /**
     * 是不是自己
     */
    fun isOwner(): Boolean = IUserInfoHolder.userInfo.uid == ownerUid
}
