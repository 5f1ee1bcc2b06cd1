package com.ralrarix.motorfans.modules.mine.follow.bean

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Animates only the removal of a row (it fades out and the rows below move up); other changes show at once.
 */
class RemoveItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
        addDuration = 0
        changeDuration = 0
    }
}
