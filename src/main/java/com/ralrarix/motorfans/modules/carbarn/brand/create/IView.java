/*
 * View callbacks for a motorcycle-create screen: paired show and hide calls for the tip, custom
 * entry, brand section, action and top button, scroll toggles, soft-input hiding, and a selected
 * style model.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import org.jetbrains.annotations.NotNull;

public interface IView extends ICommonView {

    void hideTip();

    void showTip();

    void selected(@NotNull MotorStyleModelEntity bean);

    void hideCustom();

    void showCustom();

    void setCustom(@NotNull String motorclose);

    void hideBrand();

    void showBrand();

    void hideSoftInput();

    void openScroll();

    void closeScroll();

    void changeBottomFeedbackViewVisibility(int visibility);

    void showAction();

    void hideAction();

    void setActionText(@NotNull String motorClose);

    void isShowTopBtn();

    void isHintTopBtn();
}
