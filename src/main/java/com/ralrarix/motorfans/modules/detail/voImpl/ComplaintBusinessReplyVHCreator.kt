/*
 * Produces RecyclerView holders for ComplaintBusinessReplyVO2 rows using data binding. Each holder
 * is built in createViewHolder from the app_vh_complaint_business_reply layout, inflated through
 * LayoutInflaterWrapper. At that point the binding gets the holder and the shared itemInteract.
 * The holder's own construction binds bp to a ComplaintBusinessReplyBuryPointContext that is
 * wrapped by the creator's BuryPointContextWrapper. On setData the holder keeps the item and binds
 * it as vo, with pending bindings executed at once.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhComplaintBusinessReplyBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ComplaintBusinessReplyVHCreator(val itemInteract: ComplaintBusinessReplyItemInteract?, parentContext: BuryPointContextWrapper) :
    ViewHolderCreator() {
    class ComplaintBusinessReplyViewHolder(binding: AppVhComplaintBusinessReplyBinding , creator :ComplaintBusinessReplyVHCreator)
        : DataBindingViewHolder<ComplaintBusinessReplyVO2,AppVhComplaintBusinessReplyBinding>(binding)
            , IReactiveViewHolder<ComplaintBusinessReplyVO2> {

        private var data: ComplaintBusinessReplyVO2? = null
        /**
         * This is declared before the init block, so it is initialized first;
         * creator.buryPointContextWrapper is already set, because the creator finished
         * constructing before createViewHolder runs.
         */
        val buryPointContext:ComplaintBusinessReplyBuryPointContext = ComplaintBusinessReplyBuryPointContext().apply {
            wrapBy(creator.buryPointContextWrapper)
        }
         init {
             binding.bp = buryPointContext
         }
        override fun onPropertyChanged(sender: Observable?, data: ComplaintBusinessReplyVO2, propertyId: Int) {
            TODO("not implemented")
        }


        /**
         * The base setData runs first, and the local copy is then kept so that getMData and
         * getReactiveDataIfExist can return it.
         */
        override fun setData(data: ComplaintBusinessReplyVO2?) {
            super.setData(data)
            this.data = data
            binding.vh = this
            binding.vo = data
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
             visitor.visit(this)
        }

        fun getMData(): ComplaintBusinessReplyVO2? {
            return data
        }

        /**
         * Changes only the stored reference, with no rebinding.
         */
        fun setMData(data: ComplaintBusinessReplyVO2?) {
            this.data = data
        }

        override fun getReactiveDataIfExist(): ReactiveData<out ComplaintBusinessReplyVO2>? {
            return data
        }

    }
    private val buryPointContextWrapper: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ComplaintBusinessReplyVO2, AppVhComplaintBusinessReplyBinding> {
        val binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_complaint_business_reply,
            parent,
            false
        ) as AppVhComplaintBusinessReplyBinding
        val vh=ComplaintBusinessReplyViewHolder(binding,this)
        // The holder is bound here at creation and again in every setData, so vh is set even
        // before the first item arrives.
        binding.vh=vh
        binding.itemInteract = itemInteract
        return vh
    }

}
