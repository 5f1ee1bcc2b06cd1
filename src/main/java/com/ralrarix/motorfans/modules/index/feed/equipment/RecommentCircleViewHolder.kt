/*
 * View holder for the horizontal recommended-circle row. On each setData it builds a nested data
 * set and adapter from the row's zone list and wires them into the inner RecyclerView. Every item
 * is registered with a click handler that opens that zone's details. The holder's tracking context
 * is nested under the creator's context.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

@Suppress("MemberVisibilityCanBePrivate")
class RecommentCircleViewHolder( creator: RecommentCircleVHCreator,private val itemBinding: AppVhRecommentCircleBinding )
     : DataBindingViewHolder<RecommentCircleVO2, AppVhRecommentCircleBinding>(itemBinding), IReactiveViewHolder<RecommentCircleVO2> {

    var mData: RecommentCircleVO2? = null
    val buryPointContext:  RecommentCircleBuryPointContext = RecommentCircleBuryPointContext()
     init {
         // Nests this row's tracking data under the creator's context, and the layout receives the
         // nested context.
         buryPointContext.wrapBy(creator.parentContext)
         itemBinding.bp = buryPointContext
     }


    override fun setData(data: RecommentCircleVO2?) {
        super.setData(data)
        mData = data

        // A new data set and adapter are built on every bind, so nothing from a recycled row
        // carries over.
        val dataSet=PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        dataSet.registerDVRelation(RecommentCircleItemVO2.Impl::class.java,
            RecommentCircleItemVHCreator(RecommentCircleSetDataInteract(this)))

        dataSet.startTransaction()

        // A null data value or null zoneInfoList gives an empty inner list.
        mData?.zoneInfoList?.forEach {
            // The label is getWanCount's result on memberCnt, followed by a space and a fixed
            // suffix.
            val countCircleWan=Transformation.getWanCount(it.memberCnt)+" 圈友"
            // The string template turns hoopId into text, and a null becomes the text null. A null
            // logo or name becomes an empty string.
            dataSet.add(RecommentCircleItemVO2.Impl("${it.hoopId}",it.logo?:"",it.name?:"",countCircleWan))
        }

        // All items land in one transaction instead of one update per item.
        dataSet.endTransaction()

        val adapter= RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),adapter)

        itemBinding.recycler.layoutManager=
            LinearLayoutManager(itemBinding.recycler.context, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.recycler.adapter=adapter
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }

    /**
     * Property changes are ignored; only a fresh setData redraws the row.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: RecommentCircleVO2,
        propertyId: Int
    ) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RecommentCircleVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
