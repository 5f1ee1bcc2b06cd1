/*
 * Builds list rows for colour options. Each row is an anonymous data-binding holder that shows the
 * item's colour as an image. The creator inflates the layout and creates the holder. It then puts
 * the holder and its own itemInteract into the binding as variables for the layout's expressions.
 * setData binds the item and picks the image: a white colour string gets a dedicated white icon,
 * and any other colour gets a plain colour fill.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailColorItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null. It is passed into every binding this creator makes.
 */
class SaleDetailColorItemVHCreator(val itemInteract:SaleDetailColorItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):DataBindingViewHolder<SaleDetailColorItemVO2,AppVhSaleDetailColorItemBinding> {
        // Not attached to the parent here, because the list attaches the row itself.
        val dataBinding = DataBindingUtil.inflate<AppVhSaleDetailColorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_sale_detail_color_item,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<SaleDetailColorItemVO2,AppVhSaleDetailColorItemBinding>(dataBinding), IReactiveViewHolder<SaleDetailColorItemVO2> {
            // Item from the last setData, returned as this row's reactive data.
            var mData: SaleDetailColorItemVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: SaleDetailColorItemVO2,
                propertyId: Int
            ) {

            }

            // For null data only the binding runs, and the colour image keeps what it last showed.
            override fun setData(data: SaleDetailColorItemVO2?) {
                super.setData(data)
                mData = data
                dataBinding.vo = data
                dataBinding.executePendingBindings()

                mData?.let {
                    // A null colorInt falls back to 0, which as an ARGB value is fully
                    // transparent.
                    val color = it.getColorInfo().colorInt?:0
                    // The check is a substring match in upper or lower case only. "#FFFFFF" and
                    // "#ffffff" get the white icon, but mixed case such as "#FfFfFf" gets a
                    // ColorDrawable.
                    var drawable = if (it.getColorInfo().color.contains("FFFFFF") || it.getColorInfo().color.contains("ffffff")){
                        context.getDrawable(R.drawable.icon_sale_color_white)
                    }else{
                        ColorDrawable(color)
                    }

                    dataBinding.vColorIV.setImageDrawable(drawable)
                }


            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailColorItemVO2>? {
                return mData
            }
        }

        // Set after the holder object exists, so the layout can refer to the holder and to the
        // possibly null itemInteract.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract

        return vh
    }
}
