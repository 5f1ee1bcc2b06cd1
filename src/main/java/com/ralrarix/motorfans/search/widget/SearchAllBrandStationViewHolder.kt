/*
 * Binds a dealer-store search result card and hosts a nested three-column grid of its recommended
 * goods. init wires recommendDataSet to the RecyclerView once per holder. Each setData then
 * refills that data set from adInfoBean.recommendGoodsVOsList and sets the picture click listener
 * again. A click on the picture goes to creator.itemInteract.onItemClick with the card VO. A click
 * on a grid cell is turned into onGoodsClick with that cell's recommendGoods.
 */
package com.ralrarix.motorfans.search.widget

import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 搜索结果，经销商门店
 */

class SearchAllBrandStationViewHolder(
        private val viewBinding: AppVhSearchAllBrandStationBinding,
        private val creator: SearchAllBrandStationVHCreator)
    : DataBindingViewHolder<SearchAllBrandStationVO2, AppVhSearchAllBrandStationBinding>
    (viewBinding),
        IReactiveViewHolder<SearchAllBrandStationVO2> {

    var mData: SearchAllBrandStationVO2? = null

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in declaration
     * order, and init registers a relation on this data set.
     */
    private val recommendDataSet: PandoraRealRvDataSet<SearchAllBrandStationItemVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    override fun onPropertyChanged(sender: Observable?, data: SearchAllBrandStationVO2, propertyId: Int) {
    }

    override fun setData(data: SearchAllBrandStationVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()

        // A null list hides llRecommend and empties recommendDataSet, so nothing from an earlier
        // setData is left in them.
        mData?.adInfoBean?.recommendGoodsVOsList?.also { recommends ->
            viewBinding.llRecommend.visible()

            // The holder is recycled, so the previous card's goods are removed before the new ones
            // are added.
            recommendDataSet.clearAllData()

            // The adds are grouped between startTransaction and endTransaction, and notifyChanged
            // runs only after the transaction ends.
            recommendDataSet.startTransaction()
            recommends.forEach {
                recommendDataSet.add(SearchAllBrandStationItemVO2.Impl(it))
            }
            recommendDataSet.endTransaction()

            recommendDataSet.notifyChanged()
        } ?: run {
            viewBinding.llRecommend.visibility = View.GONE
            recommendDataSet.clearAllData()
            recommendDataSet.notifyChanged()
        }

        // The listener reads mData when clicked, so it reports the VO bound at that moment; with
        // no itemInteract the click is only tracked.
        viewBinding.ivPic?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_SS0038003903")
                mData?.also {
                    creator.itemInteract?.onItemClick(it)
                }
            }
        })
    }

    init {
        viewBinding.recommendRv.also {
            // Maps Impl items to the cell creator, whose click callback is translated into
            // onGoodsClick on the outer creator's itemInteract.
            recommendDataSet.registerDVRelation(SearchAllBrandStationItemVO2.Impl::class.java, SearchAllBrandStationItemVHCreator(
                    object : SearchAllBrandStationItemItemInteract {
                        override fun onItemClick(vo: SearchAllBrandStationItemVO2) {
                            creator.itemInteract?.onGoodsClick(vo.recommendGoods)
                        }

                    }
            ))
            // Span count 3 matches the 3 passed to GridSpacingItemDecoration, which spaces cells
            // by 10dp converted to pixels.
            it.layoutManager = GridLayoutManager(context, 3)
            RvAdapter2(recommendDataSet).also { adapter ->
                Pandora.bind2RecyclerViewAdapter(recommendDataSet.realDataSet, adapter)
                it.adapter = adapter
            }
            it.itemAnimator = null
            it.addItemDecoration(Divider.GridSpacingItemDecoration(3, DisplayUtils.convertDpToPx(context, 10f), 0, false))
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllBrandStationVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
