/*
 * Shows one medal's detail page for a given user and drives its claim, share and
 * officer-application button. The medal and owner uid come from the launch intent. initData asks
 * the presenter for the holder list, and every onResume asks for fresh progress; that reply
 * replaces item and calls refreshMedalState. refreshMedalState maps officerStatus (when
 * isSpeciallyOfficer() is true) or status (otherwise) to one show*State method. Each of those
 * fills a ViewConfig and passes it to applyViewConfig, the single place that writes the views.
 * Button clicks reuse the same status values to choose between sharing, claiming through the
 * presenter and an officer application flow, and the presenter answers through the Contract.View
 * callbacks.
 */
package com.ralrarix.motorfans.medal

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.NotificationUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.MedalLogManager
import com.ralrarix.motorfans.common.MotorGenderView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMedalDetailBinding
import com.ralrarix.motorfans.event.GrowOfficerEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.medal.vo.AcquireMedalStatus
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.medal.vo.MedalHolder
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.DialogUtils
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers itself on the default EventBus in initView and unregisters in onDestroy, so
 * growOfficerEvent is only delivered between those two calls.
 */
class MedalDetailNewActivity : DataBindingActivity<ActivityMedalDetailBinding>(),MedalDetailNewContract.View{


    companion object {
        const val EXTRA_ITEM_KEY = "ARGS_ITEM"
        const val EXTRA_USER_ID_KEY = "ARGS_USER_ID"
        /**
         * Puts the medal and the owner's uid into the intent under the two keys that getIntentInfo
         * reads back. The uid decides whether the page treats the viewer as the owner, because
         * applyViewConfig compares it with the current user.
         */
        fun newInstance(context: Context, uid: String, data: MedalEntity) {
            val intent = Intent(context, MedalDetailNewActivity::class.java)
            intent.putExtra(EXTRA_ITEM_KEY, data)
            intent.putExtra(EXTRA_USER_ID_KEY, uid)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initPresenter, which initData calls first; any presenter call made while it is
     * still null does nothing because of the ?. calls.
     */
    private var presenter: MedalDetailNewPresenter?=null
    /**
     * Replaced wholesale by each non-null progress reply, so status, officerStatus, rank and
     * receiveDate read later come from the latest reply, or from the intent before the first
     * reply.
     */
    var item: MedalEntity? = null
    /**
     * Empty when the extra is missing; applyViewConfig parses it with toIntOrNull, so an empty or
     * non-numeric id becomes 0 before the current-user check.
     */
    var userId: String = ""

    /**
     * Answer to presenter.checkApply, which handleOfficerClick starts for the isLookOfficer medal
     * at officerStatus 1. When applying is allowed, it runs the full real-person verification for
     * the current user and opens the inspector web page only after that verification succeeds.
     * Otherwise it only shows a toast saying a repeat application within two months is not
     * allowed.
     */
    override fun checkApplyResult(canApply: Boolean) {
        if (canApply)RealPersonRequest.createFullVerify2CheckReal(
                this,
                RealPersonRequest.normalDialogConfig,
                IUserInfoHolder.userInfo,
                "0",
                object : CommonIdentityCallback() {
                    override fun onSuccess() {
                        super.onSuccess()
                        WebActivityStarter.startInspector(context, "")
                    }
                }).start()
        else CenterToast.showToast("2个月内不可以重复申请")
    }

    /**
     * State for officerStatus 1: an enabled apply button with the dark background. Because
     * isFinish is false, the incomplete logo and the configured status text are shown.
     */
    private fun showApplyVerifyState() {
        val viewConfig = ViewConfig()
        viewConfig.isFinish = false
        viewConfig.btnGetStr = "申请认证"
        viewConfig.btnGetEnable = true
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_track_radio_45_333333
        viewConfig.tvMedalStatus = "已完成"
        viewConfig.tvMedalStatusColor = com.zennerel.emotofine.R.color.c666D7F
        applyViewConfig(viewConfig)
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // The as? cast yields null when the extra is missing or not a MedalEntity. item then stays
        // null, and the later ?. chains fall back to achvId 0 and empty texts.
        item = intent.getParcelableExtra<Parcelable>(EXTRA_ITEM_KEY) as? MedalEntity
        userId = intent.getStringExtra(EXTRA_USER_ID_KEY) ?: ""
    }

    /**
     * Sticky, so a GrowOfficerEvent posted before registration in initView is still delivered on
     * the main thread once registration happens. The event's content is not read; it only triggers
     * the notification check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun growOfficerEvent(event: GrowOfficerEvent?) {
        // The one-button dialog appears only when system notifications are off. Confirming starts
        // the shared notification-permission flow, and cancelling does nothing.
        if (!NotificationUtil.areNotificationsEnabled(context)) {
            DialogUtils.oneConfirmButtonDialog(context, object : DialogUtils.ClickListener {
                override fun cancelBtn() {}
                override fun clickOKBtn() {
                    PermissionsTimeStampManager
                            .processCheckNotificationPermissionAndShowAction(context, false)
                }
            })
        }
    }

    /**
     * State for officerStatus 2: the button reads as under review and is disabled with the grey
     * background, so its click listener cannot run.
     */
    private fun showReviewingState() {
        val viewConfig = ViewConfig()
        viewConfig.isFinish = false
        viewConfig.btnGetStr = "申请审核中"
        viewConfig.btnGetEnable = false
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_track_radio_45_d8d8d8
        viewConfig.tvMedalStatus = "已完成"
        viewConfig.tvMedalStatusColor = com.zennerel.emotofine.R.color.c666D7F
        applyViewConfig(viewConfig)
    }

    /**
     * State for officerStatus -1. The fresh ViewConfig keeps its defaults, so btnGetShow false
     * hides the button and tvMedalStatus is empty. tvMedalStatusVisible true matters only on
     * another user's page. The cityStop notice then names the medal: an item named X gives a
     * notice that only specially appointed X users can claim it.
     */
    private fun showCityOfficerStatus() {
        val viewConfig = ViewConfig()
        viewConfig.tvMedalStatusVisible = true
        applyViewConfig(viewConfig)
        binding?.cityStop?.let {
            it.visible()
            it.text = "现阶段只支持特聘${item?.name}用户领取"
            it.textColor(com.zennerel.emotofine.R.color.cfd8205)
        }
    }

    override fun initData(bundle: Bundle?) {
        // initPresenter must run first, otherwise the ?. call below is skipped and no holders
        // load. A null item sends achvId 0 as the string "0".
        initPresenter()
        presenter?.getMedalHolderList(userId, (item?.achvId ?: 0).toString())
    }

    override fun initListener() {
        binding?.imgBack?.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
        // Mirrors refreshMedalState's status mapping. For officer medals, officerStatus 3 or 4
        // shares, 1 goes to handleOfficerClick and any other value does nothing. For other medals,
        // status 2 shares and 1 asks the presenter to acquire the medal for the logged-in uid
        // (parsed with toLong) and item's achvId. Any other value shows a contact-support toast.
        binding?.btnGet?.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val isOfficer = item?.isSpeciallyOfficer() == true
                if (isOfficer) {
                    val status = item?.officerStatus
                    if (status == 3 || status == 4) openMedalShare()
                    else if (status == 1) handleOfficerClick()
                } else {
                    val status = item?.status
                    if (status == 2) openMedalShare()
                    else if (status == 1) presenter?.acquireMedal(IUserInfoHolder.userInfo.uid.toLong(), item!!.achvId)
                    else CenterToast.showToast("未识别的类型，请联系客服")
                }
            }
        })
    }

    /**
     * State for ordinary medals with status 2. isFinish true switches applyViewConfig to the
     * complete logo, the shiny overlay and the rank text. tvMedalStatusColor keeps its default, so
     * the rank text uses cfd8205.
     */
    private fun showSharableState() {
        val viewConfig = ViewConfig()
        viewConfig.isFinish = true
        viewConfig.btnGetStr = "去炫耀一下!"
        viewConfig.btnGetEnable = true
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_get_medal_bg_share
        viewConfig.tvMedalStatus = "已完成"
        applyViewConfig(viewConfig)
    }

    /**
     * State for status 1: an enabled claim button. tvMedalStatusSize 14 makes applyViewConfig set
     * the status text size to 14.
     */
    private fun showClaimableState() {
        val viewConfig = ViewConfig()
        viewConfig.isFinish = false
        viewConfig.btnGetStr = "领取勋章"
        viewConfig.btnGetEnable = true
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_track_radio_45_333333
        viewConfig.tvMedalStatus = "已完成"
        viewConfig.tvMedalStatusColor = com.zennerel.emotofine.R.color.c666D7F
        viewConfig.tvMedalStatusSize = 14f
        applyViewConfig(viewConfig)
    }

    private fun openMedalShare() {
        // Logs the tracking event tagged with this page before opening the share screen, which
        // opens only when item is non-null.
        MotorLogManager.track("A_50129003159", Pair.create("tag", "勋章详情页"))
        item?.let { MedalShareActivity.newInstance(context, it) }
    }

    /**
     * Called only from onGetProgressSuccess, so no medal state is drawn until the first progress
     * reply. A null status or officerStatus counts as 0. For example, an officer medal with a null
     * officerStatus shows as locked, and a non-officer medal with status 0 or 3 shows as not
     * obtained.
     */
    private fun refreshMedalState() {
        if ((item?.isSpeciallyOfficer()) == true) {
            when (item?.officerStatus ?: 0) {
                -1 -> showCityOfficerStatus()
                0 -> showNotObtainedLockedState()
                1 -> showApplyVerifyState()
                2 -> showReviewingState()
                3 -> showOfficerCompletedState()
                4 -> showOfficerCompletedStateAgain()
                else -> showNotObtainedLockedState()
            }
        } else {
            when (item?.status ?: 0) {
                1 -> showClaimableState()
                2 -> showSharableState()
                else -> showNotObtainedState()
            }
        }
    }

    /**
     * Writes every view from one ViewConfig plus the current item. isFinish picks between two
     * branches; after that the button fields are applied. Finally, a viewer who is not the owner
     * gets the button hidden and the status text visibility overridden.
     */
    private fun applyViewConfig(viewConfig: ViewConfig) {
        binding?.tvMedalName?.let {
            it.text = item?.name
        }

        binding?.tvMedalDesc?.let {
            it.text = item?.content
        }

        binding?.tvMedalDesc?.visibility = if (viewConfig.showMedalDesc) View.VISIBLE else View.GONE

        // The shiny overlay appears only for finished medals.
        binding?.ivShiny?.setVisible(viewConfig.isFinish)

        if (viewConfig.isFinish) {
            ImageLoader.Factory.with(context)
                    .loadImg(binding?.imgMedal, item?.completeLogo, com.zennerel.emotofine.R.drawable.transparent)

            binding?.tvMedalStatus?.let {
                // For the owner the rank reads as "you are the Nth to get this medal", otherwise
                // as "he is the Nth"; a missing rank shows 0. For example, rank 12 on another
                // user's page gives the second form with 12. The config's tvMedalStatus text is
                // ignored on this branch.
                val id = userId.toIntOrNull() ?: 0
                it.text = if (Check.isCurrentUser(id)) "您是第${item?.rank?:0}个获取该勋章的"
                else "他是第${item?.rank?:0}个获取该勋章的"

                it.setTextColor(ContextCompat.getColor(this,viewConfig.tvMedalStatusColor))

                binding?.tvMedalStatus?.textSize = 14f
            }
            binding?.tvMedalStatusDesc?.setVisible(true)
            // receiveDate is read through item!!, so this branch expects item to be set. The date
            // is formatted with formatDateStyle5 and followed by the word for obtained.
            binding?.tvMedalStatusDesc?.let {
                it.text = "${TimeUtil.formatDateStyle5(Date(
                        item!!.receiveDate))}获得"
            }
        } else {
            ImageLoader.Factory.with(context)
                    .loadImg(binding?.imgMedal, item?.incompleteLogo, com.zennerel.emotofine.R.drawable.transparent)
            binding?.tvMedalStatus?.let {
                it.text = viewConfig.tvMedalStatus
                it.setTextColor(ContextCompat.getColor(this,viewConfig.tvMedalStatusColor))
            }
            // The status line and its detail are shown only when isLookOfficer() is exactly false;
            // a true result or a null item hides both.
            if(item?.isLookOfficer()==false){
                binding?.tvMedalStatusDesc?.visible()
                binding?.tvMedalStatus?.visible()
            }else{
                binding?.tvMedalStatusDesc?.gone()
                binding?.tvMedalStatus?.gone()
            }
            // Shows the progress detail in parentheses; a null detail leaves the parentheses
            // empty.
            binding?.tvMedalStatusDesc?.let {
                it.text = "(完成情况：${item?.detail?:""})"
            }
        }

        // Any positive size in the config results in 14, whatever its value. On the finished
        // branch the size was already set to 14.
        if (viewConfig.tvMedalStatusSize>0f){
            binding?.tvMedalStatus?.textSize = 14f
        }

        binding?.btnGet?.let {
            it.text = viewConfig.btnGetStr
            it.visibility = if (viewConfig.btnGetShow) View.VISIBLE else View.GONE
            it.isEnabled = viewConfig.btnGetEnable
            // The config holds resource ids, which are resolved here against the button's context.
            it.background = ContextCompat.getDrawable(it.context,viewConfig.btnGetTextBg)
            it.setTextColor(ContextCompat.getColor(this,viewConfig.btnGetTextColor))
        }

        // Same parse as above: an empty or non-numeric userId becomes 0 and is then compared with
        // the logged-in user.
        val id = userId.toIntOrNull() ?: 0
        // On someone else's page the button is always hidden, and the status text follows
        // tvMedalStatusVisible. Finished medals force the status text visible so the rank line
        // stays.
        if (!Check.isCurrentUser(id)) {
            binding?.btnGet?.gone()
            binding?.tvMedalStatus?.setVisible(viewConfig.tvMedalStatusVisible)
            if (viewConfig.isFinish){
                binding?.tvMedalStatus?.visible()
                binding?.tvMedalStatus?.textSize = 14f
            }

        }
    }

    /**
     * Enables the button and reloads progress, so the reply redraws the page in its new state. A
     * null status stops here. Otherwise the acquisition is logged by medal name and the
     * congratulation dialog is shown if it is not already showing; createAcquireDialog returns
     * null without a context.
     */
    override fun onAcquireMedalSuccess(status: AcquireMedalStatus?) {
        binding?.btnGet?.isEnabled = true
        presenter?.getMedalProgress(userId, item?.achvId ?: 0)
        if (status == null) return
        MedalLogManager.getInstance().getMedal(status.name)
        val dialog = createAcquireDialog(context, status)
        if (dialog != null && !dialog.isShowing) dialog.show()
    }

    override fun onAcquireMedalFailure(e: Exception?) {
        // Only the button is restored; no message is shown and the medal state is unchanged.
        binding?.btnGet?.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each holder becomes a 25dp avatar view with gender, appended to layoutGet; tapping one logs
     * the holder's uid and opens that user's profile. A null or empty list hides the holder area
     * and the status detail line, though a later applyViewConfig can show tvMedalStatusDesc again.
     */
    override fun onGetMedalHolderList(list: List<MedalHolder>?) {
        val holders = list?.takeIf { it.isNotEmpty() }
        if (holders != null) {
            for (holder in holders) {
                val genderView = MotorGenderView(context)
                genderView.setData(holder.gender, holder.avatar)
                genderView.reLayout(25.getDp())
                binding?.layoutGet?.addView(genderView)
                genderView.setOnClickListener(object: OnSingleClickListener() {
                    override fun onClicked(v: View) {
                        MedalLogManager.getInstance().clickUserList(holder.uid.toString())
                        UserBio2Activity.startActivity(context, holder.uid)
                    }
                })
            }
        } else {
            binding?.tvMedalStatusDesc?.gone()
            binding?.layoutGet?.gone()
        }
    }

    override fun onGetProgressSuccess(data: MedalEntity?) {
        // A null reply is ignored and the previous item is kept.
        if (data==null) return
        item = data
        refreshMedalState()
        binding?.tvMedalSubDesc?.let {
            it.text = "已有${data.total}人获得该勋章"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the share, web and verification pages, so
        // changes made there show up here.
        presenter?.getMedalProgress(userId, item?.achvId ?: 0)
    }

    /**
     * Builds the dialog but does not show it; the caller does that. The medal name is colored with
     * the brand color inside the congratulation text, so a name N gives the sentence with [N]
     * highlighted.
     */
    private fun createAcquireDialog(context: Context?, status: AcquireMedalStatus): Dialog? {
        if (context == null) return null
        val dialog = Dialog(context, R.style.Dialog)
        val viewDialog = View.inflate(context, R.layout.dialog_acquire_medal_success, null)
        val tvMedal = viewDialog.findViewById<TextView>(R.id.tv_medal)
        val tvDate = viewDialog.findViewById<TextView>(R.id.tv_date)
        val tvOk = viewDialog.findViewById<TextView>(R.id.tv_ok)

        tvMedal.text = SpanUtils.getStrWithKeyAndColor(context, "恭喜获得[${status.name}]勋章！", status.name, com.zennerel.emotofine.R.color.colorAppBrand)

        tvDate.text = "${TimeUtil.formatDateStyle5(Date(status.receiveDate))}获得"

        tvOk.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.setContentView(viewDialog)
        // The window attributes are read, changed and written back: full width, content height,
        // centered and fully opaque, using the bottom animation style.
        val window = dialog.window
        val layoutParams = window?.attributes
        window?.setWindowAnimations(R.style.AnimBottom)
        window?.setGravity(Gravity.CENTER)
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.alpha = 1.0f
        window!!.attributes = layoutParams
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Officer kinds are checked in a fixed order (isCityOfficer, isGrowOfficer, isLookOfficer,
     * isCommentOfficer), and the first match wins. officerStatus then picks the action. Status 1
     * starts the matching application: a web page, or presenter.checkApply for the isLookOfficer
     * kind, answered in checkApplyResult. The city kind at 2 and the grow kind at 3 only show
     * toasts.
     */
    private fun handleOfficerClick() {
        when {
            item?.isCityOfficer() == true -> {
                when (item?.officerStatus) {
                    1 -> {
                        MotorLogManager.track("P_50588")
                        WebActivityStarter.startCityOfficial(context, "城市官")
                    }
                    2 -> CenterToast.showToast("城市官勋章申请中")
                    else -> {}
                }
            }
            item?.isGrowOfficer() == true -> {
                when (item?.officerStatus) {
                    1 -> {
                        MotorLogManager.track("P_50588")
                        WebActivityStarter.startOfficerOfficial(context, "")
                    }
                    3 -> CenterToast.showToast("恭喜您进入增长官试用期，快去完成任务吧", Toast.LENGTH_SHORT, false)
                    else -> {}
                }
            }
            item?.isLookOfficer() == true -> {
                when (item?.officerStatus) {
                    1 -> presenter?.checkApply()
                    else -> {}
                }
            }
            item?.isCommentOfficer() == true -> {
                if (item?.officerStatus == 1) WebActivityStarter.openCommentOfficerApply(this@MedalDetailNewActivity)
            }
            else -> {}
        }
    }

    /**
     * 特聘官 officerStatus 为 3 时的展示状态
     */
    private fun showOfficerCompletedState() {
        // Same configuration as showSharableState.
        val viewConfig = ViewConfig()
        viewConfig.isFinish = true
        viewConfig.btnGetStr = "去炫耀一下!"
        viewConfig.btnGetEnable = true
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_get_medal_bg_share
        viewConfig.tvMedalStatus = "已完成"
        applyViewConfig(viewConfig)
    }

    /**
     * 默认(未达成条件)的界面
     */
    private fun showNotObtainedState() {
        // A grey, disabled claim button with the not-obtained status text.
        val viewConfig = ViewConfig()
        viewConfig.isFinish = false
        viewConfig.btnGetStr = "领取勋章"
        viewConfig.btnGetEnable = false
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_track_radio_45_d8d8d8
        viewConfig.tvMedalStatus = "未获得"
        viewConfig.tvMedalStatusColor = com.zennerel.emotofine.R.color.c666D7F
        applyViewConfig(viewConfig)
    }

    override fun setStatusBarColor() {
        super.setStatusBarColor()
        // Sets the status bar to black after the base class has applied its own color.
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#000000"))
    }

    /**
     * Used for officerStatus 0 and unknown values. It has the same grey, disabled look as
     * showNotObtainedState, but the button shows the apply label instead of the claim label.
     */
    private fun showNotObtainedLockedState() {
        val viewConfig = ViewConfig()
        viewConfig.isFinish = false
        viewConfig.btnGetStr = "申请认证"
        viewConfig.btnGetEnable = false
        viewConfig.btnGetShow = true
        viewConfig.btnGetTextColor = com.ralrarix.mtvideo.R.color.white
        viewConfig.btnGetTextBg = com.zennerel.emotofine.R.drawable.shape_track_radio_45_d8d8d8
        viewConfig.tvMedalStatus = "未获得"
        viewConfig.tvMedalStatusColor = com.zennerel.emotofine.R.color.c666D7F
        applyViewConfig(viewConfig)
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun initPresenter() {
        presenter = MedalDetailNewPresenter(this)
    }

    override fun initView() {
        // Pairs with the unregister call in onDestroy. Because growOfficerEvent is sticky, it can
        // run during this call.
        EventBus.getDefault().register(this)
    }

    /**
     * 特聘官 officerStatus 为 4 时的展示状态，与状态 3 相同
     */
    private fun showOfficerCompletedStateAgain() {
        showOfficerCompletedState()
    }

    /**
     * Mutable bag of view settings. Each show*State starts from these defaults and overrides only
     * what it needs; the color and background fields hold resource ids.
     */
    class ViewConfig {
        var isFinish: Boolean = false
        var btnGetShow: Boolean = false
        var btnGetStr: String = "领取勋章"
        var btnGetEnable: Boolean = false
        var btnGetTextColor: Int = com.ralrarix.mtvideo.R.color.white
        var btnGetTextBg: Int = com.zennerel.emotofine.R.drawable.shape_get_medal_bg_share
        var tvMedalStatus: String = ""
        /**
         * Used whenever a state leaves the color unset, as showSharableState and
         * showOfficerCompletedState do.
         */
        var tvMedalStatusColor: Int = com.zennerel.emotofine.R.color.cfd8205
        /**
         * 0 leaves the text size unchanged; any positive value makes applyViewConfig use 14.
         */
        var tvMedalStatusSize: Float = 0.0f
        var showMedalDesc: Boolean = true
        /**
         * Read only on another user's page, and it only matters there when isFinish is false.
         */
        var tvMedalStatusVisible: Boolean = false
    }

    override fun setContentViewId() = R.layout.activity_medal_detail
}
