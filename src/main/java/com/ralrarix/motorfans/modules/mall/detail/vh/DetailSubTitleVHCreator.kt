/*
 * Builds the view holder for the detail subtitle row. It inflates the subtitle layout through data
 * binding and wraps the binding in an anonymous holder that is also a reactive holder. setData
 * stores the item and pushes it into the binding's vo variable. The holder itself and the optional
 * interaction callback are put into the binding once at creation. Property-change callbacks do
 * nothing, so the row only refreshes when setData runs again.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailTitleSubBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailSubTitleVHCreator(private val itemInteract: DetailSubTitleItemInteract?) : ViewHolderCreator() {

    /**
     * The view is inflated without attaching to parent, because the list attaches it when the
     * holder is used.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailSubTitleVO2, AppVhDetailTitleSubBinding> {
        val binding: AppVhDetailTitleSubBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_detail_title_sub,
                parent, false)
        val holder: DataBindingViewHolder<DetailSubTitleVO2, AppVhDetailTitleSubBinding> =

                object :
                        DataBindingViewHolder<DetailSubTitleVO2, AppVhDetailTitleSubBinding>(binding),
                        IReactiveViewHolder<DetailSubTitleVO2> {

                    var mData: DetailSubTitleVO2? = null

                    override fun setData(data: DetailSubTitleVO2?) {
                        // The call is qualified so that the DataBindingViewHolder implementation
                        // runs before the item is stored here and bound.
                        super<DataBindingViewHolder>.setData(data)
                        mData = data
                        binding.vo = mData
                    }


                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    // Returns the item from the last setData call, or null before any data has
                    // been set.
                    override fun getReactiveDataIfExist(): ReactiveData<out DetailSubTitleVO2>? {
                        return mData
                    }

                    // Left empty, so changes reported on the data do not update the bound view.
                    override fun onPropertyChanged(
                            observable: Observable?,
                            data: DetailSubTitleVO2,
                            propertyId: Int
                    ) {
                    }
                }

        binding.vh = holder

        // itemInteract may be null, in which case the layout gets no click handler object.
        binding.itemInteract = itemInteract

        return holder
    }



}
