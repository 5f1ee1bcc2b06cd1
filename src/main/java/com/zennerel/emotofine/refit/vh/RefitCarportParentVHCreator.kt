/*
 * Builds the view holder for a brand's carport block, which shows that brand's goods and
 * riding-position entries as a nested four-column grid. Each holder owns its own Pandora data set
 * and adapter, and setData rebuilds that set from the brand bean: one cell per goods entry,
 * followed by one per riding position. Taps on cells come back through RefitCarportItemInteract.
 * They are routed to the creator's RefitCarportParentItemInteract, split into view-all and
 * ordinary clicks by each cell's isMore flag.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCarportParentBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCarportParentVHCreator : ViewHolderCreator {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCarportParentVO2, AppVhRefitCarportParentBinding> {
        var binding: AppVhRefitCarportParentBinding? = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_carport_parent,
            parent,
            false
        )

        val vh: ParentViewHolder = ParentViewHolder(binding!!)
        binding.setVh(vh)
        // The binding keeps the value present when the holder is created, even if itemInteract is
        // reassigned later.
        binding.itemInteract = itemInteract

        return vh
    }

    /**
     * The inner holder's cell callback reads this at tap time, so reassigning it redirects later
     * taps from existing holders too.
     */
    internal var itemInteract: RefitCarportParentItemInteract? = null

    constructor(
        itemInteract: RefitCarportParentItemInteract?
    ) : super() {
        this.itemInteract = itemInteract
    }

    /**
     * Inner, so its cell callback can reach the creator's itemInteract.
     */
    private inner class ParentViewHolder(private val itemBinding: AppVhRefitCarportParentBinding) :
        DataBindingViewHolder<RefitCarportParentVO2, AppVhRefitCarportParentBinding>(itemBinding),
        IReactiveViewHolder<RefitCarportParentVO2> {
        private var mData: RefitCarportParentVO2? = null
        /**
         * Each holder owns its own set, and setData clears and refills it, so a recycled holder
         * does not keep a previous brand's cells.
         */
        private var dataSet: PandoraRealRvDataSet<DataSet.Data> =
            PandoraRealRvDataSet(Pandora.real())

        init {
            // Cells added in setData are RefitCarportVO2.Impl, the class registered here.
            dataSet.registerDVRelation(
                RefitCarportVO2.Impl::class.java,
                RefitCarportVHCreator(object : RefitCarportItemInteract {
                    override fun onItemClick(vo: RefitCarportVO2) {
                        // A view-all cell goes to onMoreClick and any other cell to onItemClick;
                        // both pass the cell's goods and riding-position entries, and a null
                        // itemInteract drops the tap.
                        if (vo.isMore) {
                            itemInteract?.onMoreClick(vo.goodVOS, vo.ridingPosition)
                        } else {
                            itemInteract?.onItemClick(vo.goodVOS, vo.ridingPosition)
                        }
                    }
                })
            )

            var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> = RvAdapter2(dataSet)
            // The set is bound to this adapter once, and setData only changes the set's contents
            // afterwards.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            itemBinding.itemRv.setAdapter(adapter)
            // Four columns: for example, 6 cells fill one row of 4 and a second row of 2.
            itemBinding.itemRv.layoutManager = GridLayoutManager(context, 4)
        }

        override fun onPropertyChanged(
            sender: Observable?,
            data: RefitCarportParentVO2,
            propertyId: Int
        ) {

        }

        override fun setData(data: RefitCarportParentVO2?) {
            super.setData(data)
            this.mData = data

            // Old cells are removed first, so a recycled holder shows only the new brand's
            // entries.
            dataSet.clearAllData()
            // Adds are grouped in one transaction, goods entries first and riding positions after.
            // For example, 3 goods and 2 positions give 5 cells: the first three with a null
            // ridingPosition and the last two with a null goodVOS. A null item or null lists add
            // nothing and leave the grid empty.
            dataSet.startTransaction()
            data?.brandListBean?.modifyGoodVOS?.forEach {
                dataSet.add(RefitCarportVO2.Impl(it, null))
            }
            data?.brandListBean?.ridingPosition?.forEach {
                dataSet.add(RefitCarportVO2.Impl(null, it))
            }
            dataSet.endTransaction()
            // Called after endTransaction so the grid redraws with the complete new list.
            dataSet.notifyChanged()
            itemBinding.setVh(this)
            itemBinding.vo = data
            itemBinding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportParentVO2>? {
            return mData
        }

    }
}
