/*
 * Declares two click callbacks, wallet and loan, each receiving the clicked MineWalletVO2.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import org.jetbrains.annotations.NotNull;

public interface MineWalletItemInteract {
    void onWalletClicked(@NotNull MineWalletVO2 data);

    void onLoanClicked(@NotNull MineWalletVO2 data);
}
