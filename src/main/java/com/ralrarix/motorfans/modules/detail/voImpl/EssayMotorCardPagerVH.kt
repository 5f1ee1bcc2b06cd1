/*
 * Shows a horizontally scrolling row of motor cards inside one item of an outer list. The
 * constructor connects a Pandora data set to a RecyclerView adapter. It registers
 * EssayMotorCardVHCreator in pager mode, with a PagerItemInteract built from the given creator,
 * and attaches PagerSnapScrollListener so cards line up after scrolling. setData wraps each entry
 * of the VO's contentList in EssayMotorCardVO2.Impl, pushes the cards into the inner data set,
 * then binds the holder and the VO to the layout.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardPagerBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class EssayMotorCardPagerVH(private val binding: AppVhEssayMotorCardPagerBinding,
    creator: EssayMotorCardPagerVHCreator)
    : DataBindingViewHolder<EssayMotorCardPagerVO2, AppVhEssayMotorCardPagerBinding>(binding),
    IReactiveViewHolder<EssayMotorCardPagerVO2> {
    /**
     * Owned by this holder and reused on every setData; only EssayMotorCardVO2.Impl items have a
     * registered view holder.
     */
    private val dataSet=PandoraRealRvDataSet<EssayMotorCardVO2.Impl>(Pandora.real())

    init {
        dataSet.registerDVRelation(
            EssayMotorCardVO2.Impl::class.java, EssayMotorCardVHCreator(PagerItemInteract(creator), true))
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCard.layoutManager = linearLayoutManager
        // With no item animator, replacing the card list changes the row without add, remove or
        // change animations.
        binding.recyclerCard.itemAnimator = null
        binding.recyclerCard.adapter = RvAdapter2(dataSet).also {
            // Links the data set to this adapter so that data pushed through dataSet shows up in
            // the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
        }
        // The holder is passed so the listener can read its context when it measures the screen
        // width.
        binding.recyclerCard.addOnScrollListener(PagerSnapScrollListener(linearLayoutManager, this))
    }

    var mData: EssayMotorCardPagerVO2?=null

    override fun onPropertyChanged(sender: Observable?, data: EssayMotorCardPagerVO2, propertyId: Int) {

    }

    override fun setData(data: EssayMotorCardPagerVO2?) {
        super.setData(data)
        this.mData=data
        // If data or contentList is null the let is skipped, so cards from the previous bind stay
        // in the list; each card gets forEssayBottom true by default.
        data?.contentList?.map {
            EssayMotorCardVO2.Impl(it)
        }?.let {
            dataSet.setData(it)
        }
        binding.vh = this
        binding.vo = data
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // previous VO's values.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
    visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EssayMotorCardPagerVO2>? {
        // Null until the first setData call.
        return mData
    }

}
