/*
 * Binds one brand section whose body is a nested grid. The constructor builds the inner dataset
 * once for each holder. It maps RefitCarportVO2.Impl items to RefitCarportVHCreator and wires the
 * dataset through an RvAdapter2 to itemRv. A click on an inner cell is forwarded to the outer
 * creator's itemInteract with the cell's goodVOS and ridingPosition. Each setData refills the grid
 * from the VO's brandListBean.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCarportParentBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCarportParentViewHolder(
        val binding: AppVhRefitCarportParentBinding
        , creator: RefitCarportParentVHCreator
) : DataBindingViewHolder<RefitCarportParentVO2, AppVhRefitCarportParentBinding>(binding)
        , IReactiveViewHolder<RefitCarportParentVO2> {
    var mData: RefitCarportParentVO2? = null
    // 内部列表的数据集
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        dataSet.registerDVRelation(
                RefitCarportVO2.Impl::class.java,
                RefitCarportVHCreator(itemInteract = object : RefitCarportItemInteract {
                    override fun onItemClick(vo: RefitCarportVO2) {
                        // itemInteract is read at click time through a safe call, so when it is
                        // null the click does nothing.
                        creator.itemInteract?.onItemClick(vo.goodVOS,vo.ridingPosition)
                    }
                })
        )
        val adapter = RvAdapter2(dataSet)
        // Ties the dataset to the adapter, so the adapter is notified when the data changes.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,adapter)
        binding.itemRv.adapter = adapter
        // Four columns with the default span of one. For example, 6 cells lay out as a row of 4
        // and a row of 2.
        binding.itemRv.layoutManager = GridLayoutManager(context,4)
    }

    override fun setData(vo: RefitCarportParentVO2?) {
        super.setData(vo)
        this.mData = vo
        // A recycled holder still holds the previous brand's cells, so they are cleared before the
        // refill.
        dataSet.clearAllData()
        with(dataSet){
            startTransaction()
            // Each good becomes a cell with a null riding position, and each riding position a
            // cell with a null good. Goods come first, so 3 goods and 2 positions give 5 cells in
            // that order. A null bean or list adds nothing.
            vo?.brandListBean?.modifyGoodVOS?.forEach {
                add(RefitCarportVO2.Impl(it, null))
            }
            vo?.brandListBean?.ridingPosition?.forEach {
                add(RefitCarportVO2.Impl(null, it))
            }
            endTransaction()
            // Pushes the refilled list to the grid's adapter after the batch ends.
            notifyChanged()
        }
        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, data: RefitCarportParentVO2, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportParentVO2>? {
        return mData
    }


}
