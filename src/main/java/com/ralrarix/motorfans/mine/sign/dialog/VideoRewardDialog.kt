/*
 * Shows one VideoRewardBean as an image with its reward text in a borderless, title-free dialog.
 * Views are looked up once in onCreate, and initViews then fills them from the bean.
 */
package com.ralrarix.motorfans.mine.sign.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.R

class VideoRewardDialog constructor(context: Context, private val data: VideoRewardBean) : Dialog(context) {
    private var tipView: TextView? = null
    private var imageView: AppCompatImageView? = null
    private var confirmView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_reward_video)
        tipView = findViewById(R.id.tv_tip)
        imageView = findViewById(R.id.iv_image)
        confirmView = findViewById(R.id.tv_confirm)

        // Relies on the lookups above; views missing from the layout stay null and are skipped.
        initViews()
    }

    private fun initViews() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)
        tipView?.text = data.rewardStr
        imageView?.setImageResource(data.resId)

        confirmView?.setOnClickListener {
            dismiss()
        }
    }
}
