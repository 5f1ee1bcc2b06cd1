/*
 * Collects title, text, ignore flag and callbacks for a subclass's create method to copy into a
 * new dialog fragment of type T.
 */
package com.ralrarix.motorfans.modules.upgrade

import androidx.fragment.app.DialogFragmentFix

abstract class NormalUpgradeDialogBuilder<T : DialogFragmentFix> {

    var title: String? = null
    var content: String? = null
    var onDismissListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null
    var onUpgradeClickListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null
    var onIgnoreClickListener: NormalUpgradeDialogBuilder.Companion.OnClickListener? = null

    /**
     * Defaults to true unless a caller turns it off.
     */
    var enableIgnore: Boolean = true

    abstract fun create(): T

    companion object {
        interface OnClickListener {
            fun onClick(f: DialogFragmentFix)
        }
    }

}
