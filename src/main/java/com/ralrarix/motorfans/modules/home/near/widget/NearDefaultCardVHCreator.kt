/*
 * Builds the list row holder for a NearDefaultCardVO2 item. It inflates the card layout through
 * data binding and wraps the binding in a holder that also serves as a reactive holder. It then
 * hands that holder and the shared interaction callback to the binding. At bind time, setData
 * stores the item and sets it as the binding's vo, so the layout's expressions render from it.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearDefaultCardBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class NearDefaultCardVHCreator(val itemInteract: NearDefaultCardItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
        DataBindingViewHolder<NearDefaultCardVO2, AppVhNearDefaultCardBinding> {
        // attachToParent is false because the RecyclerView adds the row view to parent itself.
        val binding: AppVhNearDefaultCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_near_default_card,
                parent,
                false
            )
        val vh = object : DataBindingViewHolder<NearDefaultCardVO2, AppVhNearDefaultCardBinding>(binding),
            IReactiveViewHolder<NearDefaultCardVO2> {
            override fun setData(vo: NearDefaultCardVO2?) {
                super.setData(vo)
                // Kept so getReactiveDataIfExist can return the current item; before the first
                // setData it returns null.
                mData = vo
                binding.vo = vo
            }
            var mData: NearDefaultCardVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NearDefaultCardVO2>? = mData

            override fun onPropertyChanged(
                sender: Observable?,
                data: NearDefaultCardVO2,
                propertyId: Int
            ) {

            }
        }
        binding.setVh(vh)
        // Set once per inflated view rather than per bind, so every row from this creator shares
        // the same itemInteract, which may be null.
        binding.itemInteract = itemInteract
        return vh
    }

}
