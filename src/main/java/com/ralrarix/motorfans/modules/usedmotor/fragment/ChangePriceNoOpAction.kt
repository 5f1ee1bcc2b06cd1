/*
 * Stateless singleton callback that does nothing when invoked.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

/**
 * 变更价格弹框的空回调
 */
internal object ChangePriceNoOpAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }

}
