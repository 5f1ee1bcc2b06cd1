/*
 * Builds the NotChecked error asking the user to choose an emission standard.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * 【环保标准】
 */
internal class GreenStandardNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return NotChecked("请选择环保标准")
    }
}
