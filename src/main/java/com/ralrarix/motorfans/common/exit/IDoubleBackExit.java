package com.ralrarix.motorfans.common.exit;

/**
 * "Press back again to exit": the first back press arms exit mode for a moment, a second one
 * inside it leaves.
 */
public interface IDoubleBackExit {

    void onBackPressed();

    boolean isExitModeActive();
}
