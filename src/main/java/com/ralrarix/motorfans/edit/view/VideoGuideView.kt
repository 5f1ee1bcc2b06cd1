/*
 * An overlay that inflates a guide layout into itself. A tap on iv_know reports onTryClick, and a
 * tap anywhere else on the overlay reports onCancelClick. After either tap the overlay removes
 * itself from its parent.
 */
package com.ralrarix.motorfans.edit.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralrarix.motorfans.R

class VideoGuideView(
    context: Context,
    private val listener: VideoGuideViewListener? = null
) : FrameLayout(context){

    init {
        LayoutInflater.from(context).inflate(R.layout.view_guide_video, this)
        findViewById<ImageView>(R.id.iv_know).setOnClickListener(this::handleTryClick)
        // iv_know's own listener takes taps on that image, so only taps elsewhere on the overlay
        // reach this cancel handler.
        setOnClickListener(this::handleCancelClick)
    }

    private fun handleTryClick(view: View){
        listener?.onTryClick()
        dismiss()
    }

    private fun handleCancelClick(view: View){
        listener?.onCancelClick()
        dismiss()
    }

    /**
     * Does nothing when the view is not attached, and expects the parent to be a ViewGroup because
     * of the cast.
     */
    fun dismiss(){
        parent?.let {
           (it as ViewGroup).run {
               this.removeView(this@VideoGuideView)
           }
        }
    }
}
