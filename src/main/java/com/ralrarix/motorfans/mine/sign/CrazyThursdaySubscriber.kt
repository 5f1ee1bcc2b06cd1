/*
 * Fills the activity section from the Crazy Thursday response, then refreshes the wrapper set and
 * passes on any remaining countdown.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity
import com.ralrarix.motorfans.entity.energy.ValidActivityInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayVO2

class CrazyThursdaySubscriber(private val presenter: EnergyExchangePresenter, private val validInfo: ValidActivityInfoEntity?) :
    CommonRetrofitSubscriber<EnergyCrazyThursdayEntity>(){

    override fun onSuccess(t: EnergyCrazyThursdayEntity?) {
        presenter.activityDataSet.clearAllData()
        if (t != null) {
            val jumpUrl = validInfo?.jumpUrl
            // Example: a null validInfo gives canJump true, since jumpUrl is then null, while a
            // non-empty jumpUrl gives false even when canJump() is true.
            val canJump = (validInfo == null || validInfo.canJump()) && jumpUrl.isNullOrEmpty()

            if (canJump) {
                val dataItem =  if(t.isNormal)  EnergyCrazyThursdayVO2.Impl(t)
                else EnergyCrazyManyRewardsVO2.Impl(t)
                presenter.activityDataSet.add(dataItem)
            } else {//外部跳转
                presenter.activityDataSet.add(
                    validInfo?.let { EnergyCrazyGameVO2.Impl(t, it)})
            }
        }

        presenter.wrapperDataSet.notifyChanged()

        // A missing or non-numeric remainTime counts as 0, so no countdown is set.
        val remainTime = t?.remainTime?.toLongOrNull()?:0L
        //倒计时
        if (remainTime > 0) {
            presenter.countDown = t?.remainTime
        }
    }

    override fun onFailure(e: RetrofitException?) {

    }


}
