/*
 * Single-method callback that receives an input string together with the
 * UsedMotorPhoneAppealDialog instance involved.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.dialog;

import org.jetbrains.annotations.NotNull;

public interface CallBackListener {

    void inputYzmListener(@NotNull String input, @NotNull UsedMotorPhoneAppealDialog appealDialog);

}
