/*
 * Binds a hot-brand car entry to its row, taking title, content and image from the entry's
 * advertised goods when an ad is attached, else from the entry itself. setData records the item,
 * writes the views, then hands the holder and item to the data-binding layout, and the stored item
 * is also returned as the holder's reactive data.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandChildCarBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitHotBrandChildCarViewHolder(binding: AppVhRefitHotBrandChildCarBinding) : DataBindingViewHolder<RefitHotBrandChildCarVO2, AppVhRefitHotBrandChildCarBinding>(binding), IReactiveViewHolder<RefitHotBrandChildCarVO2> {

    val viewBinding: AppVhRefitHotBrandChildCarBinding = binding

    var mData: RefitHotBrandChildCarVO2? = null

    override fun setData(data: RefitHotBrandChildCarVO2?) {
        super.setData(data)
        this.mData = data

        // Advertised goods take precedence; otherwise the plain car entry is shown
        data?.carListBean?.adInfoBean?.let {
            with(viewBinding) {
                title.text = data?.carListBean?.adInfoBean?.goodsVO?.brandInfo?.brandName ?: ""
                content.text = data?.carListBean?.adInfoBean?.goodsVO?.goodName ?: ""
                ImageLoader.adapterLoadImg(img, data?.carListBean?.adInfoBean?.goodsVO?.goodPic ?: "")
                // The badge view gets the whole ad bean and is tinted with its badgeColor, with
                // 2dp passed for each of the four remaining setBg arguments.
                vAdBageTV?.setData(it)
                vAdBageTV?.setBg(it.badgeColor, 2.dp, 2.dp, 2.dp, 2.dp)
            }
        } ?: run {
            with(viewBinding) {
                title.text = data?.carListBean?.brandName ?: ""
                content.text = data?.carListBean?.goodsName ?: ""
                ImageLoader.adapterLoadImg(img, data?.carListBean?.goodsUrl ?: "")
                // Without an ad the badge is hidden, so a recycled row does not keep the previous
                // item's badge.
                vAdBageTV.gone()
            }
        }

        viewBinding.vh = this
        viewBinding.vo = data
        // Applies the vh and vo layout expressions now instead of on the next frame, so the
        // recycled row shows this item at once.
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


    override fun getReactiveDataIfExist(): ReactiveData<out RefitHotBrandChildCarVO2>? {
        // mData is returned as is, so the item type must itself be reactive data; it is null until
        // the first setData.
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: RefitHotBrandChildCarVO2, propertyId: Int) {

    }
}
