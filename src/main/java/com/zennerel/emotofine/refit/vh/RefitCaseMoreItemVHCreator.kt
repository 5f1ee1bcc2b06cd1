/*
 * Builds view holders for RefitCaseMoreItemVO2 entries by inflating app_vh_refit_case_more_item
 * with data binding. setData stores the item, puts the holder and item into the binding, and
 * flushes it. It then sets the icon resource and name text straight on the views. A tap on
 * parentLayout passes the stored item to the creator's itemInteract. The holder is reactive but
 * ignores property changes, so an edited item shows only after setData runs again.
 */
package com.zennerel.emotofine.refit.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseMoreItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCaseMoreItemVHCreator(
        internal val itemInteract: RefitCaseMoreItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseMoreItemVO2, AppVhRefitCaseMoreItemBinding> {
        val binding: AppVhRefitCaseMoreItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_case_more_item,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<RefitCaseMoreItemVO2, AppVhRefitCaseMoreItemBinding>(binding),
                IReactiveViewHolder<RefitCaseMoreItemVO2> {

            override fun onPropertyChanged(sender: Observable?, data: RefitCaseMoreItemVO2, propertyId: Int) {


            }

            // Stays null until the first setData, so a tap before then reports nothing.
            var mData: RefitCaseMoreItemVO2? = null

            init {
                // The listener is attached once per holder and reads mData at tap time. It
                // therefore follows whichever item a recycled holder currently shows.
                binding?.parentLayout?.setOnClickListener {
                    handleClick(this@RefitCaseMoreItemVHCreator, it)
                }
            }

            override fun setData(data: RefitCaseMoreItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                // On null data the binding variables are still cleared, but the image and name
                // views keep whatever the previous item set.
                data ?: return
                binding.img.setImageResource(data.img)
                binding.name.text=data.name
            }

            // The view argument is not used; only the stored item is passed on.
            private fun handleClick(vh: RefitCaseMoreItemVHCreator, view: View) {
                mData?.let {
                    vh.itemInteract?.onClickListener(it)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null before the first setData, so no reactive item is reported until then.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseMoreItemVO2>?
                    = mData


        }

        // The holder is put into the binding right away, so layout expressions have it before any
        // data arrives.
        binding.vh = vh
        binding.setItemInteract(itemInteract)
        return vh
    }
}
