/*
 * Bottom sheet dialog that shows a cover image loaded from imgUrl and a publish button, and passes
 * taps to two optional callbacks. The view fields are looked up only in onCreate, so they stay
 * null until the dialog is first created. The click handlers read the callback properties at tap
 * time, so callbacks assigned after creation still take effect.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader

class PublishRideRouteBottomDialog constructor(var mContext: Context, var imgUrl: String, themeResId: Int = 0): BottomSheetDialog(mContext,themeResId) {

    var publishBottomBtn: TextView? = null
    var coverImg: ImageView? = null
    var publishListener: (() -> Unit)? = null
    var selectCoverListener: (() -> Unit)? = null
    fun initListener() {
        // A null callback makes the tap do nothing.
        coverImg?.setOnClickListener {
            selectCoverListener?.invoke()
        }
        publishBottomBtn?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                publishListener?.invoke()
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val contentView: View =
            LayoutInflater.from(this.context).inflate(R.layout.publish_ride_route_bottom_dialog, null)
        this.setContentView(contentView)
        coverImg = contentView.findViewById(R.id.coverImg)
        publishBottomBtn = contentView.findViewById(R.id.publishBottomBtn)
        // If the parent is null or not a ViewGroup, the cast throws; the exception is logged and
        // creation goes on without the transparent background.
        try {
            (contentView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }

        super.onCreate(savedInstanceState)
        // Runs after the views are found, so coverImg is set here unless the layout lacks that id.
        ImageLoader.adapterLoadImg(coverImg, imgUrl)
        initListener()
    }

    override fun show() {
        super.show()
    }

}
