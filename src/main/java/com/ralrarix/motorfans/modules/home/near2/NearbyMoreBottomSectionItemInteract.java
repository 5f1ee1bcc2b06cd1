package com.ralrarix.motorfans.modules.home.near2;

/**
 * Told when the "more" row at the bottom of a nearby list is tapped.
 */
public interface NearbyMoreBottomSectionItemInteract {
    void onMoreClickListener();
}
