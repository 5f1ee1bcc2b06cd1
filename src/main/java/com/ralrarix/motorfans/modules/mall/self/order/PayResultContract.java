package com.ralrarix.motorfans.modules.mall.self.order;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;

/**
 * The pay result page as its presenter sees it: the lifecycle that the goods exposure follows.
 */
public interface PayResultContract {

    interface View extends ICommonView {
        Lifecycle lifecycleCtr();
    }
}
