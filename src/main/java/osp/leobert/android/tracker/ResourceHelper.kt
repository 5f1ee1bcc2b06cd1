package osp.leobert.android.tracker

import android.content.Context
import android.view.View

/**
 * Names of resources, for tracking: a view is named by its id's entry name.
 */
class ResourceHelper {
    companion object {
        /** The entry name of the resource, or "" when it has none. */
        fun getResourceEntryName(context: Context, id: Int): String =
            try {
                context.resources.getResourceEntryName(id)
            } catch (e: Exception) {
                ""
            }

        /** The entry name of the view's id; null for a view without an id. */
        fun getGlobalIdName(view: View): String? {
            if (view.id == View.NO_ID) return null
            return getResourceEntryName(view.context, view.id).takeIf { it.isNotEmpty() }
        }
    }
}
