/*
 * Supplies three praise pages to a ViewPager2: comments at position 1, refit at position 2, and
 * content for position 0 or any other position.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MinePraisePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {


    override fun createFragment(position: Int): Fragment {
       return when (position) {
            1 ->{ MinePraiseCommentFragment()}
            2 ->{ MinePraiseRefitFragment()}
            else -> { MinePraiseContentFragment() }
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

}
