/*
 * Base screen for the all-zone sub tabs; each subclass supplies its presenter through
 * initPresenter. initView binds the presenter's dataSet to a RecyclerView through RvAdapter2,
 * wrapped in a HeaderFooterAdapter with load-more support. The first time the tab becomes visible,
 * it shows loading and fetches both the recommend list and the zone list. EventBus events then
 * reload the data or patch single items. The fragment registers with EventBus in onCreate and
 * initView, and unregisters in onDestroyView alongside presenter.onDestroy.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.OperationListEvent
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora

abstract class AllZoneSubFragment : AbsViewPagerFragment(),Contract.View {


    private var mLoadMoreSupport: LoadMoreSupport? = null

    override fun getLoadMoreSupport(): LoadMoreSupport? = mLoadMoreSupport

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        mLoadMoreSupport = loadMoreSupport
    }
    var sideBar: SideBar? = null
    var stickyHeader: FakeStickyHeaderContainer? = null
    var recyclerView: RecyclerView? = null
    var presenter:AllZoneSubPresenter ?= null

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview
    }

    override fun initView() {
        // onDestroyView unregisters, but onCreate does not run again when only the view is
        // rebuilt. This check registers the fragment again for the new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        this.recyclerView = view?.findViewById(R.id.recyclerView)

        // initPresenter must set presenter. If it stays null, no adapter is attached and the list
        // stays empty.
        initPresenter()
        presenter?.let {
            this.onDataSetMounted(it.dataSet)
            val adapter = RvAdapter2(it.dataSet)
            val loadMoreSupport = LoadMoreSupport.attachedTo(this.recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
            // Binds dataSet changes to the wrapper adapter that the RecyclerView actually uses,
            // not to the inner RvAdapter2.
            Pandora.bind2RecyclerViewAdapter(it.dataSet.dataSet, loadMoreSupport.adapter)
            this.recyclerView?.itemAnimator = null
            this.recyclerView?.layoutManager = LinearLayoutManager(context)
            this.recyclerView?.adapter = loadMoreSupport.adapter
            loadMoreSupport.setOnLoadMoreListener {
                // Load-more fetches the zone list again; the presenter's page state decides what
                // is requested.
                presenter?.fetchZoneList()
            }
            this@AllZoneSubFragment.loadMoreSupport = loadMoreSupport
        }
    }

    override fun joinRequestSuccess(id: String) {
        // Finds the first zone row whose hoopId, turned into text, equals id. Rows of any other
        // type are skipped.
        val hoopEntity = this.presenter?.dataSet?.dataSet?.firstOrNull {
            (it as? ZoneIndexRecommItemVO2)?.hoopId.toString() == id
        }as? ZoneIndexRecommItemVO2.Impl
        // A null or 0 verifyStatus sets status 1 and stays on the list. Any other value sets
        // status 0 and opens the zone detail screen.
        if ((hoopEntity?.verifyStatus?:0)==0) {
            hoopEntity?.updateStatus(1)
        } else {
            hoopEntity?.updateStatus(0)
            context?.let { ZoneDetailActivity.launch(it,id) }
        }
        // The row is changed in place, so a change notice is sent explicitly.
        this.presenter?.dataSet?.notifyChanged()
    }

    /**
     * Does nothing here; subclasses that show a side bar override it.
     */
    override fun bindSideBarInfo(alphabet: Array<SideBar.LetterPlus>?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        this.presenter?.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        showLoadingView()
        presenter?.fetchRecommendList()
        presenter?.fetchZoneList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // The page is reset to 1 and load-more is re-enabled before both lists are fetched again.
        presenter?.setPage(page = 1)
        loadMoreSupport?.reset()
        presenter?.fetchRecommendList()
        presenter?.fetchZoneList()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOperationListEvent(event: OperationListEvent){
        // Only the "mine" presenter reloads on this event.
        if (presenter is AllZoneMinePresenter) {
            presenter?.setPage(page = 1)
            loadMoreSupport?.reset()
            presenter?.fetchRecommendList()
            presenter?.fetchZoneList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent){
        // States 0, -1 and 1 update the matching row in place inside one transaction. Any other
        // state leaves the rows untouched.
        if (event.state == 0 ||event.state == -1
            ||event.state == 1 ) {
            presenter?.dataSet?.run {
                startTransaction()

                val hoopEntity = dataSet.firstOrNull {
                    (it as? ZoneIndexRecommItemVO2)?.hoopId == event.hoopId
                }as? ZoneIndexRecommItemVO2.Impl

               hoopEntity?.updateStatus(event.state)

                endTransaction()
            }
        }
        // The "mine" tab also reloads fully after any join or leave change, whatever the state.
        if (presenter is AllZoneMinePresenter) {
            presenter?.setPage(page = 1)
            loadMoreSupport?.reset()
            presenter?.fetchRecommendList()
            presenter?.fetchZoneList()
        }
    }
    override fun getLifecycleOwner(): LifecycleOwner {
        // Returns the view's lifecycle owner, which ends at onDestroyView, rather than the
        // fragment's own lifecycle.
        return viewLifecycleOwner
    }

    override fun scrollToTop() {
        this.recyclerView?.scrollToPosition(0)
    }

}
