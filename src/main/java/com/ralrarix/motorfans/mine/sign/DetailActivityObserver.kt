/*
 * Shows a reward dialog announcing the energy earned, but only while the observed lifecycle owner
 * is resumed. The resumed flag is set on ON_RESUME and cleared on every other event. On ON_DESTROY
 * the observer also clears the shared TaskToEssayExe.motorObserver reference and unregisters
 * itself.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardBean
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardDialog
import com.zennerel.emotofine.R

class DetailActivityObserver(private val context: Context) : LifecycleEventObserver {

    private var resumed: Boolean = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME ->
                resumed = true

            Lifecycle.Event.ON_DESTROY -> {
                resumed = false
                // Drops the shared reference to this instance, and so to the Context it holds,
                // before unregistering.
                TaskToEssayExe.motorObserver = null
                source.lifecycle.removeObserver(this)
            }
            else -> {
                // Pause, stop, create and start events all count as not resumed, so dialogs are
                // suppressed outside the resumed window.
                resumed = false
            }
        }
    }

    internal fun showDialog(energy: String) {
        // When not resumed the call is ignored, and the energy value is not kept for later.
        if (resumed) {
            val bean = VideoRewardBean(
                R.drawable.hm_sign_success_icon,
                "恭喜你获得${energy}能量"
            )
            val dialog = VideoRewardDialog(
                context = context,
                data = bean
            )
            dialog.show()
        }
    }

}
