package com.ralrarix.motorfans.modules.usedmotor

/**
 * Event telling that a used-motor item was modified.
 */
data class UsedMotorModifiedEvent(val usedMotorId: String)
