/*
 * Chooses one hint banner to display from the server list, skipping banners whose ids the local
 * notify cache already holds.
 */
package com.ralrarix.motorfans.modules.home

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.dao.BannerNotifyDao
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity

class HintBannerInfoSubscriber(private val bannerNotifies: List<BannerNotifyDao>,
                               private val helper: HintIndexHelper) : CommonRetrofitSubscriber<List<BannerEntity>>() {
    override fun onSuccess(t: List<BannerEntity>?) {
        if (t.isNullOrEmpty()) return
        val cacheIds = bannerNotifies.map { it.b_id }
        val entities: MutableList<BannerEntity> = ArrayList<BannerEntity>()
        // Keeps only non-null banners with status 1 whose bannerId, taken as a string, matches no
        // cached b_id.
        t.forEach { bannerEntity ->
            if (bannerEntity != null) bannerEntity.apply { if (status == 1 && !cacheIds.contains(bannerId.toString())) entities.add(this) }
        }

        if (entities.size > 0) {
            // Picks an entry from the current time modulo the candidate count; for example a time
            // of 1005 with 3 candidates gives index 0.
            val bannerEntity = entities[(TimeUtil.getCurrentTimeInLong() % entities.size).toInt()]
            bannerEntity?.also { helper.hintDisplayer.displayHintInfo(it) }
        }
    }
}
