/*
 * Builds the ranking list row for a GameRankItemVO2. createViewHolder inflates
 * app_vh_game_rank_item and gives every holder the creator's itemInteract and a tracking context
 * chained to parentContext. Each setData call stores the item and binds it to the layout. It then
 * sets the rank badge, the title colours and the medal strip by hand before flushing the bindings.
 * Because rows are recycled, each branch sets both the badge text and its background, and both
 * title colours, so nothing from the previous item carries over.
 */
package com.zennerel.emotofine.refit.game

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGameRankItemBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class GameRankItemVHCreator(val itemInteract: GameRankItemItemInteract?,val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GameRankItemVO2, AppVhGameRankItemBinding> {
        val d = DataBindingUtil.inflate<AppVhGameRankItemBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_game_rank_item, parent, false
        )
        val vh = object : DataBindingViewHolder<GameRankItemVO2, AppVhGameRankItemBinding>(d),
            IReactiveViewHolder<GameRankItemVO2> {

            // Tracking context for this row. It adds no key-value pairs of its own and is chained
            // to the creator's parentContext in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList<Pair<String, String>>()
                }
            }

            var mData: GameRankItemVO2? = null

            init {
                buryPointContext.wrapBy(this@GameRankItemVHCreator.parentContext)
            }

            override fun onPropertyChanged(sender: Observable?, data: GameRankItemVO2, propertyId: Int) {
            }
            // Badge drawables for the zero-based ranks 0, 1 and 2.
            val INDEX_IMG = arrayOf(R.drawable.icon_ride_rank_1, R.drawable.icon_ride_rank_2, R.drawable.icon_ride_rank_3)

            override fun setData(data: GameRankItemVO2?) {
                super.setData(data)
                mData = data
                d.vo = data

                // The top three ranks show an image with no text. The smart cast of data to
                // non-null depends on one of these equality checks having passed.
                if (data?.index == 0 || data?.index == 1 || data?.index == 2) {
                    d.tvRankCount.text = ""
                    d.tvRankCount.setBackgroundResource(INDEX_IMG[data.index])
                } else {
                    // Other ranks show the one-based number, so index 5 shows "6". A null item
                    // shows "0", because -1 + 1 is used.
                    d.tvRankCount.text = "${(data?.index ?: -1) + 1}"
                    d.tvRankCount.setBackgroundResource(R.color.transparent)
                }
                //按 titleProvinceOrCity 设置标题颜色
                if (data?.titleProvinceOrCity=="1"){
                    d?.title?.textColor(R.color.cff5500)
                    d?.subTitle?.textColor(R.color.c111111)
                } else if (data?.titleProvinceOrCity=="2"){
                    // For "2" the title and the subtitle both use c111111.
                    d?.title?.textColor(R.color.c111111)
                    d?.subTitle?.textColor(R.color.c111111)
                }
                else{
                    // Any other value gets a dark title and a grey subtitle.
                    d?.title?.textColor(R.color.c111111)
                    d?.subTitle?.textColor(R.color.c999999)
                }
                // The medal URLs are copied into a new mutable list; a null item passes null.
                d.horizontalImageList.setImageUrls(mData?.medalList?.toMutableList())

                d.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out GameRankItemVO2>? = mData

        }
        d.vh = vh
        d.itemInteract = itemInteract

        return vh
    }
}
