package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface UserCardInteract {

    void cardFClick();

    void cardZClick();
}
