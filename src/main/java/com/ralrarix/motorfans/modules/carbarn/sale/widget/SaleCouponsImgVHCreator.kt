/*
 * Builds the recycler view holder for the sale image card. It inflates the data-binding layout and
 * sets up the banner once per holder. Each setData then pushes the item's image list to that
 * banner. Banner clicks report the tapped position to itemInteract. The holder keeps the last item
 * in mData so getReactiveDataIfExist can return it. The binding receives both the holder and
 * itemInteract before the holder is returned.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsImgBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.youth.banner.loader.ImageLoader
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponsImgVHCreator(val itemInteract: SaleCouponsImgItemInteract?,
                              val lifecycleOwner: LifecycleOwner) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponsImgVO2, AppVhSaleCouponsImgBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleCouponsImgBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupons_img, parent, false)
        // Lets the binding observe LiveData expressions against lifecycleOwner's lifecycle.
        binding.setLifecycleOwner(lifecycleOwner)
        val vh = object : DataBindingViewHolder<SaleCouponsImgVO2, AppVhSaleCouponsImgBinding>(binding), IReactiveViewHolder<SaleCouponsImgVO2> {

            var mData: SaleCouponsImgVO2? = null;

            init {
                // Runs once per created holder rather than per bind, so these settings carry over
                // when the holder is reused for another item.
                binding.banner.run {
                    setBannerStyle(2)
                    setIndicatorGravity(7)
                    numIndicator.setBackgroundResource(R.drawable.shape_28292e_30a_radius_max)
                    numIndicator.textSize = 12f
                    // Resizes the number indicator to content width and 20dp height, with uneven
                    // horizontal padding. A 14dp bottom margin is applied only when the params are
                    // MarginLayoutParams.
                    val params = numIndicator.layoutParams
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    params.height = ViewBindingJava.dp2px(20)
                    numIndicator.setPadding(Utility.dip2px(14.5f), 0, Utility.dip2px(9.5f), 0)
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.setMargins(0, 0, 0, Utility.dip2px(14f))
                        numIndicator.layoutParams = params
                    }


                    // Autoplay stays off; setData decides when start is called.
                    isAutoPlay(false)
                    // The banner's position index goes straight to onItemClick; with a null
                    // itemInteract, clicks do nothing.
                    setOnBannerListener { i ->
                        this@SaleCouponsImgVHCreator.itemInteract?.onItemClick(i)
                    }
                    setImageLoader(object : ImageLoader() {
                        override fun createImageView(context: Context?): ImageView {
                            val iv = ImageView(context)
                            iv.scaleType = ImageView.ScaleType.CENTER_CROP
                            return iv
                        }

                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                            // Loads through the app's own image loader with path.toString(), so a
                            // null path becomes the text "null".
                            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(imageView, path.toString());
                        }
                    })
                }
            }

            // super.setData runs first. executePendingBindings comes last so the layout shows the
            // new vo within this same call.
            override fun setData(data: SaleCouponsImgVO2?) {
                super.setData(data)
                this.mData = data;
                binding.vo = data;

                // A null item leaves the banner's current images untouched.
                mData?.run {
                    binding.banner.update(this.imgStrList)
                    // start is called only when there is more than one image. Two images start the
                    // banner, while a single image only goes through update.
                    if(this.imgStrList.size > 1){
                        binding.banner.start()
                    }
                }

                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData, or null before any bind or after a null
            // bind.
            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsImgVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: SaleCouponsImgVO2, i: Int) {

            }
        }

        // Set after the anonymous holder exists, since the layout variable needs that exact
        // instance.
        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }

}
