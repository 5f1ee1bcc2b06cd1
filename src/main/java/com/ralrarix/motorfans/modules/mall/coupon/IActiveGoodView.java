package com.ralrarix.motorfans.modules.mall.coupon;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;

/**
 * The goods page of a coupon activity as its presenter sees it: the lifecycle that the goods
 * exposure follows.
 */
public interface IActiveGoodView extends ICommonView {
    Lifecycle lifecycleCtr();
}
