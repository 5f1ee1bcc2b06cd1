/*
 * Binds one image-comparison item: it stores the item, shows its image or an empty placeholder,
 * and sets the title. It then switches between a compare button and a colour view depending on the
 * creator's scene. Clicks on the compare button go through the companion handler, which reads the
 * item bound at click time and forwards its car id to the creator's interaction callback. The
 * stored item also serves as the reactive data reported back to the list framework.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.sub

import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMImgPreviewCompareItemBinding
import com.ralrarix.mtvideo.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MImgPreviewCompareItemViewHolder(private val itemBinding: AppVhMImgPreviewCompareItemBinding,
                                       private val creator: MImgPreviewCompareItemVHCreator
) : DataBindingViewHolder<MImgPreviewCompareItemVO2, AppVhMImgPreviewCompareItemBinding>(itemBinding),
    IReactiveViewHolder<MImgPreviewCompareItemVO2> {

    var mData: MImgPreviewCompareItemVO2? = null

    /**
     * The listener is set once per holder; because the handler reads mData when clicked, it stays
     * correct after the holder is rebound to another item.
     */
    init {
        itemBinding.vCompareBtn.setOnClickListener {
            handleCompareClick(creator,this,it)
        }
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: MImgPreviewCompareItemVO2,
        propertyId: Int
    ) {

    }

    override fun setData(data: MImgPreviewCompareItemVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data

        mData?.let { vo ->
            val itemVoBinding = itemBinding
            val itemVoCreator = creator

            // 设置图片使用quickLoadImg
            val hasOriUrl =
                vo.itemInfo?.orgUrl.isNullOrEmpty().not()
            // A null item info and an empty original URL both count as no image, so the
            // placeholder text shows instead.
            if (hasOriUrl) {
                itemVoBinding.vEmptyTV.gone()
                itemVoBinding.vItemIV.visible()
                ImageLoader.loadImgQuick(
                    itemVoBinding.vItemIV, vo.itemInfo?.orgUrl,
                    R.color.transparent
                )
            } else {
                itemVoBinding.vEmptyTV.visible()
                itemVoBinding.vItemIV.gone()
            }

            itemVoBinding.vColorTV.text = vo.titleStr
            when (itemVoCreator.scene) {
                1 -> {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift in this scene.
                    itemVoBinding.vCompareBtn.visibility = View.INVISIBLE
                    itemVoBinding.vColorIV.visibility = View.VISIBLE
                    // An image list that is null or empty clears the colour view to a transparent
                    // background instead of passing it data.
                    if (vo.itemInfo?.imgList != null && (vo.itemInfo?.imgList?.isEmpty() == false)) {
                        itemVoBinding.vColorIV.setData(vo.itemInfo?.imgList)
                    } else {
                        itemVoBinding.vColorIV.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent)
                    }

                }

                else -> {
                    itemVoBinding.vCompareBtn.visibility = View.VISIBLE
                    itemVoBinding.vColorIV.visibility = View.GONE
                }
            }
        }

        // Applies the vh and vo assignments immediately rather than on the next frame, so the
        // bound views are current before the holder is drawn.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MImgPreviewCompareItemVO2>? {
        return mData
    }

    companion object {
        fun handleCompareClick(
            creator: MImgPreviewCompareItemVHCreator,
            vh: MImgPreviewCompareItemViewHolder,
            view: View
        ) {
            creator.itemInteract?.also {
                val carId = vh.mData?.itemInfo?.carId
                // Nothing happens unless an interaction callback is set and the bound item has a
                // non-empty car id.
                carId.takeUnless { it.isNullOrEmpty() }?.let { id ->
                    it.onCarCompareClick(id)
                }
            }
        }
    }
}
