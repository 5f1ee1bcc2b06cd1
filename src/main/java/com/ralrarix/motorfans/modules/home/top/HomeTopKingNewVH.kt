/*
 * Shows a list of AdInfoBean entries as a nested five-column grid inside one row. The constructor
 * builds a private PandoraRealRvDataSet, registers the item VO type with its creator and wires the
 * grid adapter once. Each setData replaces the nested set's contents with one
 * HomeTopKingItemVO2.Impl per bean and notifies the adapter before it flushes the bindings.
 * Property-change callbacks are ignored.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingNewBinding
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemItemInteract
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemVHCreator
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class HomeTopKingNewVH(private val viewBinding: AppVhHomeTopKingNewBinding)
    : DataBindingViewHolder<HomeTopKingNewVO2, AppVhHomeTopKingNewBinding>(viewBinding),
        IReactiveViewHolder<HomeTopKingNewVO2> {
    var mData: HomeTopKingNewVO2? = null

    /**
     * Assigned in init, so reading it never hits an uninitialized lateinit. This holder owns it,
     * and the grid adapter below wraps it.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())

        // Maps each HomeTopKingItemVO2.Impl to a holder built by HomeTopKingItemVHCreator. The
        // interaction handed over overrides onItemShow with no action.
        dataSet.registerDVRelation(
                HomeTopKingItemVO2.Impl::class.java,
                HomeTopKingItemVHCreator(object : HomeTopKingItemItemInteract.Impl() {
                    override fun onItemShow(pos: Int, vo: HomeTopKingItemVO2) {
                    }
                }))

        // Five cells per row: seven beans fill one full row of five and a second row of two. The
        // item animator is removed so that replacing the whole list on each bind does not animate.
        val manager = GridLayoutManager(getContext(),5)
        val adapter = RvAdapter2(dataSet)

        viewBinding.rv.run {
            this.layoutManager = manager
            this.itemAnimator = null
            this.adapter = adapter
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: HomeTopKingNewVO2, propertyId: Int) {

    }

    override fun setData(data: HomeTopKingNewVO2?) {
        super.setData(data)
        mData = data
        this.viewBinding.vh = this
        this.viewBinding.vo = data
        // Clearing first stops items from an earlier VO from surviving when the holder is
        // recycled. For example, three beans leave the grid with exactly three cells.
        dataSet.clearAllData()
        dataSet.addAll(data?.adInfoBeanList?.map { HomeTopKingItemVO2.Impl(it) })
        // Tells the nested adapter that its contents were replaced, before the outer bindings are
        // flushed.
        dataSet.notifyChanged()
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out HomeTopKingNewVO2>? {
        return mData
    }
}
