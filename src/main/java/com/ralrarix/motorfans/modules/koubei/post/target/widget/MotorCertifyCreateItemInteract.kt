package com.ralrarix.motorfans.modules.koubei.post.target.widget

/**
 * Clicks on the "add a motor" row of the koubei motor picker.
 */
abstract class MotorCertifyCreateItemInteract {
    abstract fun onCreateClicked()
}
