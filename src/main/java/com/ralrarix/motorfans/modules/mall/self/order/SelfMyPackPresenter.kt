/*
 * Turns package data into rows of a Pandora data set shown in the activity's RecyclerView. A click
 * on a row opens logistics details for that package's tracking number under this order.
 * initRegisterRv sets up the row mapping and adapter, and getMyPack then loads the rows.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivitySelfMyPackBinding
import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SelfMyPackPresenter(binding: ActivitySelfMyPackBinding?,orderNum:String,view: SelfMyPackContract.View) :
    BasePresenter<SelfMyPackContract.View>(view), SelfMyPackContract.Presenter {

    /**
     * Created once in init and shared by initRegisterRv, which binds it to the adapter, and
     * getMyPack, which fills it.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data>
    var binding: ActivitySelfMyPackBinding? = null
    var orderNum:String?=null

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        this.binding=binding
        this.orderNum=orderNum
    }

    /**
     * Replaces the contents rather than appending. For example, three packs give three rows at
     * positions 0 to 2, and an empty list leaves the set empty. The adds sit between
     * startTransaction and endTransaction so they form one batch.
     */
    override fun getMyPack(mallMyPackDataList: List<MallMyPackData>) {
        dataSet.clearAllData()
        dataSet.startTransaction()
        mallMyPackDataList.forEach {
            dataSet.add(SelfMyPackVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    fun initRegisterRv() {
        dataSet.registerDVRelation(SelfMyPackVO2.Impl::class.java,
            SelfMyPackVHCreator(object :SelfMyPackItemInteract{
                override fun itemOnclick(vo: SelfMyPackVO2) {
                    // orderNum and trackingNumber each fall back to an empty string when null.
                    SelfMallLogisticsDetailsActivity.newInstance(view.attachedContext,orderNum?:"",vo.mallMyPackData?.trackingNumber?:"")
                }
            }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // When binding is null, the relation stays registered but no RecyclerView receives a
        // layout manager or adapter.
        binding?.run {
            recycler.run {
                layoutManager = LinearLayoutManager(if (binding == null) null else binding?.recycler?.context,
                    LinearLayoutManager.VERTICAL, false)
                this.adapter=adapter
            }
        }
    }
}
