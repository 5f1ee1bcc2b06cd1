/*
 * Builds a row that hosts a horizontal strip of city tabs. Each holder owns its own
 * PandoraRealRvDataSet, which maps DealDetailCityTabItemVO2.Impl items to
 * DealDetailCityTabItemVHCreator rows and feeds the RvAdapter2 set on the inner RecyclerView in
 * init. setData replaces the strip's contents with the bound DealDetailCityTabVO2's cityList. A
 * click on a tab rewrites the selection flag of every tab, refreshes the strip and then reports
 * the chosen tab through the outer itemInteract.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDealDetailCityTabBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DealDetailCityTabVHCreator constructor(
        val itemInteract: DealDetailCityTabItemInteract?) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DealDetailCityTabVO2, AppVhDealDetailCityTabBinding> {
            val binding: AppVhDealDetailCityTabBinding  =DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                    R.layout.app_vh_deal_detail_city_tab,parent,false)
            val vh=object : DataBindingViewHolder<DealDetailCityTabVO2,AppVhDealDetailCityTabBinding>(binding),
                IReactiveViewHolder<DealDetailCityTabVO2> {
                var mData:DealDetailCityTabVO2 ?=null
                // A new data set is created for each holder, and the click handler below reaches
                // it through this@apply.
                var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
                    this.registerDVRelation(DealDetailCityTabItemVO2.Impl::class.java, DealDetailCityTabItemVHCreator(
                        object : DealDetailCityTabItemItemInteract {
                            override fun onItemClick(vo: DealDetailCityTabItemVO2) {
                                // Clicking the tab that is already selected changes nothing and
                                // does not call onItemSelect again.
                                if(vo.isSelect){
                                    return
                                }
                                this@apply.startTransaction()
                                // Marks as selected each Impl whose cityName equals the clicked
                                // one and clears the rest. For example, with tabs A (selected), B
                                // and C, clicking B leaves A false, B true and C false. Tabs that
                                // share a city name all end up selected, and items that are not
                                // Impl keep their flag.
                                this@apply.realDataSet.forEach {
                                    if (it is DealDetailCityTabItemVO2.Impl) {
                                        it.isSelect=vo.cityEntity.cityName==it.cityEntity.cityName
                                    }
                                }
                                this@apply.endTransaction()
                                // Rows are refreshed once after the transaction, so each tab is
                                // drawn with its final flag. The listener is told last, when the
                                // strip already shows the new choice.
                                this@apply.notifyChanged()
                                itemInteract?.onItemSelect(vo)

                            }

                        }))
                }

                init {
                    binding.vRecyclerView.layoutManager =LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                    binding.vRecyclerView.adapter=RvAdapter2(dataSet)
                    binding.vRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(context,RecyclerView.HORIZONTAL,com.zennerel.emotofine.R.drawable.divider_trans_8dp) {
                        return@generalRvDividerPlus false
                    })
                }
                override fun setData(data: DealDetailCityTabVO2?) {
                    super.setData(data)
                    mData=data
                    binding.vh = this
                    binding.vo = data
                    binding.executePendingBindings()
                    // When data is null, the strip keeps its previous tabs.
                    mData?.run {
                        dataSet.startTransaction()
                        // Clears the old tabs and loads cityList inside one transaction, then
                        // notifies once after it ends, so a rebound row shows only the new item's
                        // cities.
                        dataSet.clearAllData()
                        dataSet.setData(cityList)
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out DealDetailCityTabVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: DealDetailCityTabVO2,
                    propertyId: Int
                ) {

                }

            }
            binding.vh=vh
            binding.itemInteract=itemInteract
            return vh

        }

    }
