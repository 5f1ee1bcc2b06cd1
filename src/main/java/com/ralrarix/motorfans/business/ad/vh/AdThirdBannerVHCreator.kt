/*
 * Builds the list row for a third-party banner ad in the same way as the single-image creator, but
 * with the banner layout and AdThirdBannerVO2 items. setData is the only path here that updates
 * the view: it records the item, sets it as the layout's vo and executes bindings immediately. The
 * empty onPropertyChanged leaves change notifications with no effect on the row.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdThirdBannerBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AdThirdBannerVHCreator(private val itemInteract: AdThirdBannerItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdThirdBannerVO2, AppVhAdThirdBannerBinding> {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding: AppVhAdThirdBannerBinding = DataBindingUtil.inflate<AppVhAdThirdBannerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_ad_third_banner,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<AdThirdBannerVO2, AppVhAdThirdBannerBinding>(binding),
                IReactiveViewHolder<AdThirdBannerVO2> {
            override fun getReactiveDataIfExist(): ReactiveData<out AdThirdBannerVO2>? {
                return mData
            }


            override fun onPropertyChanged(observable: Observable?, data: AdThirdBannerVO2, propertyId: Int) {
            }

            // Read back by getReactiveDataIfExist; stays null before the first setData.
            var mData: AdThirdBannerVO2? = null

            override fun setData(dataT: AdThirdBannerVO2?) {
                super.setData(dataT)
                mData = dataT
                binding.vo = dataT
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        // Both are layout variables, so layout expressions can reach the holder and the handler,
        // which may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
