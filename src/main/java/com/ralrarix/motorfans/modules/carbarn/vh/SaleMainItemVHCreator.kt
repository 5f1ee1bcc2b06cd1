/*
 * Builds the holders for the sale main list grid. createViewHolder inflates app_vh_sale_main_item
 * and attaches the holder and the shared itemInteract to the binding once. It returns an anonymous
 * holder whose setData decides two things from the bound SaleMainItemVO2 before flushing the
 * binding: whether the attribute row is visible and what the item's horizontal margins are. The
 * holder also exposes its current item as reactive data, so the adapter can link the two.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleMainItemBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleMainItemVHCreator(
        private val itemInteract: SaleMainItemItemInteract?
): ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleMainItemVO2, AppVhSaleMainItemBinding> {
        val binding: AppVhSaleMainItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.app_vh_sale_main_item,
                        parent,
                        false
                )

        val vh: DataBindingViewHolder<SaleMainItemVO2, AppVhSaleMainItemBinding> =
                object : DataBindingViewHolder<SaleMainItemVO2, AppVhSaleMainItemBinding>(binding),
                        IReactiveViewHolder<SaleMainItemVO2> {

                    // Last bound item; it is null before the first setData and is what
                    // getReactiveDataIfExist returns.
                    var mData: SaleMainItemVO2? = null


                    override fun onPropertyChanged(sender: Observable?, data: SaleMainItemVO2, propertyId: Int) {

                    }

                    override fun setData(data: SaleMainItemVO2?) {
                        super.setData(data)

                        mData = data

                        binding.vo = data

                        // The attribute row shows only when the item has attributes and a line
                        // count under 2. For example, lineCnt 1 gives VISIBLE, lineCnt 2 or more
                        // gives GONE, and an empty attribute list or a null item gives GONE.
                        if(mData?.attrList?.isNotEmpty()==true){
                            // without a line count the visibility is left as it is
                            mData?.saleCarEntity?.lineCnt?.let {
                                if (it.toInt() < 2) {
                                    binding.vFlexboxLayout.visibility= View.VISIBLE
                                } else {
                                    binding.vFlexboxLayout.visibility= View.GONE
                                }
                            }
                        }else{
                            binding.vFlexboxLayout.visibility= View.GONE
                        }

                        // A null item skips the margin step, so a recycled row keeps whatever
                        // margins its previous item set.
                        if (data != null) {
                            // marginLeft wins when both are positive; the other side is set to 0.
                            // When both are zero both margins are reset to 0.
                            if (data.marginLeft > 0){
                                (itemView.layoutParams as GridLayoutManager.LayoutParams).apply {
                                    // The cast needs the row to sit in a GridLayoutManager; other
                                    // params would throw. For example, marginLeft 8 gives
                                    // leftMargin dp2px(8) pixels and rightMargin 0.
                                    leftMargin = ViewBindingJava.dp2px(data.marginLeft)
                                    rightMargin = ViewBindingJava.dp2px(0)
                                }.also {
                                    // Setting layoutParams back makes the view lay out again, so
                                    // the changed margins take effect.
                                    itemView.layoutParams = it
                                }
                            }else if (data.marginRight > 0) {
                                (itemView.layoutParams as GridLayoutManager.LayoutParams).apply {
                                    // Reached only when marginLeft is 0 or less; for example,
                                    // marginRight 6 gives rightMargin dp2px(6) and leftMargin 0.
                                    rightMargin = ViewBindingJava.dp2px(data.marginRight)
                                    leftMargin = 0
                                }.also {
                                    itemView.layoutParams = it
                                }
                            }else {
                                (itemView.layoutParams as GridLayoutManager.LayoutParams).apply {
                                    leftMargin = 0
                                    rightMargin = 0
                                }.also {
                                    itemView.layoutParams = it
                                }
                            }

                        }



                        // Applies the new vo now rather than on the next frame, so a recycled tile
                        // does not briefly show the previous sale item.
                        binding.executePendingBindings()

                    }



                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    override fun getReactiveDataIfExist(): ReactiveData<out SaleMainItemVO2>? {
                        return mData
                    }
                }

        // Set once at creation, so the layout can reach the holder and itemInteract before any
        // item is bound.
        binding.vh = vh


        binding.itemInteract = itemInteract

        return vh
    }

}
