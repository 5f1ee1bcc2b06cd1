/*
 * Creates recycler view holders for a title row. It inflates the data-binding layout, then gives
 * the binding both the new holder and the optional interaction callback. Each holder pushes the
 * bound DetailTitleVO2 into the layout's vo variable and reports that item as its reactive data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailTitleVHCreator(private val interact: DetailTitleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailTitleVO2, AppVhDetailTitleBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself when it lays
        // the row out.
        val binding: AppVhDetailTitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_detail_title,
                parent,
                false
        )
        val vh = DetailTitleViewHolder(binding)
        binding.vh = vh
        // The interaction callback may be null, and the layout then receives null for
        // itemInteract.
        binding.itemInteract=interact
        return vh
    }

    inner class DetailTitleViewHolder(private val vBinding: AppVhDetailTitleBinding) :
            DataBindingViewHolder<DetailTitleVO2, AppVhDetailTitleBinding>(vBinding),
            IReactiveViewHolder<DetailTitleVO2> {
        var mData: DetailTitleVO2? = null

        override fun setData(data: DetailTitleVO2?) {
            super.setData(data)
            // Keeping the item here lets getReactiveDataIfExist return whatever was bound last, or
            // null before the first bind.
            mData = data
            vBinding.vo = data
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out DetailTitleVO2>? = mData

        /**
         * Property changes are ignored, so the title row is redrawn only when setData is called
         * again.
         */
        override fun onPropertyChanged(dataContext: Observable?, data: DetailTitleVO2, propertyId: Int) {
        }
    }

}
