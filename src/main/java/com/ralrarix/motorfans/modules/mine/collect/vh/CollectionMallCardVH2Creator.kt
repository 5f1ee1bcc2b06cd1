/*
 * Adds multi-select to the collected mall card list by wrapping each card in a selectable proxy
 * layout. createViewHolder inflates the card, then createVH nests it in the proxy, ties the
 * proxy's checkbox and cover to the shared onSelectMode LiveData, and builds the holder. Selection
 * state is kept outside this class: checkSelected is read to set the checkbox for a holder's
 * adapter position, and onSelectChanged is told whenever the checkbox flips.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectionMallCardVH2Creator(
    val itemInteract2: CollectionMallCardItemInteract?, val activityContext: BuryPointContextWrapper,
    val lifecycleOwner: LifecycleOwner,
    val onSelectMode: MutableLiveData<Boolean>,
    val checkSelected: (Int) -> Boolean,
    val onSelectChanged: (Int, Boolean) -> Unit
) : CollectionMallCardVHCreator(itemInteract2, activityContext) {

    /**
     * Wraps the card view in a selectable proxy whose checkbox follows the select mode.
     */
    fun createVH(
        binding: AppVhCollectionMallCardBinding,
        parent: ViewGroup,
        interact: CollectionMallCardItemInteract?
    ): CollectionMallCardViewHolder {
        // The proxy is inflated against the same parent, and the card root is then placed inside
        // its container, so the holder is built on the proxy root.
        val selectableBinding = DataBindingUtil.inflate<BaseSelectableProxyBinding>(
            LayoutInflaterWrapper.from(binding.root.context), R.layout.base_selectable_proxy, parent, false
        )
        selectableBinding.container.addView(binding.root)
        // Each created holder adds its own observer, which is kept until lifecycleOwner is
        // destroyed. LiveData also delivers the current value when the observer becomes active, so
        // new rows match the mode at once.
        onSelectMode.observe(lifecycleOwner) {
            if (it) {
                visible(selectableBinding.vhCbFl)
                visible(selectableBinding.dummyCover)
                // Raised above the card, so taps in select mode land on the cover and toggle the
                // checkbox instead of reaching the card.
                selectableBinding.dummyCover.bringToFront()
            } else {
                gone(selectableBinding.vhCbFl)
                gone(selectableBinding.dummyCover)
            }
        }
        selectableBinding.dummyCover.setOnClickListener { v ->
            selectableBinding.cbSelector.isChecked = !selectableBinding.cbSelector.isChecked;
        }
        selectableBinding.root.setOnClickListener { v ->
            selectableBinding.cbSelector.isChecked = !selectableBinding.cbSelector.isChecked;
        }
        // The trailing lambda re-reads the selection for the holder's current
        // bindingAdapterPosition and flushes the proxy bindings.
        val vh = CollectionMallCardViewHolder(
            binding, selectableBinding.root,
            interact, activityContext
        ) { vh ->
            selectableBinding.cbSelector.isChecked = checkSelected(vh.bindingAdapterPosition)
            selectableBinding.executePendingBindings()
        }
        // Also fires when the lambda above sets isChecked to a different value, so onSelectChanged
        // then receives the same state that checkSelected gave.
        selectableBinding.cbSelector.setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectChanged(vh.bindingAdapterPosition, isChecked)
        }
        return vh
    }

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CollectionMallCardVO2, AppVhCollectionMallCardBinding> {
        val binding: AppVhCollectionMallCardBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_collection_mall_card,
            parent,
            false
        )
        // Calls this class's three-argument createVH; the base class's two-argument createVH is a
        // separate overload and is not used here.
        val vh = createVH(binding, parent, itemInteract2)
        binding.vh = vh
        binding.itemInteract = itemInteract2
        return vh
    }

}
