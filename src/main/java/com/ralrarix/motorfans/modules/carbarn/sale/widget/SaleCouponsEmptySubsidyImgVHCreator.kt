/*
 * Builds a recycler row that shows the VO's image strings in a banner. The holder sets up the
 * banner once in init: indicator look, no autoplay, click forwarding, and an image loader that
 * delegates to the app's own loader. setData passes the list to the banner and starts it only when
 * there is more than one image. Property-change notifications are received but ignore the data.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsEmptySubsidyImgBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.youth.banner.loader.ImageLoader
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponsEmptySubsidyImgVHCreator(
        val itemInteract: SaleCouponsEmptySubsidyImgItemInteract?
): ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponsEmptySubsidyImgVO2, AppVhSaleCouponsEmptySubsidyImgBinding> {

        val binding = DataBindingUtil.inflate<AppVhSaleCouponsEmptySubsidyImgBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_coupons_empty_subsidy_img,
                parent, false)

        // A local class, so each holder captures this call's binding and the creator's
        // itemInteract.
        class SaleCouponsEmptySubsidyImgVh: DataBindingViewHolder<SaleCouponsEmptySubsidyImgVO2, AppVhSaleCouponsEmptySubsidyImgBinding>(binding),IReactiveViewHolder<SaleCouponsEmptySubsidyImgVO2> {
            var mData:SaleCouponsEmptySubsidyImgVO2?=null

           init {
                binding.banner.apply {
                    setBannerStyle(2)
                    setIndicatorGravity(7)
                    numIndicator.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_28292e_30a_radius_max)
                    numIndicator.textSize = 12f
                    // The numeric indicator's existing layout params are edited in place: width
                    // becomes wrap-content and height becomes 20 dp.
                    val params:ViewGroup.LayoutParams=binding.banner.numIndicator.layoutParams
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewBindingJava.dp2px(20)
                    // Horizontal padding is uneven, 14.5 dp on the left and 9.5 dp on the right,
                    // with no vertical padding.
                    binding.banner.numIndicator.setPadding(
                            Utility.dip2px(14.5f),
                            0,
                            Utility.dip2px(9.5f),
                            0)
                    (params as? ViewGroup.MarginLayoutParams?)?.apply {
                        // The 14 dp bottom margin is applied, and the params reassigned, only when
                        // the indicator's params are margin params; otherwise only the width and
                        // height edits take effect.
                        setMargins(0,0,0,Utility.dip2px(14f))
                        binding.banner.numIndicator.layoutParams = params
                    }
                isAutoPlay(false)
                setOnBannerListener {
                    // The banner's callback argument is passed through unchanged; nothing happens
                    // when there is no itemInteract.
                    itemInteract?.onItemClick(it)
                }
                setImageLoader(object : ImageLoader() {
                        // Each page is a plain ImageView cropped to fill its bounds.
                        override fun createImageView(context: Context?): ImageView {
                            val imageView = ImageView(context)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            return imageView
                        }
                        override fun displayImage(context: Context?, o: Any?, imageView: ImageView?) {
                            // Each list entry is converted to a string and handed, together with
                            // the target view, to the app's image loader.
                            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(imageView,
                                    java.lang.String.valueOf(o))
                        }
                    })
                }
            }

            // Left empty, so changes reported by the VO do not redraw the banner; only setData
            // does.
            override fun onPropertyChanged(observable: Observable?, data: SaleCouponsEmptySubsidyImgVO2, i: Int) {
            }

            override fun setData(data: SaleCouponsEmptySubsidyImgVO2?) {
                super.setData(data)
                mData = data
                binding.vo = mData
                // When the VO or its list is null, the banner is not updated.
                mData?.imgStrList?.apply {
                    binding.banner.update(this)
                    // A single image stays still; two or more start the banner, although autoplay
                    // was turned off in init.
                    if (this.size>1){
                        binding.banner.start()
                    }
                }
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsEmptySubsidyImgVO2>? {
                return mData
            }
        }

        // The holder is also stored on the binding so that layout expressions can reach it.
        val viewHolder = SaleCouponsEmptySubsidyImgVh()
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

}
