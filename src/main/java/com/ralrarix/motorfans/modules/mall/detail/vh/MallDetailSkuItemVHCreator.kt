/*
 * Builds the row for one value of a product property and styles it from the item's editable and
 * selected state. setData first pushes the item into the binding, then sets the views in code:
 * image container visibility, a shortened name, background, text colour, image alpha and the
 * out-of-stock marker. canEdit and isSelect are read from the item's wrapped property value, so
 * the row's look changes only when setData runs again. The interaction object reaches the layout
 * only through the binding; no listener is set in code.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuItemBinding

import ext.loadImg

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * desc   : 商详-属性的项目
 */
class MallDetailSkuItemVHCreator(
    val itemInteract: MallDetailSkuItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuItemVO2, AppVhMallDetailSkuItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailSkuItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
        R.layout.app_vh_mall_detail_sku_item, parent, false)

        val vh = object :
            DataBindingViewHolder<MallDetailSkuItemVO2, AppVhMallDetailSkuItemBinding>(binding), IReactiveViewHolder<MallDetailSkuItemVO2> {
            var mData: MallDetailSkuItemVO2? = null

            override fun setData(data: MallDetailSkuItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // This styling runs after the binding has been flushed, so these values are the
                // ones left on the views for this bind.
                mData?.apply {

                    // 存在图片显示图片
                    if (this.propInfoValue.image.isNullOrEmpty()){
                        binding.viewImageContainer.visibility = View.GONE
                    } else {
                        binding.viewImageContainer.visibility = View.VISIBLE
                    }

                    var subPropertyName = ""
                    // Names longer than five characters are cut to five plus "...": "ABCDEFG"
                    // becomes "ABCDE...", while "ABCDE" stays whole; the count is in UTF-16 chars.
                    if (this.propInfoValue.name.length > 5){
                        subPropertyName = this.propInfoValue.name.substring(0, 5) + "..."
                    } else {
                        subPropertyName = this.propInfoValue.name
                    }

                    // Only a null image is skipped here; an empty string still reaches loadImg
                    // even though its container was hidden above.
                    this.propInfoValue.image?.let { binding.vSkuItemIV.loadImg(it) }
                    if (this.canEdit) {
                        // Editable case: selected wins with the highlighted stroke; otherwise a
                        // value with an image gets a transparent background and one without gets
                        // the grey stroke.
                        binding.vSkuItemContainerLL.setBackgroundResource(
                            if (this.isSelect) R.drawable.shape_trans_stroke_ff3c08_radius_3dp
                            else if (!propInfoValue.image.isNullOrEmpty()) R.drawable.transparent
                            else R.drawable.shape_stroke_eaeaea_w1px_radius_3dp
                        )
                        binding.vSkuNameTV.setTextColor(
                            if (this.isSelect) ContextCompat.getColor(context, R.color.cff3c08)
                            else ContextCompat.getColor(context, R.color.colorToolbarTitle)
                        )
                        binding.vSkuItemIV.alpha = 1f
                        binding.tvNoGood.gone()
                        binding.vSkuNameTV.text = subPropertyName
                    } else {
                        // Not editable: never shows the selected stroke, whatever isSelect holds;
                        // only the image check picks the background.
                        binding.vSkuItemContainerLL.setBackgroundResource(
                            if (!propInfoValue.image.isNullOrEmpty()) R.drawable.transparent
                            else R.drawable.shape_stroke_eaeaea_w1px_radius_3dp)
                        binding.vSkuNameTV.setTextColor(ContextCompat.getColor(context, R.color.th19_d))
                        // Unavailable values are dimmed to 0.2 alpha and show the no-stock view.
                        binding.vSkuItemIV.alpha = 0.2f
                        binding.tvNoGood.visible()
                        // The suffix is added only to text-only values: a value named "Red" with
                        // no image reads "Red（缺货）", one with an image reads just "Red".
                        binding.vSkuNameTV.text = if (propInfoValue.image.isNullOrEmpty()) "$subPropertyName（缺货）" else subPropertyName
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
               visitor.visit(this)
            }

            // Empty: the row ignores property callbacks and updates only through setData.
            override fun onPropertyChanged(
                observable: Observable?, data: MallDetailSkuItemVO2,
                i: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuItemVO2>? {
                return mData
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
