/*
 * Hosts a tab layout and view pager with a single "推荐" tab. That tab holds a live channel feed
 * fragment created from the room id passed in through newInstance. The room id is read lazily from
 * the arguments bundle. The other lifecycle hooks do nothing; hidden and visibility changes are
 * only logged.
 */
package com.ralrarix.motorfans.modules.live.more

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.databinding.FragmentLiveMoreBinding
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter2
import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveChannelFragment
import osp.leobert.android.tracker.BuryPointContextWrapper

class LiveMoreFragment : DataBindingFragment<FragmentLiveMoreBinding>() {

    /**
     * Evaluated on first access, so the arguments must already be set; a missing key gives an
     * empty string.
     */
    private val preRoomIdLazy: Lazy<String> = lazy {
        arguments?.getString(EXTRA_LIVE) ?: ""
    }

    val preRoomId: String by preRoomIdLazy


    override fun setContentViewId(): Int {
        return R.layout.fragment_live_more
    }

    override fun getIntentInfo() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {
    }

    override fun initView() {
        // If binding is null, the safe calls skip the setup and no tabs or pages are shown.
        binding?.ftablayout?.setTabViewAdapter(IndexTabViewAdapter2())

        val titleList: MutableList<Pair<String, Fragment>> = mutableListOf()

        // The feed fragment gets the same room id, possibly empty.
        val fragment = FeedLiveChannelFragment.newInstance(preRoomId)
        titleList.add(Pair("推荐", fragment))

        val mAdapter = LiveMorePagerAdapter(childFragmentManager, titleList)
        binding?.viewpager?.apply {
            adapter = mAdapter
            // The limit equals the tab count, so with the single tab it is 1 and every page stays
            // loaded.
            offscreenPageLimit = titleList.size
            binding?.ftablayout?.setViewPager(this)
        }
    }

    /**
     * Page position indexes the list directly; first is the tab title and second is the page
     * fragment.
     */
    class LiveMorePagerAdapter(fm: FragmentManager, val infos: List<Pair<String, Fragment>>) :
        BaseFragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return infos.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance built in initView rather than creating a new one, so every call
            // for a position yields the same object.
            return infos[position].second
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return infos[position].first
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        L.e("liveMoreDev", "onHidden = $hidden")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        L.e("liveMoreDev", "is $isVisibleToUser")

    }

    companion object {
        const val EXTRA_LIVE = "extra_live"

        /**
         * Stores the id under EXTRA_LIVE, the key that preRoomIdLazy later reads.
         */
        fun newInstance(preRoomId: String): LiveMoreFragment {
            val args = Bundle().apply {
                putString(EXTRA_LIVE, preRoomId)
            }


            return LiveMoreFragment().apply {
                arguments = args
            }
        }


    }

}
