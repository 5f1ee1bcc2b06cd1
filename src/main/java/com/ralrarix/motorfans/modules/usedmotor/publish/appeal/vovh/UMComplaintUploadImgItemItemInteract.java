/*
 * Receives a tap on an uploaded image's delete control, given by its list position.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh;

public interface UMComplaintUploadImgItemItemInteract {

    void onDeleteClicked(int position);
}
