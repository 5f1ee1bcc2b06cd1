/*
 * Creates data-binding view holders for ComplaintAlsoVO2 rows. createViewHolder inflates the row
 * through LayoutInflaterWrapper, builds the holder, and puts the holder and itemInteract into the
 * binding. The holder's init sets binding.bp to a ComplaintAlsoBuryPointContext wrapped by the
 * creator's BuryPointContextWrapper. Each later setData stores the item and rebinds vh and vo
 * immediately.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhComplaintAlsoBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ComplaintAlsoVHCreator(val itemInteract: ComplaintAlsoItemInteract?, parentContext: BuryPointContextWrapper) :
    ViewHolderCreator() {
    class ComplaintAlsoViewHolder(binding: AppVhComplaintAlsoBinding , creator :ComplaintAlsoVHCreator)
        : DataBindingViewHolder<ComplaintAlsoVO2,AppVhComplaintAlsoBinding>(binding)
            , IReactiveViewHolder<ComplaintAlsoVO2> {

        private var data: ComplaintAlsoVO2? = null
        /**
         * Property initializers run in declaration order, so this context exists before the init
         * block below assigns it to binding.bp.
         */
        val buryPointContext:ComplaintAlsoBuryPointContext = ComplaintAlsoBuryPointContext().apply {
            wrapBy(creator.buryPointContextWrapper)
        }
         init {
             binding.bp = buryPointContext
         }
        override fun onPropertyChanged(sender: Observable?, data: ComplaintAlsoVO2, propertyId: Int) {
            TODO("not implemented")
        }


        override fun setData(data: ComplaintAlsoVO2?) {
            super.setData(data)
            this.data = data
            binding.vh = this
            binding.vo = data
            // Applies the bindings now rather than on the next frame, so a recycled row shows the
            // new item at once.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
             visitor.visit(this)
        }

        fun getMData(): ComplaintAlsoVO2? {
            return data
        }

        /**
         * Only replaces the stored item; the binding keeps showing the old one until setData is
         * called.
         */
        fun setMData(data: ComplaintAlsoVO2?) {
            this.data = data
        }

        /**
         * The stored item is returned as the reactive data, so this is null before the first
         * setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out ComplaintAlsoVO2>? {
            return data
        }

    }
    private val buryPointContextWrapper: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ComplaintAlsoVO2, AppVhComplaintAlsoBinding> {
        val binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_complaint_also,
            parent,
            false
        ) as AppVhComplaintAlsoBinding
        val vh=ComplaintAlsoViewHolder(binding,this)
        // itemInteract may be null; the binding receives whatever was passed to the creator.
        binding.vh=vh
        binding.itemInteract = itemInteract
        return vh
    }

}
