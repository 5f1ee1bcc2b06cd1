/*
 * Lets a sign-day row report clicks with its position and ask the owner for today's day item,
 * which may be null.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignDayMainItemInteract {
    void onItemClick(int position, @NotNull SignDayMainVO2 vo);

    @Nullable
    SignDayVO2Impl getToday();
}
