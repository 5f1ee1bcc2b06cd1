package com.ralrarix.motorfans.modules.usedmotor.fragment

/**
 * Opens the comment input with its hint text.
 */
internal class ToCommendCallback(private val fragment: UsedMotorDetailFragment) : Function0<Unit> {
    /**
     * Only the hint is supplied; both other arguments are null.
     */
    override fun invoke() { this.fragment.publishComment("添加留言...", null, null) }
}
