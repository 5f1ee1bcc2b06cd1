/*
 * Reports Glide load failures to MotorLogManager and otherwise stays out of the way: both
 * callbacks return false, so Glide still hands the resource or the error to the target itself.
 */
package com.ralrarix.motorfans.common.glide

import android.util.Pair
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlideRequestListener<R> : RequestListener<R> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        // The report runs in a new IO-dispatcher scope, so building the stack-trace text and
        // tracking it never blocks the thread that calls back.
        CoroutineScope(Dispatchers.IO).launch {
            val errorMsg = if (e == null) {
                "no failed msg."
            } else {
                "${e.stackTraceToString()}."
            }

            MotorLogManager.track("S_00000000000082",
                    Pair.create("apptype", "6003"),
                    Pair.create("msg", errorMsg))
        }
        return false
    }

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }

}
