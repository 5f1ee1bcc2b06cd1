package com.ralrarix.motorfans.mine.event

/**
 * Posted on the EventBus after a daily sign-in succeeded.
 */
class SignSuccessEvent
