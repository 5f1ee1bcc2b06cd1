package com.ralrarix.motorfans.modules.usedmotor.bean

/**
 * Posted on the EventBus by the used-motor detail after a delete request; deleteSuccess tells
 * whether it went through.
 */
class UMDetailDeleteUMSuccessEvent(val deleteSuccess: Boolean)
