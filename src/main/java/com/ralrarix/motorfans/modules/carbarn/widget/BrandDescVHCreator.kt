/*
 * Builds the RecyclerView view holder for a brand description row. It inflates the data-bound
 * layout and gives each holder its own tracking context chained to the creator's parent context.
 * setData pushes a BrandDescVO2 into the binding and then fills the price text. When either price
 * is zero it shows a sale-status message, and otherwise it shows a formatted price-range span. The
 * holder returns its last data from getReactiveDataIfExist and passes itself to visitors through
 * accept.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandDescBinding
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandDescVHCreator(
    private val itemInteract: BrandDescItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandDescVO2, AppVhBrandDescBinding> {

        val binding: AppVhBrandDescBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_brand_desc, parent, false
        )

        // The holder also implements IReactiveViewHolder, so a BrandDescVO2.Impl can register it
        // and relay property changes to it.
        val holder =object : DataBindingViewHolder<BrandDescVO2, AppVhBrandDescBinding>(binding),
            IReactiveViewHolder<BrandDescVO2> {

            // Holds the last value given to setData, which getReactiveDataIfExist returns.
            var mData: BrandDescVO2? = null

            override fun onPropertyChanged(
                observable: Observable?,
                t: BrandDescVO2,
                i: Int
            ) {
                TODO("not implemented")
            }

            private var priceSequence: CharSequence? = null

            val buryPointContext = BrandDescBuryPointContext()


            // Runs once per holder, so the tracking context is created and chained before any data
            // is bound.
            init {
                // Links this holder's context under the creator's parent context, and binding.bp
                // exposes it to the layout.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }


            override fun setData(data: BrandDescVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Flushes the bindings now, so the layout reflects the new data before the price
                // views are adjusted by hand below.
                binding.executePendingBindings()

                // A saleStatus of 2 is treated as pre-sale and relabels the price caption.
                val isPreSale = 2 == data?.carDetailEntity?.saleStatus
                if (isPreSale) {
                    binding.textPriceDesc.text = "预售价: "
                }

                val context = binding.textPrice.context

                // If either price is zero, for example min 0 and max 12000, the row shows status
                // text instead of a range. The early return skips the span. With null data both
                // checks are false, so execution falls through and the price text ends up null.
                if (data?.carDetailEntity?.intMaxPrice() == 0 || data?.carDetailEntity?.intMinPrice() == 0) {
                    //价格为0时显示状态文案
                    binding.textPrice.text = if (2 == data?.carDetailEntity?.saleStatus) context.getString(R.string.str_sale_open) else context.getString(
                        com.zennerel.emotofine.R.string.motor_base_info_no_price
                    )
                    if(binding.textPrice.text === context.getString(com.zennerel.emotofine.R.string.motor_base_info_no_price)){
                        binding.textPrice.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
                    }else{
                        binding.textPrice.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
                    }
                    return
                }

                priceSequence = null
                if (priceSequence == null) {
                    priceSequence = data?.carDetailEntity?.let {
                        val minPrice: Int = it.intMinPrice()
                        // Formats the min and max prices as a range span with no discount, size
                        // 17, in the shared grey colour.
                        val s = MotorPriceRangeSpan
                            .newBuilder()
                            .minPrice(minPrice)
                            .maxPrice(data.carDetailEntity.intMaxPrice())
                            .priceTextColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                            .discount(0)
                            .priceTextSize(17)
                            .build().createCharSequence()
                            s
                    }
                }
                binding.textPrice.text = priceSequence
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandDescVO2>? {
                return mData
            }


        }

        // itemInteract is fixed for this creator, so it is bound once here rather than on every
        // setData.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
