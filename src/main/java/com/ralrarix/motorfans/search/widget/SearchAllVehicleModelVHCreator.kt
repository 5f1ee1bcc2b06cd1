/*
 * Builds the view holder for a search result card that shows one of three states: a loading row,
 * up to five vehicle models in a nested vertical list, or an empty placeholder row, with a
 * clickable bottom bar below. createViewHolder inflates the card and defines a local holder class.
 * That class's init connects a Pandora data set to an RvAdapter2 and the inner RecyclerView, and
 * each setData call clears and refills that data set inside one transaction. The creator's
 * itemInteract handles the bottom click and, wrapped in VehicleModelItemWidgetInteract, the nested
 * rows. parentContext is chained under each holder's own bury-point context.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsTypeEmptyVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllVehicleModelVHCreator(
        val itemInteract: SearchAllVehicleModelItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Each call inflates a new binding and builds a new holder. The local class captures
     * parentContext and this creator, so it exists only inside this method.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllVehicleModelVO2, AppVhSearchAllVehicleModelBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchAllVehicleModelBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_vehicle_model, parent, false)
        class DividerViewHolder(binding: AppVhSearchAllVehicleModelBinding)
            : DataBindingViewHolder<SearchAllVehicleModelVO2, AppVhSearchAllVehicleModelBinding>(binding),
                IReactiveViewHolder<SearchAllVehicleModelVO2> {

            var mData: SearchAllVehicleModelVO2? = null
            // Adds no context pairs of its own; after init wraps it with parentContext, that
            // context supplies the data.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            // The nested list's rows belong to this holder and are rebuilt on every setData; the
            // adapter created in init is bound to it.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                buryPointContext.wrapBy(parentContext)
                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                // setData only ever adds these two item classes, so they are the only relations
                // registered.
                dataSet.registerDVRelation(AllSearchGoodsTypeEmptyVO2.Impl::class.java, AllSearchGoodsTypeEmptyVHCreator(object : AllSearchGoodsTypeEmptyItemInteract {}))
                dataSet.registerDVRelation(AllSearchVehicleModelItemWidgetVO2.Impl::class.java, AllSearchVehicleModelItemWidgetVHCreator(VehicleModelItemWidgetInteract(this@SearchAllVehicleModelVHCreator)))

                val manager = LinearLayoutManager(context)
                with(binding.recyclerView) {
                    isNestedScrollingEnabled = true
                    layoutManager = manager
                    this.adapter = adapter
                    // The predicate is true only for the last position, e.g. with 3 rows, i = 2
                    // gives 3 >= 3 while i = 1 gives 2 >= 3, which is false.
                    this.addItemDecoration(Divider.generalRvDividerPlus(this@DividerViewHolder.context, 1, com.zennerel.emotofine.R.drawable.listview_divider) { i: Int -> i + 1 >= dataSet.count })
                }
            }

            override fun setData(data: SearchAllVehicleModelVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                // Clearing before the transaction keeps rows from a previously bound card out of a
                // recycled holder.
                this.dataSet.clearAllData()
                this.dataSet.startTransaction()
                // The loading state adds no rows, so the nested list stays empty until a later
                // bind with isShowLoading false.
                if (mData?.isShowLoading == true) {
                    visible(binding.llLoading)
                } else {
                    gone(binding.llLoading)
                    if (mData?.vehicleModelBean?.goodListNewVOS.isNullOrEmpty().not() && (mData?.vehicleModelBean?.goodListNewVOS?.size ?: 0) > 0) {
                        mData?.vehicleModelBean?.goodListNewVOS?.forEachIndexed { index: Int, motorCandidateVOImpl: MotorCandidateVOImpl ->
                            if (index < 5) {
                                val info = motorCandidateVOImpl.changeToCarInfo()
                                this.dataSet.add(AllSearchVehicleModelItemWidgetVO2.Impl(info))
                            }
                        }

                        binding.tvBottomText.text = "查看全部车型（${mData?.total}）"
                        // The chosen state is written back onto the VO so that the bottom click
                        // can report whether the empty placeholder was shown.
                        mData?.isEmptyView = false
                    } else {
                        this.dataSet.add(AllSearchGoodsTypeEmptyVO2.Impl())
                        binding.tvBottomText.text = "查看更多车型"
                        mData?.isEmptyView = true
                    }
                }
                // Ending the transaction and then notifying sends the rebuilt list to the adapter
                // bound in init.
                this.dataSet.endTransaction()
                this.dataSet.notifyChanged()
                if (mData != null)
                    // The click reads mData.isEmptyView at click time, so it reports the state
                    // from the latest bind.
                    binding.llBottom.setOnClickListener {
                        if (data != null && mData != null)
                            itemInteract?.onBottomClick(data, mData!!.isEmptyView)
                    }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this@DividerViewHolder)
            }

            // Returns the current VO as the reactive source for this holder.
            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllVehicleModelVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: SearchAllVehicleModelVO2, i: Int) {
            }
        }
        // vh and itemInteract are set once at creation, and setData sets vh again together with
        // vo.
        return DividerViewHolder(binding).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
