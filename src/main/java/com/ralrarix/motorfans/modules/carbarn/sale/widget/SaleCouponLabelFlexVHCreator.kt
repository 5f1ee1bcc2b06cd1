/*
 * Builds RecyclerView holders that show a flexible box of score tag labels for a sale item.
 * setData binds the item, then rebuilds the label views from the item's list. A null or empty list
 * hides the box. Otherwise the old children are removed, and one TextView per CarScoreTag is
 * inflated, styled and added. Clicking a label passes that tag's label text to the interact
 * callback given to the creator.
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
import com.ralrarix.motorfans.databinding.AppVhSaleCouponLabelFlexBinding
import com.ralrarix.motorfans.entity.base.CarScoreTag
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponLabelFlexVHCreator (
        val interact: SaleCouponLabelFlexItemInteract?,
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<SaleCouponLabelFlexVO2, AppVhSaleCouponLabelFlexBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleCouponLabelFlexBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupon_label_flex, parent, false)
        val vh = object : DataBindingViewHolder<SaleCouponLabelFlexVO2, AppVhSaleCouponLabelFlexBinding>(binding)
                , IReactiveViewHolder<SaleCouponLabelFlexVO2> {

            // Holds the last bound item for getReactiveDataIfExist. It stays null until setData
            // runs.
            var mData: SaleCouponLabelFlexVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: SaleCouponLabelFlexVO2, i: Int) {

            }

            override fun setData(data: SaleCouponLabelFlexVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Runs the layout expressions now, before the box children are rebuilt by hand.
                binding.executePendingBindings()
                if (null != data) {
                    // A null or empty list only hides the box. Its old children stay in place
                    // until the next bind with a non-empty list clears them.
                    if(data.list.isNullOrEmpty()){
                        binding.vBoxLayout.visibility = View.GONE
                    }else{
                        binding.vBoxLayout.visibility = View.VISIBLE
                        // Holders are recycled, so children are cleared first. Otherwise labels
                        // from the previously bound item would remain next to the new ones.
                        binding.vBoxLayout.removeAllViews()
                        data.list?.apply {
                            forEach {
                                // Each label is inflated against the box for its layout params but
                                // added by hand, so attachToRoot is false.
                                val label = LayoutInflater.from(context).inflate(R.layout.view_sale_item_score_label, binding.vBoxLayout, false) as TextView
                                // The text is the label followed by the count in brackets; for
                                // example, label "Comfort" with tagNum 3 shows Comfort(3).
                                label.text = "${it.label}(${it.tagNum})"
                                // Inside the listener, it still refers to the tag from forEach,
                                // because the lambda's own parameter is named v.
                                label.setOnClickListener { v -> onLabelClick(this@SaleCouponLabelFlexVHCreator, it, v) }
                                label.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))
                                label.setSimpleColoredShapeBackground(com.zennerel.emotofine.R.color.cfff4f1_c353538, listOf(45))
                                binding.vBoxLayout.addView(label)
                                binding.vBoxLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Only the tag's label text reaches the callback, and nothing happens when the
            // creator's interact is null.
            private fun onLabelClick(creator: SaleCouponLabelFlexVHCreator, tag: CarScoreTag, view: View) {
                creator.interact?.onLabelInfoClick(tag.label)
            }

            override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponLabelFlexVO2>? {
                return this.mData
            }
        }
        // The holder and the nullable interaction callback are given to the layout once, at
        // creation.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
