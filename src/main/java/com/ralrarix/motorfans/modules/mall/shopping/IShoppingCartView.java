/*
 * Shopping cart view contract that adds to the common view a way to attach a LifecycleObserver, so
 * other objects can follow the view's lifecycle.
 */
package com.ralrarix.motorfans.modules.mall.shopping;

import androidx.lifecycle.LifecycleObserver;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface IShoppingCartView extends ICommonView {

    /**
     * 關联一个 LifecycleObserver
     * @param lifecycleObserver
     */
    void attachLifecycleObserver(@NotNull LifecycleObserver lifecycleObserver);
}
