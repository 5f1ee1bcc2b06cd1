/*
 * Positive-button handler for the login tip dialog that starts the commit on the given
 * SettingCommitActivity.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog

internal class PositiveCommitListener(private val activity: SettingCommitActivity) :
    LoginTipDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: LoginTipDialog?, positiveBtn: View?) {
        // Loading shows first; the presenter then gets the binding's recycler, or null when
        // binding is null.
        activity.showLoading()
        activity.presenter.commitPublish(activity.binding?.recycler)
    }
}
