/*
 * Two callbacks for a praised modification item, praise and user-info clicks, each given the item.
 */
package com.ralrarix.motorfans.modules.mine.praise;

import org.jetbrains.annotations.NotNull;

public interface MinePraiseRefitItemInteract {
    void onPraiseClicked(@NotNull MinePraiseRefitVO2  data);
    void onClickUserInfo(@NotNull MinePraiseRefitVO2  data);
}
