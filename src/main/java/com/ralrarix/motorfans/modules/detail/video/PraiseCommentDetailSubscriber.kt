/*
 * Handles the server reply to a comment request whose kind is given by action. A success reports
 * (true, action) to the optional callback and logs a tracking event. Failure codes 603001 and
 * 603002 report false.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import youth.lee.ssp.SSPCore

/**
 * Every call goes through ?., so a null callback only skips the notification. commentId is used
 * only as the logged reality_id.
 */
internal class PraiseCommentDetailSubscriber(private val callback: ((Boolean, action: String) -> Unit)? = null,
                                             private val action: String,
                                             private val commentId: Int) : CommonRetrofitSubscriber<String>() {

    override fun onFailureCode(i: Int, result: Result<String>?) {
        super.onFailureCode(i, result)
        when (i) {
            // 603001 also toasts the server message and reports "collect" whatever action was
            // given. 603002 reports "cancel" with no toast. Other codes get only the base
            // handling.
            603001 -> {
                CenterToast.showToast(result?.msg)
                callback?.invoke(false, "collect")
            }
            603002 ->
                callback?.invoke(false, "cancel")
        }
    }

    override fun onSuccess(s: String?) {
        super.onSuccess(s)
        callback?.invoke(true, action)
        MotorLogManager.track(
                if (action == "collect") "S_00000000000243" else "S_00000000000246",
                mutableListOf<Pair<String, String>>().also {
                    it.add(Pair.create("reality_id", commentId.toString()))
                    it.add(Pair.create("reality_type", "reply_detail"))
                    // page_id and page_type come from SSPCore's top page and are added only when
                    // present, so the list holds two to four pairs.
                    SSPCore.getInstance().getTopPageValue("page_id")?.let { pair ->
                        it.add(pair)
                    }
                    SSPCore.getInstance().getTopPageValue("page_type")?.let { pair ->
                        it.add(pair)
                    }
                }
        )
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }
}
