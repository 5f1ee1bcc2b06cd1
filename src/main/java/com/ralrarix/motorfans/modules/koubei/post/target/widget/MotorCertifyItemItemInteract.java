/*
 * Callback receiving the non-null MotorCertifyItemVO2 item that was selected.
 */
package com.ralrarix.motorfans.modules.koubei.post.target.widget;

import org.jetbrains.annotations.NotNull;

public interface MotorCertifyItemItemInteract {
    void onItemSelected(@NotNull MotorCertifyItemVO2 vo);
}
