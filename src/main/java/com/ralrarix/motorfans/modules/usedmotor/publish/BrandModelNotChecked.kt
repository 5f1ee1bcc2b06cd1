/*
 * Builds the NotChecked error asking the user to choose a brand and model.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

/**
 * 【品牌车型】
 */
internal class BrandModelNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return NotChecked("请选择品牌车型")
    }
}
