/*
 * Runs a paged circle search for a screen, fills a RecyclerView with the results, and lets the
 * user either pick a circle or create a new one. Typed text reaches searchData through the
 * EditText watcher. The RecyclerView's load-more footer and the retry actions also call searchData
 * with the stored keyword. Each reply is applied only if keyword and pageNo still match the values
 * captured when the request was sent; after that, pageNo is advanced. In select mode
 * (circleSelectType 1), a chosen or newly created GroupEntity is returned to the calling Activity
 * and the Activity finishes. In any other mode, tapping a result opens the topic detail screen
 * instead.
 */
package com.ralrarix.motorfans.group.mvp

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.rc.SearchCircleDto
import com.ralrarix.motorfans.burylog.shorttopic.BP_AllTopic
import com.ralrarix.motorfans.burylog.shorttopic.BP_SelectTopic
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.group.SelectCircleType
import com.ralrarix.motorfans.group.api.GroupApiManager
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.group.widget.CircleSelectItemInteract
import com.ralrarix.motorfans.group.widget.CircleSelectVHCreator
import com.ralrarix.motorfans.group.widget.CircleSelectVO2
import com.ralrarix.motorfans.group.widget.CreateCircleItemInteract
import com.ralrarix.motorfans.group.widget.CreateCircleVHCreator
import com.ralrarix.motorfans.group.widget.CreateCircleVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The presenter keeps the search state (keyword, pageNo), the list data and the load-more footer
 * for one search screen. circleSelectType decides whether a tap returns a result or opens details.
 */
@BP_AllTopic
@BP_SelectTopic
class SearchCirclePresenter(view: SearchCircleContract.IView, @SelectCircleType val circleSelectType: Int) : BasePresenter<SearchCircleContract.IView>(view) {
    /**
     * Call initRecyclerView before the first search: searchData calls reset on this field when
     * pageNo is 1, and an uninitialized lateinit throws.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport
    /**
     * A page with fewer than 50 items is taken as the last page.
     */
    private val pageSize = 50
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * This is the page the next request will ask for. It goes up only after a reply that still
     * matches the current search, so after a failure the same page is requested again.
     */
    private var pageNo = 1
    /**
     * This is the current query. It is compared against replies to drop stale ones, and the
     * load-more and retry actions reuse it.
     */
    private var keyword = ""

    /**
     * Shows a blocking dialog while the circle is created under the current user's uid. On
     * success, the returned entity's title is set to the name the user entered and the screen is
     * finished with it.
     */
    fun createCircle(circleName: String) {
        view?.showLoadingDialog()
        addDisposable(GroupApiManager.getApi().createShortTopic(circleName, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<GroupEntity>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(entity: GroupEntity?) {
                        view?.dismissLoadingDialog()
                        entity?.apply {
                            title = circleName
                            finishWithEntity(this)
                        }
                        if (entity != null) entity.title = circleName
                        else onFailure(RetrofitException(-1, "服务没有返回数据！"))
                    }
                }))
    }

    /**
     * If the view's context can be resolved to an Activity, the entity is returned as a Parcelable
     * under the extra "r" and the Activity finishes. Otherwise nothing happens.
     */
    private fun finishWithEntity(entity: GroupEntity) {
        val activity = ApplicationContext.getActivityContext(view?.attachedContext)
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent().putExtra("r", entity as Parcelable))
            finish()
        }
    }

    fun initRecyclerView(rv: RecyclerView?) {
        // Tapping the "create" row only creates the circle when the user is logged in; otherwise
        // the login screen opens instead.
        dataSet.registerDVRelation(CreateCircleVO2.Impl::class.java, CreateCircleVHCreator(object : CreateCircleItemInteract {
            override fun onItemClick(v: CreateCircleVO2?) {
                if (Utility.checkHasLogin()) {
                    v?.run { createCircle(getCircleName()) }
                } else
                    Utility.startLogin(view?.attachedContext)

            }
        }))
        // For a result row, the tracked id is the entity's serverId. The event is always tracked,
        // even when vo is null, and in that case both ids are empty strings.
        dataSet.registerDVRelation(CircleSelectVO2.NetCircleImpl::class.java, CircleSelectVHCreator(object : CircleSelectItemInteract {
            override fun onItemClick(vo: CircleSelectVO2?) {
                var pageId = ""
                var eventId = ""
                vo?.run {
                    getGroupEntity().let {
                        pageId = it.serverId.toString()
                        if (circleSelectType == 1) {//选择圈子
                            finishWithEntity(it)
                            eventId = "A_FB0178001531"
                        } else {
                            ShortTopicDetailActivity.newInstance(view.attachedContext, pageId, it.type)
                            eventId = "A_60193001511"
                        }
                    }
                }
                MotorLogManager.track(eventId, Pair("id", pageId))
            }
        }))
        // The data set feeds RvAdapter2, and binding the two keeps the adapter notified of data
        // changes. LoadMoreSupport then wraps that adapter in a HeaderFooterAdapter, and the
        // wrapper is what the RecyclerView actually shows.
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter)
        rv?.layoutManager = LinearLayoutManager(view.attachedContext)
        loadMoreSupport = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        rv?.adapter = loadMoreSupport.getAdapter()
        // Load-more re-runs searchData with the same keyword, which requests the already-advanced
        // pageNo.
        loadMoreSupport.setOnLoadMoreListener { loadMoreSearch(this) }
    }

    /**
     * Blank input is ignored and the current list stays. A new keyword starts again at page 1. The
     * same keyword continues from pageNo, which is how load-more pages are fetched.
     */
    fun searchData(searchText: String) {
        if (searchText.isBlank()) {
            return
        }
        if (keyword != searchText) {
            keyword = searchText
            pageNo = 1
        }
        //第一页重置加载更多
        if (pageNo == 1) loadMoreSupport.reset()
        (pageNo).let { curPageNo ->
            addDisposable(ForumApi.Factory.getApi().getAllCircle(null, null, searchText.trim(), "title", null, curPageNo, pageSize).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<SearchCircleDto>>() {
                        // Example: the user types "ab" and then "abc". A reply for "ab" that
                        // arrives later fails the keyword check and is dropped. If two requests go
                        // out for the same page, the first reply advances pageNo, so the second
                        // reply no longer matches and is ignored.
                        override fun onSuccess(data: List<SearchCircleDto>?, otherData: JsonElement?) {
                            super.onSuccess(data, otherData)
                            if (searchText == keyword && curPageNo == pageNo) {//数据依然有效
                                view?.dismissStateView()
                                if (data != null && data.isNotEmpty()) {
                                    val newDatas = ArrayList<CircleSelectVO2.NetCircleImpl>(data.size)
                                    data.forEach { newDatas.add(CircleSelectVO2.NetCircleImpl(it)) }
                                    // The first page replaces the whole list inside one
                                    // transaction, together with the optional create row.
                                    if (pageNo == 1) {
                                        dataSet.startTransaction()
                                        dataSet.setData(newDatas)
                                        // The create row is offered only in select mode, and only
                                        // when the reply's extra data has createTopic "1". A
                                        // missing value defaults to "0".
                                        if (circleSelectType == 1 && PagingResultData.getStringValue(otherData, "createTopic", "0") == "1") {
                                            //需要手动展示创建按钮
                                            var addData: CreateCircleVO2.Impl? = CreateCircleVO2.Impl(searchText)
                                            // If any returned title exactly equals the typed text
                                            // (case and spaces count, and the untrimmed text is
                                            // used), addData becomes null and no create row is
                                            // added.
                                            newDatas.forEach {
                                                if (it.getCircleName() == searchText) {
                                                    addData = null
                                                    return@forEach //与返回数据重叠了，过滤掉多余添加
                                                }
                                            }
                                            // Index 0 puts the create row above the results.
                                            addData?.run { dataSet.add(0, this) }
                                        }
                                        dataSet.endTransaction()
                                    } else {
                                        dataSet.addAll(newDatas)
                                    }
                                    // Example: a full page of 50 items lets the list load more. A
                                    // page of 37 items marks the list as finished.
                                    if (data.size < pageSize) loadMoreSupport.setNoMore()
                                    else loadMoreSupport.endLoadMore()
                                } else {
                                    // If the first page is empty, select mode shows only a create
                                    // row for the typed text. Other modes show the empty view.
                                    if (pageNo == 1) {//第一页就获取为空
                                        if (circleSelectType == 1) {
                                            dataSet.startTransaction()
                                            dataSet.clearAllData()
                                            dataSet.add(CreateCircleVO2.Impl(searchText))
                                            dataSet.endTransaction()
                                        } else view?.showEmptyView()
                                    } else loadMoreSupport.setNoMore()
                                }
                                // The page number advances whether or not the page had items.
                                pageNo += 1
                            }
                        }

                        // Failures for stale requests are ignored. A failure on the first page
                        // shows a full error view; a failure on a later page shows a retry action
                        // in the footer.
                        override fun onFailure(e: RetrofitException?) {
                            if (searchText == keyword && curPageNo == pageNo) {//数据依然有效
                                val errorMsg = e?.msg ?: "未知错误"
                                //若显示第一页就加载失败
                                if (pageNo == 1) view?.showErrorView(errorMsg) { retryFirstPage(this@SearchCirclePresenter) }
                                else loadMoreSupport.showError { retryLoadMore(this@SearchCirclePresenter) }
                            }
                        }
                    }))
        }
    }

    /**
     * pageNo was not advanced by the failure, so this retry asks for the same first page again.
     */
    private fun retryFirstPage(presenter: SearchCirclePresenter) {
        searchData(presenter.keyword)
    }

    /**
     * This repeats the failed page, because pageNo was left where it was.
     */
    private fun retryLoadMore(presenter: SearchCirclePresenter) {
        searchData(presenter.keyword)
    }

    private fun loadMoreSearch(presenter: SearchCirclePresenter) {
        searchData(presenter.keyword)
    }

    /**
     * Each non-blank change runs a search and moves the cursor to the end. Text longer than 20
     * characters is cut back instead. Example: pasting 25 characters keeps the first 20 and shows
     * a toast. The setText call then fires this listener again with 20 characters, and that call
     * runs the search.
     */
    fun initEditText(tv: EditText?) {
        tv?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    if (this.isNotBlank()) {
                        if (this.length > 20) {
                            tv.setText(subSequence(0, 20))
                            CenterToast.showToast("您输入的字符已超出限制")
                        } else {
                            searchData(toString())
                            tv.setSelection(length)
                        }

                    }
                }
            }
        })
    }
}
