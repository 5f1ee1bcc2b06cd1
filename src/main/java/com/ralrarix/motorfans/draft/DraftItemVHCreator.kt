/*
 * Builds the view holder for one draft list row: it inflates the data-binding layout, wraps it in
 * a local holder class, and hands both the holder and the shared itemInteract to the binding.
 * setData stores the row's DraftItemVO2 and pushes it into the binding at once. The long-press
 * handler later reads the stored value, and the holder also returns it as its reactive data. Every
 * holder made by one creator reports to the same itemInteract, which may be null.
 */
package com.ralrarix.motorfans.draft

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDraftItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class DraftItemVHCreator(val itemInteract: DraftItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DraftItemVO2, AppVhDraftItemBinding> {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<AppVhDraftItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_draft_item,
            parent,
            false
        )

        // The holder is declared inside createViewHolder, so it captures the creator's
        // itemInteract without having to store its own copy.
        class DraftItemVH(b: AppVhDraftItemBinding) :
            DataBindingViewHolder<DraftItemVO2, AppVhDraftItemBinding>(b), IReactiveViewHolder<DraftItemVO2> {
            private var vo: DraftItemVO2? = null

            var mData: DraftItemVO2?
                get() = vo
                set(value) {
                    vo = value
                }

            init {
                itemView.setOnLongClickListener { v -> onItemLongClick(v) }
            }

            //长按草稿项时回调 itemInteract
            private fun onItemLongClick(v: View?): Boolean {
                // adapterPosition is negative when the holder has no bound position, for example
                // while its row is being removed, and vo is null before the first setData; both
                // cases skip the callback.
                if (adapterPosition >= 0 && vo != null) {
                    itemInteract?.onLongClickListener(vo!!.draftEntity, adapterPosition)
                }
                // The long press is always reported as not consumed, whether or not the callback
                // ran.
                return false
            }

            override fun setData(data: DraftItemVO2?) {
                super.setData(data)
                vo = data
                binding.vo = data
                // Applies the new values now rather than on the next frame, so a recycled row does
                // not briefly show the previous draft.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The value object doubles as the reactive data, so the holder exposes whatever was
            // last set, or null.
            override fun getReactiveDataIfExist(): ReactiveData<out DraftItemVO2>? {
                return vo
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: DraftItemVO2,
                propertyId: Int,
            ) {

            }

        }

        val vh = DraftItemVH(binding)
        // Gives the layout's binding expressions the holder and the callback; this is done once
        // per holder, not on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
