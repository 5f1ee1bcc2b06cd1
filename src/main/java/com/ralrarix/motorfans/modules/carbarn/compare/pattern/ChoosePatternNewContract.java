/*
 * View-side callbacks for the style picker: a chosen style entity, where null means no specific
 * style, and the title of each newly selected tab.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChoosePatternNewContract {

    interface IView extends ICommonView {
        void onItemSelected(@Nullable MotorStyleModelEntity entity);
        void onTabSelected(@NotNull String newTitle);
    }

}
