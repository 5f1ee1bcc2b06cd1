/*
 * Creates the rows of a horizontal list of recommended mall goods. Each holder inflates its layout
 * once. Every later setData call sizes the row to a third of the screen width, loads the image,
 * fills the title and price, and pushes the holder and item into the binding. The item interaction
 * given to the creator is written into the binding once, at creation, and is shared by all rows it
 * makes.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMallRecommendChildBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @desc 推荐商品列表
 */
class MallRecommendChildVHCreator(private val itemInteract: MallRecommendItemChildInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallRecommendChildVO2, AppVhMallRecommendChildBinding> {
        val bind = DataBindingUtil.inflate<AppVhMallRecommendChildBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_recommend_child,
                parent, false)
        val viewHolder = object : DataBindingViewHolder<MallRecommendChildVO2, AppVhMallRecommendChildBinding>(bind), IReactiveViewHolder<MallRecommendChildVO2> {
            var mData: MallRecommendChildVO2? = null
            override fun setData(data: MallRecommendChildVO2?) {
                super.setData(data)
                mData = data
                // three items share the screen width minus the paddings
                var params = bind?.content?.layoutParams
                // If getDp(60) gives 180 on a 1080-wide screen, each row is (1080 - 180) / 3 = 300
                // wide, so three rows fill the visible strip.
                params?.width = (ScreenUtil.getScreenWidth(context) - getDp(60)) / 3
                // Uses the URL of firstImage when there is one, and falls back to firstImg when
                // that object or its URL is null.
                ImageLoader.adapterLoadImg(
                    bind?.vMallItemIV,
                    data?.mallItemEntity?.firstImage?.imgUrl ?: data?.mallItemEntity?.firstImg
                )
                bind?.title?.text = data?.mallItemEntity?.goodsName
                bind?.title?.text = data?.mallItemEntity?.goodsName
                // A coupon price that parses to more than zero shows couponAfterShow. A null,
                // unparsable, zero or negative value, such as "abc" or "0", counts as 0.0 or below
                // and shows secKillShow.
                bind?.vMallItemPriceTV?.text = if ((data?.mallItemEntity?.afterCouponPrice?.toDoubleOrNull()
                        ?: 0.0) > 0.0) {
                    data?.mallItemEntity?.couponAfterShow
                } else {
                    data?.mallItemEntity?.secKillShow
                }


                bind.vh = this
                bind.vo = data
                // Runs the pending bindings now, so a recycled row shows the new item at once.
                bind.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData; after that, the item last bound.
            override fun getReactiveDataIfExist(): ReactiveData<out MallRecommendChildVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: MallRecommendChildVO2?, propertyId: Int) {

            }
        }

        bind.vh = viewHolder
        bind.itemInteract = itemInteract
        return viewHolder
    }

}
