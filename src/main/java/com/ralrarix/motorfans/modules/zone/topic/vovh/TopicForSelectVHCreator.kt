/*
 * Inflates the topic-selection row layout and builds a data-bound view holder for it. The creator
 * gives each holder the shared item-interaction callback and a parent tracking context. Each
 * holder wraps its own empty tracking context in that parent and exposes it to the layout. When a
 * value object is set, either directly or through a reactive property change, the holder rebinds
 * it, loads the cover image and title, and flushes the bindings at once.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTopicForSelectBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class TopicForSelectVHCreator(val itemInteract: TopicForSelectItemInteract?,
                              val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<TopicForSelectVO2, AppVhTopicForSelectBinding> {
        // attachToRoot is false because the recycler attaches row views itself.
        val binding:AppVhTopicForSelectBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_topic_for_select, parent, false)

        val vh = TopicForSelectViewHolder(this, binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


    class TopicForSelectViewHolder(outer: TopicForSelectVHCreator,
                                   val binding: AppVhTopicForSelectBinding) :
            DataBindingViewHolder<TopicForSelectVO2, AppVhTopicForSelectBinding>(binding),
            IReactiveViewHolder<TopicForSelectVO2> {

        var mData: TopicForSelectVO2? = null

        val buryPointContext = TopicForSelectBuryPointContext()

        init {
            // Chains this row's context under the creator's parent context before the layout
            // receives it.
            buryPointContext.wrapBy(outer.parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(vo: TopicForSelectVO2?) {
            super.setData(vo)
            this.mData = vo
            binding.vo = vo

            vo?.apply {
                binding.vhItemTopicImg.setData(vo.logo, vo.title, "topic_detail")
            }


            // Applies the new values synchronously so a recycled row does not briefly show the
            // previous row's data.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns the last value object set, so a row that was never bound reports no reactive
         * data.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out TopicForSelectVO2>? {
            return mData
        }

        /**
         * Any property change triggers a full rebind, whatever the property id.
         */
        override fun onPropertyChanged(observable: Observable?, data: TopicForSelectVO2, i: Int) {
            setData(data)
        }
    }
}
