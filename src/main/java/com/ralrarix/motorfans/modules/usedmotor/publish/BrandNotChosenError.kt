/*
 * Each call returns a new NotChecked prompting brand and model selection.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

internal object BrandNotChosenError : () -> Throwable?{
    override fun invoke() = NotChecked("请选择品牌车型")
}
