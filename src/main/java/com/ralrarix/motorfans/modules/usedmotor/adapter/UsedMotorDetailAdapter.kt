/*
 * Pages through used-motor listings with one detail fragment for each id in fragments. As paging
 * nears the end it asks LoadMore for more ids. The activity supplies the open id, the notice id
 * and the patrol extra.
 */
package com.ralrarix.motorfans.modules.usedmotor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorDetailFragment

class UsedMotorDetailAdapter(
        fm: FragmentManager,
        var activity: UsedMotorDetailActivity2,
        private var loadMore: LoadMore,
        internal var fragments: ArrayList<String>,
        val needUpdateFlag: Boolean = false,
        val ctrContext: String = ""
) : BaseFragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // With 5 ids, building item 3 fires onLoadMore. With a single id, count - 2 is -1, so it
        // never fires.
        if (position == count - 2) {//最后第二个Item，请求接口
            loadMore.onLoadMore()
        }
        val umId = fragments[position]
        // Only the fragment for the listing the activity opened gets the notice id.
        return UsedMotorDetailFragment.newInstance(umId, if (umId == activity.usedMotorId) activity.noticeId else "", needUpdateFlag, ctrContext, activity.umPatrolExt)
    }

    override fun getCount(): Int = fragments.size

    fun interface LoadMore {
        fun onLoadMore()
    }

    /**
     * An append changes the current list in place, while a replace stores the given list.
     * notifyDataSetChanged lets the pager pick up the new count.
     */
    fun setFragmentsList(isAppend: Boolean, fragments: ArrayList<String>) {
        if (isAppend)
            this.fragments.addAll(fragments)
        else
            this.fragments = fragments

        notifyDataSetChanged()
    }
}
