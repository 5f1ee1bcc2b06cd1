/*
 * Joins the resource entry names of two ids with an underscore: names "a" and "b" give "a_b".
 */
package com.ralrarix.motorfans.common.patch.pandora

import android.content.Context
import androidx.annotation.IdRes
import osp.leobert.android.tracker.ResourceHelper

fun idKey(id1: Int, @IdRes id2: Int, context: Context): String {
    val resourceId = ResourceHelper.getResourceEntryName(context, id1)
    val invokeId = ResourceHelper.getResourceEntryName(context, id2)
    return String.format("%s_%s", resourceId, invokeId)
}
