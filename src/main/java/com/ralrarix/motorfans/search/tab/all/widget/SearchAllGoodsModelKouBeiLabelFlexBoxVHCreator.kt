/*
 * Builds the recycler view holder for the tag box of a goods-model review card. createViewHolder
 * inflates the data-binding layout, defines a holder class tied to that binding, and sets the
 * holder and the item interaction handler on the binding. On each setData the holder keeps the VO
 * and pushes it and itself into the binding. It then clears the box and inflates one TextView per
 * tag. The holder's tracking context is chained under the creator's, and the stored VO is what it
 * reports as its reactive data.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.result.TagList
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * description:口碑标签VHCreator
 */
class SearchAllGoodsModelKouBeiLabelFlexBoxVHCreator constructor(
    val itemInteract: SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract?
        ,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Parent tracking context given to every holder this creator builds; each holder wraps its own
     * context around it.
     */
    val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelKouBeiLabelFlexBoxVO2, AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding> {
        val dataBinding: AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_goods_model_kou_bei_label_flex_box,
            parent,
            false
        )

        // Declared inside createViewHolder so it captures the freshly inflated dataBinding, which
        // means each call yields a holder tied to its own binding.
        class LabelViewHolder(creator: SearchAllGoodsModelKouBeiLabelFlexBoxVHCreator) : DataBindingViewHolder<SearchAllGoodsModelKouBeiLabelFlexBoxVO2, AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding>(dataBinding),IReactiveViewHolder<SearchAllGoodsModelKouBeiLabelFlexBoxVO2>{
            // Adds no key-value pairs of its own for any action name; wrapBy links it under the
            // creator's context.
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(actionName: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }.apply {
                wrapBy(creator.buryPointContext)
            }
            var mData: SearchAllGoodsModelKouBeiLabelFlexBoxVO2? = null
            override fun onPropertyChanged(
                observable: Observable?,
                data: SearchAllGoodsModelKouBeiLabelFlexBoxVO2,
                propertyId: Int
            ) {
                TODO("not implemented")
            }

            override fun setData(data: SearchAllGoodsModelKouBeiLabelFlexBoxVO2?) {
                super.setData(data)
                mData = data
                dataBinding.vh = this
                dataBinding.vo = data

                // Flushes the pending vh and vo expressions now instead of on the next frame,
                // before the box children are rebuilt by hand.
                dataBinding.executePendingBindings()

                // Holders are recycled, so labels from the previously bound item are dropped
                // first; without this, tags would pile up across items.
                dataBinding.vBoxLayout.removeAllViews()
                data?.let {
                    val binding = dataBinding
                    val ctx = context
                    it.list?.forEach {tag ->
                        val labelView = LayoutInflater.from(ctx).inflate(R.layout.item_score_label, binding.vBoxLayout, false).apply {
                            this as TextView
                            // Shows the name with its count, e.g. tagName Comfort and tagNum 12
                            // give Comfort(12).
                            text = "${tag.tagName}(${tag.tagNum})"
                            setTextColor(ctx.resources.getColor(com.zennerel.emotofine.R.color.cFF3C08_CC7C9D0))
                            background = ctx.resources.getDrawable(com.zennerel.emotofine.R.drawable.bg_ffebe5_radius_45_night)
                        }
                        binding.vBoxLayout.addView(labelView)

                        // Reached only when the list has at least one tag; for a null VO, a null
                        // list or an empty list the box visibility is left unchanged.
                        binding.vBoxLayout.visibility = View.VISIBLE
                    }

                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<SearchAllGoodsModelKouBeiLabelFlexBoxVO2>? {
                return mData
            }
        }

        val vh = LabelViewHolder(this)

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }


}
