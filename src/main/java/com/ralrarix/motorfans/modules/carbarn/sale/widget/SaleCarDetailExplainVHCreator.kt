/*
 * Builds the Pandora view holder for the sale car detail explanation row, which expands and
 * collapses in place. createViewHolder inflates the row layout, puts a click listener on vDrawLL,
 * and gives every holder it creates the same itemInteract. The open flag lives on the
 * SaleCarDetailExplainVO2 itself. A click flips it, redraws the row and reports the new value to
 * itemInteract, and setData redraws from that flag, so a recycled holder shows each item's own
 * state.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCarDetailExplainBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCarDetailExplainVHCreator(val itemInteract: SaleCarDetailExplainItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCarDetailExplainVO2, AppVhSaleCarDetailExplainBinding> {
        val binding: AppVhSaleCarDetailExplainBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_car_detail_explain, parent, false
            )

        val vh: DataBindingViewHolder<SaleCarDetailExplainVO2, AppVhSaleCarDetailExplainBinding> =
            object : DataBindingViewHolder<SaleCarDetailExplainVO2, AppVhSaleCarDetailExplainBinding>(binding),
                IReactiveViewHolder<SaleCarDetailExplainVO2> {

                // 切换展开/收起状态
                private fun handleOpenClick(creator: SaleCarDetailExplainVHCreator, view: View?) {
                    // The flag is flipped on the data object rather than in the holder, so the
                    // state survives recycling; before any data is bound a click does nothing.
                    // Example: isOpen is false, a click sets it to true, the label turns to 收起,
                    // and true is passed to onStateChangeClickListener.
                    if (mData != null) {
                        mData?.isOpen = !mData?.isOpen!!
                        updateOpenState(mData!!.isOpen)

                        if (creator.itemInteract != null) {
                            creator.itemInteract!!.onStateChangeClickListener(mData!!.isOpen)
                        }
                    }
                }

                init {
                    // The listener reads mData only when clicked, so it does not matter that mData
                    // is declared after this block.
                    binding.vDrawLL.setOnClickListener { v ->
                        handleOpenClick(this@SaleCarDetailExplainVHCreator, v)
                    }
                }

                var mData: SaleCarDetailExplainVO2? = null


                // true shows the 收起 label with an up arrow and swaps ll1 out for ll2; false
                // restores the 展开 label, the down arrow and ll1.
                fun updateOpenState(b: Boolean) {
                    if (b) {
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

                override fun setData(data: SaleCarDetailExplainVO2?) {
                    super.setData(data)
                    mData = data
                    binding.vo = data
                    // Null data draws the collapsed layout. executePendingBindings applies the new
                    // values at once rather than on the next frame, so the row is correct before
                    // it is laid out.
                    updateOpenState(data?.isOpen ?: false)
                    binding.executePendingBindings()
                }


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out SaleCarDetailExplainVO2>? = mData

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: SaleCarDetailExplainVO2,
                    propertyId: Int
                ) {
                }

            }

        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }
}
