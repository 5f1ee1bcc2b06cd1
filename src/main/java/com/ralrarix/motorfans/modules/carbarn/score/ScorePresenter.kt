/*
 * Keeps one sectioned list for a score page: a header score board, tag labels, the user's own
 * review, the local copy of that review, a sort and count title, and the review list itself. The
 * type passed in chooses vehicle-model or store wording. Score queries fill the header and set
 * momentNum, which the list loads later use for the title count. Comment loads go through
 * filterOwnerScoreList, which moves the signed-in user's approved review out of the list into its
 * own sections. Deletions remove entries by tempId, and needRefresh decides whether a retry on a
 * failed header reloads everything or only the header.
 */
package com.ralrarix.motorfans.modules.carbarn.score

import android.content.Context
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.vo.MotorScore
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyScoreType
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.carbarn.score.dto.StoreScore
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreCommentSectionVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxVO2
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The type value 3 switches the store paths to their alternative empty-state text and header
 * title. Any other value uses the store-dealer wording.
 */
class ScorePresenter(view: Contract.View,
                     val type: Int)
    : BasePresenter<Contract.View>(view)
        ,Contract.Presenter{
    /**
     * This is true after a comment-list load fails and false after one succeeds. A header error
     * retry reads it to choose between a full reload and a header-only reload.
     */
    var needRefresh = false
    /**
     * This is the review count reported by the last score query, or 0 if none was parsed. It is
     * used as the title count whenever filterOwnerScoreList rebuilds the title.
     */
    var momentNum = 0
    /**
     * This is only refreshed when checkLocalExistApproveData is called, so it can be stale between
     * calls.
     */
    var hasLocalApproveData = false
        private set
    /**
     * This is only set to true here, inside updateScoreTypeTitleSection.
     */
    var logPointActionSwitch = false

    // 主要的数据集
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    // header section
    val headerSection : RealDataSet<DataSet.Data> = Pandora.real()
    // 旗帜
    val headerLabelSection : RealDataSet<DataSet.Data> = Pandora.real()
    // 暂定 全部口碑
    private val titleSection : RealDataSet<DataSet.Data> = Pandora.real()

    // Content Section
    val contentSection : RealDataSet<DataSet.Data> = Pandora.real()

    // 暂定 我的口碑
    private val myCommentSection : RealDataSet<DataSet.Data> = Pandora.real()

    // 存放本地 已发口碑 数据
    private val localApproveSection : RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * The order of addSub sets the on-screen order: header, labels, the own-review header, the own
     * review, the title, then the list. The user's own review therefore always sits above the sort
     * title.
     */
    init {
        view.mountDataSet(dataSet)
        dataSet.addSub(headerSection)
        dataSet.addSub(headerLabelSection)
        dataSet.addSub(myCommentSection)
        dataSet.addSub(localApproveSection)
        dataSet.addSub(titleSection)
        dataSet.addSub(contentSection)
    }

    /**
     * The property initializers run as part of the primary constructor, before this body. These
     * assignments therefore replace the default title and section text.
     */
    constructor(view: Contract.View, type: Int, titleInfo: String, commentSectionStr: String)
            : this(view, type) {
        this.title = titleInfo
        this.commentSectionStr = commentSectionStr
    }

    /**
     * This rebuilds the title as a single entry holding the current sort label, the section text
     * and the count. A count of 0 or less leaves the title empty, so the sort switch is hidden.
     */
    private fun refreshCommentSection(count: Int) {
        titleSection.startTransaction()
        titleSection.clearAllData()

        if (count > 0) {
            val sortLabel = this.sortLabel

            val sectionVo = ScoreCommentSectionVO2.Impl()
            sectionVo.switchStr = sortLabel
            sectionVo.commentStr = commentSectionStr
            sectionVo.commentCount = count

            titleSection.add(sectionVo)
        }
        titleSection.endTransaction()
    }

    /**
     * This replaces the own-review header and the local review with the given item, and does
     * nothing on null. Each section is cleared inside its own transaction, so calling this twice
     * still shows only one copy.
     */
    override fun addLocalDto(dto: ScoreCommentItemBean?) {

        if (dto != null) {
            myCommentSection.startTransaction()
            myCommentSection.clearAllData()
            val vo = ScoreCommentSectionVO2.Impl()
            vo.commentStr = "我的口碑"
            myCommentSection.add(vo)
            myCommentSection.endTransaction()
            localApproveSection.startTransaction()
            localApproveSection.clearAllData()
            val v = ScoreDisplayItemVO2.Impl(dto)
            localApproveSection.add(v)
            localApproveSection.endTransaction()

            // If the list holds only a state placeholder (empty or error), it is removed so the
            // placeholder does not appear under the user's newly posted review.
            if (contentSection.count() == 1) {
                val dataObj = contentSection.getDataByIndex(0)

                if (dataObj is StateViewVO2.Impl) {
                    contentSection.startTransaction()
                    contentSection.clearAllData()
                    contentSection.endTransaction()
                }
            }
        }
    }

    /**
     * This always leaves exactly one entry in the local section, replacing any earlier own review.
     */
    private fun setLocalApproveItem(item: ScoreDisplayItemVO2.Impl) {
        localApproveSection.startTransaction()
        localApproveSection.clearAllData()
        localApproveSection.add(item)
        localApproveSection.endTransaction()
    }

    /**
     * Replaces any existing header.
     */
    private fun addMyCommentHeader() {
        myCommentSection.startTransaction()
        myCommentSection.clearAllData()
        val vo = ScoreCommentSectionVO2.Impl()
        vo.commentStr = "我的口碑"
        myCommentSection.add(vo)
        myCommentSection.endTransaction()
    }

    /**
     * This calls the carport check endpoint and opens the score commit screen for goodId only on
     * success. On failure, only the base subscriber's handling runs.
     */
    @Deprecated("封装了CheckScoreManager")
    fun checkCarport(context: Context, goodId: String) {
        val disposable = CarportApiManager.api.carportCheck()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?, element: JsonElement?) {
                        super.onSuccess(t, element)

                        KtScoreCommitActivity.Starter.startForMotor(context, goodId)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        // The subscription is registered with the presenter so that it is disposed together with
        // the other requests.
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * The constructor with four arguments may overwrite these values. The title is shown on the
     * motor score board.
     */
    var title = "口碑评分"
    private var commentSectionStr = "全部口碑"
    /**
     * This is the code of the current sort order. It is read by sortLabel and by the choice of
     * empty-state message.
     */
    var scoreType = "1"

    /**
     * The request sends the signed-in user's uid. The local list is changed only after the server
     * reports success, through removeDeletedScore.
     */
    override fun deleteMotorScore(id: String) {
        addDisposable(
                CarportApiManager.api
                        .deleteMotorScore(id, IUserInfoHolder.userInfo.uid.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                            override fun onSuccess(t: Any?) {
                                super.onSuccess(t)

                                this@ScorePresenter.removeDeletedScore(id)
                            }
                        })
        )
    }

    /**
     * This follows the same flow as deleteMotorScore, but uses the store endpoint.
     */
    override fun deleteStoreScore(id: String) {
        addDisposable(
                CarportApiManager.api
                        .deleteStoreScore(id, IUserInfoHolder.userInfo.uid.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                            override fun onSuccess(t: Any?) {
                                super.onSuccess(t)

                                this@ScorePresenter.removeDeletedScore(id)
                            }
                        })
        )
    }

    /**
     * Nothing happens when the list is empty. Otherwise, every score entry whose tempId matches
     * the id is removed in one transaction.
     */
    private fun removeDeletedScore(id: String) {

        // 刷新section
        if (contentSection.count() > 0) {
            contentSection.startTransaction()
            var data: DataSet.Data
            val iterator = contentSection.iterator()
            while (iterator.hasNext()) {
                data = iterator.next()
                if (data is ScoreDisplayItemVO2.Impl) {
                    // The tempId holds the server's original review id, which transferDtoList
                    // saved before overwriting id with momentId. It must therefore be compared
                    // against the id that was passed to the delete call.
                    if (data.itemDto.tempId.toString() == id) {
                        iterator.remove()
                    }
                }
            }

            // When the last review is gone, the title is cleared as well. A placeholder is added
            // only if no local own review is shown, because that section already fills the page.
            if (contentSection.count() == 0) {
                // 存在删除后口碑为 0

                titleSection.startTransaction()
                titleSection.clearAllData()
                titleSection.endTransaction()

                if (localApproveSection.count() == 0) {
                    val stateVo = StateViewVO2.Impl(2)

                    // The first message is used only when the score query reported reviews and the
                    // sort code is "1". Every other case, including momentNum 0, gets the second
                    // message.
                    if (momentNum > 0 && "1" == scoreType) {
                        stateVo.msg = "该车型暂无精选口碑！"
                    } else {
                        stateVo.msg = "还未有人对车型做出评价！"
                    }
                    contentSection.add(stateVo)
                }

            }
            contentSection.endTransaction()

            // The full dataset is notified explicitly after the list transaction ends.
            dataSet.notifyChanged()
        }


    }

    /**
     * This maps the sort codes "1", "2", "4" and "5" to their labels. Any other code, including
     * "3", falls back to the default section text.
     */
    private val sortLabel: String
        get() {
            when (scoreType) {
                "1" -> return "最有帮助"
                "2" -> return "最新评价"
                "4" -> return "点赞最多"
                "5" -> return "只看差评"
                else -> return "全部口碑"
            }
        }

    /**
     * This updates the count in place when the title already exists, and otherwise builds the
     * title. Because of this, a first-page total can create a title that filterOwnerScoreList
     * skipped.
     */
    private fun updateCommentCount(count: Int) {
        if (titleSection.dataCount > 0) {
            updateContentTitleSection(count)
        } else {
            refreshCommentSection(count)
        }
    }

    /**
     * This requests at most 6 comments per page. The request is merged with list ads by the view's
     * ad loader, and the result is transformed into score entries before filterOwnerScoreList
     * places them.
     */
    override fun fetchMotorComments(dto: QueryCommentsDto, listener: OnRetryClickListener) {
        val params = dto.toRequestParams()
        params["limit"] = "6"

        val adapter = view.getListAdLoader()
        // Without an ad loader, no request is made at all, and the view gets neither a state
        // change nor a callback.
        adapter?.let {
            val req = CarportApiManager.api.fetchMotorModelComments(
                    dto.id,
                    params
            )

            // The page-1 request is marked with isDrop, which separates a fresh load from a
            // load-more request for the ad loader.
            val adParam = AdParam(
                    dto.page,
                    isDrop = dto.page == 1
            )
            adapter.mergeAdRequest(req, adParam,
                    dataTransformer = {
                        val list = ArrayList<DataSet.Data>()
                        list.addAll(transferDtoList(it))
                        list
                    },
                    callback = object : AdLoadCallback<List<ScoreCommentItemBean>> {
                        override fun onFailed(e: RetrofitException) {
                            // A first-page failure replaces the whole list with a retry
                            // placeholder and turns load-more off. Later pages report the error
                            // through load-more and keep the rows already shown.
                            if (dto.page == 1) {
                                val item = StateViewVO2.Impl(1)
                                item.setOnRetryClickListener {
                                    listener.onRetryClick()
                                }

                                dataSet.startTransaction()
                                contentSection.clearAllData()
                                contentSection.add(item)
                                dataSet.endTransaction()
                                view?.setLoadMoreEnable(false)
                            } else {
                                view?.onLoadMoreError(listener)
                            }
                            view?.dismissLoadingDialog()
                            // This is set so that the header's retry reloads all data instead of
                            // only the header.
                            needRefresh = true
                        }


                        override fun onSuccess(originalSet: List<ScoreCommentItemBean>,
                                               transformedList: List<DataSet.Data>,
                                               ext: JsonElement?) {
                            val isFirstLoad = dto.page == 1

                            view?.dismissStateView()
                            view?.dismissLoadingDialog()
                            // An empty result skips filtering entirely, so the page-1 empty case
                            // below must clear the list itself.
                            if (transformedList.isNotEmpty()) {
                                filterOwnerScoreList(isFirstLoad,transformedList.toMutableList())
                            }

                            if (isFirstLoad) {
                                // 初始化 和 loadmore, 处理LoadMore组件
                                view?.setLoadMoreEnable(true)

                                // 设置 状态图
                                if (transformedList.isEmpty()) {
                                    // This uses the same message rule as removeDeletedScore. The
                                    // first text appears only when momentNum is above 0 and the
                                    // sort code is "1".
                                    val stateVo = StateViewVO2.Impl(2)

                                    if (momentNum > 0 && "1" == scoreType) {
                                        stateVo.msg = "该车型暂无精选口碑！"
                                    } else {
                                        stateVo.msg = "还未有人对车型做出评价！"
                                    }

                                    dataSet.startTransaction()
                                    contentSection.clearAllData()
                                    contentSection.add(stateVo)
                                    // The transaction ends without its own notification, and a
                                    // single notifyChanged follows.
                                    dataSet.endTransactionSilently()
                                    dataSet.notifyChanged()
                                }
                            }
                            // Only real score entries are passed back to the view. Any other
                            // entries in the merged list are left out.
                            val list = ArrayList<ScoreCommentItemBean>()

                            transformedList.forEach { d ->
                                if (d is ScoreDisplayItemVO2.Impl) {
                                    list.add(d.dto)
                                }
                            }
                            view?.onCommentsLoaded(dto.page, list)
                            needRefresh = false
                            // The server total is read from totalNum in the response extension,
                            // and only on page 1. For example, a totalNum of "15" sets the title
                            // count to 15 and is passed to trackSwitchPoint.
                            if (null != ext
                                    && ext.isJsonObject
                                    && isFirstLoad) {
                                val total = ext.asJsonObject.get("totalNum").asString
                                val totalCount = Integer.parseInt(total)
                                updateCommentCount(totalCount)
                                view?.trackSwitchPoint(totalCount)
                            }
                        }
                    }
            )
        }
    }

    /**
     * This is the store variant. It uses the paging subscriber, which tracks isFirstPage from
     * dto.page and runs no ad merging.
     */
    override fun fetchStoreComments(dto: QueryCommentsDto, listener: OnRetryClickListener) {
        val req = CarportApiManager.api.fetchStoreComments(
                dto.id,
                dto.toRequestParams()
        ).compose(RxSchedulers.applyFlowableIo())

        addDisposable(req.subscribeWith(object : PaginationRetrofitSubscriber3<List<ScoreCommentItemBean>?>(dto.page, listener) {
            override fun dispatchRetryListener(reloadListener: OnRetryClickListener?) {

                // On the first page, the list is replaced by a retry placeholder and load-more is
                // disabled. Later pages report the error through the view's load-more error.
                if (isFirstPage) {
                    val item = StateViewVO2.Impl(1)
                    item.setOnRetryClickListener {
                        reloadListener?.onRetryClick()
                    }

                    dataSet.startTransaction()
                    contentSection.clearAllData()
                    contentSection.add(item)
                    dataSet.endTransaction()
                    view?.setLoadMoreEnable(false)
                } else {
                    view?.onLoadMoreError(reloadListener)
                }
            }

            // When the store has no reviews, the list becomes one placeholder. Type 3 picks the
            // first text and every other type picks the dealer text.
            override fun onAlwaysEmpty() {
                val stateVo = StateViewVO2.Impl(2)
                stateVo.msg = if (type == 3)
                    "当前加油站暂无评分，快来给TA评分吧！"
                            else
                    "当前经销商暂无评分，快来给TA评分吧！"

                dataSet.startTransaction()
                contentSection.clearAllData()
                contentSection.add(stateVo)
                dataSet.endTransaction()
                dataSet.notifyChanged()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)

                needRefresh = true
            }

            // A null result skips filtering but still re-enables load-more on the first page and
            // reports the result to the view.
            override fun onSuccess(t: List<ScoreCommentItemBean>?, element: JsonElement?) {
                t?.let {
                    val totalList = transferDtoList(it)

                    // 筛选口碑
                    if (!totalList.isNullOrEmpty()) {
                        filterOwnerScoreList(isFirstPage,totalList.toMutableList())
                    }
                }
                if (isFirstPage) {
                    view?.setLoadMoreEnable(true)
                }
                view?.onCommentsLoaded(page, t)
                needRefresh = false
                // The base handling runs last, after the sections and the view have been updated.
                super.onSuccess(t, element)
            }
        }))
    }

    /**
     * This places a page of score entries inside one dataset transaction. For the first page, only
     * the first score entry is checked for being the signed-in user's approved review. Later pages
     * are appended after rebuilding the title from momentNum.
     */
    fun filterOwnerScoreList(isFirstPage:Boolean,data:MutableList<DataSet.Data>){
        dataSet.startTransaction()
        if (isFirstPage) {
            // 清空全部
            contentSection.clearAllData()

            // If the first page has no score entry, the list stays cleared and the title is not
            // rebuilt.
            val item = data.firstOrNull { it is ScoreDisplayItemVO2.Impl }
            val itemImpl = item.let { it as? ScoreDisplayItemVO2.Impl }

            itemImpl?.let {
                // A missing author id is compared as 0. Both conditions must hold: the author
                // matches the signed-in uid, and the review is approved.
                if (IUserInfoHolder.userInfo.uid ==
                        it.dto.userInfo?.autherid ?: 0
                        && it.dto.isApprove()
                ) {
                    // 自己 的口碑

                    // 添加 我的口碑布局
                    this@ScorePresenter.addMyCommentHeader()

                    // 添加到 本地已发口碑布局
                    this@ScorePresenter.setLocalApproveItem(it)

                    // 判断若 是否直接将 全部口碑布局隐藏
                    var hideTitle = false
                    // 1.若筛选后只有自己
                    // 2.若第二条是,去除自己，是本地口碑
                    if (data.size == 2) {
                        // Example: the data [another entry, own review] has size 2 and a first
                        // entry that is not a score entry. The title and the list are then
                        // cleared, so only the own-review sections remain.
                        val firstItem = data.first()
                        if (firstItem !is ScoreDisplayItemVO2.Impl) {
                            hideTitle = true
                        }
                    }

                    // 是否需要隐藏呗全部口碑
                    this@ScorePresenter.refreshCommentSection(this@ScorePresenter.momentNum)

                    // Otherwise, the own review is removed from a copy of the data and the
                    // remaining entries fill the list. This avoids showing the user's review
                    // twice. With only one entry (the user's own), the list stays empty.
                    if (!hideTitle && data.size > 1) {
                        val newList = data.toMutableList()
                        newList.remove(it)
                        contentSection.addAll(newList)
                    } else {
                        // 直接清空,该隐藏全部口碑布局
                        titleSection.clearAllData()
                        contentSection.clearAllData()
                    }
                } else {
                    // 正常添加
                    this@ScorePresenter.refreshCommentSection(this@ScorePresenter.momentNum)

                    // If the first score entry belongs to someone else, the whole page is added
                    // unchanged.
                    contentSection.addAll(data)
                }
            }

        } else {
            // 正常添加
            this@ScorePresenter.refreshCommentSection(this@ScorePresenter.momentNum)

            contentSection.addAll(data)
        }
        dataSet.endTransaction()
    }

    /**
     * The type parameter is sent only when it is non-null and non-empty.
     */
    override fun queryMotorScore(motorId: String, @AgencyScoreType scoreType: String?) {

        val map = mutableMapOf<String, String>()
        scoreType?.let {
            if (it.isNotEmpty()) {
                map["type"] = it
            }
        }

        val d = CarportApiManager.api.getMotorScore2(motorId, map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorScore>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.showErrorView {
                            // If a comment load has failed since the last success, the retry
                            // reloads the whole page through the view. Otherwise, only this header
                            // query is repeated.
                            if (needRefresh) {
                                view?.fetchAllData()
                            } else {
                                queryMotorScore(motorId, scoreType)
                            }
                        }
                    }

                    override fun onSuccess(motorScore: MotorScore?) {
                        super.onSuccess(motorScore)
                        if (view == null) return

                        motorScore?.let {
                            // An empty score leaves the existing header, labels and count
                            // untouched, although the state view is still dismissed.
                            if (!it.isScoreEmpty) {
                                val impl = ScoreBoardNewVO2.Impl(title, it)

                                headerSection.clearAllData()
                                headerLabelSection.clearAllData()
                                headerSection.add(impl)

                                // 加入flexbox 造型
                                if (!it.tagList.isNullOrEmpty()) {
                                    val item = ScoreLabelFlexBoxVO2.Impl(it)
                                    headerLabelSection.add(item)
                                }

                                // 处理上次保留的口碑数目
                                momentNum = it.momentNums?.toIntOrNull() ?: 0

                                // The momentNum value was parsed with toIntOrNull. For example,
                                // "12" gives 12, while null or non-numeric text gives 0, and this
                                // count then replaces the existing title's count.
                                updateContentTitleSection(momentNum)

                                dataSet.notifyChanged()
                            }
                        }
                        view?.dismissStateView()
                    }
                })
        addDisposable(d)
    }

    override fun queryStoreScore(storeId: String) {
        val userInfo = IUserInfoHolder.userInfo
        // The uid and token are sent only for a logged-in user. Otherwise, both are sent as null.
        val req = CarportApiManager.api.getStoreScore(
                storeId,
                if (userInfo.hasLogin()) userInfo.uid else null,
                if (userInfo.hasLogin()) userInfo.token else null)
                .compose(RxSchedulers.applyFlowableIo())

        val d = req.subscribeWith(object : CommonRetrofitSubscriber<StoreScore>() {

            override fun onStart() {
                super.onStart()

                view?.showLoadingView()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.showErrorView {
                    if (needRefresh) {
                        view?.fetchAllData()
                    } else {
                        queryStoreScore(storeId)
                    }
                }
            }

            override fun onSuccess(t: StoreScore?) {
                super.onSuccess(t)
                if (view == null) return

                t?.let {
                    // Type 3 picks the vehicle title. All other types show the store title.
                    val title = if (type == 3) "车辆评分" else "商家评分"

                    headerSection.clearAllData()
                    val impl = ScoreBoardVO2.StoreScoreImpl.getInstance(title)
                    impl.setScore(it)
                    headerSection.add(impl)

                    dataSet.notifyChanged()

                    // 更新全部口碑
                    momentNum = it.momentNums
                    // The title count is changed only if the title already exists. Otherwise, the
                    // value waits in momentNum for the next list load.
                    updateContentTitleSection(momentNum)

                }
                view?.dismissStateView()

            }
        })
        addDisposable(d)
    }

    /**
     * A null list gives an empty list. Each bean is rewritten in place into a moment-detail item,
     * and it is wrapped in a display entry in the same order as the input.
     */
    fun transferDtoList(list: List<ScoreCommentItemBean>?): List<ScoreDisplayItemVO2.Impl> {
        // 处理 momentId
        val total = list?.let { it ->
            val totalList = ArrayList<ScoreDisplayItemVO2.Impl>()

            it.forEach { dto ->
                dto.type = "moment_detail"
                dto.videoFlag = dto.isVideo
                dto.jumpType = dto.videoLink
                // The original id is kept in tempId before id is replaced by momentId. For
                // example, id 7 with momentId 90 ends up as id 90 and tempId 7, and deletion
                // matches on 7.
                dto.tempId = dto.id
                dto.id = dto.momentId
                dto.imageInfoList = dto.imageInfoList
                val vo = ScoreDisplayItemVO2.Impl(dto)
                totalList.add(vo)
            }
            totalList
        } ?: ArrayList()

        return total
    }

    /**
     * This does nothing when the title is empty. Otherwise, it assumes the first title entry is a
     * comment section entry and sets its count.
     */
    fun updateContentTitleSection(count: Int) {
        if (titleSection.dataCount > 0) {
            titleSection.startTransaction()
            val vo = titleSection.getDataByIndex(0) as ScoreCommentSectionVO2.Impl
            vo.setCommentCount(count)
            titleSection.endTransaction()
        }
    }

    /**
     * This sets the current sort label on the existing title entry. It reads the first title entry
     * directly, so the title must already have been built.
     */
    override fun updateScoreTypeTitleSection() {
        logPointActionSwitch = true
        titleSection.startTransaction()
        val vo = titleSection.getDataByIndex(0) as ScoreCommentSectionVO2.Impl
        vo.switchStr = sortLabel
        titleSection.endTransaction()
    }

    /**
     * This recalculates the cached flag from the local section on every call and returns it.
     */
    override fun checkLocalExistApproveData(): Boolean {
        hasLocalApproveData = localApproveSection.dataCount > 0
        return hasLocalApproveData
    }
}
