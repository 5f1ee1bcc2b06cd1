/*
 * Shows the topics linked to one zone and lets the user open a topic, pin or unpin it, delete it
 * from a swipe menu, or open a search screen to add more. getIntentInfo stores the zone id,
 * initView binds the views and then creates the presenter, which fetches the zone's topics.
 * Through the View contract, mountFollowDataResource supplies the data set and wires it to the
 * list, and displayTopics refills it. Pin and delete actions go to the presenter, and a
 * ZoneTopicChangedEvent from EventBus triggers a fresh fetch.
 */
package com.ralrarix.motorfans.modules.zone.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.RecyclerView2
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.overrideMarginTop
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.binding.topDrawable
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.ZoneTopicChangedEvent
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity
import com.ralrarix.motorfans.modules.zone.topic.present.ZoneTopicManagerContact
import com.ralrarix.motorfans.modules.zone.topic.present.ZoneTopicManagerPresenter
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddItemInteract
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVHCreator
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.ralrarix.mtvideo.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.rvswipeitem.swipe.Closeable
import osp.leobert.android.rvswipeitem.swipe.SwipeMenu
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuCreator
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuItem

/**
 * @desc 区域话题管理
 */
class ZoneTopicManagerActivity : CommonActivity(), ZoneTopicManagerContact.View {

    /**
     * Nullable views, assigned from the layout in initView; every later use goes through safe
     * calls.
     */
    private var barStyle: BarStyle4? = null
    private var addTopicLayout: LinearLayout? = null
    private var topicRecyclerView: RecyclerView2? = null

    /**
     * Assigned only in mountFollowDataResource, so displayTopics and the delete handler throw if
     * they run before it.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    /**
     * Becomes an empty string when the intent has no extra, and that empty id is still sent to the
     * presenter.
     */
    private lateinit var zoneId: String

    private var presenter: ZoneTopicManagerPresenter? = null


    /**
     * This single provider is shared by every item VO built in displayTopics, and it starts as
     * false.
     */
    @Deprecated("不使用管理按钮了")
    val onTopicManagerState = BooleanProvider(false)

    /**
     * Passed to every fetch, so a retry repeats the same zone fetch and hands itself on again.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.fetchAllTopicsOfZone(zoneId, this)
        }

        // Paging is ignored because the whole topic list is fetched at once.
        override fun setPage(page: Int) {

        }

    }

    /**
     * Builds one red "删除" item on the right side only, 70dp wide and 60dp tall, for every view
     * type.
     */
    private val swipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {

            val itemHeight = DisplayUtils.convertDpToPx(context, 60f)
            val itemWidth = DisplayUtils.convertDpToPx(context, 70f)
            swipeRightMenu.orientation = LinearLayout.HORIZONTAL
            swipeRightMenu.addMenuItem(SwipeMenuItem(context)
                    .setBackgroundColor(context.resources.getColor(com.zennerel.emotofine.R.color.cff4e1f))
                    .setText("删除")
                    .setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))
                    .setTextSize(16)
                    .setWidth(itemWidth).setHeight(itemHeight))
        }
    }

    /**
     * A tap on the delete item closes the swipe menu first, and the delete request is sent only
     * after the user confirms in the dialog.
     */
    private val swipeMenuAdapterHelper = SwipeMenuAdapterHelper().also {
        it.setSwipeMenuCreator(swipeMenuCreator)
        it.setSwipeMenuItemClickListener { closeable: Closeable, adapterPosition: Int, menuPosition: Int, direction: Int ->
            run {
                closeable.smoothCloseMenu()
                showDeleteDialog(View.OnClickListener {
                    // The adapter position comes from the swipe time but is read when the user
                    // confirms, and nothing happens if no item is there or it is not a
                    // TopicManagerAddVO2.
                    dataSet.getDataByIndex(adapterPosition)?.let {
                        (it as? TopicManagerAddVO2)?.let {
                            presenter?.deleteTarget(zoneId,it.id.toString())
                        }
                    }
                })
            }
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // Runs before initView, which starts the first fetch, so zoneId must be set here.
        this.zoneId = intent.getStringExtra(EXTRA_ZONEID) ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        addTopicLayout?.apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Opens the search screen for this zone, and a change made there is expected
                    // to come back as a ZoneTopicChangedEvent.
                    TopicMangerSearchActivity.newInstance(this@ZoneTopicManagerActivity.context, zoneId)
                }
            })
        }
    }

    override fun initPresenter() {
        presenter = ZoneTopicManagerPresenter(this)
        presenter?.fetchAllTopicsOfZone(zoneId, retryClickListener)
    }

    override fun initView() {
        barStyle = findViewById<BarStyle4>(com.ralrarix.motorfans.R.id.topic_manager_bar)
        //添加话题
        addTopicLayout = findViewById<LinearLayout>(com.ralrarix.motorfans.R.id.addtopic_man)
        topicRecyclerView = findViewById<RecyclerView2>(com.ralrarix.motorfans.R.id.topicmana_recyclerView)

        barStyle?.setTitle("话题管理")
        barStyle?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener { onBackClick() })
        barStyle?.hideDivider()

        // Runs last so the views are bound before the presenter starts loading.
        initPresenter()
    }

    /**
     * Binds the StateView to the layout's stub and sets up its empty view: a topic icon on top, a
     * hint text and a top margin of 105 converted to pixels.
     */
    override fun decorRootView(rootView: View?): View {
        val baseRv = super.decorRootView(rootView)
        val boundStateView = StateView
                .bind(baseRv.findViewById<ViewGroup>(com.ralrarix.motorfans.R.id.state_view_stub))
        boundStateView.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view)
                .findViewById<TextView>(com.ralrarix.motorfans.R.id.text_empty)?.let {
                    it.topDrawable(com.ralrarix.motorfans.R.drawable.icon_topic_empty)
                    it.text = "当前无关联话题，快来添加话题吧"
                    it.overrideMarginTop(105.toPx(it))
                }
        // Stored on the base activity's stateView field so the base class can switch between
        // content and the empty state.
        stateView = boundStateView
        return baseRv
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_usertopic_manager
    }

    /**
     * Each entity is wrapped in a VO that shares onTopicManagerState, and the real data set is
     * refilled between startTransaction and endTransaction.
     */
    override fun displayTopics(topics: List<ShortTopicEntity>) {
        dataSet.startTransaction()

        val realDataSet = dataSet.realDataSet
        Pandora.setData(realDataSet, topics.map {
            TopicManagerAddVO2.Impl(
                    it, onTopicManagerState
            )
        })
        dataSet.endTransaction()
    }

    override fun mountFollowDataResource(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet
        val mAdapter = RvAdapter2(dataSet)

        // Maps the VO type to its view holder creator, which receives the click callbacks and the
        // swipe helper so rows can show the delete menu.
        dataSet.registerDVRelation(
                TopicManagerAddVO2.Impl::class.java,
                TopicManagerAddVHCreator(object : TopicManagerAddItemInteract {
                    override fun onItemClicked(vo: TopicManagerAddVO2) {
                        ShortTopicDetailActivity.newInstance(this@ZoneTopicManagerActivity,
                                vo.id.toString(),
                                vo.type()
                        )
                    }

                    override fun togglePinState(vo: TopicManagerAddVO2) {
                        // A status of 0 toggles the pin at once. Any other status, for example 1,
                        // first asks the user to confirm cancelling the pin.
                        if (vo.status() == 0) {
                            presenter?.togglePinState(zoneId,vo)
                        } else {
                            showCancelPinDialog(View.OnClickListener { presenter?.togglePinState(zoneId,vo) })
                        }
                    }
                }, swipeMenuAdapterHelper)
        )

        topicRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ZoneTopicManagerActivity.context)
            // With the item animator removed, refreshing the list does not play change animations.
            itemAnimator = null
            // The divider callback gets each position, and isLastItem checks it against the
            // current count.
            addItemDecoration(Divider.generalRvDividerPlus(this@ZoneTopicManagerActivity,
                    1,
                    com.zennerel.emotofine.R.drawable.listview_divider) { i -> isLastItem(dataSet, i) })
        }
        topicRecyclerView?.adapter = mAdapter

        // Links the real data set to the adapter, so later changes to the data set reach the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, mAdapter)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs a page-view event when the screen is created.
        MotorLogManager.track("P_60332")
        // The registration check keeps the activity from registering twice, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The presenter is released before the base activity is torn down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the refetch and the list update start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneTopicChangedEvent(event: ZoneTopicChangedEvent) {
        presenter?.fetchAllTopicsOfZone(zoneId, retryClickListener)
    }


    /**
     * For a count of 5, i = 4 gives 5 >= 5, so true, and i = 3 gives false; with a count of 0
     * every index counts as last.
     */
    private fun isLastItem(dataSet: PandoraRealRvDataSet<DataSet.Data>, i: Int): Boolean {
        return i + 1 >= dataSet.count
    }

    private fun showDeleteDialog(listener: View.OnClickListener) {
        ShowDialog(this, "删除该关联话题？", "不删除", "删除", listener).show()
    }

    private fun showCancelPinDialog(onClickListener: View.OnClickListener) {
        ShowDialog(this, "确定取消置顶显示？", "再想想", "确定", onClickListener).show()
    }

    private fun onBackClick() {
        this.finish()
    }

    companion object {

        const val EXTRA_ZONEID = "extra_zoneid"

        /**
         * Starts the screen with the zone id under EXTRA_ZONEID, which getIntentInfo reads back.
         */
        fun newInstance(context: Context, zoneId: String) {

            Intent(context, ZoneTopicManagerActivity::class.java).apply {
                putExtra(EXTRA_ZONEID, zoneId)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
