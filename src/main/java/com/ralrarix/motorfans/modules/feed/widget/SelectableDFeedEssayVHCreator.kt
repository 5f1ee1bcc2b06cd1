/*
 * Wraps each essay row in a selectable proxy layout so the list can switch into a multi-select
 * mode. createViewHolder builds the essay binding and passes it to createProxyHolder, which nests
 * it in the proxy and wires the shared onSelectMode LiveData to show or hide the checkbox frame
 * and a cover over the content. The holder keeps no selection itself: checkSelected is read on
 * each bind, and onSelectChanged hears every checkbox flip. The holder's view is the proxy root,
 * not the essay root.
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
import com.ralrarix.motorfans.databinding.AppVhFeedEssayBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectableDFeedEssayVHCreator(
    private val itemInteractProvider: () -> FeedEssayItemInteract,
    private val parentContext: BuryPointContextWrapper,
    val lifecycleOwner: LifecycleOwner,
    val onSelectMode: MutableLiveData<Boolean>,
    val checkSelected: (position: Int) -> Boolean,
    val onSelectChanged: (position: Int, selected: Boolean) -> Unit,
    val hasAvatar: Boolean = false,
) : FeedEssayVHCreator(itemInteractProvider, parentContext) {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedEssayVO2, AppVhFeedEssayBinding> {

        val essayBinding = DataBindingUtil.inflate<AppVhFeedEssayBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_essay,
            parent,
            false
        )

        // Each holder gets its own interact object from the provider, and the binding and the
        // holder share that object.
        val itemInteract = itemInteractProvider.invoke()
        essayBinding.itemInteract = itemInteract
        val vh = createProxyHolder(essayBinding, parent, itemInteract)
        // Set only after createProxyHolder returns, because the holder is built from this binding.
        essayBinding.vh = vh
        return vh
    }

    private fun createProxyHolder(
        essayBinding: AppVhFeedEssayBinding,
        parent: ViewGroup,
        itemInteract: FeedEssayItemInteract
    ): BaseFeedEssayViewHolder {


        // Inflated against parent for its layout params but not attached, since the RecyclerView
        // attaches the holder's view.
        val selectableProxyBinding = DataBindingUtil.inflate<BaseSelectableProxyBinding>(
            LayoutInflaterWrapper.from(essayBinding.root.context),
            R.layout.base_selectable_proxy,
            parent,
            false
        )

        selectableProxyBinding.container.addView(essayBinding.root)

        // With an avatar, the cover starts 44dp lower and leaves that top strip uncovered. This
        // only happens when the cover's params are FrameLayout params.
        if (hasAvatar) {
            val layoutParams = selectableProxyBinding.dummyCover.layoutParams
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = 44.getDp()
                selectableProxyBinding.dummyCover.layoutParams = it
            }

        }

        // Each holder observes only while its row is attached to the window, and only while
        // lifecycleOwner is active. Attached rows receive the current mode at once.
        val modeObserver = Observer<Boolean> {
            if (it) {
                selectableProxyBinding.vhCbFl.visible()
                selectableProxyBinding.dummyCover.visible()
                // Raised above the content so taps land on the cover rather than the essay's own
                // click targets.
                selectableProxyBinding.dummyCover.bringToFront()
            } else {
                selectableProxyBinding.vhCbFl.gone()
                selectableProxyBinding.dummyCover.gone()
            }
        }
        selectableProxyBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onSelectMode.observe(lifecycleOwner, modeObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                onSelectMode.removeObserver(modeObserver)
            }
        })

        // A tap on a row whose vo is null or whose canDelete is not true only shows a toast.
        // Otherwise the checkbox flips, which fires its change listener and so onSelectChanged.
        val coverClick = View.OnClickListener {
            if (essayBinding.vo?.canDelete != true) {
                CenterToast.showToast("内容审核中，无法删除")
                return@OnClickListener
            }
            selectableProxyBinding.cbSelector.isChecked =
                !selectableProxyBinding.cbSelector.isChecked
        }
        selectableProxyBinding.dummyCover.setOnClickListener(coverClick)
        selectableProxyBinding.vhCbFl.setOnClickListener(coverClick)
        selectableProxyBinding.checkBoxCover.setOnClickListener(coverClick)

        val vh = BaseFeedEssayViewHolder(
            binding = essayBinding,
            view = selectableProxyBinding.root,
            interact = itemInteract,
            parentContext = parentContext
        ) {
            // Runs on each bind, so a recycled holder takes the outside selection of its new
            // position instead of keeping the old row's state.
            val isSelected = checkSelected(it.bindingAdapterPosition)
            selectableProxyBinding.cbSelector.isChecked = isSelected
            selectableProxyBinding.executePendingBindings()
        }
        // Registered after vh exists because it reads vh's position when the change happens. A
        // bind that changes the box also reports the value from checkSelected back here.
        selectableProxyBinding.cbSelector.setOnCheckedChangeListener { _, isChecked ->
            onSelectChanged(vh.bindingAdapterPosition, isChecked)
        }

        return vh

    }
}
