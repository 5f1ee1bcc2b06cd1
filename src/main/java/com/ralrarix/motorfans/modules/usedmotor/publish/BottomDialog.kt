/*
 * A deprecated bottom sheet variant that shows a view binding's root at full width and content
 * height with a bottom animation.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R

@Deprecated(message = "use BaseBottomSheetDialog2")
class BottomDialog<T : ViewBinding>(
	context: Context,
	val binding: T,
	theme: Int
) : BottomSheetDialog(context, theme) {

	init {
		setContentView(binding.root)
		window?.let { window ->
			val lp = window.attributes
			window.setWindowAnimations(R.style.AnimBottom)
			window.setGravity(Gravity.BOTTOM)
			lp.width = WindowManager.LayoutParams.MATCH_PARENT
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT
			lp.alpha = 1.0f
			window.attributes = lp
		}
	}

	fun showDialog() {
		try {
			// Failures from show are only logged through L, without the printStackTrace call the
			// other dialogs make, and the dialog does not appear.
			show()
		} catch (e: Exception) {
			L.e(e)
		}
	}
}
