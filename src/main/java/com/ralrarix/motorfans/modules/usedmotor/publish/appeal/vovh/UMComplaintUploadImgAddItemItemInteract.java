/*
 * Receives a tap on the add-image item, given by its list position.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh;

public interface UMComplaintUploadImgAddItemItemInteract {

    void onItemClicked(int position);
}
