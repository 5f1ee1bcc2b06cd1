/*
 * Builds the list view holder for a block of score labels. The creator inflates a data-bound
 * layout. Each bind stores the item, hands it to the binding, then rebuilds a flexbox with one
 * clickable chip per tag. Chip clicks pass the tag label to the optional interaction callback
 * given to the creator, which is also set on the binding once per holder.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreLabelFlexboxBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ScoreLabelFlexboxVHCreator(val itemInteract: ScoreLabelFlexBoxItemInteract?):
        ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreLabelFlexBoxVO2, AppVhScoreLabelFlexboxBinding> {
        val binding: AppVhScoreLabelFlexboxBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.app_vh_score_label_flexbox,
                        parent,
                        false)

        val vh = object :DataBindingViewHolder<ScoreLabelFlexBoxVO2, AppVhScoreLabelFlexboxBinding>(binding),
                IReactiveViewHolder<ScoreLabelFlexBoxVO2> {
            var mData: ScoreLabelFlexBoxVO2? = null

            override fun setData(data: ScoreLabelFlexBoxVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = mData
                binding.executePendingBindings()

                // Holders are reused, so chips from the previous item are cleared first or they
                // would pile up across binds; a null item or null list leaves the box empty.
                binding.vBoxLayout.removeAllViews() 
                data?.let {flexBoxVo->
                    flexBoxVo.list?.let { list->
                        var tagTextView: TextView
                        for (tag in list) {
                            // The item layout's root must be a TextView for this cast; it is
                            // inflated unattached and added to the box below.
                            tagTextView = LayoutInflater.from(context).inflate(R.layout.item_score_label, binding.vBoxLayout, false) as TextView
                            tagTextView.setOnClickListener {
                                // Each listener captures its own loop tag, so a click reports that
                                // chip's label.
                                itemInteract?.onLabelItemClick(tag.label)
                            }
                            // A tag labelled Comfort with tagNum 12 shows Comfort(12).
                            tagTextView.text = tag.label + "(" + tag.tagNum + ")"
                            tagTextView.setTextColor(Color.parseColor("#8F9CA0"))
                            tagTextView.background = ContextCompat.getDrawable(context, com.zennerel.emotofine.R.drawable.stroke_cfd5d6_radius_4)
                            binding.vBoxLayout.addView(tagTextView)
                            // This is set inside the loop, so visibility changes only when at
                            // least one tag is added.
                            binding.vBoxLayout.visibility = View.VISIBLE
                        }
                    }

                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the bound item as the reactive source, which is null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out ScoreLabelFlexBoxVO2>? = this.mData

            // Left empty, so property changes do not redraw the chips; only setData rebuilds them.
            override fun onPropertyChanged(observable: Observable?, data: ScoreLabelFlexBoxVO2, propertyId: Int) {
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
