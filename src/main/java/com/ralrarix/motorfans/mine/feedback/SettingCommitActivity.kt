/*
 * Runs one submit screen for four flows: user feedback, content reports, muting a zone member and
 * removing a zone member. Each launch helper in the companion puts a payload under DATA_KEY and,
 * except for reports, a page kind under PAGE_KIND_KEY. initPresenter reads that page kind to build
 * the matching BaseCommitPresenter, and initView then sets hints, length limits and the reason
 * list before handing the widgets to the presenter. The reason factories supply the selectable
 * reasons and show the extra input views while "Other" is chosen. The commit button runs a chain
 * of checks, then either submits or asks the user to accept the agreement first.
 */
package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySettingFeedbackBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.mine.feedback.dto.ReportStrategy
import com.ralrarix.motorfans.mine.feedback.mvp.BaseCommitPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.CommitContract
import com.ralrarix.motorfans.mine.feedback.mvp.FeedbackPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.ReportPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.bean.RemoveZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.presnt.MuteZoneUserPresenter
import com.ralrarix.motorfans.modules.zone.manage.presnt.RemoveZoneUserPresenter
import strings.SpanHelper
import java.util.Objects
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Implements CommitContract.IView, so the presenter can read the typed text and push back the
 * toolbar title and the character count. Because presenter is lateinit, initPresenter has to run
 * before any callback that touches it.
 */
class SettingCommitActivity : DataBindingActivity<ActivitySettingFeedbackBinding>(),
    CommitContract.IView {
    /**
     * The concrete type depends on pageKind: RemoveZoneUserPresenter, MuteZoneUserPresenter,
     * FeedbackPresenter or ReportPresenter. Code below checks the type with is or as before it
     * touches fields of a subtype.
     */
    private lateinit var presenter: BaseCommitPresenter
    private var publishView: TextView? = null
    private var cancelView: ImageView? = null
    private var toolbarTitleView: TextView? = null
    /**
     * Starts at 500. initView lowers it to 200 for mute, remove and report pages, and the final
     * value is copied to presenter.maxTextCount.
     */
    private var maxTextCount = 500
    /**
     * Holds the account's unmasked phone number when the user is logged in, while the number field
     * shows the masked form. Any edit to that field sets it back to null, so the typed text is
     * used instead.
     */
    var mobile: String? = null
    /**
     * Set from PAGE_KIND_KEY in getIntentInfo and empty when the extra is missing. An empty value
     * is how the report launcher is recognised.
     */
    private var pageKind: String = ""

    /**
     * Null when the DATA_KEY extra is not a ReportParam, for example on feedback or zone pages,
     * because the cast is a safe cast.
     */
    private val reportParam by lazy {
        intent.getSerializableExtra(DATA_KEY) as? ReportParam
    }

    /**
     * The lazy values below each read one optional extra on first access and fall back to an empty
     * string, so later checks can use isNotEmpty instead of null checks. NONE mode skips
     * synchronisation, so they should only be touched from one thread.
     */
    val brandName by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(BRAND_NAME_KEY) ?: ""
    }

    val brandId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(BRAND_ID_KEY) ?: ""
    }

    //商品id
    val goodId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(GOODS_ID_KEY) ?: ""
    }

    private val goodName by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(GOOD_NAME_KEY) ?: ""
    }

    //车辆id
    private val carId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(CAR_ID_KEY) ?: ""
    }


    /**
     * Custom hint for the content field. initView also compares it with INPUT_TIPS to decide
     * whether to send a tracking event.
     */
    private val tipsStr by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(TIPS_STR_KEY) ?: ""
    }

    private val businessType by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(BUSINESS_TYPE_KEY) ?: ""
    }

    companion object {

        /**
         * Carries whichever payload the launcher passed: a FeedbackTypeDto, MuteZoneUserParam,
         * RemoveZoneUserParam or ReportParam.
         */
        const val DATA_KEY = "d"

        /**
         * The values "10", "12" and TYPE_FEEDBACK each select a presenter. Any other value, or no
         * value at all, leads to the report path.
         */
        const val PAGE_KIND_KEY = "p" // pageKind

        const val TYPE_KEY = "type" // type

        const val TITLE_KEY = "title" // title
        const val PLACEHOLDER_DESC_KEY = "placeHolderDesc" //placeHolderDesc

        const val TIPS_STR_KEY = "tipsStr"

        const val BRAND_NAME_KEY = "brandName"

        const val BRAND_ID_KEY = "brandId"

        const val GOODS_ID_KEY = "goodsId"

        const val GOOD_NAME_KEY = "goodName"

        const val CAR_ID_KEY = "carId"

        const val BUSINESS_TYPE_KEY = "businessType"

        // pageKind 的需要指定
        const val TYPE_FEEDBACK = "feedback"

        /**
         * 反馈没有走表单的标志位
         */
        const val FORM_FEEDBACK_FLAG = "back_flag"

        /**
         * initPresenter compares the FORM_FEEDBACK_FLAG extra with this value.
         */
        const val BACK_FLAG_VALUE = "1"

        /**
         * Lives in the companion, so every instance of this screen shares it. initView resets it
         * to false and togglePrivacy flips it.
         */
        @JvmField
        var privacyChecked: Boolean = false

        /**
         * Also shared through the companion. onDestroy dismisses it and sets it back to null.
         */
        var dialogTip: LoginTipDialog? = null

        const val INPUT_TIPS =
            "如果图片有误，请在这里完整描述具体的图片问题，能帮助我们更快的核实和完善它！"

        /**
         * Maps a report type to the reason list it shows. For example, 7 falls in 5, 7, 16 and
         * gets CommentReasonFactory, while an unlisted value such as 13 falls through to
         * NormalReasonFactory. initPresenter also calls it directly with 10 and 12 for the mute
         * and remove pages.
         */
        fun getFactory(@ReportStrategy reportType: Int): CommitContract.ReasonFactory {
            return when (reportType) {

                // 动态 详情
                1, 8 -> {
                    EssayReasonFactory
                }

                //个人
                2 -> {
                    UserReasonFactory
                }

                3, 4, 6, 9 -> {
                    NormalReasonFactory
                }

                //评论 回复
                5, 7, 16 -> {
                    CommentReasonFactory
                }

                10, 12 -> {
                    ZoneGroupReasonFactory
                }

                11 -> {
                    ZoneOwnerReasonFactory
                }

                //其他
                else -> {
                    NormalReasonFactory
                }
            }
        }

        /**
         * 根据dto定制展示样式等
         */
        fun newInstance(
            context: Activity,
            dto: FeedbackTypeDto,
            requestCode: Int,
            brandName: String,
            brandId: String,
            goodsId: String,
            goodName: String,
            tipStr: String,
            carId: String?
        ) {
            // When dto.isEmpty() is true the launch stops with a toast, so the screen never opens
            // for it. newInstance2 and newInstance3 use the same guard.
            if (dto.isEmpty()) {
                CenterToast.showToast("需要正确的参数！")
                return
            }
            // access dto
            context.startActivityForResult(

                Intent(
                    context,
                    SettingCommitActivity::class.java
                )

                    .putExtra(DATA_KEY, dto)
                    .putExtra(BRAND_NAME_KEY, brandName)
                    .putExtra(BRAND_ID_KEY, brandId)
                    .putExtra(GOODS_ID_KEY, goodsId)
                    .putExtra(GOOD_NAME_KEY, goodName)
                    .putExtra(CAR_ID_KEY, carId)
                    .putExtra(TIPS_STR_KEY, tipStr)
                    .putExtra(PAGE_KIND_KEY, TYPE_FEEDBACK),

                requestCode
            )
        }

        /**
         * 不走表单的form,新的form反馈入口
         */
        fun newInstance2(context: Activity, dto: FeedbackTypeDto, requestCode: Int) {
            // Adds FORM_FEEDBACK_FLAG set to BACK_FLAG_VALUE, which initPresenter turns into
            // forceFormApi = true on the FeedbackPresenter. No brand, goods or car extras are
            // passed, so those lazy values stay empty.
            if (dto.isEmpty()) {
                CenterToast.showToast("需要正确的参数！")
                return
            }
            // access dto
            context.startActivityForResult(

                Intent(
                    context,
                    SettingCommitActivity::class.java
                )

                    .putExtra(DATA_KEY, dto)
                    .putExtra(PAGE_KIND_KEY, TYPE_FEEDBACK)
                    .putExtra(
                        FORM_FEEDBACK_FLAG,
                        BACK_FLAG_VALUE
                    ),

                requestCode
            )
        }


        /**
         * Accepts any Context, so it uses startActivity and sets FLAG_ACTIVITY_NEW_TASK, which
         * Android requires when starting an activity from a non-activity context. No result comes
         * back. businessType is copied into the presenter's extraMap when it is non-empty.
         */
        fun newInstance3(
            context: Context,
            dto: FeedbackTypeDto,
            requestCode: Int,
            businessType: String
        ) {
            if (dto.isEmpty()) {
                CenterToast.showToast("需要正确的参数！")
                return
            }
            context.startActivity(
                Intent(
                    context,
                    SettingCommitActivity::class.java
                ).putExtra(DATA_KEY, dto)
                    .putExtra(BUSINESS_TYPE_KEY, businessType)
                    .putExtra(PAGE_KIND_KEY, TYPE_FEEDBACK).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            )

        }


        /**
         * Page kind "10" routes initPresenter to MuteZoneUserPresenter and initView to the mute
         * layout.
         */
        fun newInstance(context: Context, param: MuteZoneUserParam) {
            context.startActivity(
                Intent(
                    context,
                    SettingCommitActivity::class.java
                ).putExtra(DATA_KEY, param)
                    .putExtra(PAGE_KIND_KEY, "10")
            )
        }

        /**
         * Page kind "12" selects RemoveZoneUserPresenter and the remove layout.
         */
        fun newInstance(context: Context, param: RemoveZoneUserParam) {
            context.startActivity(
                Intent(
                    context,
                    SettingCommitActivity::class.java
                ).putExtra(DATA_KEY, param)
                    .putExtra(PAGE_KIND_KEY, "12")
            )
        }

        /**
         * Sets no PAGE_KIND_KEY, so pageKind stays empty and initPresenter takes its report
         * branch, which requires this ReportParam. A user who is not logged in is sent to login
         * instead, and the screen is not opened.
         */
        fun newInstance(context: Context, param: ReportParam) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }

            context.startActivity(
                Intent(
                    context,
                    SettingCommitActivity::class.java
                ).putExtra(DATA_KEY, param)
            )
        }


        /**
         * Each factory builds its items on the shared reasonType observable, so choosing one item
         * updates reasonType for all of them. It also registers a callback that shows
         * viewsHideWhenNormal only while the "Other" id is selected. Here "Other" is id 6:
         * selecting 3 hides the views and selecting 6 shows them.
         */
        object NormalReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(1, "垃圾广告", reasonType))
                    add(ReportReasonVO2.Impl(2, "低俗色情", reasonType))
                    add(ReportReasonVO2.Impl(3, "人身攻击", reasonType))
                    add(ReportReasonVO2.Impl(4, "违法信息", reasonType))
                    add(ReportReasonVO2.Impl(5, "政治敏感", reasonType))
                    add(ReportReasonVO2.Impl(6, "其他", reasonType))
                }

                // An ObservableInt callback fires only when the value changes, so the views keep
                // their current visibility until the first selection.
                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 6) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }

        /**
         * Used for the mute and remove pages (types 10 and 12). Unlike the other factories, its
         * "Other" item has id 0, so the callback below compares with 0 rather than 6.
         */
        object ZoneGroupReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(1, "发布垃圾广告", reasonType))
                    add(ReportReasonVO2.Impl(2, "发布违法、诈骗信息", reasonType))
                    add(ReportReasonVO2.Impl(3, "发布低俗色情内容", reasonType))
                    add(ReportReasonVO2.Impl(4, "发布政治敏感内容", reasonType))
                    add(ReportReasonVO2.Impl(5, "发布与圈子主题无关的内容", reasonType))
                    add(ReportReasonVO2.Impl(6, "发生人身攻击等不文明行为", reasonType))
                    add(ReportReasonVO2.Impl(0, "其他", reasonType))
                }

                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 0) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }

        /**
         * Adds id 10 (false rumours) to the normal six reasons. "Other" keeps id 6 and stays last
         * in the list.
         */
        object CommentReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(1, "垃圾广告", reasonType))
                    add(ReportReasonVO2.Impl(2, "低俗色情", reasonType))
                    add(ReportReasonVO2.Impl(3, "人身攻击", reasonType))
                    add(ReportReasonVO2.Impl(4, "违法信息", reasonType))
                    add(ReportReasonVO2.Impl(5, "政治敏感", reasonType))
                    add(ReportReasonVO2.Impl(10, "虚假谣言", reasonType))
                    add(ReportReasonVO2.Impl(6, "其他", reasonType))
                }

                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 6) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }

        /**
         * 动态
         */
        object EssayReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(1, "垃圾广告", reasonType))
                    add(ReportReasonVO2.Impl(2, "低俗色情", reasonType))
                    add(ReportReasonVO2.Impl(3, "人身攻击", reasonType))
                    add(ReportReasonVO2.Impl(4, "违法信息", reasonType))
                    add(ReportReasonVO2.Impl(5, "政治敏感", reasonType))
                    add(ReportReasonVO2.Impl(7, "题文不符", reasonType))
                    add(ReportReasonVO2.Impl(8, "内容不实", reasonType))
                    add(ReportReasonVO2.Impl(9, "抄袭", reasonType))
                    add(ReportReasonVO2.Impl(6, "其他", reasonType))
                }


                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 6) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }

        /**
         * 圈子 管理
         */
        object ZoneOwnerReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(21, "以权谋私", reasonType))
                    add(ReportReasonVO2.Impl(22, "长期疏于管理", reasonType))
                    add(ReportReasonVO2.Impl(23, "恶意打压摩友", reasonType))
                    add(ReportReasonVO2.Impl(24, "引战带节奏", reasonType))
                    add(ReportReasonVO2.Impl(6, "其他", reasonType))
                }


                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 6) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }

        /**
         * feed反馈
         */
        object FeedReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(14, "标题夸张", reasonType))
                    add(ReportReasonVO2.Impl(15, "旧闻重提", reasonType))
                    add(ReportReasonVO2.Impl(16, "封面反感", reasonType))
                    add(ReportReasonVO2.Impl(17, "内容质量差", reasonType))
                }


                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 6) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }

        /**
         * Picked for report type 2. Adds ids 11 to 13 (false information, impersonation, fraud)
         * before "Other".
         */
        object UserReasonFactory : CommitContract.ReasonFactory {
            override fun createReasons(
                reasonType: ObservableInt,
                viewsHideWhenNormal: MutableList<out View>,
                reportType: Int
            ): MutableList<ReportReasonVO2> {
                val list = ArrayList<ReportReasonVO2>().apply {
                    add(ReportReasonVO2.Impl(1, "垃圾广告", reasonType))
                    add(ReportReasonVO2.Impl(2, "低俗色情", reasonType))
                    add(ReportReasonVO2.Impl(3, "人身攻击", reasonType))
                    add(ReportReasonVO2.Impl(4, "违法信息", reasonType))
                    add(ReportReasonVO2.Impl(5, "政治敏感", reasonType))
                    add(ReportReasonVO2.Impl(11, "信息不实", reasonType))
                    add(ReportReasonVO2.Impl(12, "冒用账号", reasonType))
                    add(ReportReasonVO2.Impl(13, "虚假欺骗", reasonType))
                    add(ReportReasonVO2.Impl(6, "其他", reasonType))
                }


                reasonType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // 选中"其他"时展示，其余原因隐藏
                        val visibility = if (reasonType.get() == 6) View.VISIBLE else View.GONE
                        viewsHideWhenNormal.forEach { it.visibility = visibility }
                    }
                })

                return list
            }
        }
    }

    /**
     * Falls back to an empty string when the binding, the field or its editable is null, so the
     * presenter always receives a non-null String.
     */
    override fun getCommitText(): String {
        return binding?.etContent?.run {
            editableText?.run {
                toString()
            } ?: ""
        } ?: ""
    }

    override fun notifySelectImage(count: Int) {
    }

    /**
     * Runs the base class's intent handling first, then stores the page kind that initPresenter
     * and initView branch on. A missing extra gives an empty string.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        pageKind = intent.getStringExtra(PAGE_KIND_KEY) ?: ""
    }

    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_setting_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Wires four things: the cancel icon, the commit button with its validation chain, the
     * agreement line under the form, and the content watcher that refreshes the commit button.
     */
    override fun initListener() {
        cancelView?.setOnClickListener {
            onBackPressed()
        }
        // Each failed check below shows a toast and returns before anything is submitted. The
        // checks run in this order: phone, report-type rules, mute and remove reasons, leaderboard
        // screenshot, and finally the agreement.
        binding?.commitBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                //更新手机号
                val phoneNum = mobile?.takeIf { it.isNotBlank() }
                    ?: binding?.etNumber?.text.toString().trim()
                // phoneNum prefers the stored unmasked mobile and falls back to the trimmed text
                // of the number field. For a logged-in user the field shows the masked form, but
                // the stored number is the one validated; once the user edits the field, mobile is
                // null and the typed text is checked instead. An empty number skips validation
                // entirely, so a contact number is optional.
                if (phoneNum.isNotEmpty()) {
                    if (!StringUtil.isMobileNO(phoneNum)) {
                        CenterToast.showToast("手机号码格式不正确")
                        return
                    }
                    val mobileParam = phoneNum.trim()
                    // Only the feedback presenter takes the contact number, which it stores in
                    // extraMap1 under "contactWay". For other presenters the number is validated
                    // but not passed on.
                    if (presenter is FeedbackPresenter) {
                        (presenter as FeedbackPresenter).extraMap1["contactWay"] =
                            mobileParam
                    }
                }
                // Null unless the presenter is a ReportPresenter. On feedback and zone pages, the
                // reason checks in the else branch below are therefore skipped.
                val reportReasonType =
                    (presenter as? ReportPresenter)?.reportParam?.reportReasonType
                // Branches on the launch ReportParam's type. That type is null on non-report
                // pages, which then land in else.
                when (this@SettingCommitActivity.reportParam?.reportType) {
                    // Type 11 needs written text whatever reason is selected. Non-blank text sends
                    // a tracking event, and submission then continues.
                    11 -> {
                        if (binding?.etContent?.getText().isNullOrBlank()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        } else {
                            MotorLogManager.track("A_10313001743")
                        }
                    }


                    4 -> {
                        if (binding?.etContent?.getText().isNullOrBlank()) {
                            CenterToast.showToast("请填写举报理由")
                            return
                        }

                        // Counts the characters of the raw text, spaces included. The check
                        // rejects 10 or fewer, so a reason needs at least 11 characters: 10
                        // characters show the toast, 11 pass.
                        val editContent = binding?.etContent?.getText()?.length ?: 0
                        if (editContent <= 10) {
                            CenterToast.showToast("请详细描述您举报的理由，10个字以上")
                            return
                        }
                    }


                    else -> {
                        // Reason id 6 is the "Other" item in most factories, and choosing it makes
                        // the text mandatory.
                        if (reportReasonType == 6) {
                            if (binding?.etContent?.getText().isNullOrBlank()) {
                                CenterToast.showToast("请填写举报理由")
                                return
                            }
                        }

                        // A reason value of 0 is treated here as no reason chosen.
                        if (reportReasonType == 0) {
                            CenterToast.showToast("请选择举报原因")
                            return
                        }

                        // Feedback pages always need a description. This check does not depend on
                        // reportReasonType, so it applies even though no ReportPresenter exists.
                        if (pageKind == TYPE_FEEDBACK) {
                            //反馈描述需必填
                            if (binding?.etContent?.getText().isNullOrBlank()) {
                                CenterToast.showToast("请填写描述")
                                return
                            }
                        }
                    }
                }

                // For mute, an opParam type of 0 makes the reason text mandatory; other types
                // submit without text.
                if (presenter is MuteZoneUserPresenter) {
                    val type = (presenter as MuteZoneUserPresenter).opParam?.type
                    if (type == 0) {
                        if (binding?.etContent?.getText().isNullOrBlank()) {
                            CenterToast.showToast("请填写禁言理由")
                            return
                        }
                    }
                }

                // Removal follows the same rule, with its own toast.
                if (presenter is RemoveZoneUserPresenter) {
                    val type = (presenter as RemoveZoneUserPresenter).opParam?.type
                    if (type == 0) {
                        if (binding?.etContent?.getText().isNullOrBlank()) {
                            CenterToast.showToast("请填写移除理由")
                            return
                        }
                    }
                }

                //验证榜单截图
                val depulseParam = intent.getSerializableExtra(DATA_KEY) as? FeedbackTypeDto
                // Reads DATA_KEY again as a FeedbackTypeDto, which is non-null only on feedback
                // pages. A RideRankType feedback needs at least one picture in the presenter's
                // photo set.
                if (depulseParam != null) {
                    if (presenter.photoDataSet.mediaCount == 0 && depulseParam.type == FeedbackTypeDto.RideRankType) {
                        CenterToast.showToast("请上传榜单的截图")
                        return
                    }
                }

                // If the agreement box is not ticked, a dialog shows the agreement text from
                // getString. Its positive button commits directly without ticking the box, so
                // privacyChecked stays false. If the box is ticked, the commit happens right away.
                // Both paths pass the photo recycler to commitPublish.
                if (!privacyChecked) {
                    dialogTip = LoginTipDialog.newBuilder(context)
                        .contentGravity(Gravity.LEFT)
                        .title("温馨提示")
                        .content(
                            getString()
                        ).setEnableClose(true, object : LoginTipDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: LoginTipDialog?, view: View?) {
                                dialog?.dismiss()
                            }
                        })
                        .negative("取消", object : LoginTipDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: LoginTipDialog?, view: View?) {

                            }
                        })
                        .positive(
                            "同意并提交",
                            object : LoginTipDialog.OnPositiveClickedListener() {
                                override fun onPositiveClicked(dialog: LoginTipDialog?, view: View?) {
                                    dialog?.dismiss()
                                    presenter.commitPublish(binding?.recycler)
                                }
                            }
                        )
                        .build()
                    dialogTip?.showDialog()
                } else {
                    presenter.commitPublish(binding?.recycler)
                }

            }
        })
        // Builds the agreement line: the first segment toggles the checkbox, and the two titles
        // open the agreement and privacy pages. Each span covers its whole segment, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from picking up the span.
        val accountLoginProtocolSS = SpannableStringBuilder()

        val accountPrivacy = SpannableString("我已阅读并同意")
        // The lead-in is grey with no underline, while the two titles below are grey and
        // underlined.
        accountPrivacy.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.zennerel.emotofine.R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }


            override fun onClick(widget: View) {
                togglePrivacy()
            }
        }, 0, accountPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        accountLoginProtocolSS.append(accountPrivacy)

        val userAgreement = SpannableString(" 《用户协议》")
        userAgreement.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.zennerel.emotofine.R.color.c999999)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }


            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, "用户协议")
            }
        }, 0, userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        accountLoginProtocolSS.append(userAgreement).append("和")
        val userPrivacy = SpannableString(" 《隐私政策》")
        userPrivacy.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.zennerel.emotofine.R.color.c999999)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }


            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
            }
        }, 0, userPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        accountLoginProtocolSS.append(userPrivacy)
        val protocolText = SpanHelper.append(accountLoginProtocolSS)
        binding?.accountLoginProtocol?.run {
            text = protocolText
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight colour stops the tapped segment from being tinted.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = resources.getColor(com.ralrarix.mtvideo.R.color.transparent)
        }
        // Tapping anywhere on the privacy row also toggles the box, not only the lead-in text.
        binding?.vPrivacyLL?.setOnClickListener {
            togglePrivacy()
        }
        // Only afterTextChanged does any work: every edit re-evaluates the commit button's look
        // and enabled state.
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeCommitBtnStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Builds the dialog body from the same three kinds of segments as the agreement line, coloured
     * black and blue instead of grey and never underlined. Tapping the first segment toggles
     * privacyChecked behind the open dialog, though the dialog's submit button commits either way.
     */
    fun getString(): SpannableStringBuilder {
        val tips = SpannableStringBuilder()
        val part1 = SpannableString("填写联系方式并提交即表明您已阅读并同意")
        part1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.zennerel.emotofine.R.color.c000000)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                togglePrivacy()
            }
        }, 0, part1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tips.append(part1)

        val part2 = SpannableString(" 《用户协议》 ")
        part2.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.zennerel.emotofine.R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, "用户协议")
            }
        }, 0, part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips.append(part2).append("，")

        val part3 = SpannableString(" 《隐私政策》 ")
        part3.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.zennerel.emotofine.R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
            }
        }, 0, part3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips.append(part3)
        return tips

    }

    /**
     * Attached only after the masked number is already in the field, so that setText does not
     * clear mobile. From then on any change drops the stored number, and text that still contains
     * a mask star empties the field. For example, deleting one digit of the masked form clears the
     * whole field, and the user must type the full number.
     */
    private fun watchPhoneNumber() {
        binding?.etNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mobile = null
                s?.toString()?.takeIf { it.isNotBlank() }?.let {
                    if (it.contains("*")) {
                        binding?.etNumber?.setText("")
                    }
                }
            }

        })
    }

    /**
     * Chooses the presenter from pageKind. The plain casts throw if the DATA_KEY extra does not
     * match the page kind: "12" needs a RemoveZoneUserParam, "10" a MuteZoneUserParam, and
     * feedback a FeedbackTypeDto. Any other page kind needs a ReportParam, and a missing one
     * throws with the given message.
     */
    override fun initPresenter() {

        if (pageKind == "12") {

            val param = intent.getSerializableExtra(DATA_KEY) as RemoveZoneUserParam
            val reasonFactory =
                getFactory(12)
            presenter =
                RemoveZoneUserPresenter(
                    this,
                    param, reasonFactory
                )
        } else if (pageKind == "10") {
            val param = intent.getSerializableExtra(DATA_KEY) as MuteZoneUserParam
            val reasonFactory = getFactory(10)
            presenter =
                MuteZoneUserPresenter(
                    this,
                    param, reasonFactory
                )
        } else if (pageKind == TYPE_FEEDBACK) {
            val dto = intent.getSerializableExtra(DATA_KEY) as FeedbackTypeDto
            presenter = FeedbackPresenter(
                this, dto
            )
            // The flag set by newInstance2 switches the feedback presenter to forceFormApi.
            val backFlag = intent.getStringExtra(FORM_FEEDBACK_FLAG)
            val isBackFlag = backFlag == BACK_FLAG_VALUE
            if (isBackFlag) {
                (presenter as FeedbackPresenter).forceFormApi = true
            }

            // Each non-empty extra is copied into extraMap, and empty ones are left out. goodId is
            // stored under "goodsId"; every other key matches its field name.
            if (brandName.isNotEmpty()) {
                presenter.apply {
                    (this as FeedbackPresenter).extraMap["brandName"] = brandName
                }
            }
            if (brandId.isNotEmpty()) {
                presenter.apply {
                    (this as FeedbackPresenter).extraMap["brandId"] = brandId
                }
            }
            if (goodId.isNotEmpty()) {
                presenter.apply {
                    (this as FeedbackPresenter).extraMap["goodsId"] = goodId
                }
            }
            if (businessType.isNotEmpty()) {
                presenter.apply {
                    (this as FeedbackPresenter).extraMap["businessType"] = businessType
                }
            }
            if (carId.isNotEmpty()) {
                presenter.apply {
                    (this as FeedbackPresenter).extraMap["carId"] = carId
                }
            }
            // goodsName is assigned even when it is empty.
            presenter.apply {
                (this as FeedbackPresenter).goodsName = goodName
            }
        } else {
            val param = Objects.requireNonNull<ReportParam>(
                this.reportParam,
                "must pass ReportParam in the intent"
            )

            val reasonFactory = getFactory(param.reportType)
            presenter = ReportPresenter(
                this, param, reasonFactory
            )
        }
    }

    /**
     * Must call initPresenter before any use of presenter below. The order is tracking, presenter,
     * privacy reset, prefilled phone, per-kind layout, then the presenter setup calls at the end.
     */
    override fun initView() {
        publishView = findViewById(R.id.tv_publish)
        cancelView = findViewById(R.id.ivCancel)
        toolbarTitleView = findViewById(R.id.tv_toolbar_title)

        // Report type 4 sends a page tracking event with the related id. A failure is logged and
        // does not stop the screen from opening.
        reportParam?.let {
            if (it.reportType == 4) {
                try {
                    MotorLogManager.track("P_10313", Pair("id", it.relatedId.toString()))
                } catch (e: Exception) {
                    L.e(e)
                }

            }
        }

        // When tipsStr exactly equals INPUT_TIPS, a tracking event is sent carrying carId, which
        // may be empty.
        if (INPUT_TIPS == tipsStr) {
            MotorLogManager.track("P_40521", Pair("car_id", carId))
        }

        initPresenter()
        // Reset on each creation because the flag is shared through the companion and could still
        // be true from an earlier screen.
        privacyChecked = false

        //如果已经登录，就只拉取该手机号码
        if (Utility.checkHasLogin()) {
            // Applies only to a logged-in user with a non-blank stored mobile. The real number is
            // kept in mobile, the field shows the masked form, and the watcher is attached
            // afterwards.
            IUserInfoHolder.userInfo?.mobile?.takeIf { it.isNotBlank() }?.let {
                mobile = it
                binding?.etNumber?.setText(CommonUtil.maskPhone(it))
                watchPhoneNumber()
            }

        }

        // Mute and remove pages cap the text at 200, hide llContent and the counter, and build the
        // reason list for types 10 and 12, which getFactory maps to ZoneGroupReasonFactory.
        if (pageKind == "10") {
            binding?.etContent?.hint = "请填写禁言理由，最多200字..."
            maxTextCount = 200
            binding?.llContent?.gone()
            binding?.tvTextCount?.gone()
            binding?.run { presenter.initReasonArea(reasonRv, tvTitle, llContent, recycler, 10) }
        } else if (pageKind == "12") {
            binding?.etContent?.hint = "请填写移除理由，最多200字..."
            maxTextCount = 200
            binding?.llContent?.gone()
            binding?.tvTextCount?.gone()
            binding?.run { presenter.initReasonArea(reasonRv, tvTitle, llContent, recycler, 12) }
        } else if (pageKind == TYPE_FEEDBACK) {
            // For feedback, the hint is chosen in three steps: tipsStr, or a default when it is
            // blank; then the dto's non-blank describe; then, when a goods or brand name exists, a
            // non-empty tipsStr again. For example, with tipsStr empty and both describe and
            // brandName set, the describe text is the final hint.
            binding?.etContent?.hint =
                tipsStr.ifBlank { "遇到什么问题了？在这里描述一下吧..." }
            maxTextCount = 500
            binding?.tvTextCount?.visible()
            //由数据，替换问题提示框
            intent.getSerializableExtra(DATA_KEY)
                ?.let { it as? FeedbackTypeDto }
                ?.run {
                    describe?.takeIf { it.isNotBlank() }?.apply {
                        binding?.etContent?.hint = this
                    }
                }
            if (!TextUtils.isEmpty(goodName) || !TextUtils.isEmpty(brandName)) {
                if (!TextUtils.isEmpty(tipsStr)) {
                    binding?.etContent?.hint = tipsStr
                }
                // When a goods or brand name is present, the content field also gets a transparent
                // background.
                binding?.etContent?.setBackgroundColor(resources.getColor(com.ralrarix.mtvideo.R.color.transparent))
            }
        } else {
            //报告
            if (this.reportParam?.reportType == 4) {
                // Report type 4 keeps the content area, shows tvReportUsedCar and hides the
                // counter. It also sets 14 dp side margins and a 15 dp top margin on the text
                // field and the photo list, but only when their layout params are LinearLayout
                // params.
                maxTextCount = 200
                binding?.let {
                    it.etContent.hint = "请填写举报理由，最多200字..."
                    it.tvReportUsedCar.visible()
                    it.tvTextCount.gone()
                }
                (binding?.etContent?.layoutParams as? LinearLayout.LayoutParams)?.run {
                    setMargins(
                        Utility.dip2px(14f),
                        Utility.dip2px(15f), Utility.dip2px(14f), 0
                    )
                    binding?.etContent?.layoutParams = this
                }

                (binding?.recycler?.layoutParams as? LinearLayout.LayoutParams)?.run {
                    setMargins(
                        Utility.dip2px(14f),
                        Utility.dip2px(15f), Utility.dip2px(14f), 0
                    )
                    binding?.recycler?.layoutParams = this
                }

            } else {
                // Other report types hide llContent and the counter. The reason area is then built
                // for the actual report type.
                binding?.etContent?.hint = "请填写举报理由，最多200字..."
                maxTextCount = 200
                binding?.llContent?.gone()
                binding?.tvTextCount?.gone()
            }
            // Skipped when there is no ReportParam, but initPresenter would already have thrown in
            // that case.
            reportParam?.let { param ->
                binding?.run { presenter.initReasonArea(reasonRv, tvTitle, llContent, recycler, param.reportType) }
            }
        }
        // The toolbar publish text is kept invisible, so submission goes through commitBtn.
        publishView?.run {
            visibility = View.INVISIBLE
            text = "提交"
            background = resources.getDrawable(R.drawable.shape_zone_submit_text_bg)
        }
        presenter.initTitle()
        binding?.run { presenter.initReportText(tvTitle) }
        // maxTextCount is handed to the presenter before initEditText is called, so the per-kind
        // limit is already in place.
        presenter.maxTextCount = maxTextCount
        binding?.run { etContent?.let { presenter.initEditText(it) } }
        binding?.recycler?.run { presenter.initPhotoRecyclerView(this) { } }

    }

    /**
     * The presenter gets the result first. Only results it does not claim (it returns false) reach
     * the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!presenter.onActivityResult(
                requestCode, resultCode, data
            )
        )
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Hides the keyboard using the content field's window token before leaving. The cancel
        // icon also goes through this path.
        CommonUtil.hideInputMethod(this, binding?.etContent?.windowToken)
        super.onBackPressed()
    }

    /**
     * Releases the presenter, then dismisses and clears the shared dialog reference before the
     * base teardown runs.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        dialogTip?.dismiss()
        dialogTip = null
        super.onDestroy()
    }

    /**
     * The presenter is paused before the base onPause, and onResume below resumes it after the
     * base call.
     */
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Uses the presenter's title unless a goods or brand name is present and the dto type is not
     * "22". In that case the title becomes the feedback prefix plus both names, and a null dto
     * also counts as not "22". For example, brandName "A" with an empty goodName gives the prefix,
     * "A" and a trailing space.
     */
    override fun setToolBarTitle(toolBarTitle: String) {
        toolbarTitleView?.run {
            var text = toolBarTitle
            if (!TextUtils.isEmpty(goodName) || !TextUtils.isEmpty(brandName)) {
                val dto = intent.getSerializableExtra(DATA_KEY) as? FeedbackTypeDto

                if (dto?.type != "22") {
                    text = "反馈$brandName $goodName"
                }

            }
            this.text = text
        }
    }

    /**
     * The counter uses the tertiary colour when forceNormalColor is true or the content is blank,
     * and cff5340 otherwise.
     */
    override fun setTextCount(count: String, forceNormalColor: Boolean) {
        binding?.tvTextCount?.text = count
        binding?.tvTextCount?.run {
            this.setTextColor(
                if (forceNormalColor) {
                    ContextCompat.getColor(this@SettingCommitActivity, com.zennerel.emotofine.R.color.colorTextThird)
                } else {

                    if (binding?.etContent?.text.isNullOrBlank()) {
                        ContextCompat.getColor(this@SettingCommitActivity, com.zennerel.emotofine.R.color.colorTextThird)
                    } else {
                        ContextCompat.getColor(this@SettingCommitActivity, com.zennerel.emotofine.R.color.cff5340)
                    }
                }
            )
        }
    }

    /**
     * Chooses the icon from the state before flipping: unticked shows the selected icon and ticked
     * shows the normal icon. It then flips the flag and refreshes the commit button.
     */
    private fun togglePrivacy() {
        if (privacyChecked) {
            binding?.vPrivacySelectCB?.setImageResource(com.zennerel.emotofine.R.drawable.ic_em_normal)
        } else {
            binding?.vPrivacySelectCB?.setImageResource(com.zennerel.emotofine.R.drawable.ic_em_selected)
        }
        privacyChecked = !privacyChecked
        changeCommitBtnStatus()
    }

    /**
     * Background and enabled state follow different rules. The background is dark only when the
     * text is non-empty and privacy is ticked, while enabled only needs non-blank text. For
     * example, three spaces with the box ticked give a dark but disabled button. Text "abc" with
     * the box unticked gives a grey but enabled button, whose click opens the agreement dialog.
     */
    fun changeCommitBtnStatus() {
        //处于提交的所有条件后，才可以显示
        binding?.commitBtn?.run {
            setBackgroundResource(
                if (!TextUtils.isEmpty(binding?.etContent?.text) && privacyChecked)
                    R.drawable.bg_1c2430_radius_45
                else
                    R.drawable.bg_cccccc_radius_45
            )

            isEnabled = !binding?.etContent?.text.isNullOrBlank()

        }
    }

}
