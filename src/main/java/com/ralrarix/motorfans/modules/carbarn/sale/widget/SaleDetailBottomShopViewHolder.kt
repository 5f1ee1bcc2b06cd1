/*
 * Binds a shop item to a list row and then writes the shop name by hand. When the shop entity
 * reports an appoint type, the name gets a trailing image badge. The layout bindings are flushed
 * first, and only after that is the name view's text set. Property changes on the item redraw
 * nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.databinding.Observable
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDetailBottomShopBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailBottomShopViewHolder(private val dataBinding: AppVhSaleDetailBottomShopBinding)
    : DataBindingViewHolder<SaleDetailBottomShopVO2,AppVhSaleDetailBottomShopBinding>(dataBinding),
    IReactiveViewHolder<SaleDetailBottomShopVO2> {
    var mData: SaleDetailBottomShopVO2? = null

    override fun onPropertyChanged(
        sender: Observable?,
        data: SaleDetailBottomShopVO2,
        propertyId: Int
    ) {
    }

    /**
     * With null data, only the binding runs and the name view is left as the layout sets it.
     */
    override fun setData(data: SaleDetailBottomShopVO2?) {
        super.setData(data)
        mData = data
        dataBinding.vo = data
        // Flushing here, before the name text is set below, means a pending layout binding on that
        // view cannot overwrite the badge text later in this call.
        dataBinding.executePendingBindings()

        data?.let {
            if (it.saleShopEntity.hasAppointType() ) {// 是否需要加标识

                val drawable = context.resources.getDrawable(R.drawable.agency_halo_author)
                // A drawable draws inside its bounds, which stay empty until set. Here they are
                // the image's natural size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val fillTypeImg = ImageSpanPlus(drawable, 2)
                // For example, "ABC" becomes "ABC *", which has length 5. The span covers index 4
                // to 5, so only the '*' is drawn as the badge and the space before it stays.
                val text = it.saleShopEntity.shopName+" *"
                val span = SpannableStringBuilder(text)
                span.setSpan(fillTypeImg, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                dataBinding.vNameTV.text = span

            } else {
                dataBinding.vNameTV.text = it.saleShopEntity.shopName
            }
        }



    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailBottomShopVO2>? {
        return mData
    }
}
