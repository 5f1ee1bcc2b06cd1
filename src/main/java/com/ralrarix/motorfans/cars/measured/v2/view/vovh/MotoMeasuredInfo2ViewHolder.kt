/*
 * Shows a MotoMeasuredInfo2VO as a nested vertical RecyclerView whose rows are built from the VO's
 * fields. setData clears the inner data set, rebuilds it in a fixed order and then binds the VO to
 * the layout. selectTab, reached from the tab row's click callback, edits the rows already present
 * instead of rebuilding them. Both methods read mData, so selectTab has effect only after setData
 * has run.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredKVBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo2Binding

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfo2ViewHolder(binding: LayoutMotoMeasuredInfo2Binding) : DataBindingViewHolder<MotoMeasuredInfo2VO, LayoutMotoMeasuredInfo2Binding>(binding), IReactiveViewHolder<MotoMeasuredInfo2VO> {
    /**
     * Inner row store shared by setData and selectTab; its rows are what rvContent displays.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    var mData: MotoMeasuredInfo2VO? = null

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfo2VO>? {
        return mData
    }

    init {
        // Maps each row class that setData adds to the creator that builds its holder.
        dataSet.registerDVRelation(MotoMeasuredInfoTitleVO.Impl::class.java, MotoMeasuredInfoTitleVHCreator())
        // Tab clicks come back into this holder as selectTab with the clicked position.
        dataSet.registerDVRelation(MotoMeasuredInfoTabVO.Impl::class.java, MotoMeasuredInfoTabVHCreator(object : MotoMeasuredInfoTabItemInteract {
            override fun onItemClick(position: Int) {
                selectTab(position)
            }
        }))
        dataSet.registerDVRelation(MotoMeasuredInfoNumberDataVO.Impl::class.java, MotoMeasuredInfoNumberDataVHCreator())
        dataSet.registerDVRelation(MotoMeasuredInfoPicVO.Impl::class.java, MotoMeasuredInfoPicVHCreator())
        dataSet.registerDVRelation(MotorMeasuredInfoDescFromVO2.Impl::class.java, MotorMeasuredInfoDescFromVHCreator())
        dataSet.registerDVRelation(MotoMeasuredInfoNewsVO.Impl::class.java, MotoMeasuredInfoNewsVHCreator())
        val adapter = RvAdapter2(dataSet)
        // Links the data set to the adapter so that later changes reach rvContent.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = adapter
    }

    fun selectTab(position: Int) {
        val list = ArrayList<MotoMeasuredKVBean>()
        // An out-of-range position or missing data leaves list empty; e.g. with 3 tabs, position 1
        // copies tabList[1].list while position 3 copies nothing.
        if (mData?.tabList?.isNotEmpty() == true && position >= 0 && position < mData!!.tabList.size) {
            list.addAll(mData!!.tabList[position].list)
        }
        val dataCount = dataSet.dataSet.dataCount
        // Only rows already in the set are changed, and none are added or removed. The picture row
        // gets the raw position even when it is out of range.
        for (i in 0 until dataCount) {
            (dataSet.dataSet.getDataByIndex(i) as? MotoMeasuredInfoPicVO.Impl)?.tabIndex = position
            (dataSet.dataSet.getDataByIndex(i) as? MotoMeasuredInfoNumberDataVO.Impl)?.numberDataList = list
        }
    }

    override fun setData(vo: MotoMeasuredInfo2VO?) {
        super.setData(vo)
        mData = vo
        // Rows are added inside one transaction on a cleared set, and the adapter is told once by
        // notifyChanged after it ends.
        dataSet.startTransaction()
        dataSet.clearAllData()
        // Row order: title always; the tab row and, if the first tab has entries, its number row;
        // the picture row; the news row when businessEssayDTO is set; the source row when
        // dataSource is not empty. A null vo leaves the list empty.
        vo?.run {
            dataSet.add(MotoMeasuredInfoTitleVO.Impl(title, dataSource))
            if (tabList.isNotEmpty()) {
                dataSet.add(MotoMeasuredInfoTabVO.Impl(tabList))

                if (tabList[0].list.size > 0) {
                    dataSet.add(MotoMeasuredInfoNumberDataVO.Impl().apply {
                        numberDataList = tabList[0].list
                    })
                }
            }
            if (picUrl.isNotEmpty() || tabList.isNotEmpty()) { //当tab不为空的时候总是显示pic模块
                dataSet.add(MotoMeasuredInfoPicVO.Impl(picUrl, temperatureVO))
            }
            businessEssayDTO?.run {
                dataSet.add(MotoMeasuredInfoNewsVO.Impl(this))
            }
            if (dataSource.isNotEmpty()) {
                dataSet.add(MotorMeasuredInfoDescFromVO2.Impl(dataSource))
            }
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        binding.vo = vo
        binding.vh = this
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, vo: MotoMeasuredInfo2VO?, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
