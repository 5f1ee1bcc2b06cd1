/*
 * Builds the view holder for a horizontally scrolling row of motor cards. Each holder owns a data
 * set of EssayMotorCardVO2.Impl items, which EssayMotorCardVHCreator draws in a nested
 * RecyclerView. A card tap first runs the default navigation and then forwards to the optional
 * outer itemInteract. setData rewraps the row's contentList into that data set, and a scroll
 * listener snaps a card toward the start edge when scrolling settles.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardPagerBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is set on every holder's binding, and the card callbacks skip
 * forwarding when it is absent.
 */
class EssayMotorCardPagerVHCreator(
        internal val itemInteract: EssayMotorCardPagerItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayMotorCardPagerVO2, AppVhEssayMotorCardPagerBinding> {
        val binding = DataBindingUtil.inflate<AppVhEssayMotorCardPagerBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_essay_motor_card_pager, parent, false)
        val vh = object : DataBindingViewHolder<EssayMotorCardPagerVO2, AppVhEssayMotorCardPagerBinding>(binding),
                IReactiveViewHolder<EssayMotorCardPagerVO2> {
            var mData: EssayMotorCardPagerVO2? = null
            private val dataSet = PandoraRealRvDataSet<EssayMotorCardVO2.Impl>(Pandora.real())

            init {
                dataSet.registerDVRelation(
                        EssayMotorCardVO2.Impl::class.java,
                        EssayMotorCardVHCreator(object : EssayMotorCardItemInteract.Impl() {
                            override fun onImageClick(vo: EssayMotorCardVO2, context: Context) {
                                super.onImageClick(vo, context)
                                itemInteract?.onImageClick(vo, context)
                            }

                            override fun onItemClick(position: Int, vo: EssayMotorCardVO2, context: Context, forward: Boolean) {
                                super.onItemClick(position, vo, context, forward)
                                // The forward flag is dropped when the click is passed on, because
                                // the outer onItemClick is called here with only position, vo and
                                // context.
                                itemInteract?.onItemClick(position, vo, context)
                            }

                            override fun onPriceClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
                                super.onPriceClick(position, vo, context)
                                itemInteract?.onPriceClick(position, vo, context)
                            }

                            override fun onScoreClick(vo: EssayMotorCardVO2, context: Context) {
                                super.onScoreClick(vo, context)
                                itemInteract?.onScoreClick(vo, context)
                            }

                            override fun onZoneClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
                                super.onZoneClick(position, vo, context)
                                itemInteract?.onZoneClick(position, vo, context)
                            }
                        }, true))
                val lm = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerCard.layoutManager = lm
                // With no item animator, replacing the card list runs no change animations.
                binding.recyclerCard.itemAnimator = null
                binding.recyclerCard.adapter = RvAdapter2(dataSet).apply {
                    Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, this)
                }
                // Snaps a card to the start edge once scrolling stops
                binding.recyclerCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    // Set while a snap scroll started here is running
                    var scroll: Boolean = false

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // This is the idle state that follows a snap started below. Clearing
                            // the flag and returning keeps the snap from starting another snap.
                            if (scroll) {
                                scroll = false
                                return
                            }
                            val firstPos = lm.findFirstVisibleItemPosition()
                            val lastPos = lm.findLastVisibleItemPosition()
                            // A single visible card needs no snapping.
                            if (firstPos == lastPos) {
                                return
                            }
                            // firstView is the card just before the last visible one, not the card
                            // at firstPos. A view that is not found gives a left of 0.
                            val firstView = lm.findViewByPosition(lastPos - 1)
                            val lastView = lm.findViewByPosition(lastPos)
                            val firstLeft = firstView?.left
                                    ?: 0
                            val lastLeft = lastView?.left
                                    ?: 0

                            L.d("test", "FirstPos = $firstPos, LastPos = $lastPos, lastLeft = $lastLeft, firstLeft = $firstLeft")

                            // A snap starts only when the last visible card begins to the right of
                            // the list's left edge. Example: on a 1080 px screen, a lastLeft of
                            // 400 is at most 540, so the list scrolls by 400 minus getDp(15). With
                            // a lastLeft of 700 and a firstLeft of -300, it scrolls by -300 minus
                            // getDp(15) instead, which pulls the previous card back to that inset.
                            if (lastLeft > 0) {
                                if (lastLeft <= ScreenUtil.getScreenWidth(context) / 2) {
                                    scroll = true
                                    recyclerView.smoothScrollBy(lastLeft - getDp(15), 0)
                                } else {
                                    // A firstLeft of 0 means the previous card sits at the edge or
                                    // was not found. In that case no scroll starts and the flag
                                    // stays clear.
                                    if (firstLeft != 0) {
                                        scroll = true
                                        recyclerView.smoothScrollBy(firstLeft - getDp(15), 0)
                                    }
                                }
                            }

                        }
                    }
                })
            }

            override fun setData(data: EssayMotorCardPagerVO2?) {
                super.setData(data)
                this.mData = data
                // Null data leaves the nested list as it was. Otherwise every ContentBean is
                // wrapped in a new EssayMotorCardVO2.Impl, and the whole list is replaced.
                data?.run {
                    this@run.contentList.mapTo(arrayListOf()) {
                        EssayMotorCardVO2.Impl(it)
                    }.let {
                        dataSet.setData(it)
                    }
                }
                binding.vh = this
                binding.vo = data
                // Runs the pending bindings now rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EssayMotorCardPagerVO2>? {
                // mData holds the last value passed to setData, so it stays null until the first
                // bind.
                return this.mData
            }

            override fun onPropertyChanged(sender: Observable?, data: EssayMotorCardPagerVO2, fieldId: Int) {
            }

        }
        // vh and itemInteract are set on the binding at creation, so the layout has them before
        // setData first runs.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
