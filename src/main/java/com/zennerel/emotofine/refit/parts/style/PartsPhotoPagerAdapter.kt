/*
 * Pager adapter over two parallel lists, where index i of the fragments and index i of the titles
 * describe the same page. getItemId uses the fragment's hash code, so the same fragment keeps its
 * id after reSetFragments swaps the lists.
 */
package com.zennerel.emotofine.refit.parts.style

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class PartsPhotoPagerAdapter(
    val fragmentManager: FragmentManager,
    var fragmentList: List<Fragment>,
    var titleList: List<String>
) : BaseFragmentPagerAdapter(fragmentManager, 1) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]

    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    /**
     * Returns the last index whose title equals name, or 0 when no title matches. For titles [A,
     * B, A] and name A it returns 2.
     */
    fun getCurrentPageTitlePosition(name: String): Int {
        var position = 0
        titleList.forEachIndexed { index, title ->
            if (title == name) position = index
        }
        return position
    }

    fun reSetFragments(fragment: List<Fragment>, titles: List<String>) {
        this.tags.clear()
        this.fragmentList = fragment
        this.titleList = titles
        notifyDataSetChanged()
    }

}
