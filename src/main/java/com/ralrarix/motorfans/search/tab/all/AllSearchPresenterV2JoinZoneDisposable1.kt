/*
 * After the circle with zoneId is joined, this sends a tracking event and shows a success toast.
 * It then marks that circle as joined in every circle module of the result data set and refreshes
 * the set once.
 */
package com.ralrarix.motorfans.search.tab.all

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2

internal class AllSearchPresenterV2JoinZoneDisposable1(
        private val zoneId: String,
        private val presenter: AllSearchPresenterV2
): CommonRetrofitSubscriber<String>(){
    override fun onSuccess(s: String?) {
        super.onSuccess(s)
        MotorLogManager.track("S_00000000000101", Pair.create("id", zoneId))
        CenterToast.showToast("加入成功")
        presenter.dataSet.startTransaction()
        for (data in presenter.dataSet.dataSet) {
            // Only Impl instances are searched through hoopList; other items are skipped. Ids are
            // compared as text, so each bean whose id string equals zoneId gets status 1.
            if (!(data is AllSearchMotorCircleModelVO2.Impl)) {
                continue
            }
            val vo: AllSearchMotorCircleModelVO2.Impl = data as AllSearchMotorCircleModelVO2.Impl
            // 将已加入的圈子标记为已加入状态
            for (bean in vo.hoopList) {
                if (bean.id.toString() == zoneId) {
                    bean.status = 1
                }
            }
        }
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()
    }

}
