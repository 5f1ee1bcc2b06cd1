/*
 * Builds the view holder for an expandable explanation row. The open or closed state is stored on
 * the bound item, not on the holder. Clicking `vDrawLL` flips the item's `isOpen`, redraws the
 * views and reports the new state to `itemInteract`. `setData` redraws from the item's stored
 * state, so a recycled holder shows the state of whichever item it now holds. Drawables come from
 * the imported `R`, while the layout is named through the fully qualified
 * `com.ralrarix.motorfans.R`.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsDetailExplainBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponsDetailExplainVHCreator(private val itemInteract: SaleCouponsDetailExplainItemInteract?):
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponsDetailExplainVO2, AppVhSaleCouponsDetailExplainBinding> {
        val binding: AppVhSaleCouponsDetailExplainBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_detail_explain,
                parent, false)

        val vh = object : DataBindingViewHolder<SaleCouponsDetailExplainVO2, AppVhSaleCouponsDetailExplainBinding>(binding), IReactiveViewHolder<SaleCouponsDetailExplainVO2> {
            // The listener reads `mData` only when it is clicked, so registering it here, before
            // `mData` is declared, is harmless.
            init {
                binding.vDrawLL.setOnClickListener {
                    // A click before any item is bound does nothing.
                    if (mData != null) {
                        // The flag is written to the item itself, so the state survives when the
                        // holder is recycled and `setData` restores it later.
                        mData!!.isOpen = !mData!!.isOpen
                        showOpenState(mData!!.isOpen)

                        //点击后切换展开状态，并通知交互接口
                        itemInteract?.onStateChangeClickListener(mData!!.isOpen)
                    }
                }
            }

            var mData: SaleCouponsDetailExplainVO2? = null

            // When open, the label offers "收起", the arrow points up, `ll2` is shown and `ll1` is
            // hidden. When closed, all four of these are reversed.
            fun showOpenState(open: Boolean) {
                if (open) {
                    binding.vOpenCloseTV.text = "收起"
                    binding.vOpenCloseIV.setImageResource(R.drawable.icon_arrow_up_2)
                    binding.ll1.visibility = View.GONE
                    binding.ll2.visibility = View.VISIBLE
                } else {
                    binding.vOpenCloseTV.text = "展开"
                    binding.vOpenCloseIV.setImageResource(R.drawable.icon_arrow_down_2)
                    binding.ll1.visibility = View.VISIBLE
                    binding.ll2.visibility = View.GONE
                }
            }

            override fun setData(data: SaleCouponsDetailExplainVO2?) {
                super.setData(data)
                mData=data
                binding.vo = data
                // A null item is drawn as closed.
                showOpenState(data?.isOpen ?: false)
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: SaleCouponsDetailExplainVO2, i: Int) {
            }

            // Returns the last item passed to `setData`, or null if none has been bound.
            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsDetailExplainVO2>? {
                return mData
            }
        }
        
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
