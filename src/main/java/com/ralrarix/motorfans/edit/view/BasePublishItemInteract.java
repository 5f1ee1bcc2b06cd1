package com.ralrarix.motorfans.edit.view;

/**
 * Callbacks that every block of the rich publish editor shares.
 */
public interface BasePublishItemInteract {
    /** The block at position asks to be removed. */
    void onDeleteClick(int position);

    /** Photos are to be added after the block at position. */
    void onAddPhotoClick(int position);
}
