/*
 * Shows one licence-plate trade, loaded by LicenseBusinessDetailsPresenter from the trade id in
 * the launch intent, and lets the viewer act on it. The presenter is built in initData and asked
 * to reload on every onResume. It then calls back getDetails, which fills the views and decides
 * which controls appear by comparing the trade owner's uid with the signed-in user's. Taps route
 * either to other screens (profile, chat, publish, report, image preview) or back into the
 * presenter (off-shelf, refresh, mobile visibility), whose answer for the phone button arrives in
 * notifyUserMobileHideStatusChanged. Most handlers read presenter.detailsBean, so they do nothing
 * useful until the first load has finished.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.priceThousandStr
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityLicenseBusinessDetailsBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import osp.leobert.android.tracker.BuryPointContextWrapper

class LicenseBusinessDetailsActivity : DataBindingActivity<ActivityLicenseBusinessDetailsBinding>(),
    LicenseBusinessDetailsContract.View {

    /**
     * Set in initPresenter and kept for the activity's life; its detailsBean holds the last loaded
     * trade, which every click handler reads.
     */
    var presenter: LicenseBusinessDetailsPresenter? = null

    /**
     * Read from the intent on first access only; it is null when the extra is missing, and callers
     * then fall back to "" or let the null through.
     */
    private val tradeIdLazy = lazy { intent?.getStringExtra(TRADEID) }

    companion object {
        const val TRADEID = "tradeId"

        /**
         * Starts the screen with the trade id as the only extra; nothing here validates the id.
         */
        fun newInstance(context: Context, tradeId: String) {
            context.startActivity(
                Intent(
                    context,
                    LicenseBusinessDetailsActivity::class.java
                )
                    .putExtra(TRADEID, tradeId)
            );
        }
    }


    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_license_business_details

    /**
     * The presenter must exist before onResume calls initDetail, otherwise the ?. call there skips
     * loading.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        MotorLogManager.track("P_60773", Pair("id", getTradeId()))
    }

    override fun initPresenter() {
        presenter = LicenseBusinessDetailsPresenter(this)
    }

    override fun initView() {
    }

    /**
     * Every handler gets this activity passed explicitly, so each one reads state through the
     * activity parameter.
     */
    override fun initListener() {
        binding?.userHead?.setOnClickListener { onUserHeadClick(this, it) }
        binding?.name?.setOnClickListener { onNameClick(this, it) }
        binding?.rightBtn?.setOnClickListener { onMoreClick(this, it) }
        binding?.vBackIV?.setOnClickListener { onBackClick(this, it) }
        binding?.chat?.setOnClickListener { onChatClick(this, it) }
        binding?.phone?.setOnClickListener { onPhoneClick(this, it) }
        binding?.weChat?.setOnClickListener { onWeChatClick(this, it) }
        binding?.editLayout?.setOnClickListener { onEditLayoutClick(this, it) }
        binding?.reportBtn?.setOnClickListener { onReportBtnClick(this, it) }
    }

    private fun onUserHeadClick(activity: LicenseBusinessDetailsActivity, view: View) {
        activity.presenter?.detailsBean?.userInfo?.uid?.let {
            // A uid that does not parse as an integer opens the profile for 0 rather than doing
            // nothing.
            UserBio2Activity.startActivity(attachedContext, it.toIntOrNull() ?: 0)
        }
    }


    private fun onNameClick(activity: LicenseBusinessDetailsActivity, view: View) {
        activity.presenter?.detailsBean?.userInfo?.uid?.let {
            UserBio2Activity.startActivity(attachedContext, it.toIntOrNull() ?: 0)
        }
    }

    /**
     * Owner actions depend on status: "1" gives edit, off-shelf and refresh; "2" gives edit; "3"
     * or "4" gives republish; "0" or any other value gives none. Ownership is a string comparison,
     * so a signed-in uid 42 matches "42" but not "042". Returns without a menu when nothing has
     * loaded yet.
     */
    private fun onMoreClick(activity: LicenseBusinessDetailsActivity, view: View) {
        val more = More.of(ShareEntityFactory.noShare())
        val details = activity.presenter?.detailsBean ?: return
        when (details.status) {
            "1" -> {
                if (IUserInfoHolder.userInfo.uid.toString() == details.userInfo?.uid) {
                    more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_edit, "编辑") { navigateToEdit(activity, details) })
                    more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_off_shelf, "下架") { showOffShelfDialog(activity, details) })
                    more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_notify, "刷新") { refreshPublishTime(activity, details) })
                }
            }
            "2" -> {
                if (IUserInfoHolder.userInfo.uid.toString() == details.userInfo?.uid) {
                    more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_edit, "编辑") { openEditPage(activity, details) })
                }
            }
            "3", "4" -> {
                if (IUserInfoHolder.userInfo.uid.toString() == details.userInfo?.uid) {
                    more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_edit, "重新发布") { openRepublishPage(activity, details) })
                }
            }
        }
        // Any viewer who is not the owner gets the report action, including when the trade has no
        // userInfo, because null never equals the uid string.
        if (details.userInfo?.uid != IUserInfoHolder.userInfo.uid.toString()) {
            more.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_report, "举报") { reportTrade(activity) })
        }
        more.show(activity)
    }

    private fun navigateToEdit(activity: LicenseBusinessDetailsActivity, details: LicenseBusinessDetailsBean) {
        LicensePublishActivity.newInstance(activity, details.tradeId ?: "")
    }

    /**
     * Built on first use and then reused, so its sure-click callback keeps the details object
     * captured at that first call.
     */
    private var offShelfDialog: OffShelfLicenseDialog? = null

    private fun showOffShelfDialog(activity: LicenseBusinessDetailsActivity, details: LicenseBusinessDetailsBean) {
        if (null == offShelfDialog) {
            offShelfDialog = OffShelfLicenseDialog(activity).apply {
                // The reason the user typed is sent with the trade id; what happens after the
                // request is up to the presenter.
                onSureClick = { msg ->
                    activity.presenter?.getOffShelf(details.tradeId ?: "", msg)
                }
            }
        }
        offShelfDialog?.show()
    }

    private fun refreshPublishTime(activity: LicenseBusinessDetailsActivity, details: LicenseBusinessDetailsBean) {
        activity.presenter?.notifyPublishTime(details.tradeId ?: "")
    }

    private fun openEditPage(activity: LicenseBusinessDetailsActivity, details: LicenseBusinessDetailsBean) {
        LicensePublishActivity.newInstance(activity, details.tradeId ?: "")
    }

    private fun openRepublishPage(activity: LicenseBusinessDetailsActivity, details: LicenseBusinessDetailsBean) {
        LicensePublishActivity.newInstance(activity, details.tradeId ?: "")
    }

    private fun onBackClick(activity: LicenseBusinessDetailsActivity, view: View) {
        activity.finish()
    }

    /**
     * Logged-out users are sent to login instead. Logged-in users go through the missing-mobile
     * check first, and the chat opens only when all checks pass.
     */
    private fun onChatClick(activity: LicenseBusinessDetailsActivity, view: View) {
        if (IUserInfoHolder.userInfo.hasLogin().not()) {
            Utility.startLogin(activity.context)
            return
        }
        CheckableJobs.getInstance()
            .next(activity.getActivity()?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
            .onAllCheckLegal { activity.openChatPage() }
            .start()
    }

    private fun onPhoneClick(activity: LicenseBusinessDetailsActivity, view: View) {
        // The tap is tracked before the login check, so taps by logged-out users are recorded too.
        MotorLogManager.track("A_60773004228", Pair("id", activity.getTradeId()))
        if (IUserInfoHolder.userInfo.hasLogin().not()) {
            Utility.startLogin(activity.context)
            return
        }
        activity.presenter?.let { presenter ->
            val userId = presenter.detailsBean?.userInfo?.uid ?: ""
            // Only asks whether the seller's mobile may be shown; the dial or the fallback dialog
            // happens later in notifyUserMobileHideStatusChanged. A missing uid is sent as "".
            presenter.queryUserMobileHideStatus(userId)
        }
    }

    private fun onWeChatClick(activity: LicenseBusinessDetailsActivity, view: View) {
        MotorLogManager.track("A_60773004227", Pair("id", activity.getTradeId()))
        if (IUserInfoHolder.userInfo.hasLogin().not()) {
            Utility.startLogin(activity.context)
            return
        }
        // A null or empty WeChat id offers chat instead; otherwise the id is copied to the
        // clipboard and a single-button confirmation is shown.
        if (activity.presenter?.detailsBean?.wechat.isNullOrEmpty()) {
            activity.showContactDialog("卖家未提供微信，可与TA聊一聊索要微信", "加微信")
        } else {
            MotorLogManager.track("A_10029003106", Pair("shop_id", activity.getTradeId()), Pair("page_id", "P_60773"))
            ClipboardManagerUtils.copyText(activity.context, activity.presenter?.detailsBean?.wechat ?: "")
            CommonDialog.newBuilder(activity)
                .title("微信号复制成功")
                .content("添加好友时请说明是在摩托范看到的")
                .contentGravity(Gravity.START)
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_45)
                .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.dismiss()
                    }
                })
                .singlePositive()
                .build()
                .showDialog()
        }
    }

    private fun onEditLayoutClick(activity: LicenseBusinessDetailsActivity, view: View) {
        LicensePublishActivity.newInstance(this, getTradeId())
    }

    private fun onReportBtnClick(activity: LicenseBusinessDetailsActivity, view: View) {
        activity.showReportPage(activity.getTradeId() ?: "")
    }

    /**
     * Runs on every resume, so coming back from the publish or report screens reloads the trade
     * and redraws the page through getDetails.
     */
    override fun onResume() {
        super.onResume()
        presenter?.initDetail(getTradeId() ?: "")
    }

    /**
     * The seller's uid is parsed to an integer, with -1 when it is missing or not numeric; the
     * username may be null.
     */
    fun openChatPage() {
        val entity = UserBriefEntity()
        entity.userName = presenter?.detailsBean?.userInfo?.username
        entity.userId = presenter?.detailsBean?.userInfo?.uid?.toIntOrNull() ?: -1

        ChatDetailActivity.actionStart(context, entity.userId, entity)
    }

    fun getTradeId() = tradeIdLazy.value

    /**
     * Called by the presenter with loaded data. It can run several times on one view tree, so each
     * visibility below is set in both directions rather than assumed.
     */
    override fun getDetails(details: LicenseBusinessDetailsBean) {
        binding?.apply {
            ImageLoader.adapterLoadImg(userHead, details.userInfo?.avatar)
            name.text = details.userInfo?.username
            licenseTag.setLicenseColor(details.licensePlateColor?.toIntOrNull())
            // The first two characters go to the tag and the rest to the name. For example
            // "ABCDEF" gives "AB" and "CDEF", and a two-character address leaves the name empty.
            // Shorter or null addresses leave both views unchanged.
            details.licensePlateAddress?.takeIf { it.length >= 2 }?.let { address ->
                licenseTag.text = address.substring(0, 2)
                licenseName.text = address.substring(2, address.length)
            }

            wheelTag.text = details.licensePlate
            sellType.text = details.sellTypeStr
            price.text = details.price?.priceThousandStr().toString().floatValueScaleAfterPoint("￥", 0.6f)
            content.text = details.licensePlateDescription

            // 处理图片列表
            details.licensePlateImage?.takeIf { it.isNotEmpty() }?.let { images ->
                imgList.visible()
                // Clears images added by an earlier load, because this method runs again on every
                // resume.
                imgList.removeAllViews()
                images.forEachIndexed { index, img ->
                    val cardView = CardView(context).apply {
                        cardElevation = 0f
                        // Each image sits in a flat card with a 10dp corner radius. The card spans
                        // the width minus 15dp on each side, with 10dp above it.
                        radius = 10.getDp().toFloat()
                    }
                    val iv = ImageView(context)
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                        .apply {
                            setMargins(
                                15.getDp(),
                                10.getDp(),
                                15.getDp(),
                                0
                            )
                        }
                    iv.apply {
                        ImageLoader.adapterLoadImg(this, img.imgUrl)
                        // With WRAP_CONTENT height, this lets each image take the height its
                        // aspect ratio needs at full width.
                        adjustViewBounds = true
                    }
                    cardView.addView(
                        iv,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    imgList.addView(cardView, params)

                    iv.setOnClickListener {
                        // The tapped position is passed so the preview opens on that image within
                        // the whole list.
                        openImagePreview(images, this@LicenseBusinessDetailsActivity, index, it)
                    }
                }


            } ?: imgList.gone()

            // 处理审核信息
            if (details.auditReason.isNullOrEmpty()) {
                // The tag uses auditReasonStr but is shown only when the raw auditReason is
                // non-empty.
                passReason.gone()
            } else {
                passReason.visible()
                passReason.text = details.auditReasonStr
            }

            // 处理状态显示
            when (details.status) {
                "0" -> {
                    passTag.visible()
                    passTag.text = "审核中"
                }
                "1" -> {
                    passTag.gone()
                }
                "2" -> {
                    passTag.visible()
                    passTag.text = "审核不通过"
                }
                "3", "4" -> {
                    passTag.visible()
                    passTag.text = "已下架"
                }
            }

            // 权限控制
            val detailUserId = details.userInfo?.uid?.toIntOrNull() ?: 0
            // A uid that is missing or not numeric becomes 0 here, then is compared as an integer
            // with the signed-in uid.
            if (detailUserId == IUserInfoHolder.userInfo.uid) {
                userLayout.gone()
                // While status is "0" the owner gets neither the edit row nor the more button; any
                // other status shows the edit row.
                if ("0" == details.status) {
                    editLayout.gone()
                    rightBtn.gone()
                } else {
                    editLayout.visible()
                }
                reportBtn.gone()
            } else {
                // Other viewers see the seller row and report button, but never the edit row.
                userLayout.visible()
                editLayout.gone()
                reportBtn.visible()
            }
        }
    }

    private fun reportTrade(activity: LicenseBusinessDetailsActivity) {
        activity.showReportPage(activity.getTradeId() ?: "")
    }

    private fun openImagePreview(
        imgList: List<LicenseBusinessDetailsBean.LicensePlateImage>,
        activity: LicenseBusinessDetailsActivity, i: Int, view: View
    ) {
        // Null URLs and media codes become empty strings so that every ImageInfo field is
        // non-null.
        val list = ArrayList<ImageInfo>(imgList.size)
        imgList.forEach {
            list.add(ImageInfo().apply {
                imgUrl = it.imgUrl.orEmpty()
                mediaCode = it.mediaCode.orEmpty()
            })
        }
        ImageActivity.startSelfForImageInfo(activity, view, list, i)
    }

    /**
     * 跳转到举报页面
     */
    fun showReportPage(bizId: String) {
        // A trade id that is not an integer is reported as 0; the type string and 13 are passed as
        // they stand.
        CommitActivity.newInstance(
            this, ReportParam(
                bizId.toIntOrNull() ?: 0,
                "license_plate_trade",
                presenter?.detailsBean?.userInfo?.uid,
                presenter?.detailsBean?.userInfo?.username,
                13
            )
        )
    }

    /**
     * Replaced by a new dialog on every showContactDialog call.
     */
    private var contactDialog: CommonDialog? = null

    /**
     * 联系卖家tip
     */
    fun showContactDialog(content: String, type: String) {
        // The same event id is tracked when the dialog opens and again, with the type, when chat
        // is chosen; cancelling tracks a different id.
        MotorLogManager.track("A_60773004230", Pair("id", getTradeId()))
        contactDialog = CommonDialog.newBuilder(context)
            .content(content)
            .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
            .contentGravity(Gravity.START)
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                    MotorLogManager.track(
                        "A_60773004229",
                        Pair("id", getTradeId()),
                        Pair("type", type)
                    )
                    dialog?.dismiss()
                }
            })
            .positive("聊一聊", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                    MotorLogManager.track(
                        "A_60773004230",
                        Pair("id", getTradeId()),
                        Pair("type", type)
                    )
                    dialog?.dismiss()
                    openChatPage()
                }
            })
            .build()
        contactDialog?.showDialog()
    }

    /**
     * True dials the seller's mobile from detailsBean; false explains that no number was given and
     * offers chat, tagged as the phone path.
     */
    override fun notifyUserMobileHideStatusChanged(mobileVisible: Boolean) {
        if (mobileVisible) {
            Utility.makePhoneCall(getActivity(), presenter?.detailsBean?.mobile)
        } else {
            showContactDialog("卖家未提供联系电话，可与TA聊一聊索要联系电话", "电话咨询")
        }
    }
}
