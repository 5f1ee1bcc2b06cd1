/*
 * Runs after a follow succeeds: it hides the follow button, shows a toast, calls setPraisePre on
 * the video's author, logs a tracking event, then asks the fragment to refresh.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager

// The fragment's binding is protected, so it is read through bindingProvider when invoked.
internal class FollowSuccessAction(private val fragment: SmallVideoDetailFragment,
                                   private val bindingProvider: () -> FragmentSmallVideoDetailBinding?) : ()->Unit {// follow success callback
    override fun invoke() {
        // A null binding only skips hiding the button; the toast, log and refresh still run.
        bindingProvider()?.followBtn?.gone()
        CenterToast.showToast("关注成功")
        fragment.smallVideoDetailBean?.author?.setPraisePre()

        // Unlike the collect log, null author, id or type values are passed as they are, not
        // replaced by empty strings.
        MotorLogManager.track("S_00000000000053",
                Pair.create("userid", fragment.smallVideoDetailBean?.author?.id),
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id),
                Pair.create("reality_type", fragment.smallVideoDetailBean?.type)
                )

        fragment.onRefresh()
    }
}
