/*
 * Models the banner row's data: it owns a pager helper and an optional single-SKU image, and tells
 * its bound holder when that image should cover or uncover the pager. Impl sends property id 0
 * after covering the helper and storing the image, and id 1 after uncovering. Changes raised on
 * its BaseObservable reach the same holder. bindReactiveVh sets the holder and unbindReactiveVh
 * clears it; with no holder bound, changes reach only the helper and the field.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailVideoBannerChangeVO2 : DataSet.Data, ReactiveData<DetailVideoBannerChangeVO2> {

    fun hideSingleSkuImage()
    fun setSingleSkuImage(skuImg: String)

    fun getHelper(): VideoFullScreenPagerHelper

    var skuImage: String?

    fun isVerifyFailed(): Boolean

    fun setVerifyFailed(verifyFailed: Boolean)

    fun tryAutoPlay()

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            private val helper: VideoFullScreenPagerHelper,
            private val verifyFailed: Boolean = false
    ) :
            DetailVideoBannerChangeVO2 {
        /**
         * Returns the value passed at construction, which is false by default.
         */
        override fun isVerifyFailed(): Boolean {
            return verifyFailed
        }

        override fun setVerifyFailed(verifyFailed: Boolean) {
        }

        val observable = BaseObservable()
        override fun hideSingleSkuImage() {
            helper.unCover()
            // The stored skuImage is left unchanged, so a later click on the overlay would still
            // send the old image.
            reactiveVh?.onPropertyChanged(null, this, 1)
        }

        override fun setSingleSkuImage(skuImg: String) {
            helper.covered()
            // The image is stored before the notification because the holder reads skuImage while
            // handling id 0.
            skuImage = skuImg
            reactiveVh?.onPropertyChanged(null, this, 0)

        }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null source is replaced with this item's own observable, and the id is
                    // passed through as is, so ids 0 and 1 raised here also show or hide the
                    // overlay.
                    reactiveVh?.onPropertyChanged(observable
                            ?: this@Impl.observable
                            , this@Impl, i)
                }

            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<DetailVideoBannerChangeVO2>?) {
            reactiveVh = vh
        }

        private var reactiveVh: IReactiveViewHolder<DetailVideoBannerChangeVO2>? = null

        override fun getHelper(): VideoFullScreenPagerHelper {
            return helper
        }

        override var skuImage: String? = null

        override fun tryAutoPlay() {
            // Autoplay is left entirely to the helper; this item adds no checks of its own.
            this.helper.tryAutoPlay()
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
