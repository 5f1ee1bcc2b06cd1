/*
 * Shows a score-count row that holds an inner RecyclerView of the score's tags. The constructor
 * wires a private Pandora data set to an RvAdapter2 and registers SaleCouponLabelFlexVHCreator for
 * SaleCouponLabelFlexVO2.Impl items. setData then refills that data set from the VO's motorScore.
 * Clicks on labels in the inner list go to the creator's itemInteract as onTrackLabelInfoClick, so
 * the inner list needs no listener of its own.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponScoreCntBinding
import com.ralrarix.motorfans.entity.base.CarScoreTag

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class SaleCouponScoreCntViewHolder(
        private val dataBinding: AppVhSaleCouponScoreCntBinding,
        creator: SaleCouponScoreCntVHCreator?) :
        DataBindingViewHolder<SaleCouponScoreCntVO2, AppVhSaleCouponScoreCntBinding>(dataBinding),
        IReactiveViewHolder<SaleCouponScoreCntVO2> {
    var mData: SaleCouponScoreCntVO2? = null
    /**
     * Each holder owns its own data set, so rows that are recycled for different items do not
     * share inner lists.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        dataBinding.vScoreRV.itemAnimator = null;//没有动画
        // Label clicks are passed to the outer creator's itemInteract as label tracking. A
        // null creator or interact turns them into no-ops.
        dataSet.registerDVRelation(
                SaleCouponLabelFlexVO2.Impl::class.java,
                SaleCouponLabelFlexVHCreator(object : SaleCouponLabelFlexItemInteract {
                    override fun onLabelInfoClick(label: String) {
                        creator?.itemInteract?.onTrackLabelInfoClick(label)
                    }
                }))
        // The layout manager uses this holder's context and lays the inner rows out vertically by
        // default.
        dataBinding.vScoreRV.layoutManager = LinearLayoutManager(context)
        dataBinding.vScoreRV.itemAnimator = null;
        val mAdapter = RvAdapter2(dataSet)
        // Binding the real data set to the adapter lets changes made to dataSet in setData reach
        // the inner RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, mAdapter)
        dataBinding.vScoreRV.adapter = mAdapter
    }

    override fun setData(vo: SaleCouponScoreCntVO2?) {
        super.setData(vo)
        this.mData = vo
        dataBinding.vo = vo

        // With a null vo only the binding is cleared, and the inner list keeps the labels from the
        // previous item.
        vo?.let {
            // The clear and the add are bracketed by one transaction, so the inner list is
            // replaced as a whole.
            dataSet.startTransaction()
            dataSet.clearAllData()
            // A null motorScore leaves the inner list empty. Otherwise the list holds exactly one
            // item, and that item carries the whole tag list.
            it.motorScore?.let { it1 -> dataSet.add(SaleCouponLabelFlexVO2.Impl(it1)) }
            dataSet.endTransaction()
        }


        dataBinding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponScoreCntVO2>? = mData

    override fun onPropertyChanged(observable: Observable?, data: SaleCouponScoreCntVO2, i: Int) {

    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
