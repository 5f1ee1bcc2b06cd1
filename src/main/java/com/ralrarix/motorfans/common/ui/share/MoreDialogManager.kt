/*
 * Converts a nullable list of More.ActionConfig into mutable poster items, copying name, iconId as
 * img, and listener; null gives an empty list.
 */
package com.ralrarix.motorfans.common.ui.share

class MoreDialogManager {
    companion object {

        fun getPosterHaveData(list: List<More.ActionConfig>?): MutableList<MorePosterItemVO2.Impl> {
            return list?.map {
                MorePosterItemVO2.Impl(it.name, it.iconId, it.listener)
            }?.toMutableList() ?: mutableListOf()
        }

    }
}
