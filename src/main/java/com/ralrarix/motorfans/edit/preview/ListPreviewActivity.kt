/*
 * Previews the post being written in two tabs, 首页 and 圈子, each in its own fragment. onCreate puts
 * the PublishParams from the Intent into PreviewViewModel, from which the tab fragments read it.
 * It then builds the tab bar and the fragment container in code, with no layout file. showTab
 * marks the chosen tab and swaps that tab's fragment into the container.
 */
package com.ralrarix.motorfans.edit.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.edit.po.PublishParams

/**
 * Shows the post being written as it would stand in the home feed and in a circle's list, one
 * tab each, among template entries. The tabs read the post from [PreviewViewModel].
 */
class ListPreviewActivity : AppCompatActivity() {

    companion object {
        const val KEY_PARAMS = "params"
        /**
         * Callers match this request code in onActivityResult after startWithVideoListForResult.
         */
        const val REQUEST_PREVIEW = 120
        private const val KEY_CONTAINER_ID = "container_id"

        /**
         * PublishParams travels as a Serializable extra and is read back with
         * getSerializableExtra.
         */
        fun startWithVideoListForResult(activity: Activity, params: PublishParams) {
            val intent = Intent(activity, ListPreviewActivity::class.java)
                .putExtra(KEY_PARAMS, params)
            activity.startActivityForResult(intent, REQUEST_PREVIEW)
        }
    }

    /**
     * The id is generated at run time, then saved and restored so that fragments the
     * FragmentManager restores after recreation find their container again. A fresh id would leave
     * them with no view to attach to.
     */
    private var containerId = View.generateViewId()
    private lateinit var tabViews: List<Pair<PreviewTab, TextView>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be restored before the container view is created below.
        savedInstanceState?.let { containerId = it.getInt(KEY_CONTAINER_ID, containerId) }
        // The as? cast yields null when the extra is missing, which leaves the view model's post
        // null.
        ViewModelProvider(this)[PreviewViewModel::class.java].publishParams =
            intent.getSerializableExtra(KEY_PARAMS) as? PublishParams

        val tabBar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        tabViews = listOf(PreviewTab.HOME to "首页", PreviewTab.CIRCLE to "圈子").map { (tab, title) ->
            val view = TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                val padding = UiUtil.dip2px(12f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { showTab(tab) }
            }
            // A width of 0 with weight 1 splits the bar evenly between the two tabs.
            tabBar.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tab to view
        }
        val container = FrameLayout(this).apply { id = containerId }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabBar)
            // A height of 0 with weight 1 lets the container fill all space below the tab bar.
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Runs only on first creation, because after a restore the FragmentManager already brings
        // back the fragment that was shown.
        if (savedInstanceState == null) {
            showTab(PreviewTab.HOME)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    private fun showTab(tab: PreviewTab) {
        // The chosen tab is drawn at full alpha and the other at 0.5.
        tabViews.forEach { (t, view) -> view.isSelected = t == tab; view.alpha = if (t == tab) 1f else 0.5f }
        val fragment: Fragment = when (tab) {
            PreviewTab.HOME -> HomePreviewFragment.newInstance(PreviewTab.HOME)
            PreviewTab.CIRCLE -> CirclePreviewFragment.newInstance()
        }
        // replace removes the fragment in the container before adding the new one, so at most one
        // tab fragment is shown at a time.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
