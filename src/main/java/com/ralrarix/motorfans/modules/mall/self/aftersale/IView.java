package com.ralrarix.motorfans.modules.mall.self.aftersale;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

/**
 * The after-sale apply page as SelfMallAfterSaleConfirmPresenter sees it: the state and dialog
 * calls of ICommonView, plus the activity, the SKU image launcher, the scrolling form and closing
 * the page.
 */
public interface IView extends ICommonView {

    AppCompatActivity getAttachActivity();

    /**
     * Null until the activity has registered it in onCreate.
     */
    ActivityResultLauncher<Integer> getImageLauncher();

    @Nullable
    NestedScrollView getScrollView();

    void finishActivity();
}
