package com.ralrarix.motorfans.modules.agency.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface AgencyDetailScoreBordItemInteract {

    void onMoreClick();

    void onScoreCommitClick();
}
