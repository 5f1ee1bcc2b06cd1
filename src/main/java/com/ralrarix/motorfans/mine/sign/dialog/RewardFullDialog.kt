/*
 * Simple dialog that shows a tip string passed in by the caller over a transparent window. A
 * confirm view or a touch outside closes it.
 */
package com.ralrarix.motorfans.mine.sign.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.ralrarix.motorfans.R

class RewardFullDialog(context: Context, private val tip: String) : Dialog(context) {
    private var tipView: TextView? = null
    private var confirmView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_full_reward)
        initViews()
    }

    private fun initViews() {
        tipView = findViewById(R.id.tv_tip)
        confirmView = findViewById(R.id.tv_confirm)

        // Clears the window's default background so only the inflated layout is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)
        tipView?.text = tip
        confirmView?.setOnClickListener {
            dismiss()
        }
    }
}
