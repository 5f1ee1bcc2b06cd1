/*
 * Shows one search-result ad as a nested vertical list holding a single station row, chosen by the
 * ad's advert style. The constructor sets up the inner RecyclerView and its adapter. It registers
 * three view-holder creators on the data set, one per station value class, each wired to the outer
 * creator's itemInteract. setData binds the outer layout, clears the inner data set and adds at
 * most one wrapped value inside a transaction before notifying. The goods row logs a tracking
 * event before it forwards the click.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllStationsBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc：车站集合
 * <p>
 */
class SearchAllStationsVH(
    private val binding: AppVhSearchAllStationsBinding,
    creator: SearchAllStationsVHCreator,
) : DataBindingViewHolder<SearchAllStationsVO2, AppVhSearchAllStationsBinding>(binding),
    IReactiveViewHolder<SearchAllStationsVO2> {

    /**
     * Last bound value, also returned as the reactive data, so it stays null until setData runs.
     */
    var mData: SearchAllStationsVO2? = null
    /**
     * Backs the inner list. It is cleared and refilled on each non-null setData, so a recycled
     * holder does not keep rows from an earlier item.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        val aptAdapter = RvAdapter2(dataSet)
        binding.recyclerView.adapter = aptAdapter

        // Each registration pairs one Impl class with the creator used for values of that class.
        dataSet.registerDVRelation(
            SearchAllContentStationVO2.Impl::class.java,
            SearchAllContentStationVHCreator(
                SearchAllStationsContentInteract(
                    creator.itemInteract
                )
            )
        )
        dataSet.registerDVRelation(
            SearchAllBrandStationVO2.Impl::class.java,
            SearchAllBrandStationVHCreator(
                SearchAllStationsBrandInteract(
                    creator.itemInteract
                )
            )
        )
        dataSet.registerDVRelation(
            SearchAllGoodsStationVO2.Impl::class.java,
            SearchAllGoodsStationVHCreator(
                object : SearchAllGoodsStationItemInteract {

                    // The goods id comes from the first recommended goods entry, or "0" when that
                    // list is empty. Only car ads add the car id to the event.
                    override fun onItemClick(vo: SearchAllGoodsStationVO2) {
                        if (vo.adInfoBean.recommendGoodsVOsList.isNotEmpty()) {
                            vo.adInfoBean.recommendGoodsVOsList[0].goodsId.toString()
                        } else {
                            "0"
                        }.let { second ->
                            if (vo.adInfoBean.isCarAD) {
                                MotorLogManager.track(
                                    "A_SS0038004033",
                                    Pair("goods_id", second),
                                    Pair("car_id", vo.adInfoBean.carId)
                                )
                            } else {
                                MotorLogManager.track(
                                    "A_SS0038004033",
                                    Pair("goods_id", second),
                                )
                            }
                        }

                        // Forwarding runs after tracking; with a null itemInteract only the event
                        // is logged.
                        creator.itemInteract?.onItemClick(vo.adInfoBean)
                    }

                }
            )
        )
    }

    override fun setData(data: SearchAllStationsVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()

        // Null data skips the clear, so the inner list keeps its previous rows.
        mData?.let {
            dataSet.clearAllData()
            dataSet.startTransaction()

            // An advert style other than 20, 21 or 22 adds nothing, leaving the inner list empty
            // after the clear.
            when (it.adInfoBean.advertStyle) {
                20 -> {
                    dataSet.add(SearchAllContentStationVO2.Impl(it.adInfoBean))
                }
                21 -> {
                    dataSet.add(SearchAllBrandStationVO2.Impl(it.adInfoBean))
                }
                22 -> {
                    dataSet.add(SearchAllGoodsStationVO2.Impl(it.adInfoBean))
                }
            }

            dataSet.endTransaction()
            // Called once per bind, after the transaction has been closed.
            dataSet.notifyChanged()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * mData is itself ReactiveData, so it is returned without a wrapper.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllStationsVO2>? {
        return mData
    }

    /**
     * Empty: property changes do not rebind this holder; only setData updates it.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: SearchAllStationsVO2,
        i: Int,
    ) {
    }
}
