/*
 * Declares only a view interface, which adds two things to the common view: a call that ends
 * pull-to-refresh and the lifecycle that CTR tracking follows.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo

import androidx.lifecycle.Lifecycle
import com.zenderen.android.mvp.ICommonView

/**
 * 首页小视频频道：SmallVideoPresenter 对视图的要求。
 */
interface SmallVideoContract {
    interface View : ICommonView {
        /** 结束下拉刷新的状态 */
        fun refreshEnd()

        /** CTR 统计跟随的生命周期 */
        fun lifecycleCtr(): Lifecycle
    }
}
