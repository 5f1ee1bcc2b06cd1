/*
 * Callbacks for the actions on a published item, such as price change, delete, edit, shelving,
 * refresh, republish, sell, order lookup and urging a remittance. Each one receives that item's
 * model.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import org.jetbrains.annotations.NotNull;

public interface UserOldCarPublishItemItemInteract {
    /**
     * Fires for a tap on the item as a whole, as distinct from the button-specific callbacks
     * below.
     */
    void onPublishItemClick(@NotNull UserOldCarPublishItemVO2 userOldCarPublishItemVO2);

    void onChangePriceClicked(@NotNull UserOldCarPublishItemVO2 vo);

    void onPunchClicked(@NotNull UserOldCarPublishItemVO2 vo);

    void onDeleteClicked(@NotNull UserOldCarPublishItemVO2 vo);

    void onPublishEditClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onOffShelveClick(@NotNull UserOldCarPublishItemVO2 vo);

    void showOffReasonDialog(@NotNull UserOldCarPublishItemVO2 vo);

    void onPublishRefreshClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onPublishAgainClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onPublishSellClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onPublishMoreClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onPublishLookOrderClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onOnShelveClick(@NotNull UserOldCarPublishItemVO2 vo);

    void onUrgeRemitClick(@NotNull UserOldCarPublishItemVO2 vo);
}
