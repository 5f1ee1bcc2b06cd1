/*
 * Shows one collection row whose body is a nested horizontal RecyclerView of car cards. The
 * constructor wires the nested list once: a data set mapped to CarportCompeteItemVHCreator, a
 * click handler, an adapter and an idle-scroll listener. Each setData call then rebuilds the
 * nested data set from vo.list, so a recycled holder shows the new row's cars rather than the old
 * ones. Clicks and settled scroll positions go out through the creator's optional interact
 * callback. The last data passed to setData is what the scroll report and getReactiveDataIfExist
 * return.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.util.Pair
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportCompeteCollectionBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class CarportCompeteCollectionViewHolder(
    private val binding: AppVhCarportCompeteCollectionBinding,
    creator: CarportCompeteCollectionVHCreator
) : DataBindingViewHolder<CarportCompeteCollectionVO2, AppVhCarportCompeteCollectionBinding>(binding),
    IReactiveViewHolder<CarportCompeteCollectionVO2> {

    /**
     * Backing store for the nested list; it is created once per holder and refilled on every
     * rebind.
     */
    val dataSet : PandoraRealRvDataSet<CarportCompeteItemVO2.Impl> = PandoraRealRvDataSet<CarportCompeteItemVO2.Impl>(
            Pandora.real())

    var mData: CarportCompeteCollectionVO2? = null

    init {
        with(binding.recommendRv) {

            // Only CarportCompeteItemVO2.Impl is registered, which matches the only type setData
            // adds.
            dataSet.registerDVRelation(CarportCompeteItemVO2.Impl::class.java, CarportCompeteItemVHCreator(
                    object : CarportCompeteItemItemInteract {
                        override fun onItemClick(vo: CarportCompeteItemVO2) {
                            // A click reports the good id as a string and sends an ad click event
                            // only for ad entries. It then always opens the detail page for the
                            // car's id.
                            creator.interact?.buryPointItem(vo.info.goodId.toString())
                            if (vo.info.isAdInfo) {
                                AdTrack.trackAdInfoClick(null, Pair.create("id", vo.info.getAdId()))
                            }

                            MotorDetailActivity2.Starter.start(this@CarportCompeteCollectionViewHolder.context, vo.info.id)
                        }
                    }
            ))
            layoutManager = LinearLayoutManager(this@CarportCompeteCollectionViewHolder.context, RecyclerView.HORIZONTAL, false)

            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            this.adapter = adapter
            // Item animations are turned off, so rebuilding the whole list on each setData does
            // not animate.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Positions are reported only once scrolling settles, not on every frame. For
                    // example, if cards 2 to 5 are on screen when a fling stops, the callback
                    // receives 2, 5 and the current row. Either position can be
                    // RecyclerView.NO_POSITION (-1) when no item is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // This is the list's own layout manager, the LinearLayoutManager set
                        // above, so the type check passes.
                        val layoutManager = layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                            creator.interact?.notifyRVScroll(
                                firstVisibleItemPosition,
                                lastVisibleItemPosition,
                                mData
                            )
                        }
                    }
                }
            })
        }

    }

    override fun setData(vo: CarportCompeteCollectionVO2?) {
        super.setData(vo)
        // Kept so the scroll listener and getReactiveDataIfExist can return the row currently
        // shown.
        mData = vo
        binding.vh = this
        binding.vo = vo
        // Bindings are flushed immediately so the views reflect the new vo before the nested list
        // is rebuilt.
        binding.executePendingBindings()

        // A null vo leaves the nested list holding whatever cars were set before.
        if (vo != null) {
            // The clear and the adds are grouped in one transaction, and notifyChanged is called
            // after it ends. Each car becomes a fresh item VO that wraps it, so an empty list
            // yields an empty nested list.
            dataSet.startTransaction()

            dataSet.clearAllData()
            for (impl in vo.list) {
                dataSet.add(com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteItemVO2.Impl(impl))
            }

            dataSet.endTransaction()

            dataSet.notifyChanged()
        }
    }

    /**
     * Double dispatch: the visitor receives this concrete holder.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarportCompeteCollectionVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: CarportCompeteCollectionVO2,
        propertyId: Int
    ) {

    }

}
