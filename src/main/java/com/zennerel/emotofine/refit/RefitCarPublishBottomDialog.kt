/*
 * Bottom sheet dialog with a close button and two action areas. onCreate inflates the layout,
 * looks up the views, clears the parent container's background and then wires listeners. The
 * caller sets leftBtn and rightBtn; each action invokes its callback and then dismisses.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zennerel.emotofine.R
import com.zennerel.emotofine.ViewCustomClick

class RefitCarPublishBottomDialog(var mContext: Context, theme: Int = 0) : BottomSheetDialog(mContext, theme) {

	var contentLayout: ConstraintLayout? = null

	var closeBtn: ImageView? = null

	/**
	 * Read at click time, not when listeners are wired, so setting these after show still takes
	 * effect.
	 */
	var leftBtn: (() -> Unit)? = null
	var rightBtn: (() -> Unit)? = null

	private fun onCloseClick(view: View) {
		dismiss()
	}

	private fun initListener() {
		closeBtn?.setOnClickListener { view ->
			onCloseClick(view)
		}
		contentLayout?.run {
			ViewCustomClick().refitPublishView(this,{
				leftBtn?.invoke()
				dismiss()
			},{
				rightBtn?.invoke()
				dismiss()
			})
		}
	}


	override fun dismiss() {
		super.dismiss()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		val contentView: View = LayoutInflater.from(getContext()).inflate(R.layout.refit_car_publish_bottom_dialog, null)
		setContentView(contentView)
		contentLayout = contentView.findViewById(R.id.contentLayout)
		closeBtn = contentView.findViewById(R.id.closeBtn)
		// If the parent cast fails, the error is logged and the dialog keeps its default
		// background.
		try {
			(contentView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
		} catch (e: Exception) {
			L.e(e)
		}
		super.onCreate(savedInstanceState)
		initListener()
	}

	override fun show() {
		super.show()
	}
}
