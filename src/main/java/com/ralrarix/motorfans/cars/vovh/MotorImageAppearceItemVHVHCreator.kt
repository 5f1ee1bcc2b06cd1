/*
 * Builds the view holder for one image tile in a three-per-row grid. It inflates the data-binding
 * layout and sizes the image and its overlay to a third of the screen width minus 5 dp, at a 3:2
 * ratio. Single clicks go to the optional interact callback with the current item, its adapter
 * position and whether a "+N" count is shown. Clicks do nothing until setData has stored an item.
 * The holder and the callback are also put into the binding's variables so the layout can reach
 * them.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorImageAppearceItemVHBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorImageAppearceItemVHVHCreator(
        private val interact: MotorImageAppearceItemVHItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorImageAppearceItemVHVO2, AppVhMotorImageAppearceItemVHBinding>{
        val binding: AppVhMotorImageAppearceItemVHBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_motor_image_appearce_item_v_h, parent, false)

        // Declared locally so it can capture this call's binding and interact, which gives each
        // created holder its own inflated layout.
        class MotorImageViewHolder : DataBindingViewHolder<MotorImageAppearceItemVHVO2, AppVhMotorImageAppearceItemVHBinding>(binding)
                , IReactiveViewHolder<MotorImageAppearceItemVHVO2> {

            // Set only in setData, so it stays null until the first bind and
            // getReactiveDataIfExist returns null until then.
            var mData: MotorImageAppearceItemVHVO2? = null


            init {
                binding.iv.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        // The fourth argument is true only when the item's totalImg is positive,
                        // which is exactly when the "+N" overlay is visible.
                        mData?.let { data ->
                            interact?.onItemClick(view, data.itemDataInfo, adapterPosition,
                                    data.totalImg > 0, data)
                        }
                    }
                })
                // three images per row, 3:2 aspect ratio
                val layoutParams = binding.iv.layoutParams
                // Integer arithmetic: on a 1080 px wide screen, if getDp(5) returned 15, the width
                // would be (1080 - 15) / 3 = 355 and the height 355 * 2 / 3 = 236.
                layoutParams.width = (ScreenUtil.getScreenWidth(context) - getDp(5)) / 3
                layoutParams.height = layoutParams.width * 2 / 3
                binding.iv.layoutParams = layoutParams


                // Same arithmetic as the image, so the overlay lands exactly on top of it.
                val layoutParamsMask = binding.vShadowLL.layoutParams
                layoutParamsMask.width = (ScreenUtil.getScreenWidth(context) - getDp(5)) / 3
                layoutParamsMask.height = layoutParamsMask.width * 2 / 3
                binding.vShadowLL.layoutParams = layoutParamsMask
            }

            override fun setData(data: MotorImageAppearceItemVHVO2?) {
                super.setData(data)
                mData = data
                // CENTER_INSIDE shows the whole image without cropping; a false flag or a null
                // item falls back to CENTER_CROP, which fills the tile.
                if (data?.hasInside == true) {
                    binding.iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    binding.iv.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                binding.vo = data
                // Applies the new vo right away instead of on the next frame, so a recycled row
                // never shows the previous item.
                binding.executePendingBindings()
                // Skipped when data is null, so the overlay keeps the visibility and text from the
                // last bind.
                mData?.let {
                    binding.vShadowLL.visibility = if (it.totalImg > 0) View.VISIBLE else View.GONE
                    // For totalImg 3 this reads "+3"; the text is set even when the overlay is
                    // hidden.
                    binding.vTotalTV.text = "+" + it.totalImg
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item itself is the reactive data, because the item type extends ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorImageAppearceItemVHVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MotorImageAppearceItemVHVO2, p2: Int) {
            }
        }


        val holder = MotorImageViewHolder()
        binding.vh = holder
        binding.itemInteract = interact
        return holder

    }

}
