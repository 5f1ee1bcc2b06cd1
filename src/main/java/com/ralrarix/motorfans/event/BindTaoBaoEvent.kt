package com.ralrarix.motorfans.event

/**
 * 绑定淘宝账号的通知
 */
class BindTaoBaoEvent(val uid: Int, val tbAccount: String)
