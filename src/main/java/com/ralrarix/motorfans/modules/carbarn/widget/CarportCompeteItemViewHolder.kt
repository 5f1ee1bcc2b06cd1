/*
 * Binds one car card. The constructor fixes the card width once, and each setData refreshes the
 * bindings, loads the car picture, sets the brand and model name, tints the tag background and
 * picks the corner label. The ad text label takes priority, and the badge shows only when no ad
 * text is shown and the badge string is non-empty. The last data given is kept for
 * getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.databinding.AppVhCarportCompeteItemBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.spdao.DayNightDao
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarportCompeteItemViewHolder(
    availableWidth: Int,
    private val binding: AppVhCarportCompeteItemBinding
) : DataBindingViewHolder<CarportCompeteItemVO2, AppVhCarportCompeteItemBinding>(binding),
    IReactiveViewHolder<CarportCompeteItemVO2> {

    var mData: CarportCompeteItemVO2? = null

    init {
        // Three and a half cards fit across the available width, so a partly visible card at the
        // edge shows that the row scrolls. For example, 1038px gives 296px per card, with the
        // fraction dropped by toInt.
        val itemWidth: Int = (availableWidth / 3.5f).toInt()
        // Replaces the root's layout params with plain ViewGroup.LayoutParams at that width, and
        // the height wraps the content.
        binding.viewGroup.layoutParams = ViewGroup.LayoutParams(
            itemWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(vo: CarportCompeteItemVO2?) {
        super.setData(vo)

        this.mData = vo
        binding.vh = this
        binding.vo = vo
        // Pending bindings run first, so the manual view updates below are applied on top of the
        // bound state.
        binding.executePendingBindings()

        // Nothing below runs for a null vo, so the card keeps the previous car's picture and
        // labels.
        mData?.let {
            // The same placeholder drawable is used while loading, as the fallback and on error.
            ImageLoader.Factory.with(context).custom(binding.vhRecommendBrandImgLogo)
                .load(GlideUrlFactory.webp(it.info.goodPic))
                .apply(ImageLoader.newDefaultCenterCropRoundConner())
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getPlaceHolderId())
                .error(DayNightDao.getPlaceHolderId())
                .into(binding.vhRecommendBrandImgLogo)
            binding.vhRecommendBrandTvName.setBrandCarInfo(it.info.brandName, it.info.goodName)

            binding.llTag.setSimpleColoredShapeBackground(
                R.color.tc_33409eff,
                listOf(3),
                false
            )

            val adInfoBean = it.info.adInfoBean
            // With an ad bean whose isShowAdText is set, the ad text shows and the badge is
            // hidden. Otherwise the ad text is hidden and the badge appears only for a non-empty
            // badge, so a null or empty badge hides both labels.
            if (adInfoBean != null && adInfoBean.isShowAdText) {
                binding.tvAdText.visible()
                binding.vAdNewIV.visibility = View.GONE
            } else {
                binding.tvAdText.gone()

                if (TextUtils.isEmpty(it.info.badge)) {
                    binding.vAdNewIV.visibility = View.GONE
                } else {
                    binding.vAdNewIV.visibility = View.VISIBLE
                    binding.vAdNewIV.setText(it.info.badge)
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarportCompeteItemVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: CarportCompeteItemVO2,
        propertyId: Int
    ) {

    }
}
