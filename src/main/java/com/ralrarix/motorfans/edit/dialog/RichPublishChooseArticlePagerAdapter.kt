/*
 * Provides a two-tab pager over the article picker: tab 0 is "my articles" and tab 1 is "all
 * articles". Both tabs share one activity id.
 */
package com.ralrarix.motorfans.edit.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class RichPublishChooseArticlePagerAdapter(fm: FragmentManager?,actId: String) : BaseFragmentPagerAdapter(fm) {

    /**
     * Kept nullable. getItem turns a null value into "".
     */
    var myActId: String? = actId

    /**
     * The "0" and "1" match the fragment's MINE and ALL constants. Any other position falls back
     * to the "my articles" page, and getCount caps the pages at 2.
     */
    override fun getItem(position: Int): Fragment {
        val actId = myActId.orEmpty()
        return when(position){
            0 -> RichPublishChooseArticleFragment.newInstance("0",actId)
            1 -> RichPublishChooseArticleFragment.newInstance("1",actId)
            else -> RichPublishChooseArticleFragment.newInstance("0",actId)
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return when(position){
            0 -> "我的文章"
            1 -> "全部文章"
            else -> "我的文章"
        }
    }
}
