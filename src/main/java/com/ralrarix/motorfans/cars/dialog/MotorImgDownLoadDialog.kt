/*
 * Asks whether to save an image: Save dismisses the sheet and then runs callBack, while Cancel
 * only dismisses. onCreate inflates and sets the content view before calling super and wiring the
 * buttons, because findViewById only finds them once the content is set.
 */
package com.ralrarix.motorfans.cars.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R

class MotorImgDownLoadDialog: BottomSheetDialog {
    val callBack:()->Unit
    @JvmOverloads
    constructor(context: Context, callBack:()->Unit) : super(context, 0) {
        this.callBack = callBack
    }

    private fun initListener() {
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_save)?.setOnClickListener {
            dismiss()
            callBack.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(context).inflate(R.layout.carport_layout_img_download, null)
        setContentView(view)
        // Clears the background of the container holding the view; if that cast fails, the error
        // is logged and the sheet still opens.
        try {
            (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        initListener()
    }
}
