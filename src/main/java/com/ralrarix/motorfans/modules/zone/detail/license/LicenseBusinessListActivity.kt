/*
 * Shows a filterable list of license-plate listings. The presenter owns the list, bound in
 * initPresenter, and a request object it exposes as requestBean. Three dropdown tabs (place, price
 * sort, sell type) and a row of plate-color chips each write one field of that request, call
 * pageNotify on it, and then ask the presenter to reload through notifyChangeList. A shadow view
 * covers the screen while a dropdown is open; tapping the shadow dismisses the popup, and
 * dismissing hides the shadow and resets the tab. Page-time tracking is started in onResume and
 * cleared in onPause.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityLicenseBusinessBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.milero.log.time.TimeDataManager

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class LicenseBusinessListActivity : DataBindingActivity<ActivityLicenseBusinessBinding>(), LicenseBusinessContract.View {
    companion object {
        /**
         * Starts the screen from any context with a plain intent that carries no extras.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, LicenseBusinessListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_license_business

    private var presenter: LicenseBusinessPresenter? = null

    /**
     * The second value of each pair is the tab type. showPopup uses it to match tabOptions and
     * also as an index back into this array, so the types must stay 0, 1 and 2, in array order.
     */
    private var tabs = kotlin.arrayOf(
        Pair("牌照属地", 0),
        Pair("价格", 1),
        Pair("出售方式", 2)
    )

    // 牌照属地
    private var placeOptions = kotlin.arrayOf(
        Pair("全部", ""),
        Pair("上海", "上海"),
        Pair("北京", "北京"),
        Pair("南京", "南京")
    )

    /**
     * The second value of each pair is what gets written to the request: "" for the combined
     * order, "1" for high-to-low and "2" for low-to-high.
     */
    private var priceSortOptions = kotlin.arrayOf(
        Pair("综合", ""),
        Pair("由高到低", "1"),
        Pair("由低到高", "2")
    )

    private var sellTypeOptions = kotlin.arrayOf(
        Pair("全部", ""),
        Pair("带车出售", "1"),
        Pair("不带车出售", "2")
    )

    // 各标签对应的下拉选项
    private var tabOptions = kotlin.arrayOf(
        Pair(placeOptions, 0),
        Pair(priceSortOptions, 1),
        Pair(sellTypeOptions, 2)
    )

    // 车牌颜色
    private var plateColorOptions = kotlin.arrayOf(
        Pair("全部", ""),
        Pair("蓝牌", "2"),
        Pair("黄牌", "1")
    )

    private var popup: LicenseBusinessPopup? = null

    /**
     * Index into plateColorOptions of the highlighted chip. It starts at 0, the "全部" chip that
     * writes an empty color.
     */
    private var selectedIndex: Int = 0


    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Logs the page view with the previous page in the chain, then creates the presenter, which
     * binds the RecyclerView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_60772", android.util.Pair("frompage", PagerChainTracker.reservePager(1)))
        initPresenter()
    }

    override fun initView() {
        binding?.let {
            it.titleLayout.removeAllViews()
            // Each tab gets weight 1, so the three tabs share the title row equally.
            tabs.forEach { item ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.weight = 1f
                val tab = SelectPopTab(context)
                // The callback flag is true when the tab opens, which shows its dropdown, and
                // false when it closes, which only hides the shadow.
                tab.setInitData(item.first, {
                    if (it) showPopup(item.second, tab)
                    else hideShadow()
                }, item.second)
                tab.gravity = Gravity.CENTER
                it.titleLayout.addView(tab, params)
            }
        }

        renderLicensePlates()

    }

    override fun initListener() {
        binding?.apply {
            // Dismissing the stored popup runs its dismiss listener, which hides this shadow and
            // resets the tab.
            vShadowView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    popup?.dismiss()
                }
            })

            vBackIV.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    finish()

                }
            })

            businessRight.setOnClickListener { onPublishClick(it) }

            refreshLayout.setOnRefreshListener { onRefresh() }
        }

    }

    override fun initPresenter() {
        presenter = LicenseBusinessPresenter(this)
        binding?.let { presenter?.initRv(it.licenseRv) }
    }

    /**
     * Rebuilds every chip from scratch, so it must be called again after selectedIndex changes to
     * move the highlight. Selected and unselected chips differ only in bold text and background.
     */
    private fun renderLicensePlates() {
        binding?.let {
            it.licensePlate.removeAllViews()
            plateColorOptions.forEachIndexed { index, kv ->
                val tv = TextView(context)
                tv.text = kv.first
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tv.setPadding(getDp(14), 4, getDp(14), 4)

                // Each listener captures its own index and option pair, and passes them to
                // onFilterClick.
                tv.setOnClickListener { v ->
                    onFilterClick(index, kv, v)
                }

                if (index == selectedIndex) {
                    tv.setTextColor(Color.parseColor("#111111"))
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv.background = tv.context.getDrawable(R.drawable.bg_stroke_111111_radius_50)

                } else {
                    tv.setTextColor(Color.parseColor("#111111"))
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv.background = tv.context.getDrawable(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_45)
                }

                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(getDp(15), 0, 0, 0)
                }

                it.licensePlate.addView(tv, lp)
            }
        }
    }

    private fun onPublishClick(view: View) {

        LicensePublishActivity.newInstance(this)
        MotorLogManager.track("A_60772004221")
    }

    /**
     * Marks the request for a fresh page, reloads, and turns the spinner off right away instead of
     * waiting for the load to finish.
     */
    private fun onRefresh() {
        presenter?.apply {
            requestBean?.pageNotify()
            notifyChangeList()
        }
        binding?.refreshLayout?.isRefreshing = false
    }

    private fun onFilterClick(index: Int, kv: Pair<String, String>, view: View) {
        // Tapping the chip that is already selected does nothing, so the list is not reloaded for
        // no change.
        if (selectedIndex == index) return

        // Example: tapping "黄牌" sets selectedIndex to 2, redraws the chips, writes "1" to
        // licensePlateColor, resets paging and reloads the list.
        selectedIndex = index

        renderLicensePlates()

        presenter?.apply {
            requestBean?.licensePlateColor = kv.second
            requestBean?.pageNotify()
        }


        presenter?.notifyChangeList()

        MotorLogManager.track("A_60772004225", android.util.Pair("tag", kv.first))
    }

    override fun onPause() {
        super.onPause()
        // Passing null clears the time point that onResume registered for this page.
        TimeDataManager.instance.setTimePointData(context, null)
    }

    override fun onResume() {
        super.onResume()
        TimeDataManager.instance.setTimePointData(
            context,
            "P_60772",
            android.util.Pair("frompage", PagerChainTracker.reservePager(1))
        )
    }

    /**
     * A new popup is built on each open and stored in this.popup so the shadow click can dismiss
     * it. If no option list matches the type, the method returns before the shadow is shown.
     */
    private fun showPopup(type: Int, tab: SelectPopTab) {
        val content = tabOptions.find { type == it.second }?.first ?: return
        val popup = LicenseBusinessPopup(this)
        popup.showAsDropDowns(binding?.titleLayout, tab.pos, content.toList())
        // Takes the chosen option pair and its position in the list. The tab label is updated
        // before the request is compared with the new value.
        popup.mCallBack = { t: Pair<String, String>, u: Int ->
            tab.setName(t.first, u, tabs[type].first)
            presenter?.requestBean?.let { req ->
                when (type) {
                    0 -> {
                        // If the place value is unchanged, return@let skips the tracking, the page
                        // reset and the reload, but the shadow is still hidden.
                        if (req.licensePlatePlace != t.second) {
                            req.licensePlatePlace = t.second
                            MotorLogManager.track("A_60772004222", android.util.Pair("tag", t.first))
                        } else {
                            return@let
                        }
                    }
                    1 -> {
                        // Example: picking "由高到低" while the sort is "" writes "1", logs the choice
                        // and reloads. Picking it again changes nothing.
                        if (req.priceSortType != t.second) {
                            req.priceSortType = t.second
                            MotorLogManager.track("A_60772004223", android.util.Pair("tag", t.first))

                        } else {
                            return@let

                        }
                    }
                    2 -> {
                        if (req.sellType != t.second) {
                            req.sellType = t.second
                            MotorLogManager.track("A_60772004224", android.util.Pair("tag", t.first))

                        } else {
                            return@let
                        }
                    }

                }
                // Sets the chip index back to 0 and marks the request to start from the first
                // page. It does not redraw the chips or clear licensePlateColor.
                resetPage()
                presenter?.notifyChangeList()
            }
            binding?.vShadowView?.visibility = View.GONE
        }
        // The shadow is shown only after the popup has been created and shown; the callback or
        // onPopDismiss hides it again.
        binding?.vShadowView?.visibility = View.VISIBLE
        this.popup = popup
        popup.setOnDismissListener {
            onPopDismiss(tab)
        }
    }

    private fun onPopDismiss(tab: SelectPopTab) {
        binding?.vShadowView?.visibility = View.GONE
        // Clears the tab's open state so that the next tap on it opens the dropdown again.
        tab.setTag(false)
    }

    private fun hideShadow() {
        binding?.vShadowView?.visibility = View.GONE
    }

    private fun resetPage() {
        selectedIndex = 0
        presenter?.requestBean?.pageNotify()
    }


}
