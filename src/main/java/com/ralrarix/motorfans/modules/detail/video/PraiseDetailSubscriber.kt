/*
 * Handles an article or video praise response. Success passes praiseState back to the listener
 * and, for "praise" or "cancel", adds or reduces a zone rank task of type "5" for the hoop and
 * content id through the manager's disposable helper. Other states change no task.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

class PraiseDetailSubscriber(private val praiseState: String,
                             private val hoopId: String,
                             private val id: String,
                             private val manager: DetailCommonManager,
                             private val listener: ((code: String) -> Unit)? = null) : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        listener?.invoke(praiseState)
        when (praiseState) {
            "praise" -> ZoneRankMineTaskManager.addZoneRankTask(hoopId, "5", id, manager.disposableHelper)
            "cancel" -> ZoneRankMineTaskManager.reduceZoneRankTask(hoopId, "5", id, manager.disposableHelper)
        }
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

    override fun onFailureCode(resultCode: Int, result: Result<String>?) {
        super.onFailureCode(resultCode, result)
        // For any failure code the listener first gets "". Code 602001 sends "" again, and 602002
        // then sends "cancel", so "cancel" is the last value for that code.
        listener?.invoke("")
        if (resultCode == 602001) {
            listener?.invoke("")
        } else if (resultCode == 602002) {
            listener?.invoke("cancel")
        }
    }

}
