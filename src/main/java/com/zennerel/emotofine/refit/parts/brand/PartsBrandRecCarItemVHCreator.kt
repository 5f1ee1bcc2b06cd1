/*
 * Builds the list row for a recommended car item: it inflates a data-binding layout, sizes the
 * card so three fit across the screen, and wraps it in a view holder. The list framework calls
 * setData for each item, which rebinds the layout variables, loads the item's image through
 * ImageLoader and applies the bindings at once.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhPartsBrandRecCarItemBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsBrandRecCarItemVHCreator(private val itemInteract: PartsBrandRecCarItemItemInteract?):ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsBrandRecCarItemVO2, AppVhPartsBrandRecCarItemBinding> {
        val mBinding = DataBindingUtil.inflate<AppVhPartsBrandRecCarItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_brand_rec_car_item,
            parent,
            false
        )

        val vh =object : DataBindingViewHolder<PartsBrandRecCarItemVO2, AppVhPartsBrandRecCarItemBinding>(mBinding),
            IReactiveViewHolder<PartsBrandRecCarItemVO2> {

            init {
                // Three items per row: screen width minus 15dp side margins and 10dp gaps
                val params = mBinding.vContainerCV.layoutParams
                // Integer division drops any remainder; on a 1080px screen at 3x density this
                // gives (1080 - 45*2 - 30*2) / 3 = 310px.
                params.width = (ScreenUtil.getScreenWidth(context) - 15.toPx(context) * 2 - 10.toPx(context) * 2) / 3
                mBinding.vContainerCV.layoutParams = params
            }
            // Keeps the item last passed to setData, so getReactiveDataIfExist can return it.
            var mData: PartsBrandRecCarItemVO2? = null
            override fun setData(data: PartsBrandRecCarItemVO2?) {
                super.setData(data)
                mData = data
                // Sets vh again on every bind, on top of the assignment made when the holder is
                // created.
                mBinding.vh = this
                mBinding.vo = data

                // A null item skips the image load.
                mData?.let {
                    ImageLoader.adapterLoadImg(mBinding.img, it.strDisplayImg())
                }

                // Applies the new binding values now rather than on the next frame, so a recycled
                // row is not drawn with the previous item's values.
                mBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the current item, which itself implements ReactiveData, or null before the
            // first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out PartsBrandRecCarItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: PartsBrandRecCarItemVO2,
                propertyId: Int
            ) {
            }
        }

        // The holder and the itemInteract, which may be null, are bound only once at creation, so
        // every row made by this creator shares the same interaction object.
        mBinding.vh = vh
        mBinding.itemInteract = itemInteract

        return vh
    }

}
