/*
 * Builds data-bound view holders for the ride card item. createViewHolder inflates
 * app_vh_mine_ride_card, wraps the binding in an anonymous holder, and gives the binding both that
 * holder and the creator's item callback. Each holder pushes its MineRideCardVO2 into the binding
 * on setData and exposes the same object as its reactive data. It also gets its own tracking
 * context chained to the creator's.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMineRideCardBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * itemInteract may be null and is passed unchanged to every binding this creator makes.
 */
class MineRideCardVHCreator(
    val itemInteract: MineRideCardItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Stored as a property so each holder can reach it through the qualified
     * this@MineRideCardVHCreator name, since the holder declares a field with the same name.
     */
    val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineRideCardVO2, AppVhMineRideCardBinding> {
        // Inflated with attachToParent false, because the RecyclerView attaches item views itself.
        val c : AppVhMineRideCardBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mine_ride_card,
            parent,
            false
        )
        val o: DataBindingViewHolder<MineRideCardVO2, AppVhMineRideCardBinding> =
            object : DataBindingViewHolder<MineRideCardVO2, AppVhMineRideCardBinding>(c),
                IReactiveViewHolder<MineRideCardVO2> {

                var mData: MineRideCardVO2? = null

                // Keeps the item for getReactiveDataIfExist. executePendingBindings applies the
                // new vo immediately instead of on the next frame.
                override fun setData(data: MineRideCardVO2?) {
                    super.setData(data)
                    this.mData = data
                    c.setVo(data)
                    c.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // Left empty, so property changes on the item cause no holder-side work.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: MineRideCardVO2,
                    i: Int
                ) {
                }

                // Returns the last item set, or null before the first setData.
                override fun getReactiveDataIfExist(): ReactiveData<out MineRideCardVO2>? {
                    return mData;
                }

                // Adds no context pairs of its own (an empty list) and is chained to the creator's
                // context through wrapBy.
                val buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(pageName: String?): MutableList<Pair<String, String>>? {
                        return Collections.emptyList<Pair<String, String>>()
                    }
                }.apply {
                    wrapBy(this@MineRideCardVHCreator.buryPointContext)
                }

            }

        // The holder and callback are set once per created binding; only vo changes from one bind
        // to the next.
        c.setVh(o)
        c.setItemInteract(itemInteract)

        return o;
    }
}
