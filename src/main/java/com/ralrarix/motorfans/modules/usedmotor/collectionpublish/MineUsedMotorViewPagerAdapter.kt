/*
 * Pager adapter that serves pages from a fixed fragment list, with titles from a list that can be
 * replaced.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class MineUsedMotorViewPagerAdapter(
    fm: FragmentManager,
    private var titles: List<String>,
    internal var fragments: List<Fragment>
) : BaseFragmentPagerAdapter(fm) {
    /**
     * The page count and titles come from this list, so getItem indexes fragments below its size,
     * and fragments needs at least as many entries as there are titles.
     */
    private var pageTitles: List<String> = titles

    override fun getCount(): Int {
        return pageTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles.get(position)
    }

    /**
     * 更新数据
     */
    fun updateTitle(titles: List<String>) {
        this.pageTitles = titles
    }

}
