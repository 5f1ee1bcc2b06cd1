/*
 * Hosts a two-page horizontal pager, with the small-video player on page 0 and the author's bio on
 * page 1. initView reads the arguments, builds both pages, attaches the activity-scoped view
 * model, and only then checks the author, because that check needs the bean and the list id from
 * the arguments. User swiping is allowed only when authorAllowsScroll and the latest request are
 * both true; requests come from the progress bar, the view model and the author check. Page scroll
 * and selection events go to the hosting activity when it implements the container listener. A
 * back press returns from the bio page or is handed to the player.
 */
package com.ralrarix.motorfans.modules.detail.video.container

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.ui.ScrollableViewPager
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailFragment
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Fragment
import com.ralrarix.motorfans.modules.mine.bio.UserBio2FragmentBackListener

class SmallVideoContainerFragment : BaseFragment() {

    // 添加检查作者ID的方法
    private fun checkAuthorScrollable() {
        // A null or empty author id changes nothing. Without a list id, authorAllowsScroll keeps
        // its value. Otherwise an author already opened from another list turns swiping off, and
        // nothing in this class sets it back to true.
        detailBean?.author?.id?.let { authorId ->
            if (authorId.isNotEmpty()) {
                if (!listUniqueId.isNullOrEmpty()) {
                    val canOpen = SmallVideoAuthorIdUtils.canOpen(listUniqueId!!, authorId)
                    authorAllowsScroll = canOpen
                }
                setScrollEnabled(authorAllowsScroll)
            }
        }
    }

    private var viewPager: ScrollableViewPager ?=null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * This flag is combined with every scroll request, so false blocks swiping whatever else asks
     * for it.
     */
    var authorAllowsScroll = true
    var screenWidth = 0f
    var viewModel: SmallVideoVM ?= null
    var position = 0
    var listUniqueId: String? = null
    /**
     * Cleared by the first swipe past the threshold, so the bio refresh fires at most once per
     * instance.
     */
    var bioRefreshPending = true // 一次性刷新开关：默认打开

    // 滑动确认阈值：40dp
    private val swipeThreshold = 40.getDp().toInt()

    /**
     * Index 0 holds the player and index 1 holds the bio; handleBackPress and handlePageSelected
     * depend on this order and these types.
     */
    val fragments = mutableListOf<Fragment>()
    private var detailBean:SmallVideoDetailBean?= null

    companion object{
        const val KEY_VIDEO = "key_video"
        const val KEY_POS = "key_pos"
        const val KEY_LIST_UNIQUE_ID = "key_l_u_i"

        /**
         * Packs the bean, position and list id into the arguments that readArguments unpacks in
         * initView.
         */
        fun newInstance(
            smallVideoDetailBean: SmallVideoDetailBean,
            pos: Int,
            listUniqueId: String
        ): SmallVideoContainerFragment {
            val smallVideoContainerFragment: SmallVideoContainerFragment = SmallVideoContainerFragment()
            val args: Bundle = Bundle()
            args.putSerializable(KEY_VIDEO, smallVideoDetailBean)
            args.putInt(KEY_POS, pos)
            args.putString(KEY_LIST_UNIQUE_ID, listUniqueId)
            smallVideoContainerFragment.arguments = args
            return smallVideoContainerFragment
        }
    }

    // 处理返回逻辑的方法
    private fun handleBackPress() {
        // 检查当前是否在用户Bio页面（第二个页面）
        if (viewModel?.videoContainerPageType == SmallVideoContainerPageType.USER_INFO) {
            // 如果在用户Bio页面，切换到第一个视频页面
            viewPager?.setCurrentItem(0, false)
        } else {
            // 如果在视频页面，交给视频详情页处理返回事件
            val fragment = fragments.getOrNull(0) as? SmallVideoDetailFragment
            // Only the first page is tried; if it is not a SmallVideoDetailFragment, the press is
            // dropped.
            fragment?.handleOnBackPressedEvent()

        }
    }

    override fun initView() {
        view?.let {
            viewPager = it.findViewById(R.id.vpSmallVideoContainer)
        }
        screenWidth = ScreenUtil.getScreenWidth(context).toFloat()

        readArguments()

        setupPages()

        initViewModel()
        // 在初始化完成后立即检查作者ID
        checkAuthorScrollable()

    }


    private fun readArguments(){
        detailBean = arguments?.getSerializable(KEY_VIDEO) as? SmallVideoDetailBean
        // Missing arguments give position 0.
        position = arguments?.getInt(KEY_POS)?:0
        listUniqueId = arguments?.getString(KEY_LIST_UNIQUE_ID)
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(requireActivity()).get(SmallVideoVM::class.java)

        // Observed with the fragment as owner; onDestroyView removes the observers.
        viewModel?.videoContainerCanScrolled?.observe(this, ::onCanScrollChanged)
    }

    private fun setupPages() {
        val detail = detailBean
        // Without a bean, no pages or adapter are created and the pager stays empty.
        if (detail == null) return
        // Fragment A：播放器 Fragment
        val playerFragment = SmallVideoDetailFragment.newInstance(detail, position)
        playerFragment.setSmallVideoDetailFragmentListener(object : SmallVideoDetailFragmentListener {
            // Swiping stops while the progress bar is dragged and resumes on release, still
            // subject to authorAllowsScroll.
            override fun handleProgressTouchStartMoveEvent() { setScrollEnabled(false) }
            override fun handleProgressTouchUpEvent() { setScrollEnabled(true) }
        })
        fragments.add(playerFragment)

        // Fragment B：bio Fragment
        val authorId = detail.author?.id?.toIntOrNull() ?: 0
        val bioFragment = UserBio2Fragment.newInstance(authorId,true)
        bioFragment.setUserBio2FragmentListener(object: UserBio2FragmentBackListener{
            override fun onBackClick() {
                handleBackPress()
            }
        })

        fragments.add(bioFragment)
        viewPager?.adapter = SmallVideoContainerAdapter(childFragmentManager, fragments)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                handlePageScrolled(position, positionOffset)
            }
            override fun onPageSelected(position: Int) {
                handlePageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 页面滑动中处理
     */
    private fun handlePageScrolled(position: Int, positionOffset: Float) {
        // The page fraction becomes pixels through the screen width. For example, on a 1080 px
        // screen an offset of 0.1 gives 108, and the refresh fires only if 108 exceeds
        // swipeThreshold.
        val currentOffset = screenWidth * positionOffset
        if (position == 0 // 在第一个视频页
            && bioRefreshPending
            && currentOffset > swipeThreshold
        ) {
            bioRefreshPending = false
            // 向所有 UserBio2Fragment 子 Fragment 发起刷新
            fragments.forEach { fragment ->
                if (fragment is UserBio2Fragment) {
                    fragment.handleRefreshBioEvent(false)
                }
            }
        }
        // The activity gets the live offset while page 0 leads the scroll, and the full screen
        // width otherwise.
        getContainerListener()?.handlePageScrolledEvent(
            if (position == 0) currentOffset else screenWidth
        )
    }

    /**
     * 页面选中处理
     */
    private fun handlePageSelected(position: Int) {
        // Any page that is not the player counts as the bio page.
        val isVideoPage = fragments.getOrNull(position) is SmallVideoDetailFragment
        getContainerListener()?.handleChangeCanScrollStateEvent(isVideoPage)
        viewModel?.videoContainerPageType = if (isVideoPage) {
            SmallVideoContainerPageType.VIDEO
        } else {
            SmallVideoContainerPageType.USER_INFO
        }
    }

    private fun onCanScrollChanged(videoContainerCanScrolled: Boolean) {
        setScrollEnabled(videoContainerCanScrolled)
    }

    override fun onDestroyView() {
        viewModel?.videoContainerCanScrolled?.removeObservers(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Removing the old callback first keeps resumes from stacking callbacks; binding to
        // viewLifecycleOwner also drops it with the view.
        backPressedCallback?.remove()
        backPressedCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_small_video_container
    }

    private fun getContainerListener(): SmallVideoContainerListener? {
        // requireActivity throws when the fragment is detached. An activity that does not
        // implement the listener gets no events.
        return requireActivity() as? SmallVideoContainerListener
    }

    private fun setScrollEnabled(enabled: Boolean){
        // User swiping needs both the author flag and the requested state to be true.
        viewPager?.setAllowUserScrollable(authorAllowsScroll && enabled)
    }
}
