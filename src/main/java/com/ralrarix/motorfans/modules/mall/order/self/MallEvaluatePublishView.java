/*
 * View contract for publishing an evaluation: it may supply a selected ImageView, or null, and is
 * told whether publishing is allowed.
 */
package com.ralrarix.motorfans.modules.mall.order.self;

import android.widget.ImageView;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

public interface MallEvaluatePublishView extends ICommonView {

    @Nullable
    ImageView getSelectView();

    void checkCanPublish(boolean canPublish);
}
