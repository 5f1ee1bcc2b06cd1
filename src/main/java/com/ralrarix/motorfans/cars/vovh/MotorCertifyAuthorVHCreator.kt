/*
 * Builds the holder of the certified-author row. It inflates the row layout through data binding
 * and wraps the binding in MotorCertifyAuthorVHViewHolder together with this creator. It then
 * hands the layout both the holder and the optional click handler as binding variables.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotorCertifyAuthorVO2 rows (app_vh_motor_certify_author).
 */
class MotorCertifyAuthorVHCreator(val itemInteract: MotorCertifyAuthorWidgetInteract? = null) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCertifyAuthorVO2, AppVhMotorCertifyAuthorBinding> {
        // attachToParent is false because the list adds the row to the parent itself.
        val viewBinding: AppVhMotorCertifyAuthorBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_certify_author, parent, false)
        val viewHolder = MotorCertifyAuthorVHViewHolder(viewBinding, this)
        viewBinding.vh = viewHolder
        // May be null when the creator was built without a handler.
        viewBinding.itemInteract = itemInteract
        return viewHolder
    }
}
