/*
 * Debug screen whose buttons forward to a RideDebugPresenter that adds test ride and location
 * data, runs queries and deletes rides. The presenter is created lazily with this activity as its
 * View. It gets onCreate from initData and onDestroy before the activity's own teardown. Through
 * bindRVAdapter, the contract hands in a dataset, which is attached to the screen's RecyclerView.
 */
package com.ralrarix.motorfans.modules.ride.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityRideDebugBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class RideDebugActivity : DataBindingActivity<ActivityRideDebugBinding>(), RideDebugContract.View {
    /**
     * Built on first access, normally presenter.onCreate in initData. Any earlier access, such as
     * a click, builds it at that point.
     */
    private val presenter: RideDebugContract.Presenter by lazy { RideDebugPresenter(this) }

    override fun initPresenter() {

    }

    override fun initView() {
        // If no binding exists yet, no button gets a listener.
        getBinding()?.also { binding ->
            binding.ivBack.setOnClickListener { onBackClicked() }
            binding.tvAddRideDataAction.setOnClickListener { onAddRideDataClicked() }
            binding.tvAddRideCount.setOnClickListener { onAddRideCountClicked(binding) }
            binding.tvAddLocationDataAction.setOnClickListener { onAddLocationDataClicked() }
            binding.tvQueryAllRideDataAction.setOnClickListener { onQueryAllRideDataClicked() }
            binding.tvQueryLocationDataAction.setOnClickListener { onQueryLocationDataClicked() }
            binding.tvQueryLocationDataByRideDataAction.setOnClickListener { onQueryLocationByRideDataClicked() }
            binding.tvQueryLocationDataNotByRideDataAction.setOnClickListener { onQueryLocationNotByRideDataClicked() }
            binding.tvDelRide.setOnClickListener { onDelRideClicked(binding) }
        }
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the presenter is torn down while the activity is still
        // alive.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.activity_ride_debug

    override fun obtainLifecycleOwner(): LifecycleOwner = this

    override fun bindRVAdapter(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        getBinding()?.also {
            val adapter = RvAdapter2(dataset)
            // Links the dataset to the adapter so that changes to the dataset reach the list. The
            // adapter wraps the same dataset.
            Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)
            it.rvContent.layoutManager = LinearLayoutManager(this)
            it.rvContent.adapter = adapter
            it.rvContent.addItemDecoration(Divider.generalRvDividerM14(this, 1))
        }
    }

    override fun finishLoadMore(hasMore: Boolean, success: Boolean) {

    }

    fun onBackClicked() {
        finish()
    }

    fun onAddRideDataClicked() {
        presenter.processAddTestRideDataAction()
    }

    fun onAddRideCountClicked(binding: ActivityRideDebugBinding) {
        // The typed count goes to the same location-data action as the fixed button. Empty or
        // non-numeric text such as "abc" becomes 0, and "25" becomes 25.
        presenter.processAddTestLocationDataAction(binding.etRideCount.text?.toString()?.toIntOrNull()
                ?: 0)
    }

    fun onAddLocationDataClicked() {
        // Always asks for 10000 entries, whatever is typed.
        presenter.processAddTestLocationDataAction(10000)
    }

    fun onQueryAllRideDataClicked() {
        presenter.processQueryAllRideDataAction()
    }

    fun onQueryLocationDataClicked() {
        presenter.processQueryLocationDataAction()
    }

    fun onQueryLocationByRideDataClicked() {
        presenter.processQueryLocationDataByRideDataAction()
    }

    fun onQueryLocationNotByRideDataClicked() {
        presenter.processQueryLocationDataNotByRideDataAction()
    }

    private fun onDelRideClicked(binding: ActivityRideDebugBinding) {
        // Trims the raw text before passing it on, so " 12 " is sent as "12". A missing or blank
        // field sends nothing.
        val ids = binding.etRideId.text?.toString()?.trim() ?: ""
        if (ids.isNotEmpty()) {
            presenter.processDelRideDataAction(ids)
        }
    }

    companion object {
        /**
         * Starts the screen with a bare Intent that carries no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, RideDebugActivity::class.java))
        }
    }
}
