/*
 * Frame layout that inflates a data-bound location permission error layout into itself at
 * construction. Callers set the title and description text and supply a click callback. The
 * callback is wrapped in a LocationPermissionErrorItemInteract and assigned to the binding's
 * itemInteract variable.
 */
package com.ralrarix.motorfans.common.ui

import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.ui.databinding.LayoutLocationPermissionErrorBinding
import com.zennerel.emotofine.R

class LocationPermissionErrorView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true during construction, so the binding exists before any bind
     * call.
     */
    private val binding: LayoutLocationPermissionErrorBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_location_permission_error, this, true)


    fun bindTitleDesc(title: String, desc: String) {
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
    }

    /**
     * Each call replaces the previous interact object, so only the latest listener runs.
     */
    fun bindClickListener(listener: () -> Unit) {
        binding.itemInteract = object : LocationPermissionErrorItemInteract {
            override fun onOpenLocationPermissionClick() = listener()
        }
    }
}
