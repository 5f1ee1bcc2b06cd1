/*
 * Handles a sign-in response. On data it marks the day's view object as signed, redraws the week,
 * and re-requests energy and sign status. It then shows the success dialog for today, or for a
 * past day decrements makeup cards and missed days and shows a toast. A null response does
 * nothing.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import com.ralrarix.motorfans.mine.vovh.SignSuccessData

class SignRequestSubscriber(private val impl: SignDayVO2Impl,
                            private val presenter: EnergyExchangePresenter) : CommonRetrofitSubscriber<SignSuccessData>() {
    override fun onSuccess(data: SignSuccessData?) {
        data?.let {
            impl.completeSign()//VO完成签到
            //刷新ui
            presenter.signWeek.weekDayListNotifyChanged()
            //刷新能量
            presenter.requestEnergyCount()
            //刷新签到状态
            presenter.requestSignStatus()

            //是不是补签了，是补签需提示补签成功
            if (impl.isToday()) {//不是
                presenter.showSignSuccess(it)
            } else {
                // 扣减补签卡数量和漏签天数
                SignDaysManager.instance?.reduceSupNumAndMissDayCount()
                // Copied from the manager after the reduction; a null manager leaves supNum null
                // and missDay "0".
                presenter.signWeek.supNum = SignDaysManager.instance?.supNum
                presenter.signWeek.missDay = (SignDaysManager.instance?.missDayCount ?: 0).toString()
                CenterToast.showToastPicHook("补签成功")
            }
        }
    }

    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
        // Result code 300110 zeroes the makeup card count; no result code is intercepted here.
        if (resultCode == 300110) {
            presenter.signWeek.supNum = "0"
            return false
        }
        return false
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }
}
