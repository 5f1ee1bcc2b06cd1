package com.ralrarix.motorfans.modules.mall.shopping

/**
 * Posted on the EventBus to scroll the mall home back to the top.
 */
class ScrollToTopEvent
