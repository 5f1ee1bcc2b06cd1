/*
 * Builds the view holder for one car cell in the hot-brand grid. setData fills the title, content
 * and image from one of two sources. If the CarListBean has an adInfoBean, it uses that ad's
 * goodsVO fields and shows a badge. Otherwise it uses the bean's own brandName, goodsName and
 * goodsUrl, and hides the badge. The vh, vo and itemInteract values are also pushed into the
 * binding, so the layout can report clicks.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandChildCarBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitHotBrandChildCarVHCreator(
        private val itemInteract: RefitHotBrandChildCarItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitHotBrandChildCarVO2, AppVhRefitHotBrandChildCarBinding> {

        val dataBinding: AppVhRefitHotBrandChildCarBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_hot_brand_child_car,
                parent,
                false
        )

        // Implements the reactive holder interface with an empty onPropertyChanged, so a cell
        // changes only through setData.
        val vh = object : DataBindingViewHolder<RefitHotBrandChildCarVO2, AppVhRefitHotBrandChildCarBinding>(dataBinding), IReactiveViewHolder<RefitHotBrandChildCarVO2> {
            override fun onPropertyChanged(sender: Observable?, data: RefitHotBrandChildCarVO2, propertyId: Int) {
            }

            var mData: RefitHotBrandChildCarVO2? = null

            override fun setData(data: RefitHotBrandChildCarVO2?) {
                super.setData(data)
                mData = data
                // Takes the ad branch when adInfoBean exists; a null item or bean falls to the run
                // block below.
                data?.carListBean?.adInfoBean?.run {
                    dataBinding.title.text = data?.carListBean?.adInfoBean?.goodsVO?.brandInfo?.brandName ?: ""
                    dataBinding.content.text = data?.carListBean?.adInfoBean?.goodsVO?.goodName ?: ""
                    // Missing fields become an empty string rather than null.
                    ImageLoader.adapterLoadImg(dataBinding.img, data?.carListBean?.adInfoBean?.goodsVO?.goodPic ?: "")
                    dataBinding.vAdBageTV?.setData(this)
                    // The badge gets the ad's badgeColor with 2dp passed for each of the four
                    // corner arguments.
                    dataBinding.vAdBageTV?.setBg(badgeColor, getDp(2), getDp(2), getDp(2), getDp(2))
                } ?: run {

                    // For a null item, both texts become empty and the image is loaded from an
                    // empty string.
                    dataBinding.title.text = data?.carListBean?.brandName ?: ""
                    dataBinding.content.text = data?.carListBean?.goodsName ?: ""
                    ImageLoader.adapterLoadImg(dataBinding.img, data?.carListBean?.goodsUrl ?: "")
                    dataBinding.vAdBageTV.gone()
                }

                // Binding fields are applied immediately, so a recycled cell never shows the last
                // item's bound values.
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the latest item given to setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitHotBrandChildCarVO2>? = mData
        }
        // vh and itemInteract are set once here, before any data is bound.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }

}
