/*
 * Base fragment for a tab of the publish zone list. It wires a presenter's dataSet to a
 * RecyclerView with load-more support and keeps the join state of rows in step with EventBus
 * events. initView gets a presenter from the subclass through initPresenter and then builds the
 * adapter chain, and the zone list loads the first time the tab is visible. Login events reset
 * paging and refetch both lists. When the view is destroyed, the presenter is released and
 * EventBus is unregistered.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora

abstract class PublishAllZoneSubFragment : AbsViewPagerFragment(), PublishContract.View {

    var recyclerView: RecyclerView? = null
    private var stickyHeaderContainer: FakeStickyHeaderContainer? = null
    private var sideBar: SideBar? = null

    /**
     * Set by initPresenter; while it is null, the list is never wired and every fetch call is
     * skipped.
     */
    var presenter: PublishAllZoneSubPresenter? = null

    private var mLoadMoreSupport: LoadMoreSupport? = null

    override fun getLoadMoreSupport(): LoadMoreSupport? = mLoadMoreSupport

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        mLoadMoreSupport = loadMoreSupport
    }


    override fun initView() {
        recyclerView = view?.findViewById(R.id.recyclerView)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // initPresenter must assign presenter before the let block runs, or no adapter is
        // attached.
        initPresenter()
        presenter?.let {
            onDataSetMounted(it.dataSet)
            // RvAdapter2 renders dataSet and is wrapped in HeaderFooterAdapter for the load-more
            // footer; Pandora forwards changes of dataSet to that outer adapter.
            val adapter = RvAdapter2(it.dataSet)
            val loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
            Pandora.bind2RecyclerViewAdapter(it.dataSet.dataSet, loadMoreSupport.adapter)

            recyclerView?.itemAnimator = null
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = loadMoreSupport.adapter
            // Reaching the end reloads the whole zone list, not a next page.
            loadMoreSupport.setOnLoadMoreListener { refreshZoneList(this) }
            this.loadMoreSupport = loadMoreSupport
        }
    }

    /**
     * Does nothing here; the presenter calls it with the alphabet after a successful load, so
     * overriding it is how a tab uses that alphabet.
     */
    override fun bindSideBarInfo(alphabet: Array<SideBar.LetterPlus>?) {
    }

    /**
     * Finds the row whose hoopId, as text, equals id. If there is none, the detail screen opens. A
     * row with verifyStatus 0 is set to 1 and no screen opens. Any other status is set to 0 and
     * the detail screen opens. For example, id 12 matching a row with verifyStatus 2 sets that row
     * to 0 and launches the detail for 12.
     */
    override fun joinRequestSuccess(id: String) {

        val data = presenter?.dataSet?.dataSet?.find {
            (it as? ZoneIndexRecommItemVO2)?.hoopId.toString() == id
        }

        val vo = data as? ZoneIndexRecommItemVO2.Impl
        if (vo == null) {
            context?.let { ZoneDetailActivity.launch(it, id) }
        } else {
            if (vo.verifyStatus == 0) {
                vo.updateStatus(1)
            } else {
                vo.updateStatus(0)
                context?.let { ZoneDetailActivity.launch(it, id) }
            }
        }

        // The data set is notified in every branch, even when no row changed.
        presenter?.dataSet?.notifyChanged()
    }

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard matters because initView registers too, and EventBus throws on a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview
    }

    override fun onDestroyView() {
        // The presenter is released first, and EventBus is unregistered so that events no longer
        // reach a fragment without views.
        presenter?.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        // Only the zone list is fetched on first visibility; the recommendation list is fetched on
        // login events.
        showLoadingView()
        presenter?.fetchZoneList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Paging and the load-more footer are reset before both lists are refetched for the new
        // user.
        presenter?.page =1
        loadMoreSupport?.reset()
        presenter?.fetchRecommendList()
        presenter?.fetchZoneList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        // Only states -1, 0 and 1 update a row; other states are ignored.
        if (event.state== -1||event.state== 0||event.state== 1){
            presenter?.dataSet?.run {
//              加入或退出圈子  按钮状态的更新
                startTransaction()
                // Only the first row with a matching hoopId is updated, and only if it is an Impl.
                val data = dataSet.firstOrNull { (it as? ZoneIndexRecommItemVO2)?.hoopId == event.hoopId }
                if (data != null && data is ZoneIndexRecommItemVO2.Impl) {
                    data.updateStatus(event.state)
                }
                endTransaction()
            }


        }
    }

    /**
     * Load-more callback; it refetches the full zone list.
     */
    private fun refreshZoneList(fragment: PublishAllZoneSubFragment) {
        fragment.presenter?.fetchZoneList()
    }


}
