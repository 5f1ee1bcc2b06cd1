/*
 * Fetches manual entries for a goods id, grouped into model styles, and drives two RecyclerViews:
 * a horizontal tab row of styles and a vertical list of manual items for the selected style.
 * fetchGoodManualList sends the cached province and city. On success, bindModelList fills the
 * tabs, checks the first one and fills the item list. Tapping a tab moves the checked flag and
 * swaps the item list. Tapping an item opens PdfViewActivity with its car id and manual url. Both
 * hosts call initTab and initRecycler before starting the fetch.
 */
package com.ralrarix.motorfans.cars.manual

import androidx.annotation.Size
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.cars.manual.widget.MotorManualItemItemInteract
import com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVHCreator
import com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVO2
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity
import com.ralrarix.motorfans.cars.vovh.CarModelTabVH2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.CarModelTabVO2Impl
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorManualPresenter(view: MotorManualContract.View, val goodId: String)
    : BasePresenter<MotorManualContract.View>(view), MotorManualContract.Presenter {

    /**
     * Index in tabDataSet of the checked tab; it is reset to 0 on each bind and updated by tab
     * clicks.
     */
    private var selectedIndex: Int = 0
    private var tabDataSet = PandoraRealRvDataSet<CarModelTabVO2Impl>(Pandora.real())

    /**
     * data must not be empty, because get(selectedIndex) with index 0 would throw on an empty
     * list; onSuccess only calls this with a non-empty list.
     */
    private fun bindModelList(@Size(min = 1) data: List<SimpleMotorStyleModelListEntity>) {

        selectedIndex = 0

        // The entry at selectedIndex is marked checked before setData, so the first tab shows as
        // selected.
        CarModelTabVO2Impl.createList(data).apply {
            get(selectedIndex).apply {
                checked = true
            }
        }.apply {
            tabDataSet.setData(this)
        }

        // The initial item list comes from the first style in data.
        val carInfoList = data.get(selectedIndex).carInfoList // 车款SKU的列表

        Pandora.setData(carDataSet.realDataSet, buildItemList(carInfoList))
        // Removes the loading view that the host showed before fetching.
        view.dismissStateView()
    }

    /**
     * Wraps each entry in order; an empty list gives an empty item list.
     */
    private fun buildItemList(carList: List<MotorStyleModelEntity>): List<MotorManualItemVO2.Impl> {
        return mutableListOf<MotorManualItemVO2.Impl>().apply {
            carList.forEach {
                add(MotorManualItemVO2.Impl(it))
            }
        }

    }

    override fun fetchGoodManualList() {
        val param = mutableMapOf<String, String>()
        param += "provinceName" to LocationManager.getInstance().locationCache.province
        param += "cityName" to LocationManager.getInstance().locationCache.cityName
        // goodId is converted to Int for the call, and the location is passed as the parameter
        // map.
        CarportApi.Factory.getApi().fetchCarManualList(goodId.toInt(), param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(FetchGoodManualListSubscriber())
            .apply { addDisposable(this) }
    }

    private inner class FetchGoodManualListSubscriber : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
        override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>?) {
            super.onSuccess(data)
            // A null or empty result shows the empty view, which keeps bindModelList's non-empty
            // precondition.
            if (data.isNullOrEmpty()) {
                view.showEmptyView()
            } else {
                bindModelList(data)
            }
        }

        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            // The retry refetches the whole list with the same goods id and the current location.
            view.showErrorView {
                fetchGoodManualList()
            }
        }
    }

    /**
     * This is initialized at construction, so it exists before initRecycler or any subscriber
     * callback uses it.
     */
    private val carDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())


    override fun initRecycler(recyclerView: RecyclerView?) {
        // Clicking an item opens the PDF view with carId as a string and the item's manualUrl.
        carDataSet.registerDVRelation(MotorManualItemVO2.Impl::class.java, MotorManualItemVHCreator(
            object : MotorManualItemItemInteract {
                override fun onItemClick(vo: MotorManualItemVO2) {
                    PdfViewActivity.actionStart(view.attachedContext, vo.itemInfo.carId.toString(), vo.itemInfo.manualUrl)
                }
            }
        ))

        val adapter = RvAdapter2(carDataSet)
        Pandora.bind2RecyclerViewAdapter(carDataSet.realDataSet, adapter)

        recyclerView?.adapter = adapter

        recyclerView?.layoutManager = LinearLayoutManager(view.attachedContext)

        // Adds a divider drawable between items, with a per-position predicate deciding whether to
        // skip it.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerPlus(view.attachedContext, 1, R.drawable.divider_trans_15dp)
            { position: Int -> shouldSkipDivider(position) })
    }


    private fun shouldSkipDivider(position: Int): Boolean {
        return false
    }

    override fun initTab(recyclerView: RecyclerView?) {


        tabDataSet.registerDVRelation(CarModelTabVO2Impl::class.java, CarModelTabVH2.Creator(object : CarModelTabVH2.ItemInteract {
            // Tapping the selected tab does nothing. Example: with selectedIndex 0 and a tap on
            // tab 2, tab 0 is unchecked, tab 2 is checked and redrawn, selectedIndex becomes 2,
            // and the item list is rebuilt from tab 2's carInfoList.
            override fun onClickTab(pos: Int) {
                if (pos == selectedIndex) return

                (tabDataSet.getDataByIndex(selectedIndex) as CarModelTabVO2Impl).checked = false
                (tabDataSet.getDataByIndex(pos) as CarModelTabVO2Impl).checked = true
                tabDataSet.notifyChanged()
                // This is updated only after the old tab is unchecked, because that step still
                // needs the previous index.
                selectedIndex = pos

                tabDataSet.getDataByIndex(pos).apply {
                    Pandora.setData(carDataSet.realDataSet, buildItemList((this as CarModelTabVO2Impl).carInfoList))
                }

            }

        }))


        val adapter = RvAdapter2(tabDataSet)
        Pandora.bind2RecyclerViewAdapter(tabDataSet.realDataSet, adapter)

        recyclerView?.adapter = adapter

        // The tab row scrolls horizontally and is not reversed.
        recyclerView?.layoutManager = LinearLayoutManager(view.attachedContext, RecyclerView.HORIZONTAL, false)

    }


}
