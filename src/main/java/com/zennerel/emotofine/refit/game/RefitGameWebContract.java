/*
 * View contract for the game web screen. It supplies a fragment manager, receives the started
 * game's id on success, and shows a game report result.
 */
package com.zennerel.emotofine.refit.game;

import androidx.fragment.app.FragmentManager;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.bean.RefitGameReportBean;

import org.jetbrains.annotations.NotNull;

public interface RefitGameWebContract {
    interface View extends ICommonView {
        @NotNull
        FragmentManager supportFragmentManagerStr();

        void startGameSuccess(@NotNull String selectLastStartId);

        void showResult(@NotNull RefitGameReportBean data);
    }
}
