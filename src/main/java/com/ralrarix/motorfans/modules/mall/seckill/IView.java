/*
 * View contract for the seckill screen: it exposes its Lifecycle, accepts a lifecycle observer
 * used for timing, and shows the time as three separate text parts.
 */
package com.ralrarix.motorfans.modules.mall.seckill;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface IView extends ICommonView {
    @NotNull Lifecycle lifecycleCtr();

    void setTimeObserver(@NotNull LifecycleObserver timeObserver);

    void showTime(@NotNull String text, @NotNull String text2, @NotNull String text3);
}
