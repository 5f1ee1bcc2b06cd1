/*
 * A bottom sheet sized to four fifths of the screen height. The height is computed during
 * construction and, on the first show, applied to both the sheet container and its peek height.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import kotlin.properties.Delegates

class BottomDialogServer<T:ViewBinding>(context: Context,val binding: T, theme: Int):BottomSheetDialog(context, theme){

	/**
	 * Delegates.notNull throws if the value is read before it is assigned, and init assigns it
	 * first.
	 */
	private var dialogHeight: Int by Delegates.notNull()

	var peekHeight = 0

	init {
		// The division runs first, as integer division: a 2340-pixel screen gives 2340/5 = 468,
		// then 468*4 = 1872.
		dialogHeight = ScreenUtil.getScreenHeight(context)/5*4
		setContentView(binding.root)
		window?.let { window ->
			val lp = window.attributes
			window.setWindowAnimations(R.style.AnimBottom)
			window.setGravity(Gravity.BOTTOM)
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
			lp.alpha = 1f
			window.attributes = lp
		}
	}

	override fun show() {
		// super.show runs first so that the sheet container view exists for findViewById.
		super.show()
		try {
			// A zero peekHeight marks the first show. If a caller sets peekHeight to a nonzero
			// value beforehand, all of this sizing is skipped.
			if (peekHeight==0){
				peekHeight = dialogHeight
				val design_bottom_sheet =  findViewById<FrameLayout>(R.id.design_bottom_sheet)
				val rrNewScoreList = design_bottom_sheet?.layoutParams as CoordinatorLayout.LayoutParams
				rrNewScoreList.height = dialogHeight
				design_bottom_sheet.layoutParams = rrNewScoreList
				val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(design_bottom_sheet)
				behavior.peekHeight = peekHeight
			}
		} catch (e: Exception) {
			L.e(e)
		}
	}




}
