package com.ralrarix.motorfans.home

import android.content.Context
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.ICommonView

/**
 * 摩宁检测小程序：拿到 ticket 后带上它打开小程序页面
 *
 * The ticket comes as a plain string or as the "ticket" field of an object; it is added to the
 * page path as a query parameter. Without a ticket the page opens with its own path.
 */
class MNTestTicketSubscriber(
    private val context: Context,
    private val miniId: String,
    private val miniPath: String,
) : CommonRetrofitSubscriber<JsonElement>() {

    override fun onSuccess(data: JsonElement?) {
        super.onSuccess(data)
        (context as? ICommonView)?.dismissLoadingDialog()
        val ticket = when {
            data == null || data.isJsonNull -> ""
            data.isJsonPrimitive -> data.asString
            data.isJsonObject -> data.asJsonObject.get("ticket")?.takeUnless { it.isJsonNull }?.asString ?: ""
            else -> ""
        }
        val path = if (ticket.isEmpty()) miniPath
        else miniPath + (if (miniPath.contains("?")) "&" else "?") + "ticket=" + ticket
        MiniProgramUtils.launchMiniProgramDirectly(context, miniId, path)
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
        (context as? ICommonView)?.dismissLoadingDialog()
    }
}
