/*
 * Builds the parts tab feed as a wrapper data set with two sub data sets: a brand strip on top,
 * then category cards or a single state view below. notifyData starts two independent loads. The
 * first is an advert request whose result, or lack of one, feeds the hot brand request. The second
 * is a cached category load. Advert brands are spliced into the hot brand list at their advertised
 * positions, and the merged list is capped at ten with exposure tracked for the first five.
 * initRecyclerView registers a view holder creator for each view object type and binds the wrapper
 * to the adapter.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandVO
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsBrandInteract
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsBrandVHCreator
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADPartsBrandVO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.api.forum.ForumApi
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import com.zennerel.emotofine.refit.parts.brand.PartsBrandDetailActivity
import com.zennerel.emotofine.refit.parts.cache.PartsCacheUtils
import com.zennerel.emotofine.refit.parts.cache.PartsDataListener
import com.zennerel.emotofine.refit.parts.widget.PartsAllData
import com.zennerel.emotofine.refit.parts.widget.PartsCategoryInteract
import com.zennerel.emotofine.refit.parts.widget.PartsCategoryVHCreator
import com.zennerel.emotofine.refit.parts.widget.PartsCategoryVO
import com.zennerel.emotofine.refit.parts.widget.PartsProductVO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import kotlin.math.min

class RefitIndexPartsSubPresenter(
    view: RefitIndexPartsSubContract.View
) : BasePresenter<RefitIndexPartsSubContract.View>(view) {
    /**
     * Latest merged brand list, capped at ten entries; null until the first successful hot brand
     * response; read by trackAdExposure.
     */
    private var rightTopBeans: List<PartsRightTopBean>? = null
    private val cacheUtils = PartsCacheUtils()
    private val dataSetLazy = lazy {
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    }
    /**
     * Holds at most one HomeRefitADPartsBrandVO carrying the whole brand list.
     */
    private val brandDataSet = Pandora.real<DataSet.Data>()
    /**
     * Holds the category cards, or one StateViewVO2 (type 1 after an error, type 2 when there is
     * no data).
     */
    private val categoryDataSet = Pandora.real<DataSet.Data>()

    internal val dataSet by dataSetLazy

    /**
     * Reports every item at indices 0..endPosition that carries an ad. getOrNull makes an
     * endPosition past the list harmless: with endPosition 4 and three beans, indices 3 and 4
     * yield null and are skipped.
     */
    fun trackAdExposure(endPosition: Int) {
        val thisRightTopBeans = rightTopBeans ?: return
        if (endPosition < 0) return
        for (idx in 0.. endPosition) {
            val item = thisRightTopBeans.getOrNull(idx)

            val pointAd = item?.ad
            if (pointAd != null) {
                AdTrack.trackAdInfoExp(pointAd)
            }
        }
    }

    /**
     * Replaces all category content with a type 1 state view whose retry button reloads both
     * adverts and categories.
     */
    fun showError() {
        categoryDataSet.clearAllData()
        categoryDataSet.add(
            StateViewVO2.Impl(1)
                .also {
                    it.setOnRetryClickListener(View.OnClickListener {
                        onRetryClick(it)
                    })
                }
        )
        dataSet.notifyChanged()
    }

    fun showCategoryData(data: List<PartsAllData>?) {
        // Cleared first so repeated loads replace the cards instead of stacking them.
        categoryDataSet.clearAllData()

        data?.takeIf { it.isNotEmpty() }
            ?.also {
                // The start and end transaction calls both sit inside the non-empty branch, so
                // they always stay paired.
                categoryDataSet.startTransaction()
                it.forEach {
                    val models = it.modelList
                    // The subtitle shows the count text only when num parses to a positive
                    // integer. For example, "12" produces the text, while "0", null or "abc"
                    // produce an empty string.
                    categoryDataSet.add(
                        PartsCategoryVO.Impl(
                            title = it.name ?: "",
                            subtitle = "${if ((it.num?.toIntOrNull() ?: 0) > 0) "已收录${it.num}款" else ""}",
                            partId = it.id ?: "",
                            productList = if (null != models) {
                                val products = ArrayList<PartsProductVO>()
                                models.forEach { model ->
                                    val _url = model.url ?: ""
                                    val _modelName = model.modelName ?: ""
                                    val _modelId = model.modelId ?: ""
                                    // Each product also receives its parent category's name.
                                    val name = it.name ?: ""
                                    products.add(
                                        PartsProductVO.Impl(
                                            _url,
                                            _modelName,
                                            _modelId,
                                            name
                                        )
                                    )
                                }
                                products
                            } else emptyList()
                        )
                    )
                }
                categoryDataSet.endTransaction()
            }
        // A null or empty list shows a type 2 state view in place of the cards.
        if (null == data || data.isEmpty()) categoryDataSet.add(StateViewVO2.Impl(2))

        dataSet.notifyChanged()
    }

    /**
     * Loads categories through the cache helper, scoped to the view's lifecycle owner. Success
     * renders the cards and any error shows the retry view.
     */
    fun loadCategoryData() {
        cacheUtils.loadPartsData(object : PartsDataListener {
            override fun onPartsDataSuccess(data: List<PartsAllData>) {
                showCategoryData(data)
            }

            override fun onPartsDataError() {
                showError()
            }
        }, view.getLifecycleOwner())
    }

    /**
     * Fetches hot brands and merges in advert brands; brandListAD is null when adverts failed or
     * were unavailable.
     */
    fun queryHotPartBrandList(
        brandListAD: List<AdInfoBean>? = null
    ) {
        val params: MutableMap<String, String> = HashMap()
        params["partId"] = "-1"
        addDisposable(
            RefitApi.Factory.getApi().partsBrandHot(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<PartsRightTopBean>>() {
                    override fun onSuccess(details: List<PartsRightTopBean>?) {
                        super.onSuccess(details)
                        val ttt = ArrayList<PartsRightTopBean>()

                        // Drops every hot brand whose brandId matches an advert's brand id, so
                        // that brand appears only once, as the advert entry.
                        details?.takeIf { it.isNotEmpty() }?.apply {
                            this.filterNot { beanT ->
                                val ad = brandListAD?.firstOrNull {
                                    it.modifyBrandVO?.id == beanT.brandId
                                }
                                null != ad
                            }.let {
                                it.forEach {
                                    ttt.add(it)
                                }
                            }
                        }

                        // Adverts are inserted in ascending position order at index position-1,
                        // clamped to 0, and any index beyond the list size appends at the end. For
                        // example, with 5 brands and adverts at positions 2 and 9, the first goes
                        // to index 1 (size becomes 6) and the second, index 8 > 6, is appended.
                        brandListAD?.sortedBy {
                            it.position
                        }?.forEach { adItem ->
                            adItem.modifyBrandVO?.also { vo ->
                                PartsRightTopBean()
                                    .also {
                                        it.brandId = vo.id
                                        it.brandLogo = vo.logo
                                        it.brandName = vo.name
                                    }.apply {
                                        this.ad = adItem

                                        val idx = (adItem.position - 1).coerceAtLeast(0)
                                        if (!(idx < 0 || idx > ttt.size)) {
                                            ttt.add(idx, this)
                                        } else this.run { ttt.add(this) }
                                    }

                            }

                        }

                        brandDataSet.clearAllData()
                        // The cap is applied after merging, so adverts placed or appended past the
                        // tenth slot are dropped.
                        this@RefitIndexPartsSubPresenter.rightTopBeans = ttt.take(10)
                        // An empty merged list leaves the brand section empty, since it was
                        // cleared just above.
                        rightTopBeans?.takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            brandDataSet.add(
                                HomeRefitADPartsBrandVO.Impl(this)
                            )
                        }

                        dataSet.notifyChanged()
                        rightTopBeans
                            ?.takeIf { it.isNotEmpty() }
                            ?.also {
                                // Tracks at most the first five items. A lastIndex of 7 gives 4,
                                // and a lastIndex of 2 gives 2.
                                trackAdExposure(min(it.lastIndex, 4))
                            }
                    }

                    // On failure the brand section keeps whatever it showed before.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        )
    }

    /**
     * Requests adverts for client page "280" using the stored business location. Success, failure
     * and a null call all continue to queryHotPartBrandList, so the brand strip still loads
     * without adverts.
     */
    private fun loadAdvertLists() {
        BusinessLocationManager
            .SingleHolder
            .getInstance()
            .carportBusiness
            .let { business ->
                val call = ForumApi
                    .Factory
                    .getApi()
                    .getAdvertLists(HashMap<String, String>()
                        .also { map ->
                            map["provinceName"] = business.provinceName
                            map["cityName"] = business.cityName
                            map["clientPages"] = "280"
                            map["lon"] = "" + business.longitude
                            map["lat"] = "" + business.latitude
                            map["shuffle"] = "1"
                        })

                class AdvertSubscriber : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    override fun onSuccess(data: Map<String, List<AdInfoBean>>?) {
                        super.onSuccess(data)
                        // Reads the list under the same page key that was requested; a missing key
                        // gives null, which is treated as no adverts.
                        val list: List<AdInfoBean>? = data?.get("280")
                        queryHotPartBrandList(list)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        queryHotPartBrandList()
                    }
                }

                if (call != null) {
                    call.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(AdvertSubscriber())
                        .also {
                            addDisposable(it)
                        }
                } else {
                    queryHotPartBrandList()
                }
            }
    }

    /**
     * The clicked view is ignored; a retry reloads both sources.
     */
    private fun onRetryClick(view: View) {
        notifyData()
    }

    fun initRecyclerView(rv: RecyclerView) {
        // Brand strip clicks are logged with the brand id and open the brand detail page, with an
        // empty id when brandId is null. Exposure callbacks from the strip are forwarded to
        // trackAdExposure.
        dataSet.registerDVRelation(
            HomeRefitADPartsBrandVO.Impl::class.java,
            HomeRefitADPartsBrandVHCreator(object : HomeRefitADPartsBrandInteract {
                override fun onPartsBrandItemClick(vo: HomePartsWarehouseBrandVO) {
                    MotorLogManager.track(
                        "A_40854000162",
                        Pair(
                            "brand_id", vo.partsRightTopBean.brandId
                        )
                    )
                    PartsBrandDetailActivity.actionStart(
                        view.attachedContext,
                        vo.partsRightTopBean.brandId ?: ""
                    )
                }

                override fun showAdInfoExp(endPosition: Int) {
                    trackAdExposure(endPosition)
                }
            }, true)
        )
        dataSet.registerDVRelation(
            PartsCategoryVO.Impl::class.java, PartsCategoryVHCreator(object : PartsCategoryInteract {
                // Logs the category title as the tab and opens the warehouse page for that
                // category.
                override fun onMoreClick(vo: PartsCategoryVO, partId: String) {
                    MotorLogManager.track("A_40854000164", Pair("tab", vo.title))
                    PartsWarehouseActivity.newInstance(view.attachedContext, partId)
                }

                override fun onProductItemClick(vo: PartsProductVO) {
                    MotorLogManager.track(
                        "A_40854000164", Pair("tab", vo.tabName), Pair("model_id", vo.modelId)
                    )
                    PartsDetailActivity.actionStart(view.attachedContext, vo.modelId)
                }
            })
        )
        // State views fill the width at a fixed height of 300dp.
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)
            )
        )
        // The order of addSub sets the display order: the brand strip appears above the
        // categories.
        dataSet.addSub(brandDataSet)
        dataSet.addSub(categoryDataSet)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        rv.layoutManager = LinearLayoutManager(view.attachedContext)
        rv.adapter = adapter
        // The 130dp bottom padding combined with clipToPadding false lets the last items scroll up
        // out of that padded strip while content still draws into it.
        rv.clipToPadding = false
        rv.setPadding(0, 0, 0, Utility.dip2px(130f))
    }

    /**
     * The two loads run concurrently and may finish in either order; each one rewrites only its
     * own sub data set before notifying.
     */
    fun notifyData() {
        loadAdvertLists()
        loadCategoryData()
    }
}
