/*
 * After a successful delete, posts DeletePostEvent with the id and the "video_detail" source, then
 * finishes the activity.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.event.DeletePostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import org.greenrobot.eventbus.EventBus

class DeletePostSubscriber(private val id: Long, private val activity: Activity) : CommonRetrofitSubscriber<String>() {

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        // The event is posted before the activity finishes; a failure leaves the page open.
        EventBus.getDefault().post(DeletePostEvent(id.toString(), "video_detail"))
        activity.finish()

    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
    }
}
