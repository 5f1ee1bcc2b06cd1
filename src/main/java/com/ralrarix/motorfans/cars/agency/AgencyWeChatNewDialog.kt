/*
 * Shows a dealer's masked WeChat ID in a bottom sheet and, while the consent check is ticked,
 * requests the real ID, copies it to the clipboard, then closes the sheet and opens WeChat. The
 * four-argument constructor supplies the agency, source and listener; initView sets the default
 * tick from global config, and initListener wires the copy, close and toggle controls. The
 * request's Disposable is kept so dismiss can cancel it. Success and failure codes other than 2278
 * both end in finishAndOpenWeChat.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.databinding.DialogAgencyWechatBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgencyWeChatNewDialog : BaseBottomSheetDialog<DialogAgencyWechatBinding>{

    private var source : String ?= null
    private var subscription: Disposable? = null
    private var clickListener : OnAgencyWeChatClick?= null
    /**
     * Overwritten in initView from global config; the copy click is refused while this is false.
     */
    private var protocolChecked : Boolean = true

    /**
     * Only the four-argument constructor sets this, yet show, initView and the request all read
     * it, so the dialog must be built that way.
     */
    private lateinit var agency: Agency
    private var context : Context?=null

    constructor(context: Context, themeResId: Int = 0) : super(context, themeResId)

    constructor(context: Context, agency: Agency, source : String?,clickListener: OnAgencyWeChatClick?=null)
            : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.agency = agency
        this.context = context
        this.source = source
        this.clickListener = clickListener
        // Back press and outside taps do not close the sheet; only the close icon or the
        // post-request flow does.
        setCancelable(false)
    }



    override fun initListener() {
        binding.vWeChatCopy.setOnClickListener{
            if(!protocolChecked){
                CenterToast.showToast("请勾选《允许商家通过手机号添加您微信》")
                return@setOnClickListener
            }
            requestWeChat()
        }
        binding.vCloseIV.setOnClickListener{
            dismiss()
        }
        // The flag and the visuals flip together. Unchecked only dims the copy button to half
        // alpha and leaves it clickable, so the toast guard in its click handler is what blocks
        // the request.
        binding.vRadioLL.setOnClickListener {
            if(protocolChecked){
                showProtocolUnchecked()
                protocolChecked = false
            }else{
                showProtocolChecked()
                protocolChecked = true
            }
        }
    }

    override fun initView() {
        // A null merchantWechat becomes an empty string, which maskWeChat returns unchanged.
        binding.vKnowBtn.text = maskWeChat(agency.merchantWechat?:"")
        //协议默认勾选状态取自全局配置
        protocolChecked = !IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol
        if(protocolChecked){
            showProtocolChecked()
        }else{
            showProtocolUnchecked()
        }
    }

    fun showProtocolChecked(){
        binding.vSelectIV.setImageResource(com.zennerel.emotofine.R.drawable.gougou_xuan)
        binding.vWeChatCopy.alpha = 1f
    }

    fun showProtocolUnchecked(){
        binding.vSelectIV.setImageResource(com.zennerel.emotofine.R.drawable.button_gouxuan_default)
        binding.vWeChatCopy.alpha = 0.5f
    }

    override fun show() {
        super.show()
        MotorLogManager.track("A_10029003105",
            Pair.create("shop_id", "${agency.shopId}"))
    }

    private fun requestWeChat(){
        val param = mutableMapOf<String, String>()
        // Falls back to the cached location city when the agency has no city; positionFlag reports
        // "1" only if a location cache exists.
        param["cityName"] = agency.city?: LocationManager.getInstance().locationCache.cityName
        param["shopId"] = "${agency.shopId}"
        param["locationProvinceName"] = LocationManager.getInstance().locationCache.province
        param["locationCityName"] = LocationManager.getInstance().locationCache.cityName
        param["positionFlag"] = if (LocationManager.getInstance().haveCache()) "1" else "0"
        subscription = AgencyApi.Factory.getApi().getWeChat(param).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onFailureCode(cods: Int, result: Result<String?>?) {
                    super.onFailureCode(cods, result)
                    // 2278 is the only failure code that leaves the sheet open; any other code
                    // still closes it and opens WeChat, with nothing copied.
                    if(2278 != cods){
                        finishAndOpenWeChat()
                    }
                }
                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    // A null body skips the tracking and the copy but still proceeds to open
                    // WeChat.
                    t?.let {
                        MotorLogManager.track("A_10029003106", Pair.create("shop_id", "${agency.shopId}"))
                        ClipboardManagerUtils.copyText(this@AgencyWeChatNewDialog.getContext(), it, null)
                    }
                    finishAndOpenWeChat()
                }
            })
    }

    private fun finishAndOpenWeChat(){
        // After 1000 ms on the main scope, the sheet dismisses, then WeChat opens with the sheet's
        // context, then the listener is told, in that order.
        MainScope().launch {
            delay(1000)
            this@AgencyWeChatNewDialog.dismiss()
            SchemeUtil.openWeChat(getContext())
            clickListener?.onCopyClick(agency)
        }
    }

    override fun dismiss() {
        // Disposing first keeps a late response from calling back into a closed sheet.
        subscription?.dispose()
        super.dismiss()
    }

    //首个与最后一个星号之间的内容替换为四个星号
    private fun maskWeChat(originWeChat : String) : String{
        // Masks from the first star up to, but not including, the last one. For example,
        // "wx*abc*9" has stars at 2 and 6, so "*abc" becomes "****", giving "wx*****9". A single
        // star, or none, leaves the text as it is.
        return try {
            if(originWeChat.contains("*").not()) return originWeChat
            val firstIndex = originWeChat.indexOf("*")
            val endIndex = originWeChat.lastIndexOf("*")
            if(firstIndex==endIndex) return originWeChat
            val middleDecipherText = originWeChat.substring(firstIndex, endIndex)
            originWeChat.replace(middleDecipherText, "****")
        }catch (e: Exception){
            L.e(e)
            originWeChat
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_agency_wechat
    }

    override fun setDialogHeight(): Int {
        // The sheet fills the screen height minus the status bar.
        return (ScreenUtil.getScreenHeight(getContext()) - UIUtils.getStatusBarHeight(getContext())).toInt()
    }
}
