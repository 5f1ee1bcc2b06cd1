package com.ralrarix.motorfans.modules.home.near2;

/**
 * Told when "more" on the nearby stores header is tapped.
 */
public interface NearbyStoreHeaderItemInteract {
    void onMoreClicked();
}
