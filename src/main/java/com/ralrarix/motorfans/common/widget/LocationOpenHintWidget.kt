/*
 * A FrameLayout that inflates the location-open hint layout into itself and forwards taps to one
 * optional listener. A tap on the inflated root reports onLocationSettingClick. A tap on vCloseFL
 * reports onCloseClick and then hides the widget.
 */
package com.ralrarix.motorfans.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.LayoutLocationOpenHintBinding

class LocationOpenHintWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: LayoutLocationOpenHintBinding
    /**
     * While this is null, taps on the root do nothing, and the close button still hides the
     * widget.
     */
    var mOnLocationSettingClickListener: OnLocationSettingClickListener? = null

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_location_open_hint,
                this,
                true
            )
        binding.root.setOnClickListener {
            mOnLocationSettingClickListener?.onLocationSettingClick()
        }
        binding.vCloseFL.setOnClickListener {
            mOnLocationSettingClickListener?.onCloseClick()
            // Set after the callback, so any visibility the listener sets in onCloseClick is
            // overwritten with GONE.
            visibility = View.GONE
        }
    }

    interface OnLocationSettingClickListener {
        fun onLocationSettingClick()
        fun onCloseClick()
    }
}
