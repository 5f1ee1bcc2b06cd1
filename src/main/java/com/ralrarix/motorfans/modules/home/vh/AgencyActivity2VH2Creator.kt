/*
 * Creates view holders for agency activity rows that can switch into a multi-select mode, wrapping
 * each inflated row inside a selectable proxy layout that holds a checkbox and a clickable cover.
 * Each holder observes onSelectMode on lifecycleOwner, so every row shows or hides its checkbox
 * and cover together when that LiveData changes. A tap on the cover or the proxy root flips the
 * checkbox, and every checked change reports the holder's adapter position through
 * onSelectChanged. The callback handed to the holder restores the checkbox from checkSelected for
 * its current adapter position, so checked state lives with the caller rather than in the recycled
 * views.
 */
package com.ralrarix.motorfans.modules.home.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAgencyActivity2Binding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyActivity2VH2Creator(
        private val itemInteract: AgencyActivity2ItemInteract?,
        private val parentContext: BuryPointContextWrapper,
        val lifecycleOwner: LifecycleOwner,
        val onSelectMode: MutableLiveData<Boolean>,
        val checkSelected: (pos: Int) -> Boolean,
        val onSelectChanged: (pos: Int, checked: Boolean) -> Unit
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyActivity2VO2, AppVhAgencyActivity2Binding> {
        // Inflated with attachToRoot false because the row root is added to the proxy container
        // afterwards instead of to parent.
        val binding: AppVhAgencyActivity2Binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_activity2, parent, false)
        val holder = createSelectableViewHolder(binding, parent, itemInteract)
        // The layout gets the holder and interaction as variables only after the holder exists.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }

    /**
     * Wraps the item view in a selectable proxy layout whose checkbox follows the select mode.
     */
    private fun createSelectableViewHolder(binding: AppVhAgencyActivity2Binding,
                                           parent: ViewGroup,
                                           interact: AgencyActivity2ItemInteract?
    ): CollectionAgencyViewHolder {
        val bindingSelectable: BaseSelectableProxyBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(binding.root.context),
                R.layout.base_selectable_proxy, parent, false)
        // The row now sits inside the proxy, and the proxy root, not the row root, is passed to
        // the holder as its item view.
        bindingSelectable.container.addView(binding.root)
        // One observer is added per created holder and lasts for the owner's lifecycle; the
        // non-null assertion throws if onSelectMode ever holds null.
        onSelectMode.observe(lifecycleOwner, Observer {
            applySelectMode(bindingSelectable, it!!)
        })
        bindingSelectable.dummyCover.setOnClickListener {
            toggleOnCoverClick(bindingSelectable, it)
        }

        bindingSelectable.root.setOnClickListener {
            toggleOnRootClick(bindingSelectable, it)

        }
        val holder = CollectionAgencyViewHolder(binding, bindingSelectable.root, interact, parentContext) {
            bindingSelectable.cbSelector.isChecked = checkSelected(it.adapterPosition)
            bindingSelectable.executePendingBindings()
        }

        bindingSelectable.cbSelector.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(holder, isChecked)
        }

        return holder
    }

    private fun applySelectMode(binding: BaseSelectableProxyBinding, selected: Boolean) {
        if (selected) {
            binding.vhCbFl.visible()
            binding.dummyCover.visible()
            // Raising the cover above the row content lets it take taps in select mode, so a tap
            // toggles selection instead of reaching the row.
            binding.dummyCover.bringToFront()
        } else {
            binding.vhCbFl.gone()
            binding.dummyCover.gone()
        }
    }

    private fun toggleOnCoverClick(binding: BaseSelectableProxyBinding, view: View) {
        binding.cbSelector.isChecked = !binding.cbSelector.isChecked
    }

    private fun toggleOnRootClick(bindingSelectable: BaseSelectableProxyBinding, it: View?) {
        bindingSelectable.cbSelector.isChecked = !bindingSelectable.cbSelector.isChecked
    }

    /**
     * Reports the position the holder has when the check changes, which can be
     * RecyclerView.NO_POSITION if the holder is not bound to an item.
     */
    private fun onCheckChanged(vh: CollectionAgencyViewHolder, checked: Boolean) {
        onSelectChanged(vh.adapterPosition, checked)
    }

}
