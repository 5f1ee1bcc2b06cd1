/* Stand-in for YcShareElement (com.hw.ycshareelement): Kotlin callers write ShareElementInfo(view) with no
 * data, where the view's data type cannot be inferred; this makes that info (its data type left open). */
@file:JvmName("ShareElementInfos")

package com.hw.ycshareelement.transition

import android.view.View

/** A shared view with no data for the other screen. */
fun ShareElementInfo(view: View): ShareElementInfo<*> = ShareElementInfo<Any>(view)
