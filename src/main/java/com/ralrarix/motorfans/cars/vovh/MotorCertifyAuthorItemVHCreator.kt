/*
 * Builds the row holder for one certified author in a horizontal list. It inflates the item layout
 * with data binding and binds the row value on each setData call. It also hands the avatar and
 * certification list to the author view. The holder and the interaction callback go into the
 * binding once, right after creation, so layout expressions can reach them for every later item.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorCertifyAuthorItemVHCreator(private val interact: MotorCertifyAuthorItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCertifyAuthorItemVO2, AppVhMotorCertifyAuthorItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorCertifyAuthorItemBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_motor_certify_author_item, parent, false)
        return object : DataBindingViewHolder<MotorCertifyAuthorItemVO2, AppVhMotorCertifyAuthorItemBinding>(binding) {
            var mData: MotorCertifyAuthorItemVO2? = null
            override fun setData(item: MotorCertifyAuthorItemVO2?) {
                super.setData(item)
                mData = item
                binding.vo = (item)
                // The author view is refreshed only when an item is present, so a null item leaves
                // the previous avatar and badges on screen.
                if (null != mData) {
                    binding.vAuthorView.setData(mData!!.authorImg, mData!!.certifyList)
                }
            }
        }.also {
            binding.vh= it
            binding.itemInteract= interact
        }
    }
}
