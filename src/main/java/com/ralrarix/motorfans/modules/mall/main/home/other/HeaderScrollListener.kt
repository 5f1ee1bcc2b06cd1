/*
 * Decides, on every app bar offset change, whether the header has collapsed past its full scroll
 * range, and reports the result to the parent fragment on each call, including repeated calls with
 * the same value.
 */
package com.ralrarix.motorfans.modules.mall.main.home.other

import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.modules.mall.main.home.MallHomeFragment
import kotlin.math.abs

/**
 * Tells the parent [MallHomeFragment] whether the header has been scrolled fully out of view.
 */
class HeaderScrollListener(private val fragment: MallPlatformOtherFragment) : AppBarLayout.OnOffsetChangedListener {

    private var lastOffset = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        if (lastOffset != offset) {
            lastOffset = offset
        }
        // The header counts as hidden only when the offset reaches the scroll range (300 if no
        // layout is given) and exceeds 20 pixels. For example, offset -300 with range 300 reports
        // false, while range 0 with offset 0 still reports true.
        if (abs(offset) >= (appBarLayout?.totalScrollRange ?: 300) && abs(offset) > 20) {
            (fragment.parentFragment as? MallHomeFragment)?.toTopOtherListener(false)
        } else {
            (fragment.parentFragment as? MallHomeFragment)?.toTopOtherListener(true)
        }
    }
}
