/*
 * Builds discovery moment rows inside the same selectable proxy layout used for essays, for a list
 * that can enter a multi-select mode. createViewHolder inflates the moment binding and gives it a
 * fresh interact object. createProxyHolder then nests the binding in the proxy and ties the
 * checkbox frame and cover to onSelectMode. It also passes chunkStyleHandlers, which defaults to
 * the factory's normal style, on to the moment holder. Selection lives with the caller:
 * checkSelected supplies it on every bind, and onSelectChanged receives each toggle.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDiscoveryFeedMomentBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectableDFeedMomentVHCreator(
    private val itemInteractProvider: () -> DiscoveryFeedMomentItemInteract,
    private val parentContext: BuryPointContextWrapper,
    private val chunkStyleHandlers: List<FeedMomentChunkStyleHandler> = FeedMomentChunkStyleHandlerFactory.getNormalStyle(),
    val lifecycleOwner: LifecycleOwner,
    val onSelectMode: MutableLiveData<Boolean>,
    val checkSelected: (position: Int) -> Boolean,
    val onSelectChanged: (position: Int, selected: Boolean) -> Unit,
    val hasAvatar: Boolean = false,
) : DiscoveryFeedMomentVHCreator(itemInteractProvider, parentContext) {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DiscoveryFeedMomentVO2, AppVhDiscoveryFeedMomentBinding> {

        val essayBinding = DataBindingUtil.inflate<AppVhDiscoveryFeedMomentBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_discovery_feed_moment,
            parent,
            false
        )

        // A new interact object per holder, stored on the binding and handed to the holder as the
        // same instance.
        val itemInteract = itemInteractProvider.invoke()
        essayBinding.itemInteract = itemInteract
        val vh = createProxyHolder(essayBinding, parent, itemInteract)
        // Assigned after the holder exists, because the holder needs the finished binding first.
        essayBinding.vh = vh
        return vh
    }

    private fun createProxyHolder(
        essayBinding: AppVhDiscoveryFeedMomentBinding,
        parent: ViewGroup,
        itemInteract: DiscoveryFeedMomentItemInteract
    ): DiscoveryFeedMomentViewHolder {


        // Using parent gives the proxy root matching layout params. Attaching is left to the
        // RecyclerView through the returned holder.
        val selectableProxyBinding = DataBindingUtil.inflate<BaseSelectableProxyBinding>(
            LayoutInflaterWrapper.from(essayBinding.root.context),
            R.layout.base_selectable_proxy,
            parent,
            false
        )

        // The moment content goes into the container, so the proxy's checkbox frame and cover can
        // overlay it.
        selectableProxyBinding.container.addView(essayBinding.root)

        // With hasAvatar the cover's top margin becomes 44dp, leaving the top strip of the row
        // outside the cover. If the params are not FrameLayout params, nothing is changed.
        if (hasAvatar) {
            val layoutParams = selectableProxyBinding.dummyCover.layoutParams
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = 44.getDp()
                selectableProxyBinding.dummyCover.layoutParams = it
            }

        }

        // Each created holder observes with lifecycleOwner only while its view is attached.
        // While the owner is active, new rows receive the current mode at once.
        val selectModeObserver = Observer<Boolean> {
            if (it) {
                selectableProxyBinding.vhCbFl.visible()
                selectableProxyBinding.dummyCover.visible()
                // Brought to front so it sits over the content and catches taps meant for the row.
                selectableProxyBinding.dummyCover.bringToFront()
            } else {
                selectableProxyBinding.vhCbFl.gone()
                selectableProxyBinding.dummyCover.gone()
            }
        }
        selectableProxyBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onSelectMode.observe(lifecycleOwner, selectModeObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                onSelectMode.removeObserver(selectModeObserver)
            }
        })

        // If vo is null or canDelete is anything but true, a toast is shown and the selection
        // stays unchanged. Otherwise the checkbox is toggled, and its change listener reports the
        // new state.
        val coverClick = View.OnClickListener {
            if (essayBinding.vo?.canDelete != true) {
                CenterToast.showToast("内容审核中，无法删除")
                return@OnClickListener
            }
            selectableProxyBinding.cbSelector.isChecked =
                !selectableProxyBinding.cbSelector.isChecked
        }
        // All three tap targets share one handler and so follow the same canDelete rule.
        selectableProxyBinding.dummyCover.setOnClickListener(coverClick)
        selectableProxyBinding.vhCbFl.setOnClickListener(coverClick)
        selectableProxyBinding.checkBoxCover.setOnClickListener(coverClick)

        // onDataBound syncs the checkbox with checkSelected for the current adapter position on
        // every bind, so recycled holders do not show stale selection.
        val vh = DiscoveryFeedMomentViewHolder(
            binding = essayBinding,
            view = selectableProxyBinding.root,
            interact = itemInteract,
            parentContext = parentContext,
            chunkStyleHandlers = chunkStyleHandlers,
            onDataBound = {
            val isSelected = checkSelected(it.bindingAdapterPosition)
            selectableProxyBinding.cbSelector.isChecked = isSelected
            selectableProxyBinding.executePendingBindings()
        }
        )
        // Needs vh to exist, because the position is read from it at change time. A checkbox
        // change made during bind is also echoed to onSelectChanged.
        selectableProxyBinding.cbSelector.setOnCheckedChangeListener { _, isChecked ->
            onSelectChanged(vh.bindingAdapterPosition, isChecked)
        }

        return vh

    }

}
