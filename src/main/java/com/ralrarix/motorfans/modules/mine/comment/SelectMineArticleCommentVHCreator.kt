/*
 * Builds list view holders for the user's comment items that can switch into a multi-select mode.
 * Each item layout is nested inside a selectable proxy layout holding a check box and a
 * click-catching cover, and the proxy root becomes the holder's item view. Every holder observes
 * onSelectMode to show or hide those controls, and reads and writes the checked state through
 * checkSelected and onSelectChanged by adapter position, so the caller holds the selection and the
 * holders only reflect it.
 */
package com.ralrarix.motorfans.modules.mine.comment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMineArticleCommentBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandler
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandlerFactory
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectMineArticleCommentVHCreator(
    private val interact: MineArticleCommentItemInteract?,
    parentContext: BuryPointContextWrapper,

    val chunkStyleHandlers: List<FeedMomentChunkStyleHandler> =
        FeedMomentChunkStyleHandlerFactory.getNormalStyle(),

    val lifecycleOwner: LifecycleOwner,
    val onSelectMode: MutableLiveData<Boolean>,

    val checkSelected: (Int) -> Boolean,
    val onSelectChanged: (Int, Boolean) -> Unit,

    val hasAvatar: Boolean = false
) : MineArticleCommentVHCreator(interact, parentContext) {

    /**
     * Keeps the parent context so createSelectableViewHolder can pass it to each holder it builds.
     */
    val buryPointContext4: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineArticleCommentVO2, AppVhMineArticleCommentBinding> {
        val binding: AppVhMineArticleCommentBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mine_article_comment, parent, false
        )

        // The returned holder's item view is the proxy root, not binding.root, which becomes a
        // child of the proxy.
        val vh = createSelectableViewHolder(binding, parent, interact)
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }

    private fun createSelectableViewHolder(
        binding: AppVhMineArticleCommentBinding,
        parent: ViewGroup,
        interact: MineArticleCommentItemInteract?,
    ): MineArticleCommentViewHolder {
        val proxy: BaseSelectableProxyBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(binding.root.context),
                R.layout.base_selectable_proxy, parent, false
            )
        proxy.container.addView(binding.root)
        // With an avatar, the cover is moved down 44 dp from the top; this is skipped if its
        // layout params are not FrameLayout params.
        if (hasAvatar) {
            val layoutParams = proxy.dummyCover.layoutParams
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.topMargin = getDp(44)
                proxy.dummyCover.layoutParams = layoutParams
            }
        }

        val selectModeObserver: Function1<Boolean, Unit> = { selectMode ->
            if (selectMode) {
                proxy.vhCbFl.visible()
                proxy.dummyCover.visible()
                // Raising the cover above the nested item lets its click listener catch taps in
                // select mode.
                proxy.dummyCover.bringToFront()
            } else {
                proxy.vhCbFl.gone()
                proxy.dummyCover.gone()
            }
        }

        // Each created holder adds its own observer, tied to lifecycleOwner, so LiveData drops it
        // when the owner is destroyed.
        onSelectMode.observe(lifecycleOwner, selectModeObserver)

        fun handleSelectorClick(view: View) {
            // Only an explicit false blocks the toggle; a null vo or null canDelete still lets the
            // check box change.
            if (binding.vo?.canDelete == false) {
                CenterToast.showToast("评论审核中，无法删除")
            } else {
                proxy.cbSelector.apply {
                    // Toggling the check box fires the listener set at the end of this method,
                    // which forwards the new state to onSelectChanged.
                    isChecked = !isChecked
                }
            }
        }

        val onSelectorClick = View.OnClickListener {
            handleSelectorClick(it)
        }

        proxy.dummyCover.setOnClickListener(onSelectorClick)
        proxy.checkBoxCover.setOnClickListener(onSelectorClick)
        proxy.vhCbFl.setOnClickListener(onSelectorClick)

        val result = MineArticleCommentViewHolder(
            binding, proxy.root, interact,
            buryPointContext4, chunkStyleHandlers, { vh ->
                proxy.cbSelector.isChecked = checkSelected(vh.bindingAdapterPosition)
                proxy.executePendingBindings()
            })

        // Set after the holder exists because it reads result.bindingAdapterPosition when the
        // checked state changes.
        proxy.cbSelector.setOnCheckedChangeListener { _, checked ->
            onSelectChanged(result.bindingAdapterPosition, checked)
        }
        return result
    }
}
