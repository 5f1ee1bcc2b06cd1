/*
 * Builds the view holder for one row of the message filter popup: it inflates the row layout with
 * data binding and returns a holder that binds itself and its row data into the layout each time
 * data is assigned. The click handler passed to the creator is bound once per created holder, so
 * every row made by one creator reports to the same handler.
 */
package com.ralrarix.motorfans.message

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMessageListFilterPopItemBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MessageListFilterPopItemVHCreator(val itemInteract: MessageListFilterPopItemItemInteract?):
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MessageListFilterPopItemVO2, AppVhMessageListFilterPopItemBinding> {
        // attachToRoot is false so the list, not the inflater, adds the row to the parent.
        val binding: AppVhMessageListFilterPopItemBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_message_list_filter_pop_item,
                parent,
                false
            )
        val vh = object :
            DataBindingViewHolder<MessageListFilterPopItemVO2, AppVhMessageListFilterPopItemBinding>(
                binding
            ),
            IReactiveViewHolder<MessageListFilterPopItemVO2> {

            // Holds the last value given to setData; it is null until the first call and is
            // returned as the holder's reactive data.
            var mData: MessageListFilterPopItemVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {
                // Returns an empty list for any path, so no context pairs are supplied.
                override fun createContextDataInternal(path: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            override fun setData(data: MessageListFilterPopItemVO2?) {
                super.setData(data)
                mData = data

                binding.vh = this
                binding.vo = data

                // Applies the new bindings at once, so a reused row shows this data rather than
                // the previous row's until the next frame.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: MessageListFilterPopItemVO2,
                propertyId: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MessageListFilterPopItemVO2>? {
                return mData
            }
        }

        // Set here as well as in setData, so the layout can reach the holder and the click handler
        // before any data arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
