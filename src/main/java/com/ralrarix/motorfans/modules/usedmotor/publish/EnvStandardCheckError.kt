/*
 * Supplies a new NotChecked error for an unselected environmental standard.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

internal object EnvStandardCheckError : () -> Throwable? {
    override fun invoke(): Throwable? {
        return NotChecked("请选择环保标准")
    }
}
