/*
 * Binds a hot-brand entry to its row, taking the name, logo and an optional text badge from the
 * ad's brand when an ad is attached, else from the plain brand. setData records the item, writes
 * the views, then passes holder and item to the data-binding layout; the stored item doubles as
 * reactive data.
 */
package com.zennerel.emotofine.refit.vh

import android.text.TextUtils
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandChildBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitHotBrandChildViewHolder(binding: AppVhRefitHotBrandChildBinding) : DataBindingViewHolder<RefitHotBrandChildVO2, AppVhRefitHotBrandChildBinding>(binding), IReactiveViewHolder<RefitHotBrandChildVO2> {
    val viewBinding: AppVhRefitHotBrandChildBinding = binding

    var mData: RefitHotBrandChildVO2? = null

    override fun setData(data: RefitHotBrandChildVO2?) {
        super.setData(data)
        this.mData = data

        // Advertised brand takes precedence; otherwise the plain brand entry is shown
        data?.brand?.adInfoBean?.let {
            with(viewBinding) {
                content.text = data?.brand?.adInfoBean?.brandVO?.brandName ?: ""
                ImageLoader.adapterLoadImg(img, data?.brand?.adInfoBean?.brandVO?.brandLogo ?: "")
                // A null or empty badge hides the badge view; otherwise the view is made visible
                // explicitly, because an earlier bind of this recycled row may have hidden it.
                if (TextUtils.isEmpty(it.badge)){
                    vAdBageTV.gone()
                }else{
                    vAdBageTV.visible()
                    vAdBageTV.text = it.badge
                }

            }
        } ?: run {
            with(viewBinding) {
                content.text = data?.brand?.brandName ?: ""
                ImageLoader.adapterLoadImg(img, data?.brand?.brandLogo ?: "")
                // A plain brand shows no badge.
                vAdBageTV.gone()
            }
        }

        viewBinding.vh = this
        viewBinding.vo = data
        // Forces the pending layout expressions to run at once, after vh and vo are both set.
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


    override fun getReactiveDataIfExist(): ReactiveData<out RefitHotBrandChildVO2>? {
        return mData
    }

    /**
     * Property changes are ignored, so the row changes only through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: RefitHotBrandChildVO2, propertyId: Int) {

    }
}
