/*
 * View contract for the mall item detail page driven by IMallSelfPresenter. It exposes its
 * Lifecycle, LifecycleOwner, FragmentManager and an optional image-result launcher so the
 * presenter can observe the page and launch from it.
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISelfView extends ICommonView {
    @NotNull Lifecycle lifecycleCtr();

    void attachLifecycleObserver(@NotNull LifecycleObserver lifecycleObserver);

    void isShowTopBtn(boolean show);

    void handleNormalUI();

    void showCouponStrBtn(@NotNull CharSequence text, boolean bottomBtnVisible);

    void hideShopping();

    void showPayBtnPre(@NotNull String text);

    void energyText();

    void soldOut();

    void jumpDetails();

    /**
     * The presenter selects among these UI states: normal or energy pricing, sold out, coupon and
     * pay buttons, and the favourite count, and the two flags here toggle the group card and the
     * energy price.
     */
    void selfGoodModel(boolean isShowGroupCardView, boolean showEnergyPrice);

    void handleEnergyUI();

    void detailShow();

    void notifyOrderBtnInfo(@NotNull String text);

    @NotNull FragmentManager getMFFragmentManager();

    @NotNull LifecycleOwner motorLifeOwner();

    void notifyFavDisplay(int favCount);

    @Nullable ActivityResultLauncher<Integer> getImageLauncher();
}
