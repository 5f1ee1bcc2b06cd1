package com.ralrarix.motorfans.cars.measured.v2

/**
 * Posted on the EventBus when the measured page switches to another model pattern.
 */
class MotoMeasuredFragmentCutEvent(val pattenId: String?)
