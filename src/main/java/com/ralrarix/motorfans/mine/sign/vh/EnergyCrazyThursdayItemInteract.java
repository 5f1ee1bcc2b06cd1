/*
 * Single click callback its row fires, passing the EnergyCrazyThursdayVO2 item.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface EnergyCrazyThursdayItemInteract {
    void onClickListener(@NotNull EnergyCrazyThursdayVO2 vo);
}
