/*
 * Shows one list of date rides whose type comes from the fragment arguments. initData creates a
 * DateRideListPresenter and hands it the recycler view. First visibility, pull-to-refresh and
 * every DateRideUpdateEvent then set the type on the presenter and ask it to reload from page one.
 * The fragment is registered with EventBus from onCreate to onDestroy so that these events reach
 * it.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentDateRideListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 约骑列表
 */
class DateRideListFragment : BaseDataBindingFragment<FragmentDateRideListBinding>(),
    DateRideListContract.View {

    /**
     * Read lazily, so it sees the arguments set by newInstance; a missing argument yields an empty
     * string, for which the presenter sends no request.
     */
    private val typeDelegate: Lazy<String> = lazy {
        arguments?.getString(EXTRA_TYPE) ?: ""
    }
    @DateRideType
    val type: String get() = typeDelegate.value

    var presenter: DateRideListPresenter? = null

    companion object {
        const val EXTRA_TYPE = "date_ride_type"

        /**
         * The type is stored under EXTRA_TYPE so that typeDelegate can read it back, including
         * after the fragment is recreated from its arguments.
         */
        fun newInstance(@DateRideType type: String): DateRideListFragment {
            val args = Bundle()
            args.putString(EXTRA_TYPE, type)
            val fragment = DateRideListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setContentViewId(): Int = R.layout.fragment_date_ride_list

    override fun obtainLifecycleOwner(): LifecycleOwner = this

    override fun initView() {

    }


    override fun initListener() {
        // The spinner is hidden as soon as the reload starts, not when the request finishes.
        binding?.refreshLayout?.setOnRefreshListener {
            presenter?.setType(type)
            presenter?.notifyData()
            binding?.refreshLayout?.isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so onLicenseEvent can fire at any point between
        // create and destroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The first load is deferred until the fragment is shown, so a page that is never shown sends
     * no request.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.setType(type)
        presenter?.notifyData()
    }

    /**
     * Runs on the main thread, and any update event reloads this list from its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseEvent(event: DateRideUpdateEvent) {
        presenter?.setType(type)
        presenter?.notifyData()
    }

    override fun initData() {
        initPresenter()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Until this runs, presenter is null and the safe calls to setType and notifyData do nothing.
     * Without a binding, the recycler is not wired and loadMoreSupport stays null.
     */
    override fun initPresenter() {
        presenter = DateRideListPresenter(this)
        binding?.recyclerview?.let { presenter?.initRecycler(it) }
    }

}
