/*
 * Builds a recycler row that shows a list of question-and-answer items with a toggle that expands
 * or collapses it. The creator inflates the binding and declares a local view holder class that
 * owns a nested RecyclerView. That list is fed by a wrapper data set with two real sub-sets:
 * section1 takes the first two items, and section2 takes the rest and is attached only while the
 * VO's isOpen is true. setData refills the sections and then calls updateOpenState, which adds or
 * removes section2. A click on vDrawLL flips isOpen, reapplies the state and reports it to
 * itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsDetailQasBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SaleCouponsDetailQasVHCreator(
        val itemInteract: SaleCouponsDetailQasItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponsDetailQasVO2, AppVhSaleCouponsDetailQasBinding> {

        val binding = DataBindingUtil.inflate<AppVhSaleCouponsDetailQasBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_sale_coupons_detail_qas,
                parent, false)

        // A local class, so every holder captures this call's binding together with the creator's
        // parentContext and itemInteract.
        class QasVh: DataBindingViewHolder<SaleCouponsDetailQasVO2, AppVhSaleCouponsDetailQasBinding>(binding),IReactiveViewHolder<SaleCouponsDetailQasVO2> {
            var mData: SaleCouponsDetailQasVO2? = null

            // A per-row tracking context that contributes no key/value pairs of its own; init
            // wraps it with parentContext before it is handed to the layout.
            val buryPointContext: BuryPointContextWrapper = object :BuryPointContextWrapper(){
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            // The wrapper the inner adapter reads from; its children are concatenated sub-sets, in
            // the order they were added.
            val dataSet:PandoraWrapperRvDataSet<SaleCouponsDetailExplainQrItemVO2.Impl> =
                    PandoraWrapperRvDataSet(Pandora.wrapper())
            val section1: RealDataSet<SaleCouponsDetailExplainQrItemVO2.Impl> = Pandora.real()
            val section2: RealDataSet<SaleCouponsDetailExplainQrItemVO2.Impl> = Pandora.real()

            override fun onPropertyChanged(observable: Observable?, data: SaleCouponsDetailQasVO2, i: Int) {
                setData(data)
            }

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
                // 初始化问答
                dataSet.registerDVRelation(SaleCouponsDetailExplainQrItemVO2.Impl::class.java,
                        SaleCouponsDetailExplainQrItemVHCreator(object : SaleCouponsDetailExplainQrItemInteract {}))
                // With no item animator, attaching or detaching section2 redraws the inner list
                // without item animations.
                binding.vCouponsAskRV.itemAnimator = null
                binding.vCouponsAskRV.layoutManager = LinearLayoutManager(context)
                val adapter= RvAdapter2(dataSet)
                // Links the wrapper's data set to the adapter so that notifyChanged calls reach
                // the inner RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list.
                binding.vCouponsAskRV.isNestedScrollingEnabled = false
                binding.vCouponsAskRV.adapter = adapter
                // section1 is added first, so it is child 0 and section2, once attached, is child
                // 1; updateOpenState relies on this by checking getChild(1).
                dataSet.addSub(section1)

                binding.vDrawLL.setOnClickListener {
                    // Copied to a local so it can be smart-cast; a click before any setData does
                    // nothing.
                    val data = mData
                    if (data != null) {
                        data.isOpen = !data.isOpen
                        updateOpenState(data.isOpen)
                        itemInteract?.onStateChangeClickListener(data.isOpen)
                    }
                }
            }

            override fun setData(data: SaleCouponsDetailQasVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Refills inside a transaction and ends it silently, so the adapter is notified
                // only once, by the explicit notifyChanged call.
                dataSet.startTransaction()
                dataSet.clearAllData()
                section2.clearAllData()
                // the first two items are always shown, the rest only when expanded
                data?.list?.forEachIndexed { index, impl ->
                    if (index< 2){
                        section1.add(impl)
                    }else{
                        section2.add(impl)
                    }
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
                // Null data or a VO with isOpen false leads to the collapsed state.
                updateOpenState(data?.isOpen ?: false)
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
               visitor.visit(this)
            }

            // The VO itself is the reactive data, so this returns whatever was last passed to
            // setData.
            override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsDetailQasVO2>? {
                return mData
            }

            fun updateOpenState(open:Boolean){
                dataSet.startTransaction()
                if (open){
                    binding.vOpenCloseTV.text="收起"
                    binding.vOpenCloseIV.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_up_2)
                    // Adds section2 only if it is absent, which keeps it from being attached twice
                    // when the state is applied repeatedly.
                    if (dataSet.getChild(1)==null){
                        dataSet.addSub(section2)
                    }
                }else{
                    binding.vOpenCloseTV.text="展开"
                    binding.vOpenCloseIV.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)
                    // Removes section2 only while it is attached, so collapsing an already
                    // collapsed row leaves the list unchanged.
                    if (dataSet.getChild(1)!=null){
                        dataSet.removeSub(section2)
                    }
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }
        }

        val viewHolder = QasVh()
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

}
