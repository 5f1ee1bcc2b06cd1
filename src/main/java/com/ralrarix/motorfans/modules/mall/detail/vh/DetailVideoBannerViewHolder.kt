/*
 * Shows the video banner row: a media pager with a text indicator, a single SKU image overlay and
 * a presale price block. Binding a new data object attaches that object's pager helper to the
 * pager and indicator. When goodDetailBean.isSelf() is true, it also sets up the stretch that
 * calls jumpDetail, and it fills or hides the presale fields. After binding, the data object calls
 * onPropertyChanged to show or hide the SKU image without a full rebind. The pager and the SKU
 * image are sized from the creator's heightRatio once, when the holder is built.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerBinding
import com.ralrarix.motorfans.modules.mall.detail.StretchPagerManager

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailVideoBannerViewHolder(private val binding: AppVhDetailVideoBannerBinding,
                                  private val creator: DetailVideoBannerVHCreator
) : IReactiveViewHolder<DetailVideoBannerVO2>,
        DataBindingViewHolder<DetailVideoBannerVO2, AppVhDetailVideoBannerBinding>(binding) {
    var mData: DetailVideoBannerVO2? = null
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DetailVideoBannerVO2>? {
        return mData
    }

    init {

      binding.mediaViewPager.apply { this.applyHeightRatio() }
      binding.ivSingleSku.apply { this.applyHeightRatio() }

        binding.ivSingleSku.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A missing or blank SKU image makes the click do nothing. Otherwise the URL and
                // the image view are passed to the interaction callback.
                mData?.skuImage?.takeIf { it.isNotBlank() }?.let {
                    creator.interact?.onSingleSkuClick(
                            it,
                            binding.ivSingleSku
                    )
                }
            }

        })
    }


    override fun setData(vo: DetailVideoBannerVO2?) {
        super.setData(vo)
        // super.setData always runs first. Binding the same object again stops here, so the helper
        // is not attached twice and the stretch is not set up again.
        if (this.mData == vo) return
        this.mData = vo

      mData?.let {
            it.helper.attachSmallViewPager(binding.mediaViewPager, binding.textIndicator)
        }

      mData?.goodDetailBean?.takeIf { t -> t.isSelf() }?.let {
            StretchPagerManager.initStretch(
                    context,
                    binding.mediaViewPager
            ) {
                creator.interact?.jumpDetail()
            }
        }

        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()

        binding.apply {
            mData?.let { data ->
                val detailInfo = data.goodDetailBean
                // saleMode "2" shows the block with the presale price, the final payment and the
                // formatted goods price. Any other value, or a null bean, hides the block.
                if ("2" == detailInfo?.saleMode) {
                    // 预售价格类型
                    vPrePayFL.visibility = View.VISIBLE
                    vPrePayTV.text = detailInfo.strPreSalePrice()
                    vLastPayPriceTV.text = detailInfo.strLastPayPrice()
                    vOriginPriceTV.text = detailInfo.strFormatGoodsPrice()
                } else {
                    vPrePayFL.visibility = View.GONE
                }
            }
        }


    }

    fun showSkuImage() {
        binding.ivSingleSku.apply {
            visible()
            ImageLoader.adapterLoadImg(this, mData?.skuImage)
        }
    }

    override fun onPropertyChanged(observable: Observable?, vo: DetailVideoBannerVO2, index: Int) {
        when (index) {
            0 -> showSkuImage()
            1 -> hideSkuImage()
        }
    }


    fun hideSkuImage() {
        binding.ivSingleSku.gone()
    }

    fun View.applyHeightRatio() = apply {
        val lp = layoutParams
        // A positive ratio gives a height of screen width times the ratio, for example 1080 × 0.75
        // = 810. A ratio of zero or less gives a height equal to the screen width.
        lp.height = if (creator.heightRatio > 0) (ScreenUtil.getScreenWidth(context) * creator.heightRatio).toInt() else {
            ScreenUtil.getScreenWidth(context)
        }
        layoutParams = lp
    }
}
