/*
 * Feeds a ViewPager2 from a list of fragments fixed at construction: each position returns the
 * list's fragment at that index, and the page count is the list size.
 */
package com.ralrarix.motorfans.modules.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter : FragmentStateAdapter {

    private var fragments: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, data: List<Fragment>):super(fragmentActivity){
        this.fragments = data
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
