/*
 * The ride listing screen, reachable through the router path /date-ride. It acts as
 * DateRidePresenter's View: it forwards filter and sort clicks to the presenter and exposes the
 * text views and cover view the presenter updates. initData creates the presenter before setting
 * up the recycler and the select buttons. The first data load waits for onFirstVisible. The "my
 * rides" and "create" buttons record a tracking event, then open their screen only for a logged-in
 * user.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityDateRideBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Intro: 约骑列表
 */
@RouterUri(path = ["/date-ride"], exported = true)
@TrackedPager(
    pagerPoint = "P_10741", autoReport =  true)
class DateRideActivity
    : DataBindingActivity<ActivityDateRideBinding>(), DateRideContract.View {
    // Null until initPresenter runs. Every use goes through ?., so a call made before that does
    // nothing.
    var presenter: DateRidePresenter? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_date_ride;
    }

    // The presenter must exist before initRecycler. Both recycler setup and select-button setup
    // are skipped if the binding or its recycler is null.
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter();
        binding?.recycler?.let {
            presenter?.initRecycler(it)
            presenter?.initSelectButton()
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        // Each filter control forwards its click to the matching presenter method. The activity
        // keeps no filter state itself.
        binding?.textStart?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.startCityClick()
            }
        });
        binding?.textEnd?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.endCityClick()
            }
        });
        binding?.textTime?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.showTimePop()
            }
        });
        binding?.textDistance?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.distanceClick()
            }
        });
        binding?.textNewPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.newestClick()
            }
        });
        // The two "my" buttons and the back button use method references to the private handlers
        // below.
        binding?.myActiveBtn?.setOnClickListener(::onMyActiveClick)
        binding?.myCreateBtn?.setOnClickListener(::onMyCreateClick)
        binding?.vBackIV?.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMyActiveClick(view: View) {
        // The event is tracked before the login check, so it is recorded even when the user is
        // sent to log in instead.
        MotorLogManager.track("A_10741004139")
        if (checkLogin("A_10741004139")) MyDateRideActivity.newInstance(this, 0)
    }

    // Returns true when logged in. Otherwise it starts the login flow and returns false, so the
    // caller skips navigation.
    private fun checkLogin(point: String): Boolean {
        if (Utility.checkHasLogin()) {
            return true
        } else {
            Utility.startLogin(context)
            return false;
        }
    }

    private fun onMyCreateClick(view: View) {
        // As with the "my rides" button, tracking comes first and the publish screen opens only
        // after login passes.
        MotorLogManager.track("A_10741004140")
        if (checkLogin("A_10741004140")) DateRidePublishActivity.newInstance(this)
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, DateRideActivity::class.java))
        }
    }

    override fun initPresenter() {
        // The activity is passed as both constructor arguments.
        presenter = DateRidePresenter(this, this)
    }

    override fun getDistanceBtn(): AppCompatTextView? {
        return binding?.textDistance
    }

    override fun getNewestBtn(): AppCompatTextView? {
        return binding?.textNewPublish
    }

    override fun getStartCityTextView(): AppCompatTextView? {
        return binding?.textStart
    }

    override fun getEndCityTextView(): AppCompatTextView? {
        return binding?.textEnd
    }

    override fun getTimeTextView(): AppCompatTextView? {
        return binding?.textTime
    }

    override fun getViewBoundActivity(): AppCompatActivity {
        return this;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets the first chance at the result. super handles it only when the
        // presenter returns false or is null.
        if (presenter?.onActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    // The first load is deferred to first visibility instead of running in initData.
    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.firstLoad()
    }

    override fun onPause() {
        super.onPause()
        // Clears the time point on pause. onResume sets "D_10741" again, so the marker is set only
        // while the screen is in the foreground.
        TimeDataManager.instance.setTimePointData(context, null)
    }

    override fun onResume() {
        super.onResume()
        TimeDataManager.instance.setTimePointData(context, "D_10741")
    }

    override fun getPopCover(): View? {
        return binding?.viewPopCover
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        // Uses the default context; bindBuryPointContext adds nothing to it.
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }
}
