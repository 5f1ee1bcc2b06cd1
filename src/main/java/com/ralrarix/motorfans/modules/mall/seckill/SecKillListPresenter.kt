/*
 * Loads the flash-sale list page by page, runs the sale countdown and builds the share dialog for
 * SecKillListActivity. bindRecyclerView must run before any page arrives, because it links the
 * Pandora data set to the adapter, the load-more footer and CTR exposure tracking. getList uses
 * pageNo to decide whether results, errors and empty pages go to the full-screen state views (page
 * 1) or to the load-more footer. haveNextPage advances pageNo after each page. The countdown value
 * arrives from the server as a string, drops on each timer tick and is shown as three strings
 * through view.showTime.
 */
package com.ralrarix.motorfans.modules.mall.seckill

import android.util.ArrayMap
import android.util.Pair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.util.CountDownManagerInterval

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class SecKillListPresenter(view: IView) : BasePresenter<IView>(view), LifecycleObserver {

    private val pageSize = 20
    private var pageNo = 1
    /**
     * Backing list for the adapter. Once bindRecyclerView has linked them, anything added here
     * appears in the RecyclerView.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Remaining countdown, set from the server string and passed to
     * TimeUtils.secondToTimeStringArray. onCountDownTick keeps it from going below 0.
     */
    private var countDownMillis: Long = 0
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Each tick hands its elapsed amount to onCountDownTick.
     */
    private val countDownManager = CountDownManagerInterval { onCountDownTick(it) }

    init {
        // Registers the timer as a lifecycle observer of the activity so it follows the screen's
        // lifecycle.
        view.setTimeObserver(countDownManager)
    }

    fun bindRecyclerView(mRecyclerView: RecyclerView) {
        dataSet.registerDVRelation(
            SecKillItemVO2.Impl::class.java,
            SecKillItemVHCreator(object : SecKillItemItemInteract {
                override fun onItemClick(position: Int, vo: SecKillItemVO2) {
                    MotorLogManager.track(
                        "A_SC0636003593",
                        Pair.create("id", vo.goodId)
                    )
                    handleItemClick(vo)
                }

                // Both the row click and the button click end here after logging their own event.
                // CTR conversion is reported only for Impl items, and then the goods detail screen
                // opens.
                private fun handleItemClick(vo: SecKillItemVO2) {
                    ctrPresenter?.apply {
                        if(vo is SecKillItemVO2.Impl){
                            onCtrConvertClick(vo)
                        }
                    }
                    MallDetailStarter("4", vo.goodId).start(view.attachedContext)
                }

                override fun onButtonClick(position: Int, vo: SecKillItemVO2) {
                    MotorLogManager.track(
                        "A_SC0636003592",
                        Pair.create("id", vo.goodId)
                    )
                    handleItemClick(vo)
                }
            })
        )

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // The adapter is wrapped in a HeaderFooterAdapter so LoadMoreSupport can add its footer.
        // The RecyclerView must therefore use loadMoreSupport's adapter, not the plain one.
        loadMoreSupport = LoadMoreSupport
            .attachedTo(mRecyclerView)
            .withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener { loadMore() }

        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.adapter = loadMoreSupport?.adapter

        ctrPresenter = CtrRecyclerPresenter(
            mRecyclerView,
            NormalCtrCollectListener(dataSet::getDataSet),
            "P_SC0636",
            "A_SC0636003594",
            view.lifecycleCtr()
        )
        // Handlers are looked up by data class, so only SecKillItemVO2.Impl rows add exposure
        // data. The location is null when an item has no bound view holder.
        val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
        val ctrHandler: CtrDataHandler<SecKillItemVO2.Impl>
                = object : CtrDataHandler<SecKillItemVO2.Impl>(){
            override fun handle(builder: CtrBuilder, data: SecKillItemVO2.Impl) {
                builder.setRealityType("recommend_goods")
                    .setRealityId(data.goodId)
                    .setRealityName(data.goodName)
                    .setLocation(data.viewHolder?.asViewHolder()?.bindingAdapterPosition)
            }
        }
        map[SecKillItemVO2.Impl::class.java] = ctrHandler
        ctrPresenter?.appendCtrDataHandler(map)
    }

    fun initView() {
        // Shows zeros until the countdown request answers.
        view.showTime("00", "00", "00")
    }

    //获取倒计时
    fun requestCountDown() {
        MallApi.Factory.getApi().getSecKillCountDown()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onFailure(e: RetrofitException?) {
                    // Passing "0" leaves the timer stopped and resets the display to zero.
                    applyCountDownFromString("0")
                    CenterToast.showToast("获取倒计时失败：${e?.msg}")
                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    applyCountDownFromString(t)
                }
            })
    }

    /**
     * A page-1 failure replaces the screen with an error view, while later pages show the error in
     * the load-more footer. Both retries call getList with the current pageNo.
     */
    private fun handleListError() {
        if (pageNo == 1) {
            view.showErrorView { retryFirstPage() }
        } else {
            loadMoreSupport?.showError { retryNextPage() }
        }
    }

    fun firstInitRequest() {
        requestCountDown()
        getList()
    }

    fun getList() {
        // The full-screen loading view is used only for the first page. Later pages rely on the
        // load-more footer.
        if (pageNo == 1) view.showLoadingView()
        MallApi.Factory.getApi()
            .getSecKillList(
                pageNo, pageSize
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<SecKillDTO>() {
                override fun onSuccess(t: SecKillDTO?) {
                    super.onSuccess(t)
                    if (pageNo == 1) view.dismissStateView()
                    // A null or empty listData shows the empty view on page 1 and is ignored on
                    // later pages.
                    t?.listData
                        ?.takeIf { it.isNotEmpty() }
                        ?.run(::appendItems)
                        ?: run {
                            if (pageNo == 1) view.showEmptyView()
                        }
                }

                override fun onFailure(e: RetrofitException?) {
                    handleListError()
                }

                // pageNo advances here, so the next getList call fetches the following page.
                override fun haveNextPage(hasNextPage: Boolean) {
                    if (hasNextPage) loadMoreSupport?.endLoadMore()
                    else loadMoreSupport?.setNoMore()
                    pageNo++
                }
            })
    }

    /**
     * Wraps each DTO as SecKillItemVO2.Impl so it matches the view-holder relation registered in
     * bindRecyclerView.
     */
    private fun appendItems(items: List<SecKillItemDTO>) {
        val data: MutableList<DataSet.Data> = mutableListOf()
        items.forEach { elem ->
            data.add(SecKillItemVO2.Impl(elem))
        }
        dataSet.addAll(data)
    }

    /**
     * Example: with countDownMillis at 3 and a tick of 5, the value would fall to -2. It is
     * clamped to 0, the timer stops and the display ends at zero.
     */
    private fun onCountDownTick(tick: Long) {
        countDownMillis -= tick
        if (countDownMillis < 0) {
            countDownMillis = 0
            countDownManager.stop()
        }
        updateTimeViews()
    }

    private fun updateTimeViews() {
        val strings = TimeUtils.secondToTimeStringArray(countDownMillis)
        view.showTime(strings[0], strings[1], strings[2])
    }

    private fun applyCountDownFromString(seconds: String?) {
        // Null or non-numeric text such as "abc" becomes 0. The timer starts only for a positive
        // value such as "90", but the display is refreshed either way.
        countDownMillis = seconds?.toLongOrNull() ?: 0
        if (countDownMillis > 0) countDownManager.startOnlyOne()
        updateTimeViews()
    }

    fun startShare(){
        More.of(
            More.ShareConfig(
                "限时秒杀  尖货秒不停",
                "好物超低价，每一秒都不错过！",
                "http://imgs3.mall-share.example/img/mf_mall_sec_kill_share_icon.png",
                "https://wap.mall-share.example/mall/seconds-kill",
                null,
                0
            ), object :BuryPointContextWrapper(){
                // Extra context is added only for the share point. Every other point gets an empty
                // list.
                override fun createContextDataInternal(pointC: String?): MutableList<Pair<String, String?>> {
                    if("S_00000000000116" == pointC){
                        return mutableListOf(
                            Pair.create("reality_type", "sc_list"),
                            Pair.create("pageId", "P_SC0636")
                        )
                    }
                    return mutableListOf()
                }

                // Maps the dialog's share key to that same point. Any other key uses the base
                // mapping.
                override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
                    if("MoreDialog_transfer_share" == key){
                        return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    }else if("MoreDialog_transfer_share" == key){
                        return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    }
                    return super.transferKeyInternal(key)
                }
            }
        ).show(ApplicationContext.getActivityContext(view.attachedContext))
    }

    /**
     * Does no cleanup beyond the base presenter's onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Retries and load-more all come down to getList, which relies on pageNo to choose the page to
     * fetch.
     */
    private fun retryNextPage() = loadMore()

    private fun retryFirstPage() { getList() }

    private fun loadMore() { getList() }
}
