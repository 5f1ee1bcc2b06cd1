package com.zenderen.android.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * A common view that also hands out the lifecycle its work should follow.
 */
public interface ILifecycleView extends ICommonView {

    LifecycleOwner getBaseLifecycle();
}
