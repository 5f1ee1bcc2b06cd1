/*
 * Immutable pair of a drawable resource and its reward text.
 */
package com.ralrarix.motorfans.mine.sign.dialog

import androidx.annotation.DrawableRes

data class VideoRewardBean(@DrawableRes val resId: Int, val rewardStr: String)
