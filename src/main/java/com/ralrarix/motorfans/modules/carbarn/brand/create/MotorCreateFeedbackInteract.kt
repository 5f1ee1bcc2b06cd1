package com.ralrarix.motorfans.modules.carbarn.brand.create

/**
 * The feedback row of the motorcycle creation list: a tap asks for feedback.
 */
interface MotorCreateFeedbackInteract {
    fun feedback()
}
