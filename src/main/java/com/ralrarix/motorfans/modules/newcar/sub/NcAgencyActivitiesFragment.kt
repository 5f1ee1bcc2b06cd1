/*
 * Shows a scrollable list of dealer activities inside a parent fragment that supplies the current
 * province and city. Both location changes reported by the parent and the first time this page is
 * shown reset paging to page 1 and ask the presenter to fetch activities for that location. When
 * the presenter mounts its data set, the list, load-more footer, click handling and dividers are
 * wired up. Load-more fetches further pages with the same location. `hostFragment` is set in
 * `onAttach`, so every later callback that uses it depends on the fragment having been attached to
 * a matching parent first.
 */
package com.ralrarix.motorfans.modules.newcar.sub

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VHCreator
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.newcar.Contract
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import ext.onDestroyOnce
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 新车-经销商 - 经销商活动
 */
class NcAgencyActivitiesFragment : AbsViewPagerFragment(),
        NcAgencyActivitiesContract.View {

    private val presenterProp = NcAgencyActivitiesContract.PresenterProp()

    /**
     * Nullable and backed by `presenterProp`; every call goes through `?.`, so nothing is fetched
     * or reset while it is unset.
     */
    var presenter : NcAgencyActivitiesContract.Presenter? by presenterProp

    lateinit var hostFragment: Contract.HostFragment
    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Resolved from `rootView` on first access, so these are only read once the content view
     * exists, as in `initView` and `initListener`.
     */
    private val recyclerViewLazy = lazy { rootView.findViewById<RecyclerView>(R.id.recyclerView) }
    private val ptrLazy = lazy { rootView.findViewById<FixedSwipeRefreshLayout>(R.id.ptr) }

    private val ptr: FixedSwipeRefreshLayout by ptrLazy

    override val recyclerView: RecyclerView by recyclerViewLazy

    override val iLifecycleOwner: LifecycleOwner get() = this

    override fun getIntentInfo() {
    }

    override fun decorRootView(view: View?): View {
        val result = super.decorRootView(view)
        // The empty layout must be set before looking up `text_empty`, because that view comes
        // from `nc_empty_view`.
        stateView = StateView.bind(result.findViewById(R.id.state_view_stub))
                .apply { setEmptyResource(R.layout.nc_empty_view) }

        // `?.let` leaves the default text untouched if the empty layout has no such view.
        stateView.findViewById<TextView>(R.id.text_empty)?.let {
            it.text = "暂无商家活动"
        }
        return result
    }

    override fun initData() {
    }

    override fun initListener() {
        ptr.setOnRefreshListener { pullRefresh() }
    }

    override fun initPresenter() {
    }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun setContentViewId(): Int = R.layout.nc_fg_agency_activities

    override fun unRefreshPtr() {
        if (ptr.isRefreshing) ptr.isRefreshing = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching this fragment anywhere other than under a parent implementing
        // `Contract.HostFragment` fails immediately.
        hostFragment = (parentFragment as? Contract.HostFragment)
                ?: throw IllegalStateException("must be a child fragment attached to a fragment that implemented Contract.HostFragment")

        // Pending requests for the old location are disposed first, so late responses cannot mix
        // into the new list. The listener handle is disposed once this fragment's lifecycle is
        // destroyed.
        hostFragment.registerLocationChangedListener { province, city ->
            presenter?.disposeAllApiRequest()
            loadMoreSupport?.reset()
            presenter?.page = 1
            presenter?.fetchActivities(province, city)

        }?.apply {
            lifecycle.onDestroyOnce {
                dispose()
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return NcAgencyActivitiesFragment()
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        // The handle for this first load is added to the presenter's disposables.
        hostFragment.useLocation { province, city ->
            presenter?.page = 1
            presenter?.fetchActivities(province, city)
        }?.apply {
            presenter?.addDisposable(this)
        }

        // This is set here and again in `onUserVisible`, so the parent's refresh action reaches
        // this page each time it is shown.
        hostFragment.setRefreshHandler {
            refresh()
        }

    }

    override fun onUserVisible() {
        super.onUserVisible()
        hostFragment.setRefreshHandler {
            refresh()
        }
    }

    private fun refresh() {
        hostFragment.useLocation { province, city ->
            presenter?.disposeAllApiRequest()
            loadMoreSupport?.reset()
            presenter?.page = 1
            presenter?.fetchActivities(province, city)
        }

    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val itemInteract = object : AgencyActivity2ItemInteract {
            override fun onItemClicked(vo: AgencyActivity2VO2) {
                vo.bean.apply {
                    // Tracking and click-rate reporting are guarded so a failure is only logged
                    // and navigation below still runs.
                    try {
                        MotorLogManager.track(
                            "A_40317002901",
                            Pair.create("activity_id", this.id)
                        )
                        presenter?.ctrPresenter?.onCtrClick(vo)
                    } catch (e: Exception) {
                        L.e(e)
                    }
                    context?.let { c ->

                        if ("7" == activityClass) {
                            WebActivityStarter.startAgencyActivity(c, id, shopId)
                        } else {
                            WebActivityStarter.startAgencyActivity(c, id)
                        }
                    }
                }
            }
        }

        val btrFactory = BuryPointContextWrapper.createDefault()
        dataSet.registerDVRelation(
            AgencyActivity2VO2.Impl::class.java,
            AgencyActivity2VHCreator(itemInteract, btrFactory)
        )

        val adapter = RvAdapter2(dataSet)
        // The wrapped `lms.adapter` is the one bound to the data set and set on the list, so data
        // changes notify the adapter that also draws the footer.
        val lms = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(adapter)

        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, lms.adapter)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NcAgencyActivitiesFragment.context)
            itemAnimator = null
            this.adapter = lms.adapter
        }
        loadMoreSupport = lms
        // Page is not reset here, so the next page depends on the presenter's current page value.
        loadMoreSupport?.setOnLoadMoreListener {
            hostFragment.useLocation { province, city ->
                presenter?.fetchActivities(province, city)
            }?.apply {
                presenter?.addDisposable(this)
            }

        }

        // The divider callback receives an item position and uses `isLastPosition` to decide
        // whether to skip that row.
        recyclerView.addItemDecoration(
                Divider.generalRvDividerM14(context, 1) {
                    isLastPosition(dataSet, it)
                }
        )
    }

    private fun pullRefresh() {
        refresh()
    }

    private fun isLastPosition(
            dataSet: PandoraRealRvDataSet<DataSet.Data>,
            it: Int
    ): Boolean {
        // With 5 items, position 4 gives 5 >= 5, which is true. Position 3 gives 4 >= 5, which is
        // false. Any position past the end also counts as last.
        return it + 1 >= dataSet.count
    }
}
