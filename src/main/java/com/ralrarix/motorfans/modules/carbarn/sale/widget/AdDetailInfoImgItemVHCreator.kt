/*
 * Builds the holder for an ad image row. It inflates the layout with data binding and makes an
 * anonymous holder that also acts as a reactive holder. Binding an item stores it, pushes it into
 * the layout's vo variable, applies it at once and then shows or hides the section view from the
 * item's marginBottom flag. The holder and the interact object are put into the binding once, so
 * every item later bound to this holder shares them.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhAdDetailInfoImgItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AdDetailInfoImgItemVHCreator(private val interact: AdDetailInfoImgItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdDetailInfoImgItemVO2, AppVhAdDetailInfoImgItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhAdDetailInfoImgItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_ad_detail_info_img_item, parent, false
        )

        // One object serves as both the data-binding holder and the reactive holder, so the
        // binding and the framework reach the same instance.
        val vh = object : DataBindingViewHolder<AdDetailInfoImgItemVO2, AppVhAdDetailInfoImgItemBinding>(binding), IReactiveViewHolder<AdDetailInfoImgItemVO2> {
            // The item last passed to setData; null until the first bind.
            var mData: AdDetailInfoImgItemVO2? = null

            // Computed once per holder as screen width less 14dp on each side; if dip2px(14f)
            // gives 42, a 1080-pixel screen yields 1080 - 84 = 996.
            var imgWidth: Int = ScreenUtil.getScreenWidth(context) - Utility.dip2px(14f) * 2

            override fun setData(data: AdDetailInfoImgItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applies the new vo straight away instead of on the next frame, so the row shows
                // the new item before it is drawn.
                binding.executePendingBindings()
                // With null data this step is skipped and the section keeps the visibility set for
                // the previous item.
                this.mData?.apply {
                    // GONE takes the section out of the layout, leaving no space for it.
                    binding.section.visibility = if (marginBottom) View.VISIBLE else View.GONE
                }
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: AdDetailInfoImgItemVO2,
                i: Int
            ) {
            }

            // Null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out AdDetailInfoImgItemVO2>? {
                return this.mData
            }

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        // Set only after the holder exists, because the holder is built from this same binding.
        binding.vh = vh
        // The interact object may be null.
        binding.itemInteract = interact

        return vh
    }
}
