/*
 * Builds the view holder for the used-motor header row. It inflates the row's data-binding layout
 * and creates a holder whose setData pushes the VO into the binding. It also hands the binding the
 * holder, the optional interact and a tracking context chained under parentContext. Each
 * createViewHolder call yields a fresh binding and holder, and data reaches the view only through
 * setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeaderBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserUsedMotorHeaderVHCreator(val itemInteract: UserUsedMotorHeaderItemInteract?, val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserUsedMotorHeaderVO2, AppVhUserUsedMotorHeaderBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself; attaching
        // here would give the view a parent before the list tries to add it.
        val binding: AppVhUserUsedMotorHeaderBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_user_used_motor_header, parent, false)

        val vh = object : DataBindingViewHolder<UserUsedMotorHeaderVO2, AppVhUserUsedMotorHeaderBinding>(binding) {
            var mData: UserUsedMotorHeaderVO2? = null

            // Returns an empty list for every key, so this level adds no key/value pairs of its
            // own and only links into parentContext through wrapBy.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }.apply {
                this.wrapBy(parentContext)
            }.also {
                binding.bp = it
            }

            override fun setData(data: UserUsedMotorHeaderVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applies the bindings now rather than on the next frame, so a recycled row shows
                // the new VO before it is measured.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
