/*
 * Hosts the energy exchange page. initView looks up the views, creates the presenter and hands it
 * the RecyclerView, then applies the title bar styling and hides the details link in young mode.
 * The presenter drives the page back through the IExchangeView callbacks: scrollTopOffset,
 * updateBarAlpha and setTimeObserver. It starts loading on first user visibility, is notified on
 * each resume, and is torn down with the view.
 */
package com.ralrarix.motorfans.mine.sign

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R

class EnergyExchangeFragment : AbsViewPagerFragment(), IExchangeView {

    companion object {

        fun newInstance(): EnergyExchangeFragment = EnergyExchangeFragment()
    }

    private var mEnergyDetailView: TextView? = null
    private var recyclerView: RecyclerView? = null

    private var mIvBack: AppCompatImageView? = null
    private var mBackLalyout: FrameLayout? = null

    private var mTitleTv: TextView? = null

    private var mBarView: View? = null

    private var mVbLayout: FrameLayout? = null

    /**
     * Stays null until initView calls initPresenter, so every call goes through ?. and does
     * nothing before then.
     */
    private var presenter: EnergyExchangePresenter? = null

    override fun getScope(): LifecycleCoroutineScope = this.lifecycleScope

    override fun getILifecycleOwner(): LifecycleOwner = this

    override fun getBaseLifecycle(): LifecycleOwner = getILifecycleOwner()

    override fun getIntentInfo() {}

    override fun initData() {}

    /**
     * Sets the back icon, c000000 text colour on the title and details link, and a cffffff bar
     * background; both branches of the login check apply the same values.
     */
    fun updateLoginViews() {
        val backIconResourceId = R.drawable.ic_back
        val backTextResouceId = R.color.c000000
        if (IUserInfoHolder.userInfo.hasLogin()) {
            mIvBack?.setBackgroundResource(backIconResourceId)
            mTitleTv?.textColor(backTextResouceId)
            mEnergyDetailView?.textColor(backTextResouceId)
            // activity is null when the fragment is detached, and then the bar colour is left
            // unchanged.
            activity?.getColor(R.color.cffffff)?.apply {
                mBarView?.setBackgroundColor(this)
            }
        } else {
            mIvBack?.setBackgroundResource(backIconResourceId)
            mTitleTv?.textColor(backTextResouceId)
            mEnergyDetailView?.textColor(backTextResouceId)
            activity?.getColor(R.color.cffffff)?.apply {
                mBarView?.setBackgroundColor(this)
            }
        }
    }

    override fun initListener() {
        mBackLalyout?.setOnClickListener {
            activity?.onBackPressed()
        }

        // The details link does not open a new screen; it asks the presenter to scroll the list to
        // the goods title.
        mEnergyDetailView?.setOnClickListener {
            presenter?.scrollToGoodTitle()
        }
    }

    override fun initPresenter() {
        this.presenter = EnergyExchangePresenter(this)
    }

    override fun initView() {
        // Every view is looked up from the fragment's root view; if that view is null, each field
        // stays null and the later ?. calls are no-ops.
        this.recyclerView = this.view?.findViewById(com.ralrarix.motorfans.R.id.recycler) as RecyclerView?
        this.mIvBack = this.view?.findViewById(com.ralrarix.motorfans.R.id.ic_back) as AppCompatImageView?
        this.mBackLalyout = this.view?.findViewById(com.ralrarix.motorfans.R.id.backLayout) as FrameLayout?
        this.mTitleTv = this.view?.findViewById(com.ralrarix.motorfans.R.id.title) as TextView?
        this.mBarView = this.view?.findViewById(com.ralrarix.motorfans.R.id.view_bar) as View?
        this.mVbLayout = this.view?.findViewById(com.ralrarix.motorfans.R.id.viewBarLayout) as FrameLayout?
        this.mEnergyDetailView = this.view?.findViewById(com.ralrarix.motorfans.R.id.energy_details) as TextView?
        initPresenter()
        // The presenter must already exist at this point, which is why initPresenter runs just
        // above.
        recyclerView?.let {
            this.presenter?.initRecyclerView(it)
        }
        updateLoginViews()
        // The details link is hidden whenever young mode is hit.
        mEnergyDetailView?.setVisible(!GlobalSetting.getInstance().hitYoungMode())
    }

    /**
     * A login event reapplies the title bar styling.
     */
    override fun login() {
        updateLoginViews()
    }

    override fun onDestroyView() {
        // The presenter is released before super tears down the view it references.
        this.presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Loading is deferred until the page first becomes visible to the user, not when it is
        // created.
        this.presenter?.start()
    }

    override fun onResume() {
        super.onResume()
        MImmersionBar.resume(this, mVbLayout, true)
        activity?.let { activity ->
            mBarView?.layoutParams?.apply {
                // The height is the status bar height plus getDp(44); for example, a status bar of
                // 72 and getDp(44) of 132 give 204.
                height = MImmersionBar.getStatusBarHeight(activity) + getDp(44)
            }
        }
        this.presenter?.onResume()
    }

    override fun scrollTopOffset(): Int {
        // The fallback applies only when mBarView is null; before layout, bottom is 0 rather than
        // null.
        return mBarView?.bottom ?: getDp(64)
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.fragment_exchange_energy
    }

    override fun setTimeObserver(observer: LifecycleObserver) {
        // The observer is tied to this fragment's lifecycle, so it receives events until the
        // fragment is destroyed.
        lifecycle.addObserver(observer)
    }

    override fun updateBarAlpha(alpha: Float) {
        // An alpha of 0 makes the bar fully transparent and 1 makes it opaque.
        this.mBarView?.alpha = alpha
    }
}
