package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

/**
 * Click callback of the empty sign-task row: add a task.
 */
public interface SignNoTargetItemInteract {
    void onClickAdd();
}
