/*
 * Binds one titled group of modification entries as a header showing the summed price, above a
 * nested RecyclerView with one row per entry. The constructor wires the nested data set, adapter,
 * layout manager and divider once. Each setData call then refreshes the header, rebuilds the child
 * rows from data.modifyUpdate and flushes pending bindings. Child row actions are forwarded to the
 * creator's itemInteract.
 */
package com.zennerel.emotofine.refit.cases

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyListNewBinding
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean.ModifyUpdate.ModifyUpdateBack
import com.ralrarix.motorfans.modules.global.Divider
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import java.math.BigDecimal
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCaseModifyListNewVH(private val viewBinding: AppVhRefitCaseModifyListNewBinding,creator: RefitCaseModifyListNewVHCreator) :
        DataBindingViewHolder<RefitCaseModifyListNewVO2, AppVhRefitCaseModifyListNewBinding>(viewBinding), IReactiveViewHolder<RefitCaseModifyListNewVO2> {

    var mData: RefitCaseModifyListNewVO2? = null

    /**
     * Backing data set for the nested list, built on a real Pandora instance; setData replaces its
     * contents on every rebind.
     */
    private val dataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        // Child Impl rows are drawn by the child creator. A child action is passed to
        // creator.itemInteract only after setData has stored a non-null value, and it is dropped
        // if itemInteract is null.
        dataSet.registerDVRelation(RefitCaseModifyChildNewVO2.Impl::class.java, RefitCaseModifyChildNewVHCreator(object : RefitCaseModifyChildNewItemInteract {
            override fun partsItem(vo: RefitCaseModifyChildNewVO2) {
                mData?.let {
                    creator.itemInteract?.partsItem(vo)
                }

            }
        }))
        val mAdapter = RvAdapter2(dataSet)
        // Links the data set to the adapter, so notifyChanged in setData reaches the nested
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, mAdapter)
        // All nested list setup is skipped when the binding has no caseRv view.
        viewBinding.caseRv?.let { it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(context)
            // the divider is skipped after the last item
            it.addItemDecoration(Divider.generalRvDividerM15(context, 1) { position -> position == dataSet.dataSet.count() - 1 })
        }

    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: RefitCaseModifyListNewVO2,
        propertyId: Int
    ) {

    }

    override fun setData(data: RefitCaseModifyListNewVO2?) {
        super.setData(data)
        mData = data
        this.viewBinding.vh = this
        this.viewBinding.vo = data
        this.viewBinding.title?.text =data?.title
        var total: BigDecimal? = totalPrice(data?.modifyUpdate)
        // totalPrice never returns null, so this step only filters out totals that are not
        // positive. A sum of zero, such as prices 0 and 0, or a negative sum switches to the
        // empty-price view. Prices 12.5 and 7.5 show a formatted 20.0.
        total = total?.takeIf { it > BigDecimal.ZERO }
        if (total!=null){
            viewBinding.priceLayout?.visible()
            viewBinding.emptyPrice?.gone()
            viewBinding.priceStr?.text = "\uFFE5" + PartsDataUtil.formatPrice(total.toString())
        }else{
            viewBinding.priceLayout?.gone()
            viewBinding.emptyPrice?.visible()
        }

        // Rows are replaced for a non-empty list and cleared otherwise; notifyChanged and
        // executePendingBindings run either way so views update at once.
        data?.modifyUpdate
            ?.takeIf { it.isNotEmpty() }
            ?.let { dateList ->
                this.dataSet.setData(dateList.map { RefitCaseModifyChildNewVO2.Impl(it) })
            }
            ?: this.dataSet.setData(emptyList<RefitCaseModifyChildNewVO2.Impl>())
        this.dataSet.notifyChanged()
        this.viewBinding.executePendingBindings()

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until the first setData call.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseModifyListNewVO2>? {
        return mData
    }

    /**
     * Adds up each bean's price as a BigDecimal, starting from zero, so a null or empty list
     * yields zero.
     */
    fun totalPrice(beanList:List<ModifyUpdateBack>?): BigDecimal {
        var totalPrice = BigDecimal.ZERO
        beanList?.forEach { bank->
            totalPrice =totalPrice.add(bank.price.toBigDecimal())
        }
        return totalPrice
    }

}
