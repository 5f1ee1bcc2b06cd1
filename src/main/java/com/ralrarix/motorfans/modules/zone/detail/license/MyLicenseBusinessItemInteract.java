/*
 * Callbacks from an item in the user's own license business list: a plain item click plus edit,
 * publish-again and off-shelf buttons, each given the item's view object.
 */
package com.ralrarix.motorfans.modules.zone.detail.license;

import org.jetbrains.annotations.NotNull;

public interface MyLicenseBusinessItemInteract {


    void onItemClick(@NotNull MyLicenseBusinessVO2 myLicenseBusinessVO2);

    /**
     * 编辑
     * @param myLicenseBusinessVO2
     */
    void editBtn(@NotNull MyLicenseBusinessVO2 myLicenseBusinessVO2);

    void publishAgainBtn(@NotNull MyLicenseBusinessVO2 myLicenseBusinessVO2);

    void offShelfBtn(@NotNull MyLicenseBusinessVO2 myLicenseBusinessVO2);


}
