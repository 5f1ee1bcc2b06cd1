/*
 * Callbacks for a zone feature panel, with one argument-free method per entry it can jump to.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

public interface ZoneGroundFucItemInteract {

    void jumpToLine();

    void jumpToRideRank();

    void jumpToRideList();

    void jumpToRideState();

    void jumpToClock();

    void jumpToNear();

    void jumpToDate();
}
