package com.ralrarix.motorfans.modules.usedmotor.patrol

/**
 * Posted on the EventBus by the web page once a patrol report is sent.
 */
class ReportSuccessEvent
