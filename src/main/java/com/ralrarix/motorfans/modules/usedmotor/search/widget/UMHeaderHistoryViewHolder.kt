/*
 * Binds a header row that shows search history as a nested horizontal list. The constructor builds
 * a Pandora data set and maps history item VOs to a creator whose interact points back to this
 * holder. It then attaches the adapter. setData rebuilds the nested set from the VO's list, then
 * binds the VO to the layout. The interact reads dataSet, which init creates before any item
 * exists.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUMHeaderHistoryBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class UMHeaderHistoryViewHolder(
        private val viewBinding: AppVhUMHeaderHistoryBinding,
        creator: UMHeaderHistoryVHCreator
) :
        DataBindingViewHolder<UMHeaderHistoryVO2, AppVhUMHeaderHistoryBinding>(viewBinding),
        IReactiveViewHolder<UMHeaderHistoryVO2> {

    var mData: UMHeaderHistoryVO2? = null

    /**
     * Holds one UMHeaderHistoryItemVO2.Impl per history entry, in list order, so an item's index
     * equals the position reported on long press.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data>

    init {

        dataSet = PandoraRealRvDataSet(Pandora.real())
        // Registered in init, before setData adds any Impl item, so each added item has a creator
        // to render it.
        dataSet.registerDVRelation(UMHeaderHistoryItemVO2.Impl::class.java, UMHeaderHistoryItemVHCreator(UMHeaderHistoryItemInteractImpl(creator, this)))

        val adapter = RvAdapter2(dataSet);
        // Ties the underlying set to the adapter so its changes reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        viewBinding.recyclerHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerHistory.adapter = adapter
    }

    /**
     * Left empty, so property changes on the VO do not update the row; only setData does.
     */
    override fun onPropertyChanged(sender: Observable?, data: UMHeaderHistoryVO2, propertyId: Int) {

    }

    override fun setData(data: UMHeaderHistoryVO2?) {
        super.setData(data)
        this.mData = data

        // Clearing and adding inside one transaction, ending it silently and then calling
        // notifyChanged once, gives a single refresh instead of one per add. If data or its list
        // is null, the set stays empty.
        dataSet.startTransaction()
        dataSet.clearAllData()
        mData?.data?.forEach {
            dataSet.add(UMHeaderHistoryItemVO2.Impl(it))
        }

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()

        // Exposes this holder to the layout's bindings along with the VO.
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UMHeaderHistoryVO2>? {
        // Returns the last bound VO, or null before the first setData.
        return mData
    }

}
