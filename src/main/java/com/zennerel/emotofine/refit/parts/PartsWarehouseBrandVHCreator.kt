/*
 * Builds the view holder for one brand tile in the hot-brand grid. It inflates the data-binding
 * layout and fills the brand name and logo from the bound VO's PartsRightTopBean. It also exposes
 * the binding's vh, vo and itemInteract variables to the layout. The holder keeps the last bound
 * VO so it can return it as its reactive data.
 */
package com.zennerel.emotofine.refit.parts

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhPartsWarehouseBrandBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsWarehouseBrandVHCreator(val itemInteract: PartsWarehouseBrandItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsWarehouseBrandVO2, AppVhPartsWarehouseBrandBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhPartsWarehouseBrandBinding>(
            LayoutInflaterWrapper.from(parent.context)
            , R.layout.app_vh_parts_warehouse_brand
            , parent
            , false)
        val vh = object : DataBindingViewHolder<PartsWarehouseBrandVO2, AppVhPartsWarehouseBrandBinding>(dataBinding), IReactiveViewHolder<PartsWarehouseBrandVO2> {

            var mData: PartsWarehouseBrandVO2? = null

            override fun setData(data: PartsWarehouseBrandVO2?) {
                super.setData(data)
                mData = data
                dataBinding.brandName.text = data?.partsRightTopBean?.brandName
                ImageLoader.adapterLoadImg(dataBinding.img, data?.partsRightTopBean?.brandLogo)
                // vh and vo are set again on every bind, and executePendingBindings applies them
                // at once, so a recycled row shows the new brand in this frame rather than after
                // the next binding pass.
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsWarehouseBrandVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: PartsWarehouseBrandVO2, propertyId: Int) {

            }
        }
        // vh and itemInteract are set once at creation, so layout expressions that use them have
        // values before the first setData.
        dataBinding.vh = vh
        dataBinding.itemInteract  = itemInteract
        return vh
    }
}
