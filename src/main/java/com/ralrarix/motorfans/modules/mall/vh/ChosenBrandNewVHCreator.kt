/*
 * Builds the list holder for a chosen-brand row. createViewHolder inflates
 * app_vh_chosen_brand_new, makes an anonymous DataBindingViewHolder that is also an
 * IReactiveViewHolder, and stores the holder and the optional itemInteract in the binding once.
 * setData writes the brand image and price text straight onto the views, then gives the holder and
 * item to the binding and flushes it. getReactiveDataIfExist returns the last item passed in.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.databinding.AppVhChosenBrandNewBinding

import ext.loadImg

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChosenBrandNewVHCreator(val itemInteract: ChosenBrandNewItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChosenBrandNewVO2, AppVhChosenBrandNewBinding> {
        val binding: AppVhChosenBrandNewBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_chosen_brand_new,
            parent, false)

        val vh = object : DataBindingViewHolder<ChosenBrandNewVO2, AppVhChosenBrandNewBinding>(binding),
            IReactiveViewHolder<ChosenBrandNewVO2> {
            var mData: ChosenBrandNewVO2? = null

            override fun setData(vo: ChosenBrandNewVO2?) {
                super.setData(vo)
                this.mData = vo
                // The image and price are written only for a non-null item. A null one leaves
                // these two views showing what they held before.
                if (vo != null) {
                    // A missing first_img reaches loadImg as an empty string.
                    binding.vBrandIV.loadImg(vo.chosenBrandEntity.first_img ?: "")
                    binding.vBrandTV.text =
                        "￥" + decimalPointAccuracy(vo.chosenBrandEntity.salePrice.toDoubleOrNull(),
                            2)
                }
                binding.vh = this
                binding.vo = vo
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ChosenBrandNewVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?,
                                           data: ChosenBrandNewVO2,
                                           propertyId: Int) {
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
