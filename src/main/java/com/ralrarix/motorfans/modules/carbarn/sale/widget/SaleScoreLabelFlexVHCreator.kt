/*
 * Creates the data-binding view holder for a score label row: the layout is inflated and bound to
 * the holder and the optional itemInteract. Each setData pushes the item into the binding and
 * flushes it with executePendingBindings. It then clears and refills vBoxLayout with one TextView
 * per tag, hiding the box when the list is null or empty. A tap on a tag reports the tag's label
 * to itemInteract. The holder keeps the last item so that getReactiveDataIfExist can return it.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleScoreLabelFlexBinding
import com.ralrarix.motorfans.entity.base.CarScoreTag
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleScoreLabelFlexVHCreator(val itemInteract: SaleDetailScoreLabelItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleScoreLabelFlexVO2, AppVhSaleScoreLabelFlexBinding> {
        val binding: AppVhSaleScoreLabelFlexBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_score_label_flex, parent, false)
        val vh: DataBindingViewHolder<SaleScoreLabelFlexVO2, AppVhSaleScoreLabelFlexBinding> =
                object : DataBindingViewHolder<SaleScoreLabelFlexVO2, AppVhSaleScoreLabelFlexBinding>(binding),
                        IReactiveViewHolder<SaleScoreLabelFlexVO2> {

                    var mData: SaleScoreLabelFlexVO2? = null

                    override fun setData(data: SaleScoreLabelFlexVO2?) {
                        super.setData(data)
                        mData = data
                        binding.vo = data
                        // Flushes bindings now so the layout reflects the new item before the tag
                        // views are rebuilt below.
                        binding.executePendingBindings()
                        //添加视图
                        binding.vBoxLayout.removeAllViews()
                        // Old tags were cleared just above, so a recycled holder never shows views
                        // from a previous item; with a null item the box stays empty and its
                        // visibility is left as it was.
                        if (null != data) {
                            val list = data.getList()
                            if (null != list && list.isNotEmpty()) {
                                binding.vBoxLayout.visibility = View.VISIBLE
                                data.getList()?.forEach { tag ->
                                    val item: TextView = LayoutInflater.from(this.context).inflate(R.layout.view_sale_item_score_label, binding.vBoxLayout, false) as TextView
                                    // Shows the label with its count in parentheses, e.g. label
                                    // Comfort with tagNum 12 reads Comfort(12).
                                    item.text = tag.label + "(" + tag.tagNum + ")"
                                    item.setOnClickListener(
                                            View.OnClickListener { v: View? ->
                                                handleLabelClick(tag, v)
                                            })

                                    item.setTextColor(context.resources.getColor(R.color.colorTextFirst))
                                    setSimpleColoredShapeBackground(item, R.color.cfff4f1_c353538, listOf(45))
                                    binding.vBoxLayout.addView(item)
                                    binding.vBoxLayout.visibility = View.VISIBLE
                                }
                            } else {
                                // A null or empty list hides the box entirely.
                                binding.vBoxLayout.visibility = View.GONE
                            }
                        }
                    }


                    private fun handleLabelClick(tag: CarScoreTag, view: View?) {
                        // Only the label is forwarded; with no itemInteract the tap does nothing.
                        itemInteract?.onLabelInfoClick(tag.label)
                    }

                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    override fun getReactiveDataIfExist(): ReactiveData<out SaleScoreLabelFlexVO2>? {
                        // Returns the last item passed to setData, or null before the first call.
                        return mData
                    }

                    override fun onPropertyChanged(observable: Observable?, data: SaleScoreLabelFlexVO2, i: Int) {

                    }

                }
        // Set before returning so that layout expressions can reach the holder and the click
        // callback from the first bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
