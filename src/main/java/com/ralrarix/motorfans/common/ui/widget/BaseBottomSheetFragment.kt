package com.ralrarix.motorfans.common.ui.widget

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet fragment that opens fully expanded on a transparent sheet, so the subclass's own
 * layout draws the rounded top.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private var draggable = true

    /** Whether the sheet can be dragged down; applied when the sheet shows. */
    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    /** Pixels left free above the sheet, which then fills the rest of the screen; 0 keeps the content's height. */
    var topOffset = 0

    override fun onStart() {
        super.onStart()
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.ralrarix.motorfans.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundResource(android.R.color.transparent)
        if (topOffset > 0) {
            sheet.layoutParams = sheet.layoutParams.apply { height = resources.displayMetrics.heightPixels - topOffset }
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            isDraggable = draggable
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
