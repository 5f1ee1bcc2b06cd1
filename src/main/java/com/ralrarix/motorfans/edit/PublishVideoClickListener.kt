/*
 * Publish-button handler that checks the video description length before asking the activity's
 * presenter to publish.
 */
package com.ralrarix.motorfans.edit

import android.view.View
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.databinding.ActivityPublishVideoBinding

class PublishVideoClickListener constructor(
    private val binding: ActivityPublishVideoBinding,
    private val activity: PublishVideoActivity,

    ) : OnSingleClickListener() {


    override fun onClicked(v: View?) {
        // Text shorter than 6 characters is rejected: 5 characters shows the toast and returns,
        // while 6 goes on to publish.
        if (binding.etContent.getText().length < 6) {
            CenterToast.showToast("视频描述需5个字以上")
            return
        }
        activity.mPresenter?.publish()
    }

}
