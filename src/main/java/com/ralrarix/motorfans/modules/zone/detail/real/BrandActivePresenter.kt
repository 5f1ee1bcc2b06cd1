/*
 * Loads a brand's activity list through ZoneApi and shows it in a RecyclerView backed by a single
 * Pandora data set. initRecycler registers one view-holder creator per item type and binds the
 * data set to an adapter. getDataList then fills the data set: one item per activity, or a single
 * empty-state placeholder. Clicking an item opens its URL in a web page and logs the activity id
 * together with the view's hoop id.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListItemInteract
import com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListVHCreator
import com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class BrandActivePresenter(view: BrandActiveContract.View) : BasePresenter<BrandActiveContract.View>(view) {

    /**
     * Shared by initRecycler, which binds it to the adapter, and by getDataList, which replaces
     * its contents.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data>

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())
    }

    fun getDataList(brandId: String) {
        val disposable = ZoneApi.Factory.getApi()
                .getCarActivityList(brandId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<BrandActiveData>>() {
                    override fun onSuccess(t: List<BrandActiveData>?) {
                        super.onSuccess(t)
                        // Null and empty lists are handled the same way. takeIf turns an empty
                        // list into null, so only a non-empty list reaches the first branch.
                        val isEmpty: Boolean = t==null || t.isEmpty()
                        val data: List<BrandActiveData>? = t?.takeIf { isEmpty.not() }
                        if (data != null) {
                            // Both branches clear the data set first, so a repeated call replaces
                            // the list instead of appending to it.
                            dataSet.clearAllData()
                            dataSet.addAll(data.map {
                                BrandActiveListVO2.Impl(it)
                            })
                            dataSet.notifyChanged()
                        } else {
                            dataSet.clearAllData()
                            dataSet.add(getEmptyDataSet())
                            dataSet.notifyChanged()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // On failure the data set is left as it was, so earlier results or an
                        // empty list remain on screen.
                        super.onFailure(e)
                    }
                })
        // The subscription is passed to addDisposable so the base presenter tracks it.
        disposable?.run {
            addDisposable(this)
        }
    }

    fun getEmptyDataSet(): StateViewVO2.Impl {
        // Builds the placeholder item shown when there are no activities; its style decorator
        // leaves the view unchanged.
        return StateViewVO2.Impl(2, -1, getDp(500), object : StateViewVO2.StyleDecorator() {
            override fun decor(itemView: View?, type: Int) {

            }
        })
    }

    fun initRecycler(recycler: RecyclerView) {
        // Each activity item opens its activityUrl in a web page and logs a tracking event with
        // the activity id and the view's hoop id.
        dataSet.registerDVRelation(BrandActiveListVO2.Impl::class.java, BrandActiveListVHCreator(object : BrandActiveListItemInteract {
            override fun onClickListener(vo: BrandActiveListVO2) {
                WebActivityStarter.startBrandActiveDetail(view.attachedContext, vo.data.activityUrl)
                MotorLogManager.track("A_60286004240", Pair<String, String>("id", vo.data.activityId), Pair<String, String>("hoop_id", view.hoopId))
            }
        }))
        // Placeholder items use a holder that fills the parent's width and is 300dp tall.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
        val adapter = RvAdapter2(dataSet)
        // Links the adapter to the data set so that the notifyChanged calls in getDataList refresh
        // the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        // The divider predicate below is position > count - 2; for example, with 5 items only
        // position 4 matches.
        recycler.adapter = adapter
        // no divider below the last item
        recycler.addItemDecoration(Divider.generalRvDividerM14(recycler.context, LinearLayoutManager.VERTICAL) { it > dataSet.count - 2 })
    }

}
