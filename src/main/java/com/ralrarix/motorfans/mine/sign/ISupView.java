/*
 * View callbacks for a sign-in section that set the rule, month and card-count texts, each of
 * which may be null, plus the left and right arrow drawables.
 */
package com.ralrarix.motorfans.mine.sign;

import androidx.annotation.DrawableRes;

import com.zenderen.android.mvp.ILifecycleView;

import org.jetbrains.annotations.Nullable;

public interface ISupView extends ILifecycleView {

    void updateSignRule(@Nullable String str);

    void updateMonthText(@Nullable String str);

    void updateSupCardNum(@Nullable String str);

    void updateArrow(@DrawableRes int leftRes, @DrawableRes int rightRes);
}
