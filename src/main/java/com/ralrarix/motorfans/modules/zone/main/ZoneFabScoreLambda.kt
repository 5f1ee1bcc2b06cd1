/*
 * Function object run from the zone FAB sheet's score entry: it opens the score page with no
 * preselected model, then dismisses the sheet.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.content.Context

import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/**
 * FAB 弹窗「打分」入口的点击回调：打开车型打分页（不预选车型，传 ""）并关闭弹窗。
 */
internal class ZoneFabScoreLambda(
    private val context: Context,
    private val publishSelectSheet: PublishSelectSheetNew
) : () -> Unit {
    override fun invoke() {
        KtScoreCommitActivity.Starter.startForMotor(context, "")
        publishSelectSheet.dismiss()
    }
}
