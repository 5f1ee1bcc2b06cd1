/*
 * Builds the recycler view holder for one address option row. It inflates the data-bound layout
 * and binds the shared item-interaction callback once, at creation. Each setData stores the item
 * and marks the row selected when selectCode equals the entry's code, which shows the icon and the
 * highlight color. Otherwise it hides the icon and uses the plain color. It then pushes the holder
 * and the item into the binding and flushes it. The holder returns the last item set as its
 * reactive data but ignores property-change notifications.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAddressContentBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R as ColorR

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AddressContentVHCreator(private val itemInteract: AddressContentItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<AddressContentVO2, AppVhAddressContentBinding> {
        val binding: AppVhAddressContentBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_address_content, parent, false
        )
        val vh = object :
            DataBindingViewHolder<AddressContentVO2, AppVhAddressContentBinding>(binding),
            IReactiveViewHolder<AddressContentVO2> {

            var mData : AddressContentVO2 ?= null

            override fun setData(data: AddressContentVO2?) {
                super.setData(data)
                mData = data
                // Both sides use safe calls, so for a null item each side is null, they compare
                // equal, and the row takes the selected styling.
                if(data?.selectCode == data?.addressEntity?.code){
                    binding.icon.visible()
                    binding.content.textColor(ColorR.color.cff5924)
                }else{
                    binding.icon.gone()
                    binding.content.textColor(ColorR.color.c000000)

                }
                binding.vh = this
                binding.vo = data
                // Applies the bindings immediately, so the row shows the new item and styling
                // before it is laid out, rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AddressContentVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: AddressContentVO2,
                propertyId: Int
            ) {
                //no op

            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
