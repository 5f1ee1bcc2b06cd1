package com.ralrarix.motorfans.modules.mall.self.aftersale;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

/**
 * The after-sale detail page as SelfMallAfterSaleDetailPresenter sees it: the state calls of
 * ICommonView, plus the bottom action bar with its button, the cancel button and the scrolling
 * content.
 */
public interface IDetailView extends ICommonView {

    /**
     * first is the bottom bar, second the action button inside it.
     */
    @NotNull
    Pair<View, TextView> getActionView();

    @Nullable
    TextView getCanelAfterSale();

    @Nullable
    NestedScrollView getScrollView();
}
