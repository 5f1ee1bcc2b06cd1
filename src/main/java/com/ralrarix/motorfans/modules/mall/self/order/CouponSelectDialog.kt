/*
 * Shows a bottom sheet with two tabs that split a coupon list into usable and unusable coupons,
 * each tab shown by its own sub-fragment. newInstance puts the list and the currently chosen
 * coupon id into the fragment arguments, and initData reads them lazily on first use. A sub-page
 * reports a choice through couponStr, which hands it to the confirm-order parent fragment and
 * closes the sheet.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.widget.dialog.ViewPagerBottomSheetDialogFragment
import com.ralrarix.motorfans.databinding.DialogCouponSelectBinding
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.modules.mall.coupon.CouponSelectSubFragment

class CouponSelectDialog : ViewPagerBottomSheetDialogFragment() {
    companion object {
        const val ARG_DATA = "data"
        const val ARG_COUPON_ID = "coupon_id"
        /**
         * The list may be null. It is stored as a Serializable and read back with a safe cast, so
         * a missing list yields null.
         */
        fun newInstance(list: ArrayList<CouponListEntity>? = null, selectCouponId: String) =
            CouponSelectDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable(ARG_DATA, list)
                bundle.putString(ARG_COUPON_ID, selectCouponId)
                arguments = bundle
            }
    }

    /**
     * Passes the chosen coupon, which may be null, to the parent only when the parent is a
     * SelfMallConfirmOrderFragment. The sheet is dismissed in either case.
     */
    fun couponStr(entity: CouponListEntity?) {
        val parentFragment = parentFragment
        if (parentFragment is SelfMallConfirmOrderFragment)
            parentFragment.setCouponStr(entity)
        dismiss()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_coupon_select
    }

    override fun setHeight(): Int {
        // Seventy percent of the display height: 2000 px gives 1400.
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }

    private var binding: DialogCouponSelectBinding? = null

    private val tabTitles: MutableList<String> = mutableListOf()

    private val couponListLazy: Lazy<ArrayList<CouponListEntity>?> = lazy {
        val couponEntity = arguments?.getSerializable(ARG_DATA) as? ArrayList<CouponListEntity>

        couponEntity
    }
    private val couponList by couponListLazy

    private val selectIdLazy = lazy {
        // A missing id becomes an empty string.
        val selectCouponId = arguments?.getString(ARG_COUPON_ID) ?: ""

        selectCouponId
    }
    private val selectId by selectIdLazy

    override fun initData() {
        super.initData()

        binding = DataBindingUtil.bind(mRootView)

        val fragments: MutableList<Fragment> = mutableListOf()
        // Clearing first stops a repeated initData call from stacking duplicate titles.
        tabTitles.clear()

        // Each title carries the count for its available flag. With flags 1, 1, 0 the tabs read 2
        // and 1. Entries whose flag is neither 1 nor 0 fall into no tab, and a null list shows 0
        // for both.
        tabTitles.add(
            "可用优惠券 （${couponList?.filter { it.available == "1" }
                ?.size ?: 0}）"
        )
        tabTitles.add(
            "不可用优惠券 （${couponList?.filter { it.available == "0" }
                ?.size ?: 0}）"
        )

        binding?.run {
            for (index in tabTitles.indices) {
                // Tab 0 gets state 1 with the available coupons and tab 1 gets state 0 with the
                // rest, matching the title order above.
                val state = if (index == 0) "1" else "0"
                val coupons = couponList?.filter { it.available == if (index == 0) "1" else "0" }
                    ?.run { this as ArrayList<CouponListEntity> }
                fragments.add(
                    CouponSelectSubFragment.newInstance(
                        state,
                        coupons,
                        selectId
                    )
                )
            }

            viewPager.adapter =
                GeneralFragmentPagerAdapter(childFragmentManager, fragments, tabTitles)
            // Equal to the tab count, so both pages stay loaded instead of being rebuilt when
            // swiped away.
            viewPager.offscreenPageLimit = tabTitles.size
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onPageChange(viewPager)
                }
            })

            // The tab strip is bound only after the pager has its adapter. It is then set to the
            // first tab without animation and restyled.
            tab.setTabViewAdapter(DefaultTabAdapter())
            tab.setViewPager(viewPager)
            tab.setCurrentTab(0, false)
            tab.onPageSelected(0)
            tab.updateTabStyles()

            closeBtn.setOnClickListener { dismissDialog() }
        }
    }

    fun dismissDialog() {
        dismiss()
    }
}
