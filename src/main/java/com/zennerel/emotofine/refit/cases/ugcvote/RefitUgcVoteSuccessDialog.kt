/*
 * Shows a centered dialog that cannot be cancelled, with a close button and a join button, each
 * tied to a callback from the caller. The layout, window animation and gravity are applied at
 * construction. Click listeners are attached in onCreate, after the content view exists.
 */
package com.zennerel.emotofine.refit.cases.ugcvote

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zennerel.emotofine.R

class RefitUgcVoteSuccessDialog(context: Context
                                ,private val onJoinClick: () -> Unit
                                ,private val onCloseClick: () -> Unit) : Dialog(context, R.style.Dialog) {

    init {
        setContentView(R.layout.app_dialog_refit_ugc_vote_success)
        window?.let {
            val lp = it.attributes
            it.setWindowAnimations(R.style.centerDialogWindowAnim)
            it.setGravity(Gravity.CENTER)
            lp.alpha = 1.0f // 透明度
            it.attributes = lp
        }
        // The back key and taps outside cannot dismiss it, so the user must choose close or join.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    /**
     * The caller's close callback runs while the dialog is still showing, and the dialog dismisses
     * afterwards.
     */
    private fun handleCloseClick(view:View){
        onCloseClick()
        dismiss()
    }

    /**
     * The dialog dismisses first, so it is already gone when the join callback runs.
     */
    private fun handleJoinClick(view:View){
        dismiss()
        onJoinClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.closeBtn)?.setOnClickListener {
            handleCloseClick(it as View)
        }
        findViewById<View>(R.id.joinBtn)?.setOnClickListener {
            handleJoinClick(it as View)
        }
    }

}
