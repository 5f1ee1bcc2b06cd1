package com.ralrarix.motorfans.modules.detail.widget;

/**
 * Item callbacks of the caution tip row; the row has no click of its own.
 */
public interface CautionTipItemInteract {
}
