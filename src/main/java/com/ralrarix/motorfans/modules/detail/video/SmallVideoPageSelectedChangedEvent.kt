/*
 * Event payload carrying the index of the newly selected small-video page.
 */
package com.ralrarix.motorfans.modules.detail.video

import androidx.annotation.Keep

@Keep
data class  SmallVideoPageSelectedChangedEvent(val currentPosition:Int)
