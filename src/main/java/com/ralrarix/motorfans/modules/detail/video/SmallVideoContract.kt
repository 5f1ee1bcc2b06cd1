/*
 * MVP contract for the small video detail screen: its View receives one video detail with its
 * position or a list of details, exposes a lifecycle owner, stores draw ads by key and shows an
 * ad.
 */
package com.ralrarix.motorfans.modules.detail.video

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.pribefen.android.core.draw.YFAdDrawAds

interface SmallVideoContract {
    interface View : ICommonView {
        fun getVideoDetail(data: SmallVideoDetailBean, position: Int)

        /**
         * isDarkAnim is true unless a caller passes false.
         */
        fun getVideoDetailList(list: List<SmallVideoDetailBean>, isDarkAnim: Boolean = true)

        fun obtainLifecycleOwner(): LifecycleOwner

        fun saveAd(key: String, ads: YFAdDrawAds)

        fun obtainLastVideo(next: Boolean): SmallVideoDetailBean?

        fun showAd(adInfoTag: SmallVideoDetailAdBean)
    }
}
