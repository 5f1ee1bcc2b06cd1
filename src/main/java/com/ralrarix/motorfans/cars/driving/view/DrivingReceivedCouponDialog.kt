/*
 * Bottom-sheet dialog for a driving school's coupon offer that works in two modes chosen by
 * received. If received is false, it shows the user's masked phone and submits a consultation clue
 * that carries the coupon. If received is true, it shows the shop's masked number, records the
 * clue and then dials the shop. Confirmation is gated by the agreed flag, which only selectBtn
 * sets. Both request paths build nearly the same parameter map for DrivingApi.consumeClue and act
 * only in onSuccess, so the dialog stays open when the request fails.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogDrivingReceivedCouponBinding
import com.ralrarix.motorfans.event.DrivingCouponGetSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import com.milero.log.util.MemoryUtil
import com.yanzhenjie.permission.AndPermission
import org.greenrobot.eventbus.EventBus

/**
 * 驾校-领券弹框
 */
class DrivingReceivedCouponDialog
/**
 * received picks the mode for the whole lifetime of the dialog: it decides the shown number, the
 * title, the button text, whether the modify link is visible, and whether confirming calls
 * callShop or submitClue.
 */
constructor(
  val contextLoc: Context,
  val phone: String,
  val received: Boolean,  // 是否领取优惠券
  val shopId: String,
  val couponId: String? = null,
  val types: List<ExamEnrollType>? = null,
  val isSubscribe: Boolean = false,
  val shopMobile: String? = null) :
  BaseBottomSheetDialog<DialogDrivingReceivedCouponBinding>(contextLoc, com.ralrarix.motorfans.R.style.AppTheme_BottomSheetDialog) {

  // Confirmation is allowed only when this is true; it changes only through selectBtn, so the
  // checkbox icon and the button alpha always match it.
  private var agreed = false

  override fun initListener() {
    binding.vBtnTV.setOnClickListener { view: View -> onConfirmClick(view) }
    binding.vRadioLL.setOnClickListener { view: View -> onRadioClick(view) }
    binding.vShadowView.setOnClickListener { view: View -> onShadowClick(view) }
    binding.vRightCloseIV.setOnClickListener { view: View -> onCloseClick(view) }
    binding.vModifyTV.setOnClickListener { view: View -> onModifyPhoneClick(view) }
  }

  override fun initView() {
    // In the received mode a null shopMobile is shown masked as an empty string.
    binding.vPhoneTV.text = CommonUtil.maskPhone(if (received) shopMobile ?: "" else phone)
    L.d("phone = $phone ,received = $received ,shopId = $shopId ,couponId = $couponId ,types = $types")
    binding.vTitleTV.text = titleText
    binding.vModifyTV.visibility = if (received) View.GONE else View.VISIBLE
    binding.vBtnTV.text = if (received) "拨打电话" else "领券并咨询"

    // The local name is the negation of the config flag: when isCloseAskPriceDefaultProtocol is
    // false, the box starts ticked. This initial state is logged with isUserClick false, so it is
    // tracked as "default" "1".
    val isCloseAskPriceDefaultProtocol = !IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol
    trackAgreement(isCloseAskPriceDefaultProtocol, false)
    selectBtn(isCloseAskPriceDefaultProtocol)

    // 富文本设置
    val spannableStringBuilder = SpannableStringBuilder()
    val argeeSpan = SpannableString("我已阅读并同意")
    val span1 = object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.c999999)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
      }

      override fun onClick(widget: View) {
        trackAgreement(true, true)
        selectBtn(true)
      }
    }
    argeeSpan.setSpan(span1, 0, argeeSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.append(argeeSpan)

    val agreement = SpannableString(" 《用户协议》 ")
    // The two link spans share one style (blue, no underline, no shadow) and open the web pages
    // for the user agreement and the privacy policy.
    val span = object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.c3484de)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
      }

      override fun onClick(widget: View) {
        WebActivityStarter.startUserAgreement(widget.context, "用户协议")
      }
    }
    agreement.setSpan(span, 0, agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.append(agreement).append("和")

    val privacy = SpannableString(" 《隐私政策》 ")
    val span2 = object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.c3484de)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
      }

      override fun onClick(widget: View) {
        WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
      }
    }
    privacy.setSpan(span2, 0, privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.append(privacy).append("并同意商家通过手机号与我联系")

    binding.privacyText.apply {
      text = spannableStringBuilder
      // ClickableSpan.onClick fires only with LinkMovementMethod set. The transparent highlight
      // hides the tap background on the spans.
      movementMethod = LinkMovementMethod.getInstance()
      highlightColor = ContextCompat.getColor(this@DrivingReceivedCouponDialog.context, com.ralrarix.mtvideo.R.color.transparent)
    }
  }

  private fun onConfirmClick(v: View) {
    // A button dimmed by selectBtn still receives clicks; this check is what actually blocks
    // confirmation and shows the toast instead.
    if (!agreed) {
      CenterToast.showToast("请阅读并同意用户隐私保护协议")
      return
    }
    // The click is tracked before branching, so it is logged in both modes whether or not the
    // request later succeeds.
    MotorLogManager.track("A_JKBD0536003807", Pair("shop_id", shopId))
    if (received) { // 已领券->拨打电话
      callShop()
    } else { // 未领券->提交咨询
      submitClue()
    }
  }

  // 点击勾勾，更换状态
  private fun onRadioClick(v: View) {
    // Toggles the current state; for example, with agreed true, b becomes false and the button
    // dims to 0.5 alpha.
    val b = !agreed
    trackAgreement(b, true)
    selectBtn(b)
  }

  // 点击去修改，修改手机号
  private fun onModifyPhoneClick(v: View) {
    // This dialog is dismissed first, then the phone-edit dialog opens with the same shop and
    // coupon data. A literal false is passed instead of isSubscribe.
    this.dismiss()
    DrivingReceivedCouponModifyPhoneDialog(
        contextLoc, received, shopId, couponId, types,false,shopMobile)
        .show()
  }

  //领券之提交咨询
  private fun submitClue() {
    val map = mutableMapOf<String, String>()
    map["shopId"] = shopId
    map["uid"] = IUserInfoHolder.userInfo.uid.toString()
    // In this mode both mobile and dealerMobile carry the user's phone. callShop instead puts
    // shopMobile in dealerMobile.
    map["mobile"] = phone
    map["realName"] = ""
    map["userCity"] = LocationManager.getInstance().locationCache.cityName
    map["userProvince"] = LocationManager.getInstance().locationCache.province
    map["mobileCode"] = ""
    map["dealerMobile"] = phone
    map["platform"] = "1"
    map["version"] = DrivingSchoolManager.getVersionName()
    map["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance())
    // positionFlag is "1" only when AndPermission reports the fine and coarse location permissions
    // as granted, otherwise "0".
    map["positionFlag"] = if (!AndPermission.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) "0" else "1"
    // The couponId key is left out entirely when couponId is null or empty, rather than sent
    // blank.
    if (!couponId.isNullOrEmpty()) map["couponId"] = couponId
    DrivingApi.Factory.getApi().consumeClue(map).compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
          // On success, listeners get DrivingCouponGetSuccessEvent, the success dialog is shown,
          // and then this dialog closes. On failure none of this runs.
          override fun onSuccess(obj: String?) {
            super.onSuccess(obj)
            EventBus.getDefault().post(DrivingCouponGetSuccessEvent())
            DrivingReceivedSuccessDialog(contextLoc, types, isSubscribe, shopMobile,shopId)
                .showDialog()
            this@DrivingReceivedCouponDialog.dismiss()
          }
        })
  }

  //拨打电话，并接口记录
  private fun callShop() {
    val map = mutableMapOf<String, String>()
    map["shopId"] = shopId
    map["uid"] = IUserInfoHolder.userInfo.uid.toString()
    map["mobile"] = phone
    map["realName"] = ""
    map["userCity"] = LocationManager.getInstance().locationCache.cityName
    map["userProvince"] = LocationManager.getInstance().locationCache.province
    // enterType "3" is sent only from this path; submitClue omits the key.
    map["enterType"] = "3"
    map["mobileCode"] = ""
    map["dealerMobile"] = shopMobile ?: ""
    map["platform"] = "1"
    map["version"] = DrivingSchoolManager.getVersionName()
    map["deviceId"] = MemoryUtil.getDeviceId(MainApplication.getInstance())
    map["positionFlag"] = if (!AndPermission.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) "0" else "1"
    if (!couponId.isNullOrEmpty()) map["couponId"] = couponId
    DrivingApi.Factory.getApi().consumeClue(map).compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
          override fun onSuccess(obj: String?) {
            super.onSuccess(obj)
            // The dialer opens only after the clue request succeeds, and only if shopMobile is
            // non-null. The dialog closes either way once success arrives.
            shopMobile?.apply { Utility.makePhoneCall(this@DrivingReceivedCouponDialog.context, this) }
            this@DrivingReceivedCouponDialog.dismiss()
          }
        })
  }

  // isUserClick maps inversely to the "default" field: a user tap logs "0" and the automatic
  // initial state logs "1". The title text is attached so the two modes can be told apart.
  private fun trackAgreement(isAgree: Boolean, isUserClick: Boolean) {
    MotorLogManager.track(eventCode, Pair.create("tag", if (isAgree) "同意" else "不同意"),
        Pair.create("default", if (isUserClick) "0" else "1"), Pair.create("text", titleText))
  }

  // This is the single place that writes agreed, keeping the checkbox drawable, the button opacity
  // (1.0 or 0.5) and the flag in step.
  fun selectBtn(select: Boolean) {
    agreed = if (select) {
      binding.vSelectIV.setImageResource(R.drawable.gougou_xuan)
      binding.vBtnTV.alpha = 1.0f
      true
    } else {
      binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default)
      binding.vBtnTV.alpha = 0.5f
      false
    }
  }

  // Tapping the shadow outside the content closes the dialog like the close icon, without
  // tracking.
  private fun onShadowClick(v: View) {
    this.dismiss()
  }

  private fun onCloseClick(v: View) {
    this.dismiss()
  }

  override fun setContentViewId(): Int {
    return com.ralrarix.motorfans.R.layout.dialog_driving_received_coupon
  }

  override fun setDialogHeight(): Int {
    // The sheet is given the full screen height, so the shadow view can fill the area around the
    // content.
    return ScreenUtil.getScreenHeight(context)
  }

  private val eventCode = "A_JKBD0535004803"

  // This is fixed from received at construction and is shared by the visible title and the
  // agreement tracking.
  private val titleText = if (received) "优惠券已领取，可致电驾校" else "请确认咨询电话，同意商家与你联系"
}
