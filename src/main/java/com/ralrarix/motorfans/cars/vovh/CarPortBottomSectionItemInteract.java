package com.ralrarix.motorfans.cars.vovh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface CarPortBottomSectionItemInteract {

    void navigate2RankList();
}
