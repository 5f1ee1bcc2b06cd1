/*
 * Callbacks for opening vehicle certification by a code, plus three separate ranking-badge clicks.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import org.jetbrains.annotations.NotNull;

public interface MotorCertify2ItemInteract {
    void navigate2MotorCertify(@NotNull String code);

    //骑行王、销量王、油耗王点击
    void onRidingKingClick();

    void onSaleKingClick();

    void onOilKingClick();
}
