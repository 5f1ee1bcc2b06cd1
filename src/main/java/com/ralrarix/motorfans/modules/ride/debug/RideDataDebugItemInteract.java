/*
 * Callbacks for a ride-data debug list row, offering delete and recover actions, each given the
 * row position and its view object.
 */
package com.ralrarix.motorfans.modules.ride.debug;

import org.jetbrains.annotations.NotNull;

/**
 *
 * Function:騎行數據調試界面
 */
public interface RideDataDebugItemInteract {

    void onDeleteClick(int position,@NotNull RideDataDebugItemVO vo);

    void onRecoverClick(int position,@NotNull RideDataDebugItemVO vo);

}
