/*
 * Opens a WeChat mini program from either a ContentBean or a MiniProgram value and returns whether
 * a launch was started. Both entry points lead into the MiniProgram overload. That overload checks
 * that the WeChat client is installed and that both id and path are non-empty. It then either
 * launches directly through the WeChat OpenSDK or, for the applet_moning relation type, first
 * sends a ticket request whose subscriber continues the launch.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.util.PackageUtils
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.search.tab.CommonApi
import com.zennerel.emotofine.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 小程序打开逻辑，方便复用
 */
object MiniProgramUtils {

    const val TAG = "MiniProgramUtils"

    /**
     * @return 是否打开成功
     */
    fun openMiniProgram(context: Context, bean: ContentBean?): Boolean {
        // A null bean yields false without any toast, and null fields become empty strings, which
        // the overload then rejects.
        bean?.let {
            return openMiniProgram(context, MiniProgram(it.relationType ?: "", it.link ?: "",
                    it.linkUrlExt ?: ""))
        }
        return false
    }

    /**
     * @return 是否打开成功
     */
    fun openMiniProgram(context: Context, bean: MiniProgram): Boolean {
        if (!PackageUtils.isAppInstalled(context, "com.tencent.mm")) {
            CenterToast.showToast(R.string.share_wechat_client_inavailable)
            return false
        }
        val miniId = bean.miniId
        val miniPath = bean.miniPath
        // Returns false silently, unlike the missing-client case, which also shows a toast.
        if (miniId.isEmpty() || miniPath.isEmpty()) return false

        if (bean.relationType == "applet_moning") {
            openWithTestTicket(context, miniId, miniPath)
        } else {
            launchMiniProgramDirectly(context, miniId, miniPath)
        }
        // True only means a launch or ticket request was sent, not that the mini program actually
        // opened.
        return true
    }

    fun openWithTestTicket(context: Context, miniId: String, miniPath: String) {
        L.d(TAG, "openMini: 摩宁检测请求ticket")
        (context as? ICommonView)?.showLoadingDialog()
        val params: HashMap<String, String> = hashMapOf()
        params["businessType"] = "1"

        CommonApi.Factory.getInstance().queryMNMiniProgramTestTicket(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(MNTestTicketSubscriber(context, miniId, miniPath))
    }

    fun launchMiniProgramDirectly(context: Context, miniId: String, miniPath: String) {
        L.d(TAG, "openMini: miniId=$miniId; miniPath=$miniPath;")
        val wxId = context.getString(com.ralrarix.motorfans.R.string.wechat_id)
        // A new API instance is created on each call, keyed by the app's WeChat id from resources,
        // and no registration step is done here.
        val api = WXAPIFactory.createWXAPI(context, wxId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniId // 填小程序原始id
        req.path = miniPath // 拉起小程序页面的路径
        req.miniprogramType = 0 // 正式版
        api.sendReq(req)
    }

}
