/*
 * Hosts a two-tab pager, ride records and check-in history, for one target user, and runs a
 * bulk-delete management bar for the first tab. initView first gets the activity-scoped
 * TracesManagerState, then reads the start tab and user from the intent, then builds the pager.
 * Changes to editMode, selectedAll and emptyTraces all lead to refreshBottomBar, which decides
 * what the bar shows. Deleting only sets clickToDelete to true; this class removes nothing itself.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.adapter.GeneralResumeFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityTracesNewBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 骑行轨迹主入口 Activity。
 */
@RouterUri(interceptors = [LoginWithTargetInterceptor::class], path = ["/ride-my-list"], exported = true)
class TracesNewActivity : DataBindingActivity<ActivityTracesNewBinding>(), TracesHost {
    /**
     * Index of the current tab, first taken from the intent, then updated on each page selection.
     */
    var posi = 0
    /**
     * User whose data is shown; getTargetUsers hands it to TracesHost callers.
     */
    var targetUser = 0
    private var tracesState: TracesManagerState? = null
    /**
     * Toggles select-all; a missing state counts as false, so the first tap selects all.
     */
    internal fun onManagerStateClicked(view: View?) {
        val currentSelectedAll = tracesState?.selectedAll?.value ?: false
        applySelectAll(!currentSelectedAll)
    }

    /**
     * Same toggle as onManagerStateClicked, bound to the select-all text.
     */
    internal fun onSelectAllClicked(view: View?) {
        val currentSelectedAll = tracesState?.selectedAll?.value ?: false
        applySelectAll(!currentSelectedAll)
    }

    /**
     * Toggles edit mode; leaving it also clears select-all through the editMode observer.
     */
    internal fun onManagerActionClicked(view: View?) {
        val currentEditMode = tracesState?.editMode?.value ?: false
        setEditMode(!currentEditMode)
    }

    /**
     * Left empty so taps on the panel stop here and do not reach views behind it.
     */
    internal fun onParentClicked(view: View?) {
        // Consumes clicks on the manager panel.
    }

    override fun initListener() {
        // 返回点击
        binding?.imageBack?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                finish()
            }
        })
        // 删除选中轨迹
        binding?.tvDelTracesAction?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                deleteSelected()
            }
        })
        // 阻止事件穿透
        binding?.clTracesManagerParent?.setOnClickListener { onParentClicked(it) }
        // 列表选中状态点击
        binding?.ivTracesManagerState?.setOnClickListener { onManagerStateClicked(it) }
        binding?.tvSelectAllTracesAction?.setOnClickListener { onSelectAllClicked(it) }
        binding?.tvTracesManagerAction?.setOnClickListener { onManagerActionClicked(it) }
    }

    override fun initView() {
        // Runs before initViewPager so that setEditMode and refreshBottomBar, which the pager
        // callbacks call, already find tracesState set.
        observeTracesState()
        // The position arrives as a string: "0" gives tab 0, while a missing or non-numeric value
        // such as "abc" gives tab 1.
        posi = intent.getStringExtra(KEY_POS)?.toIntOrNull() ?: 1
        // With no user extra, the logged-in user's uid is used.
        targetUser = intent.getIntExtra(EXTRA_INT_USER, IUserInfoHolder.userInfo.uid)
        initViewPager()
    }

    override fun onDestroy() {
        tracesState?.editMode?.removeObservers(this)
        tracesState?.selectedAll?.removeObservers(this)
        tracesState?.emptyTraces?.removeObservers(this)
        super.onDestroy()
    }

    fun observeTracesState() {
        // The ViewModel is scoped to this activity, so its state outlives configuration changes.
        tracesState = ViewModelProvider(this).get(TracesManagerState::class.java)
        tracesState?.run {
            editMode.observe(this@TracesNewActivity) {
                // Leaving edit mode clears select-all; that write fires the selectedAll observer,
                // which refreshes a second time.
                if (!it) applySelectAll(false)
                refreshBottomBar()
            }
            selectedAll.observe(this@TracesNewActivity) { refreshBottomBar() }
            emptyTraces.observe(this@TracesNewActivity) { refreshBottomBar() }
        }
    }

    /**
     * 设置全选状态，并更新删除按钮的颜色
     * @param isSelectAll 是否全选，为true时删除按钮使用 cFF5924，否则使用 cdddddd
     */
    fun applySelectAll(isSelectAll: Boolean) {
        // Writing selectedAll triggers refreshBottomBar through its observer.
        tracesState?.selectedAll?.value = isSelectAll
        binding?.tvDelTracesAction?.setTextColor(if (isSelectAll) ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cFF5924) else ContextCompat.getColor(this, R.color.cdddddd))
    }

    /**
     * 删除选中的项目
     * 检查选中项目的数量，如果数量大于0，则通知删除
     */
    fun deleteSelected() {
        // Elvis binds tighter than the comparison, so a null state gives 0 and nothing happens; a
        // positive count only sets the flag.
        if (tracesState?.selectedSum ?: 0 > 0) {
            tracesState?.clickToDelete?.value = true
        }
    }

    /**
     * 初始化ViewPager相关的标签和fragment.
     */
    fun initViewPager() {
        val tabTitle_01 = "骑行记录"
        val tabTitle_02 = "打卡点"

        val tabTitles: MutableList<String> = ArrayList() //tab集合
        tabTitles.add(tabTitle_01)
        tabTitles.add(tabTitle_02)

        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(TracesFragment())
        fragments.add(ClockInHistoryFragment())
        binding?.viewPager?.adapter = GeneralResumeFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        // A limit of 2 keeps both fragments alive while the user switches tabs.
        binding?.viewPager?.offscreenPageLimit = tabTitles.size
        //页面监听
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // setEditMode(false) still dispatches even when the value is already false, so the bar
            // refreshes on every page change, for example hiding it on tab 1.
            override fun onPageSelected(position: Int) {
                posi = position
                MotorLogManager.track("A_50742004142", Pair.create("tag", binding?.viewPager?.adapter?.getPageTitle(position).toString()))
                // 切页时退出编辑态
                setEditMode(false)
            }
        })
        binding?.tabLayout?.setTabViewAdapter(DefaultTabAdapter())
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        binding?.tabLayout?.updateTabStyles()
        binding?.tabLayout?.scrollTo(0, 0)
        // Moves to the starting tab read from the intent; posi was set in initView before this
        // call.
        binding?.tabLayout?.setCurrentTab(posi)
    }

    fun refreshBottomBar() {
        // Does nothing until the binding exists.
        val mBinding = binding ?: return

        // The bar only shows on tab 0 while traces exist; on tab 1 or with an empty list, both the
        // action text and the panel are hidden.
        if (mBinding.viewPager.currentItem != 0
            || tracesState?.emptyTraces?.value == true
        ) {
            mBinding.tvTracesManagerAction.gone()
            mBinding.clTracesManagerParent.gone()
            return
        }

        val mIsEditMode = tracesState?.editMode?.value ?: false
        mBinding.tvTracesManagerAction.visible()
        mBinding.clTracesManagerParent.setVisible(mIsEditMode)
        mBinding.tvTracesManagerAction.text = if (mIsEditMode) "完成" else "管理"
        // The state icon shows the selected drawable only when selectedAll is true.
        mBinding.ivTracesManagerState.setBackgroundResource(if (tracesState?.selectedAll?.value == true) R.drawable.ic_rode_selected else R.drawable.ic_rode_normal)
        // The delete color here follows selectedSum, so after a refresh it can differ from the
        // color applySelectAll set from the select-all flag alone.
        mBinding.tvDelTracesAction.setTextColor(if (tracesState?.selectedSum ?: 0 > 0) ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cFF5924) else ContextCompat.getColor(this, R.color.cdddddd))
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getTargetUsers(): Int {
        return targetUser
    }

    override fun initData(bundle: Bundle?) {
        initPresenter()
    }

    /**
     * 初始化 Presenter
     */
    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_traces_new
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#000000"))
    }

    /**
     * 切换编辑模式.
     *
     * @param b 编辑模式
     */
    fun setEditMode(b: Boolean) {
        tracesState?.editMode?.value = b
    }

    /**
     * 骑行轨迹编辑状态
     */
    class TracesManagerState : ViewModel() {
        /**
         * Every LiveData starts at false, so the `?: false` fallbacks above only apply when the
         * state is missing.
         */
        val editMode = MutableLiveData<Boolean>().apply { value = false }
        /**
         * Plain field, not observed: a change to it shows up only on the next refresh caused by
         * one of the observed values.
         */
        var selectedSum = 0
        val selectedAll = MutableLiveData<Boolean>().apply { value = false }
        /**
         * Set to true by deleteSelected; nothing in this class sets it back to false.
         */
        val clickToDelete = MutableLiveData<Boolean>().apply { value = false }
        val emptyTraces = MutableLiveData<Boolean>().apply { value = false }
    }

    companion object {
        const val KEY_POS = "pos"
        const val EXTRA_INT_USER = "extra_int_user"
        /**
         * Passes only the position, so initView falls back to the current user's uid.
         */
        fun newInstance(context: Context, pos: String? = "0") {
            context.startActivity(Intent(context, TracesNewActivity::class.java).putExtra(KEY_POS, pos))
        }

        /**
         * Also passes the target user, which initView reads back as the user whose traces are
         * shown.
         */
        fun newInstance(context: Context, pos: String? = "0", targetUser: Int? = IUserInfoHolder.userInfo.uid) {
            context.startActivity(Intent(context, TracesNewActivity::class.java).putExtra(KEY_POS, pos).putExtra(EXTRA_INT_USER, targetUser))
        }
    }
}
