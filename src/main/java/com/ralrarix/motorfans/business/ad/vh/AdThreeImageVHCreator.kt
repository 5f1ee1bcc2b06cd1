/*
 * Builds the data-bound view holder for three-image ad rows. It inflates the layout and wraps the
 * binding in a holder that pushes each item into the binding. It then hands the binding that
 * holder and the click handler given to the creator. The holder also acts as a reactive holder
 * whose reactive data is simply the last item set.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdThreeImageBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AdThreeImageVHCreator(val itemInteract: AdThreeImageItemInteract?):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdThreeImageVO2, AppVhAdThreeImageBinding> {
        val binding = DataBindingUtil.inflate<AppVhAdThreeImageBinding>(LayoutInflater.from(parent.context),
            R.layout.app_vh_ad_three_image,parent,false)
        val vh = object : DataBindingViewHolder<AdThreeImageVO2, AppVhAdThreeImageBinding>(binding),
            IReactiveViewHolder<AdThreeImageVO2> {
            var mData: AdThreeImageVO2? = null

            override fun setData(data: AdThreeImageVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applies the bindings at once instead of on the next frame, so a recycled row
                // does not briefly show the previous ad.
                binding.executePendingBindings()
            }

            // Left empty, so property changes from the item cause no rebind here.
            override fun onPropertyChanged(observable: Observable?, data: AdThreeImageVO2, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AdThreeImageVO2>? {
                return mData
            }
        }
        binding.vh = vh
        // itemInteract may be null when the creator was built without a handler.
        binding.itemInteract = itemInteract
        return vh
    }
}
