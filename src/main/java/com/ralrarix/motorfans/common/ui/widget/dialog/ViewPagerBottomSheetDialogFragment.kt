package com.ralrarix.motorfans.common.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet holding pages: the subclass names its layout ([setLayoutId]) and height
 * ([setHeight]), fills the views in [initData] (the inflated layout is [mRootView]); the sheet
 * opens fully expanded at that height and is not dragged half-way.
 */
abstract class ViewPagerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected lateinit var mRootView: View

    @LayoutRes
    abstract fun setLayoutId(): Int

    /**
     * Height of the sheet in px.
     */
    abstract fun setHeight(): Int

    open fun initData() {
    }

    /** Hook called when the sheet's pager shows another page. */
    open fun onPageChange(viewPager: ViewPager) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(setLayoutId(), container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.ralrarix.motorfans.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundResource(android.R.color.transparent)
        val height = setHeight()
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = height
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
