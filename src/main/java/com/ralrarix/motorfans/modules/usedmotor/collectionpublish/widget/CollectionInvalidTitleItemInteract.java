package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface CollectionInvalidTitleItemInteract {

    void clearInvalidCollection();
}
