/*
 * Builds the view holder for a carport title row. It inflates the title layout through the
 * tracking inflater wrapper and wraps it in an anonymous data-binding holder that is also
 * reactive. At creation it puts the holder and the shared interaction callback into the binding.
 * Each later setData writes the title, keeps the value object to hand back as reactive data, and
 * flushes the bindings.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCarportTitleBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCarportTitleVHCreator(private val itemInteract: RefitCarportTitleItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCarportTitleVO2, AppVhRefitCarportTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitCarportTitleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_carport_title, parent, false
        )

        val vh = object : DataBindingViewHolder<RefitCarportTitleVO2, AppVhRefitCarportTitleBinding>(binding),
            IReactiveViewHolder<RefitCarportTitleVO2> {

            // Null until the first setData. Returned by getReactiveDataIfExist.
            var mData: RefitCarportTitleVO2? = null

            override fun setData(data: RefitCarportTitleVO2?) {
                super.setData(data)
                this.mData = data

                // A null item shows an empty title rather than the text left from earlier data.
                binding.title.text = data?.title ?: ""

                binding.vh = this
                binding.vo = data
                // Applies the vh and vo variables now instead of on the next frame.
                binding.executePendingBindings()

            }

            override fun onPropertyChanged(
                sender: Observable?, data: RefitCarportTitleVO2, propertyId: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportTitleVO2>? {
                return mData
            }


        }
        // Set once here, so the layout has the holder and the callback (which may be null) before
        // any data is bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
