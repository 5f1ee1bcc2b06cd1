/*
 * Builds rows for the address list. Each call inflates the item layout through data binding and
 * wraps it in a holder that can also report the item it shows as reactive data. The interaction
 * callbacks given to the creator are bound once into every row it makes, and the address value
 * object is bound later in setData.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAddressManageItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AddressManageItemVHCreator(itemInteract: AddressManageItemItemInteract?) : ViewHolderCreator() {
    val itemInteract = itemInteract
    /**
     * The layout is inflated with attachToParent false because the RecyclerView adds the row
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AddressManageItemVO2, AppVhAddressManageItemBinding> {
        val mBinding = DataBindingUtil.inflate<AppVhAddressManageItemBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_address_manage_item,
            parent,
            false
        )

        val viewHolder = object : DataBindingViewHolder<AddressManageItemVO2, AppVhAddressManageItemBinding>(mBinding),
            IReactiveViewHolder<AddressManageItemVO2> {
            var mData: AddressManageItemVO2? = null
            override fun setData(data: AddressManageItemVO2?) {
                super.setData(data)
                mData = data
                mBinding.vh = this
                mBinding.vo = data
                // Applies the new values to the views right away instead of waiting for the next
                // scheduled binding pass, so a recycled row does not briefly show the previous
                // address.
                mBinding.executePendingBindings()
            }

            override fun onPropertyChanged(dataObj: Observable?, data: AddressManageItemVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item last passed to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out AddressManageItemVO2>? = this.mData

        }

        mBinding.vh = viewHolder
        mBinding.itemInteract = itemInteract
        return viewHolder
    }
}
