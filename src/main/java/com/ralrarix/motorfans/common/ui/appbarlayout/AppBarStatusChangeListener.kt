/*
 * Maps each AppBarLayout offset to a status from 0 to 3 and calls onIBarStatusChanged only when
 * that status differs from the stored one. Because the stored status starts at 2, an in-between
 * offset on the first call reports nothing.
 */
package com.ralrarix.motorfans.common.ui.appbarlayout

import androidx.annotation.Px
import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStatusChangeListener(
        @Px val margin2Collapsed: Int = 0
):AppBarLayout.OnOffsetChangedListener{

    // 0: expanded, 1: collapsed, 2: in between,
    // 3: in between and within margin2Collapsed of being collapsed
    private var barStatus = 2

    /**
     * Receives the new status only on a change, never a repeat of the last one.
     */
    abstract fun onIBarStatusChanged(appBarLayout: AppBarLayout?, @IBarStatus extStatus: Int);

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (barStatus != 0) {
                onIBarStatusChanged(appBarLayout, 0)
            }
            barStatus = 0
        } else if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
            if (barStatus != 1) {
                onIBarStatusChanged(appBarLayout, 1)
            }
            barStatus = 1
        } else {
            // With totalScrollRange 300 and margin2Collapsed 50, an offset of -260 gives 260 >=
            // 250 and status 3, while -200 gives status 2.
            if (margin2Collapsed > 0 &&
                    Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange - margin2Collapsed) {
                if (barStatus != 3) {
                    onIBarStatusChanged(appBarLayout, 3)
                }
                barStatus = 3
                // Returning here keeps the status 2 branch below from overwriting status 3.
                return
            }
            if (barStatus != 2) {
                onIBarStatusChanged(appBarLayout, 2)
            }
            barStatus = 2
        }
    }

}
