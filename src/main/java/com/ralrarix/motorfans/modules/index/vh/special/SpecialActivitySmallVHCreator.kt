/*
 * Creates the small special-activity card holder for a RecyclerView list. The holder is typed as a
 * reactive view holder over a nullable item. getReactiveDataIfExist returns whatever setData last
 * stored, and accept sends the holder to a visitor's visit. Unlike the large card, this one does
 * no sizing at creation. The callback and the holder are put into the binding once per holder.
 */
package com.ralrarix.motorfans.modules.index.vh.special

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSpecialActivitySmallBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SpecialActivitySmallVHCreator(itemInteract: SpecialActivitySmallItemInteract?) : ViewHolderCreator() {
    val itemInteract: SpecialActivitySmallItemInteract?

    init {
        // The property has no initializer, so it must be set here before createViewHolder can read
        // it.
        this.itemInteract = itemInteract
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SpecialActivitySmallVO2, AppVhSpecialActivitySmallBinding> {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding: AppVhSpecialActivitySmallBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_special_activity_small,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<SpecialActivitySmallVO2, AppVhSpecialActivitySmallBinding>(binding),
            IReactiveViewHolder<SpecialActivitySmallVO2?> {
            var mData: SpecialActivitySmallVO2? = null
            override fun setData(vo: SpecialActivitySmallVO2?) {
                super.setData(vo)
                mData = vo
                // No executePendingBindings call, so the layout updates on the next frame.
                binding.vo = vo
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until setData has run, or after a null item is bound.
            override fun getReactiveDataIfExist(): ReactiveData<out SpecialActivitySmallVO2?>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: SpecialActivitySmallVO2?, propertyId: Int) {
            }

        }
        // Set once per holder so layout click handlers can reach the holder and callback for any
        // later item.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
