/*
 * Binds a topic-manager row and wires its two click targets. setData stores the value object,
 * refreshes the swipe menu for the adapter position, and fills in the image and title. It shows
 * the checkbox only while the shared boolean flag is true. Tapping the checkbox flips the object's
 * selection, and the resulting change comes back through onPropertyChanged. Tapping the row body
 * passes the object to the layout's item-interaction callback.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.BR
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTopicManagerAddBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

internal class TopicManagerAddViewHolder(private val binding: AppVhTopicManagerAddBinding,
                                         view: View,
                                         private val creator: TopicManagerAddVHCreator) :
        DataBindingViewHolder<TopicManagerAddVO2, AppVhTopicManagerAddBinding>(binding,
                view),
        IReactiveViewHolder<TopicManagerAddVO2> {

    var mData: TopicManagerAddVO2? = null

    init {
        // Listeners are set once per holder and read mData at click time, so they act on whichever
        // row is currently bound.
        binding.checkbox.setOnClickListener { view -> onCheckboxClicked(this, binding, view) }
        binding.llMain.setOnClickListener { view -> onItemClicked(this, binding, view) }
    }

    override fun setData(data: TopicManagerAddVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        creator.swipeMenuAdapterHelper.helpOnBindViewHolder(this, adapterPosition, null)

        data?.apply {
            binding.vhItemTopicImg.setData(logo(), title(), "topic_detail")
            binding.vhTopicTitle.text = title()
            if (bool.value) {
                binding.checkbox.visibility = View.VISIBLE
            } else {
                binding.checkbox.visibility = View.GONE
            }
            // Sets the checkbox from the object so a recycled holder does not keep the previous
            // row's check state.
            binding.checkbox.isChecked = isSelected

        }

        binding.executePendingBindings()
    }

    override fun onPropertyChanged(observable: Observable?, data: TopicManagerAddVO2, i: Int) {
        when (i) {
            // Only BR._all, the id that isSelected fires, updates the checkbox; other ids are
            // ignored.
            BR._all -> binding.checkbox.isChecked = data.isSelected
            else -> {
            }
        }

        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out TopicManagerAddVO2>? {
        return mData
    }


    companion object{
        private fun onCheckboxClicked(holder: TopicManagerAddViewHolder, binding: AppVhTopicManagerAddBinding, view: View) {
            holder.mData?.run {
                val c = isSelected
                // Updates the view first, then the object. The object's notification writes the
                // same value again, which leaves the checkbox unchanged.
                binding.checkbox.isChecked = !c
                isSelected = !c
            }

        }

        private fun onItemClicked(holder: TopicManagerAddViewHolder, binding: AppVhTopicManagerAddBinding, view: View) {
            if (null != holder.mData && null != binding) {
                holder.mData?.run { binding.itemInteract?.onItemClicked(this) }

            }
        }
    }



}
