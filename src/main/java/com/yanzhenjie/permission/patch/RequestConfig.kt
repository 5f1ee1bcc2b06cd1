package com.yanzhenjie.permission.patch

import android.app.AlertDialog
import com.yanzhenjie.permission.runtime.PermissionRequest

/**
 * What the app tells the user, while the system asks, about why a permission is requested.
 */
class RequestConfig(val title: String, val content: String?)

/**
 * Explains the request with the config's title and content before the system asks again (the
 * rationale of a request the user refused before); the user goes on to the system prompt or cancels.
 */
fun PermissionRequest.requestConfig(config: RequestConfig): PermissionRequest =
    rationale { context, _, executor ->
        AlertDialog.Builder(context)
            .setTitle(config.title)
            .setMessage(config.content)
            .setPositiveButton("继续") { _, _ -> executor.execute() }
            .setNegativeButton("取消") { _, _ -> executor.cancel() }
            .setCancelable(false)
            .show()
    }
