/*
 * Shows a paged list of mall goods for one coupon id, either as single-column rows or as a
 * two-column staggered grid. initData sets up the RecyclerView and then loads page one: a
 * header/footer and load-more adapter, CTR exposure reporting, stagger spacing and click handlers.
 * doRefresh resets paging and reloads. refreshItem sends the search filters plus page and
 * couponId, moves pageNo on when more pages exist, and passes results to displayMallList, which
 * wraps each entity in the item type for the current showMode. dataSet is the one list shared by
 * the adapters, CTR handlers, decoration and changeShowModel.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import com.zenderen.base.HeaderFooterAdapter
import android.graphics.Color
import android.graphics.Rect
import android.util.ArrayMap
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityActiveGoodBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ActiveGoodPresenter(var couponId: String, var binding: ActivityActiveGoodBinding?, view: IActiveGoodView) : BasePresenter<IActiveGoodView>(view), IActiveGoodPresenter {

    /**
     * Created in initRecycler, so it stays null until initData has run; every use is null-safe.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Filter state; it is read on every request and by both CTR handlers for sorting and
     * price-screen values.
     */
    var searchEntity: MallSearchEntity = MallSearchEntity()


    private val LINEAR_MODE=1
    private val STAGGERED_MODE=2
    /**
     * Both layout managers are created once and swapped on the same list by changeShowModel, so
     * each keeps its own scroll state between swaps.
     */
    val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    val linearLayoutManager= LinearLayoutManager(view.attachedContext, LinearLayoutManager.VERTICAL, false)

    /**
     * The next page to request. It starts at 1 and only haveNextPage moves it forward, while
     * doRefresh sets it back to 1.
     */
    private var pageNo = 1

    /**
     * Decides which item type new results are wrapped in, and which way changeShowModel converts.
     */
    private var showMode = LINEAR_MODE

    /**
     * Holds MallItemEntityHorizontalVO2 rows in linear mode and MallMainItemVO2 cards in staggered
     * mode; changeShowModel only converts items of the current mode's type.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())


    /**
     * Toggles the display mode. It rebuilds every item in the other item type, and entities that
     * are null are dropped, so 20 linear rows become 20 grid cards.
     */
    fun changeShowModel() {
        val newData = ArrayList<DataSet.Data>()
        if (showMode == LINEAR_MODE) {
            showMode = STAGGERED_MODE

            // keep the first visible item on screen after swapping layout managers
            val firstVisibleIndex = linearLayoutManager.findFirstVisibleItemPosition()

            binding?.viewChangeBtn?.background = view.attachedContext.getDrawable(R.drawable.app_view_change_4)
            val rawData = dataSet.dataSet
            for (rawDatum in rawData) {
                if (rawDatum is MallItemEntityHorizontalVO2) {
                    rawDatum.mallItemEntity?.let {
                        newData.add(MallMainItemVO2.Impl(it))
                    }
                }
            }
            binding?.dataList?.layoutManager = staggeredGridLayoutManager
            staggeredGridLayoutManager.scrollToPositionWithOffset(firstVisibleIndex, 0)
        } else {
            showMode = LINEAR_MODE

            // findFirstVisibleItemPositions fills one position per span, and the first entry, for
            // span 0, is used as the scroll target.
            val firstVisibleItems = IntArray(staggeredGridLayoutManager.spanCount)
            val findFirstVisibleItemPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItems)
            val firstVisiblePosition = findFirstVisibleItemPositions.first()
            binding?.viewChangeBtn?.background = view.attachedContext.getDrawable(R.drawable.app_view_change_2)
            val rawData = dataSet.dataSet
            for (rawDatum in rawData) {
                if (rawDatum is MallMainItemVO2) {
                    rawDatum.item?.let {
                        newData.add(MallItemEntityHorizontalVO2.Impl(it))
                    }
                }
            }
            binding?.dataList?.layoutManager = linearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0)
        }
        // The data is replaced only after the new layout manager is attached, so the rebuilt list
        // is laid out by the new manager.
        dataSet.setData(newData)
        dataSet.notifyChanged()
    }


    /**
     * id is the page number passed by refreshItem. Page 1 clears the old rows before appending,
     * and later pages only append.
     */
    fun displayMallList(list: List<MallItemEntity>?, id: Int) {
        view.dismissStateView()

        if (id == 1) {
            dataSet.clearAllData()
        }

        // A null or empty list changes nothing after the state view is dismissed, and load more is
        // neither re-enabled nor ended here.
        if (!list.isNullOrEmpty()) {
            dataSet.startTransaction()
            for (data in list) {
                // selfCouponPrice is set to "0" on each entity before it is wrapped.
                data.selfCouponPrice = "0"
                if (showMode == LINEAR_MODE) {
                    dataSet.add(MallItemEntityHorizontalVO2.Impl(data))
                } else {
                    dataSet.add(MallMainItemVO2.Impl(data))
                }
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }
    }

    override fun doRefresh() {
        // Tab 4 of the filter shows as selected only while the search entity reports special
        // extras.
        if (searchEntity.hasSpecialExtra()) {
            binding?.filter?.setTabSelect(4, true)
        } else {
            binding?.filter?.setTabSelect(4, false)
        }

        // Going back to page 1 makes the next response clear the list in displayMallList instead
        // of appending.
        pageNo = 1
        loadMoreSupport?.reset()
        refreshItem()
    }

    override fun initData() {
        // The recycler must be set up first, because the response handlers use loadMoreSupport and
        // the adapter chain created there.
        initRecycler()
        refreshItem()
    }

    fun initRecycler() {
        val adapter = RvAdapter2(dataSet)
        val headerFooterAdapter = HeaderFooterAdapter(adapter)
        binding?.dataList?.let {view->
            view.layoutManager=linearLayoutManager
            // With no item animator, full notifyChanged calls and layout swaps redraw without
            // animations.
            view.itemAnimator=null
            loadMoreSupport = LoadMoreSupport
                .attachedTo(view)
                .withAdapter(headerFooterAdapter)
            // Binds the data set to the outermost adapter, the one actually set on the list, so
            // changes to dataSet reach the view.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, loadMoreSupport!!.adapter)
            view.adapter = loadMoreSupport?.adapter
            loadMoreSupport?.setOnLoadMoreListener {
                refreshItem()
            }
            //CTR
            ctrPresenter = CtrRecyclerPresenter(view, NormalCtrCollectListener { dataSet.dataSet }, "P_SC0645", "A_SC0645003685", this@ActiveGoodPresenter.view.lifecycleCtr())

            // Each handler map is keyed by item class, one per display mode. Both report the
            // item's index through dataSet.indexOf, and report "0" as the screen value when no
            // price filter is set.
            val ctrHandlerArray = ArrayMap<Class<*>, CtrDataHandler<*>>()
            ctrHandlerArray[MallMainItemVO2.Impl::class.java] = object : CtrDataHandler<MallMainItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, t: MallMainItemVO2.Impl) {
                    ctrBuilder
                        .setRealityType("recommend_goods")
                        .setType("\u81ea\u8425")
                        .setContext(t?.item?.context).setLocation(indexOfMainItem(t))
                        .setRealityId(t?.item?.id)
                        .setRealityName(t?.item?.goodsName)
                        .setRealityType("recommend_goods")
                        .setContext(t?.item?.context)
                        .setSorting(searchEntity.orderSort)
                        .setScreen(if (searchEntity.ctrPriceStr.isBlank()) "0" else searchEntity.ctrPriceStr)
                        .setActivityId(couponId)

                }

            }
            val ctrHandlerArray3 = ArrayMap<Class<*>, CtrDataHandler<*>>()
            ctrHandlerArray3[MallItemEntityHorizontalVO2.Impl::class.java] = object : CtrDataHandler<MallItemEntityHorizontalVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, t: MallItemEntityHorizontalVO2.Impl) {
                    ctrBuilder
                        .setRealityType("recommend_goods")
                        .setType("\u81ea\u8425")
                        .setContext(t?.mallItemEntity?.context).setLocation(indexOfHorizontalItem(t))
                        .setRealityId(t?.mallItemEntity?.id)
                        .setRealityName(t?.mallItemEntity?.goodsName)
                        .setRealityType("recommend_goods")
                        .setContext(t?.mallItemEntity?.context)
                        .setSorting(searchEntity.orderSort)
                        .setScreen(if (searchEntity.ctrPriceStr.isBlank()) "0" else searchEntity.ctrPriceStr)
                        .setActivityId(couponId)

                }

            }
            ctrPresenter?.appendCtrDataHandler(ctrHandlerArray)
            ctrPresenter?.appendCtrDataHandler(ctrHandlerArray3)
            view.addItemDecoration(
                StaggerDecoration(
                    Rect(getDp(14), 0, getDp(6), getDp(10)),
                    Rect(getDp(6), 0, getDp(14), getDp(10)),
                    object : StaggerDecorationIgnore {
                        override fun ignore(position: Int): Boolean {
                            // Adapter positions include headers, so the header count is subtracted
                            // to get a data index; with one header, position 3 is index 2.
                            // Headers, footers and linear rows are skipped, and only grid cards
                            // get the spacing.
                            val p = position - headerFooterAdapter.headerViewsCount
                            return p < 0 || p >= dataSet.count || dataSet.getDataByIndex(p) !is MallMainItemVO2.Impl
                        }

                    }
                )
            )
        }

        // Both click handlers open the detail page and log the item id with the coupon id. A null
        // context skips both steps, but the CTR click is still recorded.
        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                view.attachedContext?.let {
                    MallDetailStarter(vo.item.sourceType, vo.item.id).start(it)
                    MotorLogManager.track("A_SC0645003684", Pair.create("id", vo.item.id), Pair.create("activity_id", couponId))
                }
                ctrPresenter?.onCtrClick(vo)
            }

        }))
        dataSet.registerDVRelation(MallItemEntityHorizontalVO2.Impl::class.java, HistoryMallVHCreator(object : MallItemEntityHorizontalInteract {
            override fun onItemClick(vo: MallItemEntityHorizontalVO2) {
                view.attachedContext?.let {
                    MallDetailStarter(vo.mallItemEntity.sourceType, vo.mallItemEntity.id).start(it)
                    MotorLogManager.track("A_SC0645003684", Pair.create("id", vo.mallItemEntity.id), Pair.create("activity_id", couponId))
                }
                ctrPresenter?.onCtrClick(vo)
            }

        }))
    }

    fun refreshItem() {

        // page and couponId are written after the filter parameters, so they override any keys of
        // the same name.
        val map = searchEntity.toRequestParams()
        map["page"] = "$pageNo"
        map["couponId"] = couponId

        MallApi.Factory.getApi().couponActiveList(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                override fun haveNextPage(haveNextPage: Boolean) {
                    // Counting forward here means the next load-more call asks for the following
                    // page. On the last page the footer shows the no-more text in grey instead.
                    if (haveNextPage) {
                        pageNo++
                    } else {
                        loadMoreSupport?.setNoMoreStr("\u5230\u5e95\u4e86\uff0c\u770b\u770b\u5176\u4ed6\u5206\u7c7b\u5427\uff5e", false, Color.parseColor("#979CA9"))
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Ending the load-more state on failure lets the footer trigger another
                    // attempt.
                    loadMoreSupport?.endLoadMore()
                }

                override fun onSuccess(data: List<MallItemEntity>?) {
                    if (pageNo == 1) {
                        loadMoreSupport?.reset()
                    }

                    // Null or empty data shows the empty view in place of calling displayMallList.
                    if (data.isNullOrEmpty()) {
                        view.showEmptyView()
                    } else {
                        displayMallList(data, pageNo)
                    }


                }

            }).let {
                if (it != null) {
                    // The subscription is kept in the presenter's disposable helper so it can be
                    // disposed together with the presenter.
                    disposableHelper.addDisposable(it)
                }
            }
    }


    /**
     * Gives -1 when the item is null; otherwise it returns the item's position within dataSet,
     * which does not count header rows.
     */
    private fun indexOfHorizontalItem(h: MallItemEntityHorizontalVO2.Impl?) = h?.let { dataSet.indexOf(it) }
        ?: -1

    private fun indexOfMainItem(m: MallMainItemVO2.Impl?) = m?.let { dataSet.indexOf(m) } ?: -1

}
