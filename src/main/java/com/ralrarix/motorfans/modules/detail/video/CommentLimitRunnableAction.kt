/*
 * Adapts a Runnable to a Kotlin function type; invoking it runs it.
 */
package com.ralrarix.motorfans.modules.detail.video

internal class CommentLimitRunnableAction(private val runnable: Runnable):()->Unit{
    override fun invoke() {
        runnable.run()
    }
}
