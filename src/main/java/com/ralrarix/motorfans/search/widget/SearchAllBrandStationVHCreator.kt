/*
 * Builds the view holder for a brand-station search result, and nests a three-column grid of
 * recommended goods inside it. Each holder owns its own PandoraRealRvDataSet, which is registered
 * against SearchAllBrandStationItemVHCreator and wired to an RvAdapter2 when the holder is
 * created. Each setData binds the VO and then rebuilds the grid from
 * adInfoBean.recommendGoodsVOsList. It then sets the picture click, which logs a tracking event
 * and forwards the bound VO to itemInteract. Item clicks inside the grid go through a
 * RecommendItemInteract built with this creator.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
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
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllBrandStationVHCreator(
    val itemInteract: SearchAllBrandStationItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllBrandStationVO2, AppVhSearchAllBrandStationBinding> {
        return DataBindingUtil.inflate<AppVhSearchAllBrandStationBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_brand_station,
            parent,
            false
        ).let {
            val vh = object :
                DataBindingViewHolder<SearchAllBrandStationVO2, AppVhSearchAllBrandStationBinding>(
                    it
                ), IReactiveViewHolder<SearchAllBrandStationVO2> {
                var mData: SearchAllBrandStationVO2? = null

                // One data set per holder, so recycling a row refills only its own grid.
                private val dataSet: PandoraRealRvDataSet<SearchAllBrandStationItemVO2.Impl> =
                    PandoraRealRvDataSet(Pandora.real())

                init {
                    val rvView = it.recommendRv

                    // Maps the item VO class to the item creator so the adapter can pick the cell
                    // type. The cast only satisfies the generic signature.
                    @Suppress("UNCHECKED_CAST")
                    dataSet.registerDVRelation(
                        SearchAllBrandStationItemVO2.Impl::class.java as Class<out SearchAllBrandStationItemVO2.Impl?>,
                        SearchAllBrandStationItemVHCreator(
                            RecommendItemInteract(this@SearchAllBrandStationVHCreator)
                        )
                    )

                    // The span count of 3 matches the first argument of the spacing decoration
                    // below.
                    val rvManager = GridLayoutManager(context, 3)

                    rvView.layoutManager = rvManager
                    val adapter = RvAdapter2(dataSet)
                    // Links the data set to the adapter, so notifyChanged on the data set reaches
                    // the RecyclerView.
                    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                    rvView.adapter = adapter
                    // Turns off change animations, since the grid is cleared and refilled on every
                    // bind.
                    rvView.itemAnimator = null
                    // Spacing is 10dp converted to pixels for the device, over 3 columns.
                    rvView.addItemDecoration(
                        Divider.GridSpacingItemDecoration(
                            3,
                            DisplayUtils.convertDpToPx(context, 10f),
                            0,
                            false
                        )
                    )
                }

                override fun setData(vo: SearchAllBrandStationVO2?) {
                    super.setData(vo)
                    mData = vo
                    it.vh = this
                    it.vo = vo
                    it.executePendingBindings()

                    // Only a non-null list shows llRecommend and refills the grid. An empty list
                    // shows the block with no cells. A null list empties the grid and hides the block.
                    if (mData?.adInfoBean?.recommendGoodsVOsList == null) {
                        dataSet.clearAllData()
                        dataSet.notifyChanged()
                        it.llRecommend.visibility = View.GONE
                    }
                    mData?.adInfoBean?.recommendGoodsVOsList?.let { goodsList ->
                        it.llRecommend.visible()
                        // The clear runs before the transaction, so the grid holds only this VO's
                        // goods. The adds are grouped, and notifyChanged publishes them once after
                        // endTransaction. For example, 5 goods give 5 cells in two rows of 3 and
                        // 2.
                        dataSet.clearAllData()
                        dataSet.startTransaction()
                        goodsList.forEach { item ->
                            dataSet.add(SearchAllBrandStationItemVO2.Impl(item))
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }

                    // The listener is replaced on every bind. It reads mData when clicked, so it
                    // always uses the latest bound VO. The tracking event is logged even when
                    // mData is null, but then no callback runs.
                    it?.ivPic?.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            MotorLogManager.track("A_SS0038003903")
                            mData?.let {
                                itemInteract?.onItemClick(it)
                            }
                        }

                    })
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<SearchAllBrandStationVO2>? {
                    return this.mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: SearchAllBrandStationVO2,
                    propertyId: Int
                ) {

                }
            }

            // Sets the holder on the binding before the first setData; setData sets it again on
            // every bind.
            it.vh = vh

            // May be null; the picture click then only logs the tracking event.
            it.itemInteract = itemInteract
            vh
        }
    }
}
