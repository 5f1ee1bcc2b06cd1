/*
 * Shows the order confirmation page for a used motorcycle and turns the buyer's input into a paid
 * order. The car id comes from the launching intent. The presenter loads the car's details, which
 * displayMakesureDetailInfo puts into the views; that method also pre-fills contact data from a
 * cache and requests the payment-method view. The pay button checks, in order, the payment view,
 * phone, name, installed payment app and agreement flag, then asks the presenter to submit. When
 * onSuccess receives an order id, the cashier starts payment, and on either outcome the page opens
 * the order detail and closes.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.PayUtil
import com.ralrarix.motorfans.databinding.ActivityMakesureorderBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.ForBiddenNotForeverDialog
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorGuaranteeBottomDialog
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorMakeSureInfo
import com.ralrarix.motorfans.modules.usedmotor.order.present.MakeSureContact
import com.ralrarix.motorfans.modules.usedmotor.order.present.UserMakeOrderPresent
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.view.ScrollListenerScrollView
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils
import com.sankuai.waimai.router.common.DefaultUriRequest
import java.util.Date
import kotlinx.coroutines.Job
import mf.android.cashier.ChoosePayView
import mf.android.cashier.request.CashierRequest
import mf.android.cashier.request.JumpCallback
import mf.android.cashier.request.PayWayViewCallback
import mf.android.cashier.type.CashierBusinessType
import mf.android.cashier.type.TypeMerge
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 订单确认页
 */
class UserMakeSureOrderActivity : DataBindingActivity<ActivityMakesureorderBinding>(), MakeSureContact.View {

    /**
     * 二手车 ID
     */
    private lateinit var sechandId: String
    /**
     * Created anew in each displayMakesureDetailInfo call to read the cached contact info, and
     * released in onDestroy.
     */
    var askPriceManager: AskPriceManager? = null
    /**
     * True only when the prefill callback ends with a non-blank mobile, taken from the cache or
     * from the logged-in user.
     */
    var havePhone = false
    /**
     * Set by initPresenter. Every use goes through ?., so a call made before it exists silently
     * does nothing.
     */
    private var presenter: UserMakeOrderPresent? = null
    /**
     * Holds the id delivered to onSuccess so it can be tracked, and stays "0" until an order is
     * created.
     */
    private var orderNum = "0" // 订单号
    /**
     * 支付View
     */
    private var payView: ChoosePayView? = null
    /**
     * Job returned by CashierRequest.getPayWayNewListView. onDestroy cancels it if it is still
     * active, so the pending request ends with the page.
     */
    private var payJob : Job?= null

    /**
     * 是否同意
     */
    var isTop: Boolean = true

    /**
     * Binds the base class's stateView to the R.id.makesureid container found inside the inflated
     * root, then returns the root unchanged.
     */
    override fun decorRootView(inflate: View?): View {
        val rootView = super.decorRootView(inflate)

        stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.makesureid))
        return rootView
    }

    @SuppressLint("SetTextI18n")
    override fun displayMakesureDetailInfo(userMotorMakeSureInfo: UserMotorMakeSureInfo) {
        binding?.fistimg?.let {
            ImageLoader.adapterLoadImg3(
                    it,
                    userMotorMakeSureInfo.firstImage,
                    6,
                    DayNightDao.getMotoFanDrawableId()
            )
        }
        // 头像旁边的 icon
        val drawableShop = ContextCompat.getDrawable(this, R.drawable.icon_um_make_sure_head_shop)
        val drawableUser = ContextCompat.getDrawable(this, R.drawable.icon_um_make_sure_head)
        // Compound drawables are drawn with their current bounds, so each icon gets its intrinsic
        // minimum size here; without this they would have empty bounds.
        drawableShop?.setBounds(0, 0, drawableShop.minimumWidth, drawableShop.minimumHeight)
        drawableUser?.setBounds(0, 0, drawableUser.minimumWidth, drawableUser.minimumHeight)
        // Shop sellers get the shop icon and individual sellers get the person icon, placed to the
        // left of the name.
        binding?.maketureTv?.setCompoundDrawables(
                if (userMotorMakeSureInfo.isShop) drawableShop else drawableUser,
                null,
                null,
                null
        )
        // 用户名称（或店名）
        binding?.maketureTv?.text = userMotorMakeSureInfo.userName
        binding?.mkTitle?.text = userMotorMakeSureInfo.title
        // The listing date is formatted with sFormatStyle8, and the placeStatusStr text follows it
        // directly with no separator.
        binding?.shangpaitime?.text = TimeUtil.formatDate(
                Date(userMotorMakeSureInfo.placeTime),
                TimeUtil.sFormatStyle8
        ) + userMotorMakeSureInfo.placeStatusStr()
        // 商品信息
        binding?.glinumber?.text = userMotorMakeSureInfo.mileage
        binding?.city?.text = userMotorMakeSureInfo.ownerCity // 发车城市
        // 定金RMB
        if (userMotorMakeSureInfo.earnest.toString().endsWith(".0")) {
            binding?.bigDinjing?.text = Transformation.decimalPointPriceWithOutUnit(userMotorMakeSureInfo.earnest.toInt().toString())
        } else {
            binding?.bigDinjing?.text = Transformation.decimalPointPriceWithOutUnit(userMotorMakeSureInfo.earnest.toString())
        }
        // 摩点鉴定
        if (1 == userMotorMakeSureInfo.haloGuarantee
                || 2 == userMotorMakeSureInfo.source) {
            binding?.tvDbjy?.visibility = View.VISIBLE
        } else {
            binding?.tvDbjy?.visibility = View.GONE
        }

        // 预先填入手机号、姓名
        var realName: String? = null
        var mobile: String? = null
        askPriceManager = AskPriceManager()
        // Inside the callback, each field falls back to the logged-in user's value when the cached
        // one is null or blank; for example, a cached mobile of "" becomes the account mobile.
        // Name and phone are written only when a mobile exists. The verification row is hidden in
        // every case, so the agreed submit path normally skips the code check.
        askPriceManager?.fetchCacheMobileInfoWithoutLogin {
            realName = it?.realName?.let { it.takeIf { it.isNotBlank() }?:IUserInfoHolder.userInfo.username }
                    ?: IUserInfoHolder.userInfo.username
            mobile = it?.mobile?.let { it.takeIf { it.isNotBlank() }?:IUserInfoHolder.userInfo.mobile }
                    ?: IUserInfoHolder.userInfo.mobile
            havePhone = !mobile.isNullOrBlank()
            if (havePhone) {
                binding?.etName?.setText(realName)
                binding?.mobileAndVerification?.getPhoneView()?.setText(mobile)
            }
            binding?.mobileAndVerification?.setVerificationViewShow(false)
        }

        // 支付选择器
        presenter?.getPayWayChannelExtra(userMotorMakeSureInfo.secondHandCarId.toString()) {
           payJob = CashierRequest.getPayWayNewListView(
                    it,
                    this,
                    CashierBusinessType.FULL_USED_ORDER.value,
                    object : PayWayViewCallback {
                        // Storing the view is what enables the pay button. Until this runs,
                        // payView is null and every submit attempt stops with a toast.
                        override fun onSuccess(view: ChoosePayView) {
                            payView = view
                            addPayView(view)
                        }

                        // On failure no view is added, so payView stays null and the pay button
                        // keeps showing its "cannot get payment method" toast.
                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            CenterToast.showToast("获取支付方式失败：${errorMsg} \n请退出当前页面重试")
                        }

                    })
        }
    }

    /**
     * A missing extra becomes an empty string. initData converts the id with toInt, which throws
     * for empty or non-numeric text, so the extra must be numeric text.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        sechandId = intent.getStringExtra(EXTRA_SECHANDID) ?: ""
    }

    /**
     * Builds the agreement dialog's body: a plain lead-in, two clickable agreement titles, then
     * the closing phrase. Each span covers its whole piece and is exclusive at both ends, so only
     * the two titles respond to taps, and each title opens its own web page.
     */
    fun getStringContent(): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        //弹框文案
        val strone = SpannableString("请仔细阅读摩托范")
        sb.append(strone)
        val strtwo = SpannableString(" 《交易协议》 ")
        val jy = object : ClickableSpan() {
            // super applies the default link look first; the lines below then replace the colour
            // with c31B7FE and remove the underline and shadow.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@UserMakeSureOrderActivity, com.zennerel.emotofine.R.color.c31B7FE)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(context, "交易协议")
            }
        }
        strtwo.setSpan(jy, 0, strtwo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(strtwo)
        val strthree = SpannableString("《用户隐私保护协议》 ")
        val ys = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(context, "用户隐私保护协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                        this@UserMakeSureOrderActivity,
                        com.zennerel.emotofine.R.color.c31B7FE
                )
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        strthree.setSpan(ys, 0, strthree.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(strthree)
        sb.append("并同意后支付车款")
        return sb
    }

    /**
     * The check icon and the halotv label run the same toggle on isTop. Tracking fires only when
     * switching to agreed, not when the agreement is withdrawn.
     */
    override fun initListener() {
        binding?.imgEdred?.setOnClickListener {
            if (!isTop) {
                isTop = true
                binding?.imgEdred?.setImageResource(R.drawable.icon_um_makesure_click)
                MotorLogManager.track("A_ERSC0370002116")
            } else {
                isTop = false
                binding?.imgEdred?.setImageResource(R.drawable.icon_um_makesure_unclick)
            }
        }

        // Any scroll of the page hides the soft keyboard opened from the name field.
        binding?.scrollViewl?.setScrollListener(ScrollListenerScrollView.ScrollListener { _, _, _, _ ->
            // 取消键盘
            SoftInputUtil.hideSoftInput(binding?.etName)
        })

        binding?.halotv?.setOnClickListener {
            if (!isTop) {
                isTop = true
                binding?.imgEdred?.setImageResource(R.drawable.icon_um_makesure_click)
                MotorLogManager.track("A_ERSC0370002116")
            } else {
                isTop = false
                binding?.imgEdred?.setImageResource(R.drawable.icon_um_makesure_unclick)
            }
        }
        binding?.jiaoyixieyi?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                WebActivityStarter.startUserAgreement(context, "交易协议")
                MotorLogManager.track("A_ERSC0370002117")
            }
        })
        // Assigning flags replaces every paint flag, including anti-aliasing, which is why
        // isAntiAlias is set again on the next line. personxieyi repeats the same pair.
        binding?.jiaoyixieyi?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding?.jiaoyixieyi?.paint?.isAntiAlias = true
        binding?.personxieyi?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                WebActivityStarter.startUserPrivacy(context, "用户隐私保护协议")
                MotorLogManager.track("A_ERSC0370002117")
            }
        })
        binding?.personxieyi?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding?.personxieyi?.paint?.isAntiAlias = true
        // Both callbacks are empty, so the view's verification-code request and show-code events
        // trigger nothing on this page.
        binding?.mobileAndVerification?.callBack = object : MobileAndVerificationCodeView.CallBack {
            override fun fetchVerifyCode(mobile: String) {
            }

            override fun visibleCodeView() {
            }
        }
        //追踪编辑手机号的点击
        binding?.mobileAndVerification?.getPhoneView()?.setOnTouchListener { _, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_UP) {
                MotorLogManager.track("A_ERSC0370002113", Pair.create("id", sechandId))
            }
            return@setOnTouchListener false
        }
        // Each failing check returns early, and all but the WeChat check show a toast. The order
        // is: pay view present, phone non-empty, phone passes isMobileNO, name non-empty, then the
        // payment app check, then agreement.
        binding?.playmakesure?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (null == payView) {
                    CenterToast.showToast("无法获取支付方式，请退出页面重试")
                    return
                }

                val phoneNo = binding?.mobileAndVerification?.getPhoneNo() ?: ""
                val realName: Editable?
                if (TextUtils.isEmpty(phoneNo)) {
                    CenterToast.showToast("请填写联系电话")
                    return
                } else if (!StringUtil.isMobileNO(phoneNo)) {
                    CenterToast.showToast("手机号码格式不正确")
                    return
                } else {
                    realName = binding?.etName?.text
                    if (realName.toString().isEmpty()) {
                        CenterToast.showToast("请填写您的姓名")
                        return
                    }
                }

                // 校验支付应用是否安装
                when (TypeMerge.mergeCode(payView?.getSelectedPay()?.wayCode ?: "", payView?.getSelectedPay()?.channelCode ?: "")) {
                    // 微信没有安装不弹框
                    0, 2 -> {
                        val isInstall = WxShareAndLoginUtils.isWeChatAvailable()
                        if (!isInstall) {
                            return
                        }
                    }
                    // 支付宝没有安装弹框提示
                    1, 3 -> {
                        val flag = PayUtil.checkAliPayInstalled(this@UserMakeSureOrderActivity)
                        if (!flag) {
                            CenterToast.showToast("请安装支付宝")
                            return

                        }
                    }
                }

                // Without agreement, a dialog shows getStringContent. Its positive button sends
                // the form straight to the presenter, reading phone and code from the view again,
                // instead of going through submitFinal. Cancel only dismisses the dialog.
                if (!isTop) {
                    ForBiddenNotForeverDialog
                            .newBuilder(context)
                            .title("温馨提示")
                            .content(getStringContent())
                            .contentGravity(Gravity.CENTER)
                            .negative("取消", object : ForBiddenNotForeverDialog.OnNegativeClickedListener() {
                                override fun onNegativeClicked(dialog: ForBiddenNotForeverDialog?, v: View?) {
                                    dialog?.dismiss()
                                }
                            })
                            .positive("同意并支付", object : ForBiddenNotForeverDialog.OnPositiveClickedListener() {
                                override fun onPositiveClicked(dialog: ForBiddenNotForeverDialog?, v: View?) {
                                    presenter?.userMakeSureSubmit(sechandId,
                                            binding?.mobileAndVerification?.getPhoneNo().toString(),
                                            IUserInfoHolder.userInfo.uid,
                                            binding?.etName?.text.toString(),
                                            binding?.mobileAndVerification?.getVerificationNo().toString()
                                    )
                                    dialog?.dismiss()
                                }
                            })
                            .build()
                            .showDialog()
                } else {
                    // With agreement given, a hidden code row submits at once; the row is hidden
                    // after prefill. A visible row first requires a non-empty code.
                    val verificationCode = binding?.mobileAndVerification?.getVerificationNo() ?: ""
                    if (binding?.mobileAndVerification?.getLLVerificationCodeView()?.visibility == View.GONE) {
                        // 无验证码输入框, 直接提交
                        submitFinal(phoneNo, verificationCode)
                    } else {
                        // 验证码输入框的纠错
                        if (verificationCode.isEmpty()) {
                            CenterToast.showToast("请输入验证码")
                        } else {
                            submitFinal(phoneNo, verificationCode)
                        }
                    }
                }
            }
        })

        binding?.tvDbjy?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                orderUsedMotor()
            }
        })
    }

    override fun initView() {
        binding?.usermakesureBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener {
            finish()
        })
        binding?.usermakesureBar?.setTitle("订单确认")
        // The page-view event carries sechandId, so the id must already have been read from the
        // intent. initPresenter must run here before initData uses the presenter.
        MotorLogManager.track("P_ERSC0370", Pair.create("id", sechandId))
        initPresenter()
    }

    /**
     * Appends the view to payContainer at full width with a 15dp top margin and no start margin.
     * Each call adds another child; nothing is removed first.
     */
    fun addPayView(newView: View) {
        val newViewParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        newViewParams.marginStart = 0.getDp()
        newViewParams.topMargin = 15.getDp()
        binding?.payContainer?.addView(newView, newViewParams)
    }


    /**
     * Stops the verification countdown and cancels a still-active pay-view job. It then releases
     * the presenter and the ask-price manager before the base class tears down.
     */
    override fun onDestroy() {
        binding?.mobileAndVerification?.resetCountDown()
        payJob?.let { if(it.isActive) it.cancel() }
        presenter?.onDestroy()
        askPriceManager?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 取消键盘
        SoftInputUtil.hideSoftInput(binding?.etName)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_makesureorder
    }

    /**
     * Called when a verification code has been sent. It starts the resend countdown, which
     * onDestroy resets.
     */
    override fun onSendYzm() {
        binding?.mobileAndVerification?.startCountDown()
    }

    /**
     * Runs after the presenter reports a created order. If no payment method is selected, it stops
     * with a toast and no payment is started.
     */
    override fun onSuccess(orderId :String) {
        orderNum = orderId
        MotorLogManager.track("S_00000000000111", Pair.create("id", sechandId), Pair.create("orderid", orderNum))

        // 拉起支付中心
        val selectedPay = payView?.getSelectedPay()
        if (null == selectedPay) {
            CenterToast.showToast("请选择合适的支付方式！")
            return
        }
        showLoadingDialog()
        // Both outcomes open the order detail page for orderId and finish this screen. On failure
        // the loading dialog is dismissed before the jump; on success it is dismissed after the
        // jump.
        CashierRequest.startPayAndJump(this@UserMakeSureOrderActivity,lifecycle,orderId,selectedPay, object : JumpCallback {
            private fun jumpToDetail(){
                // 跳转到订单详情页
                DefaultUriRequest(context, "/common/orderDetail")
                        .putExtra("orderNum", orderId)
                        .start()
                finish()
            }
            override fun onFailed(errorMsg: String) {
                dismissLoadingDialog()
                jumpToDetail()
            }

            override fun onSuccess() {
                jumpToDetail()
                dismissLoadingDialog()
            }

        })

    }

    /**
     * The guarantee dialog opens only when context is non-null.
     */
    fun orderUsedMotor() {
        context?.let {
            UsedMotorGuaranteeBottomDialog(it, null, false).show()
        }
    }

    /**
     * Final step of the agreed path. It submits the car id, phone, account uid, name and code,
     * then records a submit event with the car id.
     */
    fun submitFinal(phoneNo: String, verificationCode: String) {
        presenter?.userMakeSureSubmit(
            sechandId,
            phoneNo,
            IUserInfoHolder.userInfo.uid,
            binding?.etName?.text.toString(),
            verificationCode
        )
        MotorLogManager.track("A_ERSC0370002118", Pair.create("id", sechandId))
    }

    /**
     * 数据的初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Starts loading the order details for the numeric sechandId. It needs the presenter
        // created in initPresenter; otherwise the ?. call does nothing.
        presenter?.userMakeSureDetail(sechandId.toInt())
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {
        presenter = UserMakeOrderPresent(this)
    }

    companion object {
        const val EXTRA_SECHANDID = "extra_sechandid"

        /**
         * Starts this screen for the given car id instead of returning an instance. The id travels
         * as EXTRA_SECHANDID and is read back in getIntentInfo.
         */
        fun newInstance(context: Context, secondHandCarId: String) {
            val intent = Intent(context, UserMakeSureOrderActivity::class.java)
            intent.putExtra(EXTRA_SECHANDID, secondHandCarId)
            context.startActivity(intent)
        }
    }
}
