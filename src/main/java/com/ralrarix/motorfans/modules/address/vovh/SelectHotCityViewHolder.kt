/*
 * Holder for the hot-city block, which hosts a nested four-column RecyclerView. Each setData call
 * re-chains the tracking context, registers the two cell types with the holder's own data set and
 * attaches a new adapter bound to it. It then replaces the contents: the location entry first,
 * then one Impl per hot city. onPropertyChanged simply reruns setData, so a change on the block
 * data rebuilds the whole grid. tagAdapter makes flow-layout tag views whose long names are
 * shortened.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class SelectHotCityViewHolder(private val binding: AppVhSelectHotCityBinding,
                              private val creator: SelectHotCityVHCreator)
    : DataBindingViewHolder<SelectHotCityVO2, AppVhSelectHotCityBinding>(binding),
        IReactiveViewHolder<SelectHotCityVO2> {

    /**
     * Last block data bound; it is returned as this holder's reactive data.
     */
    var mData: SelectHotCityVO2? = null
    val buryPointContext = SelectHotCityBuryPointContext()

    override fun onPropertyChanged(observable: Observable?, data: SelectHotCityVO2, i: Int) {
        this.setData(data)
    }

    override fun setData(data: SelectHotCityVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // Runs on every bind, not once at construction as the cell holder does.
        buryPointContext.wrapBy(creator.parentContext)
        // City cells get an interaction that wraps this block's creator and a default tracking
        // context rather than buryPointContext; location cells get their own interaction over the
        // same creator.
        dataSet.registerDVRelation(SelectHotCityItemVO2.Impl::class.java, SelectHotCityItemVHCreator(SelectHotCitySetDataInteract(this.creator),
                BuryPointContextWrapper.createDefault()))
        dataSet.registerDVRelation(LocationHotVO2.Impl::class.java, LocationHotVHCreator(SelectHotCityLocationInteract(this.creator)))
        // A new adapter is built and set on every bind, replacing the previous one; Pandora links
        // it to the data set's real data so changes reach it.
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        binding.rvHotList.layoutManager = GridLayoutManager(itemView.context, 4)
        binding.rvHotList.adapter = adapter
        // Clearing and refilling sit between startTransaction and endTransaction, and
        // notifyChanged follows, so the grid learns of the new contents after the whole list is in
        // place.
        dataSet.startTransaction()
        dataSet.clearAllData()
        // Added before the hot cities, so the location entry takes the first grid cell.
        dataSet.add(data?.locationCity)
        // A null data or null hotCityList leaves only the location entry.
        data?.hotCityList?.forEach {
            dataSet.add(SelectHotCityItemVO2.Impl(it))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        binding.executePendingBindings()
    }

    val tagAdapter = object : TagAdapter<ChooseAddressVO2Impl>(null) {
        override fun getView(parent: XFlowLayout, position: Int, hotCity: ChooseAddressVO2Impl): View {
            val inflate = LayoutInflater.from(context).inflate(R.layout.choose_province_history_flow_item, parent, false)
            if (inflate is TextView) {
                // Names over four characters keep their first three plus "..."; for example, a
                // nine-character name shows three characters then "...", while a four-character
                // name is shown whole, and a null name counts as length 0.
                inflate.text = if ((hotCity.name?.length ?: 0) > 4) {
                    "${hotCity.name?.subSequence(0, 3)}..."
                } else {
                    hotCity.name
                }
            }
            return inflate
        }

        // Inflates the separate history_flow_more layout that the flow layout asks for through
        // getMoreView.
        override fun getMoreView(parent: XFlowLayout): View {
            return LayoutInflater.from(context).inflate(R.layout.history_flow_more, parent, false)

        }

    }

    /**
     * Kept for the holder's lifetime and emptied by clearAllData on each setData; it is created
     * during construction, before any setData can run.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    override fun getReactiveDataIfExist(): ReactiveData<out SelectHotCityVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
