/*
 * Fetches a share password for an article, shows it in a dialog and logs analytics events around
 * it. A caller fills a Config, then calls onPasswordShare, which logs a share event and requests
 * the password with the Config's essayId and type. On success it opens the dialog through
 * displayRefitPwdDialog, and the dialog's callback logs a second event. The companion functions
 * build and show a dialog and swallow any exception it throws.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.cases.RefitPwdDialog

/**
 * @ClassPath com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper
 */
class EssayPwdHelper{
    /**
     * Holds the IDs and labels used both in the request and in the tracked events; typeStr stays
     * empty until typeLogStr is called, so call it before onPasswordShare if the events should
     * carry a type label.
     */
    class Config{
        var essayId = ""
        var type = ""
        var typeStr = ""
        var locat = ""
        var pageId = ""
        var relationId = ""
        var page_type="优质案例页"
        /**
         * Only type "modify_goods" picks the first label; any other value, empty included, picks
         * the second.
         */
        fun typeLogStr(){
            typeStr = if (type == "modify_goods") "外观改装" else "骑姿改装"
        }
    }
    /**
     * The first event is logged at once, even when context is null; the password arrives later in
     * the subscriber below.
     */
    @SuppressLint("CheckResult")
    fun onPasswordShare(config: Config, context: Context?, disposableHelper: RxDisposableHelper?) {
        MotorLogManager.track("S_00000000000116",
                Pair.create("channel","微信"),
                Pair.create("pageId",config.pageId),
                Pair.create("reality_id",config.essayId),
                Pair.create("type",config.typeStr),
                Pair.create("locat",config.locat),
                Pair.create("page_type",config.page_type),
                Pair.create("relation_id",config.relationId),
                Pair.create("relation_type","NULL"),
                Pair.create("url", "NULL")
        )
        val params = HashMap<String, String>()
        params["businessId"] = config.essayId
        params["type"] = config.type//businessId 传文章ID
        val subscriber = DetailApiManager.getApi().getEssayPwd(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(string: String?) {
                        super.onSuccess(string)
                        context?.run {
                            // A null password is shown as an empty string, and the second event is
                            // logged only when the dialog invokes its callback.
                            displayRefitPwdDialog(this, string ?: ""){
                                MotorLogManager.track("S_00000000000183",
                                        Pair.create("channel","微信"),
                                        Pair.create("pageId",config.pageId),
                                        Pair.create("reality_id",config.essayId),
                                        Pair.create("relation_id",config.relationId),
                                        Pair.create("reality_type",config.typeStr),
                                        Pair.create("page_type",config.page_type)
                                )
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // A failed request shows the exception's message as a toast and opens no
                        // dialog.
                        CenterToast.showToast(e.msg)
                    }
                })
        // Registering with disposableHelper lets its owner dispose the request; with a null helper
        // the request is not tracked.
        if (subscriber != null) {
            disposableHelper?.addDisposable(subscriber)
        }

    }

    companion object {
        /**
         * Exceptions from building or showing the dialog are logged and not passed on to the
         * caller.
         */
        fun displayEssayPwdDialog(context: Context, content: String, callBack: (() -> Unit)? = null) {
            try {
                EssayPwdDialog(context, content, callBack).show()
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }

        fun displayRefitPwdDialog(context: Context, content: String, callBack: (() -> Unit)? = null) {
            try {
                RefitPwdDialog(context, content, callBack).show()
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }
}
