/*
 * Shows a paged list of circles from the forum API inside a view-pager tab and reacts to taps
 * according to the type argument. newInstance stores the type and zone id in the arguments bundle,
 * which the lazy properties read on first use. initView wires the data set, adapter and load-more
 * footer, and requestCircles pulls one page at a time. The page field is the shared cursor read by
 * the first-page state views, the load-more listener and the retry callbacks.
 */
package com.ralrarix.motorfans.group.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.rc.SearchCircleDto
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.group.ISelectCircleBridge
import com.ralrarix.motorfans.group.SelectCircleType
import com.ralrarix.motorfans.group.widget.CircleSelectItemInteract
import com.ralrarix.motorfans.group.widget.CircleSelectVHCreator
import com.ralrarix.motorfans.group.widget.CircleSelectVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

@SuppressLint("SupportAnnotationUsage")
class NormalCircleFragment : AbsViewPagerFragment() {

    private var recyclerView: RecyclerView? = null

    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Holds only the most recent request, since each requestCircles call replaces it; onDestroy
     * disposes whatever it holds then.
     */
    private var requestDisposable: Disposable? = null
    private var selectCircleBridge: ISelectCircleBridge? = null

    /**
     * Next page to request, starting at 1. Page 1 drives the full-screen loading, error and empty
     * views, and later pages report through the load-more footer.
     */
    private var page = 1

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Read lazily so the bundle set by newInstance is in place before first access; a missing
     * bundle or key gives 1.
     */
    private val typeLazy: Lazy<Int> = lazy {
        arguments?.getInt(NormalCircleFragment.arg_type, 1) ?: 1
    }

    private val zoneIdLazy: Lazy<String?> = lazy {
        arguments?.getString(arg_zone_id)
    }

    @SelectCircleType
    val type: Int
        get() = typeLazy.value

    val zoneId: String?
        get() = zoneIdLazy.value

    companion object {

        const val arg_type = "arg_type"
        const val arg_zone_id = "arg_zone_id"

        fun newInstance(@SelectCircleType type: Int, zoneId: String? = null): NormalCircleFragment {
            val fragment = NormalCircleFragment()
            val bundle = Bundle()
            bundle.putInt(arg_type, type)
            bundle.putString(arg_zone_id, zoneId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentViewId(): Int = R.layout.fragment_one

    override fun getIntentInfo() {
    }

    override fun initData() {
        requestCircles()
    }

    private fun requestCircles() {
        if (page == 1) {
            showLoadingView()
        }
        // Every argument is fixed except zoneId and page.
        requestDisposable = ForumApi.Factory.getApi().getAllCircle(
                zoneId, 0, null, null, "view", page, 20
        ).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SearchCircleDto>?>() {
                    // A failure leaves page unchanged, so either retry callback asks for the same
                    // page again.
                    override fun onFailure(e: RetrofitException?) {
                        val msg = e?.msg ?: "未知错误"
                        if (page == 1) {
                            showErrorView(msg) {
                                requestCircles()
                            }
                        } else {
                            loadMoreSupport?.showError {
                                requestCircles()
                            }
                        }
                    }

                    override fun onSuccess(t: List<SearchCircleDto>?) {
                        // The end of the list is detected only by an empty response. For example,
                        // pages of 20, 20 and 5 items are all appended, and a fourth, empty
                        // response calls setNoMore.
                        if (t.isNullOrEmpty()) {
                            if (page == 1) {
                                showEmptyView()
                            } else {
                                loadMoreSupport?.setNoMore()
                            }
                            page++
                        } else {
                            if (page == 1) {
                                dismissStateView()
                            }
                            // Each DTO is wrapped in NetCircleImpl, the class registered with the
                            // view holder creator in initView.
                            val voList = t.map {
                                CircleSelectVO2.NetCircleImpl(it)
                            }
                            dataSet.addAll(voList)
                            val support = loadMoreSupport
                            if (support != null) {
                                support.endLoadMore()
                            } else if (page == 1) {
                                // without load-more support the first page falls back to the empty view
                                showEmptyView()
                            }
                            page++
                        }
                    }
                })
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recycler)
        // 注册viewholder
        val creator = CircleSelectVHCreator(object : CircleSelectItemInteract {
            override fun onItemClick(vo: CircleSelectVO2?) {
                var eventId = ""
                // When vo or its group entity is null, nothing is opened and eventId stays empty.
                vo?.getGroupEntity()?.run {
                    // Only types 1 and 2 act; for any other type no screen opens and eventId stays
                    // empty.
                    when (this@NormalCircleFragment.type) {
                        1 -> {
                            // Does nothing if the host did not implement ISelectCircleBridge, but
                            // the event below is still tracked.
                            selectCircleBridge?.selected(this)
                            eventId = "A_FB0178001555"
                        }
                        2 -> {
                            ShortTopicDetailActivity.newInstance(context, serverId.toString(), type)
                            eventId = "A_60193001514"
                        }
                    }
                }
                // Runs on every tap, including taps that left eventId empty; a missing id is sent
                // as an empty string.
                MotorLogManager.track(eventId, Pair("id", vo?.getGroupEntity()?.serverId?.toString() ?: ""))
            }
        })
        // Maps NetCircleImpl items to the creator so each item added in onSuccess is rendered with
        // it.
        dataSet.registerDVRelation(CircleSelectVO2.NetCircleImpl::class.java, creator)

        // 绑定recyclerView，并设置LayoutManager
        val rvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The RecyclerView is given the HeaderFooterAdapter wrapper rather than rvAdapter, so the
        // load-more footer shows below the rows.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter))
        recyclerView?.adapter = loadMoreSupport?.adapter

        // Load-more requests the current page, which onSuccess has already advanced.
        loadMoreSupport?.setOnLoadMoreListener {
            requestCircles()
        }
    }

    override fun initPresenter() {

    }

    override fun initListener() {

    }

    override fun onAttach(context: Context) {
        // A host that does not implement the bridge leaves selectCircleBridge null.
        if (context is ISelectCircleBridge) {
            selectCircleBridge = context
        }

        super.onAttach(context)
    }

    override fun onDestroy() {

        // Disposing cancels a pending request so its callbacks do not update views after
        // destruction.
        if (requestDisposable?.isDisposed == false) {
            requestDisposable?.dispose()
        }

        super.onDestroy()
    }



}
