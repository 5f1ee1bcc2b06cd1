/*
 * Builds custom two-line tabs for a sliding tab layout, each showing a bold title over a small
 * description taken from a list of chosen-tab entities. The layout calls createTabView to build an
 * empty vertical container with two id-tagged TextViews. It then calls onAddTabView, which fills
 * those TextViews from the entity at the same position. onAddTabView also records both TextViews
 * by position in sparse arrays, so callers can later restyle a tab through getTextTitle and
 * getTextDesc. The title string the layout passes in is ignored; all shown text comes from the
 * entity list.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.content.Context
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity
import com.ralrarix.motorfans.common.utils.subMaxLengthString
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textBold
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R

class MallPlatformTabAdapter(mallMallChosenTabEntity: List<MallChosenTabEntity>) : ITabAdapter {

    private val titles = listOf("精选", "自营", "淘宝", "京东")
    private val descriptions = listOf("为您推荐", "正品保真", "大牌特卖", "品质好货")

    /**
     * Keyed by tab position and filled only in onAddTabView, so a lookup for a tab not yet added
     * returns null.
     */
    private val titleViews = SparseArray<TextView>()
    private val descViews = SparseArray<TextView>()

    /**
     * onAddTabView indexes this list by tab position, so it needs at least as many entries as the
     * layout adds tabs, or the lookup throws.
     */
    private val tabEntities = mallMallChosenTabEntity

    override fun createTabView(tabLayout: MotorSlidingTabLayout, tabTitle: String?, context: Context): View {
        return LinearLayout(tabLayout.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // 15dp padding on the left and 10dp on the right, none vertically; both width and
            // height wrap the two text lines.
            setPadding(15.getDp(), 0, 10.getDp(), 0)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            addView(TextView(tabLayout.context).apply {
                textSize = 18f
                isSingleLine = true
                maxLines = 1
                gravity = Gravity.CENTER
                textColor(R.color.c111e36_cdddddd)
                textBold(true)
                // These ids are how onAddTabView finds the title and description inside this
                // container.
                id = com.ralrarix.motorfans.R.id.tv_title
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
            addView(TextView(tabLayout.context).apply {
                textSize = 10f
                textColor(R.color.c999999)
                id = com.ralrarix.motorfans.R.id.tv_desc
                gravity = Gravity.CENTER
                maxLines = 1
                textBold(true)
                setPadding(5.getDp(), 2.getDp(), 5.getDp(), 2.getDp())
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Adds a 3dp gap between the title and the description.
                topMargin = 3.getDp()
            })
        }
    }

    override fun findTabTextView(tabView: View): TextView? {
        return null
    }


    override fun indicatorCoverTab(): Boolean {
        return false
    }

    /**
     * Returns null for a position whose tab has not been added yet.
     */
    fun getTextTitle(pos: Int): TextView? {
        return titleViews[pos]
    }

    fun getTextDesc(pos: Int): TextView? {
        return descViews[pos]
    }

    override fun onAddTabView(tabLayout: MotorSlidingTabLayout, tabView: View, title: String?, pos: Int) {
        //显示title
        tabView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_title)?.apply {
            // The title comes from the entity name, not the title parameter; both texts pass
            // through subMaxLengthString with a limit of 10.
            text = subMaxLengthString(tabEntities[pos].name, 10)
            titleViews.put(pos, this)
        }
        //显示desc
        tabView.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_desc)?.apply {
            text = subMaxLengthString(tabEntities[pos].subtitle, 10)
            descViews.put(pos, this)
        }
    }
}
