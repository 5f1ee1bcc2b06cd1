package com.ralrarix.motorfans.modules.home.near2;

/**
 * Told when the nearby users row is tapped: the host opens the nearby riders page.
 */
public interface NearbyUserItemInteract {
    void navigate2NearByActivity();
}
