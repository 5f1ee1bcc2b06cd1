/*
 * Drives a paged, two-column staggered list of refit items. initClockInRv must run first: it
 * registers item and state rows, attaches load-more and click-through-rate tracking, then calls
 * notifyData to load page 1. getClockInNoteList builds each request from page, type, lastId and
 * the view's search values. haveNextPage advances page and onSuccess records lastId, so each
 * scroll-triggered load fetches the following page. notifyData resets both cursors to restart from
 * the top.
 */
package com.zennerel.emotofine.refit

import android.util.ArrayMap
import android.util.Pair
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.track.TrackCache
import com.zennerel.emotofine.refit.bean.RefitIndexBean
import ext.handleStaggeredGridTopShake
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

@Deprecated("删掉了")
class RefitCarPresenter(view: RefitCarContract.View) : BasePresenter<RefitCarContract.View>(view) {

	private var ctrPresenter: CtrRecyclerPresenter? = null

	/**
	 * 1-based page sent with each request; becomes 2 once page 1 reports a next page.
	 */
	var page = 1

	/**
	 * Id of the last item on the latest non-empty page, sent as a cursor; reset to "" by
	 * notifyData.
	 */
	var lastId = ""

	/**
	 * Set once by initClockInRv and sent unchanged with every request.
	 */
	var type = ""

	/**
	 * Backing list for the adapter; the CTR listener also reads visible items from it.
	 */
	val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

	private var loadMoreSupport: LoadMoreSupport? = null

	/**
	 * Position used as the CTR location; -1 for a null bean or one no longer in dataSet.
	 */
	private fun indexOfItem(bean: RefitIndexItemVO2.Impl?): Int = bean?.let { dataSet.dataSet.indexOf(it) } ?: -1

	/**
	 * Relies on haveNextPage having already incremented page.
	 */
	private fun onLoadMore() {
		getClockInNoteList()
	}

	fun getClockInNoteList() {
		val map = HashMap<String, String>()
		map["page"] = page.toString()
		map["type"] = type
		map["lastId"] = lastId
		map["modifyGoodsId"] = view.getSearchGoodId()
		map["sortType"] = view.getSearchType()
		addDisposable(RefitApi.Factory.getApi().modifyList(map)
				.compose(RxSchedulers.applyFlowableIo())
				.subscribeWith(object : PaginationRetrofitSubscriber5<List<RefitIndexBean>>() {
					override fun onSuccess(details: List<RefitIndexBean>?) {
						super.onSuccess(details)
						view.dismissStateView()
						// Page 1 replaces existing rows; later pages append.
						if (page == 1) {
							dataSet.clearAllData()
						}
						details.takeIf { it?.isNotEmpty() == true }
								?.let {
									dataSet.addAll(it.map {
										RefitIndexItemVO2.Impl(it)
									})
									// Only page 1 calls notifyChanged here; later pages are
									// appended without it.
									if (page == 1) {
										dataSet.notifyChanged()
									}
									// For example, if the last bean's id is 57, the next request
									// sends lastId=57.
									lastId = it.lastOrNull()?.id ?: ""
								} ?: run {
							if (page == 1) {
								view.showEmptyView()
							}
						}
					}

					override fun haveNextPage(result: Boolean) {
						// True ends the current load-more and moves page forward; false marks the
						// list as finished.
						if (result) {
							loadMoreSupport?.endLoadMore(false)
							++page
						} else {
							loadMoreSupport?.setNoMore()
						}
					}

					override fun needInterceptFailureMsg(resultCode: Int): Boolean {
						return true
					}

					override fun onFailure(e: RetrofitException?) {
						super.onFailure(e)
						view.dismissStateView()
						// Retry calls notifyData, which restarts from page 1 rather than
						// re-requesting the failed page.
						view.showErrorView {
							notifyData()
						}
					}
				})
		)
	}

	fun initClockInRv(rv: RecyclerView, type: String) {
		this.type = type
		// A click reports a CTR conversion and a tracking event, caches the item's context, and
		// sends users who are not logged in to login.
		dataSet.registerDVRelation(RefitIndexItemVO2.Impl::class.java, RefitIndexItemVHCreator(object : RefitIndexItemItemInteract {
			override fun onClickListener(vo: RefitIndexItemVO2) {
				ctrPresenter?.onCtrConvertClick(vo)
				MotorLogManager.track("A_40864004697", Pair("reality_id", vo.refitIndexBean.id.toString()), Pair("goods_id", view.getSearchGoodId()), Pair("tab", view.getTagStr()))
				TrackCache.cache("feed_context", vo.refitIndexBean.context)
				if (!IUserInfoHolder.userInfo.hasLogin()) {
					Utility.startLogin(view.attachedContext)
				}
			}
		}))
		// State rows are full width and 300dp tall.
		dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300.0f)))
		RvAdapter2(dataSet).also { adapter ->
			Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
			// The adapter is wrapped in HeaderFooterAdapter, and the RecyclerView gets the
			// load-more adapter, not RvAdapter2 directly.
			loadMoreSupport = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
					.apply {
						setOnLoadMoreListener {
							onLoadMore()
						}
						rv.adapter = this.adapter
					}
		}
		rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

		// Collects exposed items from dataSet and is tied to the view's lifecycle.
		ctrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener { dataSet.dataSet },
				"P_40864",
				"A_40854004694",
				view.getLifeOwner().lifecycle
		).apply {
			appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
				put(RefitIndexItemVO2.Impl::class.java, object : CtrDataHandler<RefitIndexItemVO2.Impl>() {
					override fun handle(ctrBuilder: CtrBuilder, bean: RefitIndexItemVO2.Impl) {
						// Each exposed item is reported with its id, title, tab, goods id, context
						// and current position.
						ctrBuilder.setRealityId(bean.refitIndexBean.id)
								.setRealityName(bean.refitIndexBean.title)
								.setTag(view.getTagStr())
								.setGoodsId(view.getSearchGoodId())
								.setContext(bean.refitIndexBean.context)
								.setLocation(indexOfItem(bean))
					}
				})
			})
		}

		rv.handleStaggeredGridTopShake()
		// The first load happens here, after type, adapter and load-more are in place.
		notifyData()
	}

	fun notifyData() {
		page = 1
		lastId = ""
		getClockInNoteList()
	}
}
