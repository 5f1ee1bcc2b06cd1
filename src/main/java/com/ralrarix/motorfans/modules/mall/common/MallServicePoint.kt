package com.ralrarix.motorfans.modules.mall.common

/**
 * Where the mall's customer service is entered from: the mini-program page to open ([jumpUrl]),
 * and the text of the invitation dialog ([content]); either may be null for the defaults (the
 * mall chat, the configured invitation text).
 */
class MallServicePoint(val jumpUrl: String?, val content: String?)
