/*
 * Builds data-bound view holders for the personal ranking row. createViewHolder inflates
 * app_vh_mine_ride_rank_item, wraps the binding in an anonymous holder, and gives the binding that
 * holder plus the creator's item callback. On setData the holder binds the MineRideRankItemVO2 as
 * vo and writes the rank label into tvRankCount itself, choosing between a numbered place and a
 * not-ranked text by the item's index. The holder also exposes the item as its reactive data and
 * carries a tracking context chained to the creator's.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import android.annotation.SuppressLint
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMineRideRankItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * itemInteract may be null and is handed unchanged to every binding.
 */
class MineRideRankItemVHCreator(
    val itemInteract: MineRideRankItemItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Read by each holder through this@MineRideRankItemVHCreator, because the holder's own field
     * of the same name shadows it.
     */
    val buryPointContext = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineRideRankItemVO2, AppVhMineRideRankItemBinding> {

        // Inflated with attachToParent false, because the RecyclerView attaches item views itself.
        val c = DataBindingUtil.inflate<AppVhMineRideRankItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mine_ride_rank_item,
            parent,
            false
        )

        val o: DataBindingViewHolder<MineRideRankItemVO2, AppVhMineRideRankItemBinding> =
            object : DataBindingViewHolder<MineRideRankItemVO2, AppVhMineRideRankItemBinding>(c),
                IReactiveViewHolder<MineRideRankItemVO2> {

                var mData: MineRideRankItemVO2? = null

                // Lint is suppressed because the rank label is built by string concatenation, not
                // from a resource.
                @SuppressLint("SetTextI18n")
                override fun setData(data: MineRideRankItemVO2?) {
                    super.setData(data)
                    this.mData = data;
                    c.setVo(data)
                    // index -1 or 0 means not ranked
                    if (data?.index != -1 && data?.index != 0) {
                        // Any other index shows its number, so index 3 gives 第3名. With null data
                        // both comparisons are against null and hold, so the label falls back to
                        // 第0名 through the elvis default.
                        c.tvRankCount.text = "第" + (data?.index ?: 0) + "名"
                    } else {
                        c.tvRankCount.text = "未上榜"
                    }
                    // Runs after tvRankCount has been set by hand and applies the vo bindings in
                    // the same pass.
                    c.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // Left empty, so property changes on the item cause no holder-side work.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: MineRideRankItemVO2,
                    i: Int
                ) {
                }

                // Returns the last item set, or null before the first setData.
                override fun getReactiveDataIfExist(): ReactiveData<out MineRideRankItemVO2>? {
                    return mData;
                }

                // Adds no context pairs of its own (an empty list) and is chained to the creator's
                // context through wrapBy.
                val buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(pageName: String?): MutableList<Pair<String, String>>? {
                        return Collections.emptyList<Pair<String, String>>()
                    }
                }.apply {
                    wrapBy(this@MineRideRankItemVHCreator.buryPointContext)
                }

            }

        // The holder and callback are bound once per created holder; only vo and the rank label
        // change from one bind to the next.
        c.setVh(o)
        c.setItemInteract(itemInteract)

        return o;

    }
}
