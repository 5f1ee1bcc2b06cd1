/*
 * Shows a call-confirmation dialog for one phone number: onCreate inflates the layout and looks up
 * the number text and the two image buttons, then setupViews fills in the number and wires the
 * buttons. Each button runs the caller's listener first and only then dismisses, so that listener
 * runs while the dialog is still showing.
 */
package com.ralrarix.motorfans.util.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.R

class AgencyCallPhoneDialog(context: Context, private val phoneNum: String, private val callListener: View.OnClickListener, private val closeListener: View.OnClickListener) : Dialog(context) {

    private var phoneText: TextView? = null
    private var okView: AppCompatImageView? = null
    private var closeView: AppCompatImageView? = null

    private fun onCallClicked(v: View) {
        callListener.onClick(v)
        this.dismiss()
    }

    private fun onCloseClicked(v: View) {
        closeListener.onClick(v)
        this.dismiss()
    }

    fun setupViews() {
        if (null != window) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        this.setCanceledOnTouchOutside(true)

        // 号码较长时按 3-4-余下 分组显示
        if (phoneNum.length > 8) {
            val num1 = phoneNum.subSequence(0, 3)
            val num2 = phoneNum.subSequence(3, 7)
            val num3 = phoneNum.subSequence(7, phoneNum.length)
            // Only numbers longer than 8 characters reach here, so both fixed slices are in range;
            // e.g. "12345678901" becomes "123 4567 8901", and the last slice takes whatever
            // remains.
            phoneText?.text = "$num1 $num2 $num3"
        } else {
            phoneText?.text = phoneNum
        }


        okView?.setOnClickListener { v -> onCallClicked(v) }
        closeView?.setOnClickListener { v -> onCloseClicked(v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_phone_call_agency)
        // The views are looked up before setupViews runs; until then the safe calls there find
        // null and do nothing.
        phoneText = findViewById<View>(R.id.tv_phone) as TextView?
        okView = findViewById<View>(R.id.iv_ok) as AppCompatImageView?
        closeView = findViewById<View>(R.id.iv_close) as AppCompatImageView?
        setupViews()
    }
}
