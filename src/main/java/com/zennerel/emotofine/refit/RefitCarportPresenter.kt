/*
 * Drives a refit brand screen built on one RecyclerView, where a hot-brand row, a hot-car row and
 * a brand list grouped by letter are three Pandora sub-sets stacked in that order inside
 * wrapDataSet. loadData chooses between two paths. With an activity id it loads that activity's
 * brand list and shows it compact, without letter headers. Otherwise it runs the chain topBrand →
 * topBrandAd → topCar → topCarAd → getInfo, where each step starts the next from its callback, so
 * the rows fill one after another. Each subscription is handed to the base presenter's
 * disposables. initRv wires the sub-sets, view holders and adapter and keeps the RecyclerView;
 * without it, setSeekBar reports nothing and moveToPosition falls through to listener(0).
 */
package com.zennerel.emotofine.refit

import android.app.Activity
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.getValue
import com.zennerel.emotofine.refit.bean.BrandListBean
import com.zennerel.emotofine.refit.bean.CarListBean
import com.zennerel.emotofine.refit.select.RefitCarBean
import com.zennerel.emotofine.refit.select.RefitCarSelectBrandBottomDialog
import com.zennerel.emotofine.refit.vh.RefitCarportParentItemInteract
import com.zennerel.emotofine.refit.vh.RefitCarportParentTitleItemInteract
import com.zennerel.emotofine.refit.vh.RefitCarportParentTitleVHCreator
import com.zennerel.emotofine.refit.vh.RefitCarportParentTitleVO2
import com.zennerel.emotofine.refit.vh.RefitCarportParentVHCreator
import com.zennerel.emotofine.refit.vh.RefitCarportParentVO2
import com.zennerel.emotofine.refit.vh.RefitCarportTitleItemInteract
import com.zennerel.emotofine.refit.vh.RefitCarportTitleVHCreator
import com.zennerel.emotofine.refit.vh.RefitCarportTitleVO2
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarItemInteract
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarVHCreator
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarVO2
import com.zennerel.emotofine.refit.vh.RefitHotBrandChildVO2
import com.zennerel.emotofine.refit.vh.RefitHotBrandItemInteract
import com.zennerel.emotofine.refit.vh.RefitHotBrandVHCreator
import com.zennerel.emotofine.refit.vh.RefitHotBrandVO2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The view supplies typeStr, activityIdStr and attachedContext; typeStr "modify_goods" selects one
 * variant of every API, ad flow, tracking label and web page, and any other value selects the
 * riding variant.
 */
class RefitCarportPresenter(view: RefitCarportContract.View) : BasePresenter<RefitCarportContract.View>(view) {
    /**
     * The car-selection dialog last built, reused while the same goods and brand ids are asked for
     * again; it is dropped when a reload returns no cars and on destroy.
     */
    private var brandDialog: RefitCarSelectBrandBottomDialog? = null
    /**
     * Together with lastBrandId, the key of brandDialog; both are written only after a non-empty
     * car list built the dialog.
     */
    private var lastGoodsId: String? = null
    private var lastBrandId: String? = null
    /**
     * Root data set the adapter binds to; its rows are the sub-sets added in initRv.
     */
    val wrapDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Holds at most one row, a RefitHotBrandVO2, since topBrandAd clears it before each add.
     */
    val hotBrandDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    /**
     * Holds at most one RefitHotBrandCarVO2 row, cleared before each add in topCarAd.
     */
    val hotCarDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    /**
     * Filled only by fillBrandList with letter headers, brand title rows and brand rows.
     */
    val brandDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    /**
     * Whether the brand list gets letter headers; false only after an activity returned its own
     * non-empty list.
     */
    private var fullDisplay: Boolean = true

    /**
     * Kept from initRv for moveToPosition and setSeekBar.
     */
    private var recyclerView: RecyclerView? = null



    /**
     * Must run before fillBrandList, which reads fullDisplay to decide on letter headers.
     */
    private fun setDisplayMode(isFullDisplay: Boolean) {
        fullDisplay = isFullDisplay
        view.updateDisplayMode(isFullDisplay)
    }

    /**
     * A non-empty result switches to compact mode, empties both hot rows so only the brand list
     * shows, and fills it. A null or empty result falls back to the full hot-brand chain. On
     * failure only the refresh indicator is stopped and the mode stays as it was.
     */
    fun loadActCarList() {
        RefitApi.Factory.getApi().getActTempletCarList(view.activityIdStr())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<BrandListBean>>() {
                    override fun onSuccess(details: MutableList<BrandListBean>?) {
                        super.onSuccess(details)
                        if (details.isNullOrEmpty()) {
                            setDisplayMode(true)
                            topBrand()
                        } else {
                            setDisplayMode(false)
                            hotBrandDataSet.clearAllData()
                            hotCarDataSet.clearAllData()
                            view.finishRefresh()
                            fillBrandList(details)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.finishRefresh()
                    }
                })?.let { addDisposable(it) }

    }

    fun showCarSelectDialog(goodVOS: BrandListBean.ModifyGoodVOS?, ridingPosition: BrandListBean.RidingPosition?) {
        // Without a goods id nothing happens, not even tracking. goodVOS wins over ridingPosition for every
        // field.
        val goodId: String = goodVOS?.goodsId ?: ridingPosition?.goodsId ?: return
        val brandId: String = goodVOS?.brandId ?: ridingPosition?.brandId ?: ""
        // Tracking runs on every call with a goods id, including calls that only reshow the cached
        // dialog.
        MotorLogManager.track("A_40547000144", Pair("id", goodId), Pair("source_type", if (view.typeStr() == "modify_goods") "外观改装" else "骑姿改装"))
        // Same goods and brand as the last successful load: reshow the cached dialog without a
        // request. A brand id that fell back to "" still has to match.
        if (goodId == lastGoodsId && brandId == lastBrandId && brandDialog != null) {
            brandDialog?.show()
            return
        }
        val brandName: String = goodVOS?.brandName ?: ridingPosition?.brandName ?: ""
        val goodName: String = goodVOS?.goodsName ?: ridingPosition?.goodsName ?: ""
        // Car list type sent to the API: "2" for modify_goods, "1" otherwise.
        val type = if (view.typeStr() == "modify_goods") "2" else "1"

        RefitApi.Factory.getApi().carList(mapOf("goodsId" to goodId, "type" to type))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<RefitCarBean>>() {
                    override fun onSuccess(details: MutableList<RefitCarBean>?) {
                        super.onSuccess(details)
                        // An empty result forgets the cached dialog, so the next call asks again
                        // instead of showing an older list.
                        if (details.isNullOrEmpty()) {
                            brandDialog = null
                            lastGoodsId = null
                            lastBrandId = null
                        } else {
                            // The dialog gets its cars before show(), and the cache key is written
                            // only afterwards, so an empty load never leaves a key without a
                            // dialog.
                            brandDialog = RefitCarSelectBrandBottomDialog(view.attachedContext, view.typeStr(), brandId, brandName, goodId, goodName, view.activityIdStr()).apply {
                                carList = details
                                show()
                            }
                            lastGoodsId = goodId
                            lastBrandId = brandId
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })?.let { addDisposable(it) }

    }

    /**
     * A non-empty activity id takes the activity list; otherwise full display mode and the
     * hot-brand chain.
     */
    fun loadData() {
        if (view.activityIdStr().isNotEmpty()) {
            loadActCarList()
        } else {
            setDisplayMode(true)
            topBrand()
        }
    }

    /**
     * Rebuilds the brand list from scratch. For null or empty input the set is only cleared and no
     * change notification is sent.
     */
    fun fillBrandList(details: MutableList<BrandListBean>?) {
        brandDataSet.clearAllData()
        if (!details.isNullOrEmpty()) {
            var the = ""
            // The adds are wrapped in startTransaction and endTransaction, and the root set is
            // notified once afterwards.
            brandDataSet.startTransaction()
            details.forEachIndexed { index, bean ->
                val alphabet = bean.aleph
                // A header is added only when the letter differs from the previous bean's, so a
                // list that is not in letter order gets a header at each change.
                if (fullDisplay && alphabet != the) {
                    brandDataSet.add(RefitCarportTitleVO2.Impl(alphabet ?: ""))
                }
                // The flag is true for a bean that continues the previous letter group in full
                // mode, and for every bean but the first in compact mode. Example, letters A, A, B
                // in full mode: header A, title(b1,false), b1, title(b2,true), b2, header B,
                // title(b3,false), b3.
                brandDataSet.add(RefitCarportParentTitleVO2.Impl(bean, if (fullDisplay) alphabet == the else index > 0))
                brandDataSet.add(RefitCarportParentVO2.Impl(bean))
                the = alphabet ?: ""
            }
            brandDataSet.endTransaction()
            wrapDataSet.notifyChanged()
        }
    }

    /**
     * Last step of the full chain: loads the whole brand list for the current type, hands it to
     * the view with a showTitle flag, then builds the grouped list.
     */
    fun getInfo() {
        val single = if (view.typeStr() == "modify_goods") RefitApi.Factory.getApi().brandList() else RefitApi.Factory.getApi().qZBrandList()
        single.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<BrandListBean>>() {
                    override fun onSuccess(details: MutableList<BrandListBean>?, ext: JsonElement?) {
                        super.onSuccess(details)
                        details?.let {
                            // showTitle is true only when the response's extra JSON holds "1"
                            // under the key for the current type; a missing ext gives false.
                            val showTitle = if (view.typeStr() == "modify_goods") {
                                ext?.getValue("modify") == "1"
                            } else {
                                ext?.getValue("riding") == "1"
                            }
                            view.hotBrandSuccess(it, showTitle)
                        }
                        // Runs for null details too, which only clears the brand list.
                        fillBrandList(details)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.finishRefresh()
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * Counts rows, not brands; each hot set holds one row at most.
     */
    fun haveAd(): Boolean {
        return hotBrandDataSet.dataCount > 0 || hotCarDataSet.dataCount > 0
    }

    fun initRv(rv: RecyclerView) {
        recyclerView = rv
        // The order of addSub sets the on-screen order, and setSeekBar relies on the hot rows
        // coming first.
        wrapDataSet.addSub(hotBrandDataSet)
        wrapDataSet.addSub(hotCarDataSet)
        wrapDataSet.addSub(brandDataSet)
        // Each registerDVRelation maps a row class to its view-holder creator; the empty callbacks
        // give header rows no click handling.
        wrapDataSet.registerDVRelation(RefitCarportTitleVO2.Impl::class.java, RefitCarportTitleVHCreator(object : RefitCarportTitleItemInteract {

        }))
        wrapDataSet.registerDVRelation(RefitCarportParentVO2.Impl::class.java, RefitCarportParentVHCreator(object : RefitCarportParentItemInteract {
            override fun onItemClick(goodVOS: BrandListBean.ModifyGoodVOS?, ridingPosition: BrandListBean.RidingPosition?) {
                // Both branches run if both beans are given. After the web page is launched, a
                // screen opened for an activity is finished.
                goodVOS?.apply {
                    MotorLogManager.track("A_ERSC0309002315", Pair("brand_id", brandId ?: ""), Pair("id", goodsId ?: ""), Pair("label", tagName ?: ""), Pair("source_type", refitTypeStr()))
                    RefitWebActivity.newInstance(view.attachedContext, RefitWebActivity.RefitConfig().apply {
                        refitCarExteriorPublish(brandId ?: "", brandName ?: "", goodsId ?: "", goodsName ?: "")
                        addActivityId(view.activityIdStr())
                    })
                    if (view.activityIdStr().isNotEmpty()) {
                        (view.attachedContext as? Activity)?.finish()
                    }
                }
                ridingPosition?.apply {
                    MotorLogManager.track("A_ERSC0309002315", Pair("brand_id", brandId ?: ""), Pair("id", goodsId ?: ""), Pair("label", tagName ?: ""), Pair("source_type", refitTypeStr()))
                    RefitWebActivity.newInstance(view.attachedContext, RefitWebActivity.RefitConfig().apply {
                        // Riding entries pass only their id to the web config, not brand or goods
                        // names.
                        refitCarExteriorPublish(id ?: "")
                        addActivityId(view.activityIdStr())
                    })
                    if (view.activityIdStr().isNotEmpty()) {
                        (view.attachedContext as? Activity)?.finish()
                    }
                }
            }

            override fun onMoreClick(goodVOS: BrandListBean.ModifyGoodVOS?, ridingPosition: BrandListBean.RidingPosition?) {
                showCarSelectDialog(goodVOS, ridingPosition)
            }
        }))
        wrapDataSet.registerDVRelation(RefitCarportParentTitleVO2.Impl::class.java, RefitCarportParentTitleVHCreator(object : RefitCarportParentTitleItemInteract {

        }))
        wrapDataSet.registerDVRelation(RefitHotBrandVO2.Impl::class.java, RefitHotBrandVHCreator(object : RefitHotBrandItemInteract {
            // Logs the click as an ad click or a plain brand click, then scrolls the brand list to
            // the title row of that brand.
            override fun onItemClick(bean: RefitHotBrandChildVO2) {
                val adInfo = bean.brand.adInfoBean
                if (adInfo != null) {
                    MotorLogManager.track("A_10029001583", Pair.create("id", adInfo.id), Pair.create("ext_advert_id", adInfo.extAdvertId))
                } else {
                    MotorLogManager.track("A_40547004733", Pair("source_type", refitTypeStr()))
                }

                (rv.layoutManager as? LinearLayoutManager)?.apply {
                    // seek keeps the last letter header passed, so at a match it holds the letter
                    // of that brand's group.
                    var seek = ""
                    wrapDataSet.dataSet.forEachIndexed { index, data ->
                        if (data is RefitCarportTitleVO2.Impl) {
                            seek = data.title ?: ""
                        }
                        // an ad entry is matched by the brand it advertises
                        if ((data as? RefitCarportParentTitleVO2.Impl)?.brandListBean?.brandName ==
                                (if (bean.brand.adInfoBean != null) bean.brand.adInfoBean?.brandVO?.brandName ?: "" else bean.brand.brandName)) {
                            // The loop does not stop at a match, so when several rows share the
                            // brand name the last one wins.
                            scrollToPositionWithOffset(index, 0)
                            view.seekBarStr()?.setChoosed(seek)
                        }
                    }
                }
            }
        }))
        wrapDataSet.registerDVRelation(RefitHotBrandCarVO2.Impl::class.java, RefitHotBrandCarVHCreator(object : RefitHotBrandCarItemInteract {

            // Ad entries are logged and routed through IntentUtil; other entries open the web page
            // only for modify_goods, and other types do nothing.
            override fun onItemClick(bean: CarListBean) {
                bean.adInfoBean?.let {
                    MotorLogManager.track("A_10029001583", Pair.create("id", it.id), Pair.create("ext_advert_id", it.extAdvertId))
                    IntentUtil.toIntent(view.attachedContext, it)
                } ?: kotlin.run {
                    when (view.typeStr()) {
                        "modify_goods" -> {
                            RefitWebActivity.newInstance(view.attachedContext, RefitWebActivity.RefitConfig().apply {
                                refitCarExteriorPublish(bean.brandId ?: "", bean.brandName ?: "", bean.goodsId
                                        ?: "", bean.goodsName ?: "")
                            })
                        }
                    }
                }
            }
        }))
        val rv2Adapter = RvAdapter2(wrapDataSet)
        // A LinearLayoutManager, which the casts in moveToPosition, setSeekBar and the hot-brand
        // click expect.
        rv.layoutManager = LinearLayoutManager(view.attachedContext)


        val dataSet = wrapDataSet.dataSet
        // Binds the flattened data set to the adapter before the adapter is attached to the view.
        Pandora.bind2RecyclerViewAdapter(dataSet, rv2Adapter)
        rv.adapter = rv2Adapter
    }

    /**
     * Scrolls so the letter header with this title reaches the top. listener receives the target
     * position only when the header lies below the visible range, or 0 when no header matches.
     */
    fun moveToPosition(title: String, listener: (Int) -> Unit) {
        var hadMove = false
        (recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
            for ((position, data) in wrapDataSet.dataSet.withIndex()) {
                if (data is RefitCarportTitleVO2.Impl && data.title == title) {
                    val firstItem = findFirstVisibleItemPosition()
                    val lastItem = findLastVisibleItemPosition()
                    when {
                        position <= firstItem -> {
                            recyclerView?.scrollToPosition(position)
                        }
                        position <= lastItem -> {
                            // getChildAt counts visible children, so position - firstItem turns an
                            // adapter position into a child index. Example: first visible 10,
                            // header at 13, child 3 with top 240 gives a scroll of 240.
                            val top = recyclerView?.getChildAt(position - firstItem)?.top ?: 0
                            recyclerView?.scrollBy(0, top)
                        }
                        else -> {
                            // The listener is told the target position before the jump.
                            listener(position)
                            recyclerView?.scrollToPosition(position)
                        }
                    }
                    hadMove = true
                }
            }
        }
        // No header with that title: report 0 and jump to the top.
        if (!hadMove) {
            listener(0)
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun onDestroy() {
        // Drops the cached dialog before delegating to the base presenter.
        brandDialog = null
        super.onDestroy()
    }

    /**
     * Label sent as source_type in tracking, chosen by the same modify_goods test used throughout.
     */
    fun refitTypeStr() = if (view.typeStr() == "modify_goods") "外观改装" else "骑姿改装"

    /**
     * Reports which section the first visible row belongs to.
     */
    fun setSeekBar(listener: (String?) -> Unit) {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
            val index = findFirstVisibleItemPosition()
            // The hot rows sit first, with one row per non-empty hot set, so any index below their
            // count belongs to the hot section.
            if (index < hotBrandDataSet.dataCount + hotCarDataSet.dataCount) {
                listener("热")
            } else {
                val data = wrapDataSet.dataSet.getDataByIndex(index)
                // If the first visible row is not a letter header, the listener is not called and
                // the previous choice stays.
                if (data is RefitCarportTitleVO2.Impl) {
                    listener(data.title)
                }
            }
        }
    }

    //热门品牌
    fun topBrand() {
        // A failed request still goes on with no brands, so the hot-car row and full brand list
        // load either way.
        val single = if (view.typeStr() == "modify_goods") {
            RefitApi.Factory.getApi().refitHotBrand()
        } else {
            RefitApi.Factory.getApi().qZRefitHotBrand()
        }
        single.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<MutableList<BrandListBean>>() {
            override fun onSuccess(brandList: MutableList<BrandListBean>?) {
                super.onSuccess(brandList)
                topBrandAd(brandList) {
                    topCar()
                }
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                topBrandAd(null) {
                    topCar()
                }
            }
        })?.let { addDisposable(it) }
    }

    //热门品牌广告
    fun topBrandAd(brandList: MutableList<BrandListBean>?, listener: () -> Unit) {
        // The ad flow depends on the type; a null flow shows the hot brands without merging in
        // ads.
        val flow = if (view.typeStr() == "modify_goods") AdListPresenter.getAdFlow("263") else AdListPresenter.getAdFlow("265")
        flow?.let {
            val dispose = it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                        override fun onNext(adList: List<AdInfoBean>?) {
                            // removeList ends up holding the brands that no ad points to, in
                            // server order.
                            val removeList = mutableListOf<BrandListBean>()
                            val resultList = mutableListOf<BrandListBean>()
                            // brands without an ad of their own fill the free slots
                            brandList?.forEach { brand ->
                                if (adList?.firstOrNull {
                                            (it.brandVO?.brandId?.toString() ?: "") == brand.brandId
                                        } == null) {
                                    removeList.add(brand)
                                }
                            }
                            val sortedList = adList?.sortedBy { it.position }
                            // Five slots, for ad positions 1 to 5. Each slot takes the ad at that
                            // position, else the next remaining brand. Example: ads at 1 and 3
                            // with unmatched brands X, Y, Z give A1, X, A3, Y, Z. Ads at other
                            // positions are ignored, and slots stay empty once brands run out.
                            for (position in 0..4) {
                                val ad = sortedList?.firstOrNull { it.position == (position + 1) }
                                if (ad != null) {
                                    resultList.add(BrandListBean().apply {
                                        adInfoBean = ad
                                    })
                                    // Exposure is logged for each ad placed.
                                    MotorLogManager.track("A_10029001582", Pair.create("id", ad.id), Pair.create("ext_advert_id", ad.extAdvertId))
                                } else {
                                    val brand = removeList.getOrNull(0)
                                    if (brand != null) {
                                        resultList.add(brand)
                                        removeList.remove(brand)
                                    }
                                }
                            }
                            hotBrandDataSet.clearAllData()
                            hotBrandDataSet.add(RefitHotBrandVO2.Impl(resultList))
                            // The chain goes on only after the hot-brand row is set.
                            listener()
                        }

                        // An ad error leaves the hot-brand row as it was and still continues the
                        // chain.
                        override fun onError(t: Throwable) {
                            listener()
                        }

                        override fun onComplete() {
                        }
                    })
            disposableHelper.addDisposable(dispose)
        } ?: kotlin.run {
            // Without an ad flow the hot brands are shown whole, not cut to five; an empty list
            // leaves the row out.
            hotBrandDataSet.clearAllData()
            if (!brandList.isNullOrEmpty()) {
                hotBrandDataSet.add(RefitHotBrandVO2.Impl(brandList))
            }
            listener()
        }
    }

    //热门车型
    fun topCar() {
        // Only modify_goods has a hot-car row, and with no cars passed it is built from ads alone.
        if (view.typeStr() == "modify_goods") {
            topCarAd(null) {
                getInfo()
            }
        } else {
            getInfo()
        }
    }

    //热门车型广告
    fun topCarAd(brandList: MutableList<CarListBean>?, listener: () -> Unit) {
        if (view.typeStr() == "modify_goods") {
            // Same merge as topBrandAd, over eight slots for positions 1 to 8.
            val flow = AdListPresenter.getAdFlow("266")
            flow?.let {
                val dispose = it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                            override fun onNext(adList: List<AdInfoBean>?) {
                                val removeList = mutableListOf<CarListBean>()
                                val resultList = mutableListOf<CarListBean>()
                                // cars without an ad of their own fill the free slots
                                brandList?.forEach { brand ->
                                    if (adList?.firstOrNull {
                                                (it.brandVO?.brandId?.toString() ?: "") == brand.brandId
                                            } == null) {
                                        removeList.add(brand)
                                    }
                                }
                                val sortedList = adList?.sortedBy { it.position }
                                for (position in 0..7) {
                                    val ad = sortedList?.firstOrNull { it.position == (position + 1) }
                                    if (ad != null) {
                                        resultList.add(CarListBean().apply {
                                            adInfoBean = ad
                                        })
                                        MotorLogManager.track("A_10029001582", Pair.create("id", ad.id), Pair.create("ext_advert_id", ad.extAdvertId))
                                    } else {
                                        val brand = removeList.getOrNull(0)
                                        if (brand != null) {
                                            resultList.add(brand)
                                            removeList.remove(brand)
                                        }
                                    }
                                }
                                hotCarDataSet.clearAllData()
                                hotCarDataSet.add(RefitHotBrandCarVO2.Impl(resultList))
                                listener()
                            }

                            // Errors keep the chain going to getInfo.
                            override fun onError(t: Throwable) {
                                listener()
                            }

                            override fun onComplete() {
                            }
                        })
                disposableHelper.addDisposable(dispose)
            } ?: kotlin.run {
                hotCarDataSet.clearAllData()
                if (!brandList.isNullOrEmpty()) {
                    hotCarDataSet.add(RefitHotBrandCarVO2.Impl(brandList))
                }
                listener()
            }
        } else {
            // Other types skip the ads and go straight to the listener.
            listener()
        }
    }
}
