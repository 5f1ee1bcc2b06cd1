/*
 * Reports taps on the add slot and the deletion of an image, identified by position and path.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund;

import org.jetbrains.annotations.NotNull;

public interface AddImageCallback {

    void onAddClick(int position);

    void onImageDelete(int position, @NotNull String path);
}
