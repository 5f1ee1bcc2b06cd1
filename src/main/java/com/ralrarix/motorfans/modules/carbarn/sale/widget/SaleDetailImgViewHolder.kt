/*
 * Shows the sale-detail header: an image banner plus price texts bound through
 * AppVhSaleDetailImgBinding. The init block sets up the banner once per holder: indicator styling,
 * manual paging, click forwarding to the creator's itemInteract, and an image loader. setData then
 * puts each new SaleDetailImgVO2 into the binding and the banner. The holder also acts as the
 * reactive holder, returning the data bound last.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSaleDetailImgBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailImgViewHolder(private val binding: AppVhSaleDetailImgBinding, creator: SaleDetailImgVHCreator) : DataBindingViewHolder<SaleDetailImgVO2, AppVhSaleDetailImgBinding>(binding), IReactiveViewHolder<SaleDetailImgVO2> {
    var mData: SaleDetailImgVO2? = null

    init {
        // Strike-through is added to the existing paint flags.
        binding.tvOriPrice.paint.flags = binding.tvOriPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        with(binding.banner) {
            setBannerStyle(2)
            setIndicatorGravity(7)
            numIndicator.setBackgroundResource(R.drawable.shape_28292e_30a_radius_max)
            numIndicator.textSize = 12f
            // The indicator is 20dp tall and as wide as its text. The bottom margin is set only
            // when the params support margins, and assigning layoutParams again makes the view
            // take the change.
            val lp = numIndicator.layoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewBindingJava.dp2px(20)
            numIndicator.setPadding(Utility.dip2px(14.5f), 0, Utility.dip2px(9.5f), 0)
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.setMargins(0, 0, 0, Utility.dip2px(14f))
                numIndicator.layoutParams = lp
            }
            // Autoplay stays off here. setData starts the banner only when there is more than one
            // image.
            isAutoPlay(false)
            setOnBannerListener {
                onBannerClick(creator,it)
            }

            // Each banner page is a CENTER_CROP ImageView. The path is turned into a string with a
            // template, so a null path becomes "null".
            setImageLoader(object : com.youth.banner.loader.ImageLoader() {
                override fun createImageView(context: Context?): ImageView {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    return imageView
                }

                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    ImageLoader.adapterLoadImg(imageView, "$path")
                }
            })
        }
    }

    override fun setData(data: SaleDetailImgVO2?) {
        super.setData(data)
        // mData is kept because getReactiveDataIfExist returns it. Before the first setData it is
        // null.
        mData = data
        binding.vo = data

        mData?.run {
            binding.banner.update(imgStrList)

            if (imgStrList.size > 1) {
                binding.banner.start()
            }
        }

        binding.llOriPrice.visibility = if (data?.goodPrice.isNullOrEmpty() || data?.goodPrice?.toDouble() == .0) View.GONE else View.VISIBLE

        // This applies the bindings at once, so the row has its final content before RecyclerView
        // measures it.
        binding.executePendingBindings()

    }

    override fun onPropertyChanged(observable: Observable?, data: SaleDetailImgVO2, propertyId: Int) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailImgVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    companion object{
        @JvmStatic
        private fun onBannerClick(creator: SaleDetailImgVHCreator, position: Int) {
            creator.itemInteract?.onItemClick(position)
        }
    }

}
