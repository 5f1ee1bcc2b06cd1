package com.ralrarix.motorfans.modules.detail.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoContainerFragment

/**
 * Pages are built from fragmentList, which is read directly on each call.
 */
class SmallVideoViewPagerAdapter(activity: FragmentActivity, val listUniqueId: String):
        FragmentStateAdapter(activity) {

    var fragmentList: MutableList<SmallVideoDetailBean> = ArrayList()

    override fun createFragment(position: Int): Fragment {

        // Only beans that are draw ads get the ad page.
        if ((fragmentList[position] as? SmallVideoDetailAdBean)?.isDrawAd == true) {

            return SmallVideoDetailAdFragment.newInstance(fragmentList[position] as SmallVideoDetailAdBean)

        }

        return SmallVideoContainerFragment.newInstance(fragmentList[position], position, listUniqueId)

    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * An id is kept while some bean's id string equals itemId in decimal form.
     */
    override fun containsItem(itemId: Long): Boolean {

        return fragmentList.any { itemId.toString() == it.id }

    }

    /**
     * A null or non-numeric id maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].id?.toLongOrNull() ?: 0
    }

}
