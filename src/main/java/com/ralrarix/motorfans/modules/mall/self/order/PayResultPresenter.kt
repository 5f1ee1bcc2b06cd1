/*
 * Runs the pay-result screen's two sections: an ad banner fed by an ad flow, and a paged
 * two-column staggered list of mall items. initData must run first, because initRecycler sets up
 * the adapter, load-more footer, CTR tracking and item view-holder mapping that refreshItem's
 * results depend on. Item data lives in dataSet, which the adapter, the CTR listener and
 * PayResultStaggerIgnore all read. refreshItem fetches the current page, displayMallList adds it,
 * and the load-more listener calls refreshItem again. The banner and the list each hide themselves
 * when their request fails or returns nothing.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import com.zenderen.base.HeaderFooterAdapter
import android.graphics.Color
import android.graphics.Rect
import android.util.ArrayMap
import android.util.Pair
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPayResultBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PayResultPresenter(binding: ActivityPayResultBinding?, view: PayResultContract.View) : BasePresenter<PayResultContract.View>(view) {
    /**
     * Nullable binding; every view access goes through a safe call, so nothing is shown while it
     * is null.
     */
    var binding: ActivityPayResultBinding? = null
    /**
     * Backing list for the recycler, also read by PayResultStaggerIgnore and the CTR listener.
     * Indexes here exclude header rows.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var loadMoreSupport: LoadMoreSupport? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Page to request next. It starts at 1 and is raised only in haveNextPage. When it is 1, a
     * response replaces the list instead of being appended.
     */
    private var page = 1

    init {
        this.binding = binding
    }

    fun initBannerData() {
        val flowable = AdListPresenter.getAdFlow("163")
        if (flowable != null) {
            disposableHelper.addDisposable(
                    flowable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                                override fun onComplete() {
                                }

                                override fun onNext(t: List<AdInfoBean>?) {
                                    // Null and empty both hide the banner. A non-empty list with
                                    // no usable ad still goes to initBannerView, which hides the
                                    // banner when the filtered list is empty.
                                    if (!t.isNullOrEmpty()) {
                                        //只显示可用的!
                                        initBannerView(t.filter { it.isUseful() })
                                    } else {
                                        binding?.bannerLayout?.gone()
                                    }
                                }

                                override fun onError(t: Throwable) {
                                    binding?.bannerLayout?.gone()
                                }

                            })
            )
        } else {
            // With no ad flow, the banner is never shown.
            binding?.bannerLayout?.gone()
        }
    }

    fun initBannerView(adInfoBeanList: List<AdInfoBean>) {
        binding?.let {
            it.banner.setImageLoader(PayResultBannerImageLoader())
            it.banner.setBannerStyle(1)
            it.banner.setIndicatorGravity(7)
            // An anonymous subclass is needed because BannerPageChangeListener is open. It reports
            // an exposure each time a page is selected.
            it.banner.setOnPageChangeListener(object : BannerPageChangeListener(adInfoBeanList) {})
            it.banner.setOnBannerListener { position ->
                AdTrack.trackAdInfoClick(adInfoBeanList[position])
                AdClient.adJump(view.getAttachedContext(), adInfoBeanList[position])
            }
            if (adInfoBeanList.isNotEmpty()) {
                it.bannerLayout.visible()
                it.banner.setImages(ArrayList<String>(adInfoBeanList.size).apply {
                    // A missing image becomes an empty string rather than being skipped, so image
                    // indexes and ad indexes stay aligned.
                    adInfoBeanList.forEach { it ->
                        add(it.singleImage ?: "")
                    }
                })
                it.banner.setDelayTime(4000)
                it.banner.start()
            } else {
                it.bannerLayout.gone()
            }
        }
    }

    fun initData() {
        // initRecycler must run before refreshItem so that loadMoreSupport and the item
        // view-holder mapping exist when the first page arrives.
        initRecycler()
        initBannerData()
        refreshItem()
    }

    fun initRecycler() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        val rvAdapter2 = RvAdapter2(dataSet)
        val headerFooterAdapter = HeaderFooterAdapter(rvAdapter2)
        binding?.list?.let { recyclerView ->
            recyclerView.layoutManager = staggeredGridLayoutManager
            recyclerView.itemAnimator = null
            val list = LoadMoreSupport.attachedTo(recyclerView)
                    .withAdapter(headerFooterAdapter)
            // Binds dataSet to the wrapped adapter, so notifyChanged in displayMallList refreshes
            // the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, list.adapter)
            recyclerView.adapter = list.adapter
            this.loadMoreSupport = list
            // Each load-more request fetches whatever page currently holds.
            list.setOnLoadMoreListener { refreshItem() }
            this.ctrPresenter = CtrRecyclerPresenter(
                    recyclerView,
                    NormalCtrCollectListener {
                        dataSet.dataSet
                    }, "P_SC0204",
                    "A_SC0204002569",
                    view.lifecycleCtr()
            )

            ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                put(MallMainItemVO2.Impl::class.java, object : CtrDataHandler<MallMainItemVO2.Impl?>() {
                    override fun handle(builder: CtrBuilder, data: MallMainItemVO2.Impl?) {
                        builder.setRealityType("recommend_goods")
                                .setType("自营")
                                .setContext(data?.item?.context)
                                .setLocation(indexOfItem(data))
                                .setRealityId(data?.item?.id)
                                .setRealityName(data?.item?.goodsName)
                                .setRealityType("recommend_goods")
                                .setContext(data?.item?.context)
                    }

                })
            }.let {
                ctrPresenter?.appendCtrDataHandler(it)
            }

            recyclerView.addItemDecoration(
                    StaggerDecoration(
                            topRect = Rect(14.dp, 0, 6.dp, 10.dp),
                            generalRect = Rect(6.dp, 0, 14.dp, 10.dp),
                            ignore = PayResultStaggerIgnore(headerFooterAdapter, this)
                    )
            )
        }

        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                view.getAttachedContext()?.let { it ->
                    MallDetailStarter(vo.item.sourceType, vo.item.id).start(it)
                    MotorLogManager.track("A_SC0646003697", Pair.create("id", vo.item.id))
                }
                // The click is reported to CTR even when no context is attached and navigation is
                // skipped.
                ctrPresenter?.onCtrClick(vo)
            }

        }))
    }

    /**
     * Returns -1 for null data; otherwise returns whatever dataSet.indexOf gives.
     */
    fun indexOfItem(data: MallMainItemVO2.Impl?): Int {
        return data?.let {
            dataSet.indexOf(it)
        } ?: -1
    }

    fun refreshItem() {
        val params = androidx.collection.ArrayMap<String, String>().apply {
            put("page", page.toString())
            put("channel", "3")
        }
        MallApi.Factory.api.getMallItemList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onSuccess(data: List<MallItemEntity>?) {
                        // A first-page response resets the load-more state before the list is
                        // replaced.
                        if (page == 1)
                            loadMoreSupport?.reset()
                        if (!data.isNullOrEmpty()) {
                            displayMallList(data, page)
                        } else if (page == 1) {
                            binding?.recommendLayout?.gone()
                            binding?.list?.gone()
                        } else {
                            loadMoreSupport?.endLoadMore()
                        }
                    }

                    // Any failure hides the section, whether it happens on the first page or a
                    // later one.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        binding?.recommendLayout?.gone()
                        binding?.list?.gone()
                    }

                    override fun haveNextPage(hasNextPage: Boolean) {
                        if (hasNextPage) {
                            // Advancing here makes the next refreshItem request the following
                            // page. Without a next page, page stays the same and the footer shows
                            // the no-more text.
                            page++
                        } else {
                            loadMoreSupport?.setNoMoreStr("到底了，看看其他分类吧～", false, Color.parseColor("#979CA9"))
                        }
                    }
                })
                ?.let { disposableHelper.addDisposable(it) }

    }

    fun displayMallList(list: List<MallItemEntity>?, page: Int) {
        // Page 1 clears the existing items; later pages are appended to them.
        if (page == 1) {
            dataSet.clearAllData()
        }
        if (!list.isNullOrEmpty()) {
            // Adds are batched in a transaction and published once through notifyChanged.
            dataSet.startTransaction()
            for (mallItemInClass in list) {
                dataSet.add(MallMainItemVO2.Impl(mallItemInClass))
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()

            // Load-more is switched on only after a non-empty page has been shown.
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }
    }
}
