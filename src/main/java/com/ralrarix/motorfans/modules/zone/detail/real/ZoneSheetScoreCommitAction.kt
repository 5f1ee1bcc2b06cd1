package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/**
 * "评分" action invoked from inside the publish-select sheet:
 * opens the score commit page and dismisses the sheet.
 */
internal class ZoneSheetScoreCommitAction(
    private val context: Activity,
    private val publishSelectSheet: PublishSelectSheetNew,
) : () -> Unit {
    /**
     * Starts the score page first, then dismisses the sheet; both happen on every invocation.
     */
    override fun invoke() {
        KtScoreCommitActivity.Starter.startForMotor(context, "")
        publishSelectSheet.dismiss()
    }
}
