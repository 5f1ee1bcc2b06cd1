/*
 * View side of the refit index screen: a page-scroll callback plus access to the fragment manager
 * and the banner card.
 */
package com.zennerel.emotofine.refit

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager

import com.zenderen.android.mvp.ICommonView

interface RefitIndexContract {

    interface View : ICommonView {

        fun onPageScrollStateChanged(state: Int)

        fun fragmentManagerStr(): FragmentManager

        fun bannerLayout(): CardView?
    }
}
