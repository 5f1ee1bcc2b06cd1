/*
 * Creates the data-bound row for one invalid cart good inside the parent group's nested list. The
 * creator inflates the layout and passes the item callback to the binding. The view holder only
 * pushes each ShoppingInvalidVO2 into the binding, so any call to the delete callback must come
 * through the binding's itemInteract.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhShoppingInvalidBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ShoppingInvalidVHCreator(val itemInteract: ShoppingInvalidItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ShoppingInvalidVO2, AppVhShoppingInvalidBinding> {
        val binding = DataBindingUtil.inflate<AppVhShoppingInvalidBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_shopping_invalid,
            parent,
            false
        )
        val vh = VH(binding)
        binding.vh = vh
        // The callback lives only on the binding. VH is a nested class, not an inner one, so it
        // holds no reference to this callback.
        binding.itemInteract = itemInteract
        return vh
    }


    private class VH(binding: AppVhShoppingInvalidBinding) :
        DataBindingViewHolder<ShoppingInvalidVO2, AppVhShoppingInvalidBinding>(binding),
        IReactiveViewHolder<ShoppingInvalidVO2> {
        override fun setData(data: ShoppingInvalidVO2?) {
            super.setData(data)
            // Unlike the parent holder, this holder also writes null data to the binding, which
            // sets vo to null.
            mData = data
            binding.vh = this
            binding.vo = data
            // Applied at once, so the row shows the new good before RecyclerView lays it out.
            binding.executePendingBindings()
        }

        var mData: ShoppingInvalidVO2? = null
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this as IViewHolder<Any>?)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out ShoppingInvalidVO2>? {
            return mData
        }

        /**
         * Empty, so only setData updates the row.
         */
        override fun onPropertyChanged(sender: Observable?, data: ShoppingInvalidVO2, propertyId: Int) {
        }

    }
}
