/*
 * Click action that opens the fragment's comment input for a new top-level comment, passing null
 * for both reply targets.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

internal class AddCommentAction(private val fragment: UsedMotorDetailFragment)
    : () -> Unit {

    override fun invoke() {
        fragment.publishComment("添加留言...", null, null)
    }
}
