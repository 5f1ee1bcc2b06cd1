package com.ralrarix.motorfans.modules.usedmotor.refund.presenter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.ICommonView;

/**
 * The refund detail page as RefundDetailPresenter sees it: the state and dialog calls of
 * ICommonView, plus the list, the bottom button area and the title, which the presenter fills.
 */
public interface IDetailView extends ICommonView {

    @Nullable
    FrameLayout getBottomContainer();

    @Nullable
    RecyclerView getRecyclerView();

    @Nullable
    TextView getTitleView();
}
