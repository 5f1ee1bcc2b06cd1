/*
 * Runs the screen for creating a new used-motorcycle listing, or for editing an existing one when
 * the id extra is not blank. The activity is the view for UsedMotorPublishPresenter, which holds
 * the form model in dto and a baseline in dtoCache. PublishStep1 holds the form widgets, and this
 * class routes clicks, checks, dialogs and tracking between the two. A publish runs onPostClicked,
 * then startPublish, then submitPublish, then the push dialog if needed, then submitFinalFinal,
 * which posts or puts. For new listings the form is saved as JSON to a per-user draft file on each
 * pause, until a successful publish deletes that file.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.framework.StubDialog
import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.google.gson.Gson
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UMDetail2UMPublish
import com.ralrarix.motorfans.api.usedmotor.bean.UMPublish2UMDetail
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.boldSpan
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.isValidString
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogUmPublishDanbaoBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedPicBottomBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.InterfaceRealPersonRequestEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MobilePreferences
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishChooseMotorTypeBottomDialog
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.ClosePublishDetailEvent
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UserLicenseDetailBean
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.CertificateConfig
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.CertificateDTO
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.PublishCertificateResultContract
import com.ralrarix.motorfans.modules.usedmotor.publish.present.SecondMotorPublishPicAdapter
import com.ralrarix.motorfans.modules.usedmotor.publish.present.DismissNegativeListener
import com.ralrarix.motorfans.modules.usedmotor.publish.present.UsedMotorPublishPresenter
import com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact
import com.ralrarix.motorfans.util.LocationManager
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 二手车发布页面
 */
@TrackedPager(autoReport = false, ignore = true, pagerPoint = "")
@RouterUri(
    path = [
        "fun_used_motor_index_fb_tips",
        "owner-vehicle-information",
        "/publishUsedMotoCar"
    ],
    interceptors = [LoginWithTargetInterceptor::class, UMPublishRouterInterceptor::class],
    exported = true
)
/**
 * Implements UserMotOldPublishContact.View2, so most overrides below are calls made by the
 * presenter or events raised from the form that this activity answers.
 */
class UsedMotorPublishActivity : CommonActivity(), UserMotOldPublishContact.View2 {

    /**
     * Intent extra keys and request codes shared with the screens that start this activity or
     * return results to it.
     */
    companion object {
        const val EXTRA_FROM = "extra_from"
        const val EXT_KEEP_POST = "extra_keep_post"
        const val EXT_MOTOR_STYLE_MODEL_ENTITY = "motorStyleModelEntity"
        const val EXT_STR_USED_MOTOR_BEAN = "userMotorAuthenticationBean"
        const val EXT_STR_USED_MOTOR_ID = "id"
        const val EXT_STR_USED_MOTOR_UPDATE_FLAG = "needUpdateFlag"
        const val EXT_USED_MOTOR_DETAIL_ENTITY = "UsedMotorDetailEntity"
        /**
         * Passed to SelectMediaActivity by toSelectMediaActivityWithOne, so the picked image comes
         * back through onActivityResult, where step1Widget and the presenter check the code.
         */
        const val REQUEST_CHOOSE_IMAGE = 1112
        const val REQUEST_CODE_ADDRESS = 1111
        private const val TAG = "UsedMotorPublishActivity"

        var flag = 1

        @TrackedPager(
            autoReport = false,
            pagerPoint = "P_ERSC0341"
        )
        /**
         * Tracker page used when editing an existing listing. Because autoReport is off, onCreate
         * first attaches the id as page data and then reports by hand, so the report always
         * carries the id.
         */
        class PublishWithIdPage(val id: String) : PagerChainTracker.Companion.DummyPage() {
            override fun onCreate() {
                super.onCreate()
                PagerChainTracker.pressData(this, arrayListOf(android.util.Pair("id", id)))
                PagerChainTracker.manualReport()
            }
        }

        /**
         * Tracker page used when usedMotorId is null or blank; page1 picks between the two pages.
         */
        @TrackedPager(pagerPoint = "P_10309")
        class NewPublishPage : PagerChainTracker.Companion.DummyPage()
    }

    /**
     * Shakes the agreement row sideways. The value runs from 0 to 20 px, and CycleInterpolator(2f)
     * shapes it as a sine over two cycles in 500 ms, so the row swings around its rest position
     * twice and ends back at it. Being lazy, it touches step1Widget's binding only when first
     * started or cancelled.
     */
    private val shakeAgreementAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            step1Widget.binding.llUsedMotorPublishAgreementAnimationContent,
            "translationX",
            0f,
            20f
        ).apply {
            duration = 500
            interpolator = CycleInterpolator(2f)
        }
    }

    /**
     * Hint popup placed above the agreement check icon by hintAgreementStateError. It uses full
     * width, wrap height and a transparent background. Its dismiss listener cancels hintJob, so a
     * manual dismiss also stops the pending 3-second auto-dismiss.
     */
    private val popAgreement: PopupWindow by lazy {
        PopupWindow(this).apply {

            contentView = LayoutInflater.from(
                this@UsedMotorPublishActivity
            ).inflate(R.layout.layout_used_motor_publish_agreement_pop, null)

            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(getColor(com.ralrarix.mtvideo.R.color.transparent)))
            setOnDismissListener {
                hintJob?.cancel()
            }
        }
    }

    /**
     * True only when the int extra is exactly 1; a missing extra reads as -1 and gives false. When
     * true, submitPublish never takes the unchanged-edit shortcut and always sends the form.
     */
    private val keepPost: Boolean by lazy {
        (intent?.getIntExtra(EXT_KEEP_POST, -1) ?: -1) == 1
    }

    private val presenter: UserMotOldPublishContact.Presenter by lazy {
        UsedMotorPublishPresenter(this)
    }

    /**
     * Null or blank means a new listing. This single value drives isNewPublish, draft saving, the
     * tracking ids, and the choice between post and put in submitFinalFinal.
     */
    val usedMotorId: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_STR_USED_MOTOR_ID)
    }

    /**
     * Only read by obtainUpdateFlag, which turns it into "1" or "".
     */
    private val needUpdateFlag: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getBooleanExtra(EXT_STR_USED_MOTOR_UPDATE_FLAG, false) ?: false
    }

    private val userMotorAuthenticationBean: UserMotorAuthenticationBean? by lazy {
        intent?.getParcelableExtra<UserMotorAuthenticationBean>(EXT_STR_USED_MOTOR_BEAN)
    }

    /**
     * Handed to the presenter through obtainLocalUsedMotorDetailEntity. The safe cast gives null
     * when the extra is missing or of another type.
     */
    private val localUsedMotorDetailEntity: UsedMotorDetailEntity? by lazy {
        intent?.getSerializableExtra(EXT_USED_MOTOR_DETAIL_ENTITY) as? UsedMotorDetailEntity
    }

    /**
     * Empty string when the extra is absent, so obtainStrFrom never returns null.
     */
    val strFrom: String by lazy {
        intent?.getStringExtra(EXTRA_FROM) ?: ""
    }

    /**
     * Optional style chosen before this screen opens. In displayUsedMotorDetail, its non-null
     * brand name, picture and green standards replace the values loaded from the listing.
     */
    private val motorStyleModelEntity: MotorStyleModelEntity? by lazy {
        intent?.getSerializableExtra(EXT_MOTOR_STYLE_MODEL_ENTITY) as? MotorStyleModelEntity
    }

    /**
     * Observable the View2 contract requires; it is created empty here and not written by this
     * class.
     */
    override val onBrandChangedObservable: ObservableField<CharSequence> = ObservableField()

    // one draft file per user
    private val draftFile: File? by lazy {
        // The uid in the name keeps each user's draft apart inside the app's filesDir. Both
        // startSave and deleteDraft act on this one path. The !! requires the application context
        // to exist when the file is first needed.
        File(
            ApplicationContext.getApplicationContext()!!.filesDir,
            "UMDraft_${IUserInfoHolder.userInfo.uid}.json"
        )
    }

    /**
     * Picks the tracker page once, from whether usedMotorId is blank. initData starts it and keeps
     * it in dummyPage, so each onResume hands it back to the tracker.
     */
    private val page1: PagerChainTracker.Companion.DummyPage by lazy {
        if (usedMotorId.isNullOrBlank()) {
            NewPublishPage()
        } else {
            PublishWithIdPage(usedMotorId ?: "")
        }
    }

    /**
     * Owns the inflated form and its binding. Nearly every view access in this class goes through
     * it. It is created on first use and is merged into the container in initView.
     */
    private val step1Widget: PublishStep1 by lazy {
        PublishStep1(this, presenter, this)
    }

    /**
     * Opened only by onPushClick, and only if it is not already showing; onDestroy dismisses it if
     * it is still up.
     */
    private val pushBottomSheetDialog: UMPublishPushTipBottomSheetDialog by lazy {
        UMPublishPushTipBottomSheetDialog(this)
    }

    override val buryPointContext: BuryPointContextWrapper by lazy {
        UsedMotorPublishBuryPointContext(this)
    }

    /**
     * Set in initData; onResume calls autoHandle on it, so the page is reported again each time
     * the screen returns to the front.
     */
    private var dummyPage: PagerChainTracker.Companion.DummyPage? = null
    /**
     * Registered in initView. Until then it is null, so onShenHeClick's safe call does nothing.
     */
    private var certificateLauncher: ActivityResultLauncher<Pair<CertificateConfig, CertificateDTO>>? =
        null
    private var saveLocView: AppCompatTextView? = null
    /**
     * Set by the car-type warning dialog just before it calls onChooseBrandClicked, so that one
     * call skips its usual tracking event.
     */
    private var returnFromCarTypeWarning = false
    private var verifyFailedDescView: AppCompatTextView? = null
    private var licenseDisableDescView: AppCompatTextView? = null
    private var plateNumberDisableDialog: Dialog? = null
    /**
     * Remembers a guide notice that was asked for while the screen was in the background; onResume
     * shows it later.
     */
    private var needShowGuideNotice = false
    /**
     * Pending delayed scroll from processNSScrollByDistanceAction; a touch down in onTouchEvent
     * cancels it.
     */
    private var scrollJob: Job? = null
    /**
     * lateinit and assigned in initData. trackPublishError reads it, so no error may be tracked
     * before initData has run.
     */
    private lateinit var publishErrorTrackId: String
    /**
     * Measured height of the agreement popup. It stays 0 until hintAgreementStateError measures
     * it, and is then cached for later hints.
     */
    private var popupHeight: Int = 0
    private var hintJob: Job? = null

    /**
     * movelength follows the scroll view's current Y; maxlength is the target Y set in
     * onWindowFocusChanged. moveScrollView compares the two.
     */
    var movelength: Int = 0
    var maxlength: Int = 0

    /**
     * Only onXieYiClick flips this. submitPublish stops and shows the hint popup while it is
     * false, and every publish error event records it as "1" or "0".
     */
    private var agreementChecked: Boolean = false
    /**
     * Set to true when the user confirms a price warning dialog, then passed to postUsedMotor or
     * putUsedMotor. No code in this class sets it back to false.
     */
    private var priceWarningConfirmed = false
    /**
     * Once true, autoSaveDraft writes nothing more. onSuccess sets it for new listings before it
     * deletes the draft.
     */
    private var draftDiscarded = false

    lateinit var scrollView: NestedScrollView

    /**
     * Address built from the cached location for new listings in displayUsedMotorDetail; when the
     * builder returns null, the business location is used instead.
     */
    private var chooseAddress: ChooseAddressVO2Impl? = null

    var typeBottomDialog: UsedMotorPublishChooseMotorTypeBottomDialog? = null

    /**
     * Set in displayUsedMotorDetail from whether the phone field already holds text. onYZMClicked
     * and startPublish both branch on it.
     */
    var sendYzmOrChange: String = "1" //验证码的功能;1：发送验证码功能   2：更改手机号功能

    /**
     * Used in submitPublish to store the entered mobile before the form is sent.
     */
    var askPrice: AskPriceManager = AskPriceManager()

    /**
     * Builds a one-item list whose URL points at a drawable in this package through the
     * android.resource scheme. This lets a bundled sample image open in
     * ImgPreviewContainerActivity in the same way as an uploaded one.
     */
    private fun resImageList(@DrawableRes resId: Int): ArrayList<ImageInfo> {
        val list = ArrayList<ImageInfo>()
        val info = ImageInfo()
        info.imgUrl = "android.resource://$packageName/drawable/$resId"
        list.add(info)
        return list
    }

    /**
     * True only when the presenter has a dto and step1Widget's hasInputChecker accepts it. A null
     * dto or any Throwable from the checker gives false, so the back dialog and draft saving are
     * skipped instead of crashing.
     */
    private fun checkInputValid(): Boolean {
        var valid = false
        try {
            val dto = presenter.dto
            if (dto != null) {
                valid = step1Widget.hasInputChecker.check(dto)
            }
        } catch (e: Throwable) {
            L.e(e)
        }
        return valid
    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS lets the system keep a keyboard that the user
     * opened explicitly.
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Tests the touch point against the EditText's bounds in the window, using strict comparisons.
     * For a field at left 40 with width 200, x = 40 and x = 240 count as outside, while x = 41 is
     * inside. Focus on anything that is not an EditText, including null, returns false, so the
     * keyboard is left alone.
     */
    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view is EditText) {
            // 获取EditText在窗口中的位置
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)

            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width

            // 点击区域不在EditText内，返回true
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    /**
     * Logs a publish failure under the new-or-edit event id chosen in initData. It carries the
     * failure text as tag and if_check "1" or "0" for the agreement state.
     */
    private fun trackPublishError(tag: String) {
        MotorLogManager.track(
            publishErrorTrackId,
            android.util.Pair.create("tag", tag),
            android.util.Pair.create("if_check", if (agreementChecked) "1" else "0")
        )
    }

    /**
     * Saves a draft only when all three hold: the listing is new, the draft has not been
     * discarded, and the form has input. The form is converted with UMPublish2UMDetail before
     * saving. The initial flag only ends up in the save log line.
     */
    private fun autoSaveDraft(initial: Boolean) {
        if (usedMotorId.isNullOrBlank() && !draftDiscarded && checkInputValid()) {
            val dto = presenter.dto
            if (dto != null) {
                startSave(UMPublish2UMDetail.apply(dto), initial)
            }
        }
    }

    /**
     * Logs the new or edit event, then requests a code for the given number through
     * VerifyCodeStream. The countdown starts in the callback passed to it, so it does not start
     * when the request does not call back.
     */
    private fun showChangePhone(mobile: String) {
        if (usedMotorId.isNullOrBlank()) {
            MotorLogManager.track("A_ERSC0369002814")
        } else {
            MotorLogManager.track("A_ERSC0541002827")
        }
        VerifyCodeStream.fetchVerifyCode(
            "1",
            this,
            mobile,
            { step1Widget.binding.mobileAndVerification.startCountDown() },
            null
        )
    }

    /**
     * Shows the notice only while the activity is in front. Otherwise it sets needShowGuideNotice,
     * and onResume calls this method again.
     */
    fun showGuideNotice() {
        if (!isFrontendActivity()) {
            needShowGuideNotice = true
            return
        }
        needShowGuideNotice = false
        // Both the button and a cancel by outside touch record the same per-user learned key. That
        // way the notice counts as seen however it is closed.
        val dialog = CommonDialog.Builder(context)
            .title("发布须知")
            .contentGravity(Gravity.START)
            .content("为保证平台车源信息真实有效，平台将会对发布的车辆进行审核，请如实填写车辆信息")
            .singlePositive()
            .cancelOnTouchOuter(true)
            .positive("我知道了", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    FunctionLearnedDao.learn("fun_used_motor_index_fb_tips" + IUserInfoHolder.userInfo.uid)
                    dialog?.dismiss()
                }
            })
            .build()
        dialog.setOnCancelListener {
            FunctionLearnedDao.learn("fun_used_motor_index_fb_tips" + IUserInfoHolder.userInfo.uid)
        }
        dialog.showDialog()
    }

    /**
     * Can only turn the agreement on. Because of the check, an already ticked agreement is never
     * toggled off by this call.
     */
    override fun changeAgreementState2Selected() {
        if (!agreementChecked) {
            onXieYiClick()
        }
    }

    /**
     * Binds the loading and error StateView to the stub inside the decorated root, so the view
     * lookup runs only after the base class has built that root.
     */
    override fun decorRootView(rootView: View?): View {
        val root = super.decorRootView(rootView)

        stateView = StateView.bind(root.findViewById<ViewGroup>(R.id.state_view_stub))

        return root
    }

    /**
     * Every finger-down first closes the agreement popup. A tap outside the focused EditText also
     * hides the keyboard and clears focus. The event is always passed on to super, so child views
     * still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            dismissAgreementPopup()
            val focusView = currentFocus
            if (isTouchOutsideEditText(focusView, ev)) {
                // 点击区域不在EditText内，隐藏键盘
                hideKeyboard(focusView?.windowToken)
                // 清除EditText的光标
                if (focusView is EditText) {
                    focusView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Fills the form from a loaded listing. dto becomes the editable model, and dtoCache becomes
     * the baseline that submitPublish compares against with toString to spot an unchanged edit.
     * Each is built by its own apply call and then given the current id and synchroHoop 0.
     */
    override fun displayUsedMotorDetail(usedMotorDetailEntity: UsedMotorDetailEntity) {
        val umDetail2UMPublish = UMDetail2UMPublish
        presenter.dto = umDetail2UMPublish.apply(usedMotorDetailEntity)
        presenter.dtoCache = umDetail2UMPublish.apply(usedMotorDetailEntity)

        presenter.dto?.usedMotorId = usedMotorId
        presenter.dto?.synchroHoop = 0
        presenter.dto?.ownerDistrict = usedMotorDetailEntity.ownerDistrict

        presenter.dtoCache?.usedMotorId = usedMotorId
        presenter.dtoCache?.synchroHoop = 0

        // For a non-blank id, both models get checkCarId false. A null id skips the block, leaving
        // the value that apply produced.
        usedMotorId?.let { id ->
            if (id.isNotBlank()) {
                presenter.dto?.checkCarId = false
                presenter.dtoCache?.checkCarId = false
            } else {
                presenter.dto?.checkCarId = true
                presenter.dtoCache?.checkCarId = false
            }
        }
        // Each field from motorStyleModelEntity is copied only when it is non-null, so a missing
        // value keeps the one loaded from the listing.
        if (motorStyleModelEntity?.brandName != null) {
            presenter.dto?.brandName = motorStyleModelEntity?.brandName
            presenter.dtoCache?.brandName = motorStyleModelEntity?.brandName
        }
        if (motorStyleModelEntity?.goodPic != null) {
            presenter.dto?.goodsPic = motorStyleModelEntity?.goodPic
            presenter.dtoCache?.goodsPic = motorStyleModelEntity?.goodPic
        }
        if (motorStyleModelEntity?.greenStandards != null) {
            presenter.dto?.greenStandards = motorStyleModelEntity?.greenStandards
            presenter.dtoCache?.greenStandards = motorStyleModelEntity?.greenStandards
        }

        // Restores the listing's pictures and media into the presenter before the form is bound,
        // so the picture area can show them.
        presenter.restoreSelectedMedia1(usedMotorDetailEntity)

        //设置ViewModel
        step1Widget.setState {
            it.vo = presenter.dto
            val dto = presenter.dto
            if (dto != null) {
                it.tvBrand.text = dto.showName
            }

            // New listings take their location from the location cache. When the builder returns
            // null, the business location is used instead, and a province equal to its city is
            // shown once under the province name. The values go to both dto and dtoCache.
            if (isNewPublish()) {
                chooseAddress = ChooseAddressVO2Impl.Builder()
                    .createCounty(LocationManager.getInstance().locationCache)
                if (chooseAddress != null) {
                    if (chooseAddress?.distinct != null && chooseAddress?.distinct != "") {
                        it.tvLocation.text = chooseAddress?.name
                    } else {
                        it.tvLocation.text = chooseAddress?.name
                    }
                    presenter.dto?.ownerProvince = chooseAddress?.cityProvinceName
                    presenter.dto?.ownerCity = chooseAddress?.name
                    presenter.dto?.ownerDistrict = chooseAddress?.distinct

                    presenter.dtoCache?.ownerProvince = chooseAddress?.cityProvinceName
                    presenter.dtoCache?.ownerCity = chooseAddress?.name
                    presenter.dtoCache?.ownerDistrict = chooseAddress?.distinct
                } else {
                    val carportBusiness =
                        BusinessLocationManager.SingleHolder.getInstance().carportBusiness
                    if (carportBusiness.provinceName == carportBusiness.cityName) {
                        it.tvLocation.text = carportBusiness.provinceName
                    } else {
                        it.tvLocation.text = carportBusiness.cityName
                    }

                    presenter.dto?.ownerProvince = carportBusiness.provinceName
                    presenter.dto?.ownerCity = carportBusiness.cityName

                    presenter.dtoCache?.ownerProvince = carportBusiness.provinceName
                    presenter.dtoCache?.ownerCity = carportBusiness.cityName
                }
            } else {
                // Edited listings keep the location that was loaded and display ownerCity.
                if (presenter.dto?.ownerProvince == presenter.dto?.ownerCity) {
                    it.tvLocation.text = presenter.dto?.ownerCity
                } else {
                    it.tvLocation.text = presenter.dto?.ownerCity
                }
            }

            // 我已阅读并同意《二手车发布协议》的相关内容，禁止发布水车等违法违规车辆，否则平台将封号处理
            val agreement = SpannableStringBuilder().run {
                append(SpannableString("我已阅读并同意").apply {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onXieYiClick()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        },
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })

                append(SpannableString("《二手车发布协议》").apply {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                WebActivityStarter.openUMPublishRulePage(this@UsedMotorPublishActivity)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        },
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })

                append(SpannableString("的相关内容，禁止发布水车等违法违规车辆，否则平台将封号处理").apply {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onXieYiClick()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        },
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            }

            it.tvAgreement.text = agreement
            // ClickableSpan receives taps only when LinkMovementMethod is set. The transparent
            // highlight hides the tap background on the spans.
            it.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            it.tvAgreement.highlightColor =
                ContextCompat.getColor(this@UsedMotorPublishActivity, com.ralrarix.mtvideo.R.color.transparent)
        }

        // These apply calls run after setState has bound vo, so each form section is drawn from
        // the model that was just filled.
        step1Widget.applyStatus()
        step1Widget.applyLogo()
        step1Widget.applyGuohuStatus()
        step1Widget.applyLicence()
        step1Widget.showEnvironmental()
        step1Widget.setScrapTime()

        // The privacy state is applied only when editing an existing listing.
        if (!usedMotorId.isNullOrEmpty()) {
            step1Widget.setPrivacyStatus()
        }
        val phoneView = step1Widget.binding.mobileAndVerification.getPhoneView()
        // A phone number already filled in gives "2", so the code button changes the number. An
        // empty field gives "1", so the button sends a code to the typed number.
        sendYzmOrChange = if (phoneView?.text.toString().isNotBlank()) "2" else "1"

        // Shows the loaded push choice. If agreePush is null, both push options keep their default
        // look.
        updateAgreeState()

        // Requested last, after the form is fully bound to dto.
        presenter.requestMotorExtInfo()
    }

    /**
     * A blank path returns without doing anything. Otherwise the path and entity travel through a
     * Flowable on the io scheduler, and Gson serializes the entity into the file, replacing its
     * whole content. A write error is only logged. The subscription is handed to the presenter
     * through addDisposable.
     */
    private fun startSave(entity: UsedMotorDetailEntity, initial: Boolean) {
        val path = draftFile?.absolutePath ?: ""

        if (path.isBlank()) {
            return
        }

        Flowable.just(android.util.Pair.create(path, entity))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { pair ->
                // the draft is kept as json in the draft file
                try {
                    File(pair.first).writeText(Gson().toJson(pair.second))
                    L.d(UsedMotorPublishActivity.TAG, "draft saved, initial=$initial")
                } catch (e: Exception) {
                    L.e(e)
                }
            }
            .also {
                it?.let(presenter::addDisposable)
            }
    }

    /**
     * Because no thread mode is given, EventBus calls this on the posting thread. A close event
     * with close false is ignored.
     */
    @Subscribe
    fun handleClosePublishDetailPageEvent(event: ClosePublishDetailEvent) {
        if (event.close) {
            finish()
        }
    }

    /**
     * Sets the error tracking id for a new listing first and switches it when an id is present.
     * EventBus registration happens before presenter.onCreate, so events the presenter triggers
     * can already reach this activity.
     */
    override fun initData(bundle: Bundle?) {
        publishErrorTrackId = "S_00000000000129"
        page1.autoHandle()
        dummyPage = page1
        presenter.dto?.usedMotorId = usedMotorId
        if (!usedMotorId.isNullOrBlank()) {
            publishErrorTrackId = "S_00000000000137"
        }
        EventBus.getDefault().register(this)
        presenter.onCreate()
    }

    override fun initView() {
        val layout = findViewById<LinearLayout>(R.id.container)
        // The coroutine runs in lifecycleScope, so the 500 ms wait is dropped if the activity is
        // destroyed first.
        lifecycleScope.launch {
            // enable layout change animations once the first layout has passed
            delay(500)
            layout?.layoutTransition = LayoutTransition()
        }
        verifyFailedDescView = findViewById(R.id.tv_used_motor_publish_verify_failed_desc)
        licenseDisableDescView = findViewById(R.id.tv_used_motor_publish_license_disable_desc)
        licenseDisableDescView?.setOnClickListener {
            MotorLogManager.track("A_ERSC0309004041")
            WebActivityStarter.openUMPublishRulePage(this)
        }

        // The contract's result is applied to the licence section only when it is not null; a null
        // result leaves the form as it was.
        certificateLauncher = registerForActivityResult(PublishCertificateResultContract()) { dto ->
            if (dto != null) {
                step1Widget.applyLicenseDTO(dto)
            }
        }
        if (isNewPublish()) {
            TimeDataManager.getInstance().setTimePointData(context, "D_10309")
        }

        scrollView = findViewById(R.id.scroll_publish)
        // Keeps movelength in step with the scroll position, so moveScrollView can tell whether
        // the form is already past the motor card title.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            L.d(UsedMotorPublishActivity.TAG, movelength.toString())
            movelength = scrollY
        })

        // Adds the step-one form to the container before any of its binding's views are wired up
        // below.
        step1Widget.mergeInto(findViewById<ViewGroup>(R.id.container))

        // Fetching a code goes through onYZMClicked, so sendYzmOrChange decides between sending a
        // code and changing the number.
        step1Widget.binding.mobileAndVerification.callBack = (object : MobileAndVerificationCodeView.CallBack {
            override fun fetchVerifyCode(mobile: String) {
                onYZMClicked()
            }

            override fun visibleCodeView() {

            }
        })

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // The save button is shown only for new listings. Its click shows a toast and logs an
        // event; the draft file itself is written by onPause.
        saveLocView = findViewById(R.id.tvSaveLoc)
        saveLocView?.let { saveView ->
            saveView.setOnClickListener {
                CenterToast.showToast("保存成功")
                MotorLogManager.track("A_ERSC0309004266")
            }
            saveView.visibility = if (usedMotorId.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Second stage of publishing. It needs the agreement, copies the phone and code into dto, and
     * runs the form's own checks. When those pass, it shapes dto according to the listing kind,
     * then either asks about push or submits.
     */
    fun submitPublish() {
        if (!agreementChecked) {
            trackPublishError("请阅读并同意骑行汇二手车发布协议")
            hintAgreementStateError()
            return
        }

        // mobileCode is replaced only when a code was typed, so an earlier value stays when the
        // code field is blank.
        presenter.dto?.mobile = step1Widget.binding.mobileAndVerification.getPhoneNo()
        if (step1Widget.binding.mobileAndVerification.getVerificationNo().isNotBlank())
            presenter.dto?.mobileCode = step1Widget.binding.mobileAndVerification.getVerificationNo()
        val checkSubmit = step1Widget.checkSubmit()

        // On failure, the tracked text is logged when isTrack is set. toastMsg is shown when not
        // empty, otherwise trackMsg, and when both are empty nothing is shown.
        if (!checkSubmit.isPublish) {
            if (checkSubmit.isTrack) {
                trackPublishError(checkSubmit.trackMsg)
            }

            when {
                checkSubmit.toastMsg.isNotEmpty() -> CenterToast.showToast(checkSubmit.toastMsg)
                checkSubmit.trackMsg.isNotEmpty() -> CenterToast.showToast(checkSubmit.trackMsg)
            }

        } else {
            if (isNewPublish()) {
                MotorLogManager.track("A_10309001715")
            } else {
                MotorLogManager.track("A_ERSC0341001920")
            }

            TimeDataManager.getInstance().setTimePointData(context, "D_ERSC0369")
            if (step1Widget.isWeChatSelect) {
                presenter.dto?.wechatName = presenter.dto?.mobile
            }

            // Unchanged-edit shortcut. It applies when keepPost is off, the listing exists, the
            // audit has not failed, and dto and dtoCache print the same. If the services also
            // match, the screen just closes with a toast; otherwise only replenishUsedCar is sent.
            // The !! holds because the condition already required a non-empty id.
            val isVerifyFailed = presenter.dto?.verifyFailed() ?: false
            if (!keepPost && presenter.dto?.toString() == presenter.dtoCache?.toString()
                && !usedMotorId.isNullOrEmpty() && !isVerifyFailed
            ) {
                if (presenter.dto?.provideService.toString() == presenter.dtoCache?.provideService.toString()) {
                    CenterToast.showToast("保存成功")
                    finish()
                    return
                }
                presenter.replenishUsedCar(usedMotorId!!)
                return
            }

            askPrice.saveNameAndMobile(presenter.dto?.mobile.toString(), "")
            //存储手机号
            MobilePreferences.umPublishPhone = presenter.dto?.mobile

            if (step1Widget.isWeChatSelect) {
                presenter.dto?.wechatName = presenter.dto?.mobile
            }
            // Fills the fields the server expects from the current user and clears engine number
            // and VIN. buyPrice is always sent as "0".
            presenter.dto?.title = presenter.dto?.showName
            presenter.dto?.buyPrice = "0"
            presenter.dto?.ownerName = IUserInfoHolder.userInfo.username
            presenter.dto?.engineNumber = ""
            presenter.dto?.vehicleIdentificationNumber = ""
            presenter.dto?.uid = IUserInfoHolder.userInfo.uid.toString()
            presenter.dto?.autherid = IUserInfoHolder.userInfo.uid.toString()

            //本地存取的二手车数据，包含视频信息
            presenter.usedMotorDetailEntityCache?.videoInfo?.let { videoInfo ->
                presenter.dto?.videoCoverUrl = videoInfo.coverUrl
            }
            // Licensed bikes must have a transfer count that is neither null nor the -1
            // placeholder. They also need a discard time that presenter.checkScrapValid accepts.
            // For example, transferTimes -1 stops here with a tracked toast.
            if (presenter.dto?.licensedMotor() == true) {
                if (presenter.dto?.transferTimes == null) {
                    trackPublishError("请选择过户次数")
                    CenterToast.showToast("请选择过户次数")
                    return
                }
                if (presenter.dto?.transferTimes == -1) {
                    trackPublishError("请选择过户次数")
                    CenterToast.showToast("请选择过户次数")
                    return
                }
                if (presenter.dto?.discardedTime.isNullOrBlank() || !presenter.checkScrapValid()) {
                    trackPublishError("请选择正确的报废时间")
                    CenterToast.showToast("请选择正确的报废时间")
                    return
                }
            } else {
                // Unlicensed bikes get transferTimes 0. All other kinds also get mileage "0", and
                // their images and every video field are cleared before sending.
                if (presenter.dto?.unlicensedMotor() == true) {
                    presenter.dto?.transferTimes = 0
                } else {
                    presenter.dto?.mileage = "0"
                    presenter.dto?.transferTimes = 0
                    presenter.dto?.images = ""
                    presenter.dto?.videoId = ""
                    presenter.dto?.videoCoverUrl = ""
                    presenter.dto?.videoDuration = ""
                    presenter.dto?.videoUrl = ""
                }
            }

            // A null agreePush means the user has not chosen yet. showPushDialog then asks, and
            // both of its buttons continue into submitFinalFinal.
            if (presenter.dto?.agreePush == null) {
                showPushDialog()
            } else {
                submitFinalFinal()
            }
        }
    }

    /**
     * Scrolls down to maxlength only when the view is not already past it. With maxlength 750,
     * movelength 300 jumps to 750, while movelength 900 stays put, so the view never scrolls back
     * up.
     */
    override fun moveScrollView() {
        if (movelength <= maxlength) {
            scrollView.scrollTo(0, maxlength)
        }
    }

    /**
     * step1Widget sees every result first, then the presenter. super gets the result only when the
     * presenter reports it did not consume it.
     */
    @Deprecated("系统废弃了")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        step1Widget.onActivityResult(requestCode, resultCode, data)
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Logs the new or edit event, then picks the licence image slot that matches placeStatus 0, 1
     * or 2. An empty slot first shows the example dialog, and a filled one opens the picker at
     * once. Any other placeStatus does nothing.
     */
    override fun onAddLicPicClicked() {
        if (isNewPublish()) {
            MotorLogManager.track(
                "A_10316001756",
                android.util.Pair.create("tag", UsedMotorPublishActivityKt.type(presenter.dto))
            )
        } else {
            MotorLogManager.track(
                "A_ERSC0541002833",
                android.util.Pair.create("tag", UsedMotorPublishActivityKt.type(presenter.dto))
            )
        }
        when (presenter.dto?.placeStatus) {
            0 -> {
                if (presenter.dto?.drivingLicenseImage0 == null) {
                    showImageExampleDialog(false)
                } else {
                    toSelectMediaActivityWithOne()
                }
            }

            1 -> {
                if (presenter.dto?.drivingLicenseImage1 == null) {
                    showImageExampleDialog(false)
                } else {
                    toSelectMediaActivityWithOne()
                }
            }

            2 -> {
                if (presenter.dto?.drivingLicenseImage2 == null) {
                    showImageExampleDialog(false)
                } else {
                    toSelectMediaActivityWithOne()
                }
            }
        }
    }

    /**
     * New listings with input ask before leaving. Choosing to leave calls finish, which passes
     * through onPause, where autoSaveDraft writes the draft. New listings with no input close at
     * once. Edits always ask, and nothing is kept, because drafts exist only for listings without
     * an id.
     */
    override fun onBackPressed() {
        TimeDataManager.getInstance().setTimePointData(context, null)
        if (usedMotorId.isNullOrBlank()) {
            if (checkInputValid()) {
                context?.let {
                    CommonDialog.Builder(it)
                        .content("本次车辆发布还未完成，离开后将保存当前内容。")
                        .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
                        .negative("退出并保存", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                                buryPointContext.track("A_10309001717")
                                finish()
                            }
                        })
                        .positive("继续发布", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                buryPointContext.track("A_10309001718")
                            }
                        })
                        .build().showDialog()
                }
            } else {
                finish()
            }
        } else {
            context?.let {
                CommonDialog.Builder(it)
                    .content("修改的内容还未提交，离开后当前内容不会保存")
                    .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
                    .negative("离开", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                            if (isNewPublish()) {
                                buryPointContext.track("A_10309001717")
                            } else {
                                MotorLogManager.track("A_ERSC0541002835")
                            }
                            finish()
                        }
                    })
                    .positive("继续发布", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            if (isNewPublish()) {
                                buryPointContext.track("A_10309001718")
                            } else {
                                MotorLogManager.track("A_ERSC0541002834")
                            }
                        }
                    })
                    .build().showDialog()
            }
        }
    }

    override fun onChooseBrandClicked() {
        // A call coming from the car-type warning skips the brand tracking event once and resets
        // the flag.
        if (returnFromCarTypeWarning) {
            returnFromCarTypeWarning = false
        } else {
            if (isNewPublish()) {
                buryPointContext.track("A_ERSC0309002101")
            } else {
                MotorLogManager.track("A_ERSC0341002818")
            }
        }
        // Configures the brand, model and style chooser for this business. The result comes back
        // with CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1 through onActivityResult.
        val choseConfig = MotorChooseConfig.BrandChooseConfig
            .newBuilder()
            .withAction(null)
            .withReplaceIndex(0)
            .withFinishOnCancel(false)
            .withEnable(true)
            .withFrom("二手车发布")
            .withBusinessType("second_car_index")
            .withEnableAll(false)
            .withEnableReport(true)
            .withEnableManual(false)
            .build()

        val modelConfig = MotorChooseConfig.ModelChooseConfig
            .newBuilder()
            .withEnable(true)
            .withUM(true)
            .withModelSearch(true)
            .withSupportStopSale(false)
            .withEnableFilter(true)
            .build()

        val flavorConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
            .withEnable(true)
            .build()

        // These style options are set on the built config object, after build has run.
        flavorConfig.showPrice = false

        flavorConfig.canNotSelect = true
        flavorConfig.isUM = true
        flavorConfig.businessName = "二手车发布"

        val totalConfig = MotorChooseConfig(choseConfig, modelConfig, flavorConfig)

        BrandChooseActivity.Starter.start(this, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, totalConfig)

    }

    /**
     * Builds a centered info dialog through data binding; its right button only dismisses it.
     */
    override fun onDanBaoClick() {
        val danbao = DataBindingUtil.inflate<DialogUmPublishDanbaoBinding>(
            LayoutInflaterWrapper.from(this),
            R.layout.dialog_um_publish_danbao,
            null,
            false
        )
        val danbaoDialog = StubDialog(
            this,
            danbao,
            R.style.Dialog,
            R.style.centerDialogWindowAnim
        )
        danbao.btnDialogRight.setOnClickListener {
            danbaoDialog.dismiss()
        }
        danbaoDialog.show()
    }

    /**
     * Releases this screen's own resources before super.onDestroy. The isRegistered guard skips
     * unregistering when initData never registered the activity.
     */
    override fun onDestroy() {
        dismissAgreementPopup()
        shakeAgreementAnim.cancel()
        presenter.onDestroy()
        step1Widget.binding.mobileAndVerification.resetCountDown()
        plateNumberDisableDialog?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        if (pushBottomSheetDialog.isShowing) {
            pushBottomSheetDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Views that are not a TextView are ignored. After the date picker opens, the form scrolls
     * toward the motor card title.
     */
    override fun onDiscardTimeClicked(view: View?) {
        val textView = (view as? TextView) ?: return
        presenter.pickDiscardDate(textView)
        moveScrollView()
    }

    /**
     * A failed new-listing publish keeps the draft, so onPause can still save the entered
     * content.
     */
    override fun onError() {
        // Only tracks the result: the new-or-edit split picks the event id, tagged with the
        // listing type and agreePush as text. A null value is logged as "null".
        if (TextUtils.isEmpty(usedMotorId)) {
            MotorLogManager.track(
                "A_10309001716",
                android.util.Pair("tag", UsedMotorPublishActivityKt.type(presenter.dto)),
                android.util.Pair("if_push", presenter.dto?.agreePush.toString())
            )
        } else {
            MotorLogManager.track(
                "A_ERSC0341001914",
                android.util.Pair("tag", UsedMotorPublishActivityKt.type(presenter.dto)),
                android.util.Pair("if_push", presenter.dto?.agreePush.toString())
            )
        }
    }

    /**
     * For motor pictures, only images are kept, joined with ","; two pictures and a video become
     * "a,b", and the video is logged and skipped. For a licence request, the first item is stored,
     * the form is refreshed, and OCR runs on it.
     */
    override fun onImageSelected(imageList: ArrayList<ContentBean>, requestCode: Int) {
        if (requestCode == presenter.BIZ_IMG_MOTORS) {
            val joiner = ApiParam.MultiValue(",")

            for (bean in imageList) {
                if (SecondMotorPublishPicAdapter.isImage(bean)) {
                    joiner.addValue(bean.img)
                } else {
                    L.d(UsedMotorPublishActivity.TAG, "ignore content:$bean")
                }
            }

            presenter.dto?.images = joiner.toString()
        } else if (requestCode == presenter.BIZ_IMG_LIC) {
            presenter.dto?.drivingLicenseImage = imageList.firstOrNull()?.img
            step1Widget.applyImage()
            presenter.ocrLicense()
        }
    }

    /**
     * The state is read before it is flipped: a shown card is collapsed with the down icon and a
     * hidden one expanded with the up icon. The flag is stored in the presenter.
     */
    override fun onMotorRightIconClick() {
        if (presenter.isMotorDetailsShow) {
            //收起
            step1Widget.binding.llMotorCard.visibility = View.GONE
            step1Widget.binding.ivMotorRightIcon.setImageResource(R.drawable.icon_used_motor_publish_bottom)
        } else {
            //展开
            step1Widget.binding.llMotorCard.visibility = View.VISIBLE
            step1Widget.binding.ivMotorRightIcon.setImageResource(R.drawable.icon_used_motor_publish_top)
        }
        presenter.isMotorDetailsShow = !presenter.isMotorDetailsShow
    }

    /**
     * The draft is saved before super.onPause, on every pause, including the one that happens
     * during finish.
     */
    override fun onPause() {
        // 页面暂停时自动保存草稿
        autoSaveDraft(false)
        super.onPause()
    }

    /**
     * Same toggle pattern as the motor card, applied to the phone section.
     */
    override fun onPhoneRightIconClick() {
        if (presenter.isPhoneDetailsShow) {
            //收起
            step1Widget.binding.llPhoneContent.visibility = View.GONE
            step1Widget.binding.ivPhoneTitleRightIcon.setImageResource(R.drawable.icon_used_motor_publish_bottom)
        } else {
            //展开
            step1Widget.binding.llPhoneContent.visibility = View.VISIBLE
            step1Widget.binding.ivPhoneTitleRightIcon.setImageResource(R.drawable.icon_used_motor_publish_top)
        }
        presenter.isPhoneDetailsShow = !presenter.isPhoneDetailsShow
    }

    /**
     * A view that is not a TextView skips the picker but the click is still tracked.
     */
    override fun onPlaceTimeClicked(view: View?) {
        val textView = view as? TextView
        if (textView != null) {
            presenter.pickDate(textView)
            moveScrollView()
        }

        if (isNewPublish()) {
            buryPointContext
                .track(
                    "A_ERSC0369002816",
                    android.util.Pair.create("tag", UsedMotorPublishActivityKt.type(presenter.dto))
                )
        } else {
            MotorLogManager.track(
                "A_ERSC0541002832",
                android.util.Pair.create("tag", UsedMotorPublishActivityKt.type(presenter.dto))
            )
        }
    }

    /**
     * Removes empty and null entries from dto's service list in place, then logs the cleaned list.
     * Any exception while logging is swallowed, so startPublish always runs.
     */
    override fun onPostClicked() {
        try {
            val eventId = if (isNewPublish()) "A_ERSC0309002300" else "A_ERSC0341002826"
            var services = ""
            val provideService = presenter.dto?.provideService
            if (provideService != null) {
                provideService.removeValue("")
                provideService.removeValue(null)
                services = provideService.toString()
            }
            MotorLogManager.track(eventId, android.util.Pair<String, String>("type", services))
        } catch (e: Exception) {
            L.e(e)
        }
        startPublish()
    }

    /**
     * Stores the agree choice in dto and redraws both options; onPushDisAgreeClick does the same
     * for disagree.
     */
    override fun onPushAgreeClick() {
        presenter.dto?.setAgreePushAgree()
        updateAgreeState()
    }

    override fun onPushClick() {
        if (!pushBottomSheetDialog.isShowing) {
            pushBottomSheetDialog.show()
        }
    }

    override fun onPushDisAgreeClick() {
        presenter.dto?.setAgreePushDisAgree()
        updateAgreeState()
    }

    /**
     * Reports the tracker page again and shows a guide notice that was held back while the screen
     * was in the background.
     */
    override fun onResume() {
        super.onResume()
        dummyPage?.autoHandle()
        if (needShowGuideNotice) {
            showGuideNotice()
        }
    }

    /**
     * The "res:" prefix plus the drawable id lets ImageActivity open a bundled sample picture.
     */
    override fun onSampleImageClicked(view: View, @DrawableRes resId: Int) {
        ImageActivity.startSelf(
            this@UsedMotorPublishActivity,
            view,
            arrayListOf("res:$resId"),
            0,
            false
        )
    }

    /**
     * Toggles the button first, so a now-selected button adds its tag to provideService and a
     * deselected one removes it. Views that are not a Button are ignored.
     */
    override fun onServiceClicked(view: View?) {
        val button = (view as? Button) ?: return
        button.isSelected = !button.isSelected
        if (button.isSelected) {
            presenter.dto?.provideService?.addValue(button.tag)
        } else {
            presenter.dto?.provideService?.removeValue(button.tag)
        }
    }

    /**
     * Opens the certificate screen with the presenter's config and the current licence data; the
     * result is applied by the callback registered in initView.
     */
    override fun onShenHeClick() {
        MotorLogManager.track(
            "A_ERSC0309003983",
            android.util.Pair.create("tag", "已上牌")
        )
        certificateLauncher?.launch(
            Pair(
                presenter.certificateConfig,
                step1Widget.jumpLicenseDTO()
            )
        )
    }

    /**
     * Clears the timing point and logs the result with the edit or new event id.
     */
    override fun onSuccess(isShow: Boolean) {
        TimeDataManager.getInstance()
            .setTimePointData(context, null, *arrayOf<android.util.Pair<String, String>>())
        if (!TextUtils.isEmpty(usedMotorId)) {
            MotorLogManager.track(
                "A_ERSC0341001914",
                android.util.Pair("tag", UsedMotorPublishActivityKt.type(presenter.dto)),
                android.util.Pair("if_push", presenter.dto?.agreePush.toString())
            )
        } else {
            MotorLogManager.track(
                "A_10309001716",
                android.util.Pair("tag", UsedMotorPublishActivityKt.type(presenter.dto)),
                android.util.Pair("if_push", presenter.dto?.agreePush.toString())
            )
            // draftDiscarded is set before the file is deleted, so the onPause caused by the
            // finish below skips autoSaveDraft and does not write the draft again.
            draftDiscarded = true
            deleteDraft()
        }

        // Opens the success screen with the isShow flag, then returns RESULT_OK to the caller and
        // closes.
        val intent = Intent(this.context, PublishSuccessActivity::class.java)
        intent.putExtra("isShow", isShow)
        this.context.startActivity(intent)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A finger-down that reaches the activity cancels a pending delayed scroll.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时取消协程，停止滚动
                scrollJob?.cancel()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Recomputed on each focus change: 50 px above the motor card title's top. A title at 800
     * gives maxlength 750.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        maxlength = step1Widget.binding.rlMotorCardTitle.top - 50
    }

    /**
     * The icon and the if_agree value both come from the state before the flip. An unticked box
     * shows the selected icon and logs "1", and only then does agreementChecked become true.
     */
    override fun onXieYiClick() {
        dismissAgreementPopup()
        step1Widget.setState {
            if (agreementChecked) {
                it.ivSyncSelect.setImageResource(com.zennerel.emotofine.R.drawable.ic_um_selector_normal)
            } else {
                it.ivSyncSelect.setImageResource(com.zennerel.emotofine.R.drawable.ic_um_selector_selected)
            }

            MotorLogManager.track(
                "A_ERSC0309004207",
                android.util.Pair.create("if_agree", if (agreementChecked) "0" else "1")
            )
        }
        agreementChecked = !agreementChecked
    }

    /**
     * Values of sendYzmOrChange other than "1" and "2" do nothing.
     */
    override fun onYZMClicked() {
        val phoneNo = step1Widget.binding.mobileAndVerification.getPhoneNo()
        when (sendYzmOrChange) {
            "1" -> presenter.sendVerifyCode(phoneNo)
            "2" -> showChangePhone(phoneNo)
        }
    }

    /**
     * The "change style" button sets returnFromCarTypeWarning and reopens the chooser. That call
     * therefore skips the generic brand event, because its own event was already logged.
     */
    override fun showCarTypeWarningDia() {
        MotorLogManager.track(
            "A_ERSC0309004205",
            android.util.Pair("car_id", presenter.dto?.carId.toString())
        )
        CommonDialog.newBuilder(this).title("提示")
            .content("系统检测到您发布的车辆款型可能与实际不符，请再次确认。")
            .positive("去修改款型", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    dialog?.dismiss()
                    MotorLogManager.track(
                        "A_ERSC0309004206",
                        android.util.Pair("car_id", presenter.dto?.carId.toString())
                    )
                    returnFromCarTypeWarning = true
                    onChooseBrandClicked()
                }
            })
            .setEnableClose(true, DismissNegativeListener())
            .singlePositive().build()
            .showDialog()
    }

    /**
     * Here the negative button continues. It marks the price warning as confirmed and runs
     * onPostClicked again, so the whole check chain repeats with the flag set. The positive button
     * focuses the price field.
     */
    override fun showFlatPriceDialog() {
        CommonDialog.Builder(getActivity())
            .content("当前二手车转让价偏低。若为虚假售价将受到处罚。是否继续发布？")
            .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
            .negative("继续发布", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                    priceWarningConfirmed = true
                    onPostClicked()
                    dialog?.dismiss()
                }
            })
            .positive("调整价格", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    step1Widget.binding.etPrice.requestFocus()
                }
            })
            .build().show()
        trackPublishError("当前二手车转让价偏低。若为虚假售价将受到处罚。是否继续发布？")
    }

    /**
     * Two modes. For an H5 certificate, it shows a cover example and uploads through
     * presenter.toSelectMediaActivity(2, action). Otherwise, it shows the licence, invoice or
     * contract example that matches placeStatus, and uploading opens the single-image picker.
     */
    override fun showImageExampleDialog(showForH5Certificate: Boolean, action: Int) {
        val layoutBinding = DataBindingUtil.inflate<DialogUmPublishedPicBottomBinding>(
            LayoutInflaterWrapper.from(this),
            R.layout.dialog_um_published_pic_bottom,
            null,
            false
        )
        val dialog = BottomDialog(
            this, layoutBinding, R.style.BottomSheetWhiteStyle
        )
        layoutBinding.ivDelete.setOnClickListener {
            dialog.dismiss()
        }

        if (showForH5Certificate) {
            layoutBinding.ivCutLeft.visibility = View.GONE
            layoutBinding.ivCutRight.visibility = View.GONE
            layoutBinding.ivSeeOne.visibility = View.GONE
            layoutBinding.ivSeeTwo.visibility = View.VISIBLE

            layoutBinding.tvExamplesText.text = "封面示例"
            val tipLeft = SpannableStringBuilder()
                .append("· ")
                .append("建议使用横拍照，保证封面车辆实拍照完整展示".boldSpan())
                .append("\n")
                .append("· 图片不可带水印、不可多辆车同时展示，保持清晰更容易售出")

            layoutBinding.tvTitle.text = tipLeft
            layoutBinding.ivCenterPic.setBackgroundResource(R.drawable.used_motor_publish_demo_motor)
            layoutBinding.ivCenterPic.setOnClickListener {
                val dto = AllImagesDto.newBuilder()
                    .images(resImageList(R.drawable.used_motor_publish_demo_motor))
                    .collectState(0)
                    .build()
                ImgPreviewContainerActivity.startSimple(context, dto, 0, layoutBinding.ivCenterPic, true)
            }
            layoutBinding.tvUpload.setOnClickListener {
                presenter.toSelectMediaActivity(2, action)
                dialog.dismiss()
            }
        } else {
            layoutBinding.ivCutLeft.visibility = View.GONE
            layoutBinding.ivCutRight.visibility = View.GONE
            layoutBinding.ivSeeOne.visibility = View.VISIBLE
            layoutBinding.ivSeeTwo.visibility = View.GONE

            layoutBinding.tvExamplesText.text = "示例"

            layoutBinding.tvUpload.setOnClickListener {
                toSelectMediaActivityWithOne()
                dialog.dismiss()
            }

            val descriptions = SpannableStringBuilder()
            descriptions
                .append("· 请上传机动车销售统一发票实拍照（任意一联）".boldSpan())
                .append("\n")
                .append("· 保持清晰完整，不可遮挡打码")

            // placeStatus values outside 0 to 2 leave the title and example picture unset.
            when (presenter.dto?.placeStatus) {
                0 -> {
                    layoutBinding.tvTitle.text =
                        "*行驶证请上传带红章页保持清晰，不要遮挡打码\n  行驶证信息仅用于审核，不对其他用户展示"
                    layoutBinding.ivCenterPic.setBackgroundResource(R.drawable.used_motor_publish_demo_xingshizheng)
                    layoutBinding.ivCenterPic.setOnClickListener {
                        val dto = AllImagesDto.newBuilder()
                            .images(resImageList(R.drawable.used_motor_publish_demo_xingshizheng_preview))
                            .collectState(0)
                            .build()
                        ImgPreviewContainerActivity.startSimple(context, dto, 0, layoutBinding.ivCenterPic)
                    }
                }

                1 -> {
                    layoutBinding.tvTitle.text = descriptions
                    layoutBinding.ivCenterPic.setBackgroundResource(R.drawable.used_motor_publish_demo_fapiao)
                    layoutBinding.ivCenterPic.setOnClickListener {
                        val dto = AllImagesDto.newBuilder()
                            .images(resImageList(R.drawable.used_motor_publish_demo_fapiao))
                            .collectState(0)
                            .build()
                        ImgPreviewContainerActivity.startSimple(context, dto, 0, layoutBinding.ivCenterPic)
                    }
                }

                2 -> {
                    layoutBinding.tvTitle.text =
                        "*请上传购车合同，保持清晰，不要遮挡打码\n  合同信息仅用于审核，不对其他用户展示"
                    layoutBinding.ivCenterPic.setBackgroundResource(R.drawable.used_motor_publish_demo_hetong)
                    layoutBinding.ivCenterPic.setOnClickListener {
                        val dto = AllImagesDto.newBuilder()
                            .images(resImageList(R.drawable.buy_car_contract))
                            .collectState(0)
                            .build()
                        ImgPreviewContainerActivity.startSimple(context, dto, 0, layoutBinding.ivCenterPic)
                    }
                }

                else -> {}
            }
        }

        dialog.show()
    }

    /**
     * Reached from startPublish when the price is below 100. Its only button focuses the price
     * field, so there is no way to continue from here.
     */
    override fun showLowPriceDialog() {
        CommonDialog.Builder(getActivity())
            .content("当前二手车转让价过低。请调整后发布")
            .singlePositive()
            .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
            .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    step1Widget.binding.etPrice.requestFocus()
                    dialog?.dismiss()
                }
            })
            .build().show()

        trackPublishError("当前二手车转让价过低。请调整后发布")
    }

    /**
     * Confirming follows the same path as the flat-price dialog: the flag is set and onPostClicked
     * runs again.
     */
    override fun showMaxMinDialog() {
        CommonDialog.Builder(context)
            .title("您填写的金额变动超10%，请确认信息无误再发布")
            .negative("关闭弹窗", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                    dialog?.dismiss()
                }
            })
            .positive("确认发布", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    // Confirming publishes, with the price warning marked as confirmed.
                    priceWarningConfirmed = true
                    onPostClicked()
                    dialog?.dismiss()
                }
            })
            .build()
            .showDialog()
    }

    /**
     * Built only on the first call and reused afterwards, so later calls show the day count from
     * the first bean. Both buttons dismiss the dialog, open the support chat or the merchant page,
     * and close this screen.
     */
    override fun showPublishPlateNumberDisableDialog(userLicenseDetailBean: UserLicenseDetailBean) {
        if (plateNumberDisableDialog == null) {
            plateNumberDisableDialog = CommonDialog.Builder(getActivity())
                .setEnableClose(true, DismissNegativeListener())
                .title("温馨提示")
                .content(
                    "不同车牌号车辆需间隔" + userLicenseDetailBean.limitLicenseDay +
                            "天才可发布，入驻并成为二手车合作经销商，可提升上架二手车数量，如有其它问题请联系客服"
                )
                .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
                .negative("联系客服", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                        dialog?.dismiss()
                        CusServiceManager.openOfficialChatActivity(context)
                        finish()
                    }
                })
                .positive("入驻商家", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View) {
                        dialog?.dismiss()
                        WebActivityStarter.startQualityUM(getActivity())
                        finish()
                    }
                })
                .build()
        }
        // Shown only if it is not already up, so repeated calls do not stack it.
        plateNumberDisableDialog?.apply {
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    /**
     * Both buttons store the push choice in dto, redraw the push options and submit. Closing the
     * dialog by the close icon or an outside touch submits nothing.
     */
    fun showPushDialog() {
        CommonDialog.Builder(this)
            .title("卖车提示")
            .setEnableClose(true, DismissNegativeListener())
            .cancelOnTouchOuter(true)
            .content(
                "将车源主动推送给收车商家，可享受以下服务：\n" +
                        "\n" +
                        "1、快速：车辆发布后第一时间触达买车商家，车辆快速成交\n" +
                        "2、省心：平台认证商家为您服务，卖车流程保障放心"
            )
            .contentGravity(Gravity.START)
            .positive("同意并发布", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    presenter.dto?.setAgreePushAgree()
                    updateAgreeState()
                    submitFinalFinal()
                }
            })
            .negative("直接发布", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                    presenter.dto?.setAgreePushDisAgree()
                    updateAgreeState()
                    submitFinalFinal()
                }
            })
            .build()
            .showDialog()
    }

    /**
     * An audit-failure message already on screen takes priority; otherwise the disabled text is
     * shown.
     */
    override fun showUserLicenseDisabledState(message: String) {
        if (verifyFailedDescView?.visibility == View.VISIBLE)
            return

        licenseDisableDescView?.let { disableDesc ->
            disableDesc.visibility = View.VISIBLE
            disableDesc.text = message
        }
    }

    /**
     * Builds the audit failure text from a fixed prefix, then each non-empty part appended after a
     * colon: reason first, then remark. The view becomes visible only when at least one part is
     * not empty.
     */
    override fun showVerifyFailedDesc(data: UsedMotorDetailEntity) {
        verifyFailedDescView?.let { desc ->

            val builder = StringBuilder("审核不通过")

            data.auditFailReason?.let {
                if (it.isNotEmpty()) {
                    desc.visibility = View.VISIBLE
                    builder.append("：" + data.auditFailReason)
                }
            }

            data.auditFailRemark?.let {
                if (it.isNotEmpty()) {
                    desc.visibility = View.VISIBLE
                    builder.append("：" + data.auditFailRemark)
                }
            }

            desc.text = builder

        }

        // When clientConf is not empty, the form scrolls to the audit section after a delay.
        if (!data.reasonTypeDetailVO?.clientConf.isNullOrEmpty()) {
            processNSScrollByDistanceAction(step1Widget.binding.layoutShenHe)
        }
    }

    /**
     * A null holder is ignored, and an exception from the touch helper is logged instead of
     * thrown.
     */
    override fun startDrag(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            try {
                step1Widget.mItemTouchHelper.startDrag(viewHolder)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    /**
     * First stage of publishing: WeChat ID format, price, then phone. A non-numeric price or one
     * too large for Int parses as 0, so "abc" and "99999999999" both get the low-price dialog, the
     * same as "99"; "150" passes.
     */
    override fun startPublish() {
        val personWechat =
            step1Widget.binding.etWechat.text.toString()
        if (personWechat.isNotEmpty() && !personWechat.isValidString()) {
            trackPublishError("请填写正确的微信号")
            CenterToast.showToast("请填写正确的微信号")
            return
        }
        val price =
            step1Widget.binding.etPrice.text
        if (price == null || price.isBlank()) {
            trackPublishError("请输入转让价格")
            CenterToast.showToast("请输入转让价格")
            return
        }
        if ((price.toString().toIntOrNull() ?: 0) < 100) {
            showLowPriceDialog()
            return
        }

        val phoneNo: String = step1Widget.binding.mobileAndVerification.getPhoneNo()
        val code: String = step1Widget.binding.mobileAndVerification.getVerificationNo()

        if (phoneNo.isEmpty()) {
            trackPublishError("请输入手机号")
            CenterToast.showToast("请输入手机号")
            return
        }

        // The number must be 11 characters and start with "1", or the phone error is tracked and
        // shown. In send mode a code is required, and the presenter checks it; onCheckPhone then
        // continues into submitPublish.
        if (phoneNo.run { length == 11 && substring(0, 1) == "1" }) {
            if (sendYzmOrChange == "1") {
                if (code.isEmpty()) {
                    CenterToast.showToast("请输入验证码")
                    return
                }
                presenter.checkPhone(phoneNo, code)
            } else {
                // In change mode, a hidden code row lets the form be submitted without a code.
                // Once the row is visible, a code is needed.
                val llVerificationCodeView =
                    step1Widget.binding.mobileAndVerification.getLLVerificationCodeView()
                if (llVerificationCodeView != null && llVerificationCodeView.visibility == View.GONE) {
                    submitPublish()
                } else {
                    if (code.isEmpty()) {
                        CenterToast.showToast("请输入验证码")
                        return
                    }
                    submitPublish()
                }
            }
            return
        }
        trackPublishError("手机号输入有误")
        CenterToast.showToast("手机号输入有误")
    }

    /**
     * A new listing is posted, and an existing one is put, each with the confirmed price warning.
     * It also stores whether the WeChat name equals the mobile, matching the WeChat-select option
     * applied earlier.
     */
    fun submitFinalFinal() {
        if (usedMotorId.isNullOrBlank()) {
            presenter.postUsedMotor(priceWarningConfirmed)
        } else {
            presenter.putUsedMotor(priceWarningConfirmed)
        }
        SharePrefrenceUtil.getInstance().keep(
            "used_motor_is_WeChatSelect",
            presenter.dto?.mobile == presenter.dto?.wechatName
        )
    }

    /**
     * 单个驾驶证照片
     */
    fun toSelectMediaActivityWithOne() {
        SelectMediaActivity.newInstanceForResult(
            getActivity(),
            REQUEST_CHOOSE_IMAGE,
            0, 1,
            0, IUserInfoHolder.userInfo.videoDuration
        )
    }

    override fun updateCarType(carType: Int) {
        // Car type 6 hides both type rows; every other value shows them.
        when (carType) {
            6 -> {
                step1Widget.binding.type1.gone()
                step1Widget.binding.type2.gone()
            }
            else -> {
                step1Widget.binding.type1.visible()
                step1Widget.binding.type2.visible()
            }
        }
    }

    /**
     * Does nothing while agreePush is null. Otherwise it highlights the chosen option and shows
     * its tick.
     */
    private fun updateAgreeState() {
        if (presenter.dto?.agreePush != null) {
            if (presenter.dto?.isAgreePushAgree() == true) {
                step1Widget.binding.rlAgree.background =
                    getDrawable(R.drawable.shape_um_fff3f0_4_bk)
                step1Widget.binding.rlDisagree.background =
                    getDrawable(R.drawable.shape_um_f8f9fb_4_bg)
                step1Widget.binding.ivAgreeView.visible()
                step1Widget.binding.ivDisagreeView.gone()
            } else {
                step1Widget.binding.rlAgree.background =
                    getDrawable(R.drawable.shape_um_f8f9fb_4_bg)
                step1Widget.binding.rlDisagree.background =
                    getDrawable(R.drawable.shape_um_fff3f0_4_bk)
                step1Widget.binding.ivAgreeView.gone()
                step1Widget.binding.ivDisagreeView.visible()
            }
        }
    }

    fun dismissAgreementPopup() {
        if (popAgreement.isShowing) {
            popAgreement.dismiss()
        }
    }

    /**
     * Measures the popup if needed, shakes the agreement row, and shows the popup just above the
     * check icon. The popup closes itself after 3 seconds.
     */
    private fun hintAgreementStateError() {
        lifecycleScope.launch {
            if (popupHeight <= 0) {
                popupHeight = popAgreement.contentView.measuredHeight
                var loopCount = 0
                // show the popup off-screen until it has been measured
                while (popupHeight <= 0 && loopCount < 5) {
                    popAgreement.showAtLocation(step1Widget.binding.ivSyncSelect, Gravity.NO_GRAVITY, 0, 0)
                    delay(50)
                    popupHeight = popAgreement.contentView.measuredHeight
                    popAgreement.dismiss()
                    loopCount++
                }
            }

            shakeAgreementAnim.start()

            if (!popAgreement.isShowing) {
                val location = intArrayOf(0, 0)
                step1Widget.binding.ivSyncSelect.getLocationOnScreen(location)
                // The y offset puts the popup's bottom at the icon's top. An icon at screen y 1200
                // with a 150 px popup gives 1050.
                popAgreement.showAtLocation(
                    step1Widget.binding.ivSyncSelect,
                    Gravity.NO_GRAVITY,
                    0,
                    location[1] - popupHeight
                )
                hintJob = lifecycleScope.launch {
                    delay(3000)
                    dismissAgreementPopup()
                }
                hintJob?.start()
            }
        }
    }

    /**
     * Scrolls to the view's top after 300 ms. The job is kept in scrollJob so a touch can cancel
     * it.
     */
    private fun processNSScrollByDistanceAction(view: View) {
        scrollJob = lifecycleScope.launch {
            delay(300)
            scrollView.smoothScrollTo(0, view.top)
        }
    }

    /**
     * Deletes the draft file only if it exists; a missing file is a no-op.
     */
    override fun deleteDraft() {
        draftFile.takeIf { it?.exists() == true }?.delete()
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Exposes this activity, its fragment manager and its lifecycle to the presenter and widgets
     * through the View2 contract.
     */
    override val attachActivity: AppCompatActivity get() = this


    override val uIFragmentManager: FragmentManager get() = this.supportFragmentManager

    override val uILifecycle: Lifecycle get() = this.lifecycle

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    /**
     * The same blank-id test that every new-versus-edit branch in this class relies on.
     */
    override fun isNewPublish(): Boolean
        = usedMotorId.isNullOrBlank() // 新建

    override fun licenseNumChanged() {
        step1Widget.applyLicence()
    }

    override fun obtainLocalUsedMotorDetailEntity(): UsedMotorDetailEntity? =
        localUsedMotorDetailEntity

    override fun obtainMotorStyleModelEntity(): MotorStyleModelEntity? = motorStyleModelEntity

    override fun obtainStrFrom(): String = strFrom

    /**
     * 是否是更新状态
     */
    override fun obtainUpdateFlag(): String = if (needUpdateFlag) "1" else ""

    /**
     * Gives an empty string for a missing id, so callers always receive a non-null value.
     */
    override fun obtainUsedMotorId(): String = usedMotorId ?: ""

    override fun obtainUserMotorAuthenticationBean(): UserMotorAuthenticationBean? =
        userMotorAuthenticationBean

    /**
     * Continues publishing into submitPublish after the presenter's phone check.
     */
    override fun onCheckPhone() {
        submitPublish()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    /**
     * Runs on the main thread, so the loading dialog can be dismissed here safely with respect to
     * the view thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterfaceRealPersonRequestEvent(event: InterfaceRealPersonRequestEvent?) {
        dismissLoadingDialog()
    }

    /**
     * Starts the code countdown on the form's phone view.
     */
    override fun onSendYzm() {
        step1Widget.binding.mobileAndVerification.startCountDown()
    }

    override fun onWechatClicked() {
        step1Widget.changePrivacyStatus()
    }

    override fun regTimeChanged() {
        step1Widget.regTimeChanged()
    }

    override fun scrapTimeChanged() {
        step1Widget.setScrapTime()
    }

    override fun scrapTimeError() {
        step1Widget.scrapError()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_used_motor_publish
    }

    override fun showDraftUseDialog(entity: UsedMotorDetailEntity?) {}

    /**
     * Forwards the number and flag to step1Widget.
     */
    override fun updateMobile(mobile: String, z: Boolean) {
        step1Widget.updateMobile(mobile, z)
    }
}
