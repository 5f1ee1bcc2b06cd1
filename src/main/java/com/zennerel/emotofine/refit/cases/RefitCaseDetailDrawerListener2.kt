/*
 * Fulfils DrawerLayout.DrawerListener with four empty callbacks, so attaching it adds no behaviour
 * while the drawer moves, opens, closes or changes state.
 */
package com.zennerel.emotofine.refit.cases

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class RefitCaseDetailDrawerListener2 : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
