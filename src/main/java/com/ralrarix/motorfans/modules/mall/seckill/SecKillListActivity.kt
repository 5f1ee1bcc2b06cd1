/*
 * Hosts the flash-sale list screen and serves as the IView for SecKillListPresenter. It inflates
 * the layout, creates the presenter and hands it button taps and the list RecyclerView. The
 * presenter drives the screen back through showTime and the state-view methods. Both the presenter
 * and its countdown timer observe this activity's lifecycle. initView must run before initListener
 * does anything useful, because the presenter exists only after initPresenter and the first
 * request is sent from initListener.
 */
package com.ralrarix.motorfans.modules.mall.seckill

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.milero.log.time.TimeDataManager

import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    pagerPoint = "P_SC0636",
    autoReport = true
)
class SecKillListActivity : CommonActivity(), IView {

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras, so callers pass nothing
         * but a context.
         */
        fun newInstance(context: Context) {
            context.startActivity(
                Intent(context, SecKillListActivity::class.java)
            )
        }
    }

    private var presenter: SecKillListPresenter? = null

    private var hourView: TextView?=null
    private var minuteView: TextView?=null
    private var secondView: TextView?=null

    /**
     * Binds the shared loading, error and empty state view to the inflated root and moves it down
     * by 74dp converted to pixels. With no root it returns the base class's root view and binds no
     * state view.
     */
    override fun decorRootView(rootView: View?): View {
        if (rootView != null) {
            stateView = StateView.bind(rootView)
            stateView.setTopMargin(Utility.dip2px(74f))
            return rootView
        }
        return super.rootView
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.image_back)?.setOnClickListener { onBackPressed() }
        findViewById<AppCompatTextView>(R.id.text_search)?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_SC0636003590")
                MallSearchActivity.actionStart(this@SecKillListActivity)
            }
        })

        findViewById<AppCompatImageView>(R.id.image_share)?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                presenter?.startShare()
            }
        })

        // Does nothing if initPresenter has not run yet. Otherwise it starts both the countdown
        // fetch and the first page load.
        presenter?.firstInitRequest()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initPresenter() {
        // The guard stops a second call from creating another presenter and registering a second
        // lifecycle observer.
        if (null == presenter) {
            presenter = SecKillListPresenter(this)
            lifecycle.addObserver(presenter!!)
        }
    }

    override fun lifecycleCtr(): Lifecycle = lifecycle

    override fun setContentViewId(): Int = R.layout.mf_sec_kill_list_activity

    override fun initView() {
        TimeDataManager.getInstance().setTimePointData(this, "P_SC0636")
        // Must come before the presenter calls below, which are skipped silently while presenter
        // is null.
        initPresenter()
        hourView = findViewById<TextView>(R.id.tv_hour)
        minuteView = findViewById<TextView>(R.id.tv_minute)
        secondView = findViewById<TextView>(R.id.tv_second)
        presenter?.initView()
        presenter?.bindRecyclerView(findViewById(R.id.recycler_data))
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#FF3C08"))
    }

    /**
     * Called from the presenter's constructor so the countdown timer follows this activity's
     * lifecycle.
     */
    override fun setTimeObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    /**
     * The ?. assignments drop any update that arrives before initView has looked up the views.
     */
    override fun showTime(hour: String, minutes: String, second: String) {
        hourView?.text = hour
        minuteView?.text = minutes
        secondView?.text = second
    }
}
