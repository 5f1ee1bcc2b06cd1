/*
 * Shows a paged list for one collection module, where the type extra picks the presenter, layout,
 * tracking and item handlers. actionStart packs module id, type and title into an Intent, and
 * getIntentInfo reads them back. initView then registers on EventBus and builds the presenter
 * through PresenterFactory. The presenter hands back a dataset through onDataSetMounted, which
 * builds the adapter chain, load-more support and layout manager, binds the dataset and registers
 * item view types. initData and each load-more request fetch page mPage, and onLoadSuccess
 * advances it.
 */
package com.ralrarix.motorfans.modules.home.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.home.bean.IndexCollectionItemDto
import com.ralrarix.motorfans.modules.home.vh.MomentWaterfallItemVH2
import com.ralrarix.motorfans.modules.home.vh.MomentWaterfallItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.follow.bean.AuthorInfoImpl
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowTopicDto
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVH2
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2
import com.ralrarix.motorfans.search.vh.TopicSearchItemVH2
import com.ralrarix.motorfans.search.vh.TopicSearchItemVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.view.FollowStatusView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class IndexCollectionListActivity : CommonActivity(), IndexCollectionContract.View {

    /**
     * Must hold decimal integer text, because every fetch, including retries and load-more, calls
     * toInt() on it.
     */
    lateinit var moduleId: String
    /**
     * Picks the presenter, the layout (grid only for "micro_video_block"), the page-view tracking
     * id, and whether praise events are handled.
     */
    lateinit var type: String
    var title: String? = "精彩推荐"//tootbar标题
    /**
     * Next page to request: it starts at 1, becomes currentPage + 1 after a successful load, and
     * can also be overwritten by the presenter through retryClickListener.setPage.
     */
    var mPage: Int = 1
    /**
     * Assigned only in onDataSetMounted, so initListener and onLoadingFailure throw
     * UninitializedPropertyAccessException if they run before the presenter has mounted a dataset.
     */
    lateinit var loadMoreSupport: LoadMoreSupport

    /**
     * Stays null until onDataSetMounted, and the notify methods do nothing while it is null.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    private var recyclerView: RecyclerView? = null
    private var container: FrameLayout? = null

    var presenter: IndexCollectionContract.Presenter? = null

    companion object {

        const val INTENT_MODULE_ID = "module_id"
        const val INTENT_TYPE = "type"
        const val INTENT_TITLE = "title"

        fun actionStart(context: Context, moduleId: String, type: String, title: String) {
            val intent = Intent(context, IndexCollectionListActivity::class.java)
            /**
             * module_id区分当前进入的是哪一个图组
             * url一样type分类
             *  *  user_block 用户
            *  short_topic_block 话题
            *  car_detail_block 车款</>
            *  视频默认走的
             */
            intent.putExtra(INTENT_MODULE_ID, moduleId)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing title extra becomes "", which replaces the field's default text.
        moduleId = intent.getStringExtra(INTENT_MODULE_ID) ?: ""
        type = intent.getStringExtra(INTENT_TYPE) ?: ""
        title = intent.getStringExtra(INTENT_TITLE) ?: ""
    }

    override fun needShowToolbar() = true

    override fun setContentViewId() = R.layout.app_recycleview

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        container = findViewById(R.id.container)
        // Subscribes to PraisePostEvent, and onDestroy undoes the registration.
        EventBus.getDefault().register(this)
        initPresenter()
        showLoadingView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMotionLikeEvent(praisePostEvent: PraisePostEvent) {
        // Only the video list reacts: praiseState 1 maps to "collect", any other state maps to
        // "cancel", and detailId is turned into text here and parsed back to Int in
        // notifyActionPraise.
        if (type == "micro_video_block") notifyActionPraise(if (praisePostEvent.praiseState == 1) "collect" else "cancel", "" + praisePostEvent.detailId)
    }

    override fun initPresenter() {
        // PresenterFactory returns a BasePresenter, and this cast throws ClassCastException if the
        // chosen presenter does not also implement IndexCollectionContract.Presenter.
        presenter = PresenterFactory.createPresenter(type, this) as IndexCollectionContract.Presenter
    }

    override fun initToolbar() {
        super.initToolbar()
        (toolbar as CommonToolbar).run {
            // The qualified this reads the activity's title rather than a toolbar property.
            setTitle(this@IndexCollectionListActivity.title ?: "")
            hideRightImage()
            setOnToolbarClickListener(
                    object : CommonToolbar.SimpleToolbarClickListener() {
                        override fun onBackViewClicked() {
                            onBackPressed()
                        }

                        override fun onRightViewClicked() {
                        }
                    }
            )
        }
    }

    override fun initListener() {
        // Load-more asks for the current mPage and reuses retryClickListener, so a failed page can
        // be retried with the same number.
        loadMoreSupport.setOnLoadMoreListener { presenter?.fetchCollectionList(moduleId.toInt(), mPage, retryClickListener) }
    }

    override fun initData(bundle: Bundle?) {
        trackPageView()
        // First request, with mPage still 1.
        presenter?.fetchCollectionList(moduleId.toInt(), mPage, retryClickListener)
    }

    private fun trackPageView() {
        // Types outside these four record no page view.
        when (type) {
            "car_detail_block" -> MotorLogManager.track("P_10259")//车
            "micro_video_block" -> MotorLogManager.track("P_10258")//视频
            "short_topic_block" -> MotorLogManager.track("P_10257")//话题
            "user_block" -> MotorLogManager.track("P_10256")//用户
        }
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet
        val adapter = RvAdapter2(dataSet)
        // RvAdapter2 is wrapped in HeaderFooterAdapter for LoadMoreSupport, and the RecyclerView
        // gets the wrapped adapter while Pandora binds to the inner one.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
        recyclerView?.adapter = loadMoreSupport.adapter
        if (type == "micro_video_block") {
            // Videos use two staggered columns with asymmetric margins of 9dp at the start and
            // 14dp at the end.
            recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The cast assumes the RecyclerView sits in a FrameLayout within
            // R.layout.app_recycleview.
            val params: FrameLayout.LayoutParams? = recyclerView?.layoutParams as FrameLayout.LayoutParams
            params?.marginStart = Utility.dip2px(9F)
            params?.marginEnd = Utility.dip2px(14F)
            recyclerView?.layoutParams = params
            container?.setBackgroundResource(R.color.colorPlaceHolder)
        } else {
            recyclerView?.layoutManager = LinearLayoutManager(this)
            // The predicate compares each passed position with the dataset count, so positions at
            // or beyond the last data item (for 10 items, 10 and up) are told apart from real
            // rows.
            recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1) { dataSet.count <= it })
        }
        // Binding comes before the view types are registered, so later dataset changes reach the
        // inner adapter and each data class has a view holder.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        registerItemTypes()
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        loadMoreSupport.showError(listener)
    }

    override fun onLoadSuccess(currentPage: Int, pageSize: Int, totalCount: Int) {
        // For example, after page 1 loads, the next load-more request asks for page 2.
        mPage = currentPage + 1
        LoadMoreSupport.loadFinish(loadMoreSupport, totalCount, pageSize, false)
    }

    override fun notifyActionPraise(code: String, id: String) {
        dataSet?.run {
            // Edits are batched inside a transaction, and then the whole adapter is refreshed,
            // because the items are changed in place.
            startTransaction()
            for (i in 0 until count) {
                val data = realDataSet.getDataByIndex(i) as DataSet.Data
                if (data is IndexCollectionItemDto) {
                    // Every item whose id matches is updated: "collect" sets praise to 1 and
                    // raises the count (5 becomes 6), and any other code sets praise to 0 and
                    // lowers it by one.
                    if (data.id == id.toInt()) {
                        data.praise = if (code == "collect") 1 else 0
                        if (code == "collect") {
                            data.praise = 1
                            data.praisecnt = data.praiseCnt + 1
                        } else {
                            data.praise = 0
                            data.praisecnt = data.praiseCnt - 1
                        }
                    }
                }
            }
            endTransaction()
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    override fun notifyUserFollowed(followUid: String) {
        dataSet?.run {
            // Every author row with the matching autherid gets followType 0 here, and
            // notifyUserUnFollowed sets 2.
            startTransaction()
            for (i in 0 until count) {
                val data = getDataByIndex(i)
                if (data is AuthorInfoImpl) {
                    if (data.userInfo.autherid == followUid.toInt()) {
                        data.userInfo.followType = 0
                    }
                }
            }
            endTransaction()
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    override fun notifyUserUnFollowed(followUid: String) {
        dataSet?.run {
            startTransaction()
            for (i in 0 until count) {
                val data = getDataByIndex(i)
                if (data is AuthorInfoImpl) {
                    if (data.userInfo.autherid == followUid.toInt()) {
                        data.userInfo.followType = 2
                    }
                }
            }
            endTransaction()
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A retry re-requests the same mPage and passes itself along, so repeated failures stay
     * retryable, while setPage lets the caller move the page first.
     */
    private val retryClickListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.fetchCollectionList(moduleId.toInt(), mPage, this)
        }

        override fun setPage(pageIndex: Int) {
            mPage = pageIndex
        }
    }

    private fun registerItemTypes() {
        dataSet?.run {
            // Maps each of four data classes to the view holder that renders it and routes its
            // clicks.
            registerDVRelation(AuthorInfoImpl::class.java,
                    FollowUserItemVH2.Creator(object : FollowUserItemVH2.ItemInteract {
                        override fun onFollowClicked(uid: String?, view: FollowStatusView?) {
                            // Follow and unfollow need a login: otherwise the login screen opens
                            // and the click is dropped, and only a CollectionUserPresenter acts on
                            // it, since other presenters fail the safe cast.
                            if (!Utility.checkHasLogin()) {
                                Utility.startLogin(context)
                                return
                            }
                            if (uid != null) (presenter as? CollectionUserPresenter)?.actionFollowUser(uid)
                        }

                        override fun onUnFollowClicked(uid: String?, view: FollowStatusView?) {
                            if (!Utility.checkHasLogin()) {
                                Utility.startLogin(context)
                                return
                            }
                            if (uid != null) (presenter as? CollectionUserPresenter)?.actionUnFollowUser(uid)
                        }

                        override fun navigate2Detail(uid: String?) {
                            MotorLogManager.track("A_10256001396", Pair.create("userid", uid))
                            IntentUtil.toIntent(context, uid, "user_detail")
                        }

                        override fun onDeleteClick(position: Int, vo: FollowUserItemVO2?) {}

                        override fun useFollowFunction() = true


                    })
            )

            registerDVRelation(FollowTopicDto::class.java,
                    TopicSearchItemVH2.Creator(object : TopicSearchItemVH2.ItemInteract {
                        override fun navigate2Detail(position: Int, data: TopicSearchItemVO2) {
                            MotorLogManager.track("A_10257001397", Pair.create("id", data.id.toString()))
                            IntentUtil.toIntent(context, data.id.toString(), "short_topic", data.relatedType)
                        }
                    })
            )

            registerDVRelation(FollowCarVoImpl::class.java,
                    MotorInfoBarVH.Creator2(object : MotorInfoBarVH.ItemInteract {
                        override fun navigate2Detail(vo: MotorInfoVo?, position: Int) {
                            MotorLogManager.track("A_10259001399", Pair.create("id", vo?.goodId.toString()))
                            MotorDetailActivity2.Starter.start(context, vo?.goodId.toString())
                        }
                    })
            )

            registerDVRelation(IndexCollectionItemDto::class.java,
                    MomentWaterfallItemVH2.Creator(object : MomentWaterfallItemVH2.ItemInteract {
                        override fun navigate2AuthorDetail(authorUid: String?) {
                            if (authorUid != null) {
                                MotorLogManager.track("A_10258001398", Pair.create("id", authorUid))
                                // authorUid must be numeric, because it is parsed with toInt().
                                UserBio2Activity.startActivity(context, authorUid.toInt())
                            }
                        }

                        override fun navigate2Detail(vo: MomentWaterfallItemVO2?) {
                            if (vo != null) {
                                MotorLogManager.track("A_10258001398", Pair.create("id", vo.id.toString()))
                                DetailActivity2.newInstance(context, vo.id, null)
                            }
                        }

                        // Praise needs a login, and only a CollectionVideoPresenter handles it,
                        // receiving the position as text.
                        override fun onPraiseClickListener(praiseState: String, position: Int) {
                            if (!Utility.checkHasLogin()) {
                                Utility.startLogin(context)
                                return
                            }
                            (presenter as? CollectionVideoPresenter)?.actionPraise(praiseState, position.toString())
                        }
                    })
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the finished activity stops receiving
        // PraisePostEvent.
        EventBus.getDefault().unregister(this)
    }
}
