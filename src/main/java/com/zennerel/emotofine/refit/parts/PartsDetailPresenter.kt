/*
 * Drives the parts detail screen: initRv and initTagRv bind the adapters, and partsDetail then
 * loads the detail over the network and fills three data sets. The main list is a wrapper that
 * shows the style rows of styleDataSet followed by the commodity rows of commodityDataSet, so
 * click handling and scrolling compute positions from styleDataSet.count(). A separate horizontal
 * list shows at most one brand tag. Clicks log a track event and open other activities with ids
 * taken from the item or from detailBean.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean
import com.zennerel.emotofine.refit.parts.bean.PartsTagBean
import com.zennerel.emotofine.refit.parts.brand.PartsBrandDetailActivity
import com.zennerel.emotofine.refit.parts.pk.PartsCompareManager
import com.zennerel.emotofine.refit.parts.pk.PartsPkDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PartsDetailPresenter(view: PartsDetailContract.View) : BasePresenter<PartsDetailContract.View>(view) {
    var rv: RecyclerView? = null

    var detailBean: PartsDetailBean? = null

    /**
     * Rows for the replacement styles; they are added first to the wrapper, so they occupy
     * positions 0 to styleDataSet.count() - 1.
     */
    val styleDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Rows for the product title and images, placed after all style rows in the wrapper.
     */
    val commodityDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Combined list shown by the main RecyclerView; notifyChanged is called on it after either sub
     * set changes.
     */
    var partsDetailDataSet: PandoraWrapperRvDataSet<DataSet.Data> =
        PandoraWrapperRvDataSet(Pandora.wrapper())

    //tag
    private val tagDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    @Suppress("DEPRECATION")
    fun initRv(rv: RecyclerView) {
        this.rv = rv
        // The order of addSub sets the display order, styles before commodities, which the image
        // index and selectPos depend on.
        partsDetailDataSet.addSub(styleDataSet)
        partsDetailDataSet.addSub(commodityDataSet)

        partsDetailDataSet.registerDVRelation(PartsStyleVO2.Impl::class.java,
            PartsStyleVHCreator(object : PartsStyleItemInteract {
                override fun onItemClick(item: PartsStyleVO2) {
                    MotorLogManager.track(
                        "A_GZ0007000048",
                        Pair("material_id", item.materialList.id ?: "")
                    )
                    PartsStyleDetailActivity.actionStart(view.attachedContext, item.materialList.id ?: "")
                }

                override fun onPkClick(item: PartsStyleVO2) {
                    MotorLogManager.track(
                        "A_GZ0007000087",
                        Pair("material_id", item.materialList.id ?: "")
                    )
                    // Missing ids fall back to empty strings; the lambda opens
                    // PartsPkDetailActivity with the partId and id of detailBean.
                    PartsCompareManager.selectPKOnlyAddBtn(
                        item.materialList.id ?: "",
                        detailBean?.partId ?: ""
                    ) {
                        PartsPkDetailActivity.actionStart(
                            view.attachedContext,
                            detailBean?.partId ?: "", detailBean?.id ?: ""
                        )
                    }
                }
            })
        )
        partsDetailDataSet.registerDVRelation(PartsProductTitleVO2.Impl::class.java,
            PartsProductTitleVHCreator(object : PartsProductTitleItemInteract {
                override fun onItemClick(item: PartsProductTitleVO2) {

                }
            })
        )
        partsDetailDataSet.registerDVRelation(PartsImageVO2.Impl::class.java,
            PartsImageVHCreator(object : PartsImageItemInteract {
                override fun onClickListener(item: PartsImageVO2, imageView: ImageView, pos: Int) {
                    // Passes every image URL and turns the adapter position into an index among
                    // them by skipping the style rows and the one title row. With 3 styles the
                    // title is at 3 and the first image at 4, giving 4 - 1 - 3 = 0. Null URLs
                    // become empty strings so the indices stay aligned.
                    ImageActivity.startSelf(view.attachedContext,
                        imageView,
                        commodityDataSet.filterIsInstance<PartsImageVO2.Impl>().map { it.imageUrl ?: "" }
                            .toCollection(ArrayList()),
                        pos - 1 - styleDataSet.count(), false)
                }

            })
        )

        val adapter = RvAdapter2(partsDetailDataSet)

        Pandora.bind2RecyclerViewAdapter(partsDetailDataSet.dataSet, adapter)

        rv.adapter = adapter

        rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(view.attachedContext)

        // The lambda is true for every position greater than styleDataSet.count() - 2; with 3
        // styles that is position 2 onward, and with no styles it is every position.
        rv.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) { pos ->
            pos > styleDataSet.count() - 2
        })
    }

    fun initTagRv(rv: RecyclerView){
        tagDataSet.registerDVRelation(PartsDetailTagVO2.Impl::class.java,
            PartsDetailTagVHCreator(object : PartsDetailTagItemInteract{
                override fun onItemClick(vo: PartsDetailTagVO2) {
                    // model_id logs the part id from detailBean, which is null until partsDetail
                    // succeeds.
                    MotorLogManager.track("A_GZ0007000116", Pair("brand_id", vo.partsTagBean.tagCode), Pair("model_id", detailBean?.partId))
                    PartsBrandDetailActivity.actionStart(view.attachedContext, vo.partsTagBean.tagCode ?: "")

                }

            })
        )
        val adapter = RvAdapter2(tagDataSet)
        Pandora.bind2RecyclerViewAdapter(tagDataSet.dataSet, adapter)
        rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(view.attachedContext, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter
    }

    fun partsDetail(id:String) {
        // Requests the detail by id on IO scheduling; the results arrive in the subscriber below.
        val subscribe = RefitApi.Factory.getApi().partsDetail(hashMapOf("id" to id)).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<PartsDetailBean>() {
                override fun onSuccess(details: PartsDetailBean?) {
                    super.onSuccess(details)
                    // Kept for the click handlers, which read partId and id from it.
                    detailBean = details
                    details?.let {
                        view.detailSuccess(it)
                    }
                    // 品牌tag
                    tagDataSet.clearAllData()
                    // A tag is shown only when brandName is non-empty; its tagCode is brandId,
                    // which a tag click passes on to the brand detail screen.
                    if (!details?.brandName.isNullOrEmpty()) {
                        tagDataSet.add(
                            PartsDetailTagVO2.Impl(PartsTagBean().apply {
                                this.tagCode = details?.brandId
                            }.apply { tagName = details?.brandName }
                            )
                        )
                        view.tagRvVis(true)
                    } else {
                        view.tagRvVis(false)
                    }
                    tagDataSet.notifyChanged()
                    //替换型号
                    details?.materialList?.takeIf { it.isNotEmpty() }?.let {
                        styleDataSet.addAll(it.map { PartsStyleVO2.Impl(it) })
                    }
                    //商品图片
                    details?.goodImg?.takeIf { it.isNotEmpty() }?.let {
                        // The title row is added only when images exist and sits before them,
                        // which accounts for the - 1 in the image click index.
                        commodityDataSet.add(PartsProductTitleVO2.Impl())
                        commodityDataSet.addAll(it.map { PartsImageVO2.Impl(it) })
                    }
                    partsDetailDataSet.notifyChanged()
                }

                override fun onFailure(e: RetrofitException?) {
                    // Dismisses the state view before the shared failure handling runs.
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
        // Registered with the presenter together with its other subscriptions.
        addDisposable(subscribe)
    }

    /**
     * Queries tags by brandId; success only empties the tag list, and failure also hides the tag
     * row.
     */
    fun partsTagDetail(id:String){
        val subscribe = RefitApi.Factory.getApi().goodsTagList(hashMapOf("brandId" to id))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<PartsTagBean>>(){
                override fun onSuccess(details: List<PartsTagBean>?) {
                    super.onSuccess(details)
                    tagDataSet.clearAllData()
                    tagDataSet.notifyChanged()
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                    view.tagRvVis(false)
                }
            })
        addDisposable(subscribe)
    }

    /**
     * 0 scrolls to the top and 1 scrolls to index styleDataSet.count(), the first commodity row;
     * other values do nothing. With 3 styles, 1 scrolls to position 3, the product title when
     * images exist.
     */
    fun selectPos(pos: Int) {
        if (pos == 0) {
            (rv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        } else if (pos == 1) {
            (rv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                styleDataSet.count(),
                0)
        }
    }
}
