/*
 * Builds the holder for a sideways row of mall goods cards. Each holder owns its own data set and
 * horizontal list, set up once in init with a card creator in pager mode. On bind, setData
 * rebuilds the card list from the row's mallList, and the inner adapter shows it through the
 * binding made in init. Card taps and card attachments go out to the optional itemInteract; when
 * it is null, both are dropped.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEssayMallCardPagerBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Holders of [EssayMallCardPagerVO2]: a sideways list of goods cards (EssayMallCardVHCreator in
 * pager mode). A tap on a card goes to [itemInteract]'s onSingleItemClick; each card reports
 * onSingleItemShow when it is bound, and the caller drops repeats.
 */
class EssayMallCardPagerVHCreator(
    private val itemInteract: EssayMallCardPagerItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayMallCardPagerVO2, AppVhEssayMallCardPagerBinding> {
        val binding = DataBindingUtil.inflate<AppVhEssayMallCardPagerBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_essay_mall_card_pager, parent, false
        )
        return object : DataBindingViewHolder<EssayMallCardPagerVO2, AppVhEssayMallCardPagerBinding>(binding) {
            // One data set per holder, so a recycled holder keeps its own cards and never shares
            // them with another holder.
            private val dataSet = PandoraRealRvDataSet<EssayMallCardVO2.Impl>(Pandora.real())

            init {
                // Card taps arrive through the card's own callback and are passed on as
                // onSingleItemClick with the card's goods item; the position is not passed on.
                dataSet.registerDVRelation(
                    EssayMallCardVO2.Impl::class.java,
                    EssayMallCardVHCreator(object : EssayMallCardItemInteract {
                        override fun onItemClick(position: Int, companion: EssayMallCardVO2) {
                            itemInteract?.onSingleItemClick(companion.mallItemEntity)
                        }
                    }, true)
                )
                binding.recyclerCard.layoutManager =
                    LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                binding.recyclerCard.itemAnimator = null
                binding.recyclerCard.adapter = RvAdapter2(dataSet).apply {
                    // Links the data set to this adapter, so later setData calls on the data set
                    // reach the list.
                    Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, this)
                }
                binding.recyclerCard.addOnChildAttachStateChangeListener(object :
                    RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: android.view.View) {
                        val pos = binding.recyclerCard.getChildAdapterPosition(view)
                        // getChildAdapterPosition gives -1 (NO_POSITION) when the view has no
                        // adapter position, and the range check drops that case as well as any
                        // index past the data.
                        if (pos in 0 until dataSet.count) {
                            itemInteract?.onSingleItemShow(dataSet.getDataByIndex(pos).mallItemEntity)
                        }
                    }

                    override fun onChildViewDetachedFromWindow(view: android.view.View) {}
                })
            }

            override fun setData(data: EssayMallCardPagerVO2?) {
                super.setData(data)
                // A null row keeps the cards already there; otherwise each goods item becomes a
                // card with insteadPager false.
                data?.let { vo -> dataSet.setData(vo.mallList.map { EssayMallCardVO2.Impl(it, false) }) }
                binding.vh = this
                binding.vo = data
                binding.itemInteract = itemInteract
                binding.executePendingBindings()
            }
        }
    }
}
