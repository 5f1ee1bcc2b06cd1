package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface UserUsedMotorHeaderItemInteract {

    void onApplyToAgency();

    void onDeleteAgency();

    void onRefreshClicked();
}
