/*
 * Adapts a Runnable to a Kotlin function returning Unit?, running it and always returning null.
 */
package com.ralrarix.motorfans.modules.zone.ride

/**
 * 检查发表评论权限 - 对Runnable的扩展
 */
internal class CheckCommentLimitAction constructor(
        private val runnable: Runnable
) : () -> Unit? {
    override fun invoke(): Unit? {
        runnable.run()
        return null
    }

}
