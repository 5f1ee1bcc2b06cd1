/*
 * Fills a horizontal RecyclerView with two fixed publish templates and passes template taps to the
 * view's selectData. It then preselects the first template without marking that choice as made by
 * the user. The view-holder relation is registered before the adapter is bound, so both template
 * rows have a creator.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RideRoutePublishDemoPresenter(view: RideRoutePublishDemoContract.View) : BasePresenter<RideRoutePublishDemoContract.View>(view){

    val contentDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    fun bindRecyclerView(recyclerView: RecyclerView) {
        // A tapped template is reported with the default detectedByUser of true.
        contentDataSet.registerDVRelation(
            RideRoutePublishDemoVO2.Impl::class.java,
            RideRoutePublishDemoVHCreator(object : RideRoutePublishDemoItemInteract {
                override fun onClickListener(data: RideRoutePublishDemoVO2) {
                    view.selectData(data.data)
                }
            })
        )

        val adapter = RvAdapter2(contentDataSet)

        Pandora.bind2RecyclerViewAdapter(
            contentDataSet.dataSet,
            adapter
        )

        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter

        // Clears the data set before adding, so binding again does not duplicate the templates.
        contentDataSet.clearAllData()

        contentDataSet.add(RideRoutePublishDemoVO2.Impl(RideRoutePublishDemoData().apply {
            title = "日常遛车"
            content = listOf("🏍️线路简介","⛰️沿途亮点","⚠️注意事项")
        }))

        contentDataSet.add(RideRoutePublishDemoVO2.Impl(RideRoutePublishDemoData().apply {
            title = "长途摩旅"
            content = listOf("🏍️线路简介","⛰️沿途亮点","🗓行程安排","🧾预算清单","⚠️注意事项")
        }))

        // One refresh after both adds updates the list in a single pass.
        contentDataSet.notifyChanged()

        // Preselects the first template and passes false, so the view can tell this apart from a
        // user tap.
        val data = contentDataSet.dataSet.firstOrNull()
        if (data is RideRoutePublishDemoVO2.Impl){
            view.selectData(data.data,false)
        }

    }
}
