/*
 * Shows one SchoolExplainVO2 row that contains its own two-column RecyclerView. initialize, run
 * once from init, maps SchoolExplainItemVO2.Impl to SchoolExplainItemVHCreator and links mDataSet
 * to an RvAdapter2. setData then rebuilds mDataSet from itemInfo.examShowList, wrapping each entry
 * in SchoolExplainItemVO2.Impl. A click on a cell goes to the creator's itemInteract together with
 * the row's current mData.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSchoolExplainBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class SchoolExplainViewHolder(
        private val itemBinding: AppVhSchoolExplainBinding,
        private val creator: SchoolExplainVHCreator
) : DataBindingViewHolder<SchoolExplainVO2, AppVhSchoolExplainBinding>(itemBinding),
        IReactiveViewHolder<SchoolExplainVO2> {

    var mData: SchoolExplainVO2? = null
    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and initialize() uses this set.
     */
    var mDataSet: PandoraRealRvDataSet<SchoolExplainItemVO2.Impl> =
            PandoraRealRvDataSet(Pandora.real())

    override fun onPropertyChanged(sender: Observable?, data: SchoolExplainVO2, propertyId: Int) {
    }

    override fun setData(data: SchoolExplainVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
        // Clearing before adding starts each bind from an empty list, so a recycled row does not
        // keep the cells of its previous item. A null item or a null examShowList leaves the grid
        // empty.
        mDataSet.startTransaction()
        mDataSet.clearAllData()
        mData?.run {
            itemInfo?.run {
                examShowList?.forEach {
                    mDataSet.add(SchoolExplainItemVO2.Impl(it))
                }
            }
        }
        // notifyChanged comes after endTransaction, once every cell for this row has been added.
        mDataSet.endTransaction()
        mDataSet.notifyChanged()
    }

    fun initialize() {
        // The row item is read at click time, so after a rebind clicks carry the new row. Before
        // any bind mData is null and the click is dropped.
        mDataSet.registerDVRelation(SchoolExplainItemVO2.Impl::class.java, SchoolExplainItemVHCreator(object : SchoolExplainItemItemInteract {
            override fun onItemClick(vo: SchoolExplainItemVO2) {
                mData?.run {
                    creator.itemInteract?.onItemClick(mData!!, vo)
                }
            }
        }))
        itemBinding.vRecyclerView.run {
            // Span count 2 gives two columns; the decoration below is built with the same count.
            layoutManager = GridLayoutManager(context, 2)
            adapter = RvAdapter2(mDataSet)
                    .apply {
                        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, this)
                    }
            // Keep the first argument equal to the GridLayoutManager span count; both 15.0f gaps
            // pass through Utility.dip2px.
            addItemDecoration(Divider.generalGridSpace(2, Utility.dip2px(15.0f), Utility.dip2px(15.0f), false))
        }
    }

    init {
        initialize()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the last bound row item, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SchoolExplainVO2>? {
        return mData
    }
}
