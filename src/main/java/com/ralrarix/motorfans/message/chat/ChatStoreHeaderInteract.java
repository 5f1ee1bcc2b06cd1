/*
 * Declares four callbacks that implementers supply to handle header actions.
 */
package com.ralrarix.motorfans.message.chat;

import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity;

import org.jetbrains.annotations.NotNull;

public interface ChatStoreHeaderInteract {

    /**
     * The only callback given data; the annotation marks entity non-null.
     */
    void onEnterClicked(@NotNull ChatStoreEntity entity);

    void onWechatClicked();

    void onBuyClicked();

    void onCloseTips();

}
