/*
 * Callbacks a sign-week row uses to report clicks on its days and its various action links, and to
 * ask the owner for today's day item, which may be null.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignWeekItemInteract {
    void onWeekDayClick(@NotNull SignDayVO2Impl vo);

    void onDetailClick();

    void onEnergyListClick();

    void onMissDayClick();

    @Nullable
    SignDayVO2Impl getToday();

    void onWeekEmptyClicked();

    void onSupNumClick();

    void onGainPatchSignCardClicked();

    void onRankingClicked();

    void onSelfMallListClicked();
}
