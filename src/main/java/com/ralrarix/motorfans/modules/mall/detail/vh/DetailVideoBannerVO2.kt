/*
 * Holds the video banner row's data and pushes changes to its bound holder. setSingleSkuImage
 * covers the pager helper and then notifies with index 0, and hideSingleSkuImage uncovers it and
 * notifies with index 1. The holder maps index 0 to showing the SKU image and index 1 to hiding
 * it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailVideoBannerVO2 : DataSet.Data, ReactiveData<DetailVideoBannerVO2> {
    val helper: VideoFullScreenPagerHelper
    var skuImage: String?
    var goodDetailBean: GoodDetailBean?
    //显示单sku图片
    fun setSingleSkuImage(skuImg: String)

    //隐藏单sku图片
    fun hideSingleSkuImage()
    fun tryAutoPlay()

    class Impl(override val helper: VideoFullScreenPagerHelper,override var goodDetailBean: GoodDetailBean? = null) : DetailVideoBannerVO2 {

        override var skuImage: String? = null
        var reactiveVh: IReactiveViewHolder<DetailVideoBannerVO2>? = null

        override fun hideSingleSkuImage() {
            this.helper.unCover()
            // If no holder is bound, only the helper changes and the view stays as it was.
            reactiveVh?.onPropertyChanged(null, this, 1)
        }

        override fun setSingleSkuImage(skuImg: String) {
            this.helper.covered()
            // This is stored before the notification because the holder loads skuImage when index
            // 0 arrives.
            this.skuImage = skuImg
            reactiveVh?.onPropertyChanged(null, this, 0)
        }

        override fun bindReactiveVh(d: IReactiveViewHolder<DetailVideoBannerVO2>?) {
            // The link lasts until unbindReactiveVh clears it.
            this.reactiveVh = d
        }

        override fun tryAutoPlay() {
            this.helper.tryAutoPlay()
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
