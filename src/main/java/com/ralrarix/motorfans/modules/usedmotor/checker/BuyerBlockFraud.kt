/*
 * Buyer-side check built on BlockFraudChecker with actionMode 0, so the dialog uses the "continue
 * using" wording. It reads the check result from buyerAnswer and submits a passed quiz through
 * postBuyerAnswer.
 */
package com.ralrarix.motorfans.modules.usedmotor.checker

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import io.reactivex.Flowable

/**
 * 买方拉黑检测
 */
class BuyerBlockFraud(
        context: Context,
        lifecycle: Lifecycle,
        fragmentManager:FragmentManager,
        finishCallback:()->Unit) : BlockFraudChecker(0, context, lifecycle, fragmentManager,finishCallback) {

    override fun dataFlow() =UsedMotorApi.Factory.getApi().buyerAnswer

    override fun successFlow(): Flowable<Result<String>> = UsedMotorApi.Factory.getApi().postBuyerAnswer("1")

}
