/*
 * Builds the view holder for the goods detail SKU property row. It inflates the data-bound layout,
 * and on each setData it reads the first property group of the VO's SKU entity, adds up to four
 * thumbnail images for that group's values and writes a caption with the value count. The
 * creator's itemInteract and the holder itself are placed on the binding once at creation. The vo
 * is rebound on every setData, which ends with executePendingBindings so the row reflects the new
 * data at once.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuPropBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorUtils
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailSkuPropVHCreator(val itemInteract: MallDetailSkuPropItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuPropVO2, AppVhMallDetailSkuPropBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailSkuPropBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_mall_detail_sku_prop
                , parent
                , false
        )

        val vh = object : DataBindingViewHolder<MallDetailSkuPropVO2, AppVhMallDetailSkuPropBinding>(binding), IReactiveViewHolder<MallDetailSkuPropVO2> {
            var mData: MallDetailSkuPropVO2? = null

            override fun setData(data: MallDetailSkuPropVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Holders are recycled, so thumbnails left by the previous VO are cleared first;
                // without this each bind would append another set to the strip.
                binding.imgList.removeAllViews()

                // Only the first entry of localPropList is used. An empty or missing list gives
                // null, which leaves the image strip empty and the caption count at 0.
                val skuParam = data?.getSkuInfoEntity()?.localPropList?.let {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else {
                        null
                    }
                }

                // At most four thumbnails (indexes 0 to 3) are shown, each 32dp square with a 5dp
                // right margin. With six values, four images appear but the caption still says
                // six, since it counts the full values list.
                skuParam?.values?.forEachIndexed { index, skuValueEntity ->
                    if (index < 4) {
                        val imageView = ImageView(this.context)
                        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                        imageView.layoutParams = layoutParams
                        imageView.layoutParams.width = getDp(32)
                        imageView.layoutParams.height = getDp(32)
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        UsedMotorUtils.setMargins(imageView,0,0, getDp(5), 0)
                        ImageLoader.adapterLoadImg(imageView,skuValueEntity.image)
                        // The strip was emptied above, so index equals the current child count and
                        // the images keep the order of the values.
                        binding.imgList.addView(imageView,index)
                    }
                }
                binding?.colorSkuStr?.setText("共${skuParam?.values?.size ?: 0}种颜色分类可选")
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuPropVO2>? {
                return this.mData
            }

            override fun onPropertyChanged(sender: Observable?, vo: MallDetailSkuPropVO2, propertyId: Int) {

            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

}
