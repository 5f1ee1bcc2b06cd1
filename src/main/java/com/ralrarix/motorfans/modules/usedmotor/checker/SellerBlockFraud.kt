/*
 * Supplies the seller-answer endpoints to BlockFraudChecker, passing 1 as its first constructor
 * argument along with the caller's context, lifecycle, fragment manager and finish callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.checker

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.CommentLimitDTO
import io.reactivex.Flowable

/**
 * 卖家回答的防骗检测：查询 sellerAnswer，完成后提交 "1"
 */
class SellerBlockFraud(context: Context, lifecycle: Lifecycle, fragmentManager: FragmentManager, finishCallback: () -> Unit)
    : BlockFraudChecker(1, context, lifecycle, fragmentManager, finishCallback) {
    override fun dataFlow(): Flowable<Result<CommentLimitDTO>> {
        return UsedMotorApi.Factory.getApi().sellerAnswer
    }
    /**
     * Each call builds a new Flowable from the API, always posting the fixed value "1".
     */
    override fun successFlow(): Flowable<Result<String>> {
        return UsedMotorApi.Factory.getApi().postSellerAnswer("1")
    }
}
