/*
 * Binds one game row from an EnergyCrazyGameVO2 by writing the entity's name, loading its first
 * goods image and, when a custom cover URL exists, showing and loading the custom cover layer. The
 * holder and item are then set as binding variables and flushed. The item is stored in mData for
 * the reactive adapter, and property-change callbacks are ignored, so only a new setData call
 * refreshes the row.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyGameBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class EnergyCrazyGameViewHolder(private val binding: AppVhEnergyCrazyGameBinding) :
        DataBindingViewHolder<EnergyCrazyGameVO2, AppVhEnergyCrazyGameBinding>(binding), IReactiveViewHolder<EnergyCrazyGameVO2> {

    /**
     * Last item given to setData, which may be null; it is exposed as the reactive data.
     */
    var mData: EnergyCrazyGameVO2? = null

    override fun setData(data: EnergyCrazyGameVO2?) {
        super.setData(data)
        mData = data

        // With a null item or entity, the name becomes null and a null URL is passed to the image
        // loader.
        binding?.name?.text = data?.energyCrazyThursdayEntity?.snatchName
        ImageLoader.adapterLoadImg(binding?.img, data?.energyCrazyThursdayEntity?.goodsFirstImgInfo?.imgUrl)

        // isNullOrEmpty is also true when the item or entity is null, so missing data hides the
        // cover. Both branches set visibility, so a recycled row never keeps a previous item's
        // cover.
        if (data?.energyCrazyThursdayEntity?.customCoverUrl.isNullOrEmpty()) {
            binding?.customLayout?.apply {
                gone(this)
            }
        } else {

            binding?.customLayout?.apply {
                visible(this)
            }
            ImageLoader.adapterLoadImg(binding?.customImg, data?.energyCrazyThursdayEntity?.customCoverUrl)
        }

        // Binding variables are written after the manual view updates, and executePendingBindings
        // applies them immediately rather than on the next frame.
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EnergyCrazyGameVO2>? = mData

    override fun onPropertyChanged(sender: Observable?, data: EnergyCrazyGameVO2, propertyId: Int) {

    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


}
