/*
 * Has the OpenAppData open its target using the web page's owner context and the supplied
 * lifecycle.
 */
package com.ralrarix.motorfans.home

import androidx.lifecycle.Lifecycle
import com.fenrovio.base.openapp.OpenAppData

internal suspend fun openOtherAppUrlRouterAction(
    data: OpenAppData,
    awi:AndroidWebInterface,
    lf:Lifecycle
) {
    data.startOpen(
        awi.webBase.ownerContext,
        lf
    )
}
