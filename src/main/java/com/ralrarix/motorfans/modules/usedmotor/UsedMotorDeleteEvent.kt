package com.ralrarix.motorfans.modules.usedmotor

/**
 * Posted on the EventBus when a used motor is deleted (or republished), so lists reload; id is
 * the motor's id.
 */
class UsedMotorDeleteEvent(val id: String)
