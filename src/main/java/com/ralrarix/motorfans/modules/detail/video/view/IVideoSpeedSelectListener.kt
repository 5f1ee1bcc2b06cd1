package com.ralrarix.motorfans.modules.detail.video.view

/**
 * Hears the speed sheet: a speed tapped in the list, and the confirm button. Used as the sheet's
 * item click, it forwards to onSpeedSelected.
 */
interface IVideoSpeedSelectListener : (SmallVideoSpeed) -> Unit {
    fun onSpeedSelected(speed: SmallVideoSpeed)

    fun onConfirm(speed: SmallVideoSpeed)

    override fun invoke(speed: SmallVideoSpeed) {
        onSpeedSelected(speed)
    }
}
