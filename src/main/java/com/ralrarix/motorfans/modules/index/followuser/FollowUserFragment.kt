/*
 * Shows the follow feed channel. It finds the swipe-refresh layout and recycler view, then gives
 * the recycler to a FollowUserPresenter that loads the data. It answers the presenter's callbacks,
 * such as refreshEnd, changeLayoutManager and cancelRedDot. Refreshes start from the first-visible
 * event, the pull gesture or executeRefresh, and each goes through scrollToTopAndRefresh.
 * Lifecycle events pause, resume and destroy the presenter, and resume and first show also send
 * reports for page P_10209.
 */
package com.ralrarix.motorfans.modules.index.followuser

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.ab.FeedChannelHelper
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.ui.widget.rv.ScrollOffsetPlugins
import com.milero.log.time.TimeDataManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.TrackedPager
import youth.lee.ssp.SSPCore

@TrackedPager(
        pagerPoint = "P_10209",
        autoReport = false,
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class FollowUserFragment : AbsFeedChannelFragment(), FollowUserContract.IView {

    override var rvContent: RecyclerView? = null
    override var ptr: SwipeRefreshLayout? = null

    private var scrollOffsetPlugins2: ScrollOffsetPlugins? = null
    private var presenter: FollowUserPresenter? = null
    override var loadMoreSupport: LoadMoreSupport? = null
    private var needHelpViewStateWhenRefresh2 = false

    companion object {
        fun newInstance(): FollowUserFragment {
            return FollowUserFragment()
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return rvContent
    }

    override val needHelpViewStateWhenRefresh: Boolean
        get() = needHelpViewStateWhenRefresh2

    /**
     * Binds stateView to the state_view_stub inside the decorated root; if super returns null,
     * nothing is bound and null is returned.
     */
    override fun decorRootView(view: View?): View? {
        val inflateRootView = super.decorRootView(view)
        inflateRootView?.run {
            stateView = StateView.bind(findViewById<ViewGroup>(R.id.state_view_stub));
        }
        return inflateRootView
    }

    /**
     * 滚动至顶部并刷新
     */
    fun scrollToTopAndRefresh() {
        // Jumps to the top without animation, then asks the presenter to refresh. Before
        // initPresenter has run, presenter is null and no refresh happens.
        rvContent?.scrollToPosition(0)
        presenter?.executeRefresh()

        host?.onContentViewScrolledReset()
    }

    /**
     * Setting isRefreshing from code does not call the SwipeRefreshLayout listener, so the spinner
     * is shown here by hand after the refresh has already been started.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        scrollToTopAndRefresh()

        ptr?.isRefreshing = true
    }


    override fun initListener() {
        this.rvContent?.apply {
            scrollOffsetPlugins2 = ScrollOffsetPlugins.with(this, LinearLayoutManager.VERTICAL)
        }

        // The pull gesture already shows the spinner itself, so only the scroll and refresh are
        // needed.
        ptr?.setOnRefreshListener {
            scrollToTopAndRefresh()
        }

        this.rvContent?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // lastY is not changed anywhere here, so scrollY follows the sign of the latest
                // dy. For example, dy=12 gives true and dy=-5 gives false; it is passed to the
                // host on the next state change.
                var lastY: Int = 0
                var scrollY: Boolean = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    // An exception from the host callback is logged and swallowed, so it does not
                    // break scroll handling.
                    try {
                        host?.onContentScrollStateChanged(newState, scrollY)
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }

                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    scrollY = dy - lastY > 0
                }
            })
        }
    }

    override fun initView() {
        ptr = rootView?.findViewById(R.id.swipe_refresh_layout)
        rvContent = rootView?.findViewById(R.id.recycler)

        // The presenter must exist before initRecyclerView, or the safe call skips wiring the
        // recycler.
        initPresenter()
        rvContent?.run {
            this?.run {
                presenter?.initRecyclerView(this)
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is told first, while the view still exists, and then the base class tears
        // the view down.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // The first load is started here, on first visibility, not in initData, which is empty.
        presenter?.executeRefresh()
    }

    override fun onNormalVisible() {
        super.onNormalVisible()

        parentFragmentHost?.run {
            // The P_10209 event is sent once per discoveryFirstShow flag, with status "1" when
            // logged in and "0" when not. The flag is then cleared, so later visible events do not
            // log it again.
            if (this.discoveryFirstShow) {
                val siu = if (IUserInfoHolder.userInfo.hasLogin()) "1" else "0"
                MotorLogManager.track("P_10209",
                        Pair("status", siu))

                parentFragmentHost?.discoveryFirstShow = false
            }
        }
    }

    override fun onPause() {
        presenter?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()

        // >>>>>>>>>>>>>>>>>>>>>> 上报 >>>>>>>>>>>>>>>>>>>>>>>
        SSPCore.getInstance().fragmentReplaceSub(requireActivity(), listOf(
                Pair.create("page_id", "P_10209")))
        // <<<<<<<<<<<<<<<<<<<<< 上报 <<<<<<<<<<<<<<<<<<<<<<<

        TimeDataManager.getInstance()
                .setTimePointData(context, null)
    }

    override fun cancelRedDot() {
        // 消除红点
        parentFragmentHost?.run {
            // Clears the unread marker at the tab position FeedChannelHelper gives for the follow
            // channel.
            clearUnRead(FeedChannelHelper.indexFollowPosition())
        }
    }

    override fun changeLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        rvContent?.run {
            this.layoutManager = layoutManager
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // Observers registered by the presenter are tied to the view's lifecycle, so they end at
        // onDestroyView. This must only be called while the view exists.
        return this.viewLifecycleOwner
    }

    override fun goToDiscovery() {
        parentFragmentHost?.navigate2Discovery()
    }

    override fun initData() {
    }

    override fun initPresenter() {
        presenter = FollowUserPresenter(this)
    }

    override fun isFrontend(): Boolean = this.isFrontState

    override fun notifyUnreadFeeds(unreadFeedsCounts: UnreadFeedsCounts?) {
        // Null counts are ignored, and a null followNum is passed as 0.
        if (unreadFeedsCounts != null) {
            presenter?.run {
                setNewListCount(unreadFeedsCounts.followNum ?: 0)
            }

        }
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
    }

    override fun refreshEnd() {
        // Hiding the spinner waits until the fragment is resumed. If the refresh ends while
        // paused, it is done on the next resume, and it is dropped if the lifecycle is destroyed
        // first.
        lifecycleScope.launchWhenResumed {
            ptr?.isRefreshing = false
        }
    }

    override fun setContentViewId(): Int = R.layout.fragment_user_follow
}
