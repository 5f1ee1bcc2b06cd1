/*
 * Builds one ViewPager page per string in dataList, each showing that string; the page view itself
 * is returned as the page key, so isViewFromObject and destroyItem both work on that view.
 */
package com.zennerel.emotofine.refit.cases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.zennerel.emotofine.R

class VerticalPagerAdapter(var dataList: List<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.case_comment_pager_item, container, false)
        // The pager only asks for positions below getCount, so the index stays within dataList.
        view.findViewById<TextView>(R.id.content).text = dataList[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let { container.removeView(it) }
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The object is the view returned by instantiateItem, so they match by equality.
        return view == `object`
    }

}
