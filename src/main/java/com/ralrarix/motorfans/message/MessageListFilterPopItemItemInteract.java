package com.ralrarix.motorfans.message;

/**
 * A row of the message list's filter popup was picked.
 */
public interface MessageListFilterPopItemItemInteract {
    void onItemClick(MessageListFilterPopItemVO2 vo, int position);
}
