/*
 * Builds selectable list-item holders for the collection list by inflating the item layout and
 * nesting its root inside a proxy layout that carries a checkbox area and a cover view. The shared
 * onSelectMode LiveData shows or hides that area and cover for every holder. A tap on the cover or
 * the proxy root flips the checkbox, and its change listener reports the holder's position through
 * onSelectChanged. The callback handed to the holder restores the checkbox from checkSelected for
 * the current adapter position.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUserOldCarCollectionItemBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserOldCarCollectionItemVH2Creator(
    val itemInteract: UserOldCarCollectionItemItemInteract?,
    val lifecycleOwner: LifecycleOwner,
    val onSelectMode: MutableLiveData<Boolean>,
    val checkSelected: (position: Int) -> Boolean,
    val onSelectChanged: (position: Int, isCheck: Boolean) -> Unit
) : UserOldCarCollectionItemVHCreator(itemInteract) {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserOldCarCollectionItemVO2, AppVhUserOldCarCollectionItemBinding> {
        val binding: AppVhUserOldCarCollectionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_user_old_car_collection_item, parent, false
        )
        // The proxy, not this item binding, supplies the holder's root view, so selection controls
        // wrap the item content.
        val vh = createProxyHolder(binding, parent, itemInteract)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

    private fun createProxyHolder(binding: AppVhUserOldCarCollectionItemBinding,
                                  parent: ViewGroup,
                                  itemInteract: UserOldCarCollectionItemItemInteract?
    ): UserOldCarCollectionViewHolder {
        val proxy = DataBindingUtil.inflate<BaseSelectableProxyBinding>(
            LayoutInflaterWrapper.from(binding.root.context),
            R.layout.base_selectable_proxy,
            parent,
            false
        )
        // The item view becomes a child of the proxy container; the item layout was inflated with
        // attach false, so it has no parent yet.
        proxy.container.addView(binding.root)

        val onSelectClick: (show: Boolean) -> Unit = {
            if (it) {
                proxy.vhCbFl.visible()
                proxy.dummyCover.visible()
                // Raising the cover above the item content lets it take taps in select mode
                // instead of the item's own click handlers.
                proxy.dummyCover.bringToFront()
            } else {
                proxy.vhCbFl.gone()
                proxy.dummyCover.gone()
            }
        }

        // One observer is added per created holder and is tied to lifecycleOwner; LiveData also
        // delivers an already set value once the owner is started.
        onSelectMode.observe(lifecycleOwner, Observer(onSelectClick))

        proxy.dummyCover.setOnClickListener {
            proxy.cbSelector.isChecked = !proxy.cbSelector.isChecked
        }
        proxy.root.setOnClickListener {
            proxy.cbSelector.isChecked = !proxy.cbSelector.isChecked
        }
        // Setting isChecked here also reaches onSelectChanged through the listener below whenever
        // the stored state differs from the shown one.
        val callback: ((RecyclerView.ViewHolder) -> Unit)? = {
            val position: Int = it.bindingAdapterPosition
            proxy.cbSelector.isChecked = checkSelected(position)
            proxy.executePendingBindings()
        }
        val vh = UserOldCarCollectionViewHolder(binding, proxy.root, itemInteract, boundCallback = callback)

        // The listener reads vh.bindingAdapterPosition when it fires, so it is set only after vh
        // exists and reports the holder's current position.
        proxy.cbSelector.setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectChanged(vh.bindingAdapterPosition, isChecked)
        }

        return vh
    }
}
