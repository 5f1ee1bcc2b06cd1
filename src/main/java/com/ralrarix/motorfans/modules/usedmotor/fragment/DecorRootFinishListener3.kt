/*
 * Single-click listener that finishes the Activity owning the StateView; a context that is not an
 * Activity makes the click a no-op.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.app.Activity
import android.view.View
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener

private class DecorRootFinishListener3(val stateView: StateView) : OnSingleClickListener() {
    override fun onClicked(v: View?) {
        (stateView.context as? Activity)?.finish()
    }
}
