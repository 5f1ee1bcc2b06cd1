/*
 * Inflates the brand cell layout and wraps it in an anonymous data-binding view holder that also
 * fills the reactive view-holder role. The holder itself and the click callback are set on the
 * binding once, at creation, so every item bound to this holder shares the same itemInteract. On
 * each setData the holder stores the VO and sets the top spacer's visibility. It then sizes the
 * cell and fills the brand name and logo from the VO's bean. Last, it rebinds vh and vo and
 * flushes the bindings.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.LayoutHomeVhPartsWarehouseBrandBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * When fromRefitIndex is true the top spacer view is hidden; the flag is read on every bind, not
 * only at creation.
 */
class HomePartsWarehouseBrandVHCreator(private val itemInteract: HomePartsWarehouseBrandInteract?,
                                       val fromRefitIndex: Boolean = false)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomePartsWarehouseBrandVO, LayoutHomeVhPartsWarehouseBrandBinding> {

        val binding = DataBindingUtil.inflate<LayoutHomeVhPartsWarehouseBrandBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.layout_home_vh_parts_warehouse_brand, parent, false)

        @Suppress("UNCHECKED_CAST")
        val vh = object : DataBindingViewHolder<HomePartsWarehouseBrandVO, LayoutHomeVhPartsWarehouseBrandBinding>(binding),
                IReactiveViewHolder<HomePartsWarehouseBrandVO> {

            // This is what getReactiveDataIfExist returns: null until the first setData, then
            // whatever was last bound, including null.
            var mData: HomePartsWarehouseBrandVO? = null

            override fun getReactiveDataIfExist(): ReactiveData<out HomePartsWarehouseBrandVO>? {
                return mData
            }

            // Property changes are ignored, so a changed VO only reaches the cell through another
            // setData call.
            override fun onPropertyChanged(sender: Observable?, data: HomePartsWarehouseBrandVO, propertyId: Int) {
            }

            override fun setData(data: HomePartsWarehouseBrandVO?) {
                super.setData(data)
                mData = data
                binding.viewTopMargin.setVisible(!fromRefitIndex)
                // Example: on a 1080px-wide screen where 12dp is 36px, width is (1080 - 36) / 5 =
                // 208px, and integer division drops any remainder.
                val width: Int = (ScreenUtil.getScreenWidth(context) - UiUtil.dip2px(12f)) / 5
                // Writes the width into the root's existing layout params object instead of
                // assigning new params, and it is recomputed on every bind.
                binding.clRoot.layoutParams.width = width
                binding?.brandName?.text = data?.partsRightTopBean?.brandName
                ImageLoader.adapterLoadImg(binding?.img, data?.partsRightTopBean?.brandLogo)

                // vh is the same holder each time, while vo changes per bind;
                // executePendingBindings applies both right away so a recycled view shows the new
                // item at once.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
