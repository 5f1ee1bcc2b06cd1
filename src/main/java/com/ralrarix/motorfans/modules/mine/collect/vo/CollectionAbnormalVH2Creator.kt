/*
 * Builds an abnormal-collection row wrapped in a selectable proxy layout, so the row can show a
 * checkbox and a click-catching cover while select mode is on. createViewHolder inflates the row,
 * and createHolderWithProxy nests the row's root in the proxy container. It then wires the
 * select-mode LiveData, the cover and checkbox-frame clicks, and the checkbox listener. After each
 * bind, the holder's callback re-reads the checked state from checkSelected using its adapter
 * position, and checkbox changes go out through onSelectChanged.
 */
package com.ralrarix.motorfans.modules.mine.collect.vo

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCollectionAbnormalBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectionAbnormalVH2Creator(
        private val interact5: CollectionAbnormalItemInteract?,
        val lifecycleOwner: LifecycleOwner,
        val onSelectMode: MutableLiveData<Boolean>,
        val checkSelected: (Int) -> Boolean,
        val onSelectChanged: (Int, Boolean) -> Unit,
        val hasAvatar: Boolean = false
) : CollectionAbnormalVHCreator(interact5) {


    /**
     * In select mode the checkbox frame and the cover are shown, and the cover is raised above the
     * row so taps land on it rather than on the row's own views; otherwise both are gone and the
     * row handles its own clicks.
     */
    private fun applySelectVisibility(binding: BaseSelectableProxyBinding, selectMode: Boolean) {
        if (selectMode) {
            binding.vhCbFl.visible()
            binding.dummyCover.visible()
            binding.dummyCover.bringToFront()
        } else {
            binding.vhCbFl.gone()
            binding.dummyCover.gone()
        }
    }

    fun createHolderWithProxy(binding: AppVhCollectionAbnormalBinding, group: ViewGroup, interact5: CollectionAbnormalItemInteract?): CollectionAbnormalViewHolder {
        val proxyBinding = DataBindingUtil.inflate<BaseSelectableProxyBinding>(LayoutInflaterWrapper.from(
                binding.root.context),
                R.layout.base_selectable_proxy,
                group,
                false
        )

        // The row root becomes a child of the proxy container, so the holder's item view is the
        // proxy root, not the row root.
        proxyBinding.container.addView(binding.root)

        if (hasAvatar) {
            (proxyBinding.dummyCover.layoutParams as? FrameLayout.LayoutParams)?.apply {
                // With an avatar, the cover starts 44 dp lower, leaving that top strip of the row
                // uncovered and clickable.
                topMargin = 44.getDp()
                proxyBinding.dummyCover.layoutParams = this
            }
        }

        // One observer is added per created holder and lives as long as lifecycleOwner; LiveData
        // delivers the current value, if any, once the owner is active.
        onSelectMode.observe(lifecycleOwner) {
            applySelectVisibility(proxyBinding, it)
        }

        proxyBinding.dummyCover.setOnClickListener {
            toggleCheckOnCoverClick(proxyBinding, it)
        }
        proxyBinding.vhCbFl.setOnClickListener {
            toggleCheckOnCellClick(proxyBinding, it)
        }

        // This callback runs at the end of each setData and syncs the checkbox with checkSelected
        // for the holder's current adapter position.
        val vh = CollectionAbnormalViewHolder(binding, proxyBinding.root, interact5) {
            val index: Int = it.adapterPosition
            proxyBinding.cbSelector.isChecked = checkSelected(index)
            proxyBinding.executePendingBindings()
        }

        // The listener is registered after vh exists so it can read vh's position. Any actual
        // state change, whether from a tap or from the rebind sync above, reaches onSelectChanged.
        proxyBinding.cbSelector.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckChanged(vh, compoundButton, isChecked)
        }
        return vh
    }


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CollectionAbnormalVO2, AppVhCollectionAbnormalBinding> {
        val binding = DataBindingUtil.inflate<AppVhCollectionAbnormalBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_collection_abnormal,
                parent,
                false
        )

        // Unlike the base creator, this skips createVH and builds the holder around the proxy
        // root.
        val vh: CollectionAbnormalViewHolder = createHolderWithProxy(binding, parent, interact5)
        binding.setVh(vh)
        binding.setItemInteract(interact5)
        return vh
    }


    private fun onCheckChanged(vh: CollectionAbnormalViewHolder,
                               compoundButton: CompoundButton,
                               isChecked: Boolean) {

        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has pending
        // updates, and it is passed through unchanged.
        onSelectChanged.invoke(vh.adapterPosition, isChecked)

    }

    /**
     * Cover and frame taps only flip the checkbox; the selection callback then fires through the
     * checked-change listener.
     */
    private fun toggleCheckOnCoverClick(proxyBinding: BaseSelectableProxyBinding, view: View) {
        val cbSelector = proxyBinding.cbSelector
        cbSelector.isChecked = !cbSelector.isChecked
    }

    private fun toggleCheckOnCellClick(proxyBinding: BaseSelectableProxyBinding, view: View) {
        val cbSelector = proxyBinding.cbSelector
        cbSelector.isChecked = !cbSelector.isChecked
    }
}
