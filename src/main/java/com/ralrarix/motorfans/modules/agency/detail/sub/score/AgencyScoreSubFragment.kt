/*
 * Shows an agency's score reviews in a paged list and lets the user publish, share or delete a
 * review. When the fragment attaches, it takes its parent activity as the detail contract parent.
 * initView then builds the presenter from that parent's agency. When the presenter mounts its data
 * set, onDataSetMounted registers the three item bindings and wires the RecyclerView with
 * load-more. Paging state lives in the presenter's queryDTO: refreshList resets it, while
 * reloadList and load-more simply fetch again. EventBus events for login and for a successfully
 * stored score update the list.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.score

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.grade.store.StoreScoreSuccess
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVHCreator
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.agency.AgencyScoreBottomDialog
import com.ralrarix.motorfans.modules.agency.AgencyScoreListActivity
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVO2
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.IntentUtil

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view half of the score contract; the presenter calls back into it through onDataSetMounted,
 * displayScoreInfo and the load-more accessors.
 */
class AgencyScoreSubFragment : DataBindingFragment<FragmentAgencyIndexBinding>(), Contract.View {
    companion object {
        const val EXTRA_AGENCY_ID = "agency_id"
        const val EXTRA_IS_SUB = "agency_sub"
        /**
         * Packs the agency id and the style flag into arguments, so that both survive fragment
         * recreation and are read lazily below.
         */
        fun newInstance(agencyId: String, isSubStyle: Boolean): AgencyScoreSubFragment {
            return AgencyScoreSubFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                    putBoolean(EXTRA_IS_SUB, isSubStyle)
                }
            }
        }
    }

    /**
     * Falls back to an empty string when no arguments or no id were given.
     */
    val agencyId: String by lazy {
        arguments?.getString(EXTRA_AGENCY_ID) ?: ""
    }

    /**
     * Defaults to true both when arguments are missing and when the key is absent.
     */
    private val isSubStyle: Boolean by lazy {
        arguments?.getBoolean(EXTRA_IS_SUB, true) ?: true
    }

    /**
     * Assigned in onAttach; stays null if the hosting activity does not implement the parent
     * contract, and then no presenter is ever created.
     */
    var contractParent: com.ralrarix.motorfans.modules.agency.detail.Contract.Parent? = null

    private var moreSupport: LoadMoreSupport? = null
    private var presenter: AgencyScoreSubPresenter? = null

    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return moreSupport
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_agency_index
    }

    override fun initPresenter() {
        // Needs onAttach to have run first; with no parent or no agency, presenter stays null and
        // every later presenter call quietly does nothing.
        contractParent?.useAgency()?.let {
            presenter = AgencyScoreSubPresenter(view = this, agency = it, isSubStyle = isSubStyle)
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setLoadMoreSupport(e: LoadMoreSupport?) {
        moreSupport = e
    }

    override fun initView() {
        // Registration is paired with the unregister in onDestroyView, so each view lifecycle
        // registers exactly once.
        EventBus.getDefault().register(this)
        binding?.apply {
            flContainer?.let {
                stateView = StateView.bind(it)
            }
        }
        // Runs after the state view is bound, because creating the presenter may lead to
        // onDataSetMounted, which touches the binding.
        initPresenter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so an activity that is not a Parent gives null instead of throwing.
        contractParent = activity as? com.ralrarix.motorfans.modules.agency.detail.Contract.Parent
    }

    override fun onDataSetMounted(dataSet: AgencyScoreDataSet) {
        // Registers how each value-object type maps to a view-holder creator; all three must be
        // registered before the adapter is attached below.
        dataSet.registerDVRelation(AgencyScoreEmptyVO2.Impl::class.java, AgencyScoreEmptyVHCreator(
                object : AgencyScoreEmptyItemInteract {
                    override fun onItemClick(vo: AgencyScoreEmptyVO2) {
                        // The empty-item style picks the action: 0 opens the full score list for
                        // the agency, 1 starts publishing, and any other style is ignored.
                        when (vo.style) {
                            0 -> {
                                context?.let { context ->
                                    contractParent?.useAgency()?.let {
                                        AgencyScoreListActivity.actionStart(context, it)
                                    }
                                }
                            }
                            1 -> {
                                actionPublishScore()
                            }
                            else -> {
                            }
                        }
                    }

                }))
        // The score board header offers a type filter and a publish button.
        dataSet.registerDVRelation(AgencyDetailScoreBordVO2.Impl::class.java, AgencyDetailScoreBordVHCreator(
                object : AgencyDetailScoreBordItemInteract {
                    override fun onMoreClick() {
                        context?.let {
                            AgencyScoreBottomDialog(it).apply {
                                // A chosen type updates the header text and the query type, then
                                // refreshList restarts paging from page 1.
                                onSelectListener = { type ->
                                    dataSet.updateScoreTypeStr(type)
                                    presenter?.queryDTO?.type = type
                                    refreshList()
                                }
                                // Cancelling refetches with the current query, without resetting
                                // paging.
                                onCancelSelectListener = {
                                    reloadList(this@AgencyScoreSubFragment)
                                }
                                show()
                            }
                        }
                    }

                    override fun onScoreCommitClick() {
                        actionPublishScore()
                    }
                }))
        // Each review item keeps its own clicked bean in mIVO through getClickVO and setClickVO.
        dataSet.registerDVRelation(ScoreDisplayItemVO2.Impl::class.java, ScoreDisplayItemVHCreator(
                object : ScoreDisplayItemItemInteract() {
                    private var mIVO: ScoreCommentItemBean? = null

                    override fun getClickVO(): ScoreCommentItemBean? {
                        return mIVO
                    }

                    override fun setClickVO(b: ScoreCommentItemBean?) {
                        mIVO = b
                    }

                    override fun onMoreClick(bean: ScoreCommentItemBean?) {
                        bean ?: return
                        // Opens the share and more sheet; the wrapper below turns the share key
                        // into a bury point and supplies that point's context pairs.
                        More.of(buildShareConfig(bean),
                                object : BuryPointContextWrapper() {
                                    override fun transferKeyInternal(pointInfo: String?): MutableSet<BuryPoint> {
                                        when (pointInfo) {
                                            "MoreDialog_transfer_share" -> {
                                                return mutableSetOf(
                                                        BuryPointFactory.normal("S_00000000000116"))
                                            }
                                            "MoreDialog_transfer_share" -> {
                                                return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                                            }
                                            else -> {
                                                return super.transferKeyInternal(pointInfo)
                                            }
                                        }
                                    }

                                    // Only the share point gets context: the moment type and id, a
                                    // fixed relation type, this agency's id and a page id. Any
                                    // other action gets an empty list.
                                    override fun createContextDataInternal(action: String?): MutableList<Pair<String, String>> {
                                        when (action) {
                                            "S_00000000000116" -> {
                                                return mutableListOf<Pair<String, String>>().apply {
                                                    add(Pair.create("reality_type", bean.type))
                                                    add(Pair.create("reality_id", bean.momentId.toString()))
                                                    add(Pair.create("relation_type", "shop"))
                                                    add(Pair.create("relation_id", agencyId))
                                                    add(Pair.create("pageId", "P_40071"))
                                                }
                                            }
                                        }
                                        return mutableListOf()
                                    }
                                }).apply {
                            // The delete action is added only when the review's author id equals
                            // the logged-in user's uid.
                            if (bean.userInfo.autherid == IUserInfoHolder.userInfo.uid) {
                                this.addAction(More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_rubbish, "删除") {
                                    // Deletion needs confirmation in a dialog and is keyed by the
                                    // review's tempId, not its id.
                                    CommonDialog(this@AgencyScoreSubFragment.activity, null, "确定要删除吗？", "点错了", "确定", { _ ->
                                        presenter?.deleteMotorScore(bean.tempId.toString())
                                    }).showDialog()
                                })
                            }
                        }.show(activity)
                    }

                    override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                        // Nothing happens without video info. The moment id is parsed as an int,
                        // and empty or zero ids are ignored.
                        if (mData.vodInfoEntity == null) {
                            return
                        }
                        if (mData.momentId.isNotEmpty() && Integer.parseInt(mData.momentId) != 0) {
                            DetailActivity2.newInstance(context, Integer.parseInt(mData.momentId), mData.type)
                        }
                    }

                    override fun navigate2Detail(id: String, type: String) {
                        // An empty or "0" id skips both the navigation and the tracking event.
                        if (id.isNotEmpty() && Integer.parseInt(id) != 0) {
                            IntentUtil.toIntent(context, id, type)
                            MotorLogManager.track("A_40071002400", Pair.create("shop_id", agencyId),
                                    Pair.create("moment_id", id))
                        }
                    }

                    override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                        // Uses the same guard as the string overload, read from the video value
                        // object instead.
                        if (mData.momentId.isEmpty() || Integer.parseInt(mData.momentId) == 0) {
                            return
                        }
                        IntentUtil.toIntent(context, mData.momentId, mData.type)
                        MotorLogManager.track("A_40071002400", Pair.create("shop_id", agencyId),
                                Pair.create("moment_id", mData.momentId))
                    }

                    override fun navigate2Detail(vo: FeedChunkVO) {

                    }

                    override fun onUserFieldClick(uid: String) {
                        MotorLogManager.track("A_40071002398",
                                Pair.create("user_id", uid))
                    }

                    override fun track(tag: String, momentId: String, realityId: String, type: String) {

                    }

                    override fun onImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {
                        // Passes the clicked index and the view so that the preview opens on the
                        // same image; the context is cast to Activity and may be null.
                        ImagePreviewActivity.newInstance2(context as? Activity, vo.allImagesDto,
                                position, true, view, true)
                    }

                    override fun onPraiseClick(vo: FeedMomentActionVO2) {
                    }

                    override fun onActionShareClicked(vo: FeedMomentActionVO2) {
                    }

                    override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
                    }

                    override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
                    }
                }))
        binding?.recyclerView?.apply {
            // The raw adapter is wrapped by LoadMoreSupport, and from then on that wrapper's
            // adapter is the one set on the RecyclerView.
            val adapter = RvAdapter2(dataSet)
            setLoadMoreSupport(LoadMoreSupport.attachedTo(binding?.recyclerView)
                    .withAdapter(adapter))
            // Binds the data set to the wrapping adapter so that data set changes reach the list;
            // the non-null assertion relies on setLoadMoreSupport having just run.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, getLoadMoreSupport()!!.adapter)
            layoutManager = LinearLayoutManager(this@AgencyScoreSubFragment.context)
            // Item animations are turned off for this list.
            itemAnimator = null
            setAdapter(getLoadMoreSupport()?.adapter)
            // The divider decoration consults isSpecialItem for each position.
            addItemDecoration(Divider.generalRvDividerM14(this@AgencyScoreSubFragment.context, 1) { postion ->
                isSpecialItem(dataSet, postion)
            })
        }
    }

    override fun onDestroyView() {
        // Unregisters before the presenter is destroyed, so that no event reaches a torn-down
        // presenter.
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first load happens only when the fragment first becomes visible to the user, with a
        // loading view shown until the presenter responds.
        showLoadingView()
        presenter?.fetchList()
    }

    override fun displayScoreInfo(list: List<ScoreDisplayItemVO2.Impl>, mode: Int) {
        // The list argument is not used here. Only mode 1 reacts, by scrolling back to the top;
        // any other mode leaves the scroll position as it is.
        when (mode) {
            1 -> {
                binding?.recyclerView?.scrollToPosition(0)
            }
            else -> {
            }
        }
    }

    override fun getIntentInfo() {
    }

    override fun initData() {

    }

    override fun initListener() {
        // Load-more just fetches again; advancing the page is left to the presenter's queryDTO.
        getLoadMoreSupport()?.setOnLoadMoreListener {
            reloadList(this)
        }
    }

    /**
     * 所有状态拦截最终走这里
     */
    private fun startScoreCommit(fragment: AgencyScoreSubFragment, activity: FragmentActivity) {
        // Checks run in a fixed order and the first failure shows a toast and stops. The order is:
        // shop account, monthly limit, half-year limit, then a local review still awaiting
        // approval.
        if (IUserInfoHolder.userInfo.ifShop == 1) {
            CenterToast.showToast("商家账号无法发布商家口碑")
            return
        } else {
            // When the presenter or its agency is null, both agency limit checks are skipped.
            fragment.presenter?.agency?.apply {
                val oneMonth = this.oneMonthCheck

                // A flag value of 1 means the limit has been reached; any other value passes.
                if (oneMonth == 1) {
                    CenterToast.showToast("每月最多只能发布3条商家评论")
                    return
                }

                val halfYear = this.halfYearCheck

                if (halfYear == 1) {
                    CenterToast.showToast("你在半年内已经评价过这个商家了")
                    return
                }
            }
        }

        // Blocks a new review while the data set still holds the user's own review pending
        // approval.
        presenter?.dataSet?.let {
            if (it.checkLocalExitOwnerApproveData()) {
                CenterToast.showToast(getString(R.string.hint_score_in_review))
                return
            }
        }
        KtScoreCommitActivity.Starter.startForStore(activity, fragment.agencyId)
    }

    /**
     * For example, with count 5, position 5 is treated as special: that is the slot just after the
     * last data item. Header and empty items are special too.
     */
    private fun isSpecialItem(dataSet: AgencyScoreDataSet, position: Int): Boolean {
        return dataSet.getDataByIndex(position) is AgencyDetailScoreBordVO2.Impl
                || dataSet.getDataByIndex(position) is AgencyScoreEmptyVO2.Impl
                || position == dataSet.count
    }

    /**
     * 发布口碑
     */
    fun actionPublishScore() {
        // Login and mobile-binding checks run in sequence, and startScoreCommit runs only when all
        // of them pass. Nothing happens if the fragment has no activity.
        activity?.let { activity ->
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(activity))
                    .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
                    .onAllCheckLegal {
                        startScoreCommit(this, activity)
                    }
                    .start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoreScoreSuccessEvent(event: StoreScoreSuccess) {
        // Events for other agencies are ignored. A matching one inserts the new local review and
        // scrolls to the top so that it is visible.
        if (event.storeId == agencyId) {
            presenter?.dataSet?.addLocalDto(event.localDto)
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * 刷新list
     */
    private fun refreshList() {
        // Restarts paging from page 1 with the current user as autherid and no lastPartId, resets
        // load-more, then fetches.
        presenter?.dataSet?.agency?.let { agency ->
            if (!agency.isNotPayedAndSecondHandAgency()) {
                presenter?.apply {
                    queryDTO?.page = 1
                    queryDTO?.autherid = IUserInfoHolder.userInfo.uid
                    queryDTO?.lastPartId = null
                    moreSupport?.reset()
                    fetchList()
                }
            }
        }
    }

    /**
     * Unlike refreshList, this keeps page and cursor untouched.
     */
    private fun reloadList(fragment: AgencyScoreSubFragment) {
        fragment.presenter?.fetchList()
    }

    fun checkLocalExitOwnerApproveData(): Boolean {
        // Returns true when there is no presenter or data set, so callers treat that case as
        // blocked.
        presenter?.dataSet?.let {
            return it.checkLocalExitOwnerApproveData()
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // A login changes autherid and the ownership checks, so the list restarts from page 1.
        refreshList()
    }

    private fun buildShareConfig(bean: ScoreCommentItemBean): More.ShareConfig {
        // An empty string is used when the bean has no image list; otherwise the first image URL
        // is used, or an empty string if that is null.
        val imgUrl = if (Check.isListNullOrEmpty(bean.imageInfoList)) {
            ""
        } else {
            bean.firstImageUrl ?: ""
        }


        val userInfo = IUserInfoHolder.userInfo
        // A logged-in user, meaning uid above 0, is named in the title; otherwise the review
        // author's name is used.
        val userName = if (userInfo.uid > 0) {
            userInfo.username
        } else {
            bean.userInfo.auther
        }

        val title = "${userName}发现了${bean.carName}的优质评价内容，快来看看！"
        val content = "这是我在示例App里发现的，只分享给你哦！"

        val shareUrl = "https://m.share-site.example/circle-article/${bean.id}?share=true"

        // The share URL and the share target id both use the bean's id, not its tempId.
        return More.ShareConfig(title, content, imgUrl, shareUrl,
                "moment_detail", bean.id)
    }
}
