/*
 * Shows a list of ride routes to choose from. initData creates the presenter, hands it the list
 * RecyclerView and then asks it to load data, and the cancel button closes the screen.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivitySelectRideRouteBinding

import osp.leobert.android.tracker.BuryPointContextWrapper

class SelectRideRouteActivity : DataBindingActivity<ActivitySelectRideRouteBinding>(), SelectRideRouteContract.View {

    /**
     * Null until initPresenter runs, hence the safe calls.
     */
    var presenter: SelectRideRoutePresenter? = null

    override fun initListener() {
        binding?.idCancel?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_select_ride_route
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        // Uses the default tracking context, and bindBuryPointContext adds nothing to it.
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initPresenter() {
        presenter = SelectRideRoutePresenter(this)
        // If the binding is null, binding the list is skipped but notifyData still runs on the
        // presenter.
        binding?.rideRv?.also {
            presenter?.bindRecyclerView(it)
        }
        presenter?.notifyData()
    }

    override fun initView() {
    }

    companion object {
        /**
         * With a null context nothing is started, because the function returns before building the intent.
         */
        fun actionStart(context: Context?) {
            val intent = Intent(context ?: return, SelectRideRouteActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
