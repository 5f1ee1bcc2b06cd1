/*
 * Shows one user's home page inside a fragment, set up from arguments that give the author id, an
 * optional tab to open and whether the page sits beside a video. initView sets up the bar in one
 * of two ways: the viewer's own page gets an edit button and no more menu or follow status, while
 * anyone else's page gets a more sheet for blocking or unblocking. initData asks the presenter for
 * the bio, and the results come back through the Contract.View callbacks below. The last bio is
 * cached so that the more sheet and the block results can read and update its black status.
 */
package com.ralrarix.motorfans.modules.mine.bio

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.mine.UserCenter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity
import com.ralrarix.motorfans.modules.mine.bio.fragment.UserBioFragmentAdapter
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.entity.base.AuthorEntity

/**
 * A user's home page: the bar (avatar, name, follow or edit, more), then one tab per part of the
 * user's content, from [UserBioFragmentAdapter]. UserBio2Activity hosts it; beside a small video
 * (fromVideo) the back button goes to the host through [UserBio2FragmentBackListener].
 */
class UserBio2Fragment : CommonFragment(), Contract.View {

    private var authorId = 0
    /**
     * Null when the arguments hold no tab id, so locateTabByData leaves the pager where it is.
     */
    private var seriTabId: Int? = null
    private var fromVideo = false

    private var presenter: Contract.Presenter? = null
    private var backListener: UserBio2FragmentBackListener? = null

    private var toolBar: BioToolBar? = null
    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: UserBioFragmentAdapter? = null

    /** The last bio shown; the more menu reads its black status. */
    private var bio: UserBioEntity? = null

    fun setUserBio2FragmentListener(listener: UserBio2FragmentBackListener?) {
        this.backListener = listener
    }

    override fun setContentViewId(): Int = R.layout.app_activity_user_bio2

    override fun getIntentInfo() {
        arguments?.let {
            authorId = it.getInt(KEY_AUTHOR_ID, 0)
            // getInt returns 0 for a missing key, so containsKey is what tells "no tab requested"
            // apart from a tab id of 0.
            seriTabId = if (it.containsKey(KEY_TAB_ID)) it.getInt(KEY_TAB_ID) else null
            fromVideo = it.getBoolean(KEY_FROM_VIDEO, false)
        }
    }

    override fun initPresenter() {
        presenter = UserBioPresenter(this, 0)
    }

    override fun initView() {
        initPresenter()
        toolBar = rootView.findViewById(R.id.bioToolBar)
        tabLayout = rootView.findViewById(R.id.bioTabLayout)
        viewPager = rootView.findViewById(R.id.bioViewPager)

        // This own-page test decides the bar's layout: the viewer's own page opens the user center
        // from the edit button, and every other page gets the more sheet.
        val myself = authorId == IUserInfoHolder.userInfo.uid
        toolBar?.setIsMyself(myself)
        toolBar?.displayBack(com.zennerel.emotofine.R.drawable.ic_back) { onBackClick() }
        if (myself) {
            toolBar?.hideMore()
            toolBar?.editBtn?.visibility = View.VISIBLE
            toolBar?.followStatusView?.visibility = View.GONE
            toolBar?.setOnEditClickListener { UserCenter.startActivity(it.context) }
        } else {
            toolBar?.setOnMoreClickListener { showMoreSheet() }
        }
    }

    override fun initData() {
        handleRefreshBioEvent(true)
        val viewer = IUserInfoHolder.userInfo
        // A visit is recorded only for someone else's page, and only by a signed-in viewer.
        if (viewer.hasLogin() && viewer.uid != authorId) {
            presenter?.postVisitRecord(viewer.uid.toString(), authorId.toString())
        }
    }

    override fun initListener() {
    }

    /**
     * Fetches the bio again; the tabs are built once, later fetches refresh the bar and the tab
     * position only.
     */
    fun handleRefreshBioEvent(showLoading: Boolean) {
        // Ids below 1, including the default of 0 when the argument is missing, show the empty
        // view and send no request.
        if (authorId < 1) {
            showEmptyView()
            return
        }
        presenter?.fetchUserBio(authorId, IUserInfoHolder.userInfo.uid)
    }

    private fun onBackClick() {
        // Beside a video the host handles back; if no listener was set, the tap does nothing
        // there.
        if (fromVideo) {
            backListener?.onBackClick()
        } else {
            activity?.finish()
        }
    }

    /** Black or unblack the user, by the status the last bio gave. */
    private fun showMoreSheet() {
        val ctx = context ?: return
        // blackStatus 1: on the viewer's blacklist; updateBlackAction 1 unblocks, 0 blocks.
        val blacked = bio?.user?.blackStatus == 1
        // The label and the action both come from the bio cached when the sheet opens. With no bio
        // yet, the user counts as not blocked, so the sheet offers blocking.
        val action: SheetActionVO2 = SheetActionVO2.Impl.of(if (blacked) "取消拉黑" else "拉黑") { sheet, _, _ ->
            presenter?.updateBlackAction(authorId.toString(), if (blacked) 1 else 0)
            sheet.dismiss()
        }
        ActionSheet.newBuilder(ctx)
            .actions(action)
            .build()
            .show()
    }

    override fun onBlackSuccess() {
        CenterToast.showToast("已加入黑名单")
        // Updating the cached bio keeps the next sheet in step without a refetch; if no bio has
        // arrived, nothing is stored.
        bio?.user?.blackStatus = 1
    }

    override fun onUnBlackSuccess() {
        CenterToast.showToast("已移出黑名单")
        bio?.user?.blackStatus = 0
    }

    override fun initTab(data: UserBioEntity) {
        val adapter = UserBioFragmentAdapter(childFragmentManager, data).apply {
            userId = authorId
            userName = data.user?.userName ?: ""
        }
        pagerAdapter = adapter
        viewPager?.adapter = adapter
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not rebuild them.
        viewPager?.offscreenPageLimit = adapter.count
        // The tab layout reads its tabs from the pager's adapter, so it is bound only after the
        // adapter is set.
        viewPager?.let { tabLayout?.setViewPager(it) }
    }

    override fun initRecommendUser(data: List<AuthorEntity>?) {
        // This page shows no recommended users.
    }

    override fun locateTabByData(data: UserBioEntity) {
        val adapter = pagerAdapter ?: return
        val tab = seriTabId ?: return
        // Picks the first page whose type equals the requested tab. With types [3, 7, 9] and a
        // seriTabId of 7, the pager moves to index 1; with no match, or before initTab has run,
        // the pager is left unchanged.
        for (i in 0 until adapter.count) {
            if (adapter.getTypeList(i) == tab) {
                viewPager?.currentItem = i
                return
            }
        }
    }

    override fun refreshBarWithBio(data: UserBioEntity) {
        bio = data
        toolBar?.refreshData(data.user)
    }

    override fun navigate2Hoop(data: HoopInfoEntity) {
        // Nothing in the presenters asks for it.
    }

    override fun onDestroy() {
        // The presenter is released before the base fragment tears down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_AUTHOR_ID = "author_id"
        private const val KEY_TAB_ID = "seri_tab_id"
        private const val KEY_FROM_VIDEO = "from_video"

        @JvmStatic
        fun newInstance(authorId: Int, fromVideo: Boolean): UserBio2Fragment =
            newInstance(authorId, null, fromVideo)

        /**
         * The tab id is written only when it is non-null; that is what lets getIntentInfo's
         * containsKey check turn it back into null.
         */
        @JvmStatic
        fun newInstance(authorId: Int, seriTabId: Int?, fromVideo: Boolean): UserBio2Fragment =
            UserBio2Fragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_AUTHOR_ID, authorId)
                    seriTabId?.let { putInt(KEY_TAB_ID, it) }
                    putBoolean(KEY_FROM_VIDEO, fromVideo)
                }
            }
    }
}
