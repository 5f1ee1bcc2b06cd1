/*
 * Three callbacks, each handed the same non-null OrderCarSellingInformationVO2, through which a
 * selling-information item passes user actions to its host.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh;

import org.jetbrains.annotations.NotNull;

public interface OrderCarSellingInformationItemInteract {

    void showDBDialog(@NotNull OrderCarSellingInformationVO2 vo);

    void onBargainClick(@NotNull OrderCarSellingInformationVO2 vo);

    void kitcarrun(@NotNull OrderCarSellingInformationVO2 vo);
}
