package com.ralrarix.motorfans.modules.mall.main.home

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView

/**
 * A mall category page as its presenter sees it: the lifecycle owner that the ad banner and the
 * exposure tracking follow.
 */
interface MallBasicContract {

    interface View : ICommonView {
        val lifeOwner: LifecycleOwner
    }
}
