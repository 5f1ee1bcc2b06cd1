/*
 * Shows the toolbar when state is true and sets it to GONE otherwise, so it takes no layout space.
 */
package com.ralrarix.motorfans.home

import android.view.View

internal fun AndroidWebInterface.setHeadStateTask(state : Boolean){
    webBase.toolBar?.visibility = if(state) View.VISIBLE else View.GONE
}
