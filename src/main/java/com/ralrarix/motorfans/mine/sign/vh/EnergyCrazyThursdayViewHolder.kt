/*
 * Binds a crazy-Thursday goods card from an EnergyCrazyThursdayVO2. It fills the image and name,
 * shows the price or a masked price, and picks the join button from the remaining time. An expired
 * item gets its timeStr set to the fixed finished label during setData. Later property changes
 * copy timeStr into the time text, and when timeShow is false they force the finished label and
 * the static detail button.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyThursdayBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class EnergyCrazyThursdayViewHolder(private val binding: AppVhEnergyCrazyThursdayBinding) :
        DataBindingViewHolder<EnergyCrazyThursdayVO2, AppVhEnergyCrazyThursdayBinding>(binding), IReactiveViewHolder<EnergyCrazyThursdayVO2> {

    /**
     * Last bound item, returned to the reactive adapter. It may be null.
     */
    var mData: EnergyCrazyThursdayVO2? = null

    override fun setData(data: EnergyCrazyThursdayVO2?) {
        super.setData(data)
        mData = data

        // A null item or entity skips all card filling, but the binding variables below are still
        // set.
        data?.entity?.apply {
            ImageLoader.adapterLoadImg(binding?.goodsImg, goodsFirstImgInfo?.imgUrl)
            binding.goodsName.text = this?.snatchName ?: ""

            // "1999" parses to 1999.0 and shows the formatted price. "0", an empty string or
            // non-numeric text fall to 0.0 and show the masked price.
            val priceValue = goodsPrice.toDoubleOrNull() ?: 0.0
            if (priceValue > 0) {
                binding.price.text = "￥${Transformation.addThousandSeparator(this?.goodsPrice) ?: ""}"
                // Both branches make the price visible, so a recycled card never stays hidden.
                visible(binding.price)
            } else {
                visible(binding.price)
                binding.price.text = "￥****"
            }
            // Any value that is not a positive number, such as "0", "" or "abc", counts as
            // finished.
            val second = remainTime.toLongOrNull() ?: 0L
            if (second > 0) {
                ImageLoader.adapterGifDrawable(binding?.joinBtn, R.drawable.crazy_thursday_join_btn)
            } else {
                binding?.joinBtn?.setImageResource(R.drawable.crazy_thursday_detail_btn)
                // Written on the item itself, so the text survives rebinding and is what
                // onPropertyChanged later copies.
                data.timeStr = "已开奖"
            }
        }


        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EnergyCrazyThursdayVO2>? = mData

    override fun onPropertyChanged(sender: Observable?, data: EnergyCrazyThursdayVO2, propertyId: Int) {
        // Copy first, then possibly override: when timeShow is false, the fixed label replaces
        // whatever timeStr held.
        binding?.time?.text = data.timeStr

        //已开奖
        if (!data.timeShow) {
            binding?.time?.text = "已开奖"
            // Resets the button so an expiring countdown stops showing the animated join image.
            binding?.joinBtn?.setImageResource(R.drawable.crazy_thursday_detail_btn)
        }

    }


    /**
     * Double dispatch: the visitor receives this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


}
