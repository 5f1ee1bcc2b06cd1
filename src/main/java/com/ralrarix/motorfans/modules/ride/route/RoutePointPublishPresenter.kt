/*
 * Keeps an ordered, editable list of route points: each bean is wrapped in an item VO inside one
 * data set that drives the RecyclerView adapter. Row callbacks move a row, delete it or choose an
 * address for it, and then ask the view to save. getRoutePointData reads the beans back in display
 * order. bindRecyclerView registers the row creator and the adapter link, so it must run before
 * any rows can show.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RoutePointPublishPresenter(view: RoutePointPublishContract.View) : BasePresenter<RoutePointPublishContract.View>(view) {

    private val contentDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())

    fun addDataSet() {
        contentDataSet.add(RoutePointPublishItemVO2.Impl(PublishRideRouteBean.PublishRoutePointBean()))
        contentDataSet.notifyChanged()
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        contentDataSet.registerDVRelation(RoutePointPublishItemVO2.Impl::class.java, RoutePointPublishItemVHCreator(object : RoutePointPublishItemItemInteract {
            override fun downItemMove(vo: RoutePointPublishItemVO2, pos: Int) {
                // On the last row pos + 1 is out of range, so swapData does nothing, but the view
                // still saves.
                swapData(pos, pos + 1)
                view.saveData()
            }

            override fun moveItem(vo: RoutePointPublishItemVO2) {
                val dataSet = contentDataSet.dataSet
                // Deletion is refused at two or fewer points; with three points, one can still be
                // removed after confirmation.
                if (dataSet.count() <= 2) {
                    CenterToast.showToast("沿途亮点不少于2个")
                    return
                }
                val commonDialog = CommonDialog(
                        view.attachedContext,
                        "是否确认删除？",
                        "取消",
                        "删除"
                ) { _ ->
                    contentDataSet.remove(vo)
                    // Removal shifts later rows up, so each pos is rewritten from its new index
                    // before saving.
                    contentDataSet.dataSet.forEachIndexed { index, data ->
                        (data as? RoutePointPublishItemVO2.Impl)?.pos = index
                    }

                    this@RoutePointPublishPresenter.view.saveData()
                }
                commonDialog.showDialog()
            }

            override fun upItemMove(vo: RoutePointPublishItemVO2, pos: Int) {
                swapData(pos, pos - 1)
                view.saveData()
            }

            override fun addressSelect(vo: RoutePointPublishItemVO2, pos: Int) {
                view.addressSelect(vo.address, pos)
            }

            override fun getDataCnt(): Int {
                return contentDataSet.count
            }

            /**  保存数据  **/
            override fun saveClick() {
                view.saveData()
            }
        }))

        val adapter = RvAdapter2(contentDataSet)
        // Links data-set changes to the adapter so row adds, removals and moves reach the list.
        Pandora.bind2RecyclerViewAdapter(contentDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }


    /** 获取数据 **/
    fun getRoutePointData(): List<PublishRideRouteBean.PublishRoutePointBean> {
        // Any item that is not an Impl makes the !! throw a NullPointerException.
        return contentDataSet.dataSet.map { (it as? RoutePointPublishItemVO2.Impl)?.bean!! }

    }

    /**  设置数据  **/
    fun setDataSet(routePointDesc: List<PublishRideRouteBean.PublishRoutePointBean>) {

        contentDataSet.clearAllData()
        routePointDesc.forEach {
            contentDataSet.add(RoutePointPublishItemVO2.Impl(it))
        }
        contentDataSet.notifyChanged()
    }

    /**  选择的地点  **/
    fun setRoutePointPlace(addressItemVO: NAVAddressItemVO, position: Int) {
        // Positions at or past the count are ignored.
        if (contentDataSet.count > position) {
            (contentDataSet.getDataByIndex(position) as? RoutePointPublishItemVO2.Impl)?.address = addressItemVO
        }
    }

    fun swapData(from: Int, to: Int) {
        if (from == to) {
            return
        }

        if (from >= contentDataSet.dataSet.count() || to >= contentDataSet.dataSet.count() || from < 0 || to < 0) {
            return
        }

        // The item is removed and reinserted inside a transaction that is closed silently, then
        // the change is reported as one move. For [A, B, C] and swapData(0, 1): removing A gives
        // [B, C], inserting at 1 gives [B, A, C], notifyItemMoved(0, 1) is sent and pos becomes 0,
        // 1, 2.
        contentDataSet.startTransaction()
        val fromData = contentDataSet.getDataByIndex(from)
        contentDataSet.removeAtPos(from)
        contentDataSet.add(to, fromData)
        contentDataSet.endTransactionSilently()
        contentDataSet.notifyItemMoved(from, to)
        contentDataSet.dataSet.forEachIndexed { index, data ->
            (data as? RoutePointPublishItemVO2.Impl)?.pos = index
        }
    }
}
