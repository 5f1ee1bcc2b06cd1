package com.ralrarix.motorfans.modules.zone.all.sub;

/**
 * Click of the "join a club" row on top of the club zone list.
 */
public interface ZoneClubTopJoinItemInteract {
    void onJoinClick();
}
