/*
 * Drives a two-step bank-card binding flow. Step 1 looks up the entered card number. Only a bean
 * marked validated is kept in dto, and the view then moves to step 2. Step 2 fills that bean with
 * the name, ID number, phone and SMS code and calls its bindCard. Each field setter recomputes the
 * step1Enabled or step2Enabled LiveData. A 60-second CountDownTimer and the counting flag together
 * throttle verification-code requests and drive the send-button label. Every request is registered
 * through addDisposable, and onDestroy cancels the timer.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.api.other.dto.BankCardBean
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.KtRxSchedulers
import com.zennerel.emotofine.R

import org.greenrobot.eventbus.EventBus

class BankCardViewModel(view: BCBindContract.View) :
    BasePresenter<BCBindContract.View>(view),
    BCBindContract.ViewModel {
  /**
   * Handles the card lookup. A validated bean clears the code, stops any running countdown,
   * re-enables the send button and restores its label before the view moves to step 2, so step 2
   * always starts with a fresh code request. A non-validated bean clears dto and shows a toast. If
   * data is null, only the loading dialog is dismissed.
   */
  inner class Step1Subscriber : CommonRetrofitSubscriber<BankCardBean?>() {
    override fun onStart() {
      super.onStart()
      view?.showLoadingDialog("")
    }

    override fun onFailure(e: RetrofitException?) {
      super.onFailure(e)
      view?.dismissLoadingDialog()

      // With dto null, submitStep2 does nothing until a later lookup succeeds.
      dto = null
    }

    override fun onSuccess(data: BankCardBean?) {
      super.onSuccess(data)
      view?.dismissLoadingDialog()
      data?.let {
        if (it.validated == true) {
          dto = it
          // The code goes through setCode rather than the field, so step2Enabled is recomputed and
          // drops to false.
          setCode("")
          timer.cancel()
          counting = false
          view?.postSendEnable(true)
          counterDownText.postValue(COUNTDOWN_DEF_VALUE)
          view?.applyToStep2(it)
        } else {
          dto = null
          CenterToast.showToast("您的身份信息错误，请重新输入。")
        }
      }

    }
  }

  /**
   * counting is already true when this subscriber starts. A failure resets it so the user can ask
   * again, and a success starts the timer, whose ticks keep counting true.
   */
  inner class SendVerifyCodeSubscriber : CommonRetrofitSubscriber<String?>() {
    override fun onStart() {
      super.onStart()
      view?.showLoadingDialog()
    }

    override fun onFailure(e: RetrofitException?) {
      super.onFailure(e)
      view?.dismissLoadingDialog()
      counting = false
      timer.cancel()
    }

    override fun onSuccess(data: String?) {
      super.onSuccess(data)
      view?.dismissLoadingDialog()
      CenterToast.showToast("获取验证码成功")
      counting = true
      timer.start()
    }
  }

  /**
   * On success, marks the cached user info as bound and posts UserInfoRefreshEvent before
   * notifying the view. A failure only dismisses the loading dialog.
   */
  inner class BindCardSubscriber : CommonRetrofitSubscriber<Any?>() {
    override fun onStart() {
      super.onStart()
      view?.showLoadingDialog()
    }

    override fun onFailure(e: RetrofitException?) {
      super.onFailure(e)
      view?.dismissLoadingDialog()
    }

    override fun onSuccess(data: Any?) {
      super.onSuccess(data)
      MotorLogManager.track("S_00000000000121")
      IUserInfoHolder.userInfo.setBindBankCard()
      EventBus.getDefault().post(UserInfoRefreshEvent())
      view?.dismissLoadingDialog()
      view?.onBindSuccess()
      SkipFinishToast.toast("绑定银行卡成功")
    }
  }

  companion object {
    /**
     * 60000 ms with the 1000 ms tick interval used in init gives a countdown of about 60 ticks.
     */
    private const val TOTAL_COUNTDOWN = (60000).toLong()

    /**
     * Send-button label shown before any request is made.
     */
    const val COUNTDOWN_DEF_VALUE = "获取验证码"

    /**
     * Label shown once the countdown ends; during the countdown it is shown followed by the
     * remaining seconds, e.g. "(42)".
     */
    const val COUNTDOWN_END_VALUE = "重新获取"
  }

  /**
   * Step 2 is enabled only when phone and code are non-empty and this flag is true.
   */
  private var agreeProtocal: Boolean = false
  override fun getAgreeProtocal() = agreeProtocal
  override fun setAgreeProtocal(value: Boolean) {
    agreeProtocal = value
    updateStep2Enabled()
  }

  /**
   * name, idCard and bankCard together decide step1Enabled; each setter recomputes it.
   */
  private var name: String? = null
  override fun getName() = name
  override fun setName(value: String?) {
    name = value
    updateStep1Enabled()
  }

  private var idCard: String? = null
  override fun getIdCard() = idCard
  override fun setIdCard(value: String?) {
    idCard = value
    updateStep1Enabled()
  }

  private var bankCard: String? = null
  override fun getBankCard() = bankCard
  override fun setBankCard(value: String?) {
    bankCard = value
    updateStep1Enabled()
  }

  /**
   * Starts as the mobile held in IUserInfoHolder.userInfo at construction time.
   */
  private var phone: String? = IUserInfoHolder.userInfo.mobile
  override fun getPhone() = phone
  override fun setPhone(value: String?) {
    phone = value
    updateStep2Enabled()
  }
  /**
   * Used in place of phone whenever phone contains "*".
   */
  private var oldPhone: String? = null
  override fun getOldPhone() = oldPhone
  override fun setOldPhone(value: String?) {
    oldPhone = value
    updateStep2Enabled()
  }

  /**
   * Holds the validated bean from step 1; submitStep2 acts only while it is non-null.
   */
  private var dto: BankCardBean? = null
  override fun getDto() = dto
  override fun setDto(dto: BankCardBean?) {
    this.dto = dto
  }

  private var code: String? = null
  override fun getCode() = code
  override fun setCode(value: String?) {
    code = value
    updateStep2Enabled()
  }
  private val step1Enabled: MutableLiveData<Boolean?>
  override fun getStep1Enabled() = step1Enabled
  private val step2Enabled: MutableLiveData<Boolean?>
  override fun getStep2Enabled() = step2Enabled
  private val counterDownText: MutableLiveData<String?>
  override fun getCounterDownText() = counterDownText
  /**
   * True while a code request is in flight or the countdown runs; requestSendVerifyCode returns
   * early while it is set.
   */
  var counting = false
  private val timer: CountDownTimer
  override fun getTimer() = timer
  private val protocal: CharSequence
  override fun getProtocal() = protocal

  fun updateStep1Enabled() {
    // Uses postValue, so it can be called off the main thread. Example: name "A", idCard "1",
    // bankCard "" gives false.
    step1Enabled.postValue(name?.isNotEmpty() == true && idCard?.isNotEmpty() == true && bankCard?.isNotEmpty() == true)
  }

  private fun updateStep2Enabled() {
    step2Enabled.postValue(phone?.isNotEmpty() == true && code?.isNotEmpty() == true && agreeProtocal == true)
  }

  /**
   * Shows an explanatory dialog about the bank-reserved phone; nothing happens when
   * attachedContext is null.
   */
  override fun mobileHelpClicked() {
    view?.attachedContext?.let { context ->
      CommonDialog.newBuilder(context)
        .title("银行预留手机号")
        .content("银行预留手机号是指在银行办理银行卡时所填写的手机号")
        .singlePositive()
        .bgRightBtn(R.drawable.bg_feaf38_radius_45)
        .positive("我知道了") { }
        .build()
        .showDialog()
    }
  }

  /**
   * Cancelling first stops further ticks from posting to the view after destroy.
   */
  override fun onDestroy() {
    timer.cancel()
    super.onDestroy()
  }

  override fun requestSendVerifyCode() {
    if (counting) {
      return
    }
    if (phone.isNullOrBlank()) {
      CenterToast.showToast("请输出银行卡预留号码")
      return
    }
    // Set before the network call so a second tap while the request is pending is ignored.
    counting = true
    // a masked phone number ("*") falls back to the original one
    val encrypt =
      AESUtils.encrypt(
        if (phone?.contains("*") == true) {
          oldPhone
        } else {
          phone
        },
      )
    if (encrypt != null) {
      addDisposable(
        AccountApi.Manager.getApi()
          .sendVerifyCode(encrypt, "1")
          .compose(KtRxSchedulers.applyFlowableIo())
          .subscribeWith(SendVerifyCodeSubscriber()),
      )
    } else {
      // Encryption gave null, so nothing was sent and the flag is released for another attempt.
      counting = false
    }
  }

  override fun submitStep1() {
    MotorLogManager.track("A_ERSC0438002514")
    addDisposable(
      OtherApi.Factory.getApi()
        .bankCardInfo(bankCard?.replace(" ", ""))
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(Step1Subscriber()),
    )
  }

  override fun submitStep2() {
    MotorLogManager.track("A_ERSC0439002515")
    // Applies the same masked-phone rule as requestSendVerifyCode, but the chosen value is stored
    // in the bean as is, without AESUtils.
    val encrypt =
      if (phone?.contains("*") == true) {
        oldPhone
      } else {
        phone
      }
    // Without a validated dto from step 1, this call does nothing.
    dto?.let {
      it.realName = name
      it.idNumber = idCard
      it.mobile = encrypt
      it.code = code
      addDisposable(it.bindCard().compose(RxSchedulers.applyFlowableIo()).subscribeWith(BindCardSubscriber()))
    }
  }

  init {
    step1Enabled = MutableLiveData<Boolean?>(false)
    step2Enabled = MutableLiveData<Boolean?>(false)
    counterDownText = MutableLiveData<String?>(COUNTDOWN_DEF_VALUE)
    // Each tick sets counting again, shows the remaining seconds and keeps the send button
    // disabled.
    timer = object : CountDownTimer(TOTAL_COUNTDOWN, 1000) {
      @SuppressLint("SetTextI18n")
      override fun onTick(millisUntilFinished: Long) {
        counting = true
        // Example: millisUntilFinished 41500 gives sec 41 and the label "重新获取(41)"; a value below
        // 1000 gives 0 and takes the finish path.
        var sec = millisUntilFinished / 1000
        if (sec > 0) {
          view.postSendEnable(false)
          counterDownText.postValue(COUNTDOWN_END_VALUE + "($sec)")
        } else {
          onFinish()
        }
      }

      // Clears counting, sets the end label and re-enables sending, so requestSendVerifyCode
      // accepts the next tap.
      override fun onFinish() {
        counting = false
        counterDownText.postValue(COUNTDOWN_END_VALUE)
        view.postSendEnable(true)
      }
    }
    // Builds a single clickable agreement link; a tap opens the user agreement page through
    // WebActivityStarter.
    val builder = SpannableStringBuilder()
    val span1 = SpannableString("《交易协议》") // 创建 Spannable 对象
    span1.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        WebActivityStarter.startUserAgreement(widget.context, "用户协议")
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link colour is read from the view's attachedContext each time the span is drawn,
        // then underlined with any shadow removed.
        ds.color = view.attachedContext.resources.getColor(R.color.c666D7F_cbbbbbb)
        ds.isUnderlineText = true
        ds.clearShadowLayer()
      }
    }, 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    protocal = builder.append(span1)
  }
}
