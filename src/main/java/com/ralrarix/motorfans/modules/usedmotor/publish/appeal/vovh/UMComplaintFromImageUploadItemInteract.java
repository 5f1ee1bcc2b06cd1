/*
 * Receives taps on an uploaded image item, or on its delete control, by list position.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh;

public interface UMComplaintFromImageUploadItemInteract {

    void onItemClicked(int position);

    void onDeleteClicked(int position);
}
