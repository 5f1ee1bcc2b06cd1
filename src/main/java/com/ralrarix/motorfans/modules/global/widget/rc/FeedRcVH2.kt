/*
 * Shows a FeedRcVO2 as a horizontally scrolling row of pages, using its own Pandora data set and
 * adapter inside this holder. setData and onPropertyChanged both rebuild that inner list inside a
 * transaction, append one shared "more" item after the pages and scroll back to the start. Page
 * clicks and page changes go out through binding.itemInteract, and page changes also pass along
 * the model this holder is showing.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRcBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FeedRcVH2(val binding: AppVhFeedRcBinding) : DataBindingViewHolder<FeedRcVO2,
        AppVhFeedRcBinding>(binding),IReactiveViewHolder<FeedRcVO2> {

    /**
     * Inner list of pages plus the trailing more item; each item is matched to its view creator by
     * class through registerDVRelation below.
     */
    private val dataSet=PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * A single instance, appended again at the end of every rebuild.
     */
    private val pageMore=FeedRcPageMoreVO2.Impl()
    var mData:FeedRcVO2?=null

    init {
        binding.vhFeedRcRv.setLayoutManager(LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,false))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.vhFeedRcRv.adapter = adapter
        // With no item animator, replacing the whole list does not play change animations.
        binding.vhFeedRcRv.itemAnimator = null


        dataSet.registerDVRelation(FeedRcPageVO2.Impl::class.java,FeedRcPageVHCreator(object :FeedRcPageItemInteract{
            override fun navigate2CircleDetail(vo: FeedRcItemVO2) {
                binding.itemInteract?.navigate2CircleDetail(vo)
            }

            // Does nothing until setData has stored a model in mData.
            override fun changeDataInModule(vo: FeedRcPageVO2) {
                // 通知外部更新视图，并传递参数
                mData?.let {
                    binding.itemInteract?.changeDataInModule(vo,it)
                }
            }

        }))

        dataSet.registerDVRelation(FeedRcPageMoreVO2.Impl::class.java,FeedRcPageMoreVHCreator(binding.itemInteract))
    }

    override fun onPropertyChanged(sender: Observable?, data: FeedRcVO2?, propertyId: Int) {
        // Only property id 1 triggers a rebuild; unlike setData, this path appends the more item
        // even when contents is empty, so the row can show only that item.
        if (propertyId==1){
            data?.let {
                // Groups the replace and the append into one batch before the adapter is notified.
                dataSet.startTransaction()
                dataSet.setData(it.contents())
                dataSet.add(pageMore)
                dataSet.endTransaction()
                binding.vhFeedRcRv.scrollToPosition(0)
            }
        }
    }

    override fun setData(data: FeedRcVO2?) {
        super.setData(data)
        this.mData=data

        binding.vo=data

        data?.let {
            dataSet.startTransaction()
            dataSet.setData(it.contents())

            // The more item is added only when there is at least one page, so an empty model
            // leaves the row empty.
            if (it.contents().isNotEmpty()){
                dataSet.add(pageMore)
            }

            dataSet.endTransaction()
            binding.vhFeedRcRv.scrollToPosition(0)

        }

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FeedRcVO2>? {
        return mData
    }
}
