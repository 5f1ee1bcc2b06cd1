/*
 * Creates the data-bound view holder for a QR explanation item. The layout is inflated through
 * `DataBindingUtil`. An anonymous holder keeps the last bound item and pushes it into the
 * binding's `vo` variable. The binding also receives the holder and the shared `itemInteract`, so
 * the layout can call back through them. The holder ignores property-change notifications, so the
 * item's views update only through `setData`.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsDetailExplainQrItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponsDetailExplainQrItemVHCreator(private val itemInteract: SaleCouponsDetailExplainQrItemItemInteract?):
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponsDetailExplainQrItemVO2, AppVhSaleCouponsDetailExplainQrItemBinding> {
        // Passing false means the inflated view is not attached to `parent` here; the list
        // attaches it later.
        val binding: AppVhSaleCouponsDetailExplainQrItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_coupons_detail_explain_qr_item,
                parent, false)

        val vh = object : DataBindingViewHolder<SaleCouponsDetailExplainQrItemVO2, AppVhSaleCouponsDetailExplainQrItemBinding>(binding), IReactiveViewHolder<SaleCouponsDetailExplainQrItemVO2> {

            var mData: SaleCouponsDetailExplainQrItemVO2? = null

            override fun setData(data: SaleCouponsDetailExplainQrItemVO2?) {
                super.setData(data)
                // The item is kept so that `getReactiveDataIfExist` can return it.
                mData=data
                binding.vo = data
                // Applies the new `vo` right away instead of on the next frame, so the recycled
                // view never shows the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: SaleCouponsDetailExplainQrItemVO2, i: Int) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsDetailExplainQrItemVO2>? {
                return mData
            }
        }

        // These are set once per holder, not once per bound item, so every item shown in this
        // holder shares the same `itemInteract`.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
