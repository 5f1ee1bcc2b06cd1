package com.ralrarix.motorfans.mine.event

/**
 * 属性：
 * [newName]:  新名字
 */
data class NameChangCommitEvent(
    val newName:String
)
