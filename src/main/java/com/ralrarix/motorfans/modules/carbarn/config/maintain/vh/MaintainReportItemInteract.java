package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MaintainReportItemInteract {

    void onReportClick();
}
