/*
 * Fills presenter.crazyActivitySet with one view object for the current activity, chosen from the
 * response and the optional activity info. It then notifies the wrapper data set and starts the
 * countdown when time remains.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity
import com.ralrarix.motorfans.entity.energy.ValidActivityInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsVO2
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayVO2

class CrazyThursdayRequestSubscriber(private val presenter: EnergyExchangePresenter,
                                     private val entity:ValidActivityInfoEntity?) : CommonRetrofitSubscriber<EnergyCrazyThursdayEntity>() {
    override fun onSuccess(data: EnergyCrazyThursdayEntity?) {
        // Cleared first so each response replaces the old entry; a null response leaves the set
        // empty but still notifies.
        presenter.crazyActivitySet.clearAllData()
        data?.let {

            //有活动配置，且不可跳转或配置了跳转链接时，使用活动样式
            if(entity!=null&& (!entity.canJump()||!entity.jumpUrl.isNullOrEmpty())){
                presenter.crazyActivitySet.add(EnergyCrazyGameVO2.Impl(data,entity))
            }else{
                presenter.crazyActivitySet.add(
                        if (data.isNormal()) { //正常档位
                            EnergyCrazyThursdayVO2.Impl(data)
                        } else { //其他档位
                            EnergyCrazyManyRewardsVO2.Impl(data)
                        })
            }
        }
        presenter.wrapperDataSet.notifyChanged()
        // A null, non-numeric or "0" remainTime gives 0 and skips setRemainTime.
        if ((data?.remainTime?.toLongOrNull() ?: 0) > 0) {//剩余时间大于0时才设置
            presenter.setRemainTime(data?.remainTime)
        }
    }

    /**
     * Failures leave the set and the countdown untouched.
     */
    override fun onFailure(e: RetrofitException?) {
    }
}
