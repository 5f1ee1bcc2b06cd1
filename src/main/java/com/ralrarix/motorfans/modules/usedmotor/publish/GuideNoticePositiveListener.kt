/*
 * Positive-button handler that records a function-learned key for the signed-in user.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao

internal class GuideNoticePositiveListener : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        // The key is the fixed prefix plus the current uid, so each account gets its own entry;
        // the dialog is not dismissed here.
        FunctionLearnedDao.learn("fun_used_motor_index_fb_tips${IUserInfoHolder.userInfo.uid}")
    }

}
