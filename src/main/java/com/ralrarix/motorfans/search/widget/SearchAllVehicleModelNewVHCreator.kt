/*
 * Builds a search-results card that lists vehicle models in a nested vertical list, with a loading
 * bar and a bottom bar that opens the full list. createViewHolder inflates the card binding, then
 * defines a local view holder that owns a Pandora data set wired to an RvAdapter2 and the inner
 * RecyclerView. Each setData call clears and refills that data set from the VO: nothing while
 * isShowLoading is set, otherwise one row per goods model that has a DTO, or a single empty
 * placeholder row. The holder writes isEmptyView back onto the VO, and a click on the bottom bar
 * passes that flag and the VO to itemInteract.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelNewBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * parentBuryPointContext becomes the parent of each holder's tracking context. When itemInteract
 * is null, bottom-bar clicks have no effect.
 */
class SearchAllVehicleModelNewVHCreator(
        val itemInteract: SearchAllVehicleModelNewItemInteract?,
        val parentBuryPointContext: BuryPointContextWrapper,
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllVehicleModelNewVO2, AppVhSearchAllVehicleModelNewBinding> {

        // attachToRoot is false because the RecyclerView attaches item views itself.
        val mBinding: AppVhSearchAllVehicleModelNewBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_vehicle_model_new, parent, false)

        // The holder is a local class, so it captures this call's mBinding and the creator's
        // fields. Each created holder therefore has its own binding.
        class SearchAllVehicleModelNewViewHolder(viewDataBinding:AppVhSearchAllVehicleModelNewBinding)
            : DataBindingViewHolder<SearchAllVehicleModelNewVO2, AppVhSearchAllVehicleModelNewBinding>(viewDataBinding), IReactiveViewHolder<SearchAllVehicleModelNewVO2>{


            var mData : SearchAllVehicleModelNewVO2? = null

            // This context adds no tracking entries of its own, so everything it reports comes
            // from the parent it is wrapped by.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentBuryPointContext)
            }

            // This must be declared above the init block that uses it, because Kotlin runs
            // property initializers and init blocks in textual order.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                // There are two row types: the empty placeholder, which gets an interact that
                // overrides nothing, and model rows, whose interact wraps the outer creator.
                dataSet.registerDVRelation(AllSearchGoodsTypeEmptyVO2.Impl::class.java, AllSearchGoodsTypeEmptyVHCreator(object : AllSearchGoodsTypeEmptyItemInteract {}))
                dataSet.registerDVRelation(AllSearchVehicleModelNewItemWidgetVO2.Impl::class.java,
                        AllSearchVehicleModelNewItemWidgetVHCreator(VehicleModelItemInteract(this@SearchAllVehicleModelNewVHCreator)))

                val layoutManager = LinearLayoutManager(context)
                viewDataBinding.recyclerView.isNestedScrollingEnabled = true
                viewDataBinding.recyclerView.layoutManager = layoutManager
                viewDataBinding.recyclerView.adapter = adapter
                // The lambda tells the divider, for each position, whether that row is the last
                // one in the list.
                val dividerDecoration = Divider.generalRvDividerPlus(this.context, 1, com.zennerel.emotofine.R.drawable.listview_divider) {
                    this.isLastItemPosition(it)
                }
                viewDataBinding.recyclerView.addItemDecoration(dividerDecoration)
            }

            // With count 3, positions 2 and above return true. With an empty data set, every
            // position returns true.
            private fun isLastItemPosition(itemPosition: Int): Boolean {
                return itemPosition + 1 >= dataSet.count
            }

            // This runs only when both the clicked VO and the holder's current mData are non-null.
            // It sends the clicked VO together with the isEmptyView flag of the VO the holder
            // currently shows.
            fun onBottomClicked(data: SearchAllVehicleModelNewVO2?, vh: SearchAllVehicleModelNewViewHolder, creator: SearchAllVehicleModelNewVHCreator, it: View) {
                data?.let { sz ->
                    vh.mData?.let { current ->
                        creator.itemInteract?.onBottomClick(sz, current.isEmptyView)
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: SearchAllVehicleModelNewVO2?) {

                // The binding variables are set and flushed before the inner list is rebuilt, so
                // the layout reflects the new VO at once.
                super.setData(data)
                this.mData = data

                mBinding.vh = this
                mBinding.vo = data
                mBinding.executePendingBindings()

                // Old rows are cleared on every bind so a recycled holder never shows the previous
                // VO's models. New rows are batched inside the transaction, and notifyChanged then
                // refreshes the adapter.
                dataSet.clearAllData()
                dataSet.startTransaction()
                // While loading, no rows are added, so the inner list stays empty and the bottom
                // text and isEmptyView keep their previous values.
                if (mData?.isShowLoading == true) {
                    mBinding.llLoading.visible()
                } else {
                    mBinding.llLoading.gone()
                    // This branch runs only when goodsModelList is non-null and non-empty. For
                    // example, with three items where one lacks rpcGoodsModelDTO, two rows are
                    // added.
                    if (mData?.motorModelNewEntity?.goodsModelList.isNullOrEmpty().not() && (mData?.motorModelNewEntity?.goodsModelList?.size
                                    ?: 0) > 0) {
                        mData?.motorModelNewEntity?.goodsModelList?.forEach {
                            // modelData is null when rpcGoodsModelDTO is null, and then no row
                            // is added.
                            val modelData = it.rpcGoodsModelDTO?.let { model ->
                                AllSearchVehicleModelNewItemWidgetVO2.Impl(model).also { widget ->
                                    widget.adInfoBean = it.adInfoBean
                                }
                            }
                            if (modelData != null) dataSet.add(modelData)
                        }
                        // total falls back to 0 in the VO when goodsModelCnt is missing or not
                        // numeric, so the count then shows as 0.
                        mBinding.tvBottomText.text = "查看全部车型（${mData?.total}）"
                        // onBottomClicked reads this flag later. If every item lacks a DTO, the
                        // list is empty but the flag still becomes false.
                        mData?.isEmptyView = false
                    } else {
                        dataSet.add(AllSearchGoodsTypeEmptyVO2.Impl())
                        mBinding.tvBottomText.text = "查看更多车型"
                        mData?.isEmptyView = true
                    }
                }

                dataSet.endTransaction()
                dataSet.notifyChanged()

                // When data is null, no new click listener is set.
                if (mData != null) {
                    mBinding.llBottom.setOnClickListener {
                        onBottomClicked(data, this@SearchAllVehicleModelNewViewHolder, this@SearchAllVehicleModelNewVHCreator, it)
                    }
                }
            }

            // This is null until the first setData call.
            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllVehicleModelNewVO2>? {
                return mData
            }

            // Property changes forwarded by the VO are ignored; the holder only updates through
            // setData.
            override fun onPropertyChanged(sender: Observable?, data: SearchAllVehicleModelNewVO2, propertyId: Int) {

            }
        }

        // vh and itemInteract are bound once at creation. setData binds vh again on each call.
        return SearchAllVehicleModelNewViewHolder(mBinding).also {
            mBinding.vh = it
            mBinding.itemInteract = itemInteract
        }
    }
}
