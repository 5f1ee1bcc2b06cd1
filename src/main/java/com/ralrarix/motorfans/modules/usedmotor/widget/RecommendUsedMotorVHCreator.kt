/*
 * Builds rows for a recommended used-motorcycle list, each with an analytics context chained to
 * the creator's `parentContext`. `setData` gives the item to the layout binding, then sets several
 * views by hand: the card label, the title combined with that card, the recommend badge and a row
 * of inflated tag views. Tags are rebuilt from scratch on each bind, because holders are reused
 * for other items.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendUsedMotorBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.ralrarix.motorfans.modules.usedmotor.utils.showUMNameWithLicenceOnlyPAC
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommendUsedMotorVHCreator(val itemInteract: RecommendUsedMotorItemInteract?,
                                  val parentContext:BuryPointContextWrapper) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<RecommendUsedMotorVO2, AppVhRecommendUsedMotorBinding> {
        val c = DataBindingUtil.inflate<AppVhRecommendUsedMotorBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_recommend_used_motor,
            parent,
            false
        )
        val o: DataBindingViewHolder<RecommendUsedMotorVO2, AppVhRecommendUsedMotorBinding> =
            object : DataBindingViewHolder<RecommendUsedMotorVO2, AppVhRecommendUsedMotorBinding>(c) {
                var mData: RecommendUsedMotorVO2? = null
                // This per-holder context adds no pairs of its own; once it is wrapped by
                // `parentContext` in `init`, any tracking data comes from the outer context.
                val buryPointContext=object :BuryPointContextWrapper(){
                    override fun createContextDataInternal(datasetName: String?): MutableList<Pair<String, String>>? {
                        return Collections.emptyList()
                    }

                }
                init {
                    buryPointContext.wrapBy(parentContext)
                    c.bp=buryPointContext
                }

                override fun setData(data: RecommendUsedMotorVO2?) {
                    super.setData(data)
                    mData = data
                    c.vo = data
                    // Pending bindings are flushed before the manual changes below, so those
                    // values are applied after the binding's updates for this item.
                    c.executePendingBindings()
                    // `card` stays empty unless the item both has a card and its text is
                    // non-empty, so the title call gets an empty card in every other case.
                    var card=""
                    if(null!=data&&data.isHasCard){
                        if (data.card.isNotEmpty()) {
                            c.tvCard.visibility = View.VISIBLE
                            c.tvCard.text = data.card
                            card = data.card
                        } else {
                            c.tvCard.visibility = View.GONE
                        }
                    } else {
                        c.tvCard.visibility = View.GONE
                    }
                    c.tvTitle.showUMNameWithLicenceOnlyPAC(data?.title?:"",card)
                    // The badge is shown only when the item is both recommended and on top; a null
                    // item hides it too.
                    if (null != data && data.isRecommend) {
                        if (data.isTop) {
                            c.itemIvRecommend.visibility = View.VISIBLE
                        } else {
                            c.itemIvRecommend.visibility = View.GONE
                        }
                    } else {
                        c.itemIvRecommend.visibility = View.GONE
                    }
                    // Holders are reused, so tags from the previous item must be removed before
                    // new ones are added.
                    c.vTagRV.removeAllViews()
                    var tagList: MutableList<String> = mutableListOf()
                    // The new-goods tag is always first, ahead of the services split on commas.
                    // For example, new goods plus services "a,b,c" gives ["新上架","a","b","c"],
                    // which is then cut to ["新上架","a","b"].
                    if (data?.isNewGoods ?: false) {
                        tagList.add(0, "新上架")
                    }
                    data?.strProvideService()?.takeIf { it.isNotEmpty() }?.let {
                        tagList.addAll(it.split(","))
                    }
                    if(tagList.size>3){
                        // `subList` returns a view of the original list, which is only read from
                        // here on.
                        tagList=tagList.subList(0,3)
                    }
                    // INVISIBLE, not GONE, keeps the tag row's space in the layout when there are
                    // no tags.
                    c.vTagRV.visibility=if(tagList.size>0){View.VISIBLE} else {View.INVISIBLE}
                    for (tag in tagList) {
                        val tagView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.app_vh_used_motor_item_tag, null)
                        val vTagTV = tagView.findViewById<TextView>(R.id.vTagTV)
                        // Styling is picked by comparing text, so a service whose text equals the
                        // new-goods label also gets the blue style.
                        if(tag=="新上架"){
                            vTagTV.setTextColor(Color.parseColor("#3A81CC"))
                            vTagTV.setSimpleColoredShapeStroke(com.zennerel.emotofine.R.color.used_new_blue,1
                                    ,listOf(2))
                        } else {
                            vTagTV.setTextColor(Color.parseColor("#666D7F"))
                            vTagTV.setSimpleColoredShapeStroke(com.zennerel.emotofine.R.color.th19,1
                                , listOf(2))
                        }
                        vTagTV.text = tag
                        c.vTagRV.addView(tagView)
                    }
                    c.executePendingBindings()
                }


            }
        c.vh = o
        c.itemInteract = itemInteract
        return o


    }

}
