/*
 * Bottom sheet that shows a merchant's WeChat ID behind an agreement checkbox for a rental
 * listing. initView sets the checkbox from a config flag, and tapping the radio row toggles it.
 * When the box is ticked, the copy button submits the rental clue and also fetches the real ID. A
 * non-empty fetched ID is copied to the clipboard and tracked, and then the sheet closes before
 * WeChat is opened.
 */
package com.ralrarix.motorfans.modules.rentalmotor.dialog

import android.content.Context
import android.util.Pair
import android.view.View

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.databinding.DialogAgencyWechatBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.zennerel.emotofine.R

/**
 * clueParam is passed whole to the clue request, and its "shopId" entry feeds both tracking events
 * and the ID fetch. wechat is only the display value, reshaped by maskWeChat.
 */
class MRentalWeChatDialog(context: Context,val clueParam: Map<String, String>, val wechat: String,theme: Int =0) :
    BaseBottomSheetDialog<DialogAgencyWechatBinding>(context, theme) {

    /**
     * Gates onCopyClick. The initial true is overwritten in initView from config before the user
     * can tap anything.
     */
    private var agreed = true

    /**
     * Holds only the decrypted-ID request, which dismiss() cancels.
     */
    var disposableHelper = RxDisposableHelper()

    /**
     * Holds queryClue subscriptions; nothing in this class disposes it.
     */
    private val clueDisposableHelper = RxDisposableHelper()

    /**
     * Replaces every occurrence of the text from the first '*' up to (not including) the last '*'
     * with four stars. For example, "ab*12*c" gives first=2, last=5 and substring "*12", so the
     * result is "ab*****c". With zero or one star, the input comes back unchanged, and any
     * exception is logged and the input returned.
     */
    private fun maskWeChat(weChat: String) = try {
        if (weChat.contains("*")) {
            val firstIndex = weChat.indexOf("*")
            val lastIndex = weChat.lastIndexOf("*")
            if (firstIndex != lastIndex) {
                weChat.replace(weChat.substring(firstIndex, lastIndex), "****")

            } else {
                weChat
            }

        } else {
            weChat
        }
    } catch (e: Exception) {
        L.e(e)
        weChat
    }


    override fun setContentViewId() = com.ralrarix.motorfans.R.layout.dialog_agency_wechat

    override fun setDialogHeight(): Int {
        // The sheet is sized to the screen height minus the status bar.
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

    override fun initListener() {
        binding.vRadioLL.setOnClickListener {
            onRadioClick(it)
        }
        binding.vWeChatCopy.setOnClickListener {
            onCopyClick(it)
        }
        binding.vCloseIV.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun initView() {
        binding.vKnowBtn.text = maskWeChat(wechat)
        // When the config switch is on, the box starts unticked.
        agreed = !IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol()
        if (agreed) {
            showChecked()
        } else {
            showUnchecked()
        }
        MotorLogManager.track(
            "S_00000000000184",
            Pair("shop_id", clueParam.get("shopId"))
        )
    }

    /**
     * The ticked state shows full opacity on the copy button, and showUnchecked halves it to
     * signal that copying is blocked.
     */
    private fun showChecked() {
        binding.vSelectIV.setImageResource(R.drawable.gougou_xuan)
        binding.vWeChatCopy.alpha = 1.0f
    }

    private fun showUnchecked() {
        binding.vSelectIV.setImageResource(R.drawable.button_gouxuan_default)
        binding.vWeChatCopy.alpha = 0.5f
    }

    fun onRadioClick(view: View) {
        if (agreed) {
            showUnchecked()
            agreed = false
        } else {
            showChecked()
            agreed = true
        }
    }

    fun onCopyClick(view: View) {
        // The clue submission and the ID fetch start together; neither waits for the other.
        if (agreed) {
            queryClue()
            fetchRealWeChatInfo()
        } else {
            CenterToast.showToast("请勾选《允许商家通过手机号添加您微信》")
        }
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * dismiss() disposes any ID fetch still in flight before WeChat opens. The clue submission runs on.
     */
    private fun openWeChatApp() {
        dismiss()
        SchemeUtil.openWeChat(context)
    }


    override fun dismiss() {
        disposableHelper.dispose()
        super.dismiss()
    }

    private fun queryClue() {
        // The overrides only defer to the base subscriber, so neither outcome changes the dialog.
        val disposable = RentalMotorApi.Factory.getApi().queryRentalClue(clueParam)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                }
            })

        if (disposable != null) {
            clueDisposableHelper.addDisposable(disposable)
        }
    }


    fun fetchRealWeChatInfo() {
        // Requests the shop's real ID using clueParam's shopId and the signed-in user's uid.
        val disposable = RentalMotorApi.Factory.getApi().getRentalDecryptWechat(
            clueParam["shopId"],
            IUserInfoHolder.userInfo.uid.toString()
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // Only a non-null, non-empty ID is copied, tracked and opens WeChat. Null or
                    // "" falls into the run branch's toast, and the sheet stays open.
                    data?.takeIf { it.length > 0 }?.let { decryptWechat ->
                        ClipboardManagerUtils.copyText(context, decryptWechat, null)
                        MotorLogManager.track(
                            "S_00000000000185",
                            Pair("shop_id", clueParam.get("shopId"))
                        )
                        openWeChatApp()
                    } ?: run {
                        CenterToast.showToast("未获取到商家真实微信号!")
                    }

                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // After the base failure handling, an error toast is shown and the sheet stays
                    // open for another try.
                    CenterToast.showToast("获取商家微信号异常!")
                }
            })

        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }
}
