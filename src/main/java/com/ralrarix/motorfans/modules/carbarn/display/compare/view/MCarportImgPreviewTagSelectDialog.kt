/*
 * Shows a bottom sheet with two tabs of preview tags, where each tab is a sub fragment built with
 * the tag passed to display. The sheet is opened through display so that selectedTag is set before
 * onViewCreated picks the starting tab. A sub fragment reports a chosen tag through onItemClick,
 * which closes the sheet and passes the tag to mOnPreviewTagSelectCallBack. The shadow and the
 * close button only close the sheet.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.vp.CommonVpAdapter
import com.ralrarix.motorfans.common.ui.widget.BaseBottomSheetFragment
import com.ralrarix.motorfans.modules.carbarn.display.compare.MImgCompareConfig

class MCarportImgPreviewTagSelectDialog : BaseBottomSheetFragment() {

    /**
     * Set only by display; it is not saved in the fragment arguments or in instance state.
     */
    private var selectedTag: String? = null

    var rootView: View? = null

    /**
     * "外观":1 "细节":2
     */
    var tabLayout: MotorSlidingTabLayout? = null
    var viewPager: ViewPager? = null

    var mOnPreviewTagSelectCallBack: OnPreviewTagSelectCallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragView = inflater.inflate(
            R.layout.carport_dialog_preview_tag_select,
            container,
            false
        )
        tabLayout = fragView.findViewById(R.id.ftablayout)
        viewPager = fragView.findViewById(R.id.vLiveGoodsRV)
        rootView = fragView
        return fragView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        titleList.add("外观")
        titleList.add("细节")
        fragList.add(MCarportImgPreviewTagSubFragment.newInstance(MCarportImgPreviewTagSubFragment.TAG_OUTLOOK, selectedTag))
        fragList.add(MCarportImgPreviewTagSubFragment.newInstance(MCarportImgPreviewTagSubFragment.TAG_DETAIL, selectedTag))
        val adapter = CommonVpAdapter(childFragmentManager, titleList, fragList)

        // Starts on the second tab unless selectedTag is in outLookList. For example, a tag from
        // detailList, or one found in neither list, opens on index 1.
        var currentIndex = 1
        if (MImgCompareConfig.outLookList.contains(selectedTag)) {
            currentIndex = 0
        }

        viewPager?.let { vp ->
            vp.adapter = adapter
            tabLayout?.setViewPager(vp)
            tabLayout?.currentTab = currentIndex
            tabLayout?.onPageSelected(currentIndex)
            // Keeps every page alive (both tabs here), so switching tabs does not destroy and
            // rebuild a sub fragment's list.
            vp.offscreenPageLimit = adapter.count
        }

        rootView?.run {
            findViewById<View>(R.id.vShadowView)?.setOnClickListener(this@MCarportImgPreviewTagSelectDialog::dismissOnShadowClick)

        }
        rootView?.run {
            findViewById<View>(R.id.vRightCloseIV)?.setOnClickListener(this@MCarportImgPreviewTagSelectDialog::dismissOnCloseClick)

        }

    }

    fun onItemClick(tag: String) {
        // Dismisses first and then notifies, so the callback receives the tag while the sheet is
        // already closing.
        dismiss()
        mOnPreviewTagSelectCallBack?.onTagSelect(
            tag
        )
    }

    private fun dismissOnShadowClick(v: View) {
        this.dismiss()
    }

    private fun dismissOnCloseClick(v: View) {
        this.dismiss()
    }

    /**
     * selectTag is stored before show so that the tabs built later in onViewCreated receive it.
     */
    fun display(transaction: FragmentTransaction, tag: String?, selectTag: String) {
        this.selectedTag = selectTag
        super.show(transaction, tag)
    }

    interface OnPreviewTagSelectCallBack {

        fun onTagSelect(tag: String)

    }
}
