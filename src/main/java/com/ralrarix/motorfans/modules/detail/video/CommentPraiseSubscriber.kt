/*
 * Handles a comment praise response. On success it reports (true, praiseState) to the listener and
 * logs a tracking event with the reality id and type, plus the page id and type of the top page.
 * On two failure codes it reports false with a fixed state.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import youth.lee.ssp.SSPCore

class CommentPraiseSubscriber(private val listener: ((Boolean, String) -> Unit)?,
                              private val praiseState: String,
                              private val realityId: Int)
    : CommonRetrofitSubscriber<String>() {

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        listener?.invoke(true, praiseState)
        // The event key depends on praiseState: "collect" picks the second key, and every other
        // state keeps the first.
        var eventStr = "S_00000000000246"
        if (praiseState == "collect") {
            eventStr = "S_00000000000243"
        }
        val list = mutableListOf<Pair<String, String>>()
        list.add(Pair.create("reality_id", "" + realityId))
        list.add(Pair.create("reality_type", "reply_detail"))

        //获取上个页面传过来的page_id和page_type
        SSPCore.getInstance().getTopPageValue("page_id")?.let { list.add(it) }
        SSPCore.getInstance().getTopPageValue("page_type")?.let { list.add(it) }
        MotorLogManager.track(eventStr, list)
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

    override fun onFailureCode(resultCode: Int, result: Result<String>?) {
        super.onFailureCode(resultCode, result)
        // Code 603001 also shows the server message and reports "collect"; 603002 reports
        // "cancel"; other codes get only the base handling, and the listener is not called.
        if (resultCode == 603001) {
            CenterToast.showToast(result?.msg)
            listener?.invoke(false, "collect")
        } else if (resultCode == 603002) {
            listener?.invoke(false, "cancel")
        }
    }

}
