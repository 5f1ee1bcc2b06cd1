/*
 * Callbacks for an authentication item: a tap passes the item model, and a long press passes the
 * bean, its position, the anchor view and a popup window.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean;

import org.jetbrains.annotations.NotNull;

public interface UserMotorAuthenticationItemInteract {
    void onUserMotorAuthenticationClick(@NotNull UserMotorAuthenticationVO2 vo);

    void onLongClickListener(@NotNull UserMotorAuthenticationBean bean, int position, @NotNull View anchor, @NotNull PopupWindow popupWindow);
}
