/*
 * Builds the all-search result block for nearby agents. Each holder owns a nested three-column
 * grid RecyclerView with its own data set. bindViews creates that data set, registers
 * AgentItemVO2.Impl rows with an AgentItemVHCreator and attaches the adapter. setData then refills
 * the data set from the block's homeShopList, keeping at most three shops, and tags each shop with
 * the block's goodId. Row taps and phone taps are forwarded to the creator's
 * AllSearchAgentModelItemInteract, with takePhone mapped to toPhone. bindViews must run before
 * setData, because setData uses the lateinit data set.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchAgentModelBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchAgentModelVHCreator(val itemInteract: AllSearchAgentModelItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchAgentModelVO2, AppVhAllSearchAgentModelBinding> {
        val binding: AppVhAllSearchAgentModelBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_agent_model, parent, false)
        val vh: DataBindingViewHolder<AllSearchAgentModelVO2, AppVhAllSearchAgentModelBinding> = object : DataBindingViewHolder<AllSearchAgentModelVO2, AppVhAllSearchAgentModelBinding>(binding), IReactiveViewHolder<AllSearchAgentModelVO2> {

            // Assigned in bindViews. Reading it earlier, as setData does, throws
            // UninitializedPropertyAccessException.
            private lateinit var mDataSet: PandoraRealRvDataSet<DataSet.Data>
            var mData: AllSearchAgentModelVO2? = null


            override fun bindViews() {
                super.bindViews()
                // A new data set per holder, so different blocks never share rows.
                mDataSet = PandoraRealRvDataSet(Pandora.real())
                // The nested rows get a listener that forwards to this creator's itemInteract;
                // when itemInteract is null, both taps do nothing.
                mDataSet.registerDVRelation(AgentItemVO2.Impl::class.java, AgentItemVHCreator(itemInteract = object :AgentItemItemInteract{
                        override fun onItemClick(vo: AgentItemVO2) {
                            itemInteract?.onItemClick(vo)
                        }

                        override fun takePhone(vo: AgentItemVO2) {
                            itemInteract?.toPhone(vo)
                        }

                }));

                // Three columns match the cap of three shops in setData, so the shown shops fit in
                // a single grid row.
                binding.vhAllSearchAgentRv.layoutManager = GridLayoutManager(context,3)
                val adapter = RvAdapter2(mDataSet)
                binding.vhAllSearchAgentRv.adapter = adapter
                // Links the data set to the adapter, so the clears and adds made in setData reach
                // the RecyclerView.
                Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, adapter)

            }

            override fun setData(t: AllSearchAgentModelVO2?) {
                super.setData(t)
                this.mData = t
                binding.vh = this
                binding.vo = t

                t?.let { AllSearchAgentModelVO2 ->
                    AllSearchAgentModelVO2.homeShopList?.let { homeShopList ->
                        mDataSet.clearAllData()

                        // 最多展示前三个商家
                        if (homeShopList.size>=3){
                            // Example: with 5 shops, subList(0,3) adds shops 0, 1 and 2; with 2
                            // shops, the else branch adds both.
                            homeShopList.subList(0,3).forEach {
                                // mData was just set to this block, so every shop row carries the
                                // block's goodId; -1 is used only when mData is null.
                                mDataSet.add(AgentItemVO2.Impl(
                                    it,
                                    this.mData?.goodId ?: -1))
                            }
                        }else{
                            homeShopList.forEach {
                                mDataSet.add(AgentItemVO2.Impl(
                                    it,
                                    this.mData?.goodId ?: -1))
                            }
                        }


                    }
                }

                // Applies the block's own layout bindings now; the nested rows update through the
                // adapter instead.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchAgentModelVO2>? = mData
            override fun onPropertyChanged(
                sender: Observable?,
                data: AllSearchAgentModelVO2,
                propId: Int
            ) {
            }
        }
        // Set here as well, so the layout can reach the holder and itemInteract before the first
        // setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
