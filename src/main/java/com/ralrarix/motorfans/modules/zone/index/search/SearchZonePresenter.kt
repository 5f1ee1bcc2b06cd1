/*
 * Drives a zone search screen with two lists: a horizontal tab strip made from the distinct
 * releatedName values of the results, and a vertical list of matching zones. initTopData fetches
 * results, rebuilds the tabs, selects tab 0 and calls filterZones, which refills zoneDataSet from
 * zoneList according to currentTabIndex. initTopTab and initZoneItem register row view holders and
 * bind each data set to its RecyclerView. Tab clicks and the more row both re-enter filterZones.
 * zoneList, tabNames and currentTabIndex are shared state read by every click handler and tracking
 * call.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.graphics.Color
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.bean.MallBrandCategory
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchWrapper1Entity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SearchZonePresenter(view: SearchZoneContract.View) : BasePresenter<SearchZoneContract.View>(view), SearchZoneContract.Presenter {
    /**
     * Raw results of the last search; reset to null on each successful response and set again only
     * when the first wrapper holds a non-empty list.
     */
    var zoneList: List<ZoneSearchEntity>? = null
    /**
     * Tab labels in the same order as the rows of topTabDataSet: index 0 is a fixed label,
     * followed by each distinct releatedName in first-seen order.
     */
    var tabNames: List<String>? = null
    /**
     * Index into tabNames; 0 means every zone passes the filter.
     */
    var currentTabIndex = 0

    val topTabDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    val zoneDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * expand only matters on tab 0. When it is false and more than five zones match, only the
     * first five are shown. For example, 8 zones on tab 0 with expand false give five zone rows
     * plus a collapsed more row, and with expand true they give eight rows plus an expanded more
     * row. Other tabs show every match and no more row.
     */
    fun filterZones(expand: Boolean? = false) {
        if (zoneList != null) {
            var tempList: MutableList<ZoneSearchEntity> = mutableListOf()
            for (zoneSearchEntity in zoneList!!) {
                // Tab 0 accepts every zone; any other tab needs the zone's releatedName to equal
                // the selected label.
                if (tabNames?.get(currentTabIndex) == zoneSearchEntity.releatedName || currentTabIndex == 0) {
                    tempList.add(zoneSearchEntity)
                }
            }
            // The whole rebuild sits between startTransaction and endTransaction, followed by a
            // single notifyChanged.
            zoneDataSet.clearAllData()
            zoneDataSet.startTransaction()
            var resultList: List<ZoneSearchEntity> = tempList
            if (currentTabIndex == 0 && expand == false && tempList.size > 5) {
                resultList= tempList.subList(0, 5)
            }
            for (zoneSearchEntity in resultList) {
                zoneDataSet.add(ZoneItemVO2.Impl(zoneSearchEntity))
            }
            // An empty match list becomes a single state-view row from getEmpty.
            if(resultList.isEmpty()){
                zoneDataSet.add(getEmpty())
            }
            // The more row depends on tempList, not resultList, so it stays after expanding; its
            // flag carries the current expand value.
            if(currentTabIndex == 0 && tempList.size > 5){
                val moreVO = ZoneItemMoreVO2.Impl(expand == true)
                zoneDataSet.add(moreVO)
            }
            zoneDataSet.endTransaction()
            zoneDataSet.notifyChanged()
        } else {
            // With no results the list is reduced to the empty-state row, without the transaction
            // or notifyChanged used above.
            zoneDataSet.clearAllData()
            zoneDataSet.add(getEmpty())
        }
    }

    /**
     * Builds the empty-state row with a height of 100dp converted to px through the application
     * context and a white background. The decorator replaces the text of R.id.text_empty with a
     * fixed message and removes its compound drawables.
     */
    fun getEmpty(): StateViewVO2.Impl {
        val size100 = 100.toPx(MainApplication.getInstance())
        return StateViewVO2.Impl(
            2, Color.WHITE, size100,
            object : StateViewVO2.StyleDecorator() {
                override fun decor(view: View?, position: Int) {
                    super.decor(view, position)
                    val tv = view?.findViewById<TextView>(R.id.text_empty)
                    tv?.let {
                        it.text = "未搜索到圈子，换个关键词看看吧～"
                        it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
            })
    }

    /**
     * Duplicates are skipped with a linear contains check, so zones with related names A, B, A
     * give the fixed first label, then A, then B.
     */
    fun getTabList(zoneList: List<ZoneSearchEntity>): List<String> {
        val tabs: MutableList<String> = mutableListOf()
        tabs.add("全部")
        for (zoneSearchEntity in zoneList) {
            if (!tabs.contains(zoneSearchEntity.releatedName)) {
                tabs.add(zoneSearchEntity.releatedName)
            }
        }
        return tabs
    }

    /**
     * Subscribes on the IO scheduler using the current user's uid, and registers the subscription
     * through addDisposable.
     */
    fun initTopData(searchStr: String) {
        @Suppress("CheckResult")
        addDisposable(ZoneApi.Factory.getApi()
            .searchZoneList(searchStr,"1", "100", IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneSearchWrapper1Entity>>() {
                override fun onSuccess(t: List<ZoneSearchWrapper1Entity>?) {
                    super.onSuccess(t)
                    // State is cleared first, so a response with no usable data shows the empty
                    // state instead of the previous search.
                    zoneList = null
                    tabNames = null
                    if (t != null) {
                        // zoneList and tabNames are only set when the first wrapper has a
                        // non-empty list. Otherwise they stay null and the empty state is
                        // shown below.
                        t.takeIf { it.isNotEmpty() }?.let { list ->
                            list[0].takeIf { it.list.isNotEmpty() }?.let {
                                zoneList = it.list
                                tabNames = getTabList(zoneList!!)
                            }
                        }
                    }

                    // Adds one tab row per tabNames entry, each wrapping a MallBrandCategory that
                    // holds only the label; when tabNames is null the strip is left empty.
                    topTabDataSet.clearAllData()
                    topTabDataSet.startTransaction()
                    tabNames?.let {
                        for (s in it) {
                            val searchCategory = MallBrandCategory()
                            searchCategory.categoryName = s
                            topTabDataSet.add(SearchCategoryVO2.Impl(searchCategory))
                        }
                    }

                    topTabDataSet.endTransaction()
                    topTabDataSet.notifyChanged()

                    // Selects the first tab visually, resets the index and refreshes the zone list
                    // collapsed, because expand defaults to false.
                    setCurrentTab(0)
                    currentTabIndex = 0
                    filterZones()
                }

                // On failure both lists and the state from the previous search are left as they
                // were.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        )
    }

    /**
     * Registers the tab row view holder and binds topTabDataSet to a horizontal list. A click
     * marks as selected only the rows whose categoryName equals the clicked one, then refilters
     * and logs the tab label.
     */
    fun initTopTab(recyclerView: RecyclerView) {
        topTabDataSet.registerDVRelation(SearchCategoryVO2.Impl::class.java,
            SearchCategoryVHCreator(object : SearchCategoryItemInteract {
                override fun onItemClick(position: Int, searchCategoryVO: SearchCategoryVO2) {
                    // The index is stored before the selected check, so clicking the tab that is
                    // already selected returns without refiltering or logging.
                    currentTabIndex = position
                    if (searchCategoryVO.isSelected) {
                        return
                    }
                    for (data in topTabDataSet.dataSet) {
                        if (data !is SearchCategoryVO2) continue
                        data.isSelected = searchCategoryVO.category.categoryName == data.category?.categoryName
                    }

                    topTabDataSet.notifyChanged()

                    // 进行过滤
                    filterZones()
                    // The label is looked up by currentTabIndex; when tabNames is null an empty
                    // label is logged.
                    var tagName = ""
                    if (tabNames != null) {
                        tagName = tabNames!![currentTabIndex]
                    }
                    MotorLogManager.track(
                        "A_60680003871",
                        Pair("tag", tagName)
                    )
                }
            }))

        val adapter = RvAdapter2(topTabDataSet)
        Pandora.bind2RecyclerViewAdapter(topTabDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Registers three row kinds on zoneDataSet. Zone rows open ZoneDetailActivity with the zone id
     * and log it together with the tab label. State rows use full width and a 300dp height, and
     * the more row toggles its flag and rebuilds the list.
     */
    fun initZoneItem(recyclerView: RecyclerView) {
        zoneDataSet.registerDVRelation(ZoneItemVO2.Impl::class.java,
            ZoneItemVHCreator(object : ZoneItemItemInteract {
                override fun onItemClick(position: Int, vo: ZoneItemVO2) {
                    ZoneDetailActivity.launch(view.attachedContext, vo.zoneSearchEntity.id)
                    var tagName = ""
                    if (tabNames != null) {
                        tagName = tabNames!![currentTabIndex]
                    }
                    MotorLogManager.track(
                        "A_60680003872",
                        Pair("reality_id", vo.zoneSearchEntity.id),
                        Pair("tag", tagName))
                }
            })
        )
        zoneDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300f)
            )
        )
        zoneDataSet.registerDVRelation(
            ZoneItemMoreVO2.Impl::class.java,
            ZoneItemMoreVHCreator(object :ZoneItemMoreItemInteract{
                override fun onItemClick(vo: ZoneItemMoreVO2) {
                    // The flag is flipped on the clicked row, then filterZones rebuilds the list
                    // with a new more row carrying the same value.
                    vo.isExpand = !vo.isExpand
                    zoneDataSet.notifyChanged()

                    filterZones(vo.isExpand)
                }
            })
        )

        val adapter = RvAdapter2(zoneDataSet)
        Pandora.bind2RecyclerViewAdapter(zoneDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            Divider.generalRvDividerM14(view.attachedContext, 1) {
                zoneDataSet.count <= (it + 1)
            }
        )
        recyclerView.adapter = adapter
    }

    /**
     * Counts every entry in dataSet, including any that are not SearchCategoryVO2.Impl, and marks
     * only the one at position as selected before refreshing the strip.
     */
    fun setCurrentTab(position: Int) {
        var index = 0
        for (data in topTabDataSet.dataSet) {
            (data as? SearchCategoryVO2.Impl)?.let {
                it.isSelected = index == position
            }
            index++
        }
        topTabDataSet.notifyChanged()
    }
}
