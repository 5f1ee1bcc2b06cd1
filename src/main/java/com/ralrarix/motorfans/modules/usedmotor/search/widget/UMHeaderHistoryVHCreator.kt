/*
 * Builds the view holder for a search-history header row that shows the user's history as a
 * horizontal strip inside its own RecyclerView. Each holder owns an inner PandoraRealRvDataSet
 * whose adapter is wired up once in init. On every setData the header VO's list of history groups
 * is rebuilt there, one UMHeaderHistoryItemVO2.Impl per group. The item callbacks delete through
 * the UMSearchHistoryManager singleton and send a tracking event, toggle edit mode by position,
 * and forward clicks to the outer itemInteract, which may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUMHeaderHistoryBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.history.BaseUMSearchHistory
import com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMHeaderHistoryVHCreator(val itemInteract: UMHeaderHistoryItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<UMHeaderHistoryVO2, AppVhUMHeaderHistoryBinding> {

        val viewDataBinding = DataBindingUtil.inflate<AppVhUMHeaderHistoryBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_u_m_header_history, parent, false)

        val viewHolder = object : DataBindingViewHolder<UMHeaderHistoryVO2, AppVhUMHeaderHistoryBinding>(viewDataBinding),
                IReactiveViewHolder<UMHeaderHistoryVO2> {
            var mData: UMHeaderHistoryVO2? = null


            // Each header holder has its own data set, which maps UMHeaderHistoryItemVO2.Impl to
            // UMHeaderHistoryItemVHCreator, so different header rows never share items.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
                this.registerDVRelation(UMHeaderHistoryItemVO2.Impl::class.java, UMHeaderHistoryItemVHCreator(object : UMHeaderHistoryItemInteract{
                    override fun onDelClick(historyList: List<BaseUMSearchHistory>) {
                        UMSearchHistoryManager.SingleHolder.instance.delHistory(historyList)
                        MotorLogManager.track("A_ERSC0307004427")
                    }

                    override fun onItemLongClick(index: Int) {
                        // The index is matched against positions in this inner data set, so the
                        // pressed item enters edit mode and every other Impl item leaves it. For
                        // example, pressing index 2 of 4 sets editMode false, false, true, false.
                        // An index outside the range turns edit mode off everywhere.
                        for (i in 0 until (this@apply.dataSet as RealDataSet<*>).dataCount) {
                            val item = (this@apply.dataSet as RealDataSet<*>).getDataByIndex(i)
                            if (item is UMHeaderHistoryItemVO2.Impl) {
                                item.editMode = (index == i)
                            }

                        }
                    }

                    override fun onItemClick(historyList: List<BaseUMSearchHistory>) {
                        itemInteract?.onItemClick(historyList)
                    }
                }))
            }

            // This runs once per holder, so the adapter and its binding to the data set stay the
            // same across rebinds; setData only swaps the contents.
            init {
                viewDataBinding.recyclerHistory.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

                viewDataBinding.recyclerHistory.adapter = adapter
            }

            override fun setData(data: UMHeaderHistoryVO2?) {
                super.setData(data)
                this.mData = data

                // The clear and the adds run inside one transaction, so the list is rebuilt as a
                // batch. The transaction then ends silently and notifyChanged refreshes the strip
                // once.
                dataSet.startTransaction()
                dataSet.clearAllData()
                // A null VO leaves the inner list empty, and the strip shows nothing.
                this.mData?.apply {
                    this.data.forEach {
                        dataSet.add(UMHeaderHistoryItemVO2.Impl(it))
                    }
                }

                dataSet.endTransactionSilently()
                dataSet.notifyChanged()


                viewDataBinding.vh = this
                viewDataBinding.vo = data
                viewDataBinding.executePendingBindings();
            }

            // Returns null until the first setData call.
            override fun getReactiveDataIfExist(): ReactiveData<out UMHeaderHistoryVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: UMHeaderHistoryVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        // The layout variables are set at creation, so click bindings can reach the holder and the
        // outer callbacks before any data is bound.
        viewDataBinding.vh = viewHolder
        viewDataBinding.itemInteract = itemInteract

        return viewHolder
    }
}
