/*
 * Builds score-display view holders that can be selected, for example when choosing several items
 * for deletion. createViewHolder inflates the item layout and nests its root inside a selectable
 * proxy layout, which holds a checkbox and cover views. The select-mode LiveData shows or hides
 * those controls. A tap on any cover flips the checkbox, and the checkbox listener reports the
 * holder's adapter position to onSelectChanged. The selection state itself is kept by the caller,
 * through the checkSelected and onSelectChanged callbacks.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreDisplayItemBinding
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

import osp.leobert.android.tracker.LayoutInflaterWrapper

open class SelectScoreDisplayItemVHCreator(private val itemInteract: ScoreDisplayItemItemInteract?,
                                           val lifecycleOwner: LifecycleOwner,
                                           val onSelectMode: MutableLiveData<Boolean>,
                                           val checkSelected: (Int) -> Boolean,
                                           val onSelectChanged: (Int, Boolean) -> Unit,
                                           private val hasAvatar: Boolean = false)
    : ScoreDisplayItemVHCreator(itemInteract) {


    /**
     * The holder is assigned back to binding0.vh so that expressions in the item layout can refer
     * to it.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreDisplayItemVO2, AppVhScoreDisplayItemBinding> {
        val binding0 = DataBindingUtil.inflate<AppVhScoreDisplayItemBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_score_display_item, parent, false)
        binding0.itemInteract = itemInteract
        return wrapWithSelectable(binding0, parent, itemInteract).apply {
            binding0.vh = this
        }
    }


    fun wrapWithSelectable(binding0: AppVhScoreDisplayItemBinding, parent: ViewGroup, itemInteract: ScoreDisplayItemItemInteract?): ScoreDisplayItemViewHolder {
        // The item root is placed inside the proxy's container, so the root returned to the
        // adapter is the proxy's root.
        val binding = DataBindingUtil.inflate<BaseSelectableProxyBinding>(LayoutInflaterWrapper.from(binding0.root.context), R.layout.base_selectable_proxy, parent, false)
        binding.container.addView(binding0.root)

        // With an avatar, the dummy cover is pushed down by 44dp. This happens only when its
        // params are FrameLayout params, and reassigning them makes the change apply.
        if (hasAvatar) {
            val coverLayoutParams = binding.dummyCover.layoutParams
            (coverLayoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = 44.getDp()
                binding.dummyCover.layoutParams = it
            }
        }

        // show the selection controls only while in select mode
        onSelectMode.observe(lifecycleOwner) { selectMode ->
            val visibility = if (selectMode == true) View.VISIBLE else View.GONE
            // A null value counts as not being in select mode, so the controls are GONE.
            binding.vhCbFl.visibility = visibility
            binding.dummyCover.visibility = visibility
            binding.checkBoxCover.visibility = visibility
        }
        val vh = ScoreDisplayItemViewHolder(binding0, binding.root, itemInteract, SelectableViewHolder(binding, this@SelectScoreDisplayItemVHCreator))
        // All three click targets share this one listener, so each of them toggles the checkbox in
        // the same way.
        val delegateOnClickListener = View.OnClickListener {
            onCoverClicked(vh, binding, it)
        }
        binding.dummyCover.setOnClickListener(delegateOnClickListener)
        binding.vhCbFl.setOnClickListener(delegateOnClickListener)
        binding.checkBoxCover.setOnClickListener(delegateOnClickListener)
        // A programmatic toggle from onCoverClicked also fires this listener, so every change of
        // check state reaches onSelectChanged.
        binding.cbSelector.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(this, vh, buttonView, isChecked) }

        return vh
    }

    private class SelectableViewHolder(private val binding: BaseSelectableProxyBinding, private val creator: SelectScoreDisplayItemVHCreator)
        : Selectable<ScoreDisplayItemViewHolder, ScoreDisplayItemVO2> {
        override fun getSelectorView(): View {
            return binding.cbSelector
        }

        override fun getSelectorContainerView(): View? {
            return binding.vhCbFl
        }

        override fun getSelectionDummyCoverView(): View? {
            return binding.dummyCover
        }

        override fun getCoverView(): View? {
            return binding.checkBoxCover
        }

        override fun getObservableSelectState(): MutableLiveData<Boolean>? {
            return null
        }

        override fun getBelonging(): ScoreDisplayItemVO2? {
            // Resolves an item only when the creator's itemInteract is a ScoreDisplayItemViewHolder;
            // otherwise it returns null.
            return (creator.itemInteract as? ScoreDisplayItemViewHolder)?.mData
        }

        /**
         * Unlike the checkbox path, which uses bindingAdapterPosition, this method and setSelected
         * key selection by the item's m_IndexInBelongingAdapter, and a null index reads as
         * unselected.
         */
        override fun isSelected(i: ScoreDisplayItemVO2?): Boolean {
            return i?.m_IndexInBelongingAdapter?.let { creator.checkSelected(it) } ?: false
        }

        override fun setSelected(i: ScoreDisplayItemVO2?, selected: Boolean) {
            i?.m_IndexInBelongingAdapter?.let { creator.onSelectChanged(it, selected) }
        }

        override fun onClick(vh: ScoreDisplayItemViewHolder?, view: View?) {
            // The check is by identity against this proxy's own views; the toggle only happens
            // when vh is a Selectable whose selector is a CompoundButton.
            if (view === this.coverView ||view === this.selectorContainerView || view === this.selectionDummyCoverView) {
                val targetView = (vh as? Selectable<*, *>)?.selectorView as? CompoundButton
                targetView?.apply {
                    isChecked = !isChecked
                }
            }
        }

        override fun onSelectedChanging(v: ScoreDisplayItemVO2?, newStatus: Boolean) {
        }

        override fun onSelectedChanged(vh: ScoreDisplayItemViewHolder?, newStatus: Boolean) {
            // The bottom separator of the item is shown or hidden to match the new selection
            // state.
            vh?.binding?.showBtmSeparator(newStatus)
        }
    }

    companion object {
        private fun onCoverClicked(vh: ScoreDisplayItemViewHolder, binding: BaseSelectableProxyBinding, view: View) {
            // For an item whose itemDto reports isApprove(), the toast says the content is under
            // review and cannot be deleted, and the checkbox is left unchanged.
            if (vh.mData?.itemDto?.isApprove() == true) {
                CenterToast.showToast("内容审核中，无法删除")
                return
            }
            binding.cbSelector.apply { isChecked = !isChecked }
        }

        private fun onCheckedChanged(creator: SelectScoreDisplayItemVHCreator, vh: ScoreDisplayItemViewHolder, buttonView: CompoundButton, isChecked: Boolean) {
            // The position is read when the check changes, so it follows the holder's current
            // place in the adapter.
            creator.onSelectChanged(vh.bindingAdapterPosition, isChecked)
        }
    }
}
