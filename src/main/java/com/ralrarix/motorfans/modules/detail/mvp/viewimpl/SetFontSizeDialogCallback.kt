/*
 * Wraps a SetFontSizeDialog as a no-argument function that passes its scalaSize to its callBack,
 * if one is set.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

internal class SetFontSizeDialogCallback(private val dialog: SetFontSizeDialog): ()->Unit{

    override fun invoke(){
        dialog.callBack?.invoke(dialog.scalaSize)
    }
}
