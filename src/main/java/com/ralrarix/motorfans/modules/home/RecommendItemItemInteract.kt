/*
 * Callbacks a recommend item uses for clicks, navigation to the author bio, and long presses with
 * optional card and screen positions.
 */
package com.ralrarix.motorfans.modules.home

import android.content.Context
import android.graphics.PointF

interface RecommendItemItemInteract {
    fun onItemClick(context: Context, vo: RecommendItemVO2)
    fun navigate2AuthorBio(vo: RecommendItemVO2)
    fun onLongClick(vo: RecommendItemVO2, cardLocation: PointF?, screenLocation: PointF?)
}
