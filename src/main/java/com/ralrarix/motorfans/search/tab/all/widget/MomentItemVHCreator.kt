/*
 * Builds the data-bound recycler row for a moment item from a MomentItemVO2, with the optional
 * itemInteract attached to the binding once at creation. Each setData stores the item as the
 * holder's reactive data and updates and flushes the binding variables. It then passes the author
 * image and certification list to the author view. Property-change notifications are ignored.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMomentItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MomentItemVHCreator(
        private val itemInteract: MomentItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MomentItemVO2, AppVhMomentItemBinding?> {
        val binding = DataBindingUtil.inflate<AppVhMomentItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_moment_item,
                parent,
                false
        )
        val dataBindingViewHolder: DataBindingViewHolder<MomentItemVO2, AppVhMomentItemBinding?> = object : DataBindingViewHolder<MomentItemVO2, AppVhMomentItemBinding?>(binding), IReactiveViewHolder<MomentItemVO2> {
            var mData: MomentItemVO2? = null
            override fun setData(vo: MomentItemVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                // Runs the pending binding expressions at once, so a reused row shows the new item
                // without waiting a frame.
                binding.executePendingBindings()
                // A null anywhere along the mData.indexDto.userInfo chain passes null for that
                // argument; the call still happens.
                binding.vAuthorView.setData(mData?.indexDto?.userInfo?.autherimg,mData?.indexDto?.userInfo?.certifyList)
            }

            override fun onPropertyChanged(o: Observable?, data: MomentItemVO2, i: Int) {}
            override  fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MomentItemVO2>? {
                return mData
            }
        }
        binding.vh = dataBindingViewHolder
        binding.setItemInteract(itemInteract)
        return dataBindingViewHolder
    }

}
