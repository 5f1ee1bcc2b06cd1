/*
 * Callback for a click on one license business item, given the item's view object.
 */
package com.ralrarix.motorfans.modules.zone.detail.license;

import org.jetbrains.annotations.NotNull;

public interface LicenseBusinessItemInteract {

    void onClickListener(@NotNull LicenseBusinessVO2 licenseBusinessVO2);

}
